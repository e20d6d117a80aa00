/*
 * Screen for changing the password, with three password fields and a submit button wired by hand
 * in init. The submit is passed to a ModifyPwdPresent, and success shows a toast and closes the
 * screen.
 */
package com.midedex.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.base.BaseActivity;
import com.midedex.present.ModifyPwdPresent;
import com.midedex.ui.R;
import com.midedex.utils.ToastUtils;
import com.midedex.view.ActionBar;

public class ModifyPwdActivity extends BaseActivity implements View.OnClickListener{


    @BindView(R.id.actionBar)
    ActionBar actionBar;

    @BindView(R.id.old_pwd)
    EditText old_pwd;

    @BindView(R.id.new_pwd)
    EditText new_pwd;

    @BindView(R.id.modify_Btn)
    TextView modify_Btn;

    @BindView(R.id.again_pwd)
    EditText again_pwd;

    /**
     * Public accessors for the three password fields. modifyPwdRequest is given no arguments, and
     * these getters expose the fields outside the package.
     */
    public EditText getOld_pwd() {
        return old_pwd;
    }

    public void setOld_pwd(EditText old_pwd) {
        this.old_pwd = old_pwd;
    }

    public EditText getNew_pwd() {
        return new_pwd;
    }

    public void setNew_pwd(EditText new_pwd) {
        this.new_pwd = new_pwd;
    }

    public EditText getAgain_pwd() {
        return again_pwd;
    }

    public void setAgain_pwd(EditText again_pwd) {
        this.again_pwd = again_pwd;
    }


    /**
     * The button's listener is set here rather than by annotation, so this activity's onClick
     * handles both the back arrow and the submit.
     */
    @Override
    protected void init() {
        actionBar.setTitleText(R.string.modify_password);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(this);
        modify_Btn.setOnClickListener(this);

    }

    @Override
    protected ModifyPwdPresent getP() {
        return (ModifyPwdPresent) super.getP();
    }

    @Override
    public ModifyPwdPresent newP() {
        return new ModifyPwdPresent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.actionbar_left_img_click:
                finish();
                break;
            case R.id.modify_Btn:
                getP().modifyPwdRequest();
                break;
        }
    }

    /**
     * Shows the success message, then closes the screen.
     */
    public void success() {
        ToastUtils.toastShort(R.string.modify_successfully);
        finish();
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_modify_pwd;
    }
}
