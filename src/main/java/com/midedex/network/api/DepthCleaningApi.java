/*
 * Fetches the deep-clean task list. The caller's map becomes "P", and the request goes through the
 * encrypted getDialog with a progress dialog.
 */
package com.midedex.network.api;

import android.content.Context;

import com.midedex.network.Request.RequestVoid;
import com.midedex.network.http.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class DepthCleaningApi extends API {


    public Disposable postGetDepthClearList(Context context,  HashMap map,SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        requestVoid.put("SP", "APP_GetDeepCleanTaskList");
        requestVoid.put("P", map);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }


}
