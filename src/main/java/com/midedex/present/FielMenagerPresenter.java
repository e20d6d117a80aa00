/*
 * Fetches a FielItemAllMode list through homeApi.postGetFeilList and gives only its first entry to
 * an attached FielMenagerActivity. A separate method posts a map to postUpLogRed, and that
 * response is not used.
 */
package com.midedex.present;

import android.content.Context;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.entity.FielItemAllMode;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.ui.main.activity.FielMenagerActivity;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class FielMenagerPresenter extends BasePresent {




    /**
     * Status 1 passes results.get(0) to FielListSuccess. Any other status, or a network error,
     * calls FielListFeiled with no arguments and no toast.
     */
    public void GetFeilListData(Context context, HashMap map) {
        addDisposable(HttpUtils.getInstance().homeApi.postGetFeilList(context, map, new SimpleCallBack<BaseListResponse<FielItemAllMode>>() {
            @Override
            public void onSuccess(BaseListResponse<FielItemAllMode> response) {
                if (response.status == 1) {
                    // The first entry is read before the view check, so it is read even when no
                    // view is attached. Any entries after index 0 are not passed on.
                    FielItemAllMode item = response.results.get(0);
                    if (getV() == null)
                        return;
                    if (getV().getClass().equals(FielMenagerActivity.class)) {
                        FielMenagerActivity activity = (FielMenagerActivity) getV();
                        activity.FielListSuccess(item);
                    }


                } else {
                    if (getV() == null)
                        return;
                    if (getV().getClass().equals(FielMenagerActivity.class)) {
                        FielMenagerActivity activity = (FielMenagerActivity) getV();
                        activity.FielListFeiled();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                ArrayList<FielItemAllMode> list = new ArrayList<FielItemAllMode>();
                if (getV() == null)
                    return;
                if (getV().getClass().equals(FielMenagerActivity.class)) {
                    FielMenagerActivity activity = (FielMenagerActivity) getV();
                    activity.FielListFeiled();
                }
            }
        }));
    }


    /**
     * Takes no Context, unlike the list request. Both callbacks are empty, so neither the caller
     * nor the view hears about the outcome.
     */
    public void GetUpRedLog(HashMap map) {
        addDisposable(HttpUtils.getInstance().homeApi.postUpLogRed(map, new SimpleCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {

            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }






}
