/*
 * Lists the answer options for a test question. The row at mIndex gets the selected background and
 * white text, and every other row gets the plain style. Callers choose a row with setmIndex and
 * then refresh the list. The default of -1 leaves every row unselected.
 */
package com.midedex.ui.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midedex.base.BaseAdapter;
import com.midedex.entity.TestWentiModelList;
import com.midedex.ui.R;

import java.util.List;

public class TestAnswerAdapter extends BaseAdapter<TestWentiModelList> {

    private int mIndex = -1;
    private Context mContext;

    public void setmIndex(int mIndex) {
        this.mIndex = mIndex;
    }

    public int getmIndex() {
        return mIndex;
    }

    /**
     * The list parameter is a raw List, and its elements are cast to TestWentiModelList when
     * bound, so it must hold only that type.
     */
    public TestAnswerAdapter(Context context, List list) {
        super(context, list);
        mContext = context;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.item_test_answer_result;
    }

    @Override
    protected void initData(ViewHolder holder, TestWentiModelList data, int position) {
        RelativeLayout rll = (RelativeLayout) holder.getView(R.id.rl_item_test_answer_result);
        TextView tvResult = (TextView) holder.getView(R.id.tv_item_test_answer_result);
        tvResult.setText(data.getAnswerDetail());
        // Both branches set the background and the text color, so a reused row never keeps the
        // selected look.
        if (position == mIndex) {
            rll.setBackgroundResource(R.drawable.bg_c3665ff_radius25_cffffff_line);
            tvResult.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            rll.setBackgroundResource(R.drawable.bg_ceff8fe_radius25_c9b9b9b_line);
            tvResult.setTextColor(mContext.getResources().getColor(R.color.c4A4A4A));
        }
    }
}
