/*
 * Both methods send the same request map to mQuestionnaireApi.postQuestionnaireList and handle the
 * reply identically, logging the results and passing them to QuestionnaireActivity when that is
 * the attached view. A status of 1 with a non-empty list forwards the list, and status 1010
 * forwards a new empty list. A status of 1 with an empty list, or any other status, forwards
 * nothing. Transport errors call QuestionnaireDataFiled, and each callback first returns if no
 * view is attached.
 */
package com.midedex.present;

import android.content.Context;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.entity.TestFristModel;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.ui.main.activity.QuestionnaireActivity;
import com.midedex.utils.LogUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionnaireFristPresent extends BasePresent {

    /**
     * 组长端问题列表
     * @param context
     * @param map
     */
    public void getQuestionnaireListData(Context context, HashMap map) {
        // The raw HashMap of query fields and the Context go to the API unchanged; its keys are
        // defined by the caller.
        addDisposable(HttpUtils.getInstance().mQuestionnaireApi.postQuestionnaireList(context, map, new SimpleCallBack<BaseListResponse<TestFristModel>>() {
            @Override
            public void onSuccess(BaseListResponse<TestFristModel> t) {
                LogUtils.e("组长的数据====", String.valueOf(t.results));
                List<TestFristModel> results = t.results;
                // The reply can arrive after the view is gone; returning here keeps the callback
                // from calling into a missing activity.
                if (getV() == null) {
                    return;
                }
                if (getV().getClass().equals(QuestionnaireActivity.class)) {
                    QuestionnaireActivity activity = (QuestionnaireActivity) getV();
                    if (t.status == 1) {
                        // For example, status 1 with zero results calls no activity method at all,
                        // unlike status 1010, which does.
                        if (results.size() != 0) {
                            activity.QuestionnaireDataSucces(t.results);
                        }
                    } else if (t.status == 1010) {
                        ArrayList<TestFristModel> objects = new ArrayList<>();
                        activity.QuestionnaireDataSucces(objects);
                    }

                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV() == null) {
                    return;
                }
                // Only a QuestionnaireActivity view is told about the failure.
                if (getV().getClass().equals(QuestionnaireActivity.class)) {
                    QuestionnaireActivity activity = (QuestionnaireActivity) getV();
                    activity.QuestionnaireDataFiled();
                }
            }
        }));
    }
    /**
     * 员工端问题列表
     * @param context
     * @param map
     */
    public void getQuestionnaireUplodData(Context context, HashMap map) {
        // Same endpoint, log tag and handling as getQuestionnaireListData; the two differ only in
        // the map the caller supplies.
        addDisposable(HttpUtils.getInstance().mQuestionnaireApi.postQuestionnaireList(context, map, new SimpleCallBack<BaseListResponse<TestFristModel>>() {
            @Override
            public void onSuccess(BaseListResponse<TestFristModel> t) {
                LogUtils.e("组长的数据====", String.valueOf(t.results));
                List<TestFristModel> results = t.results;
                if (getV() == null) {
                    return;
                }
                if (getV().getClass().equals(QuestionnaireActivity.class)) {
                    QuestionnaireActivity activity = (QuestionnaireActivity) getV();
                    if (t.status == 1) {
                        if (results.size() != 0) {
                            activity.QuestionnaireDataSucces(t.results);
                        }
                    } else if (t.status == 1010) {
                        ArrayList<TestFristModel> objects = new ArrayList<>();
                        activity.QuestionnaireDataSucces(objects);
                    }

                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV() == null) {
                    return;
                }
                // On a transport error the activity is notified through QuestionnaireDataFiled,
                // matching the list method above.
                if (getV().getClass().equals(QuestionnaireActivity.class)) {
                    QuestionnaireActivity activity = (QuestionnaireActivity) getV();
                    activity.QuestionnaireDataFiled();
                }
            }
        }));
    }

}
