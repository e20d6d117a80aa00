/*
 * Sends requests through EasyHttp and turns the string responses into the caller's expected type.
 * The body-taking methods serialize an object to JSON, encrypt it and place it under "reg" in a
 * fresh IParams. That IParams goes out as a JSON body for posts or as query parameters for gets,
 * while the HttpParams-taking methods send the given parameters unchanged. Every method adds a
 * timestamp and routes the result through onCallBack, or through onCallBackDialog when a progress
 * dialog is wanted. Each returns the Disposable, or null when nothing is sent.
 */
package com.midedex.network.api;

import android.content.Context;

import com.google.gson.Gson;
import com.midedex.aes.AES;
import com.midedex.base.BaseResponse;
import com.midedex.network.Request.IParams;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.network.http.MyProgressDialog;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.ui.MideDexApplication;
import com.midedex.ui.R;
import com.midedex.utils.EmptyUtils;
import com.midedex.utils.LogUtils;
import com.midedex.utils.RequestBodyUtils;
import com.midedex.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.utils.Utils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Type;

public class API {

    /**
     * Serializes body with Gson and encrypts the JSON bytes, and the result becomes "reg" beside
     * the fixed IParams entries. The whole IParams is then serialized again as the JSON request
     * body. The url is used as given, with no base prefix. If the serialized body is null or
     * empty, nothing is sent and null is returned, so callers must allow a null Disposable.
     */
    protected Disposable post(String url, Object body, SimpleCallBack callBack) {
        String s = new Gson().toJson(body);
        IParams iParams = new IParams();
        if (s != null && !s.equals("")) {

            String str_encrypt;
            str_encrypt = AES.getInstance().encrypt(s.getBytes());

            iParams.put("reg",str_encrypt);
            // When EmptyUtils reports the parameters empty, the post goes out with no body at all.
            if (EmptyUtils.isEmpty(iParams)) {
                return EasyHttp.post(url).timeStamp(true)
                        .execute(onCallBack(callBack));
            } else {
                return EasyHttp.post(url).upJson(new Gson().toJson(iParams)).timeStamp(true)
                        .execute(onCallBack(callBack));
            }

        }
        return null;

    }


    /**
     * Uses the same encryption as post, but the IParams entries, "reg" included, are sent as query
     * parameters of a GET.
     */
    protected Disposable get(String url, Object body, SimpleCallBack callBack) {
        String s = new Gson().toJson(body);
        IParams iParams = new IParams();
        if (s != null && !s.equals("")) {

            String str_encrypt;
            str_encrypt = AES.getInstance().encrypt(s.getBytes());
            LogUtils.i("devlog----加密后：",str_encrypt);

            iParams.put("reg",str_encrypt);

            if (EmptyUtils.isEmpty(iParams)) {
                return EasyHttp.get(url).timeStamp(true)
                        .execute(onCallBack(callBack));
            } else {
                return EasyHttp.get(url).params(iParams).timeStamp(true)
                        .execute(onCallBack(callBack));
            }

        }
        return null;
    }
    /**
     * Sends caller-built parameters as query parameters with no JSON step and no encryption, using
     * the plain callback.
     */
    protected Disposable getNoAES(String url, HttpParams iParams, SimpleCallBack callBack) {

            if (EmptyUtils.isEmpty(iParams)) {
                return EasyHttp.get(url).timeStamp(true)
                        .execute(onCallBack(callBack));
            } else {
                return EasyHttp.get(url).params(iParams).timeStamp(true)
                        .execute(onCallBack(callBack));
            }
    }

    /**
     * An encrypted GET like get, but its callback passes true for showing the dialog and false for
     * the touch flag. Every Context-taking call in the subclasses shown that passes a body object
     * uses this.
     */
    protected Disposable getDialog(Context context, String url, Object body, SimpleCallBack callBack) {
        String s = new Gson().toJson(body);
        IParams iParams = new IParams();
        if (s != null && !s.equals("")) {

            String str_encrypt;
            str_encrypt = AES.getInstance().encrypt(s.getBytes());
            LogUtils.i("devlog----加密后：",str_encrypt);

            iParams.put("reg",str_encrypt);
            if (EmptyUtils.isEmpty(iParams)) {
                return EasyHttp.get(url).timeStamp(true)
                        .execute(onCallBackDialog(context, true, false, callBack));
            } else {
                return EasyHttp.get(url).params(iParams).timeStamp(true)
                        .execute(onCallBackDialog(context, true, false, callBack));
            }

        }
        return null;
    }

    /**
     * An encrypted POST whose dialog flags come from the caller. Unlike post, the path is appended
     * to HttpUrlUtils.ceshi, so url here is relative.
     */
    protected Disposable postDialog(Context context, boolean isShowDialog, boolean isOnTouch, String url, Object body, SimpleCallBack callBack) {
        String s = new Gson().toJson(body);
        IParams iParams = new IParams();
        if (s != null && !s.equals("")) {

            String str_encrypt;
            str_encrypt = AES.getInstance().encrypt(s.getBytes());

            iParams.put("reg",str_encrypt);
            if (EmptyUtils.isEmpty(iParams)) {
                return EasyHttp.post(HttpUrlUtils.ceshi + url).timeStamp(true)
                        .execute(onCallBackDialog(context, isShowDialog, isOnTouch, callBack));
            } else {
                return EasyHttp.post(HttpUrlUtils.ceshi + url).upJson(new Gson().toJson(iParams)).timeStamp(true)
                        .execute(onCallBackDialog(context, isShowDialog, isOnTouch, callBack));
            }

        }
        return null;
    }

    /**
     * Sends a multipart upload. The file goes in an "avatar" part under its own name, with
     * listener receiving upload progress, and RequestBodyUtils turns data into further parameters.
     * This path also sets accessToken(true) and prefixes HttpUrlUtils.ceshi.
     */
    protected Disposable postDialogFiel(File file,ProgressResponseCallBack listener, SimpleCallBack callBack,String url,String data) {

        // If the file is missing, a bare post to the same address is sent without the data
        // parameters or the access token, and the callback still receives its result.
        if(!file.exists()){
            return EasyHttp.post(HttpUrlUtils.ceshi + url).timeStamp(true)
                    .execute(onCallBack(callBack));
        }

        return EasyHttp.post(HttpUrlUtils.ceshi + url).params("avatar", file, file.getName(), listener)
                .params(RequestBodyUtils.getHttpParams(data))
                .timeStamp(true).accessToken(true)
                .execute(onCallBack(callBack));
    }

    /**
     * Sends an unencrypted GET with caller-supplied parameters and dialog flags; EmptyUtils
     * decides whether the parameters are attached.
     */
    protected Disposable getDialog(Context context, boolean isShowDialog, boolean isOnTouch, String url, HttpParams paraMap, SimpleCallBack callBack) {
        if (EmptyUtils.isEmpty(paraMap)) {
            return EasyHttp.get(url).timeStamp(true)
                    .execute(onCallBackDialog(context, isShowDialog, isOnTouch, callBack));
        } else {
            return EasyHttp.get(url).params(paraMap).timeStamp(true)
                    .execute(onCallBackDialog(context, isShowDialog, isOnTouch, callBack));
        }
    }

    /**
     * Adapts the project's SimpleCallBack to the library callback, which receives the raw response
     * string.
     */
    private CallBack onCallBack(SimpleCallBack callBack) {
        return new com.zhouyou.http.callback.SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // The caller hears the error before the generic network-error toast is shown.
                callBack.onError(e);
                ToastUtils.toastShort(MideDexApplication.getInstance().getString(R.string.the_network_is_out_of_order_please_try_again_later));
            }

            @Override
            public void onSuccess(String s) {
                try {
                    // Reads the first type argument of the caller's callback. A String target
                    // receives the raw text, and any other type is parsed with Gson into
                    // callBack.getType().
                    Class<?> aClass = Utils.getClass(callBack.getRawType(), 0);
                    if (String.class.isAssignableFrom(aClass)) {
                        callBack.onSuccess(s);
                    } else {
                        callBack.onSuccess(new Gson().fromJson(s, (Type) callBack.getType()));
                    }
                } catch (Exception e) {
                    try {
                        BaseResponse o = new Gson().fromJson(s, BaseResponse.class);
                        ToastUtils.toastShort(o.message);
                    } catch (Exception ignored) {
                    }
                    e.printStackTrace();
                    callBack.onError(ApiException.handleException(e));

                }
            }
        };
    }

    private CallBack onCallBackDialog(Context context, boolean isShowDialog, boolean isOnTouch, SimpleCallBack callBack) {
        // Does the same conversion as onCallBack, wrapped in a ProgressDialogCallBack around a
        // MyProgressDialog with empty text, so the two flags control the dialog.
        return new ProgressDialogCallBack<String>(new MyProgressDialog(context, ""), isShowDialog, isOnTouch) {
            @Override
            public void onError(ApiException e) {
                // The base class handles the error first; the toast and the caller's onError
                // follow.
                super.onError(e);
                ToastUtils.toastShort(MideDexApplication.getInstance().getString(R.string.the_network_is_out_of_order_please_try_again_later));
                e.printStackTrace();
                callBack.onError(e);
            }

            @Override
            public void onSuccess(String result) {
                try {
                    // Runs the base completion step before delivering the result. Any exception
                    // from it is printed and ignored, so delivery still happens.
                    onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Class<?> aClass = Utils.getClass(callBack.getRawType(), 0);
                    if (String.class.isAssignableFrom(aClass)) {
                        callBack.onSuccess(result);
                    } else {
                        callBack.onSuccess(new Gson().fromJson(result, (Type) callBack.getType()));
                    }
                } catch (Exception e) {
                    try {
                        BaseResponse o = new Gson().fromJson(result, BaseResponse.class);
                        ToastUtils.toastShort(o.message);
                    } catch (Exception ignored) {
                    }
                    e.printStackTrace();
                    callBack.onError(ApiException.handleException(e));
                }
            }
        };
    }


}
