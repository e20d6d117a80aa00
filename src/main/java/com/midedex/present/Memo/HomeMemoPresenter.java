/*
 * Sends the memo requests (calendar list, one memo's details, upload and delete) through the
 * shared home API and routes each reply to the screen returned by getV(). Each request's
 * subscription is passed to addDisposable from BasePresent. Every callback has the same three
 * outcomes. A transport error goes to onError, which calls the screen's failure method with no
 * toast. A reply with status 1 passes results to the success method. Any other status shows the
 * server message with ToastUtils.toastShort and then calls the failure method. A reply is dropped
 * when getV() is null or is not one of the expected activity classes.
 */
package com.midedex.present.Memo;

import android.content.Context;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.entity.MemoCalendarListModel;
import com.midedex.entity.MemoDetailsModel;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.ui.main.activity.Memo.MemoAddActivity;
import com.midedex.ui.main.activity.Memo.MemoCalendarActivity;
import com.midedex.ui.main.activity.Memo.MemoSeeActivity;
import com.midedex.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

/**
 * Keeps no fields of its own. The only state it uses is the view reached through getV(), which
 * each callback reads when the reply arrives rather than when the request is sent.
 */
public class HomeMemoPresenter extends BasePresent {
    /**
     * Loads the calendar entries for MemoCalendarActivity, forwarding params as given to
     * postMemoCalendarList; results is handed over as the whole list.
     */
    public void getMemoCalenData(Context context, HashMap params) {
        addDisposable(HttpUtils.getInstance().homeApi.postMemoCalendarList(context, params, new SimpleCallBack<BaseListResponse<MemoCalendarListModel>>() {

            @Override
            public void onError(ApiException e) {
                // getClass().equals is an exact class match, so a subclass of MemoCalendarActivity
                // would not receive this callback.
                if (getV() != null && getV().getClass().equals(MemoCalendarActivity.class)) {
                    MemoCalendarActivity activity = (MemoCalendarActivity) getV();
                    activity.getDataFeiled();
                }
            }

            @Override
            public void onSuccess(BaseListResponse<MemoCalendarListModel> memoCalendarListModelBaseListResponse) {
                // Only status 1 is treated as success; a status of 0 or 2, for example, both take
                // the else branch and reach getDataFeiled.
                if (memoCalendarListModelBaseListResponse.status == 1) {
                    if (getV() != null && getV().getClass().equals(MemoCalendarActivity.class)) {
                        MemoCalendarActivity activity = (MemoCalendarActivity) getV();
                        activity.getDataSuccess(memoCalendarListModelBaseListResponse.results);
                    }
                } else {
                    if (getV() != null && getV().getClass().equals(MemoCalendarActivity.class)) {
                        MemoCalendarActivity activity = (MemoCalendarActivity) getV();
                        // The toast sits inside the class check, so if another view or no view is
                        // attached, the server message is not shown at all.
                        ToastUtils.toastShort(memoCalendarListModelBaseListResponse.message);
                        activity.getDataFeiled();
                    }
                }
            }
        }));
    }

    //获取备忘录数据详情
    public void getMemoDetails(Context context, HashMap params) {
        // MemoSeeActivity and MemoAddActivity both use this request. Each callback tests the two
        // classes one after the other, and because the match is exact, at most one of the pair can
        // fire for a given reply.
        addDisposable(HttpUtils.getInstance().homeApi.postMemogMemoDetails(context, params, new SimpleCallBack<BaseListResponse<MemoDetailsModel>>() {

            @Override
            public void onError(ApiException e) {
                if (getV() != null && getV().getClass().equals(MemoSeeActivity.class)) {
                    MemoSeeActivity activity = (MemoSeeActivity) getV();
                    activity.getDataFeiled();
                }
                if (getV() != null && getV().getClass().equals(MemoAddActivity.class)) {
                    MemoAddActivity activity = (MemoAddActivity) getV();
                    activity.getDataFeiled();
                }
            }

            @Override
            public void onSuccess(BaseListResponse<MemoDetailsModel> memoDetailsModelBaseListResponse) {
                // With status 1, results goes unchanged to whichever of the two activities is
                // attached; the same list reference is passed in either case.
                if (memoDetailsModelBaseListResponse.status == 1) {
                    if (getV() != null && getV().getClass().equals(MemoSeeActivity.class)) {
                        MemoSeeActivity activity = (MemoSeeActivity) getV();
                        activity.getDataSuccess(memoDetailsModelBaseListResponse.results);
                    }

                    if (getV() != null && getV().getClass().equals(MemoAddActivity.class)) {
                        MemoAddActivity activity = (MemoAddActivity) getV();
                        activity.getDataSuccess(memoDetailsModelBaseListResponse.results);
                    }


                } else {
                    // Failure handling repeats per class so that each activity shows the message
                    // and then runs its own getDataFeiled, in that order.
                    if (getV() != null && getV().getClass().equals(MemoSeeActivity.class)) {
                        MemoSeeActivity activity = (MemoSeeActivity) getV();
                        ToastUtils.toastShort(memoDetailsModelBaseListResponse.message);
                        activity.getDataFeiled();
                    }
                    if (getV() != null && getV().getClass().equals(MemoAddActivity.class)) {
                        MemoAddActivity activity = (MemoAddActivity) getV();
                        ToastUtils.toastShort(memoDetailsModelBaseListResponse.message);
                        activity.getDataFeiled();
                    }
                }
            }
        }));
    }

    //上传备忘录数据详情
    public void getupLodeMemoData(Context context, HashMap params) {
        // Uploads memo data. The reply payload is an untyped Object, and only MemoAddActivity is
        // notified, through its upload-specific success and failure methods.
        addDisposable(HttpUtils.getInstance().homeApi.postupLodeMemoDetails(context, params, new SimpleCallBack<BaseResponse<Object>>() {

            @Override
            public void onError(ApiException e) {
                if (getV() != null && getV().getClass().equals(MemoAddActivity.class)) {
                    MemoAddActivity activity = (MemoAddActivity) getV();
                    activity.getUplodeDataFeiled();
                }
            }

            @Override
            public void onSuccess(BaseResponse<Object> ObjectbaseListResponse) {
                // On success the server message is toasted before getUplodeDataSuccess receives
                // results, so this request shows a message whether it succeeds or fails on status.
                if (ObjectbaseListResponse.status == 1) {
                    if (getV() != null && getV().getClass().equals(MemoAddActivity.class)) {
                        MemoAddActivity activity = (MemoAddActivity) getV();
                        ToastUtils.toastShort(ObjectbaseListResponse.message);
                        activity.getUplodeDataSuccess(ObjectbaseListResponse.results);

                    }
                } else {
                    if (getV() != null && getV().getClass().equals(MemoAddActivity.class)) {
                        MemoAddActivity activity = (MemoAddActivity) getV();
                        ToastUtils.toastShort(ObjectbaseListResponse.message);
                        activity.getUplodeDataFeiled();
                    }
                }
            }
        }));
    }

    public void getDeleateMemoData(Context context, HashMap params) {
        // Deletion follows the same pattern as the upload. It reports through getDeleaSuccess and
        // getDeleaDataFeiled and also toasts the server message on both status outcomes.
        addDisposable(HttpUtils.getInstance().homeApi.DeleateLodeMemoDetails(context, params, new SimpleCallBack<BaseResponse<Object>>() {

            @Override
            public void onError(ApiException e) {
                if (getV() != null && getV().getClass().equals(MemoAddActivity.class)) {
                    MemoAddActivity activity = (MemoAddActivity) getV();
                    activity.getDeleaDataFeiled();
                }
            }

            @Override
            public void onSuccess(BaseResponse<Object> ObjectbaseListResponse) {
                if (ObjectbaseListResponse.status == 1) {
                    if (getV() != null && getV().getClass().equals(MemoAddActivity.class)) {
                        MemoAddActivity activity = (MemoAddActivity) getV();
                        ToastUtils.toastShort(ObjectbaseListResponse.message);
                        activity.getDeleaSuccess(ObjectbaseListResponse.results);

                    }
                } else {
                    if (getV() != null && getV().getClass().equals(MemoAddActivity.class)) {
                        MemoAddActivity activity = (MemoAddActivity) getV();
                        ToastUtils.toastShort(ObjectbaseListResponse.message);
                        activity.getDeleaDataFeiled();
                    }
                }
            }
        }));
    }

}
