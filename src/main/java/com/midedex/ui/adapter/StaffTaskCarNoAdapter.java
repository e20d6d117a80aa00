/*
 * Lists a staff task's transport detail entries, each row showing the entry's name beside a
 * circular photo. The photo comes from the signed-in user's stored photo path, not from the entry,
 * so every row shows the same image.
 */
package com.midedex.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseAdapter;
import com.midedex.entity.StaffTaskDetailEntety;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.ui.R;
import com.midedex.utils.ImageUtils;

import java.util.List;

public class StaffTaskCarNoAdapter extends BaseAdapter<StaffTaskDetailEntety.TransDetBean> {
    public StaffTaskCarNoAdapter(Context context, List<StaffTaskDetailEntety.TransDetBean> list) {
        super(context, list);
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.item_staff_task_carno;
    }

    @Override
    protected void initData(ViewHolder holder, StaffTaskDetailEntety.TransDetBean data, int position) {
        TextView tv_car_num = (TextView) holder.getView(R.id.tv_car_num);
        ImageView iv_user_photo = (ImageView) holder.getView(R.id.iv_user_photo);
        tv_car_num.setText(data.getTriptransDetName());
        // The image source is UserInfoManager rather than data, so it changes only when the
        // signed-in user's photo path changes.
        ImageUtils.loadImageCircle(getContext(), HttpUrlUtils.loadUserPhotosUrl + UserInfoManager.getInstance().getPhotoPath(), iv_user_photo, R.drawable.default_icon);
    }
}
