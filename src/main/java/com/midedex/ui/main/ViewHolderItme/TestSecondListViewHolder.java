/*
 * Shows one test-section row: name, answered-over-total count, pass mark and a wave gauge of the
 * correct rate. The gauge colour is one of three states, picked from the answer count, the correct
 * rate and the pass mark.
 */
package com.midedex.ui.main.ViewHolderItme;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.entity.TestSecondListModel;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.ui.R;
import com.midedex.view.WaveLoadingView;
import com.luck.picture.lib.tools.StringUtils;

public class TestSecondListViewHolder extends ViewHolderItme<TestSecondListModel> {

    @BindView(R.id.tv_item_test_second_title)
    TextView tvItemTestSecondTitle;
    @BindView(R.id.tv_item_second_jige)
    TextView tvItemSecondJige;
    @BindView(R.id.rl_prgress)
    RelativeLayout rlPrgress;
    @BindView(R.id.tv_item_second_huidashu)
    TextView tvItemSecondHuidashu;
    @BindView(R.id.wpv_git)
    WaveLoadingView wpvGit;
    @BindView(R.id.v_top)
    View vTop;

    @Override
    public void handleData(TestSecondListModel testSecondListModel, int position, int abs) {
        // Only row 0 shows the top spacer; the else branch resets reused holders.
        if (position == 0) {
            vTop.setVisibility(View.VISIBLE);
        } else {
            vTop.setVisibility(View.GONE);
        }

        int scorePercent = testSecondListModel.getScorePercent();
        tvItemTestSecondTitle.setText(StringUtils.notNull(testSecondListModel.getDetailName()));
        // For example, 3 answered out of 10 shows 3/10.
        tvItemSecondHuidashu.setText(testSecondListModel.getAnswerNumber() + "/" +
                testSecondListModel.getTotalQuestions());
        int correctRate = testSecondListModel.getCorrectRate();
        // Both values must be zero for the unanswered colour; a zero rate with answers, such as
        // rate 0 with 3 answered, falls through to the failed colour.
        if (correctRate == 0 && testSecondListModel.getAnswerNumber() == 0) {//都没有答题
            wpvGit.setWaveColor(Color.parseColor("#21A7FF"));
            wpvGit.setBorderColor(Color.parseColor("#21A7FF"));
        } else if (correctRate >= scorePercent) {//合格了
            wpvGit.setWaveColor(Color.parseColor("#24d817"));
            wpvGit.setBorderColor(Color.parseColor("#24d817"));
        } else {//没合格的
            wpvGit.setWaveColor(Color.parseColor("#ff2121"));
            wpvGit.setBorderColor(Color.parseColor("#ff2121"));
        }
        // The same rate goes in as progress and as the title, so 75 is passed as progress and
        // shown as 75%.
        wpvGit.setProgressValue(correctRate);
        wpvGit.setTopTitle(correctRate + "%");
        tvItemSecondJige.setText(testSecondListModel.getScorePercent() + "%");
    }

    @Override
    public int getContentViewId() {
        return R.layout.item_test_second_list;
    }

}
