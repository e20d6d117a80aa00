/*
 * Posts two task changes through taskTimeApi: a state update, and a full save of a task's fields.
 * On status 1 both show the operate_successfully string resource and notify the view if it is a
 * HorizontalTwoBottonView. Other statuses and network errors produce neither a toast nor a view
 * call. The context parameters are final because the anonymous callbacks read them to resolve that
 * string.
 */
package com.midedex.present;

import android.content.Context;

import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.ui.R;
import com.midedex.utils.ToastUtils;
import com.midedex.view.HorizontalTwoBottonView;
import com.zhouyou.http.exception.ApiException;

import java.util.List;
import java.util.Map;

public class EditTaskTimePresent extends BasePresent {


    /**
     * Sends taskId, state and reason. On success the toast comes first, then editStatus() on a
     * matching view.
     */
    public void updateTaskState(final Context context,
                                int taskId,
                                int state,
                                String reason) {
        addDisposable(HttpUtils.getInstance().taskTimeApi.postUpdateTaskState(context, taskId,

                state, reason, new SimpleCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.status == 1) {
                            ToastUtils.toastShort(context.getString(R.string.operate_successfully));
                           // Matches the exact class only, so a view of any other class gets the
                           // toast but no callback.
                           if(getV().getClass().equals(HorizontalTwoBottonView.class)){
                               HorizontalTwoBottonView view = (HorizontalTwoBottonView) getV();
                               view.editStatus();
                           }

                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                }));
    }



    /**
     * Forwards every argument unchanged to postSaveTaskByLeader, with charger and copy_to as lists
     * of string maps. On success it calls saveSuccessd() on a matching view.
     */
    public void saveTask(final Context context, int id, String name,String startTime,
                         String endTime, List<Map<String, String>> charger, List<Map<String, String>> copy_to,
                         int group_from_id, String des) {
        addDisposable(HttpUtils.getInstance().taskTimeApi.postSaveTaskByLeader(context, id,
                name, startTime, endTime, charger, copy_to, group_from_id, des,
                new SimpleCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.status == 1) {
                            ToastUtils.toastShort(context.getString(R.string.operate_successfully));
                            if(getV().getClass().equals(HorizontalTwoBottonView.class)){
                                HorizontalTwoBottonView view = (HorizontalTwoBottonView) getV();
                                view.saveSuccessd();
                            }

                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                }));
    }



}
