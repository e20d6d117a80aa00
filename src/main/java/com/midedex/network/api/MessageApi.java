/*
 * Fetches one page of notification messages for the current contact. Three methods build an
 * identical argument map and differ only in the procedure name they send. Each then calls the
 * inherited get.
 */
package com.midedex.network.api;

import com.midedex.UserInfoManager;
import com.midedex.network.Request.RequestVoid;
import com.midedex.network.http.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class MessageApi extends API {

    /**
     * 分页组员获取消息列表
     * contactID ;联系人ID
     *
     * @param currentIndex
     * @param simpleCallBack
     * @return
     */
    public Disposable postGetNotifyByMember(int currentIndex, SimpleCallBack simpleCallBack) {
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap<>();
        // Takes the contact ID from the UserInfoManager singleton, while the other API classes
        // read ConstantsUtils.UserInfo.contantsId.
        data.put("contactID", UserInfoManager.getInstance().getContactID());
        data.put("currentIndex", currentIndex);
        // The page size is fixed and sent as the string "6"; currentIndex selects which page comes
        // back.
        data.put("pageSize", "6");
        body.put("SP", "APP_GetNotifyByMember");
        body.put("P", data);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 分页组长获取消息列表
     * contactID ;联系人ID
     *
     * @param currentIndex
     * @param simpleCallBack
     * @return
     */
    public Disposable postGetNotifyByLeader(int currentIndex, SimpleCallBack simpleCallBack) {
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap<>();
        // Same map as the member version; only the procedure name below differs.
        data.put("contactID", UserInfoManager.getInstance().getContactID());
        data.put("currentIndex", currentIndex);
        data.put("pageSize", "6");
        body.put("SP", "APP_GetNotifyByLeader");
        body.put("P", data);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 分页老板获取消息列表
     * contactID ;联系人ID
     *
     * @param currentIndex
     * @param simpleCallBack
     * @return
     */
    public Disposable posGetNotifyByBoss(int currentIndex, SimpleCallBack simpleCallBack) {
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap<>();
        // Same map again, sent to APP_GetNotifyByBoss.
        data.put("contactID", UserInfoManager.getInstance().getContactID());
        data.put("currentIndex", currentIndex);
        data.put("pageSize", "6");
        body.put("SP", "APP_GetNotifyByBoss");
        body.put("P", data);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }


}
