/*
 * Builds queries and updates for problem records tied to a trip order, always sending through the
 * inherited get. Each method packs its arguments into a new map, adds the procedure name, and
 * returns the Disposable. Methods whose procedure names end in ByMember, plus
 * postAddProblemActions, postGetProblemActionsList and postSaveProblemByMember, also add ContactID
 * from the static ConstantsUtils.UserInfo.contantsId. That field therefore has to hold the current
 * user when those methods run.
 */
package com.midedex.network.api;

import com.midedex.network.Request.RequestVoid;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.utils.ConstantsUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProblemsApi extends API {
    /**
     * 问题类型分组名称
     * @param IsDeepClean
     * @param TripOrderID
     * @param simpleCallBack
     * @return
     */
    public Disposable postGetProblemsTypeMark(int IsDeepClean, String TripOrderID, SimpleCallBack simpleCallBack) {
        // The base query is keyed only by IsDeepClean and TripOrderID and sends no contact ID.
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap();
        data.put("IsDeepClean", IsDeepClean);
        data.put("TripOrderID", TripOrderID);
        body.put("SP", "APP_GetProblemsTypeMark");
        body.put("P", data);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }
    /**
     * 问题类型分组名称-多人
     * @param IsDeepClean
     * @param TripOrderID
     * @param simpleCallBack
     * @return
     */
    public Disposable postGetProblemsTypeMarkByMember(int IsDeepClean, String TripOrderID, SimpleCallBack simpleCallBack) {
        // Adds ContactID with a capital C, unlike the lowercase contactID used by the task-list
        // calls. Keys are sent exactly as written, so their case must match what the procedure
        // expects.
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap();
        data.put("IsDeepClean", IsDeepClean);
        data.put("TripOrderID", TripOrderID);
        data.put("ContactID", ConstantsUtils.UserInfo.contantsId);
        body.put("SP", "APP_GetProblemsTypeMarkByMember");
        body.put("P", data);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 六个大块问题列表(卧室或厨房)
     * @param IsDeepClean
     * @param TripOrderID
     * @param TripTransSectionID
     * @param simpleCallBack
     * @return
     */
    public Disposable postGetProblemsList(int IsDeepClean, String TripOrderID, String TripTransSectionID, SimpleCallBack simpleCallBack) {
        // Narrows the query to one section through TripTransSectionID, on top of the two keys of
        // the base query.
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap();
        data.put("IsDeepClean", IsDeepClean);
        data.put("TripOrderID", TripOrderID);
        data.put("TripTransSectionID", TripTransSectionID);
        body.put("SP", "APP_GetProblemsList");
        body.put("P", data);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }
    /**
     * 问题区域修改原因列表
     * @param IsDeepClean
     * @param TripOrderID
     * @param TripTransSectionID
     * @param simpleCallBack
     * @return
     */
    public Disposable postGetProblemActionsList(int IsDeepClean, String TripOrderID, String TripTransSectionID, SimpleCallBack simpleCallBack) {
        // The procedure sent is APP_GetProblemsListByMember, with the same three keys as
        // postGetProblemsList plus ContactID.
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap();
        data.put("IsDeepClean", IsDeepClean);
        data.put("TripOrderID", TripOrderID);
        data.put("TripTransSectionID", TripTransSectionID);
        data.put("ContactID", ConstantsUtils.UserInfo.contantsId);
        body.put("SP", "APP_GetProblemsListByMember");
        body.put("P", data);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 问题子分类列表
     * @param IsDeepClean
     * @param TripOrderID
     * @param SubTripTransSectionID
     * @param simpleCallBack
     * @return
     */
    public Disposable postGetProblemsSubTypeMark(int IsDeepClean, String TripOrderID, String SubTripTransSectionID, SimpleCallBack simpleCallBack) {
        // Uses the key SubTripTransSectionID, not TripTransSectionID, to select the subcategory.
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap();
        data.put("IsDeepClean", IsDeepClean);
        data.put("TripOrderID", TripOrderID);
        data.put("SubTripTransSectionID", SubTripTransSectionID);
        body.put("SP", "APP_GetProblemsSubTypeMark");
        body.put("P", data);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }
    /**
     * 问题子分类列表
     * @param IsDeepClean
     * @param TripOrderID
     * @param SubTripTransSectionID
     * @param simpleCallBack
     * @return
     */
    public Disposable postGetProblemsSubTypeMarkByMember(int IsDeepClean, String TripOrderID, String SubTripTransSectionID, SimpleCallBack simpleCallBack) {
        // Member variant of the subcategory query: the same keys plus ContactID.
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap();
        data.put("IsDeepClean", IsDeepClean);
        data.put("TripOrderID", TripOrderID);
        data.put("ContactID", ConstantsUtils.UserInfo.contantsId);
        data.put("SubTripTransSectionID", SubTripTransSectionID);
        body.put("SP", "APP_GetProblemsSubTypeMarkByMember");
        body.put("P", data);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 请求问题见的详情
     * @param IsDeepClean
     * @param OrderProblemID
     * @param simpleCallBack
     * @return
     */
    public Disposable postGetProblemsDetaile(int IsDeepClean, String OrderProblemID, SimpleCallBack simpleCallBack) {
        // Looks up a single problem by OrderProblemID, together with the IsDeepClean flag.
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap();
        data.put("IsDeepClean", IsDeepClean);
        data.put("OrderProblemID", OrderProblemID);
        body.put("SP", "APP_GetProblemsDetaile");
        body.put("P", data);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }
    /**
     * 添加问题修改原因
     * @param IsDeepClean
     * @param ActionText
     * @param TripProblemID
     * @param simpleCallBack
     * @return
     */
    public Disposable postAddProblemActions(int IsDeepClean, String ActionText,String TripProblemID,SimpleCallBack simpleCallBack) {
        // ContactID records which user added the action text against TripProblemID.
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap();
        data.put("IsDeepClean", IsDeepClean);
        data.put("ContactID", ConstantsUtils.UserInfo.contantsId);
        data.put("ActionText", ActionText);
        data.put("TripProblemID", TripProblemID);

        body.put("SP", "APP_AddProblemActions");
        body.put("P", data);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 修改问题点
     * @param IsDeepClean
     * @param TripTransCode
     * @param TripTransSectionID
     * @param Photos
     * @param OrderID
     * @param ProblemText
     * @param simpleCallBack
     * @return
     */

    public Disposable postSaveProblemByMember(int IsDeepClean, String TripTransCode,String TripTransSectionID,List<Map<String, String>> Photos,String OrderID,String ProblemText,SimpleCallBack simpleCallBack) {
        // Photos is inserted as given: a list of string maps whose keys the caller must supply.
        // HashMap insertion order does not affect which keys are sent.
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap();
        data.put("OrderID", OrderID);
        data.put("ContactID", ConstantsUtils.UserInfo.contantsId);
        data.put("ProblemText", ProblemText);
        data.put("TripTransCode", TripTransCode);
        data.put("TripTransSectionID", TripTransSectionID);
        data.put("Photos", Photos);
        data.put("IsDeepClean", IsDeepClean);
        body.put("SP", "APP_SaveProblemByMember");
        body.put("P", data);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }


}
