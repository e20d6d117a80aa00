/*
 * Feeds an animated expandable list with one group row per test entry. Each group row shows the
 * training name and a state icon, and only the first group shows a top spacer. Every group reports
 * zero children, so expanding a group reveals nothing. Views are recycled by keeping a ViewHolder
 * in each view's tag.
 */
package com.midedex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.midedex.base.BaseAnimatedExpandableListAdapter;
import com.midedex.entity.TestFristModel;
import com.midedex.ui.R;
import com.luck.picture.lib.tools.StringUtils;
import com.zhouyou.http.EasyHttp;

import java.util.List;

public class TestFirstListAdapter extends BaseAnimatedExpandableListAdapter {


    /**
     * The backing list is read directly by the group count and group lookups, so it must not be
     * null.
     */
    private List<TestFristModel> mCultivateListModelList;
    private Context mContext;
    private LayoutInflater layoutInflater;

    public TestFirstListAdapter(List<TestFristModel> mCultivateListModelList, Context context) {
        this.mCultivateListModelList = mCultivateListModelList;
        this.mContext = context;
        // The inflater is created once from the constructor's context and reused for every row.
        layoutInflater = LayoutInflater.from(mContext);
    }


    @Override
    public View getRealChildView(int groupPosition, final int childPosition, boolean b, View view, ViewGroup viewGroup) {
        getChild(groupPosition, childPosition);
        ViewHolder holder;
        if (view == null) {
            view = getLayoutInflater().inflate(R.layout.item_cultivate_list_children, null);
            // The holder is built with EasyHttp's global context rather than mContext.
            holder = new ViewHolder(EasyHttp.getContext(), view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        return view;
    }


    @Override
    public int getGroupCount() {
        return mCultivateListModelList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mCultivateListModelList.get(groupPosition);
    }

    /**
     * Ids equal positions, and hasStableIds reports them as stable, so they hold only while the
     * group order is unchanged.
     */
    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        return 0;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        TestFristModel groupModel = (TestFristModel) getGroup(groupPosition);
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so layout_ attributes on the layout's root element are not
            // applied.
            convertView = getLayoutInflater().inflate(R.layout.item_test_frist_list_gruop, null);
            holder = new ViewHolder(EasyHttp.getContext(), convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        View vTop = holder.getView(R.id.v_top);
        // Only the first group shows the top spacer. The GONE branch keeps recycled views from
        // carrying the spacer to later groups.
        if (groupPosition == 0) {
            vTop.setVisibility(View.VISIBLE);
        } else {
            vTop.setVisibility(View.GONE);
        }
        TextView tvName = (TextView) holder.getView(R.id.tv_itme_test_title);
        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_item_test_list_icon);
        tvName.setText(StringUtils.notNull(groupModel.getTrainingName()));
        // State "1" shows the warning icon and "2" shows the over icon. "0" and any other value
        // fall back to the grey arrow. A null state throws, because a switch on a String
        // dereferences it.
        switch (groupModel.getTestState()) {
            case "0":
                ivIcon.setImageResource(R.drawable.arrow_right_hui);
                break;
            case "1":
                ivIcon.setImageResource(R.drawable.test_frist_warning_icon);
                break;
            case "2":
                ivIcon.setImageResource(R.drawable.test_frist_over_icon);
                break;
            default:
                ivIcon.setImageResource(R.drawable.arrow_right_hui);
                break;
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }


    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }


}
