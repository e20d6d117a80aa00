/*
 * Binds CityStationResponse entries into rows of the city-selection layout. Each row shows the
 * station name, plus a check mark when the entry is flagged as selected, and the pinyin label in
 * the row is hidden on every bind.
 */
package com.midedex.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.midedex.base.BaseAdapter;
import com.midedex.entity.CityStationResponse;
import com.midedex.ui.R;

import java.util.List;

public class CitySelectAdapter extends BaseAdapter<CityStationResponse> {
    private List<CityStationResponse> dataList;
    private boolean isSearch;

    public CitySelectAdapter(Context context, List<CityStationResponse> list) {
        super(context, list);
        dataList = list;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.item_city_select;
    }

    @Override
    protected void initData(ViewHolder viewHolder, CityStationResponse data, final int position) {
        TextView citySpell = (TextView) viewHolder.getView(R.id.tv_pinyin);
        TextView cityName = (TextView) viewHolder.getView(R.id.tv_cityName);
        View ivOk = viewHolder.getView(R.id.iv_ok);
        citySpell.setVisibility(View.GONE);
        cityName.setText(data.getStationName());
        // Both branches set the mark's visibility explicitly, so a reused row view never keeps a
        // check mark left over from an earlier selected item.
        if (data.isSelect()) {
            ivOk.setVisibility(View.VISIBLE);
        } else {
            ivOk.setVisibility(View.GONE);
        }
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

}
