/*
 * Fetches the app version number and the full basic-data set through get on the shared WSTJ path.
 * Neither request takes any argument besides the callback.
 */
package com.midedex.network.api;

import com.midedex.network.Request.RequestVoid;
import com.midedex.network.http.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class VersionUpdatingApi extends API {

    public Disposable postGetVersionNumber(SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> paramsMap = new HashMap<>();
        // AppType is always sent as the int 2.
        paramsMap.put("AppType", 2);
        requestVoid.put("SP", "APP_GetVersionNumber2");
        requestVoid.put("P", paramsMap);

        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    public Disposable APP_GetAllBasicData(SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        // An empty map is still set under P for the basic-data request.
        HashMap paramsMap = new HashMap();

        requestVoid.put("SP", "APP_GetAllBasicData");
        requestVoid.put("P", paramsMap);
        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }
}
