/*
 * Shows order way stations as swipeable note rows with a delete action, hiding the tag label in
 * each row. Each row shows the station name, or the city name when the station name is null or
 * empty. Tapping delete closes the swipe menu and passes the item and its position to the
 * registered onDeleteClickListener.
 */
package com.midedex.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.midedex.base.BaseAdapter;
import com.midedex.ui.R;
import com.midedex.ui.main.taskdetails.response.OrderWayStationsResponse;
import com.midedex.view.SwipeMenuLayout;
import com.luck.picture.lib.tools.StringUtils;

import java.util.List;

public class LiecheJieJiluAdapter extends BaseAdapter<OrderWayStationsResponse> {
    public interface onDeleteClickListener {
        void onDeleteClickListener(OrderWayStationsResponse response, int index);
    }

    private onDeleteClickListener mOnDeleteClickListener;

    public void setmOnDeleteClickListener(onDeleteClickListener mOnDeleteClickListener) {
        this.mOnDeleteClickListener = mOnDeleteClickListener;
    }

    public LiecheJieJiluAdapter(Context context, List<OrderWayStationsResponse> list) {
        super(context, list);
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.task_note_item;
    }

    @Override
    protected void initData(ViewHolder viewHolder, final OrderWayStationsResponse data, final int position) {
        TextView tvDelete = (TextView) viewHolder.getView(R.id.tv_delete);
        TextView noteType = (TextView) viewHolder.getView(R.id.tv_task_note_tag);
        TextView noteMsg = (TextView) viewHolder.getView(R.id.task_note_msg);
        noteType.setVisibility(View.GONE);
        String stationName = data.getStationName();
        // equals is called on the literal, so a null stationName does not throw here and, via the
        // null test, falls through to the city name.
        noteMsg.setText("".equals(stationName) || stationName == null ? StringUtils.notNull(data.getCityName()) : stationName);
        final SwipeMenuLayout swl_note = (SwipeMenuLayout) viewHolder.getView(R.id.swl_note);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping delete does nothing, not even closing the menu;
                // otherwise the menu is closed before the callback runs.
                if (mOnDeleteClickListener != null) {
                    swl_note.smoothClose();
                    mOnDeleteClickListener.onDeleteClickListener(data, position);
                }
            }
        });
    }
}
