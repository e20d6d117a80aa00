/*
 * Binds each dismission record into a row showing the departing user's avatar and name, two
 * labelled dates, the reason, and the avatar and name of the operator who submitted it. Both
 * avatars load as circles from the user photo base URL joined with the stored photo value, with
 * the default avatar as placeholder.
 */
package com.midedex.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.midedex.base.BaseAdapter;
import com.midedex.entity.DimissionRecord;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.ui.R;
import com.midedex.utils.ImageUtils;

import java.util.List;

/**
 * @描述 离职记录
 */
public class DimissionRecordAdapter extends BaseAdapter<DimissionRecord> {

    /**
     * Used to resolve the date label strings and passed to the image loader.
     */
    private Context mContext;

    public DimissionRecordAdapter(Context context, List list) {
        super(context, list);
        mContext = context;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.item_dimission_record;
    }

    @Override
    protected void initData(ViewHolder viewHolder, DimissionRecord data, int position) {

        ImageView userIcon = (ImageView) viewHolder.getView(R.id.iv_user_icon);
        TextView userName = (TextView) viewHolder.getView(R.id.tv_user_name);
        TextView leaveTime = (TextView) viewHolder.getView(R.id.tv_dimission_time);
        TextView dimissionTime = (TextView) viewHolder.getView(R.id.tv_doDimission_time);
        TextView dimissionMsg = (TextView) viewHolder.getView(R.id.tv_dimission_msg);
        ImageView submitterIcon = (ImageView) viewHolder.getView(R.id.iv_submitter_icon);
        TextView submitterName = (TextView) viewHolder.getView(R.id.tv_submitter_name);

        // Each item must be non-null, since its getters are called here with no null branch.
        ImageUtils.loadImageCircle(mContext, HttpUrlUtils.loadUserPhotosUrl + data.getPhoto(), userIcon, R.drawable.default_avatar);
        ImageUtils.loadImageCircle(mContext, HttpUrlUtils.loadUserPhotosUrl + data.getOperatorPhoto(), submitterIcon, R.drawable.default_avatar);

        userName.setText(data.getUserName());
        // The dismiss date is followed by a space and then its label, while the resign date on the
        // next line is joined to its label with no separator.
        leaveTime.setText(data.getDismissDate() + " " + mContext.getString(R.string.departure_date));
        dimissionTime.setText(data.getResignDate() + mContext.getString(R.string.the_date));
        dimissionMsg.setText(data.getReason());
        submitterName.setText(data.getOperatorName());
    }
}
