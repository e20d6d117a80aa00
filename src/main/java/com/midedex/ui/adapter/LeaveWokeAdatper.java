/*
 * Shows each leave record as two labelled lines: the reason and the leave date formatted as
 * year-month-day.
 */
package com.midedex.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.midedex.base.BaseAdapter;
import com.midedex.entity.LeaveRecordModel;
import com.midedex.ui.R;
import com.midedex.utils.DateUtils;
import com.luck.picture.lib.tools.StringUtils;

import java.util.List;

/**
 * @描述 离岗列表适配器
 */
public class LeaveWokeAdatper extends BaseAdapter<LeaveRecordModel> {

    private Context mContext;

    public LeaveWokeAdatper(Context context, List list) {
        super(context, list);
        mContext = context;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.item_leave_woke_list;
    }

    @Override
    protected void initData(ViewHolder viewHolder, LeaveRecordModel data, int position) {

        TextView leaveReason = (TextView) viewHolder.getView(R.id.tv_item_leave_msg);
        TextView leaveTime = (TextView) viewHolder.getView(R.id.tv_item_leave_time);

        // Each line joins a localized label, a colon with no following space, and the value passed
        // through StringUtils.notNull.
        leaveReason.setText(mContext.getString(R.string.leave_reason) + ":" + StringUtils.notNull(data.getSickReason()));
        // The yyyy-MM-dd pattern gives a four-digit year, then month and day, separated by
        // hyphens.
        leaveTime.setText(mContext.getString(R.string.leave_time) + ":" + StringUtils.notNull(DateUtils.formatDate(data.getLeaveDate(), "yyyy-MM-dd")));
    }
}
