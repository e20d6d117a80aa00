/*
 * Builds a full-screen, undimmed dialog holding a grid of selectable numbers from dialog_game_num.
 * Callers reach the grid through getNgvNum to set its adapter and listeners. onCreate writes the
 * window's animation, size, gravity and dim amount straight onto the window attributes, using the
 * height and dim overrides below.
 */
package com.midedex.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.midedex.base.BaseDialog;
import com.midedex.base.BasePresent;
import com.midedex.ui.R;

/**
 * 游戏-下注-数字选择弹框
 */


public class GameNumDialog extends BaseDialog {
    @BindView(R.id.ngv_num)
    GridView ngvNum;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;

    public GameNumDialog(Context context) {
        super(context);
    }

    public GridView getNgvNum() {
        return ngvNum;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A zero id is skipped, which leaves the window's current animation in place.
        if (getWindowAnimations() != 0) {
            window.setWindowAnimations(getWindowAnimations());
        }
        layoutParams.width = getWidth();
        layoutParams.height = getHeight();
        // Gravity is fixed to CENTER here instead of being read from getGravity, which returns the
        // same value.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = getDimAmount();
    }

    @Override
    protected float getDimAmount() {
        return 0f;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getHeight() {
        // FILL_PARENT has the same value as MATCH_PARENT, so the window spans the full height.
        return WindowManager.LayoutParams.FILL_PARENT;
    }

    @Override
    protected int layoutViewId() {
        return R.layout.dialog_game_num;
    }

    @Override
    public BasePresent newP() {
        return null;
    }
}
