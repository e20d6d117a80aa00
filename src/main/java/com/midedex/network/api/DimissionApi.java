/*
 * Holds two calls that each wrap the caller's map with an SP name and send it through API's
 * encrypted getDialog, which shows a progress dialog.
 */
package com.midedex.network.api;

import android.content.Context;

import com.midedex.network.Request.RequestVoid;
import com.midedex.network.http.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class DimissionApi extends API {

    public Disposable postTijiaoDimission(Context context, HashMap map,SimpleCallBack callBack) {
        // This submission is also sent as a GET, so the encrypted payload travels in the query
        // string rather than in a body.
        RequestVoid requestVoid = new RequestVoid();
        requestVoid.put("SP", "APP_AddStaffQuitInfo");
        requestVoid.put("P", map);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", requestVoid, callBack);

    }

    public Disposable postGetDimissionRecord(Context context, HashMap map,SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        requestVoid.put("SP", "APP_GetCompaniesContactsList");
        requestVoid.put("P", map);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", requestVoid, callBack);

    }

}
