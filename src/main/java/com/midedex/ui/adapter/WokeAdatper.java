/*
 * Shows clock-in records. A completed record ("1") gets an icon chosen by whether it was inside
 * the zone, its area name with an out-of-range note when outside, and its shift time formatted as
 * "yyyy-MM-dd HH:mm". A pending record ("0") gets the not-clocked icon, its dt value and the
 * not-clocked-in label. Any other completion value leaves the row's views as they were last bound.
 */
package com.midedex.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.midedex.base.BaseAdapter;
import com.midedex.entity.WokeItemModel;
import com.midedex.ui.MideDexApplication;
import com.midedex.ui.R;
import com.midedex.utils.DateUtils;

import java.util.List;

public class WokeAdatper extends BaseAdapter<WokeItemModel> {

    /**
     * The list parameter is a raw List, and its elements are cast to WokeItemModel when bound.
     */
    public WokeAdatper(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.item_woke_list;
    }

    @Override
    protected void initData(ViewHolder holder, WokeItemModel data, int position) {
        TextView tvTimes = (TextView) holder.getView(R.id.tv_itme_woke_times);
        TextView tvTime = (TextView) holder.getView(R.id.tv_itme_woke_time);
        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_item_woke_icon);

        String inNote = "";
        // Only an insideZone of exactly 1 counts as inside. For example, 0 or 2 appends the
        // bracketed out-of-range string to the area name.
        if (data.getInsideZone() == 1) {
            inNote = "";
        } else {
            inNote = "(" + MideDexApplication.getInstance().getString(R.string.outside_the_range) + ")";
        }

        // A null completion value throws, because a switch on a String dereferences it.
        switch (data.getIsComplete()) {
            case "1": {
                if (data.getInsideZone() == 1) {
                    ivIcon.setImageResource(R.drawable.woke_iswoke);
                    tvTimes.setText(data.getAreaName() + inNote);
                    // The timestamp is concatenated with an empty string, so DateUtils receives
                    // its digits as text before formatting.
                    tvTime.setText(DateUtils.formatDate(data.getShiftDateTimeStamp() + "", "yyyy-MM-dd HH:mm"));
                } else {
                    ivIcon.setImageResource(R.drawable.woke_iswoke_out);
                    tvTimes.setText(data.getAreaName() + inNote);
                    tvTime.setText(DateUtils.formatDate(data.getShiftDateTimeStamp() + "", "yyyy-MM-dd HH:mm"));
                }
            }
            break;
            case "0": {
                ivIcon.setImageResource(R.drawable.woke_nowoke);
                tvTimes.setText(data.getDt());
                tvTime.setText(R.string.not_clock_in);
            }
            break;
        }

    }
}
