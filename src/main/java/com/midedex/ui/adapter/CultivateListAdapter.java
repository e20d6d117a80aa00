/*
 * Shows a mixed list of training folders and files in one of two modes chosen by a single
 * adapter-wide flag. In view mode rows get plain folder or file icons; in edit mode, edited items
 * get a select icon and a highlighted background. initItemType maps every position to the same
 * type from isEditStat, and initData dispatches to initDataSee or initDataEdit by that type. Any
 * item that is not a CultivateListFolder is cast to CultivateListFile, so the list must hold only
 * those two types.
 */
package com.midedex.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midedex.base.BaseMoreTypeAdapter;
import com.midedex.response.CultivateListFile;
import com.midedex.response.CultivateListFolder;
import com.midedex.ui.R;

import java.util.List;

public class CultivateListAdapter extends BaseMoreTypeAdapter {
    /**
     * Type ids returned by initItemType; they pick both the layout and the binder used for a row.
     */
    private final int CULTIVATE_TYPE_SEE = 0;
    private final int CULTIVATE_TYPE_EDIT = 1;

    /**
     * When true every row uses the edit type; the mode applies to the whole list, not per item.
     */
    private boolean isEditStat = false;
    /**
     * When true the edit layout never shows the selected highlight, even for items marked as
     * edited.
     */
    private boolean isOnlyFolder=false;

    public void setOnlyFolder(boolean onlyFolder) {
        isOnlyFolder = onlyFolder;
    }

    public CultivateListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int initTypeCount() {
        return 3;
    }

    @Override
    protected int getViewLayoutId(int viewType) {
        switch (getItemViewType(viewType)) {
            case CULTIVATE_TYPE_SEE:
                return R.layout.item_cultivate_list_gruop;
            case CULTIVATE_TYPE_EDIT:
                return R.layout.item_cultivate_list_children;
        }
        // Any other type value falls back to the group layout.
        return R.layout.item_cultivate_list_gruop;
    }

    @Override
    protected int initItemType(int i) {
        // The position argument is ignored. For example, with isEditStat true, positions 0 and 5
        // both get CULTIVATE_TYPE_EDIT.
        if (isEditStat)
            return CULTIVATE_TYPE_EDIT;
        else
            return CULTIVATE_TYPE_SEE;
    }

    @Override
    protected void initData(ViewHolder holder, Object data, int position) {
        // A type value outside the two handled cases leaves the row unbound.
        switch (getItemViewType(position)) {
            case CULTIVATE_TYPE_SEE:
                initDataSee(holder, data, position);
                break;
            case CULTIVATE_TYPE_EDIT:
                initDataEdit(holder, data, position);
                break;

        }
    }

    /**
     * 将数据显示到正常界面上
     */
    private void initDataSee(ViewHolder holder, Object data, int position) {
        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_cultivate_icon);
        TextView ivName = (TextView) holder.getView(R.id.iv_cultivate_name);
        // Non-folder data goes to the CultivateListFile cast, which throws ClassCastException for
        // any other type.
        if (data instanceof CultivateListFolder) {
            ivName.setText(((CultivateListFolder) data).getTrainingName());
            ivIcon.setImageResource(R.drawable.cultivate_folder_icon);
        } else {
            ivName.setText(((CultivateListFile) data).getDetailName());
            ivIcon.setImageResource(R.drawable.cultivate_file_icon);
        }
    }

    /**
     * 将数据显示到编辑界面上，选中项高亮
     */
    private void initDataEdit(ViewHolder holder, Object data, int position) {
        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_cultivate_icon);
        TextView ivName = (TextView) holder.getView(R.id.iv_cultivate_name);
        RelativeLayout rlItemChildren = (RelativeLayout) holder.getView(R.id.rl_cultivate_children);
        if (data instanceof CultivateListFolder) {
            CultivateListFolder entiey = (CultivateListFolder) data;
            ivName.setText(entiey.getTrainingName());
            // Highlights only when the item is edited and folder-only mode is off. For example, an
            // edited folder with isOnlyFolder true gets the white background and the folder icon.
            if(entiey.isEdited() && !isOnlyFolder){
                ivIcon.setImageResource(R.drawable.cultivate_select_icon);
                rlItemChildren.setBackgroundResource(R.color.cf4);
            }else{
                // The else branch resets both the background and the icon, so a reused row does
                // not keep a previous highlight.
                rlItemChildren.setBackgroundResource(R.color.white);
                ivIcon.setImageResource(R.drawable.cultivate_folder_icon);
            }
        } else {
            CultivateListFile entiey = (CultivateListFile) data;
            ivName.setText(entiey.getDetailName());
            if(entiey.isEdited() && !isOnlyFolder){
                ivIcon.setImageResource(R.drawable.cultivate_select_icon);
                rlItemChildren.setBackgroundResource(R.color.cf4);
            }else{
                ivIcon.setImageResource(R.drawable.cultivate_file_icon);
                rlItemChildren.setBackgroundResource(R.color.white);
            }
        }
    }

    /**
     * Changes the type for every row, which takes effect on rows bound after the call.
     */
    public void setEditStat(boolean editStat) {
        isEditStat = editStat;
    }
}
