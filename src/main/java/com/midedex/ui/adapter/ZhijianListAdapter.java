/*
 * Fills one row of a task list, binding a GroupLearderTaskResppnse onto the views of the
 * activity_group_learder_first_item layout. initData looks up each view through the holder and
 * then sets the time, clean type, voyage number, quality-check label, work-type line, contact
 * avatar and name, and state colours. Branches compare fields against fixed values and choose
 * between setting and clearing text, and between showing and hiding views. The base class supplies
 * the holder and asks getViewLayoutId for the row layout.
 */
package com.midedex.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midedex.base.BaseAdapter;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.response.GroupLearderTaskResppnse;
import com.midedex.ui.R;
import com.midedex.utils.DateUtils;
import com.midedex.utils.EmptyUtils;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.ResourcesUtils;

import java.util.List;

public class ZhijianListAdapter extends BaseAdapter<GroupLearderTaskResppnse> {

    /**
     * Kept for reading string resources and for loading images. It is the same context that is
     * passed to the base class.
     */
    private Context mContext;

    public ZhijianListAdapter(Context context, List list) {
        super(context, list);
        mContext = context;
    }


    @Override
    protected void initData(ViewHolder holder, GroupLearderTaskResppnse dataBean, int position) {
        TextView trainNumber = holder.getView(R.id.train_name);
        TextView timer = holder.getView(R.id.time);
        TextView cleanType = holder.getView(R.id.train_clean_type);
        RelativeLayout taskItemBg = holder.getView(R.id.task_item_bj);
        ImageView userAvatar = holder.getView(R.id.user_avatar);
        TextView trainWorkType = holder.getView(R.id.train_work_type);
        LinearLayout groupLearderFirstItemLayout = holder.getView(R.id.layout_id);
        TextView tv_zhijian_state = holder.getView(R.id.tv_zhijian_state);
        // The schedule date is shown only as hours and minutes, for example a date at 9:05 shows
        // "09:05".
        timer.setText(DateUtils.formatDate(dataBean.getScheduleDate(), "HH:mm"));
        cleanType.setText(dataBean.getTripCleanTypeName());
        trainNumber.setText(dataBean.getVoyageNumber());
        // The quality-check label appears only when QualityCheckState is 0. Its text is still set
        // in every case, with a trailing space added.
        tv_zhijian_state.setVisibility(dataBean.getQualityCheckState() == 0 ? View.VISIBLE : View.GONE);
        tv_zhijian_state.setText(dataBean.getQualityCheckText() + " ");
        /**
         * 作息时间
         */
        if (EmptyUtils.isNotEmpty(dataBean.getPlatformGate())) {
            // Builds "type · gate" followed by the platform string resource. With an empty gate
            // only the type name is shown.
            trainWorkType.setText((dataBean.getWorkingHourTypeName() + " · " + dataBean.getPlatformGate() + mContext.getString(R.string.platform)));
        } else {
            trainWorkType.setText(dataBean.getWorkingHourTypeName());
        }
        // The second check decides the final state. If both gate and type name are empty, the text
        // set just above is cleared. If not, the view is made visible.
        if (EmptyUtils.isEmpty(dataBean.getPlatformGate()) && EmptyUtils.isEmpty(dataBean.getWorkingHourTypeName())) {
            trainWorkType.setText("");
        } else {
            trainWorkType.setVisibility(View.VISIBLE);
        }


        /**
         * 空与不空 区分头像的显示与隐藏
         */
        if ((dataBean.getContactID() == null || dataBean.getContactID().equals("") || dataBean.getContactID().equals("0"))) {
            userAvatar.setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.leader_name)).setText("");
        } else {
            // The avatar and name are filled only when ContactID is non-null, not "" and not "0".
            // Otherwise the avatar is hidden and the name cleared. The photo URL is the loadUserPhotosUrl prefix
            // plus PhotoPath, with default_avatar as the placeholder.
            userAvatar.setVisibility(View.VISIBLE);
            ImageUtils.loadImageCircle(mContext, HttpUrlUtils.loadUserPhotosUrl + dataBean.getPhotoPath(), userAvatar, R.drawable.default_avatar);
            TextView user_name = holder.getView(R.id.leader_name);
            user_name.setText("" + dataBean.getContactName());
        }

        /**
         * 处理背景颜色
         */
        if (dataBean.getTaskState() == 0) {
            groupLearderFirstItemLayout.setBackgroundResource(R.drawable.home_taske_nostat);
            cleanType.setTextColor(ResourcesUtils.getColor(R.color.black));

        }
        if (dataBean.getTaskState() == 1) {
            cleanType.setTextColor(ResourcesUtils.getColor(R.color.white));
            groupLearderFirstItemLayout.setBackgroundResource(R.drawable.home_taske_stat);
        }

        if (dataBean.getTaskState() == 2) {
            groupLearderFirstItemLayout.setBackgroundResource(R.drawable.home_taske_stated);
            cleanType.setTextColor(ResourcesUtils.getColor(R.color.white));
        }

    }

    @Override
    protected int getViewLayoutId() {
        // The row layout whose ids are looked up in initData.
        return R.layout.activity_group_learder_first_item;

    }
}
