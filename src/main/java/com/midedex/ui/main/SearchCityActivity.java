/*
 * A city and area picker that returns its choice through the activity result. init asks
 * SearchPresent for the city list, and successed(List) stores it and shows it in the
 * pinyin-indexed base list. Tapping a city marks it and loads its areas into one adapter, which
 * both xuanzeListview and searchListview display. Typing builds matches from city and area names
 * into that same adapter. Tapping any area row records the names and ids and finishes with
 * RESULT_OK.
 */
package com.midedex.ui.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseListPingYinActivity;
import com.midedex.present.SearchPresent;
import com.midedex.recyclerview.BaseRecyclerAdapter;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.response.CityAreaResponse;
import com.midedex.response.CityResponse;
import com.midedex.ui.R;
import com.midedex.utils.InputMethodUtils;
import com.midedex.utils.ResourcesUtils;
import com.midedex.view.ActionBar;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchCityActivity extends BaseListPingYinActivity<CityResponse> implements View.OnClickListener {
    @BindView(R.id.actionBar)
    ActionBar actionBar;

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.edit_search)
    EditText editText;
    @BindView(R.id.searchListview)
    RecyclerView searchListview;

    /**
     * Replaced, not copied, by successed(List). Both the city click handler and searchAera scan
     * this list.
     */
    List<CityResponse> list = new ArrayList<>();
    /**
     * Areas of the currently tapped city. addStation swaps in a new instance each time.
     */
    List<CityAreaResponse> areaResponseList = new ArrayList<>();
    /**
     * A single adapter shared by both recycler views. Whatever list was last passed to setData is
     * shown in both.
     */
    BaseRecyclerAdapter<CityAreaResponse> adapter;
    @BindView(R.id.local_type)
    TextView local_type;
    /**
     * cityName, areaName, areaId and cityId are the values returned by successed(). Until an area
     * row is tapped, areaName stays null and areaId stays 0.
     */
    private String cityName;
    private String areaName;
    private int areaId;
    private int cityId;
    @BindView(R.id.xuanzeListview)
    RecyclerView xuanzeListview;
    /**
     * Rebuilt from scratch by each non-empty search. Cancel also resets it, so the AreaItem click
     * only matches against the latest results.
     */
    private List<CityAreaResponse> searchAeraList = new ArrayList<>();

    @Override
    public ViewHolderItme<CityResponse> initItem(int viewType) {
        return new ItemItem();
    }

    public class ItemItem extends ViewHolderItme<CityResponse> {
        @BindView(R.id.index_tv)
        TextView indexTv;
        @BindView(R.id.city_name_tv)
        TextView city_name_tv;

        @Override
        public void handleData(final CityResponse data, int position, int size) {
            // The header shows only when the base activity's getPositionForSection for this row's
            // first CityNameEx character equals this row's position. For example, if that lookup
            // gives 3, row 3 shows the letter and rows 4 and 5 with the same letter hide it. An
            // empty CityNameEx throws here.
            int Selection = getPositionForSection(data.getCityNameEx().charAt(0));


            if (Selection == position) {
                indexTv.setVisibility(View.VISIBLE);
                indexTv.setText(String.valueOf(data.getCityNameEx().charAt(0)));
            } else {
                indexTv.setVisibility(View.GONE);
            }
            if (data.isIsselection()) {
                city_name_tv.setBackgroundColor(ResourcesUtils.getColor(R.color.c3399FE));
                city_name_tv.setTextColor(ResourcesUtils.getColor(R.color.white));
            } else {
                city_name_tv.setBackgroundColor(ResourcesUtils.getColor(R.color.white));
                city_name_tv.setTextColor(ResourcesUtils.getColor(R.color.c222426));
            }

            city_name_tv.setText(data.getCityName());

            city_name_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    {
                        // Clears the flag on every city and sets it again on each city whose id
                        // matches the tapped one. A city tap alone never finishes the activity. If
                        // two cities shared an id, addStation would run for each, and the last
                        // one's areas would win.
                        for (CityResponse cityResponse : list) {
                            cityResponse.setIsselection(false);
                            if (cityResponse.getCityID() == data.getCityID()) {
                                cityResponse.setIsselection(true);
                                mAdapter.notifyDataSetChanged();
                                cityId = data.getCityID();
                                cityName = data.getCityName();
                                // Replaces the area list shown in the shared adapter. An area must
                                // still be tapped to return a result.
                                addStation(data.getAreaList());

                            }
                        }
                    }
                }
            });
        }

        @Override
        public int getContentViewId() {
            return R.layout.city_item;
        }
    }


    @Override
    protected PtrFrameLayout.Mode getMode() {
        // NONE turns off both pull-to-refresh and load-more in the PtrFrameLayout.
        return PtrFrameLayout.Mode.NONE;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return super.getLayoutManager();
    }

    @Override
    protected void init() {
        super.init();
        actionBar.setTitleText(R.string.switch_city);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(this);
        cancel.setOnClickListener(this);
        // The adapter starts on the current areaResponseList instance. Later, addStation and
        // Cancel hand it new lists through setData.
        adapter = new BaseRecyclerAdapter<CityAreaResponse>(activity, areaResponseList) {
            @Override
            public ViewHolderItme setItme(int viewType) {
                return new AreaItem();
            }
        };
        // The names are joined with no separator, e.g. city "A" and area "B" show as "AB".
        local_type.setText(UserInfoManager.getInstance().getCityName() + UserInfoManager.getInstance().getAreaName());
        // A LayoutManager can belong to only one RecyclerView, so getLayoutManager must return a
        // new instance on each call.
        xuanzeListview.setLayoutManager(getLayoutManager());
        xuanzeListview.setAdapter(adapter);
        searchListview.setLayoutManager(getLayoutManager());
        searchListview.setAdapter(adapter);
        getData();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box runs no search, so deleting the text leaves the last results on
                // screen. Only Cancel restores the area list.
                if (s != null && !s.toString().equals("")) {


                    searchAera(s.toString());
                }

                ;
            }
        });
    }


    @Override
    protected int layoutViewId() {
        return R.layout.recyclerview_pingyin;
    }

    @Override
    protected SearchPresent getP() {
        return (SearchPresent) super.getP();
    }

    @Override
    public SearchPresent newP() {
        return new SearchPresent();
    }

    public void getData() {
        getP().postGetCityAndArea();
    }

    /**
     * The list overload receives the city data. The no-argument overload below returns the chosen
     * values and closes the activity.
     */
    public void successed(List<CityResponse> responseList) {
        this.list = responseList;
        setData(responseList);
    }

    public void successed() {
        // Reuses the launching intent as the result, so any extras it already carried go back to
        // the caller as well.
        Intent intent = getIntent();
        intent.putExtra("cityName", cityName);
        intent.putExtra("areaName", areaName);
        intent.putExtra("areaId", areaId);
        intent.putExtra("cityId", cityId);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionbar_left_img_click:
                finish();
                break;
            // Hides the keyboard and the search list and points the shared adapter back at the
            // current city's areas. The search box text is not cleared.
            case R.id.cancel:
                InputMethodUtils.hideSoftInput(activity);
                searchListview.setVisibility(View.GONE);
                searchAeraList = new ArrayList<>();
                adapter.setData(areaResponseList);
                adapter.notifyDataSetChanged();
                break;
        }
    }


    public class AreaItem extends ViewHolderItme<CityAreaResponse> {
        @BindView(R.id.index_tv)
        TextView indexTv;
        @BindView(R.id.city_name_tv)
        TextView city_name_tv;

        @Override
        public void handleData(final CityAreaResponse data, int position, int size) {

            // Area rows never show a letter header.
            indexTv.setVisibility(View.GONE);

            if (data.isSeletion()) {
                city_name_tv.setBackgroundColor(ResourcesUtils.getColor(R.color.c3399FE));
                city_name_tv.setTextColor(ResourcesUtils.getColor(R.color.white));
            } else {
                city_name_tv.setBackgroundColor(ResourcesUtils.getColor(R.color.white));
                city_name_tv.setTextColor(ResourcesUtils.getColor(R.color.c222426));
            }

            city_name_tv.setText(data.getAreaName());

            city_name_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A match in the current city's area list sets only areaId and areaName.
                    // cityId and cityName keep the values from the earlier city tap.
                    for (CityAreaResponse areaResponse : areaResponseList) {
                        areaResponse.setSeletion(false);
                        if (areaResponse.getAreaID() == data.getAreaID()) {
                            areaResponse.setSeletion(true);
                            adapter.notifyDataSetChanged();
                            areaId = data.getAreaID();
                            areaName = data.getAreaName();
                        }
                    }

                    // A match in the search results also sets cityId and cityName, because search
                    // results can come from any city.
                    for (CityAreaResponse cityAreaResponse : searchAeraList) {
                        cityAreaResponse.setSeletion(false);
                        if (cityAreaResponse.getAreaID() == data.getAreaID()) {
                            cityAreaResponse.setSeletion(true);
                            adapter.notifyDataSetChanged();
                            cityId = data.getCityId();
                            areaId = data.getAreaID();
                            // areaId 0 marks a whole-city match made in searchAera, so both names
                            // become the city name. For example, a match on city "X" returns
                            // cityName = areaName = "X".
                            if (areaId == 0) {
                                cityName = data.getAreaName();
                                areaName = data.getAreaName();
                            } else {
                                cityName = data.getCityName();
                                areaName = data.getAreaName();
                            }
                        }
                    }

                    // Runs on every tap, even if neither loop matched. In that case, the earlier
                    // or default values are returned.
                    successed();

                }
            });

        }


        @Override
        public int getContentViewId() {
            return R.layout.city_item;
        }
    }

    public void addStation(List<CityAreaResponse> listData) {
        // Clears the old selection flags so a stale highlight does not carry over when these
        // objects come back. notifyDataSetChanged runs once per element.
        if (areaResponseList.size() != 0) {
            for (CityAreaResponse cityAreaResponse : areaResponseList) {
                cityAreaResponse.setSeletion(false);
                adapter.notifyDataSetChanged();
            }
        }
        // A new instance, not a cleared one. AreaItem's click handler reads the field at click
        // time, so it iterates this new list.
        areaResponseList = new ArrayList<>();
        areaResponseList.addAll(listData);
        adapter.setData(areaResponseList);
    }

    public void searchAera(String data) {
        // Matching uses case-sensitive substring search with indexOf. For example, "an" matches
        // any name that contains "an".
        searchAeraList = new ArrayList<>();

        for (CityResponse cityResponse : list) {

            CityAreaResponse cityAreaResponse = new CityAreaResponse();
            // Whole-city entries get areaId 0, which AreaItem uses to recognise them. A city whose
            // name and CityNameEx both contain the text is added twice.
            if (cityResponse.getCityName().indexOf(data) != -1) {
                CityAreaResponse cityArea = new CityAreaResponse();
                cityArea.setAreaID(0);
                cityArea.setSeletion(false);
                cityArea.setAreaName(cityResponse.getCityName());
                cityArea.setCityId(cityResponse.getCityID());
                cityArea.setCityName(cityResponse.getCityName());
                searchAeraList.add(cityArea);
            }
            if (cityResponse.getCityNameEx().indexOf(data) != -1) {
                CityAreaResponse cityArea = new CityAreaResponse();
                cityArea.setAreaID(0);
                cityArea.setSeletion(false);
                cityArea.setAreaName(cityResponse.getCityName());
                cityArea.setCityId(cityResponse.getCityID());
                cityArea.setCityName(cityResponse.getCityName());
                cityArea.setCityName(cityResponse.getCityName());
                searchAeraList.add(cityArea);
            }
            // Area entries keep the real area id and carry their parent city's id and name, so a
            // tap can return all four values.
            for (CityAreaResponse areaResponse : cityResponse.getAreaList()) {
                if (areaResponse.getAreaName().indexOf(data) != -1) {
                    CityAreaResponse cityArea = new CityAreaResponse();
                    cityArea.setAreaID(areaResponse.getAreaID());
                    cityArea.setSeletion(false);
                    cityArea.setAreaName(areaResponse.getAreaName());
                    cityArea.setCityId(cityResponse.getCityID());
                    cityArea.setCityName(cityResponse.getCityName());
                    searchAeraList.add(cityArea);
                }
                if (areaResponse.getAreaNameEx().indexOf(data) != -1) {
                    CityAreaResponse cityArea = new CityAreaResponse();
                    cityArea.setAreaID(areaResponse.getAreaID());
                    cityArea.setSeletion(false);
                    cityArea.setAreaName(areaResponse.getAreaName());
                    cityArea.setCityId(cityResponse.getCityID());
                    cityArea.setCityName(cityResponse.getCityName());
                    searchAeraList.add(cityArea);
                }
            }
        }
        // Shows the results in both views sharing the adapter and makes the search list visible,
        // even when nothing matched.
        adapter.setData(searchAeraList);
        adapter.notifyDataSetChanged();
        searchListview.setVisibility(View.VISIBLE);

    }
}
