/*
 * Sends a test's answers and fetches its score, reporting each outcome to TestAnswerActivity
 * through a success or failure method. Both calls pass the raw map through unchanged, re-read the
 * attached view in the callback, and act only when its class is exactly TestAnswerActivity.
 */
package com.midedex.present;

import android.content.Context;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.entity.TestDefenModel;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.ui.main.activity.TestAnswerActivity;
import com.midedex.utils.LogUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

public class TestAnswerPresenter extends BasePresent {

    /**
     * The upload outcome is binary for the activity: status 1 calls UplodeTestDataSecces, while
     * status 1010, any other status and a network error all call UplodeTestDataFiled.
     */
    public void getUplodeTestData(Context context,HashMap map) {
        addDisposable(HttpUtils.getInstance().mTestApi.postUplodTest(context,map, new SimpleCallBack<BaseResponse<Object>>() {

            @Override
            public void onSuccess(BaseResponse<Object> response) {


                // results is logged before the view check, so this runs even when no view is
                // attached.
                LogUtils.e("组长的数据====",String.valueOf(response.results));
                // Delivery needs an attached view; otherwise the reply is dropped after logging.
                if (getV() == null) return;
                Object  results = (Object) response.results;
                if (getV().getClass().equals(TestAnswerActivity.class)) {
                    TestAnswerActivity homeActivity = (TestAnswerActivity) getV();
                    if (response.status == 1) {
                        homeActivity.UplodeTestDataSecces();
                    } else if (response.status == 1010) {
                        homeActivity.UplodeTestDataFiled();
                    } else {
                        homeActivity.UplodeTestDataFiled();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV() == null) return;
                if (getV().getClass().equals(TestAnswerActivity.class)) {
                    TestAnswerActivity homeActivity = (TestAnswerActivity) getV();
                    homeActivity.UplodeTestDataFiled();
                }
            }
        }));

    }



    /**
     * Score lookup: status 1 passes on the score of the first returned element only, so a status 1
     * reply must carry at least one element.
     */
    public void getFenshuData(Context context, HashMap map) {
        addDisposable(HttpUtils.getInstance().mTestApi.postFenshuTest(context,map, new SimpleCallBack<BaseListResponse<TestDefenModel>>() {

            @Override
            public void onSuccess(BaseListResponse<TestDefenModel> response) {


                LogUtils.e("组长的数据====",String.valueOf(response.results));
                if (getV() == null) return;
                // results is read before the status is known but only used when status is 1.
                List<TestDefenModel>  results = (List<TestDefenModel>) response.results;
                if (getV().getClass().equals(TestAnswerActivity.class)) {
                    TestAnswerActivity homeActivity = (TestAnswerActivity) getV();
                    if (response.status == 1) {
                        homeActivity.FenshuDataSecces(results.get(0).getScore());
                    } else {
                        homeActivity.FenshuDataFiled();
                    }
                }
            }

            // A network error and any non-1 status end the same way, in FenshuDataFiled.
            @Override
            public void onError(ApiException e) {
                if (getV() == null) return;
                if (getV().getClass().equals(TestAnswerActivity.class)) {
                    TestAnswerActivity homeActivity = (TestAnswerActivity) getV();
                    homeActivity.FenshuDataFiled();
                }
            }
        }));

    }

}
