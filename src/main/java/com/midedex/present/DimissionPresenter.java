/*
 * Serves two fragments from one presenter. upDimission submits a form map and reports to
 * DimissionDoFragment, while getDimissionData fetches DimissionRecord entries for
 * DimissionRecordFragment. Each callback matches the view's exact class, so a result reaches the
 * view only when that view is the attached fragment; otherwise it is ignored.
 */
package com.midedex.present;

import android.content.Context;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.entity.DimissionRecord;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.ui.fragment.DimissionDoFragment;
import com.midedex.ui.fragment.DimissionRecordFragment;
import com.midedex.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class DimissionPresenter extends BasePresent {


    /**
     * Status 1 calls upDimissionSeccess and any other status calls upDimissionFeiled. Both
     * branches then toast the server message, but only when the view is a DimissionDoFragment. A
     * network error calls the failure method with no toast.
     */
    public void upDimission(Context context, HashMap map) {
        addDisposable(HttpUtils.getInstance().dimissionApi.postTijiaoDimission(context, map, new SimpleCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (response.status == 1) {
                    if (getV() == null)
                        return;
                    if (getV().getClass().equals(DimissionDoFragment.class)) {
                        DimissionDoFragment fragment = (DimissionDoFragment) getV();
                        fragment.upDimissionSeccess();
                        // The toast follows the fragment callback and sits inside the class check,
                        // so no message shows without a matching fragment.
                        ToastUtils.toastShort(response.message);
                    }

                } else {
                    if (getV() == null)
                        return;
                    if (getV().getClass().equals(DimissionDoFragment.class)) {
                        DimissionDoFragment fragment = (DimissionDoFragment) getV();
                        fragment.upDimissionFeiled();
                        ToastUtils.toastShort(response.message);
                    }

                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV() == null)
                    return;
                if (getV().getClass().equals(DimissionDoFragment.class)) {
                    DimissionDoFragment fragment = (DimissionDoFragment) getV();
                    fragment.upDimissionFeiled();

                }

            }
        }));
    }



    /**
     * Status 1 passes the results to DimissionDataSuccess. A rejection and a network error both
     * call DimissionDataFeiled with a fresh empty list, so the fragment receives a list object on
     * every failure path.
     */
    public void getDimissionData(Context context, HashMap map) {
        addDisposable(HttpUtils.getInstance().dimissionApi.postGetDimissionRecord(context, map, new SimpleCallBack<BaseListResponse<DimissionRecord>>() {
            @Override
            public void onSuccess(BaseListResponse<DimissionRecord> response) {
                if (response.status == 1) {
                    ArrayList<DimissionRecord> list = response.results;
                    if (getV() == null)
                        return;
                    if (getV().getClass().equals(DimissionRecordFragment.class)) {
                        DimissionRecordFragment fragment = (DimissionRecordFragment) getV();
                        fragment.DimissionDataSuccess(list);
                    }

                } else {
                    if (getV() == null)
                        return;
                    if (getV().getClass().equals(DimissionRecordFragment.class)) {
                        DimissionRecordFragment fragment = (DimissionRecordFragment) getV();
                        fragment.DimissionDataFeiled(new ArrayList<>());
                    }

                }
            }

            @Override
            public void onError(ApiException e) {
                // The empty list is built before the null check, so it is simply discarded when no
                // view is attached.
                ArrayList<DimissionRecord> list = new ArrayList<>();
                if (getV() == null)
                    return;
                if (getV().getClass().equals(DimissionRecordFragment.class)) {
                    DimissionRecordFragment fragment = (DimissionRecordFragment) getV();
                    fragment.DimissionDataFeiled(list);
                }
            }
        }));
    }

}
