/*
 * Shows site area names as rows and styles the row at mIndex as selected. It records that row's
 * area id at the moment the row is bound. The id therefore updates only when the selected row is
 * actually bound, so after setmIndex the list must be refreshed before getmAreaId returns the new
 * choice.
 */
package com.midedex.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.midedex.base.BaseAdapter;
import com.midedex.entity.TaskSiteTypeModel;
import com.midedex.ui.R;

import java.util.List;

public class TaskSiteTypeAdapter extends BaseAdapter<TaskSiteTypeModel> {


    /**
     * -1 matches no position, so at first no row is styled as selected and mAreaId stays empty.
     */
    private int mIndex = -1;
    private String mAreaId = "";
    private Context mContext;

    public TaskSiteTypeAdapter(Context context, List<TaskSiteTypeModel> shiftList) {
        super(context, shiftList);
        mContext = context;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.item_task_site_type;
    }

    @Override
    protected void initData(ViewHolder holder, TaskSiteTypeModel data, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_item_name);
        tvName.setText(data.getAreaName());
        if (mIndex == position) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
            tvName.setBackgroundResource(R.drawable.item_task_site_select_bg);
            // Binding is where the selected id is captured. For example, setmIndex(2) followed by
            // a refresh sets mAreaId to the third entry's id when that row is drawn.
            mAreaId = data.getAreaID();
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.whitea6));
            tvName.setBackgroundResource(R.color.c00000000);
        }
    }

    public void setmIndex(int mIndex) {
        this.mIndex = mIndex;
    }

    public int getmIndex() {
        return mIndex;
    }

    public String getmAreaId() {
        return mAreaId;
    }

    /**
     * Overwrites the id directly, and the next bind of the selected row replaces it again.
     */
    public void setmAreaId(String mAreaId) {
        this.mAreaId = mAreaId;
    }
}
