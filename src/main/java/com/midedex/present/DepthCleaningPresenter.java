/*
 * Requests a list of DepthCleaningModel through postGetDepthClearList and delivers it to an
 * attached DepthCleaningActivity. Status 1 passes the list to DepthCleaningListsuccessed. Any
 * other status calls DepthCleaningListFeiled and toasts the server message, and a network error
 * calls the failure method without a toast.
 */
package com.midedex.present;

import android.content.Context;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.entity.DepthCleaningModel;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.ui.main.activity.DepthCleaningActivity;
import com.midedex.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class DepthCleaningPresenter extends BasePresent {


    public void getDepthCleaningList(Context context, HashMap map) {
        addDisposable(HttpUtils.getInstance().mDepthCleaningApi.postGetDepthClearList(context, map, new SimpleCallBack<BaseListResponse<DepthCleaningModel>>() {
            @Override
            public void onSuccess(BaseListResponse<DepthCleaningModel> response) {
                // Status is checked before the view, so on a rejected response the toast at the
                // end of the branch still shows when no view is attached.
                if (response.status == 1) {
                    ArrayList<DepthCleaningModel> list = response.results;
                    if (getV() == null)
                        return;
                    if (getV().getClass().equals(DepthCleaningActivity.class)) {
                        DepthCleaningActivity activity = (DepthCleaningActivity) getV();
                        activity.DepthCleaningListsuccessed(list);
                    }


                } else {
                    // The null check and the class check are combined here because the toast below
                    // must run whether or not the view exists.
                    if (getV() != null && getV().getClass().equals(DepthCleaningActivity.class)) {
                        DepthCleaningActivity activity = (DepthCleaningActivity) getV();
                        activity.DepthCleaningListFeiled();
                    }
                    ToastUtils.toastShort(response.message);
                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV() == null)
                    return;
                if (getV().getClass().equals(DepthCleaningActivity.class)) {
                    DepthCleaningActivity activity = (DepthCleaningActivity) getV();
                    activity.DepthCleaningListFeiled();
                }
            }
        }));
    }

}
