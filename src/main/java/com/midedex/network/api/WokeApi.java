/*
 * Builds the clock-in and leave requests: saving a clock-in, checking whether one exists, paging
 * clock-in and leave records, and uploading leave. Every method puts a raw HashMap built by the
 * caller under "P" unchanged, so the keys listed in the comments are the caller's duty.
 * postGetUpwokeStatr alone uses get without a Context, and the other methods use getDialog.
 */
package com.midedex.network.api;

import android.content.Context;

import com.midedex.network.Request.RequestVoid;
import com.midedex.network.http.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class WokeApi extends API {

    //打卡
    public Disposable getWokeClock(Context context, HashMap params, SimpleCallBack callBack) {
        // The clock-in save adds nothing to the caller's map before sending it to
        // APP_SaveContactShiftTimeTables2.
        RequestVoid requestVoid = new RequestVoid();
        requestVoid.put("SP", "APP_SaveContactShiftTimeTables2");
        requestVoid.put("P", params);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    //是否有打过卡
    public Disposable postGetUpwokeStatr(HashMap params, SimpleCallBack callBack) {
        // The status check uses get rather than getDialog and takes no Context.
        RequestVoid requestVoid = new RequestVoid();
        requestVoid.put("SP", "APP_GetContactShiftTimeTablesOne2");
        requestVoid.put("P", params);
        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    /**
     * 打卡记录
     * ContactID	string	联系人ID
     * pageIndex	int	页码，从0*每页数码开始
     * pageCount	int	每页显示条数
     */
    public Disposable postGetUpwokeRecord(Context context, HashMap paramrsMap, SimpleCallBack callBack) {
        // ContactID, pageIndex and pageCount must already be in the caller's map. They are not
        // added or checked here.
        RequestVoid requestVoid = new RequestVoid();
        requestVoid.put("SP", "APP_GetContactShiftTimeTablesList");
        requestVoid.put("P", paramrsMap);
        return getDialog(context,"WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    /**
     * 请假记录
     * ContactID	string	联系人ID
     * pageIndex	int	页码，从0*每页数码开始
     * pageCount	int	每页显示条数
     */
    public Disposable postGetLeaveRecord(Context context, HashMap paramrsMap, SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        requestVoid.put("SP", "APP_GetContactSickLeaveList");
        requestVoid.put("P", paramrsMap);
        return getDialog(context,"WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    //请假上传
//    APP_SaveContactSickLeave 后台方法；
//
//    ContactID	string	联系人ID
//    LeaveList	List<Map<string,string>>	天 Date 时间段 TimeRage(全天1；上午2；下午3)
//    TimeStamp
    public Disposable postGetLeaveUplod(Context context, HashMap paramrsMap, SimpleCallBack callBack) {
        // The LeaveList and TimeStamp described above are taken from the caller's map as is.
        // Nothing here builds or validates them.
        RequestVoid requestVoid = new RequestVoid();
        requestVoid.put("SP", "APP_SaveContactSickLeave");
        requestVoid.put("P", paramrsMap);
        return getDialog(context,"WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }
}
