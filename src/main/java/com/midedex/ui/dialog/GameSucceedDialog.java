/*
 * Builds a full-height result dialog anchored at the top. setTvTitle picks the title text and
 * chooses which of the money and points rows are visible. Two setters fill those rows, and getters
 * expose the buttons and the main animation view. DissmissDiaolog plays a second animation and
 * dismisses the dialog once that animation finishes. GameSucceedDialog_ViewBinding supplies every
 * view, so each method here needs the binding to have run first.
 */
package com.midedex.ui.dialog;

import android.animation.Animator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.midedex.base.BaseDialog;
import com.midedex.base.BasePresent;
import com.midedex.ui.R;

public class GameSucceedDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_game_mony)
    TextView tvGameMony;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.rl_game_mony)
    RelativeLayout rlGameMony;
    @BindView(R.id.rl_game_integral)
    RelativeLayout rlGameIntegral;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.ll_dialog)
    LinearLayout llDialog;
    @BindView(R.id.tv_game_integral)
    TextView tvGameIntegral;
    /**
     * Kept separate from animationView: this view drives dismissal, while animationView is only
     * exposed through getAnimationView.
     */
    @BindView(R.id.animation_add_view)
    LottieAnimationView animationAddView;
    public GameSucceedDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(true);
    }

    public void setTvGameMony(String gameMony) {
        tvGameMony.setText(gameMony);
    }

    public void setTvGameIntegral(String gameIntegral) {
        tvGameIntegral.setText(gameIntegral);
    }

    /**
     * Type 0 shows only the money row, 1 shows only the points row, and 2 shows both, each with
     * its own title. Any other value leaves the title and the row visibility unchanged.
     */
    public void setTvTitle(int type) {
        switch (type) {
            case 0:
                tvTitle.setText("本次获胜\n分得奖池金");
                rlGameIntegral.setVisibility(View.GONE);
                rlGameMony.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvTitle.setText("您猜对\n幸运号码获得");
                rlGameIntegral.setVisibility(View.VISIBLE);
                rlGameMony.setVisibility(View.GONE);
                break;
            case 2:
                tvTitle.setText("本次获胜获得");
                rlGameIntegral.setVisibility(View.VISIBLE);
                rlGameMony.setVisibility(View.VISIBLE);
                break;
        }
    }

    public TextView getTvOk() {
        return tvOk;
    }

    public TextView getTvClear() {
        return tvClear;
    }

    /**
     * Dismissal is tied to onAnimationEnd alone, so a cancelled animation leaves the dialog open.
     */
    public void DissmissDiaolog() {
        // Each call replaces any earlier listener on the same view, so only one listener calls
        // dismiss at the end.
        animationAddView.removeAllAnimatorListeners();
        animationAddView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animationAddView.playAnimation();
    }

    public LottieAnimationView getAnimationView() {
        return animationView;
    }

    @Override
    protected int getGravity() {
        // Together with the MATCH_PARENT height from getHeight, this anchors the dialog at the top
        // centre.
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int layoutViewId() {
        return R.layout.dialog_game_succeed;
    }

    @Override
    public BasePresent newP() {
        return null;
    }
}
