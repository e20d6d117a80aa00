/*
 * Builds login, password and daily-reward requests and sends them through the inherited get,
 * getDialog or getNoAES. Most calls wrap a procedure name and argument map in a RequestVoid for
 * the WSTJ endpoint. The SMS code request instead sends a flat HttpParams to a separate WSSendSMS
 * path. No state is shared between calls.
 */
package com.midedex.network.api;

import android.content.Context;

import com.midedex.network.Request.RequestVoid;
import com.midedex.network.http.SimpleCallBack;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class LoginApi extends API {


    public Disposable postLoginNamePassword(Context context, String loginName, String loginPassword, SimpleCallBack simpleCallBack) {
        // Puts the credentials under LoginName and LoginPassword. The body is identical to
        // postLoginNamePasswordDetection; the only difference is that this version passes context
        // to getDialog.
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap();
        data.put("LoginName", loginName);
        data.put("LoginPassword", loginPassword);
        body.put("SP", "APP_UserLogin");
        body.put("P", data);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 用户登录检测
     *
     * @param loginName
     * @param loginPassword
     * @param simpleCallBack
     * @return
     */
    public Disposable postLoginNamePasswordDetection(String loginName, String loginPassword, SimpleCallBack simpleCallBack) {
        // Same APP_UserLogin body as the method above, sent through get with no Context, so it can
        // be called where no Context is available.
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap();
        data.put("LoginName", loginName);
        data.put("LoginPassword", loginPassword);
        body.put("SP", "APP_UserLogin");
        body.put("P", data);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 修改密码
     *
     * @param phone
     * @param psw
     * @param simpleCallBack
     * @return
     */
    public Disposable postNewPsw(Context context, String phone, String psw, int code, SimpleCallBack simpleCallBack) {
        // MobileNumber identifies the account, and the code argument is sent as a number under
        // Code, not as text.
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap();
        data.put("MobileNumber", phone);
        data.put("LoginPassword", psw);
        data.put("Code", code);
        body.put("SP", "APP_UpdateUserPasswordByPhone");
        body.put("P", data);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 忘记了密码，验证码
     *
     * @param phone
     * @param psw
     * @param simpleCallBack
     * @return
     */
    public Disposable ForgetPsw(String phone, String psw, SimpleCallBack simpleCallBack) {
        // Unlike the other calls, this one uses HttpParams rather than RequestVoid and getNoAES
        // rather than get. par is JSON text built by concatenation: a psw of "1234" yields
        // {"code":"1234"}. reference is always ForgetPW.
        HttpParams body = new HttpParams();
        body.put("phone", phone);
        body.put("par", "{\"code\":\"" + psw + "\"}");
        body.put("reference", "ForgetPW");
        return getNoAES(" WS/ws/ws.asmx/WSSendSMS", body, simpleCallBack);
    }


    public Disposable Daka(HashMap<String, Object> map, SimpleCallBack simpleCallBack) {
        // Forwards the caller's map unchanged as the arguments of APP_SaveContactShiftTimeTables.
        RequestVoid body = new RequestVoid();
        body.put("SP", "APP_SaveContactShiftTimeTables");
        body.put("P", map);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 判断今天有没有领取分值
     *
     * @param map
     * @param simpleCallBack
     * @return
     */
    public Disposable getIntegral(HashMap<String, Object> map, SimpleCallBack simpleCallBack) {
        RequestVoid body = new RequestVoid();
        body.put("SP", "APP_GetIsReceiveDailyIntegral");
        body.put("P", map);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 网络请求领取分值
     *
     * @param map
     * @param simpleCallBack
     * @return
     */
    public Disposable getIntegralAward(HashMap<String, Object> map, SimpleCallBack simpleCallBack) {
        RequestVoid body = new RequestVoid();
        body.put("SP", "APP_AddGameReward");
        body.put("P", map);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

}
