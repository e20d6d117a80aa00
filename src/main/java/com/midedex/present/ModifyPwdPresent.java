/*
 * Reads three password fields from a ModifyPwdActivity, checks them locally, and sends the old and
 * new passwords through userPersonalApi.postGetTaskDetail. On status 1 it calls the view's
 * success.
 */
package com.midedex.present;

import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.ui.MideDexApplication;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.ModifyPwdActivity;
import com.midedex.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

public class ModifyPwdPresent extends BasePresent {


    /**
     * The cast narrows getV to ModifyPwdActivity, so attaching any other view makes each getV call
     * here throw ClassCastException.
     */
    @Override
    protected ModifyPwdActivity getV() {
        return (ModifyPwdActivity) super.getV();
    }

    public void modifyPwdRequest(){
        String old_pwd =getV().getOld_pwd().getText().toString();
        String again_pwd =getV().getAgain_pwd().getText().toString();
        String new_pwd =getV().getNew_pwd().getText().toString();

        // Any empty field stops the request with one toast, and only then is the match checked.
        // Example: new "ab" and again "ab " are both non-empty but differ, so the mismatch toast
        // shows.
        if(old_pwd.equals("")||again_pwd.equals("")||new_pwd.equals("")){
            ToastUtils.toastShort(MideDexApplication.getInstance().getString(R.string.modify_password_input_new_password_null));
            return;
        }

        if(!again_pwd.equals(new_pwd)){
            ToastUtils.toastShort(MideDexApplication.getInstance().getString(R.string.the_two_passwords_do_not_match_please_re_enter_them));
            return;
        }


        // again_pwd is used only for the local check; the request carries old_pwd and new_pwd.
        addDisposable(HttpUtils.getInstance().userPersonalApi.postGetTaskDetail(old_pwd,new_pwd,new SimpleCallBack<BaseResponse>() {
            @Override
            public void onError(ApiException e) {
                // A request error shows the same toast as a non-1 status.
                ToastUtils.toastShort(R.string.modify_failed);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // Only status 1 calls success; any other status shows the failure toast.
                if(response.status==1){
                    getV().success();
                } else {
                    ToastUtils.toastShort(R.string.modify_failed);
                }
            }
        }));
    }


}
