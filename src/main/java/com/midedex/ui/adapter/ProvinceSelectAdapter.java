/*
 * Binds each province entry to a row that shows its name, highlighted when its position equals
 * selectIndex. An index letter is shown only on the first row of each letter group. The group
 * check scans the same list the base adapter renders. To move the highlight, a caller sets a new
 * index with setSelectIndex and then refreshes the list.
 */
package com.midedex.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.midedex.base.BaseAdapter;
import com.midedex.entity.CityModel;
import com.midedex.ui.R;
import com.midedex.utils.ResourcesUtils;

import java.util.List;

/**
 * 功能描述: 选择省级适配器
 */
public class ProvinceSelectAdapter extends BaseAdapter<CityModel> {

    /**
     * This is the same list reference passed to the base adapter, and getNameExAPosition reads it
     * directly.
     */
    private List<CityModel> dataList;
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int selectIndex = 0;

    public ProvinceSelectAdapter(Context context, List<CityModel> list) {
        super(context, list);
        this.dataList = list;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.city_item;
    }

    @Override
    protected void initData(ViewHolder holder, CityModel data, int position) {
        TextView tvName = (TextView) holder.getView(R.id.index_tv);
        TextView tvCityName = (TextView) holder.getView(R.id.city_name_tv);
        if (selectIndex == position) {
            tvCityName.setBackgroundColor(ResourcesUtils.getColor(R.color.c3399FE));
            tvCityName.setTextColor(ResourcesUtils.getColor(R.color.white));
        } else {
            tvCityName.setBackgroundColor(ResourcesUtils.getColor(R.color.white));
            tvCityName.setTextColor(ResourcesUtils.getColor(R.color.c222426));
        }
        tvCityName.setText(data.getCityName());
        // The header letter shows only on the first row with that letter. For example, with
        // entries A, A, B the rows at positions 0 and 2 show it and the row at 1 hides it.
        if (getNameExAPosition(data.getCityNameExA()) == position) {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(data.getCityNameExA());
        } else {
            tvName.setVisibility(View.GONE);
        }

    }

    /**
     * Scans the list linearly and returns the index of the first entry whose letter equals exa, or
     * 0 when none matches. The scan runs once for every bound row, and an entry with a null letter
     * throws on equals.
     */
    private int getNameExAPosition(String exa) {
        for (int i = 0; i < dataList.size(); i++){
            if (dataList.get(i).getCityNameExA().equals(exa)) {
                return i;
            }
        }
        return 0;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

}
