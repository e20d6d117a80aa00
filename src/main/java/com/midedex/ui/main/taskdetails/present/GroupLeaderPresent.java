/*
 * Sends the group-leader task-detail requests and routes each answer to the screen that asked for
 * it. Each public method makes one call on HttpUtils.getInstance().groupLeaderTaskDetailsApi and
 * passes the call's returned subscription to addDisposable from BasePresent. Inside the callback,
 * response.status == 1 counts as success. Results, or a success or failure hook, go to the view
 * returned by getV(), but only after checking that the view is the expected fragment or activity.
 * The attached view is the only state the class shares. Callbacks that compare getV().getClass()
 * without a null test expect a view to be attached when the response arrives.
 */
package com.midedex.ui.main.taskdetails.present;

import android.content.Context;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.entity.StaffTaskDetailEntety;
import com.midedex.entity.TaskeJourneySearchByNewModel;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.response.TripTransDetNameResponse;
import com.midedex.ui.main.activity.ShowPhotoActivity;
import com.midedex.ui.main.activity.TaskDetailsStaffActivity;
import com.midedex.ui.main.taskdetails.activity.CopyTaskActivity;
import com.midedex.ui.main.taskdetails.activity.SelectUserViewCarNumActivity;
import com.midedex.ui.main.taskdetails.fragment.AddCarNumFragment;
import com.midedex.ui.main.taskdetails.fragment.AddLeaderMemberFragment;
import com.midedex.ui.main.taskdetails.fragment.FeedbackFragment;
import com.midedex.ui.main.taskdetails.fragment.OtherFragment;
import com.midedex.ui.main.taskdetails.fragment.QualityCheckPhotosFragment;
import com.midedex.ui.main.taskdetails.fragment.SettingTaskTimeFragment;
import com.midedex.ui.main.taskdetails.response.AddCarNumResponse;
import com.midedex.ui.main.taskdetails.response.AddCarUserResponse;
import com.midedex.ui.main.taskdetails.response.CopyTaskListResponse;
import com.midedex.ui.main.taskdetails.response.FeedbackResponse;
import com.midedex.ui.main.taskdetails.response.GroupLeaderResponse;
import com.midedex.ui.main.taskdetails.response.OneWheelConfigPresent;
import com.midedex.ui.main.taskdetails.response.OrderWayStationsResponse;
import com.midedex.ui.main.taskdetails.response.QualityCheckResponse;
import com.midedex.ui.main.taskdetails.response.TaskDetailsResponse;
import com.midedex.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields of its own and relies on getV() and addDisposable from BasePresent. One
 * instance can serve any of the fragments or activities named in the casts below, so every
 * callback that touches the view tests its type first.
 */
public class GroupLeaderPresent extends BasePresent {
    /**
     * 车号页面
     *
     * @param TaskID
     */
    public void getTaskDetListByTaskID(String TaskID) {
        // The result list goes to the fragment unchanged, even when it is empty. Nothing is shown
        // when the status is not 1 or the request fails.
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.postGetTaskDetListByTaskID(TaskID, new SimpleCallBack<BaseListResponse<AddCarNumResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<AddCarNumResponse> response) {
                // A status of 1 means success throughout this class, and any other value is
                // treated as a failure.
                if (response.status == 1) {
                    ArrayList<AddCarNumResponse> result = response.results;
                    // This is an exact class comparison, so a subclass of AddCarNumFragment would
                    // not match. The instanceof checks used by later methods would accept a
                    // subclass.
                    if (getV().getClass().equals(AddCarNumFragment.class))
                        ((AddCarNumFragment) getV()).setResults(result);
                }
            }

            // Transport errors are ignored here, with no toast and no view callback.
            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * 添加车号
     *
     * @param TaskID
     * @param CarNum
     * @param MaterialNames
     * @param Remark
     */
    public void addTaskDetListByTask(Context context, String TaskID, String CarNum, String MaterialNames, String Remark) {
        // A status other than 1 does two things: it toasts the server message and it calls
        // addCarNumFeiled. The fragment therefore hears about both outcomes. A transport error
        // reaches neither callback.
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.postSaveTaskDetListByTask(context, TaskID, CarNum, MaterialNames, Remark, new SimpleCallBack<BaseListResponse<AddCarNumResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<AddCarNumResponse> response) {
                if (response.status == 1) {

                    // The fragment is only told that the add succeeded and is not given the saved
                    // rows. Any refresh is left to addCarNumSuccess.
                    if (getV().getClass().equals(AddCarNumFragment.class))
                        ((AddCarNumFragment) getV()).addCarNumSuccess();
                } else {
                    ToastUtils.toastShort(response.message);
                    if (getV().getClass().equals(AddCarNumFragment.class))
                        ((AddCarNumFragment) getV()).addCarNumFeiled();
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * Despite its name, this method posts the json payload for TaskID to the save-from-history
     * endpoint. On status 1 it calls the same addCarNumSuccess hook as a manual add. A failing
     * status only toasts the server message.
     */
    public void searchTaskDetListByTask(Context context, String TaskID, String json) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.APP_SaveTaskDetListByHistoryData(context, TaskID, json, new SimpleCallBack<BaseListResponse<AddCarNumResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<AddCarNumResponse> response) {
                if (response.status == 1) {
                    if (getV().getClass().equals(AddCarNumFragment.class))
                        ((AddCarNumFragment) getV()).addCarNumSuccess();
                } else {
                    ToastUtils.toastShort(response.message);
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * 删除车号
     *
     * @param OrderID
     * @param TripCleanOrderTransDetID
     */
    public void DeleteTransDetByTransDetID(String OrderID, String TripCleanOrderTransDetID) {
        // OrderID is only sent to the server. TripCleanOrderTransDetID is captured from the
        // parameter and handed back on success, so the fragment knows which car-number row was
        // removed.
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.postDeleteTransDetByTransDetID(OrderID, TripCleanOrderTransDetID, new SimpleCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.status == 1) {
                    if (getV().getClass().equals(AddCarNumFragment.class))
                        ((AddCarNumFragment) getV()).delCarNumSuccess(TripCleanOrderTransDetID);
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * 根据编号查询公司名称
     *
     * @param context
     * @param VoyageNumber
     */
    public void GetCompanyByVoyageNumber(Context context, String VoyageNumber) {

        // The company list for VoyageNumber goes to SettingTaskTimeFragment.setResult. A failing
        // status and a transport error are both silent.
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.postGetCompanyByVoyageNumber(context, VoyageNumber, new SimpleCallBack<BaseListResponse<OneWheelConfigPresent>>() {
            @Override
            public void onSuccess(BaseListResponse<OneWheelConfigPresent> response) {
                if (response.status == 1) {
                    ArrayList<OneWheelConfigPresent> result = new ArrayList<>();
                    // The empty list built on the line above is replaced at once, so the fragment
                    // receives response.results itself.
                    result = response.results;
                    if (getV().getClass().equals(SettingTaskTimeFragment.class)) {
                        ((SettingTaskTimeFragment) getV()).setResult(result);
                    }
                }

            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * 获取新的船舶公司
     *
     * @param context
     * @param map
     */
    public void GetCompanyByVoyageNumberNewTask(Context context, HashMap map) {
        // Follows the same flow as GetCompanyByVoyageNumber, with three differences: the query is
        // a raw HashMap, the result type is TaskeJourneySearchByNewModel, and the target is
        // setResultNew. Here a failing status toasts the server message.
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.postGetCompanyByVoyageNumberNewTask(context, map, new SimpleCallBack<BaseListResponse<TaskeJourneySearchByNewModel>>() {
            @Override
            public void onSuccess(BaseListResponse<TaskeJourneySearchByNewModel> response) {
                if (response.status == 1) {
                    ArrayList<TaskeJourneySearchByNewModel> result = new ArrayList<>();
                    result = response.results;
                    if (getV().getClass().equals(SettingTaskTimeFragment.class)) {
                        ((SettingTaskTimeFragment) getV()).setResultNew(result);
                    }
                } else {
                    ToastUtils.toastShort(response.message);
                }

            }

            @Override
            public void onError(ApiException e) {

            }
        }));

    }

    /**
     * 添加或修改订单
     *
     * @param context
     * @param id
     * @param TripCleanOrderID
     * @param voyageNumber
     * @param CreateUserID
     * @param CompanyID
     * @param OrderDate
     * @param TaskCommitDate
     * @param CleanPosition
     * @param ProjectLeaderOrderID
     * @param ProjectLeaderID
     * @param ProjectLeader
     * @param TripCleanOrderDate
     */
    public void saveTripCleanOrderTask(Context context, int id, String TripCleanOrderID, String voyageNumber, String CreateUserID,
                                       String CompanyID, String OrderDate, String TaskCommitDate, String CleanPosition, int ProjectLeaderOrderID,
                                       String ProjectLeaderID, String ProjectLeader, String TripCleanOrderDate, String OrderExplain, int raskType) {
        // The fourteen values after context are forwarded to the save endpoint in the same order.
        // id, ProjectLeaderOrderID and raskType are ints; the others are strings.
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.postSaveTripCleanOrderTask(context, id, TripCleanOrderID, voyageNumber, CreateUserID, CompanyID, OrderDate, TaskCommitDate,
                CleanPosition, ProjectLeaderOrderID, ProjectLeaderID, ProjectLeader, TripCleanOrderDate, OrderExplain, raskType, new SimpleCallBack<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        if (response.status == 1) {
                            // instanceof already yields false for a null view. A response that
                            // arrives after the view detaches is therefore dropped without a cast.
                            if (getV() != null && getV() instanceof SettingTaskTimeFragment)
                                ((SettingTaskTimeFragment) getV()).savaSucces();
                        } else {
                            if (getV() != null && getV() instanceof SettingTaskTimeFragment)
                                ((SettingTaskTimeFragment) getV()).savaFieled();
                        }
                        // The server message is toasted after either branch, so the user sees it
                        // on success and on a failing status alike. A transport error calls
                        // savaFieled with no toast.
                        ToastUtils.toastShort(response.message);
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (getV() != null && getV() instanceof SettingTaskTimeFragment)
                            ((SettingTaskTimeFragment) getV()).savaFieled();
                    }
                }));
    }

    /**
     * 上下工
     *
     * @param context
     * @param TaskID
     * @param flag
     */
    public void AddTaskStartAndEndTime(Context context, String TaskID, String flag) {
        // flag is forwarded unchanged. On success, the string carried in response.results goes to
        // timeSuccessResults.
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.postAddTaskStartAndEndTime(context, TaskID, flag, new SimpleCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The view type is checked before the status. A failing status is therefore
                // toasted only while SettingTaskTimeFragment is attached.
                if (getV().getClass().equals(SettingTaskTimeFragment.class)) {
                    if (response.status == 1) {
                        ((SettingTaskTimeFragment) getV()).timeSuccessResults(response.results);
                    } else {
                        ToastUtils.toastShort(response.message);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * Sends the delete request for a whole order by TripCleanOrderID. OtherFragment hears only
     * about success; a failing status and a transport error stay silent.
     */
    public void DeleteTaskByTripCleanOrderID(Context context, String TripCleanOrderID) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.postDeleteTaskByTripCleanOrderID(context, TripCleanOrderID, new SimpleCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.status == 1) {
                    if (getV().getClass().equals(OtherFragment.class))
                        ((OtherFragment) getV()).succeedDelTask();
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * Score is sent as a string. Success shows a fixed Chinese toast meaning "Saved successfully!"
     * and then calls savaSucuses.
     */
    public void AddTripCleanOrderScore(Context context, String TripCleanOrderID, String Score) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.AddTripCleanOrderScore(context, TripCleanOrderID, Score, new SimpleCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (response.status == 1) {
                    ToastUtils.toastShort("保存成功！");
                    if (getV() != null && getV() instanceof QualityCheckPhotosFragment)
                        ((QualityCheckPhotosFragment) getV()).savaSucuses();
                } else {
                    // On a failing status, the server message is toasted before the fragment's
                    // failure hook runs.
                    ToastUtils.toastShort(response.message);
                    if (getV() != null && getV() instanceof QualityCheckPhotosFragment)
                        ((QualityCheckPhotosFragment) getV()).savaFieled();
                }
            }

            @Override
            public void onError(ApiException e) {
                // A transport error calls the same savaFieled hook as a failing status, but shows
                // no toast.
                if (getV() != null && getV() instanceof QualityCheckPhotosFragment)
                    ((QualityCheckPhotosFragment) getV()).savaFieled();
            }
        }));
    }

    /**
     * Only the first element of the result list is used. An empty list returns before the view
     * check, so the fragment receives nothing in that case.
     */
    public void GetQualityCheckPhotosAndScore(Context context, String TripCleanOrderID) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.GetQualityCheckPhotosAndScore(context, TripCleanOrderID, new SimpleCallBack<BaseListResponse<QualityCheckResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<QualityCheckResponse> response) {
                if (response.status == 1) {
                    List<QualityCheckResponse> results = response.results;
                    if (results.size() == 0) return;
                    if (getV().getClass().equals(QualityCheckPhotosFragment.class))
                        ((QualityCheckPhotosFragment) getV()).resultsSuccess(results.get(0));
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * 获取意见节点
     *
     * @param context
     * @param TaskID
     */
    public void GetSiteAndRemarkByTaskID(Context context, String TaskID) {
        // Here the view type is checked before the list is tested for emptiness. The early return
        // for an empty list therefore happens inside the FeedbackFragment branch. Either way, only
        // the first element is delivered.
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.GetSiteAndRemarkByTaskID(context, TaskID, new SimpleCallBack<BaseListResponse<FeedbackResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<FeedbackResponse> response) {
                if (response.status == 1) {
                    if (getV().getClass().equals(FeedbackFragment.class)) {
                        FeedbackFragment feedbackFragment = (FeedbackFragment) getV();
                        List<FeedbackResponse> responseResults = response.results;
                        if (responseResults.size() == 0) return;
                        feedbackFragment.resultsSuccess(responseResults.get(0));
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * 上传图片
     *
     * @param TripCleanOrderID
     * @param PhotoType
     * @param PhotoUrl
     */
    public void AddTripCleanOrderPhotos(String TripCleanOrderID, int PhotoType, String PhotoUrl) {
        // Uses a raw SimpleCallBack whose success and error handlers are both empty, and passes no
        // Context. Callers get no confirmation that the photo record was stored.
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.AddTripCleanOrderPhotos(TripCleanOrderID, PhotoType, PhotoUrl, new SimpleCallBack() {
            @Override
            public void onSuccess(Object response) {

            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    public void AddTripCleanOrderNote(Context context, String TripCleanOrderID, String OperatorID, String NoteText) {
        // NoteText is captured and handed back on every path, so the fragment can match the
        // outcome to the note it submitted. On success, the server's string result is passed along
        // with it.
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.AddTripCleanOrderNote(context, TripCleanOrderID, OperatorID, NoteText, new SimpleCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (getV().getClass().equals(FeedbackFragment.class)) {
                    if (response.status == 1) {

                        ((FeedbackFragment) getV()).successNote(response.results, NoteText);
                    } else {
                        ((FeedbackFragment) getV()).failedNote(NoteText);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // A transport error goes through the same failedNote hook as a failing status. The
                // fragment sees a single failure path for both.
                if (getV().getClass().equals(FeedbackFragment.class)) {
                    ((FeedbackFragment) getV()).failedNote(NoteText);
                }
            }
        }));
    }

    /**
     * NoteID is not part of the request, which carries only TripCleanOrderID and OperatorID.
     * NoteID is used only after status 1, to tell FeedbackFragment which note to remove.
     */
    public void DeleteTripCleanOrderNote(String NoteID, Context context, String TripCleanOrderID, String OperatorID) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.DeleteTripCleanOrderNote(context, TripCleanOrderID, OperatorID, new SimpleCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.status == 1) {
                    if (getV().getClass().equals(FeedbackFragment.class)) {
                        ((FeedbackFragment) getV()).deleNote(NoteID);
                    }

                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));

    }

    /**
     * Fetches one task's details. If the list is non-empty, its first element goes to
     * succeedResults; an empty list, a failing status and a transport error are all silent.
     */
    public void getTaskDetailByTaskID(Context context, String TaskID) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.GetTaskDetailByTaskID(context, TaskID, new SimpleCallBack<BaseListResponse<TaskDetailsResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<TaskDetailsResponse> response) {
                if (response.status == 1) {
                    List<TaskDetailsResponse> results = response.results;
                    if (results.size() != 0) {
                        if (getV().getClass().equals(SettingTaskTimeFragment.class)) {
                            ((SettingTaskTimeFragment) getV()).succeedResults(results.get(0));
                        }
                    }
                }

            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * Has the same shape as getTaskDetailByTaskID but sends no task id. The first element goes to
     * succeesCread instead, so the fragment can tell the two kinds of result apart.
     */
    public void getNewTaskDetail(Context context) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.GetNewTaskDetail(context, new SimpleCallBack<BaseListResponse<TaskDetailsResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<TaskDetailsResponse> response) {
                if (response.status == 1) {
                    List<TaskDetailsResponse> results = response.results;
                    if (results.size() != 0) {
                        if (getV().getClass().equals(SettingTaskTimeFragment.class)) {
                            ((SettingTaskTimeFragment) getV()).succeesCread(results.get(0));
                        }
                    }

                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * With an explicit SearchType, the results are parsed as GroupLeaderResponse. Only the first
     * element goes to AddLeaderMemberFragment, and an empty list returns before the view check.
     */
    public void GetWorkerListByTask(Context context, String TaskID, String SearchType) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.GetWorkerListByTask(context, TaskID, SearchType, new SimpleCallBack<BaseListResponse<GroupLeaderResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<GroupLeaderResponse> response) {
                if (response.status == 1) {
                    List<GroupLeaderResponse> results = response.results;
                    if (results.size() == 0) return;
                    if (getV().getClass().equals(AddLeaderMemberFragment.class)) {

                        ((AddLeaderMemberFragment) getV()).resultSuccess(results.get(0));
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * This overload fixes SearchType at "1" and parses the same endpoint's answer as
     * AddCarUserResponse. It passes getAllList() of the first element to
     * SelectUserViewCarNumActivity.
     */
    public void GetWorkerListByTask(Context context, String TaskID) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.GetWorkerListByTask(context, TaskID, "1", new SimpleCallBack<BaseListResponse<AddCarUserResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<AddCarUserResponse> response) {
                if (response.status == 1) {
                    List<AddCarUserResponse> results = response.results;
                    if (results.size() == 0) return;
                    if (getV().getClass().equals(SelectUserViewCarNumActivity.class)) {

                        ((SelectUserViewCarNumActivity) getV()).succeed(results.get(0).getAllList());
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * MemberList is a list of maps sent together with MemberRole. The keys of each map are set by
     * the caller and passed through untouched.
     */
    public void UpdataTaskMemberScore(Context context, List<Map<String, Object>> MemberList, String MemberRole) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.UpdateTaskMemberScore(context, MemberList, MemberRole, new SimpleCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                // The server message is toasted before the status branch, so it appears for both
                // success and failure. On a transport error, only savaFiled runs.
                ToastUtils.toastShort(response.message);
                if (response.status == 1) {
                    if (getV() != null && getV() instanceof AddLeaderMemberFragment)
                        ((AddLeaderMemberFragment) getV()).savaSucces();
                } else {
                    if (getV() != null && getV() instanceof AddLeaderMemberFragment)
                        ((AddLeaderMemberFragment) getV()).savaFiled();
                }

            }

            @Override
            public void onError(ApiException e) {
                if (getV() != null && getV() instanceof AddLeaderMemberFragment)
                    ((AddLeaderMemberFragment) getV()).savaFiled();
            }
        }));
    }

    /**
     * The API call takes MemberRole before the list, which is the reverse of this method's
     * parameter order. Success shows a fixed toast meaning "operation succeeded". A failing status
     * or a transport error shows "operation failed", even when no AddLeaderMemberFragment is
     * attached.
     */
    public void TaskSaveContactLeader(Context context, List<Map<String, Object>> LeaderList, String MemberRole) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.TaskSaveContactLeader(context, MemberRole, LeaderList, new SimpleCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (response.status == 1) {
                    ToastUtils.toastShort("操作成功");
                    if (getV() != null && getV() instanceof AddLeaderMemberFragment) {
                        ((AddLeaderMemberFragment) getV()).savaLeaderOrMemberSuccess();
                    }
                } else {
                    ToastUtils.toastShort("操作失败");
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.toastShort("操作失败");
            }
        }));
    }

    /**
     * Mirrors TaskSaveContactLeader against the member endpoint, with a BaseResponse<Object>
     * result. Both methods report through savaLeaderOrMemberSuccess, so the callback alone does
     * not say which list was saved.
     */
    public void TaskSaveContactMember(Context context, List<Map<String, Object>> LeaderList, String MemberRole) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.TaskSaveContactMember(context, MemberRole, LeaderList, new SimpleCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (response.status == 1) {
                    ToastUtils.toastShort("操作成功");
                    if (getV() != null && getV() instanceof AddLeaderMemberFragment) {
                        ((AddLeaderMemberFragment) getV()).savaLeaderOrMemberSuccess();
                    }
                } else {
                    ToastUtils.toastShort("操作失败");
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.toastShort("操作失败");
            }
        }));
    }

    /**
     * Every outcome feeds successResults: the server list on status 1, and a new empty list on a
     * failing status or a transport error. As long as CopyTaskActivity is attached, its list
     * handler therefore runs once per request.
     */
    public void GetDirectorTaskListByCopy(Context context, String VoyageNumber, String SearchStartDate, String SearchEndDate) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.GetDirectorTaskListByCopy(context, VoyageNumber, SearchStartDate, SearchEndDate, new SimpleCallBack<BaseListResponse<CopyTaskListResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<CopyTaskListResponse> response) {
                if (response.status == 1) {
                    if (getV().getClass().equals(CopyTaskActivity.class)) {
                        ((CopyTaskActivity) getV()).successResults(response.results);
                    }
                } else {
                    if (getV().getClass().equals(CopyTaskActivity.class)) {
                        ((CopyTaskActivity) getV()).successResults(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV().getClass().equals(CopyTaskActivity.class)) {
                    ((CopyTaskActivity) getV()).successResults(new ArrayList<>());
                }
            }
        }));
    }


    /**
     * The list of maps, TargetOrderID and TaskID are forwarded in that order. On status 1, the
     * returned list goes to the same successResults handler used by GetDirectorTaskListByCopy.
     * Failures leave the activity untouched.
     */
    public void CopyTripCleanOrderTask(Context context, List<Map<String, Object>> map, String TargetOrderID, String TaskID) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.CopyTripCleanOrderTask(context, map, TargetOrderID, TaskID, new SimpleCallBack<BaseListResponse<CopyTaskListResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<CopyTaskListResponse> response) {
                if (response.status == 1) {
                    if (getV().getClass().equals(CopyTaskActivity.class)) {
                        ((CopyTaskActivity) getV()).successResults(response.results);
                    }
                }

            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * 车号编辑
     */
    public void APP_TransDetSaveContacts(Context context, List<Map<String, Object>> map, String ID) {
        // ID is passed before the list of maps, which reverses this method's parameter order.
        // Success calls successed() on AddCarNumFragment; failures are silent.
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.APP_TransDetSaveContacts(context, ID, map, new SimpleCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.status == 1) {
                    // There is no explicit null test here, but instanceof is false for null, so a
                    // detached view is skipped all the same.
                    if (getV() instanceof AddCarNumFragment)
                        ((AddCarNumFragment) getV()).successed();
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * The HashMap is forwarded as-is. On a failing status, the server message is toasted only when
     * ShowPhotoActivity is attached, inside the same block that calls deleteFeild.
     */
    public void DleatePhoto(Context context, HashMap map) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.DeleatPhoto(context, map, new SimpleCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.status == 1) {
                    if (getV() != null && getV() instanceof ShowPhotoActivity)
                        ((ShowPhotoActivity) getV()).deleteSucces();
                } else {
                    if (getV() != null && getV() instanceof ShowPhotoActivity) {
                        ToastUtils.toastShort(response.message);
                        ((ShowPhotoActivity) getV()).deleteFeild();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // A transport error calls deleteFeild without any toast, unlike a failing status.
                if (getV() != null && getV() instanceof ShowPhotoActivity)
                    ((ShowPhotoActivity) getV()).deleteFeild();
            }
        }));
    }

    /**
     * Sends new MaterialNames and Remark values for the row identified by TransDetID. The fragment
     * method with the same name as this one serves as the success hook.
     */
    public void APP_UpdateTripCleanOrderTransDet(Context context, String TransDetID, String MaterialNames, String Remark) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.APP_UpdateTripCleanOrderTransDet(context, TransDetID, MaterialNames, Remark, new SimpleCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.status == 1) {
                    if (getV() != null && getV() instanceof AddCarNumFragment)
                        ((AddCarNumFragment) getV()).APP_UpdateTripCleanOrderTransDet();
                }
            }

            @Override
            public void onError(ApiException e) {
                {
                    // The extra brace block has no effect. The error message is toasted only while
                    // AddCarNumFragment is attached, and no failure hook is called.
                    if (getV() != null && getV() instanceof AddCarNumFragment)
                        ToastUtils.toastShort(e.getMessage());
                }
            }
        }));
    }

    /**
     * Loads the full TripTransDetNameResponse list and passes it to getAllXIZuo. A failing status
     * is silent, while a transport error toasts its message.
     */
    public void searchXizuo(Context context) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.APP_GetTripCleanTransDetList(context, new SimpleCallBack<BaseListResponse<TripTransDetNameResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<TripTransDetNameResponse> response) {
                if (response.status == 1) {
                    if (getV() != null && getV() instanceof AddCarNumFragment) {
                        ArrayList<TripTransDetNameResponse> result = response.results;
                        ((AddCarNumFragment) getV()).getAllXIZuo(result);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV() != null && getV() instanceof AddCarNumFragment)
                    ToastUtils.toastShort(e.getMessage());
            }
        }));
    }

    /**
     * The value named TaskID is sent to the delete-all-by-order endpoint. Success reuses
     * addCarNumSuccess, so the fragment handles a bulk delete the same way it handles an add.
     */
    public void delAll(Context context, String TaskID) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.APP_DeleteTransDetAllByOrderID(context, TaskID, new SimpleCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (response.status == 1) {
                    if (getV() != null && getV() instanceof AddCarNumFragment) {
                        ((AddCarNumFragment) getV()).addCarNumSuccess();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV() != null && getV() instanceof AddCarNumFragment) {
                    ToastUtils.toastShort(e.getMessage());
                }

            }
        }));
    }

    /**
     * The HashMap is forwarded unchanged. On status 1, the returned OrderWayStationsResponse list
     * goes to FeedbackFragment.addCitySuccess.
     */
    public void addCity(Context context, HashMap map) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.addCity(context, map, new SimpleCallBack<BaseListResponse<OrderWayStationsResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<OrderWayStationsResponse> response) {
                if (response.status == 1) {
                    if (getV() != null && getV() instanceof FeedbackFragment) {
                        ArrayList<OrderWayStationsResponse> result = response.results;
                        ((FeedbackFragment) getV()).addCitySuccess(result);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV() != null && getV() instanceof FeedbackFragment) {
                    ToastUtils.toastShort(e.getMessage());
                }

            }
        }));
    }

    public void getDeleteCity(Context context, HashMap map) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.getDeleteCity(context, map, new SimpleCallBack<BaseResponse<Integer>>() {
            @Override
            public void onSuccess(BaseResponse<Integer> response) {
                // On status 1, the message is toasted only while FeedbackFragment is attached, and
                // the Integer result goes to DeleteCitySuccess. A failing status toasts the
                // message regardless of the view.
                if (response.status == 1) {
                    if (getV() != null && getV() instanceof FeedbackFragment) {
                        ToastUtils.toastShort(response.message);
                        ((FeedbackFragment) getV()).DeleteCitySuccess(response.results);
                    }
                } else {
                    ToastUtils.toastShort(response.message);
                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV() != null && getV() instanceof FeedbackFragment) {
                    ToastUtils.toastShort(e.getMessage());
                }

            }
        }));
    }

    /**
     * TaskDetailsStaffActivity gets one of three distinct callbacks. The result list arrives on
     * status 1, the server message on a failing status, and a no-argument call on a transport
     * error.
     */
    public void getStaffTaskDetail(Context context, HashMap map) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.getStaffTaskDetail(context, map, new SimpleCallBack<BaseListResponse<StaffTaskDetailEntety>>() {
            @Override
            public void onSuccess(BaseListResponse<StaffTaskDetailEntety> response) {
                if (response.status == 1) {
                    if (getV() != null && getV() instanceof TaskDetailsStaffActivity) {
                        ((TaskDetailsStaffActivity) getV()).StaffTaskDetailSuccess(response.results);
                    }
                } else {
                    if (getV() != null && getV() instanceof TaskDetailsStaffActivity) {
                        ((TaskDetailsStaffActivity) getV()).StaffTaskDetailErrow(response.message);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV() != null && getV() instanceof TaskDetailsStaffActivity) {
                    ((TaskDetailsStaffActivity) getV()).StaffTaskDetailField();
                }

            }
        }));
    }

    /**
     * Uses the same three-way reporting as getStaffTaskDetail. The Integer result is delivered to
     * StartEndTaskSuccess, and a failing status passes the server message to StartEndTaskErrow.
     */
    public void getStartEndTask(Context context, HashMap map) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.getStartEndTask(context, map, new SimpleCallBack<BaseResponse<Integer>>() {
            @Override
            public void onSuccess(BaseResponse<Integer> response) {
                if (response.status == 1) {
                    if (getV() != null && getV() instanceof TaskDetailsStaffActivity) {
                        ((TaskDetailsStaffActivity) getV()).StartEndTaskSuccess(response.results);
                    }
                } else {
                    if (getV() != null && getV() instanceof TaskDetailsStaffActivity) {
                        ((TaskDetailsStaffActivity) getV()).StartEndTaskErrow(response.message);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV() != null && getV() instanceof TaskDetailsStaffActivity) {
                    ((TaskDetailsStaffActivity) getV()).StartEndTaskField();
                }

            }
        }));
    }
}
