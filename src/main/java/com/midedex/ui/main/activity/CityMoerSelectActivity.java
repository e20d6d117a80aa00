/*
 * Lets the user pick several stations, grouped by city, and hands them back to the calling
 * activity. A city list on one side drives a station list on the other, and a search box overlays
 * a second station list while it holds text. Once the presenter's city data reaches
 * getCitySuccess, every station is flattened into mCityList and the caller's earlier choices are
 * marked. The station, filtered and search lists hold the same station objects, so toggling a
 * selection in any of them is seen by the others and by the final result. The done button returns
 * all selected stations with RESULT_OK under the "data" extra.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.entity.CityModel;
import com.midedex.entity.CityStationResponse;
import com.midedex.present.CitySelectPresent;
import com.midedex.ui.R;
import com.midedex.ui.adapter.CitySelectAdapter;
import com.midedex.ui.adapter.ProvinceSelectAdapter;
import com.midedex.utils.EmptyUtils;
import com.midedex.utils.pinyin.PinyinComparator;
import com.midedex.view.ActionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description       :城市选择
 */
public class CityMoerSelectActivity extends BaseActivity implements TextWatcher, AdapterView.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.action_bar_f)
    RelativeLayout actionBarF;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.lv_city)
    ListView lvCity;
    @BindView(R.id.iv_clear_ed)
    ImageView ivClearEd;
    @BindView(R.id.lv_city_search)
    ListView lvCitySearch;
    @BindView(R.id.province)
    ListView province;
    private CitySelectAdapter mCityAdapter;
    private CitySelectAdapter mCitySearchAdapter;
    /**
     * Search hits taken from mCityList; these are the same objects, so toggling one here also
     * changes the city list and the result.
     */
    private List<CityStationResponse> mCitySearchList;
    /**
     * Every station of every loaded city, tagged with its city ID and name; it is the source for
     * search, city filtering and the returned result.
     */
    private List<CityStationResponse> mCityList;
    /**
     * Stations of the highlighted city only; it backs mCityAdapter and is cleared and refilled in
     * place.
     */
    private List<CityStationResponse> mItemCityList;
    /**
     * Loaded cities, sorted by PinyinComparator, with their station lists set to null once the
     * stations are copied out.
     */
    private List<CityModel> mProvinceList;
    private ProvinceSelectAdapter mProvinceSelectAdapter;
    /**
     * Stations the caller passed in as already chosen; they are matched against loaded stations by
     * station ID and city ID.
     */
    private List<CityStationResponse> mSelectCity;
    private String mtitle;

    @Override
    protected int layoutViewId() {
        return R.layout.activity_moer_select;
    }

    @Override
    protected void init() {
        mtitle = getIntent().getStringExtra("mtitle");
        mCitySearchList = new ArrayList<>();
        mCityList = new ArrayList<>();
        mItemCityList = new ArrayList<>();
        mProvinceList = new ArrayList<>();
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        actionBar.setTitleText(mtitle);
        actionBar.addRightTextView(R.string.picture_done);
        actionBar.setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finished();
            }
        });
        editSearch.addTextChangedListener(this);
        // The adapters keep these list instances, which is why the lists are later cleared and
        // refilled instead of replaced.
        mCityAdapter = new CitySelectAdapter(this, mItemCityList);
        mCitySearchAdapter = new CitySelectAdapter(this, mCitySearchList);
        mProvinceSelectAdapter = new ProvinceSelectAdapter(this, mProvinceList);
        mCitySearchAdapter.setSearch(true);
        lvCity.setAdapter(mCityAdapter);
        // getCitySuccess loops over this list to pre-mark stations, so it is read before the
        // request is sent.
        mSelectCity = (List<CityStationResponse>) getIntent().getSerializableExtra("select");
        lvCity.setOnItemClickListener(this);
        province.setOnItemClickListener(this);
        lvCitySearch.setOnItemClickListener(this);
        ivClearEd.setOnClickListener(this);
        lvCitySearch.setAdapter(mCitySearchAdapter);
        province.setAdapter(mProvinceSelectAdapter);
        getCityData();
    }

    /**
     * Sends the request through the presenter, passing this activity; getCitySuccess is the entry
     * point that takes the loaded cities.
     */
    private void getCityData() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("CountryID", 32);
        data.put("ProvinceID", 0);
        getP().getCityData(this, data);
    }

    @Override
    protected CitySelectPresent getP() {
        return (CitySelectPresent) super.getP();
    }

    @Override
    public BasePresent newP() {
        return new CitySelectPresent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text hides the search list and clear button, which uncovers the city-filtered list
        // again.
        if (s.length() == 0) {
            ivClearEd.setVisibility(View.GONE);
            lvCitySearch.setVisibility(View.GONE);
        } else {
            ivClearEd.setVisibility(View.VISIBLE);
            lvCitySearch.setVisibility(View.VISIBLE);
            // Rebuilt from the full list on each edit; "BJ" matches a station whose name contains
            // "BJ" or whose stationNameEx contains "bj".
            mCitySearchList.clear();
            for (CityStationResponse areaData : mCityList) {
                if (areaData.getStationName().contains(s.toString()) || areaData.getStationNameEx().contains(s.toString().toLowerCase())) {
                    mCitySearchList.add(areaData);
                }
            }
            mCitySearchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The list is cast to Serializable, so the caller should pass an implementation such as
     * ArrayList; the result comes back under "data".
     */
    public static void invokeForResult(Activity activity, int requestCode, List<CityStationResponse> data, String mtitle) {
        Intent intent = new Intent(activity, CityMoerSelectActivity.class);
        intent.putExtra("select", (Serializable) data);
        intent.putExtra("mtitle", mtitle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Each city gets an index letter from the uppercased first character of cityNameEx, e.g.
     * "shanghai" gives "S", and a city with an empty cityNameEx gets "#".
     */
    public void getCitySuccess(ArrayList<CityModel> data) {
        mProvinceList.clear();
        mCityList.clear();
        for (CityModel company : data) {
            if (EmptyUtils.isNotEmpty(company.getCityNameEx())) {
                company.setCityNameExA(company.getCityNameEx().substring(0, 1).toUpperCase());
            } else {
                company.setCityNameExA("#");
            }
            for (CityStationResponse station : company.getStationList()) {
                station.setCityId(company.getCityID());
                station.setCityName(company.getCityName());
                mCityList.add(station);
                for (CityStationResponse areaData : mSelectCity) {
                    // Both IDs must match, so a station ID repeated under another city is not
                    // marked.
                    if (areaData.getStationID() == station.getStationID() && areaData.getCityId() == station.getCityId()) {
                        station.setSelect(true);
                    }
                }
            }
            company.setStationList(null);
            mProvinceList.add(company);
        }
        // Sorting comes before highlighting index 0, so the first city shown and filtered is first
        // in sorted order.
        Collections.sort(mProvinceList, new PinyinComparator());
        mProvinceSelectAdapter.setSelectIndex(0);
        mProvinceSelectAdapter.notifyDataSetChanged();
        FiltrationCityData(0);
    }

    /**
     * index must be a valid position in mProvinceList; stations are kept when their city ID equals
     * that city's ID.
     */
    private void FiltrationCityData(int index) {
        mItemCityList.clear();
        for (CityStationResponse cityModel : mCityList) {
            if (cityModel.getCityId() == mProvinceList.get(index).getCityID()) {
                mItemCityList.add(cityModel);
            }
        }
        mCityAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves all three lists, told apart by the list view's ID.
        switch (parent.getId()) {
            case R.id.lv_city:
                CityStationResponse model = mItemCityList.get(position);
                model.setSelect(!model.isSelect());
                mCityAdapter.notifyDataSetChanged();
                break;
            case R.id.lv_city_search:
                // position indexes the search results; both adapters refresh because the toggled
                // object is also in the city list.
                CityStationResponse model1 = mCitySearchList.get(position);
                model1.setSelect(!model1.isSelect());
                mCityAdapter.notifyDataSetChanged();
                mCitySearchAdapter.notifyDataSetChanged();
                break;
            case R.id.province:
                // Tapping a city moves the highlight and refills the station list for that city.
                mProvinceSelectAdapter.setSelectIndex(position);
                mProvinceSelectAdapter.notifyDataSetChanged();
                FiltrationCityData(position);
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear_ed:
                editSearch.setText("");
                break;
        }
    }

    /**
     * Collects selected stations from every city, not only the visible one; caller choices that
     * matched no loaded station are not returned.
     */
    private void finished() {
        List<CityStationResponse> list = new ArrayList<>();
        for (CityStationResponse station : mCityList) {
            if (station.isSelect()) {
                list.add(station);
            }
        }
        Intent data = new Intent();
        data.putExtra("data", (Serializable) list);
        setResult(RESULT_OK, data);
        finish();
    }
}
