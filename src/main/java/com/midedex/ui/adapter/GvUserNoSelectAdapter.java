/*
 * Shows members as avatar and name cells with the check box always hidden. getData hands back the
 * list given to the constructor, or a new empty list when that was null.
 */
package com.midedex.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.midedex.base.BaseAdapter;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.response.SelectedMembers;
import com.midedex.ui.R;
import com.midedex.utils.EmptyUtils;
import com.midedex.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 未选用户
 */

public class GvUserNoSelectAdapter extends BaseAdapter<SelectedMembers>
{
    private Activity     activity;
    /**
     * Holds the constructor's list reference so getData can return it.
     */
    private List<SelectedMembers> dataList;

    public GvUserNoSelectAdapter(Activity activity, List<SelectedMembers> list)
    {
        super(activity, list);
        this.activity = activity;
        this.dataList = list;
    }

    @Override
    protected int getViewLayoutId()
    {
        return R.layout.user_item;
    }

    @Override
    protected void initData(ViewHolder viewHolder, SelectedMembers data, int i)
    {
        TextView  tvUserName         = (TextView) viewHolder.getView(R.id.user_name);
        ImageView ivAvater           = (ImageView) viewHolder.getView(R.id.user_avatar);
        CheckBox  cbCheckBox         = (CheckBox) viewHolder.getView(R.id.check_box);

        // Names that EmptyUtils counts as empty are replaced with empty text instead of being
        // passed to the label.
        if (EmptyUtils.isEmpty(data.getUserName()))
        {
            tvUserName.setText("");
        }else
        {
            tvUserName.setText(data.getUserName());
        }
        // Falls back to default_icon, unlike the default_avatar used by the other member rows in
        // this package.
        ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl + data.getPhoto(), ivAvater, R.drawable.default_icon);

        // The check box is hidden on every bind, so these cells never show a check box.
        cbCheckBox.setVisibility(View.GONE);
    }


    public List<SelectedMembers> getData()
    {
        // Callers can iterate the result without a null check, but items added to this fresh empty
        // list do not reach the adapter.
        if (dataList == null)
        {
            return new ArrayList<>();
        }
        return dataList;
    }



}
