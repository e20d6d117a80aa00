package com.midedex.present;

import android.content.Context;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.entity.NoHasZhijianItmeModel;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.NoHasQualityInspectionSheetActivity;
import com.midedex.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 未做质检模块
 */
public class NoHasQualityinsperctionPreshenter extends BasePresent {

    /**
     * Every outcome, including network errors and statuses other than 1, gives an attached
     * activity a list, and failures give it an empty one. The activity therefore always receives a
     * getResults call.
     */
    public void getLeaderTaskList(HashMap listParams) {
        addDisposable(HttpUtils.getInstance().taskTimeApi.postGetNoZijianTaskList(listParams, new SimpleCallBack<BaseListResponse<NoHasZhijianItmeModel>>() {
            @Override
            public void onError(ApiException e) {

                if(getV()==null){
                    return;
                }
               if( getV().getClass().equals(NoHasQualityInspectionSheetActivity.class)){
                       ((NoHasQualityInspectionSheetActivity)getV()).getResults(new ArrayList<>());
               }

            }

            @Override
            public void onSuccess(BaseListResponse<NoHasZhijianItmeModel> response) {
                if(response.status==1){
                    if(getV()==null){
                        return;
                    }
                    if( getV().getClass().equals(NoHasQualityInspectionSheetActivity.class)){
                        NoHasQualityInspectionSheetActivity noHasQualityInspectionSheetActivity = (NoHasQualityInspectionSheetActivity)getV();
                        ArrayList<NoHasZhijianItmeModel> results = response.results;
                        noHasQualityInspectionSheetActivity.getResults(response.results);
                    }
                }else {
                    if(getV()==null){
                        return;
                    }
                    if( getV().getClass().equals(NoHasQualityInspectionSheetActivity.class)){
                            ((NoHasQualityInspectionSheetActivity)getV()).getResults(new ArrayList<>());
                    }
                }
            }
        }));
    }

    //删除任务
    public void DeleteTaskByTripCleanOrderID(Context context,String taskbarid) {
        // Deletes the task with the given id and notifies the activity through succeedDelTask or
        // FeiledDelTask.
        addDisposable(HttpUtils.getInstance().groupLeaderTaskDetailsApi.postDeleteTaskByTripCleanOrderID(context,taskbarid,new SimpleCallBack<BaseResponse>() {
            @Override
            public void onError(ApiException e) {
                if(getV()!=null && getV().getClass().equals(NoHasQualityInspectionSheetActivity.class)){
                    ToastUtils.toastShort(context.getString(R.string.delete_task_successful));
                    ((NoHasQualityInspectionSheetActivity)getV()).FeiledDelTask();
                }
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if(response.status==1){
                   // This branch has no null check, so the view must still be attached when a
                   // status 1 response arrives.
                   if(getV().getClass().equals(NoHasQualityInspectionSheetActivity.class)){

                       ToastUtils.toastShort(context.getString(R.string.delete_task_successful));
                       ((NoHasQualityInspectionSheetActivity)getV()).succeedDelTask();

                   }
                }else {
                    // The server message is shown as a toast before the view check, so it appears
                    // even if the view has detached.
                    ToastUtils.toastShort(response.message);

                    if(getV()==null){

                    }else {
                        if(getV().getClass().equals(NoHasQualityInspectionSheetActivity.class)){
                            ((NoHasQualityInspectionSheetActivity)getV()).FeiledDelTask();

                        }
                    }

                }
            }
        }));
    }
}
