/*
 * Runs the forgotten-password form: phone number, verification code, new password and its repeat.
 * Each field's text watcher sets a filled flag and swaps the field's icon, and tijiaoStatr
 * recolors the submit button once all four flags are set. Sending a code makes a six-digit number
 * and passes it with the phone number to the presenter. On success, a 60-second countdown on the
 * send button blocks resending. Submit checks the phone format, the code, both password lengths
 * and their match, then asks the presenter to set the new password; the answer comes back through
 * the success and failure methods.
 */
package com.midedex.ui.main.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.present.ForgetPswPresent;
import com.midedex.ui.R;
import com.midedex.utils.ToastUtils;
import com.midedex.view.ActionBar;
import com.luck.picture.lib.tools.StringUtils;

import java.security.SecureRandom;

public class ForgetPswActivity extends BaseActivity {
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.ed_forget_call)
    EditText edForgetCall;

    @BindView(R.id.iv_forget_call)
    ImageView ivForgetCall;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.ed_forget_code)
    EditText edForgetCode;
    @BindView(R.id.iv_forget_code)
    ImageView ivForgetCode;
    @BindView(R.id.ed_forget_newpsw)
    EditText edForgetNewpsw;
    @BindView(R.id.iv_forget_newpsw)
    ImageView ivForgetNewpsw;
    @BindView(R.id.ed_forget_oldpsw)
    EditText edForgetOldpsw;
    @BindView(R.id.iv_forget_oldpsw)
    ImageView ivForgetOldpsw;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;
    /**
     * Drives the resend countdown. It is kept so it can be canceled by a new countdown or in
     * onDestroy.
     */
    private ValueAnimator valueAnimator;
    /**
     * True from the moment a code request is sent until the countdown ends or the request fails.
     * While true, the send button ignores taps.
     */
    private boolean isSend = false;

    /**
     * Each flag is true while its field holds text, and submit needs all four.
     */
    private boolean isCall;
    private boolean isCode;
    private boolean isNewPsw;
    private boolean isOldPsw;

    @Override
    protected int layoutViewId() {
        return R.layout.activity_forget_psw;
    }

    @Override
    protected void init() {
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setTitleText(R.string.forget_password);
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetPswActivity.this.finish();
            }
        });

        edForgetCall.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is checked here; format checks happen on submit.
                if (s.length() > 0) {
                    ivForgetCall.setImageResource(R.drawable.forget_call_select);
                    isCall = true;
                } else {
                    ivForgetCall.setImageResource(R.drawable.forget_call_noselect);
                    isCall = false;
                }
                tijiaoStatr();
            }
        });
        edForgetCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ivForgetCode.setImageResource(R.drawable.forget_code_select);
                    isCode = true;
                } else {
                    ivForgetCode.setImageResource(R.drawable.forget_code_noselect);
                    isCode = false;
                }
                tijiaoStatr();
            }
        });
        edForgetNewpsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() > 0) {
                    isNewPsw = true;
                    ivForgetNewpsw.setImageResource(R.drawable.forget_newpsw_select);
                } else {
                    isNewPsw = false;
                    ivForgetNewpsw.setImageResource(R.drawable.forget_newpsw_noselect);

                }
                tijiaoStatr();

            }
        });
        edForgetOldpsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    isOldPsw = true;
                    ivForgetOldpsw.setImageResource(R.drawable.forget_oldpsw_select);
                } else {
                    isOldPsw = false;
                    ivForgetOldpsw.setImageResource(R.drawable.forget_oldpsw_noselect);
                }
                tijiaoStatr();
            }
        });
    }

    @Override
    protected ForgetPswPresent getP() {
        return (ForgetPswPresent) super.getP();
    }

    @Override
    public BasePresent newP() {
        return new ForgetPswPresent();
    }

    public static void invoke(Activity activity) {
        Intent intent = new Intent(activity, ForgetPswActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (valueAnimator != null) {
            // Canceling stops the update listener from writing to the send label after the
            // activity is destroyed.
            valueAnimator.cancel();
        }
        super.onDestroy();
    }

    private void TvTijiao(String phone, int code, String newPsw) {
        // The answer arrives in successNewPsw or filedNewPsw.
        getP().postGetNewPsw(this, phone, newPsw, code);
    }

    private void sendCOld() {
        String call = edForgetCall.getText().toString();
        // An invalid number shows a toast and leaves isSend false, so the user can correct it and
        // tap again.
        if (!StringUtils.isPhoneNum(call)) {
            ToastUtils.toastShort(getString(R.string.please_enter_the_correct_mobile));
            return;
        }
        // The code is made here and passed to the presenter together with the phone number.
        String code = get6RandomNumber();
        getP().postGetCold(call, code);
        // Set before any answer arrives, so repeated taps are ignored while the request is
        // pending.
        isSend = true;

        tvSendCode.setText(R.string.sending);
    }

    public void successCold(Object result) {

        // Cancels any earlier countdown so two animators never write to the same label.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // Counts from 60 down to 0 over 60 seconds. With the linear interpolator the shown value
        // drops about once a second, for example to 42s, and at 0 the label reads send code again
        // and taps are accepted.
        valueAnimator = ValueAnimator.ofInt(60, 0);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration((long) (60 * 1000));
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int tiem = (int) animation.getAnimatedValue();
                if (tiem == 0) {
                    isSend = false;
                    tvSendCode.setText(R.string.send_cood);

                } else {
                    tvSendCode.setText((tiem) + "s");

                }
            }
        });
        valueAnimator.start();
    }

    public void filedCold(String failure) {
        // Releases the send button at once so another code can be requested.
        isSend = false;

        tvSendCode.setText(R.string.send_cood);
        ToastUtils.toastShort(failure);
    }

    public void successNewPsw(Object result) {

        ToastUtils.toastShort(getString(R.string.password_changed));

        finish();
    }

    public void filedNewPsw(String failure) {
        ToastUtils.toastShort(failure);
    }

    // six-digit verification code in the range 100000..999999
    public static String get6RandomNumber() {
        // Adding the empty string turns the int into decimal text. It always has six characters,
        // because the sum never has leading zeros.
        return (100000 + new SecureRandom().nextInt(900000)) + "";
    }

    @OnClick({R.id.tv_send_code, R.id.tv_tijiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                if (isSend) {
                    return;
                }
                sendCOld();
                break;
            case R.id.tv_tijiao:
                // Does nothing unless all four fields hold text.
                if (!isAllSelect())
                    return;
                String call = edForgetCall.getText().toString().trim();
                int code;
                try {
                    // Non-numeric or out-of-range text makes valueOf throw, and the code becomes
                    // 0, which the check below rejects.
                    code = Integer.valueOf(edForgetCode.getText().toString().trim());
                } catch (Exception e) {
                    code = 0;
                }
                String newPsw = edForgetNewpsw.getText().toString().trim();
                String oldPsw = edForgetOldpsw.getText().toString().trim();
                if (!StringUtils.isPhoneNum(call)) {
                    ToastUtils.toastShort(getString(R.string.please_enter_the_correct_mobile));
                    return;
                }
                // Rejects values below 100000. This covers the 0 from an unparsable entry and any
                // code with fewer than six digits.
                if (code < 100000) {
                    ToastUtils.toastShort(getString(R.string.please_enter_the_correct_verification_code));
                    return;
                }
                // Both entries must have at least six characters after trimming.
                if (newPsw.length() < 6) {
                    ToastUtils.toastShort(getString(R.string.please_enter_more_than_six_passwords));
                    return;
                }
                if (oldPsw.length() < 6) {
                    ToastUtils.toastShort(getString(R.string.please_enter_more_than_six_passwords));
                    return;
                }
                if (!newPsw.equals(oldPsw)) {
                    ToastUtils.toastShort(getString(R.string.the_two_inputs_do_not_agree));
                    // Only the repeat field is cleared. Its watcher then resets isOldPsw and greys
                    // the submit button.
                    edForgetOldpsw.setText("");
                    return;
                }
                TvTijiao(call, code, newPsw);
                break;
        }
    }

    private boolean isAllSelect() {
        return isCall && isCode && isNewPsw && isOldPsw;
    }

    /**
     * Only recolors the submit button; onClick still gates submission through isAllSelect.
     */
    private void tijiaoStatr() {
        if (isAllSelect()) {
            tvTijiao.setBackgroundResource(R.drawable.bg_c3665ff_radius3);
        } else {
            tvTijiao.setBackgroundResource(R.drawable.bg_cd9d9d9_radius3);
        }
    }
}
