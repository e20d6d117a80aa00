/*
 * Shows selected members as avatar and name cells, where a null entry stands for the add slot: it
 * gets the add icon and an empty name. Member avatars load as circles from the user photo base URL
 * joined with the member's photo value, with the default avatar as fallback.
 */
package com.midedex.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.midedex.base.BaseAdapter;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.response.SelectedMembers;
import com.midedex.ui.R;
import com.midedex.utils.ImageUtils;

import java.util.List;

/**
 * @描述 离职处理用户头像（空项为添加按钮）
 */
public class DimissionDoUserAdaper extends BaseAdapter<SelectedMembers> {

    private Context mContext;

    public DimissionDoUserAdaper(Context context, List list) {
        super(context, list);
        mContext = context;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.item_dimission_user;
    }

    @Override
    protected void initData(ViewHolder viewHolder, SelectedMembers data, int position) {
        ImageView userIcon = (ImageView) viewHolder.getView(R.id.user_avatar);
        TextView userName = (TextView) viewHolder.getView(R.id.user_name);

        // A null item is drawn as the add slot rather than skipped, and its name is cleared so a
        // reused cell shows no stale name.
        if (null != data) {
            ImageUtils.loadImageCircle(mContext, HttpUrlUtils.loadUserPhotosUrl + data.getPhoto(), userIcon, R.drawable.default_avatar);
            userName.setText(data.getUserName());
        } else {
            ImageUtils.loadImageCircle(mContext, R.drawable.add_user_dimisson_icon, userIcon, R.drawable.default_avatar);
            userName.setText("");
        }
    }

}
