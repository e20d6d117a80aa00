/*
 * Wraps each home-screen server call in one method. The method puts a procedure name under "SP"
 * and an argument map under "P" in a RequestVoid, then hands it to the inherited get or getDialog
 * for the shared WSTJ endpoint. Most methods forward a map the caller built, so the caller is
 * responsible for its keys; only the task-list call builds its own map from arguments and the
 * static user ID. Methods that take a Context call getDialog and the rest call get. Each returns
 * the Disposable so the caller can dispose of the request, and no state is kept between calls.
 */
package com.midedex.network.api;

import android.content.Context;

import com.midedex.network.Request.RequestVoid;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.DateUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class HomeApi extends API {


    /**
     * 首页任务列表
     *
     * @param dateTimeTimeStamp   日期
     * @param isHavePro           是否有问题
     * @param isAllocate          是否已经派单
     * @param taskState           当前状态
     * @param simpleCallBack
     * @return
     */
    public Disposable postGetTaskListByLeader(String dateTimeTimeStamp, int isHavePro, int isAllocate, int taskState, SimpleCallBack simpleCallBack) {
        // Builds exactly the same body as the four-flag postGetTaskListByLeader in TaskTimeApi, so
        // a change to the keys or procedure here must be made in both places.
        RequestVoid body = new RequestVoid();
        Map<String, Object> data = new HashMap();
        // The caller's date string is parsed with the yyyy-MM-dd pattern before sending, so it
        // must be written in that pattern.
        data.put("dateTimeTimeStamp", DateUtils.getTimeStamp(dateTimeTimeStamp, "yyyy-MM-dd"));
        data.put("isHavePro", isHavePro);
        // Reads the static ConstantsUtils.UserInfo.contantsId when the method is called, so it
        // sends whatever user ID that field holds at that moment.
        data.put("contactID", ConstantsUtils.UserInfo.contantsId);
        data.put("isAllocate", isAllocate);
        data.put("taskState", taskState);
        // Every method in this class uses the same two body keys: "SP" names the server procedure
        // and "P" carries its arguments.
        body.put("SP", "APP_GetTaskListByLeader");
        body.put("P", data);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 获取首页新闻
     *
     * @param simpleCallBack
     * @return
     */
    public Disposable postGetGetNewsData(Context context, HashMap<String, Object> map, SimpleCallBack simpleCallBack) {
        // The caller's map is inserted as "P" without checking or copying, so any keys the
        // procedure needs must already be in it.
        RequestVoid body = new RequestVoid();
        body.put("SP", "APP_GetNewsList");
        body.put("P", map);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 获取文件列表
     *
     * @param simpleCallBack
     * @return
     */
    public Disposable postGetFeilList(Context context, HashMap<String, Object> map, SimpleCallBack simpleCallBack) {
        // Same shape as the news call; only the procedure name differs.
        RequestVoid body = new RequestVoid();
        body.put("SP", "APP_GetDocumentationList");
        body.put("P", map);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }


    /**
     * 上传阅读记录
     *
     * @param map
     * @param simpleCallBack
     * @return
     */
    public Disposable postUpLogRed(HashMap<String, Object> map, SimpleCallBack simpleCallBack) {
        // Takes no Context, so it goes through get rather than getDialog.
        RequestVoid body = new RequestVoid();
        body.put("SP", "APP_AddDocumentationsLogsByView");
        body.put("P", map);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }


    /**
     * 获取游戏首页数据
     *
     * @param context
     * @param isShowDialog 是否显示加载框
     * @param map
     * @param simpleCallBack
     * @return
     */
    public Disposable postGameDate(Context context, boolean isShowDialog, HashMap<String, Object> map, SimpleCallBack simpleCallBack) {
        RequestVoid body = new RequestVoid();
        body.put("SP", "APP_GetGameHomePageDate");
        body.put("P", map);
        // isShowDialog only chooses which inherited call runs; the body is the same either way,
        // and context is not used when the flag is false.
        if (isShowDialog)
            return getDialog(context, "WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
        else
            return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }


    /**
     * 扣除分值
     *
     * @param map
     * @return
     */
    public Disposable postGameDeductintegralntegral(Context context, HashMap<String, Object> map, SimpleCallBack simpleCallBack) {
        // Forwards the map to APP_AddLottoGameUsersByCoins through getDialog, so a Context is
        // required.
        RequestVoid body = new RequestVoid();
        body.put("SP", "APP_AddLottoGameUsersByCoins");
        body.put("P", map);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }


    /**
     * 游戏首页倒入数据
     *
     * @param context
     * @param map
     * @param simpleCallBack
     * @return
     */
    public Disposable postBottomPour(Context context, HashMap<String, Object> map, SimpleCallBack simpleCallBack) {
        RequestVoid body = new RequestVoid();
        body.put("SP", "APP_AddOrUpdateLottoGameUsers");
        body.put("P", map);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 游戏首页选择分值，修改时
     *
     * @param context
     * @param map
     * @param simpleCallBack
     * @return
     */
    public Disposable postModificationBottomPour(Context context, HashMap<String, Object> map, SimpleCallBack simpleCallBack) {
        RequestVoid body = new RequestVoid();
        body.put("SP", "APP_UpdateLottoGameUsersByColumn");
        body.put("P", map);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 获取是否首次进入游戏
     *
     * @param map
     * @param simpleCallBack
     * @return
     */
    public Disposable postWinningInformation(HashMap<String, Object> map, SimpleCallBack simpleCallBack) {
        // The procedure actually sent is APP_GetWinningInformation, and the caller's map must
        // carry the keys it expects.
        RequestVoid body = new RequestVoid();
        body.put("SP", "APP_GetWinningInformation");
        body.put("P", map);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 领取奖励
     *
     * @param map
     * @param simpleCallBack
     * @return
     */
    public Disposable postReceiveAward(HashMap<String, Object> map, SimpleCallBack simpleCallBack) {
        // Sends the same procedure as LoginApi.getIntegralAward; the two calls differ only in the
        // maps their callers pass.
        RequestVoid body = new RequestVoid();
        body.put("SP", "APP_AddGameReward");
        body.put("P", map);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 获取游戏日程
     *
     * @param context
     * @param map
     * @param simpleCallBack
     * @return
     */
    public Disposable postGameCalendarList(Context context, HashMap<String, Object> map, SimpleCallBack simpleCallBack) {
        RequestVoid body = new RequestVoid();
        body.put("SP", "APP_GetGameCalendarList");
        body.put("P", map);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }


    /**
     * 请求分值
     *
     * @param context
     * @param map
     * @param simpleCallBack
     * @return
     */
    public Disposable postBaoBiaoController(Context context, HashMap<String, Object> map, SimpleCallBack simpleCallBack) {
        RequestVoid body = new RequestVoid();
        body.put("SP", "APP_GetPageController");
        body.put("P", map);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }


    /**
     * 获取备忘录列表
     *
     * @param context
     * @param map
     * @param simpleCallBack
     * @return
     */
    public Disposable postMemoCalendarList(Context context, HashMap<String, Object> map, SimpleCallBack simpleCallBack) {
        // Overload with a Context: same procedure and map as the version below, but routed through
        // getDialog.
        RequestVoid body = new RequestVoid();
        body.put("SP", "APP_GetCRMCalendarListByMonth");
        body.put("P", map);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }


    /**
     * 获取备忘录列表
     *
     * @param map
     * @param simpleCallBack
     * @return
     */
    public Disposable postMemoCalendarList(HashMap<String, Object> map, SimpleCallBack simpleCallBack) {
        // Overload without a Context, routed through get, for callers that have no Context to
        // pass.
        RequestVoid body = new RequestVoid();
        body.put("SP", "APP_GetCRMCalendarListByMonth");
        body.put("P", map);
        return get("WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

    /**
     * 备忘录详情
     *
     * @param context
     * @param map
     * @param simpleCallBack
     * @return
     */
    public Disposable postMemogMemoDetails(Context context, HashMap<String, Object> map, SimpleCallBack simpleCallBack) {
        RequestVoid body = new RequestVoid();
        body.put("SP", "APP_GetCRMCalendarByID");
        body.put("P", map);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }


    /**
     * 提交备忘录
     *
     * @param context
     * @param map
     * @param simpleCallBack
     * @return
     */
    public Disposable postupLodeMemoDetails(Context context, HashMap<String, Object> map, SimpleCallBack simpleCallBack) {
        RequestVoid body = new RequestVoid();
        body.put("SP", "APP_AddOrUpdateCRMCalendar");
        body.put("P", map);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }


    /**
     * 删除备忘录
     *
     * @param context
     * @param map
     * @param simpleCallBack
     * @return
     */
    public Disposable DeleateLodeMemoDetails(Context context, HashMap<String, Object> map, SimpleCallBack simpleCallBack) {
        // Deletes by whatever ID the caller's map holds; the method itself adds no keys.
        RequestVoid body = new RequestVoid();
        body.put("SP", "APP_DeleteCRMCalendarByID");
        body.put("P", map);
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", body, simpleCallBack);
    }

}
