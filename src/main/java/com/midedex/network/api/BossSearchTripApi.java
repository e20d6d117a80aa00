/*
 * Builds paged search requests and sends each through API.get, so the RequestVoid is encrypted
 * into IParams and sent as a GET.
 */
package com.midedex.network.api;

import com.midedex.network.Request.RequestVoid;
import com.midedex.network.http.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class BossSearchTripApi extends API {
    public Disposable postGetQueryResult(int currentIndex,String query, SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        Map<String, String> map = new HashMap<>();
        // The page size is fixed at six, and every value is sent as a string; for example,
        // currentIndex 2 becomes "2".
        map.put("pageSize", "6");
        map.put("currentIndex",currentIndex+"");
        map.put("QueryText",query );
        requestVoid.put("SP", "APP_GetQueryResult");
        requestVoid.put("P", map);

        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    public Disposable postGetQueryResultByStation(int currentIndex,int station, SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "6");
        map.put("currentIndex",currentIndex+"");
        // The station number is turned into text the same way; for example, 15 becomes "15".
        map.put("StationID",station +"" );
        requestVoid.put("SP", "APP_GetQueryResultByStation");
        requestVoid.put("P", map);

        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }




}
