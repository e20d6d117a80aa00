/*
 * Lists languages by name and marks the one at a single chosen position with a check icon. The
 * chosen position is held in mIndex, set through setmIndex and compared with each row's position
 * as it is bound.
 */
package com.midedex.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.midedex.base.BaseAdapter;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.LanguageSwichActivity;

import java.util.List;

public class LanguageAdapter extends BaseAdapter<LanguageSwichActivity.LanguageEntety> {

    /**
     * -1 means no row is marked, since positions start at 0.
     */
    private int mIndex = -1;

    public LanguageAdapter(Context context, List<LanguageSwichActivity.LanguageEntety> list) {
        super(context, list);
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.item_language;
    }

    @Override
    protected void initData(ViewHolder viewHolder, LanguageSwichActivity.LanguageEntety data, int position) {
        TextView name = (TextView) viewHolder.getView(R.id.tv_language_name);
        ImageView mark = (ImageView) viewHolder.getView(R.id.iv_language_check);
        name.setText(data.getLanguageName());
        if (mIndex == position) {
            mark.setVisibility(View.VISIBLE);
        } else {
            mark.setVisibility(View.GONE);
        }
    }

    /**
     * Only rows bound after this call reflect the new index.
     */
    public void setmIndex(int index) {
        this.mIndex = index;
    }
}
