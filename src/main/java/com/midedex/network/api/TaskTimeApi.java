/*
 * Builds task-list queries for each role, and task state and assignment updates, all sent to the
 * WSTJ endpoint. List queries convert the caller's yyyy-MM-dd date through DateUtils and add
 * contactID from ConstantsUtils.UserInfo.contantsId. They then go through get, while the state and
 * assignment updates take a Context and use getDialog. Many arguments are plain ints, so their
 * positions matter.
 */
package com.midedex.network.api;

import android.content.Context;

import com.midedex.network.Request.RequestVoid;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.DateUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskTimeApi extends API {
    /***
     * 获取所有
     * @param dateTimeTimeStamp
     * @param isAllocate
     * @param simpleCallBack
     * @return
     */
    public Disposable postGetTaskListByLeader(String dateTimeTimeStamp, int isHavePro, int isAllocate, int taskState, SimpleCallBack simpleCallBack) {
        // Four-flag overload, identical to HomeApi.postGetTaskListByLeader. Java picks it over the
        // seven-flag overload by argument count.
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap();
        data.put("dateTimeTimeStamp", DateUtils.getTimeStamp(dateTimeTimeStamp, "yyyy-MM-dd"));
        data.put("isHavePro", isHavePro);
        data.put("contactID", ConstantsUtils.UserInfo.contantsId);
        data.put("isAllocate", isAllocate);
        data.put("taskState", taskState);
        body.put("SP", "APP_GetTaskListByLeader");
        body.put("P", data);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 主管请求 已派单的列表
     *
     * @param dateTimeTimeStamp
     * @param simpleCallBack
     * @return
     */
    public Disposable postGetTaskListByLeader(String dateTimeTimeStamp,int Started,int Finished,int NotBegin,int MorningShift,int AfternoonShift,int NightShift, SimpleCallBack simpleCallBack) {
        // The seven-int overload sends a different procedure, APP_GetDirectorTaskList. Because all
        // six flags are ints, swapping two arguments still compiles and silently changes the
        // query.
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap();
        data.put("dateTimeTimeStamp", DateUtils.getTimeStamp(dateTimeTimeStamp, "yyyy-MM-dd"));
        data.put("contactID", ConstantsUtils.UserInfo.contantsId);
        // Insertion order into the map does not matter; only each key's value does.
        data.put("Started", Started);
        data.put("NotBegin", NotBegin);
        data.put("Finished", Finished);
        data.put("MorningShift", MorningShift);
        data.put("AfternoonShift", AfternoonShift);
        data.put("NightShift", NightShift);

        body.put("SP", "APP_GetDirectorTaskList");
        body.put("P", data);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }


    /**
     * 组长请求 已派单的列表
     *
     * @param dateTimeTimeStamp
     * @param simpleCallBack
     * @return
     */
    public Disposable postGetTaskListBygroup(String dateTimeTimeStamp,int Started,int Finished,int NotBegin,int MorningShift,int AfternoonShift,int NightShift, SimpleCallBack simpleCallBack) {
        // The same keys as the director overload above, sent to APP_GetLeaderTaskList instead.
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap();
        data.put("dateTimeTimeStamp", DateUtils.getTimeStamp(dateTimeTimeStamp, "yyyy-MM-dd"));
        data.put("contactID", ConstantsUtils.UserInfo.contantsId);
        data.put("Started", Started);
        data.put("NotBegin", NotBegin);
        data.put("Finished", Finished);
        data.put("MorningShift", MorningShift);
        data.put("AfternoonShift", AfternoonShift);
        data.put("NightShift", NightShift);

        body.put("SP", "APP_GetLeaderTaskList");
        body.put("P", data);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 根据用户查看用户列表情况
     * isHavePro－－－－－是否存在问题
     * ＊＊＊＊＊0：未完成
     * @param dateTimeTimeStamp
     * @param isHavePro
     * @param taskState
     * @param PageSize
     * @param upOrDown
     * @param currentIndex
     * @param simpleCallBack
     * @return
     */
    public Disposable postGetTaskListByMember(String dateTimeTimeStamp, int isHavePro, int taskState, int PageSize, int upOrDown, int currentIndex, SimpleCallBack simpleCallBack) {
        // Paging values go through unchanged; pageSize is sent as an int here, unlike the string
        // "6" in MessageApi.
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap();
        data.put("dateTimeTimeStamp", DateUtils.getTimeStamp(dateTimeTimeStamp, "yyyy-MM-dd"));
        data.put("isHavePro", isHavePro);
        data.put("contactID", ConstantsUtils.UserInfo.contantsId);
        data.put("taskState", taskState);
        data.put("pageSize", PageSize);
        data.put("upOrDown", upOrDown);
        data.put("currentIndex", currentIndex);
        body.put("SP", "APP_GetTaskListByMember");
        body.put("P", data);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 更新工单状态
     *
     * @param context
     * @param changeState
     * @param IsDeepClean
     * @param TripOrderID
     * @param simpleCallBack
     * @return
     */
    public Disposable postUpdateTaskState(Context context, int changeState, int IsDeepClean, String TripOrderID, SimpleCallBack simpleCallBack) {
        // The numeric changeState is sent as given, along with IsDeepClean and TripOrderID; no
        // check is made here on the values.
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap();
        data.put("changeState", changeState);
        data.put("IsDeepClean", IsDeepClean);
        data.put("TripOrderID", TripOrderID);
        body.put("SP", "APP_UpdateTaskState");
        body.put("P", data);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /***
     *  提交派单
     * @param context
     * @param OrderID
     * @param ScheduleDateTimeStamp
     * @param LeaderContactID
     * @param members
     * @param Notes
     * @param simpleCallBack
     * @return
     */
    public Disposable postSaveTaskByLeader(Context context, int changeState, String OrderID, String ScheduleDateTimeStamp, String LeaderContactID, List<Map<String, String>> members, List<Map<String, String>> Notes, int isDeepClean, String orderType, SimpleCallBack simpleCallBack) {
        // ScheduleDateTimeStamp is sent as given, without the DateUtils conversion the list
        // queries apply. The members and Notes lists are inserted without copying.
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap();
        data.put("OrderID", orderType);
        data.put("ScheduleDateTimeStamp", ScheduleDateTimeStamp);
        data.put("LeaderContactID", LeaderContactID);
        data.put("members", members);
        data.put("Notes", Notes);
        data.put("IsDeepClean", isDeepClean);
        data.put("changeState", changeState);
        body.put("SP", "APP_SaveTaskByLeader");
        body.put("P", data);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 根据用户,time,taskType获取相应列表
     *
     * @param dateTimeStamp
     * @param IsDeepClean
     * @param IsOrdinary
     * @param Started
     * @param Finished
     * @param NotBegin
     * @param SortType
     * @param simpleCallBack
     * @return
     */
    public Disposable postGetTaskListByBoss(String dateTimeStamp, int IsDeepClean, int IsOrdinary, int Started, int Finished, int NotBegin, int SortType, SimpleCallBack simpleCallBack) {
        // Some argument names differ from the keys sent: IsDeepClean goes out as DeepClean,
        // IsOrdinary as NormalClean, and SortType as DataType.
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap();
        data.put("contactID", ConstantsUtils.UserInfo.contantsId);
        data.put("dateTimeTimeStamp", DateUtils.getTimeStamp(dateTimeStamp, "yyyy-MM-dd"));
        data.put("DeepClean", IsDeepClean);
        data.put("NormalClean", IsOrdinary);
        data.put("Started", Started);
        data.put("Finished", Finished);
        data.put("NotBegin", NotBegin);
        data.put("DataType", SortType);
        body.put("SP", "APP_GetTaskListByBoss");
        body.put("P", data);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 获取人员确认未质检列表
     *
     * @param map
     * @param simpleCallBack
     * @return
     */
    public Disposable postGetNoZijianTaskList(HashMap<String,Object> map , SimpleCallBack simpleCallBack) {
        // Forwards the caller's map unchanged as the arguments of APP_GetQualityCheckTaskList
        // through get.
        RequestVoid body = new RequestVoid();
        body.put("SP", "APP_GetQualityCheckTaskList");
        body.put("P", map);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }
}
