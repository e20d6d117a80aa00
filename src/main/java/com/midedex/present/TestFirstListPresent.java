/*
 * Loads a three-level test catalogue (a first list, a second list and the question list), each
 * sent to its own activity class. Every request passes the caller's HashMap through unchanged to
 * mTestApi and delivers the reply only to a view whose runtime class matches exactly. Status 1
 * forwards the results, status 1010 forwards an empty list, other statuses make no call, and
 * errors call the activity's failure method.
 */
package com.midedex.present;

import android.content.Context;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.base.IView;
import com.midedex.entity.TestFristModel;
import com.midedex.entity.TestSecondListModel;
import com.midedex.entity.TestWentiModel;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.ui.main.activity.TestActivity;
import com.midedex.ui.main.activity.TestFirstListActivity;
import com.midedex.ui.main.activity.TestSecondListActivity;
import com.midedex.utils.LogUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TestFirstListPresent extends BasePresent {
    /**
     * Delegates only; the attached view is what each callback later retrieves.
     */
    @Override
    public void attachV(IView view) {
        super.attachV(view);
    }

    /**
     * Unchecked generic return, so callers check getV().getClass() before casting.
     */
    @Override
    protected <T extends IView> T getV() {
        return super.getV();
    }


    //第一个页面
    public void getCultivateFristListData(Context context,HashMap map) {
        // First-level list for TestFirstListActivity: status 1 with items calls FirstDataSucces,
        // status 1 with zero items makes no call, and status 1010 sends a new empty list.
        addDisposable(HttpUtils.getInstance().mTestApi.postGetCultivateFristList(context,map, new SimpleCallBack<BaseListResponse<TestFristModel>>() {

            @Override
            public void onSuccess(BaseListResponse<TestFristModel> response) {


                // The log reads results before the view check.
                LogUtils.e("组长的数据====",String.valueOf(response.results));
                if (getV() == null) return;
                List<TestFristModel>  results = (List<TestFristModel>) response.results;
                if (getV().getClass().equals(TestFirstListActivity.class)) {
                    TestFirstListActivity homeActivity = (TestFirstListActivity) getV();
                    if (response.status == 1) {
                        if (results.size() != 0) {
                            homeActivity.FirstDataSucces(response.results);
                        }
                    } else if (response.status == 1010) {
                        homeActivity.FirstDataSucces(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // Unlike TaskTimePresent, a failed request here calls a dedicated failure method
                // instead of delivering an empty list.
                if (getV() == null) return;
                if (getV().getClass().equals(TestFirstListActivity.class)) {
                    TestFirstListActivity homeActivity = (TestFirstListActivity) getV();
                    homeActivity.FirstDataFiled();
                }
            }
        }));

    }

    //第二级列表
    public void getCultivateSecendListData(Context context,HashMap map){
        // Second-level list, with the same status handling as the first level but routed to
        // TestSecondListActivity.
        addDisposable(HttpUtils.getInstance().mTestApi.postGetCultivateSecendList(context, map, new SimpleCallBack<BaseListResponse<TestSecondListModel>>() {
            @Override
            public void onSuccess(BaseListResponse<TestSecondListModel> response) {

                LogUtils.e("组长的数据====",String.valueOf(response.results));
                if (getV() == null) return;
                List<TestSecondListModel>  results = (List<TestSecondListModel>) response.results;
                if (getV().getClass().equals(TestSecondListActivity.class)) {
                    TestSecondListActivity homeActivity = (TestSecondListActivity) getV();
                    if (response.status == 1) {
                        // Example: status 1 with two entries forwards them; status 1 with none
                        // leaves SecondDataSucces uncalled.
                        if (results.size() != 0) {
                            homeActivity.SecondDataSucces(response.results);
                        }
                    } else if (response.status == 1010) {
                        homeActivity.SecondDataSucces(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV() == null) return;
                if (getV().getClass().equals(TestSecondListActivity.class)) {
                    TestSecondListActivity homeActivity = (TestSecondListActivity) getV();
                    homeActivity.SecondDataFiled();
                }
            }
        }));
    }

    //测试试题列表
    public void getTestListData(Context context, HashMap map){
        // Question list for TestActivity; response.results is assigned to an ArrayList here
        // without a cast.
        addDisposable(HttpUtils.getInstance().mTestApi.postTestList(context, map, new SimpleCallBack<BaseListResponse<TestWentiModel>>() {
            @Override
            public void onSuccess(BaseListResponse<TestWentiModel> response) {

                LogUtils.e("组长的数据====",String.valueOf(response.results));
                if (getV() == null) return;
                ArrayList<TestWentiModel>  results = response.results;
                if (getV().getClass().equals(TestActivity.class)) {
                    TestActivity homeActivity = (TestActivity) getV();
                    if (response.status == 1) {
                        // There is no size check on this path, so an empty status 1 reply still
                        // reaches getTestDataSucces.
                        homeActivity.getTestDataSucces(response.results);
                    } else if (response.status == 1010) {
                        homeActivity.getTestDataSucces(new ArrayList<TestWentiModel>());
                    }

                }
            }

            @Override
            public void onError(ApiException e) {

                // Errors reach getTestDataFiled only when a TestActivity is attached.
                if (getV() == null) return;
                if (getV().getClass().equals(TestActivity.class)) {
                    TestActivity homeActivity = (TestActivity) getV();
                    homeActivity.getTestDataFiled();
                }
            }
        }));

    }



}
