/*
 * Loads three kinds of memo selection data through the same userApi.GetCalendarBasicData call:
 * users, departments and contact types. Each method types the call's BaseListResponse with a
 * different element class. Each method passes the two ints it receives as the call's two ID
 * arguments. On status 1 it hands the results list to the successed method of one exact view
 * class; any other status shows the server message as a toast, whatever view is attached.
 */
package com.midedex.present;

import android.content.Context;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.entity.MemoDetailsModel;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.ui.main.activity.Memo.MemoSelectDepartmentActivity;
import com.midedex.ui.main.activity.Memo.MemoSelectUserActivity;
import com.midedex.ui.main.activity.Memo.MemoSelectZhiweiActivity;
import com.midedex.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

public class MemoSelectUserPresent extends BasePresent {


    /**
     * UserID and CompanyID are passed in that order. On status 1 the reply's results list is
     * passed on as received.
     */
    public void GetCalendarBasicData(Context context, int UserID, int CompanyID) {
        addDisposable(HttpUtils.getInstance().userApi.GetCalendarBasicData(context, UserID,CompanyID,new SimpleCallBack<BaseListResponse<MemoDetailsModel.UserListBean>>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(BaseListResponse<MemoDetailsModel.UserListBean> response) {

                    if(response.status==1){
                        ArrayList<MemoDetailsModel.UserListBean> results = response.results;

                        // getClass().equals requires the view to be exactly
                        // MemoSelectUserActivity; with any other view a status-1 reply produces
                        // neither a callback nor a toast.
                        if(getV().getClass().equals(MemoSelectUserActivity.class)){
                            ((MemoSelectUserActivity)getV()).successed(results);
                        }

                    }else {
                        ToastUtils.toastShort(response.message);
                    }
            }
        }));
    }

    /**
     * Makes the same call as GetCalendarBasicData, but puts UserJobTypeID in the second ID
     * position where that method puts CompanyID. Here the reply is read as DepartmentListBean
     * elements.
     */
    public void GetMemoSelectDepartmentData(Context context, int UserID, int UserJobTypeID) {
        addDisposable(HttpUtils.getInstance().userApi.GetCalendarBasicData(context, UserID,UserJobTypeID,new SimpleCallBack<BaseListResponse<MemoDetailsModel.DepartmentListBean>>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(BaseListResponse<MemoDetailsModel.DepartmentListBean> response) {

                if(response.status==1){
                    ArrayList<MemoDetailsModel.DepartmentListBean> results = response.results;

                    // Only an exact MemoSelectDepartmentActivity receives the list.
                    if(getV().getClass().equals(MemoSelectDepartmentActivity.class)){
                        ((MemoSelectDepartmentActivity)getV()).successed(results);
                    }

                }else {
                    ToastUtils.toastShort(response.message);
                }
            }
        }));
    }

    /**
     * Matches GetMemoSelectDepartmentData argument for argument. Only the callback's element type,
     * ContactTypeListBean, and the receiving MemoSelectZhiweiActivity differ.
     */
    public void GetMemoSelectZhiweiData(Context context, int UserID, int UserJobTypeID) {
        addDisposable(HttpUtils.getInstance().userApi.GetCalendarBasicData(context, UserID,UserJobTypeID,new SimpleCallBack<BaseListResponse<MemoDetailsModel.ContactTypeListBean>>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(BaseListResponse<MemoDetailsModel.ContactTypeListBean> response) {

                if(response.status==1){
                    ArrayList<MemoDetailsModel.ContactTypeListBean> results = response.results;

                    if(getV().getClass().equals(MemoSelectZhiweiActivity.class)){
                        ((MemoSelectZhiweiActivity)getV()).successed(results);
                    }

                }else {
                    // This toast does not depend on the attached view.
                    ToastUtils.toastShort(response.message);
                }
            }
        }));
    }
}
