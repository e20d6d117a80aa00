/*
 * Builds and sends the server requests behind task details, task creation, scoring, photos, notes,
 * staff assignment and location upload. Each method creates a new RequestVoid and puts an
 * operation name under "SP" and a HashMap of arguments under "P". It then passes the request and
 * the caller's SimpleCallBack to the inherited get or getDialog and returns the Disposable that
 * call gives back. Many methods also add the ContactID that the UserInfoManager singleton holds at
 * call time, so that shared state decides which user a request is sent for. The class keeps no
 * state between calls and does not enforce any call order.
 */
package com.midedex.network.api;

import android.content.Context;

import com.midedex.UserInfoManager;
import com.midedex.network.Request.RequestVoid;
import com.midedex.network.http.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The methods differ only in the operation name, the keys they put in the parameter map, and
 * whether they call getDialog with a Context or get without one. Every method hard-codes the same
 * path, "WS/ws/ws.asmx/WSTJ", so moving the endpoint means editing each return line.
 */
public class GroupLeaderTaskDetailsApi extends API{

    //根据任务Id获取任务配置列表
    public Disposable postGetTaskDetListByTaskID(String TripCleanOrderID, SimpleCallBack loadingDialog) {
        // Each call builds its own request object, so two calls in flight never share or overwrite
        // each other's "SP" and "P" entries.
        RequestVoid RequestDate = new RequestVoid();

        // HashMap accepts null values, so a null TripCleanOrderID is stored as a null entry
        // instead of being rejected here.
        HashMap hashMap = new HashMap();
        hashMap.put("TripCleanOrderID", TripCleanOrderID);

        // For TripCleanOrderID "1024", the request carries SP "APP_GetTaskDetListByTaskID" with P
        // set to the map {TripCleanOrderID: "1024"}.
        RequestDate.put("SP", "APP_GetTaskDetListByTaskID");
        RequestDate.put("P", hashMap);


        // This uses get, which takes no Context, unlike the getDialog calls in most methods below.
        // The caller can dispose the returned Disposable to drop its subscription, for example
        // when a screen is closed.
        return get("WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //删除西止配置
    public Disposable postDeleteTransDetByTransDetID(String TripCleanOrderID,
                                                     String TripCleanOrderTransDetID,
                                                     SimpleCallBack loadingDialog) {
        // Deleting one entry sends the task ID and the entry's own TripCleanOrderTransDetID, so
        // both must refer to the same task.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("TripCleanOrderID", TripCleanOrderID);
        hashMap.put("TripCleanOrderTransDetID", TripCleanOrderTransDetID);
        // ContactID is read from the singleton when this method runs, not when this object is
        // created. If the stored user changes between two calls, the later request carries the new
        // ID.
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());

        RequestDate.put("SP", "APP_DeleteTransDetByTransDetID2");
        RequestDate.put("P", hashMap);

        return get("WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //新增修改配置
    public Disposable postSaveTaskDetListByTask(String TripCleanOrderID,
                                                String TripTransDetName,
                                                SimpleCallBack loadingDialog) {
        // This three-argument overload sends "APP_SaveTaskDetListByTask" through get. The
        // five-argument overload further down sends "APP_AddTripCleanTransDetList" through
        // getDialog, so choosing an overload by its arguments also chooses the operation.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());
        hashMap.put("TripCleanOrderID", TripCleanOrderID);
        hashMap.put("TripTransDetName", TripTransDetName);


        RequestDate.put("SP", "APP_SaveTaskDetListByTask");
        RequestDate.put("P", hashMap);

        return get("WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }


    //根据系统工单号获取所有必须信息
    public Disposable postGetCompanyByVoyageNumber(Context context, String VoyageNumber, SimpleCallBack loadingDialog) {

        // The lookup is keyed by the voyage number alone; no ContactID is added.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("VoyageNumber", VoyageNumber);

        RequestDate.put("SP", "APP_GetCompanyByVoyageNumber");
        RequestDate.put("P", hashMap);

        // getDialog also receives the Context supplied by the caller; get does not take one.
        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //新增创建任务通过工单号获取数据示
    public Disposable postGetCompanyByVoyageNumberNewTask(Context context, HashMap hashMap, SimpleCallBack loadingDialog) {

        // The caller builds the whole parameter map. This method adds no ContactID or other key,
        // so every argument the operation needs must already be in the map that is passed in.
        RequestVoid RequestDate = new RequestVoid();

        RequestDate.put("SP", "APP_GetTaskDataByVoyageNumber");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //创建任务
    public Disposable postSaveTripCleanOrderTask(Context context,
                                                 int IsCreate,
                                                 String TripCleanOrderID,
                                                 String TripCleanTypeID,
                                                 String CompanyID,
                                                 String ScheduleDateTimeStamp,
                                                 String StartDateTimeStamp,
                                                 String EndDateTimeStamp,
                                                 String PlatformGate,
                                                 int OrderPriority,
                                                 String WorkingHoursTypeID,
                                                 String CityID,
                                                 String AreaID,
                                                 String VoyageNumber,
                                                 int TotalVaggons, SimpleCallBack loadingDialog) {
        // The map gets one entry for each of the fourteen value parameters, under a key of the
        // same name, plus the current ContactID, fifteen entries in all. A new field needs both a
        // new parameter and a matching put here.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());
        hashMap.put("AreaID", AreaID);
        hashMap.put("CityID", CityID);
        hashMap.put("WorkingHoursTypeID", WorkingHoursTypeID);
        // OrderPriority, IsCreate and TotalVaggons are ints, so they are autoboxed and stored as
        // Integer objects; every other value in this map is a String. The timestamp strings go in
        // exactly as given, with no formatting or checking here.
        hashMap.put("OrderPriority", OrderPriority);
        hashMap.put("IsCreate", IsCreate);
        hashMap.put("TripCleanOrderID", TripCleanOrderID);
        hashMap.put("TripCleanTypeID", TripCleanTypeID);
        hashMap.put("CompanyID", CompanyID);
        hashMap.put("ScheduleDateTimeStamp", ScheduleDateTimeStamp);
        hashMap.put("EndDateTimeStamp", EndDateTimeStamp);
        hashMap.put("VoyageNumber", VoyageNumber);
        hashMap.put("PlatformGate", PlatformGate);
        hashMap.put("TotalVaggons", TotalVaggons);
        hashMap.put("StartDateTimeStamp", StartDateTimeStamp);

        RequestDate.put("SP", "APP_SaveTripCleanOrderTask2");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //删除任务
    public Disposable postDeleteTaskByTripCleanOrderID(Context context, String TripCleanOrderID, SimpleCallBack loadingDialog) {
        // Deleting a task sends its ID together with the acting user's ContactID.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("TripCleanOrderID", TripCleanOrderID);
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());

        RequestDate.put("SP", "APP_DeleteTaskByTripCleanOrderID2");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }


    //列车开始或者结束
    public Disposable postAddTaskStartAndEndTime(Context context, String TaskState, String TripCleanOrderID, SimpleCallBack loadingDialog) {
        // TaskState is stored exactly as the caller gives it, with no check on its value, so the
        // caller's string alone tells start and end apart in the request.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("TaskState", TaskState);
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());
        hashMap.put("TripCleanOrderID", TripCleanOrderID);
        RequestDate.put("SP", "APP_AddTaskStartAndEndTime");
        RequestDate.put("P", hashMap);


        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }


    //获取打分照片状态
    public Disposable GetQualityCheckPhotosAndScore(Context context, String TripCleanOrderID, SimpleCallBack loadingDialog) {
        // This is a lookup keyed only by the task ID; no ContactID is sent.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("TripCleanOrderID", TripCleanOrderID);
        RequestDate.put("SP", "APP_GetQualityCheckPhotosAndScore");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //    添加质检拍照图片
    public Disposable postAddTripCleanOrderQualityCheckPhoto(String TripCleanOrderID, String PhotoPath, SimpleCallBack loadingDialog) {
        // Only the PhotoPath string goes into the map; this method sends no file content. It uses
        // get, so it needs no Context.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("TripCleanOrderID", TripCleanOrderID);
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());
        hashMap.put("PhotoPath", PhotoPath);


        RequestDate.put("SP", "APP_AddTripCleanOrderQualityCheckPhoto");
        RequestDate.put("P", hashMap);

        return get("WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);
    }

    //    添加保洁任务质检分数
    public Disposable AddTripCleanOrderScore(Context context, String TripCleanOrderID, String OrderScore, SimpleCallBack loadingDialog) {
        // OrderScore is taken as a String, so nothing here parses it or checks its range. For
        // example, "95" is sent as the text "95".
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("TripCleanOrderID", TripCleanOrderID);
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());
        hashMap.put("OrderScore", OrderScore);


        RequestDate.put("SP", "APP_AddTripCleanOrderScore");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }


    //    获取底部图片跟备注信息
    public Disposable GetSiteAndRemarkByTaskID(Context context, String TripCleanOrderID, SimpleCallBack loadingDialog) {
        // This is a lookup by task ID alone, sent through getDialog.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("TripCleanOrderID", TripCleanOrderID);


        RequestDate.put("SP", "APP_GetSiteAndRemarkByTaskID");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //    删除备注
    public Disposable DeleteTripCleanOrderNote(Context context, String TripCleanOrderID, String TripCleanOrderNoteID, SimpleCallBack loadingDialog) {
        // Removing a note sends the task ID, the note's TripCleanOrderNoteID and the acting user's
        // ContactID together.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("TripCleanOrderID", TripCleanOrderID);
        hashMap.put("TripCleanOrderNoteID", TripCleanOrderNoteID);
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());


        RequestDate.put("SP", "APP_DeleteTripCleanOrderNote2");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //4.添加备注
    public Disposable AddTripCleanOrderNote(Context context, String TripCleanOrderID, String TripCleanOrderNoteID, String NoteText, SimpleCallBack loadingDialog) {
        // Adding a note sends the same three IDs that deletion uses, plus NoteText exactly as
        // given.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("TripCleanOrderID", TripCleanOrderID);
        hashMap.put("TripCleanOrderNoteID", TripCleanOrderNoteID);
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());
        hashMap.put("NoteText", NoteText);

        RequestDate.put("SP", "APP_AddTripCleanOrderNote");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }


    //    添加保洁拍照
    public Disposable AddTripCleanOrderPhotos(
            String TripCleanOrderID,
            int BeforeAfter,
            String PhotoPath, SimpleCallBack loadingDialog
    ) {
        // AddTripCleanOrderPhotos, like the quality-check photo upload, sends only the path string
        // and uses get, so no Context is involved.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("TripCleanOrderID", TripCleanOrderID);
        // BeforeAfter is stored as an Integer, and this method places no limit on its value.
        hashMap.put("BeforeAfter", BeforeAfter);
        hashMap.put("PhotoPath", PhotoPath);
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());


        RequestDate.put("SP", "APP_AddTripCleanOrderPhotos");
        RequestDate.put("P", hashMap);

        return get("WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //    根据任务Id获取任务详情
    public Disposable GetTaskDetailByTaskID(Context context, String TripCleanOrderID, SimpleCallBack loadingDialog) {
        // This operation name starts with "App_" where most names use "APP_". The strings are sent
        // exactly as written, so keep the spelling unchanged when editing.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("TripCleanOrderID", TripCleanOrderID);
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());

        RequestDate.put("SP", "App_GetTaskDetailByTaskID");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //    获取当前用户最近的任务信息
    public Disposable GetNewTaskDetail(Context context, SimpleCallBack loadingDialog) {
        // ContactID is the only parameter, so the result depends entirely on which user
        // UserInfoManager holds at call time.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());

        RequestDate.put("SP", "APP_GetLastTaskInfoByContactID");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //    根据组长获取组员
    public Disposable GetMemberListByLeaderContactIDList(Context context, String LeaderContactIDList, SimpleCallBack loadingDialog) {
        // LeaderContactIDList is a single String here. TaskSaveContactLeader sends a
        // List<Map<String, Object>> under the same key name.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("LeaderContactIDList", LeaderContactIDList);

        RequestDate.put("SP", "APP_GetMemberListByLeaderContactIDList");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //    获取组长列表
    public Disposable GetGroupLeaderListByDirector(Context context, SimpleCallBack loadingDialog) {
        // This sends only the acting user's ContactID, with no task or date filter.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());

        RequestDate.put("SP", "APP_GetGroupLeaderListByDirector");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //    确认评分
    public Disposable UpdateTaskMemberScore(Context context, List<Map<String, Object>> ContactIDScoreList, String TripCleanOrderID, SimpleCallBack loadingDialog) {
        // The caller's list of maps goes in as one value under ContactIDScoreList. The keys inside
        // each map come from the caller, not from here, and an empty list is put in as is.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("ContactIDScoreList", ContactIDScoreList);
        hashMap.put("TripCleanOrderID", TripCleanOrderID);
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());

        RequestDate.put("SP", "APP_UpdateTaskMemberScore2");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //    获取任务工作人员
    public Disposable GetWorkerListByTask(Context context, String TripCleanOrderID, String ListType, SimpleCallBack loadingDialog) {
        // ListType is stored exactly as the caller gives it, with no check, next to the task ID.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("ListType", ListType);
        hashMap.put("TripCleanOrderID", TripCleanOrderID);

        RequestDate.put("SP", "APP_GetWorkerListByTask");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //    保存组员
    public Disposable TaskSaveContactMember(Context context, String TripCleanOrderID, List<Map<String, Object>> MemberContactIDList, SimpleCallBack loadingDialog) {
        // TaskSaveContactMember and TaskSaveContactLeader below are identical except for the list
        // key and the operation name. A change to one usually needs the same change in the other.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("MemberContactIDList", MemberContactIDList);
        hashMap.put("TripCleanOrderID", TripCleanOrderID);
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());

        RequestDate.put("SP", "APP_TaskSaveContactMember");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //    保存组长
    public Disposable TaskSaveContactLeader(Context context, String TripCleanOrderID, List<Map<String, Object>> LeaderContactIDList, SimpleCallBack loadingDialog) {
        // The leader list is the caller's List<Map<String, Object>>, stored as a single value
        // beside the task ID and the acting user's ContactID.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("LeaderContactIDList", LeaderContactIDList);
        hashMap.put("TripCleanOrderID", TripCleanOrderID);
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());

        RequestDate.put("SP", "APP_TaskSaveContactLeader");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //    获取可复制的任务
    public Disposable GetDirectorTaskListByCopy(Context context, String TripCleanTypeID, String dateTimeTimeStamp, String WorkingHoursTypeID, SimpleCallBack loadingDialog) {
        // The key "dateTimeTimeStamp" starts with a lower-case letter, unlike the other keys. Keys
        // are sent exactly as written, so keep the case.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("dateTimeTimeStamp", dateTimeTimeStamp);
        hashMap.put("WorkingHoursTypeID", WorkingHoursTypeID);
        hashMap.put("TripCleanTypeID", TripCleanTypeID);
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());


        RequestDate.put("SP", "APP_GetDirectorTaskListByCopy");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //    确认复制任务
    public Disposable CopyTripCleanOrderTask(Context context, List<Map<String, Object>> DataText, String ToDateTimeStamp, String DateTimeStamp, SimpleCallBack loadingDialog) {
        // Copying sends the caller's list of maps under DataText, together with the target
        // ToDateTimeStamp and the acting user's ContactID.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("ToDateTimeStamp", ToDateTimeStamp);
        hashMap.put("DataText", DataText);
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());


        RequestDate.put("SP", "APP_CopyTripCleanOrderTask");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //    查询泡泡提示信息
    public Disposable GetBubbleData(Context context, String TripCleanOrderID, SimpleCallBack loadingDialog) {
        // The request is keyed by task ID and the acting user's ContactID, and it is sent through
        // get.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("TripCleanOrderID", TripCleanOrderID);
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());

        RequestDate.put("SP", "APP_GetBubbleData");
        RequestDate.put("P", hashMap);

        return get("WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //    保存组员
    public Disposable APP_TransDetSaveContacts(Context context, String TripCleanOrderTransDetID, List<Map<String, Object>> contactIDList, SimpleCallBack loadingDialog) {
        // The key "contactIDList" holds the caller's list, and "ContactID" holds the acting user.
        // HashMap keys are case-sensitive and these two strings also differ in length, so the two
        // entries sit side by side without overwriting each other.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("TripCleanOrderTransDetID", TripCleanOrderTransDetID);
        hashMap.put("contactIDList", contactIDList);
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());

        RequestDate.put("SP", "APP_TransDetSaveContacts2");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //删除图片
    public Disposable DeleatPhoto(Context context, HashMap hashMap, SimpleCallBack loadingDialog) {

        // Photo deletion, like the other map-taking methods, sends the caller's map unchanged as P
        // and adds nothing to it.
        RequestVoid RequestDate = new RequestVoid();

        RequestDate.put("SP", "APP_DeleteSitePhotoByPhotoPath");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //上传定位数据
    public Disposable upLocation(HashMap hashMap, SimpleCallBack loadingDialog) {

        // upLocation and upLocationByGame both call get and take no Context, so code that holds no
        // Context can call them.
        RequestVoid RequestDate = new RequestVoid();

        RequestDate.put("SP", "APP_AddUsersLocation");
        RequestDate.put("P", hashMap);

        return get("WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //上传定位数据（游戏）
    public Disposable upLocationByGame(HashMap hashMap, SimpleCallBack loadingDialog) {

        // This differs from upLocation only in the operation name; the caller's map is passed
        // through unchanged.
        RequestVoid RequestDate = new RequestVoid();

        RequestDate.put("SP", "APP_AddUsersLocationByGame");
        RequestDate.put("P", hashMap);

        return get("WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }


    //    保存配置修改
    public Disposable APP_UpdateTripCleanOrderTransDet(Context context,
                                                       String TripCleanOrderID,
                                                       String TripTransDetName,
                                                       String TripCleanOrderTransDetID, SimpleCallBack loadingDialog) {
        // An edit sends TripCleanOrderTransDetID to identify the entry, along with its owning task
        // ID, the new TripTransDetName and the acting user's ContactID.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("TripCleanOrderTransDetID", TripCleanOrderTransDetID);
        hashMap.put("TripCleanOrderID", TripCleanOrderID);
        hashMap.put("TripTransDetName", TripTransDetName);
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());

        RequestDate.put("SP", "APP_UpdateTripCleanOrderTransDet");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //    删除全部配置
    public Disposable APP_DeleteTransDetAllByOrderID(Context context,
                                                     String TripCleanOrderID, SimpleCallBack loadingDialog) {
        // Clearing every entry is keyed by the task ID and ContactID alone, with no entry ID.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("TripCleanOrderID", TripCleanOrderID);
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());

        RequestDate.put("SP", "APP_DeleteTransDetAllByOrderID");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //    火车类型需求
    public Disposable APP_GetTripCleanTransDetList(Context context, SimpleCallBack loadingDialog) {
        // This is the only method that sends a map with no entries.
        RequestVoid RequestDate = new RequestVoid();

        // The empty map is still put under P, so the request carries an empty parameter map rather
        // than no parameters at all.
        HashMap hashMap = new HashMap();

        RequestDate.put("SP", "APP_GetTripCleanTransDetList");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //新增修改配置
    public Disposable postSaveTaskDetListByTask(Context context,
                                                String TripCleanOrderID,
                                                String TripTransDetName,
                                                String TripTransNum,
                                                String Num, SimpleCallBack loadingDialog) {
        // TripTransNum and Num are Strings, stored as given without parsing or range checks, next
        // to the task ID, the name and ContactID.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("TripTransNum", TripTransNum);
        hashMap.put("TripTransDetName", TripTransDetName);
        hashMap.put("TripCleanOrderID", TripCleanOrderID);
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());
        hashMap.put("Num", Num);

        RequestDate.put("SP", "APP_AddTripCleanTransDetList");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //    历史数据保存
    public Disposable APP_SaveTaskDetListByHistoryData(Context context,
                                                       String TripCleanOrderID,
                                                       String TripTransDetName, SimpleCallBack loadingDialog) {
        // The map holds the same three keys as the three-argument postSaveTaskDetListByTask, but
        // this method sends a different operation name and goes through getDialog.
        RequestVoid RequestDate = new RequestVoid();

        HashMap hashMap = new HashMap();
        hashMap.put("TripCleanOrderID", TripCleanOrderID);
        hashMap.put("TripTransDetName", TripTransDetName);
        hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());


        RequestDate.put("SP", "APP_SaveTaskDetListByHistoryData");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }

    //1、添加城市站
    public Disposable addCity(Context context, HashMap hashMap, SimpleCallBack loadingDialog) {

        // Adding and deleting stations both send the caller's map unchanged. Neither method adds
        // ContactID, so the caller must put it in the map if it is needed.
        RequestVoid RequestDate = new RequestVoid();


        RequestDate.put("SP", "APP_AddTripCleanStations");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);

    }


    //2、删除城市站
    public Disposable getDeleteCity(Context context, HashMap hashMap, SimpleCallBack loadingDialog) {

        // This mirrors addCity with only the operation name changed.
        RequestVoid RequestDate = new RequestVoid();


        RequestDate.put("SP", "APP_DelTripCleanStations");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);


    }

    //获取任务详情
    public Disposable getStaffTaskDetail(Context context, HashMap hashMap, SimpleCallBack loadingDialog) {

        // The operation name again starts with "App_"; the caller's map supplies every parameter.
        RequestVoid RequestDate = new RequestVoid();


        RequestDate.put("SP", "App_GetTaskstaffDetailByTaskID");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);


    }


    //任务开始与结束
    public Disposable getStartEndTask(Context context, HashMap hashMap, SimpleCallBack loadingDialog) {
        // Staff start and end requests take their parameters only from the caller's map.
        // GetStaffTaskDetail and getStartEndTask are the last two map-taking methods, and neither
        // adds a key.
        RequestVoid RequestDate = new RequestVoid();

        RequestDate.put("SP", "APP_AddStaffTaskStartAndEndTime");
        RequestDate.put("P", hashMap);

        return getDialog(context, "WS/ws/ws.asmx/WSTJ", RequestDate, loadingDialog);


    }

}
