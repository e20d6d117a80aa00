/*
 * Shows each member's circular photo and name in a row, with a marker drawable on the one row
 * whose position equals mSelectPosition. The selection lives only in that field, so a caller sets
 * it and then refreshes the list to move the marker.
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

public class RelevanCeAdapter extends BaseAdapter<SelectedMembers> {
    private Context context;
    public RelevanCeAdapter(Context context, List<SelectedMembers> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.activity_guanlian_user_item;
    }

    @Override
    protected void initData(ViewHolder holder, SelectedMembers data, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.user_avatar);
        TextView isSeletion = (TextView) holder.getView(R.id.isSeletion);
        TextView userName = (TextView) holder.getView(R.id.user_name);
        // The photo URL is the shared photo base path joined with the member's photo value, and
        // default_icon is the placeholder.
        ImageUtils.loadImageCircle(context, HttpUrlUtils.loadUserPhotosUrl + data.getPhoto(), imageView, R.drawable.default_icon);
       userName.setText(data.getUserName());
        // Both branches set a background, so a recycled row drops any marker left from the
        // position it showed before.
        if(mSelectPosition==position){
            isSeletion.setBackgroundResource(R.drawable.arrow_two);
        }else {
            isSeletion.setBackgroundResource(R.color.c00000000);
        }

    }
   /**
    * Starts at 0, so the first row is marked before any selection is made.
    */
   private int  mSelectPosition=0;

    public int getmSelectPosition() {
        return mSelectPosition;
    }

    public void setmSelectPosition(int mSelectPosition) {
        this.mSelectPosition = mSelectPosition;
    }
}
