/*
 * Settings screen with a back button, a row that opens the password change screen, and a label
 * that shows the app's version name.
 */
package com.midedex.ui.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.ui.R;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.JumperUtils;
import com.midedex.view.ActionBar;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.change_pwd_layout)
    RelativeLayout change_pwd_layout;

    @BindView(R.id.versionTv)
    TextView versionTv;

    @BindView(R.id.actionBar)
    ActionBar actionBar;

    @Override
    protected int layoutViewId() {
        return R.layout.activity_setting;
    }

    /**
     * No presenter is created for this screen.
     */
    @Override
    public BasePresent newP() {
        return null;
    }

    @Override
    protected void init() {
        actionBar.setTitleText(R.string.setting);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(this);
        change_pwd_layout.setOnClickListener(this);
        // The label is the localized current-version string followed by the version name in
        // brackets.
        versionTv.setText(getString(R.string.current_version)+"（"+ConstantsUtils.getVersionName(this)+")");

    }

    @Override
    protected BasePresent getP() {
        return super.getP();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionbar_left_img_click:
                finish();
                break;
            case R.id.change_pwd_layout:
                // Uses the activity field from BaseActivity as the launching context.
                JumperUtils.JumpTo(activity, ModifyPwdActivity.class);
                break;
        }

    }

}
