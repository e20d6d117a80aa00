/*
 * Builds date-based requests for problem and note calendars. Each method adds the contact id from
 * ConstantsUtils.UserInfo and converts its date strings to timestamps with DateUtils under the
 * "yyyy-MM-dd" pattern. It then sends the RequestVoid through API.get to the same endpoint.
 * Month-mark methods query a range that starts on the first of the month, while day methods send
 * one timestamp. The contact id is read at call time, so whatever value it holds then is sent.
 */
package com.midedex.network.api;

import com.midedex.network.Request.RequestVoid;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.DateUtils;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

public class CalenderProblemApi extends API {

    /**
     * @Description: 一月里哪些天有问题
     * @Param: [month]:月份
     */
    public Disposable postetProblemsDateMarkByLeader(String month, SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> map = new HashMap<>();
        map.put("contactID", ConstantsUtils.UserInfo.contantsId);
        // The month is expected as year and month, so appending "-01" yields a full day for the
        // pattern; for example, "YYYY-MM" becomes "YYYY-MM-01".
        String startTime = month + "-01";
        map.put("StartQueryTimeStamp", DateUtils.getTimeStamp(startTime, "yyyy-MM-dd"));
        // The end of the range comes from DateUtils.getMonthAgo applied to the first day. If that
        // throws ParseException, the trace is printed and the request is still sent, with no
        // EndQueryTimeStamp entry.
        try {
            String endTime = DateUtils.getMonthAgo(startTime);
            map.put("EndQueryTimeStamp", DateUtils.getTimeStamp(endTime, "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        requestVoid.put("SP", "APP_GetProblemsDateMarkByLeader");
        requestVoid.put("P", map);

        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }


    /**
     * @Description: 根据某一天获取具体问题列表
     * @Param: [date]:某一天
     */
    public Disposable postGetListProblemsDayByLeader(String date, SimpleCallBack callBack) {
        // The date must already match "yyyy-MM-dd", since it is converted directly without padding
        // or checks.
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> map = new HashMap<>();
        map.put("contactID", ConstantsUtils.UserInfo.contantsId);
        map.put("dateTimeTimeStamp", DateUtils.getTimeStamp(date, "yyyy-MM-dd"));
        requestVoid.put("SP", "APP_GetListProblemsDayByLeader");
        requestVoid.put("P", map);
        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    /**
     * @Description 员工端具体某一天的问题列表
     */
    public Disposable postGetListProblemsDayByMember(String date, SimpleCallBack callBack) {
        // Has the same request shape as the leader day query; only the SP name differs.
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> map = new HashMap<>();
        map.put("contactID", ConstantsUtils.UserInfo.contantsId);
        map.put("dateTimeTimeStamp", DateUtils.getTimeStamp(date, "yyyy-MM-dd"));
        requestVoid.put("SP", "APP_GetListProblemsDayByMember");
        requestVoid.put("P", map);
        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    /**
     * @Description 员工端一月里哪些天有问题
     */
    public Disposable postGetProblemsDateMarkByMember(String month, SimpleCallBack callBack) {
        // Builds the member version of the month range, with the same first-day start and
        // getMonthAgo end. It also sends without an end timestamp if parsing fails.
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> map = new HashMap<>();
        map.put("contactID", ConstantsUtils.UserInfo.contantsId);
        String startTime = month + "-01";
        map.put("StartQueryTimeStamp", DateUtils.getTimeStamp(startTime, "yyyy-MM-dd"));
        try {
            String endTime = DateUtils.getMonthAgo(startTime);
            map.put("EndQueryTimeStamp", DateUtils.getTimeStamp(endTime, "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        requestVoid.put("SP", "APP_GetProblemsDateMarkByMember");
        requestVoid.put("P", map);

        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    /**
     * @Description 根据车次和某一天获取备忘列表
     */
    public Disposable postGetListNotesDayByBoss(String tripId,String date, SimpleCallBack callBack) {
        // Adds the trip id beside the contact id and day timestamp, so notes are narrowed to one
        // trip on one day.
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> map = new HashMap<>();
        map.put("contactID", ConstantsUtils.UserInfo.contantsId);
        map.put("TripTransportationID", tripId);
        map.put("dateTimeTimeStamp", DateUtils.getTimeStamp(date, "yyyy-MM-dd"));
        requestVoid.put("SP", "APP_GetListNotesDayByBoss");
        requestVoid.put("P", map);
        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    /**
     * @Description 一月里哪些天有备忘
     */

    public Disposable postGetNotesDateMarkByBoss(String tripId,String month, SimpleCallBack callBack) {
        // Builds the month range as the problem-mark methods do, scoped by the trip id, with the
        // same fallback when the end date cannot be parsed.
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> map = new HashMap<>();
        map.put("contactID", ConstantsUtils.UserInfo.contantsId);
        map.put("TripTransportationID", tripId);
        String startTime = month + "-01";
        map.put("StartQueryTimeStamp", DateUtils.getTimeStamp(startTime, "yyyy-MM-dd"));
        try {
            String endTime = DateUtils.getMonthAgo(startTime);
            map.put("EndQueryTimeStamp", DateUtils.getTimeStamp(endTime, "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        requestVoid.put("SP", "APP_GetNotesDateMarkByBoss");
        requestVoid.put("P", map);

        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }
/**
* @Description 添加深度清洁备忘
*/

    public Disposable postAddCleanDeepNote(String date,String tripId,String noteText, SimpleCallBack callBack) {
        // The note text passes through unchanged. Although this call adds data, it goes through
        // get like the reads, so it travels as encrypted query parameters.
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> map = new HashMap<>();
        map.put("contactID", ConstantsUtils.UserInfo.contantsId);
        map.put("TripTransportationID", tripId);
        map.put("NoteText", noteText);
        map.put("dateTimeTimeStamp", DateUtils.getTimeStamp( date, "yyyy-MM-dd"));

        requestVoid.put("SP", "APP_AddCleanDeepNote");
        requestVoid.put("P", map);

        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    public  Disposable postGetProblemsDateMarkByBoss(String month,SimpleCallBack callBack){
        // Builds the boss version of the month range. If getMonthAgo fails, it omits the end
        // timestamp in the same way.
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> map = new HashMap<>();
        map.put("contactID", ConstantsUtils.UserInfo.contantsId);
        String startTime = month + "-01";
        map.put("StartQueryTimeStamp", DateUtils.getTimeStamp(startTime, "yyyy-MM-dd"));
        try {
            String endTime = DateUtils.getMonthAgo(startTime);
            map.put("EndQueryTimeStamp", DateUtils.getTimeStamp(endTime, "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        requestVoid.put("SP", "APP_GetProblemsDateMarkByBoss");
        requestVoid.put("P", map);

        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);

    }

    public Disposable postGetListProblemsDayByBoss(String date, SimpleCallBack callBack) {
        // Builds a single-day boss query the same way as the leader and member ones.
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> map = new HashMap<>();
        map.put("contactID", ConstantsUtils.UserInfo.contantsId);
        map.put("dateTimeTimeStamp", DateUtils.getTimeStamp(date, "yyyy-MM-dd"));
        requestVoid.put("SP", "APP_GetListProblemsDayByBoss");
        requestVoid.put("P", map);
        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }



}
