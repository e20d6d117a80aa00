/*
 * Builds the personal-settings requests: a password change, a city and area lookup, and a city and
 * area update. Each one sets an "SP" routine name and a "P" map on a new RequestVoid and sends it
 * with get to the shared WSTJ path.
 */
package com.midedex.network.api;

import com.midedex.UserInfoManager;
import com.midedex.network.Request.RequestVoid;
import com.midedex.network.http.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class UserPersonalApi extends API {
    /**
     * 修改密码
     * OriginalPassword：原密码
     * LoginPassword：新密码
     * UUserID：UserID
     */
    public Disposable postGetTaskDetail(String OriginalPassword,
                                        String LoginPassword,
                                        SimpleCallBack callBack) {
        // Despite its name, this method calls APP_UpdateUserPassword. Both password strings go
        // into P exactly as given, and UUserID is read from UserInfoManager.
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> params = new HashMap<>();
        params.put("OriginalPassword", OriginalPassword);
        params.put("LoginPassword", LoginPassword);
        params.put("UUserID", UserInfoManager.getInstance().getUserId());
        requestVoid.put("SP", "APP_UpdateUserPassword");
        requestVoid.put("P", params);
        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    //APP_GetCityAndArea

    public Disposable postGetCityAndArea(SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        // The lookup takes no parameters, but an empty map is still set under P.
        HashMap paramsMap = new HashMap();
        requestVoid.put("SP", "APP_GetCityAndArea");
        requestVoid.put("P", paramsMap);
        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    /**
     * APP_UpdateCityAndArea
     */
    public Disposable postUpdateCityAndArea(int CityID, int AreaID,
                                        SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> params = new HashMap<>();
        // CityID and AreaID are sent as ints. The contact key is written as "contactID" with a
        // lowercase c and filled from UserInfoManager.
        params.put("CityID", CityID);
        params.put("AreaID", AreaID);
        params.put("contactID", UserInfoManager.getInstance().getContactID());
        requestVoid.put("SP", "APP_UpdateCityAndArea");
        requestVoid.put("P", params);
        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }
}
