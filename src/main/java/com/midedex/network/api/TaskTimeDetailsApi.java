/*
 * Builds the requests for cleaning-task details and for saving the deep-clean task. Each method
 * fills a new RequestVoid with a backend routine name under "SP" and a parameter map under "P". It
 * then passes the request to the inherited get for the shared WSTJ path and returns the Disposable
 * from get to the caller. The methods share no state. Each call makes new maps, so calls are
 * independent of one another and of their order.
 */
package com.midedex.network.api;

import com.midedex.network.Request.RequestVoid;
import com.midedex.network.http.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskTimeDetailsApi extends API {


    //团队长分配任务详情接口
    public Disposable postGetTaskDetail(int IsDeepClean, String TripOrderID, SimpleCallBack callBack) {
        // Sends the IsDeepClean int and the TripOrderID string under their own names.
        // postGetOtherTaskDetail sends the same two keys and differs only in the routine it names.
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> params = new HashMap<>();
        params.put("IsDeepClean", IsDeepClean);
        params.put("TripOrderID", TripOrderID);
        requestVoid.put("SP", "APP_GetTaskDetail");
        requestVoid.put("P", params);

        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }
    //其他进入深度详情
    public Disposable postGetOtherTaskDetail(int IsDeepClean, String TripOrderID, SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> params = new HashMap<>();
        params.put("IsDeepClean", IsDeepClean);
        params.put("TripOrderID", TripOrderID);
        requestVoid.put("SP", "APP_GetTaskDetailByOthers");
        requestVoid.put("P", params);

        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }
    //团队长获取深度排班表
    public Disposable postGetCleanDeepTaskDetailByBoss(String TripTransportationID, SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> params = new HashMap<>();
        // The argument named TripTransportationID is sent under the key "TripOrderID".
        // postCleanDeepTaskDetailByBossTripID sends the same kind of argument under
        // "TripTransportationID" to a different routine.
        params.put("TripOrderID", TripTransportationID);
        requestVoid.put("SP", "APP_GetCleanDeepTaskDetailByBoss");
        requestVoid.put("P", params);

        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    public Disposable postCleanDeepTaskDetailByBossTripID(String TripTransportationID, SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> params = new HashMap<>();
        params.put("TripTransportationID", TripTransportationID);
        requestVoid.put("SP", "APP_GetCleanDeepTaskDetailByBossTripID");
        requestVoid.put("P", params);

        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    //APP_SaveCleanDeepTaskByBoss
    public Disposable SaveCleanDeepTaskByBoss(String OrderID, String LeaderContactID,
                                              List<Map<String, String>> Notes,
                                              String IsCreate, String dateTimeTimeStamp,
                                              SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> params = new HashMap<>();
        // All five values go into P as given. The Notes list of string maps is nested inside P
        // with the rest. IsCreate and dateTimeTimeStamp stay strings and are not converted or
        // checked here.
        params.put("OrderID", OrderID);
        params.put("LeaderContactID", LeaderContactID);
        params.put("Notes", Notes);
        params.put("IsCreate", IsCreate);
        params.put("dateTimeTimeStamp", dateTimeTimeStamp);

        requestVoid.put("SP", "APP_SaveCleanDeepTaskByBoss");
        requestVoid.put("P", params);

        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }


}
