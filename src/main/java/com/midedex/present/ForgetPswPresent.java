/*
 * Drives a two-step password reset for ForgetPswActivity. First postGetCold sends the phone and
 * code through loginApi.ForgetPsw. Then postGetNewPsw sends the phone, the new password and
 * contantColdId through postNewPsw. Each step passes status-1 results to a success method, and
 * passes the server message or the exception message to a failure method.
 */
package com.midedex.present;

import android.content.Context;

import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.ui.main.activity.ForgetPswActivity;
import com.zhouyou.http.exception.ApiException;

public class ForgetPswPresent extends BasePresent {


    /**
     * Narrows getV to ForgetPswActivity with a cast, so the callbacks need no class check. Because
     * they also skip any null check, the activity must remain attached while a request is pending.
     */
    @Override
    protected ForgetPswActivity getV() {
        return (ForgetPswActivity) super.getV();
    }

    public void postGetCold(final String phone, String code) {
        addDisposable(HttpUtils.getInstance().loginApi.ForgetPsw(phone, code, new SimpleCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (response.status == 1) {
                    getV().successCold(response.results);

                } else {
                    getV().filedCold(response.message);
                }
            }

            @Override
            public void onError(ApiException e) {
                // A network failure passes the exception message to the same method used for
                // server rejections, so the activity receives only a string either way.
                String message = e.getMessage();
                getV().filedCold(message);
            }
        }));
    }

    public void postGetNewPsw(Context context, String phone, String psw, int contantColdId) {
        addDisposable(HttpUtils.getInstance().loginApi.postNewPsw(context, phone, psw, contantColdId, new SimpleCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (response.status == 1) {
                    getV().successNewPsw(response.results);

                } else {
                    getV().filedNewPsw(response.message);
                }

            }

            @Override
            public void onError(ApiException e) {
                String message = e.getMessage();
                getV().filedNewPsw(message);
            }
        }));
    }
}
