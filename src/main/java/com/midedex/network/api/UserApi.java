/*
 * Builds the contact and role requests. These list leaders and members, rename a contact, save
 * subordinates, change roles and fetch calendar basics. Each method fills a new RequestVoid with
 * an "SP" routine name and a "P" map for the shared WSTJ path. Several IDs are read at call time
 * from UserInfoManager or ConstantsUtils.UserInfo rather than taken as arguments, so what is sent
 * depends on what those holders contain when the method runs. Methods that take a Context go
 * through getDialog, and postUpdateContactName uses get.
 */
package com.midedex.network.api;

import android.content.Context;

import com.midedex.UserInfoManager;
import com.midedex.network.Request.RequestVoid;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.utils.ConstantsUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserApi extends API {

    /**
     * 根据组长获取全部联系人
     * 后台接口： APP_GetMemberListByLeaderContactIDList
     */
    public Disposable postGroupAllMemberByLeader(Context context,
                                                 List<Map<String, Object>> mapList,
                                                 SimpleCallBack callBack) {
        // The caller's list of maps is nested under LeaderContactIDList as is, so the caller
        // decides the keys of each map.
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> params = new HashMap<>();
        params.put("LeaderContactIDList", mapList);
        requestVoid.put("SP", "APP_GetMemberListByLeaderContactIDList");
        requestVoid.put("P", params);
        return getDialog(context,"WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    /**
     * 根据老板获取全部组长
     */
    public Disposable postGetAllGroupLeaderByBoss(Context context,
                                                  String contacId,
                                                  SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> params = new HashMap<>();
        // The contacId argument is sent under "ContactID" to the routine
        // APP_GetGroupLeaderListByDirector.
        params.put("ContactID", contacId);
        requestVoid.put("SP", "APP_GetGroupLeaderListByDirector");
        requestVoid.put("P", params);
        return getDialog(context,"WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    //修改联系人姓名
    public Disposable postUpdateContactName(String ContactName, SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> params = new HashMap<>();
        // ConTactID comes from the static ConstantsUtils.UserInfo.contantsId rather than
        // UserInfoManager, and the key is sent spelled exactly as ConTactID.
        params.put("ConTactID", ConstantsUtils.UserInfo.contantsId);
        params.put("ContactName", ContactName);
        requestVoid.put("SP", "APP_UpdateContactName");
        requestVoid.put("P", params);

        return get("WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }


    //保存联系人供下属

    public Disposable SaveContactsSubs(
            Context context,
            String ConTactID,
            List<Map<String, Object>> SubContactIDList,
            SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> params = new HashMap<>();
        params.put("ConTactID", ConTactID);
        params.put("SubContactIDList", SubContactIDList);
        // ConTactID is the caller's argument, while OperatorContactID is the signed-in contact
        // from UserInfoManager, so the target contact and the operator can differ.
        params.put("OperatorContactID", UserInfoManager.getInstance().getContactID());

        requestVoid.put("SP", "APP_SaveContactsSubs2");
        requestVoid.put("P", params);
        return getDialog(context,"WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    //获取下属
    public Disposable APP_GetMemberListByAll(Context context,
                                             SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> params = new HashMap<>();
        // No ID is taken as an argument. The list is requested for whichever contact
        // UserInfoManager holds at call time.
        params.put("ContactID", UserInfoManager.getInstance().getContactID());
        requestVoid.put("SP", "APP_GetMemberListByAll");
        requestVoid.put("P", params);

        return getDialog(context,"WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    /**
     * APP_GetBoosAllUser
     * 老板获取所有人
     */
    public Disposable APP_GetBoosAllUser(Context context,
                                         HashMap paramsMap,
                                         SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        // Sends the caller's map unchanged to the routine APP_GetGroupLeaderMemberListByDirector.
        requestVoid.put("SP", "APP_GetGroupLeaderMemberListByDirector");
        requestVoid.put("P", paramsMap);
        return getDialog(context,"WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    /**
     * ChangeUserLeve
     * 管理员调整组长等
     */
    public Disposable ChangeUserLeve(Context context,
                                     HashMap paramsMap,
                                     SimpleCallBack callBack) {
        RequestVoid requestVoid = new RequestVoid();
        // The role change is driven entirely by the caller's map. This method adds no keys and
        // checks none.
        requestVoid.put("SP", "APP_UpdateContactRoleByDirector");
        requestVoid.put("P", paramsMap);
        return getDialog(context,"WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }

    public Disposable GetCalendarBasicData(Context context,
                                           int TypeID,
                                           int Fixed,
                                           SimpleCallBack callBack) {
        // TypeID and Fixed are sent as ints beside the user ID from UserInfoManager.
        RequestVoid requestVoid = new RequestVoid();
        Map<String, Object> params = new HashMap<>();
        params.put("UserID", UserInfoManager.getInstance().getUserId());
        params.put("TypeID", TypeID);
        params.put("Fixed", Fixed);
        requestVoid.put("SP", "APP_GetCalendarBasicData");
        requestVoid.put("P", params);
        return getDialog(context,"WS/ws/ws.asmx/WSTJ", requestVoid, callBack);
    }
}
