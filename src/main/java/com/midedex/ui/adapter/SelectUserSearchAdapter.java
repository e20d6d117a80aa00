/*
 * Binds each search result to a row showing the member's name, circular photo and mobile number.
 * Rows keep no state beyond the member they show.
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

public class SelectUserSearchAdapter extends BaseAdapter<SelectedMembers> {

    private Context mContext;

    public SelectUserSearchAdapter(Context context, List<SelectedMembers> list) {
        super(context, list);
        mContext = context;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.item_select_search;
    }

    @Override
    protected void initData(ViewHolder holder, SelectedMembers data, int position) {
        TextView nameTV = (TextView) holder.getView(R.id.tv_user_name);
        ImageView iconImg = (ImageView) holder.getView(R.id.iv_user_icon);
        TextView numTv = (TextView) holder.getView(R.id.tv_user_num);
        nameTV.setText(data.getUserName());
        // The photo URL is the shared photo base path joined with the member's photo value, and
        // default_icon serves as the placeholder image.
        ImageUtils.loadImageCircle(mContext, HttpUrlUtils.loadUserPhotosUrl + data.getPhoto(), iconImg, R.drawable.default_icon);
        numTv.setText(data.getMobilePhone());
    }
}
