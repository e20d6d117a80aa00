/*
 * Requests task lists for leaders, members, bosses and groups, plus a delete-task call, and routes
 * each reply to the attached view. Every method registers its HTTP call through addDisposable and
 * supplies a SimpleCallBack. In that callback, onSuccess branches on response.status, and onError
 * gives the view an empty list or a failure call. The only shared state is the view from
 * BasePresent: each callback re-reads it with getV, returns when it is null, and acts only if its
 * runtime class is exactly the fragment the method expects. attachV must have run before a reply
 * arrives for anything to reach a view.
 */
package com.midedex.present;

import android.content.Context;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.base.IView;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.response.GroupLearderTaskResppnse;
import com.midedex.response.TaskBossResponse;
import com.midedex.response.TaskTimeResponse;
import com.midedex.ui.R;
import com.midedex.ui.main.Fragment.TaskTimeBossMainFragment;
import com.midedex.ui.main.Fragment.TaskTimeGroupLeaderFragment;
import com.midedex.ui.main.Fragment.TaskTimeMainFragment;
import com.midedex.utils.LogUtils;
import com.midedex.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class TaskTimePresent extends BasePresent {
    /**
     * Adds nothing to the base behaviour; the view passed here is what getV returns inside every
     * callback below.
     */
    @Override
    public void attachV(IView view) {
        super.attachV(view);
    }

    /**
     * The generic return is unchecked and erased at run time, which is why each callback compares
     * getV().getClass() before casting.
     */
    @Override
    protected <T extends IView> T getV() {
        return super.getV();
    }


    /**
     * Leader task list for TaskTimeMainFragment. Status 1 with items passes the list on, status 1
     * with zero items makes no view call, status 1010 passes a new empty list, and a network error
     * also passes an empty list.
     */
    public void getLeaderTaskTime(String accId, int pageIndex, int pageSize, int tradTyoe){
        addDisposable(HttpUtils.getInstance().taskTimeApi.postGetTaskListByLeader(accId, pageIndex, pageSize, tradTyoe,  new SimpleCallBack<BaseListResponse<TaskTimeResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<TaskTimeResponse> response) {

                // This log runs before the view check, so it runs even for a detached view.
                LogUtils.e("组长的数据====",String.valueOf(response.results));
                // Replies can arrive after the view has gone, so a null view ends the callback
                // without touching the UI.
                if (getV() == null) return;
                List<TaskTimeResponse> results = response.results;
                // Class equality is an exact match, so a subclass of TaskTimeMainFragment or any
                // other attached view is ignored.
                if (getV().getClass().equals(TaskTimeMainFragment.class)) {
                    TaskTimeMainFragment taskTimeMainFragment = (TaskTimeMainFragment) getV();
                    if (response.status == 1) {
                        // Example: status 1 with three items calls getResults with those three;
                        // status 1 with an empty list skips the call.
                        if (results.size() != 0) {
                            taskTimeMainFragment.getResults(response.results);
                        }
                    } else if (response.status == 1010) {
                        taskTimeMainFragment.getResults(new ArrayList<>());
                    } else {
                        if (getV() == null) return;
                        if (getV().getClass().equals(TaskTimeGroupLeaderFragment.class)) {
                            taskTimeMainFragment.getResults(new ArrayList<>());
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors are turned into an empty list rather than a separate failure callback, so
                // the fragment receives them the same way as an empty page.
                if (getV() == null) return;
                if (getV().getClass().equals(TaskTimeMainFragment.class)) {
                    TaskTimeMainFragment clzz = (TaskTimeMainFragment) getV();
                    clzz.getResults(new ArrayList<>());
                }
            }
        }));

    }
    /**
     * Member task list, with the extra chooseX and chooseY filters passed straight to the API;
     * only a status 1 reply with at least one item reaches TaskTimeMainFragment.
     */
    public void getEmployeeData(String mID,  int pageIndex, int pageSize,  int  tradType,  int chooseX,  int chooseY) {
        addDisposable(HttpUtils.getInstance().taskTimeApi.postGetTaskListByMember(mID,pageIndex,pageSize,tradType,chooseX,chooseY, new SimpleCallBack<BaseListResponse<TaskTimeResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<TaskTimeResponse> response) {

                // Here the null check comes before the log, so nothing is logged for a detached
                // view.
                if (getV() == null) return;

                LogUtils.e("成员的数据====",String.valueOf(response.results));

                List<TaskTimeResponse> results = response.results;
                if (response.status == 1) {
                    if (getV().getClass().equals(TaskTimeMainFragment.class)) {
                        TaskTimeMainFragment taskTimeMainFragment = (TaskTimeMainFragment) getV();
                        if (results.size() != 0) {
                            taskTimeMainFragment.getResults(response.results);
                        }
                    }
                }
                else {
                    if (getV() == null) return;
                    if (getV().getClass().equals(TaskTimeGroupLeaderFragment.class)) {
                        TaskTimeMainFragment clzz = (TaskTimeMainFragment) getV();
                        clzz.getResults(new ArrayList<>());
                    }
                }

            }

            @Override
            public void onError(ApiException e) {
                // As in getLeaderTaskTime, a failed request delivers an empty list to
                // TaskTimeMainFragment.
                if (getV() == null) return;
                if (getV().getClass().equals(TaskTimeMainFragment.class)) {
                    TaskTimeMainFragment clzz = (TaskTimeMainFragment) getV();
                    clzz.getResults(new ArrayList<>());
                }
            }
        }));
    }

    /**
     * Boss task list, typed as TaskBossResponse and delivered to TaskTimeBossMainFragment; unlike
     * the other list calls it takes optionB and optionC and no trade type.
     */
    public void getBossData(String mID,  int pageIndex, int pageSize,  int chooseX,  int chooseY, int optionB, int optionC) {
        addDisposable(HttpUtils.getInstance().taskTimeApi.postGetTaskListByBoss(mID, pageIndex, pageSize, chooseX, chooseY, optionB, optionC, new SimpleCallBack<BaseListResponse<TaskBossResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<TaskBossResponse> response) {
                if (getV() == null) return;
                // Only status 1 is handled: any other status has no branch, so the fragment gets
                // no call and only onError supplies an empty list.
                if (response.status == 1) {
                    if (getV().getClass().equals(TaskTimeBossMainFragment.class)) {
                        TaskTimeBossMainFragment clzz = (TaskTimeBossMainFragment) getV();
                        if (response.results.size() != 0) {
                            clzz.getResults(response.results);
                        }
                    }
                    else {
                        if (getV() == null) return;
                        if (getV().getClass().equals(TaskTimeGroupLeaderFragment.class)) {
                            TaskTimeBossMainFragment clzz = (TaskTimeBossMainFragment) getV();
                            clzz.getResults(new ArrayList<>());
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV() == null) return;
                if (getV().getClass().equals(TaskTimeBossMainFragment.class)) {
                    TaskTimeBossMainFragment clzz = (TaskTimeBossMainFragment) getV();
                    clzz.getResults(new ArrayList<>());
                }
            }
        }));
    }

    /**
     * Group-leader task list through the seven-argument postGetTaskListByLeader, delivered to
     * TaskTimeGroupLeaderFragment.
     */
    public void getLeaderTaskList(String mID,  int pageIndex, int pageSize,  int type,  int tradType,  int chooseX,  int chooseY) {
        addDisposable(HttpUtils.getInstance().taskTimeApi.postGetTaskListByLeader(mID,pageIndex,pageSize,type,tradType,chooseX,chooseY, new SimpleCallBack<BaseListResponse<GroupLearderTaskResppnse>>() {

            @Override
            public void onSuccess(BaseListResponse<GroupLearderTaskResppnse> response) {
                // Unlike the calls above, status 1 forwards results without a size check, so an
                // empty page still reaches the fragment; every other status sends a new empty
                // list.
                if (response.status == 1) {
                    if (getV() == null) return;
                    if (getV().getClass().equals(TaskTimeGroupLeaderFragment.class)) {
                        TaskTimeGroupLeaderFragment clzz = (TaskTimeGroupLeaderFragment) getV();
                        clzz.getResults(response.results);
                    }
                }else {
                    if (getV() == null) return;
                    if (getV().getClass().equals(TaskTimeGroupLeaderFragment.class)) {
                        TaskTimeGroupLeaderFragment clzz = (TaskTimeGroupLeaderFragment) getV();
                        clzz.getResults(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV() == null) return;
                if (getV().getClass().equals(TaskTimeGroupLeaderFragment.class)) {
                    TaskTimeGroupLeaderFragment clzz = (TaskTimeGroupLeaderFragment) getV();
                    clzz.getResults(new ArrayList<>());
                }
            }
        }));
    }

    /**
     * Same routing as getLeaderTaskList but against postGetTaskListBygroup, so both lists land in
     * TaskTimeGroupLeaderFragment.getResults.
     */
    public void getGroupTaskList(String mID,  int pageIndex, int pageSize,   int type,  int tradType,  int chooseX,  int chooseY) {
        addDisposable(HttpUtils.getInstance().taskTimeApi.postGetTaskListBygroup(mID,pageIndex,pageSize,type,tradType,chooseX,chooseY, new SimpleCallBack<BaseListResponse<GroupLearderTaskResppnse>>() {

            @Override
            public void onSuccess(BaseListResponse<GroupLearderTaskResppnse> response) {
                if (getV() == null) return;
                if (response.status == 1) {
                    if (getV().getClass().equals(TaskTimeGroupLeaderFragment.class)) {
                        TaskTimeGroupLeaderFragment clzz = (TaskTimeGroupLeaderFragment) getV();
                        clzz.getResults(response.results);
                    }
                }else {
                    if (getV() == null) return;
                    if (getV().getClass().equals(TaskTimeGroupLeaderFragment.class)) {
                        TaskTimeGroupLeaderFragment clzz = (TaskTimeGroupLeaderFragment) getV();
                        clzz.getResults(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV() == null) return;
                if (getV().getClass().equals(TaskTimeGroupLeaderFragment.class)) {
                    TaskTimeGroupLeaderFragment clzz = (TaskTimeGroupLeaderFragment) getV();
                    clzz.getResults(new ArrayList<>());
                }
            }
        }));
    }


    /**
     * Deletes one task by its trip-clean order id; context goes to the request and is also used
     * later to load the success text.
     */
    public void DeleteTaskByTripCleanOrderID(Context context, String tripcleanOrderID) {
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.postDeleteTaskByTripCleanOrderID(context, tripcleanOrderID, new SimpleCallBack<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse response) {
                // On status 1, the success toast and succeedDelTask happen only when a
                // TaskTimeGroupLeaderFragment is attached.
                if (response.status == 1) {
                    if (getV() == null) return;
                    if (getV().getClass().equals(TaskTimeGroupLeaderFragment.class)) {
                        ToastUtils.toastShort(context.getString(R.string.delete_task_successful));
                        TaskTimeGroupLeaderFragment clzz = (TaskTimeGroupLeaderFragment) getV();
                        clzz.succeedDelTask();
                    }
                }else {
                    // The server's message is shown before the view check, so this toast appears
                    // even with no view attached.
                    ToastUtils.toastShort(response.message);
                    if (getV() == null) return;
                    if (getV().getClass().equals(TaskTimeGroupLeaderFragment.class)) {
                        TaskTimeGroupLeaderFragment clzz = (TaskTimeGroupLeaderFragment) getV();
                        clzz.FeiledDelTask();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // A network error calls FeiledDelTask without any toast, unlike the non-1 status
                // path.
                if (getV() == null) return;
                if (getV().getClass().equals(TaskTimeGroupLeaderFragment.class)) {
                    TaskTimeGroupLeaderFragment clzz = (TaskTimeGroupLeaderFragment) getV();
                    clzz.FeiledDelTask();
                }
            }
        }));
    }

}
