/*
 * Requests basic data of a given numeric type through API's encrypted getDialog, which shows a
 * progress dialog.
 */
package com.midedex.network.api;

import android.content.Context;

import com.midedex.network.Request.RequestVoid;
import com.midedex.network.http.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ConfigApi extends API {
    public Disposable postGetBasicData(Context context, int type, SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        // The type goes in as an Integer rather than a string, so Gson writes it as a JSON number.
        Map<String, Integer> map = new HashMap<>();
        map.put("Type", type);
        requestVoid.put("SP", "APP_GetBasicData");
        requestVoid.put("P", map);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", requestVoid, callBack);

    }


}
