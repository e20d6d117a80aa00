/*
 * Presenter for the calendar screens, fetching problem lists, date marks and notes through
 * calenderProblemApi for boss, leader and member users. Results go to CalendarActivity or
 * CalendarBossActivity; every callback compares the attached view's exact class and skips delivery
 * otherwise. The methods differ in how they treat a status other than 1 and errors: some
 * substitute an empty list, one shows a toast, and several ignore the failure so the view gets no
 * callback at all.
 */
package com.midedex.present;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.base.IView;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.response.CalenderBossMarksResponse;
import com.midedex.response.CalenderBossProblemsItemResponse;
import com.midedex.response.CalenderMarksResponse;
import com.midedex.response.CalenderProblemsItemResponse;
import com.midedex.ui.calender.CalendarActivity;
import com.midedex.ui.calender.CalendarBossActivity;
import com.midedex.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

public class CalenderProblemPresent extends BasePresent {
    @Override
    public void attachV(IView view) {
        super.attachV(view);
    }

    @Override
    protected <T extends IView> T getV() {
        return super.getV();
    }

    /**
     * Forwards response.results without checking status; on error the view instead receives a new
     * empty list, so successLeaderCalenderProblems is called in both outcomes.
     */
    public void postGetListProblemsDayByBoss(String bossid) {
        addDisposable(HttpUtils.getInstance().calenderProblemApi.postGetListProblemsDayByBoss(bossid, new SimpleCallBack<BaseListResponse<CalenderProblemsItemResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<CalenderProblemsItemResponse> response) {
                // The exact-class check means this callback does nothing while any other view,
                // including CalendarBossActivity, is attached.
                if (getV().getClass().equals(CalendarActivity.class)) {
                    CalendarActivity v = (CalendarActivity) getV();
                    v.successLeaderCalenderProblems(response.results);
                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV().getClass().equals(CalendarActivity.class)) {
                    CalendarActivity v = (CalendarActivity) getV();
                    v.successLeaderCalenderProblems(new ArrayList<CalenderProblemsItemResponse>());
                }
            }
        }));
    }

    /**
     * Boss date marks go to the same successLeaderCalenderMarks used by the leader and member
     * paths; status is not checked and an ApiException produces no callback.
     */
    public void GetProblemsDateMarkByBoss(String bossid) {
        addDisposable(HttpUtils.getInstance().calenderProblemApi.postGetProblemsDateMarkByBoss(bossid, new SimpleCallBack<BaseListResponse<CalenderMarksResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<CalenderMarksResponse> response) {
                if (getV().getClass().equals(CalendarActivity.class)) {
                    CalendarActivity v = (CalendarActivity) getV();
                    v.successLeaderCalenderMarks(response.results);
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * Calls success on CalendarBossActivity for any response that reaches onSuccess, whatever its
     * status; an ApiException is silently ignored, so the view gets no failure signal.
     */
    public void postAddCleanDeepNote(String userid, String stationid, String note) {
        addDisposable(HttpUtils.getInstance().calenderProblemApi.postAddCleanDeepNote(userid, stationid, note, new SimpleCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (getV().getClass().equals(CalendarBossActivity.class)) {
                    CalendarBossActivity v = (CalendarBossActivity) getV();
                    v.success();
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * Fetches note marks for the given boss and date and hands results to getBossMask without a
     * status check; errors produce no callback.
     */
    public void getBossCalenderMarks(String bossid, String date) {
        addDisposable(HttpUtils.getInstance().calenderProblemApi.postGetNotesDateMarkByBoss(bossid, date, new SimpleCallBack<BaseListResponse<CalenderBossMarksResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<CalenderBossMarksResponse> response) {
                if (getV().getClass().equals(CalendarBossActivity.class)) {
                    CalendarBossActivity v = (CalendarBossActivity) getV();
                    v.getBossMask(response.results);
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * Unlike the other calls, this one parses a BaseResponse rather than a BaseListResponse, and
     * its results go to getBossProblemList without a status check.
     */
    public void getBossCalenderNotesListByDay(String bossid, String date) {
        addDisposable(HttpUtils.getInstance().calenderProblemApi.postGetListNotesDayByBoss(bossid, date, new SimpleCallBack<BaseResponse<CalenderBossProblemsItemResponse>>() {
            @Override
            public void onSuccess(BaseResponse<CalenderBossProblemsItemResponse> response) {
                if (getV().getClass().equals(CalendarBossActivity.class)) {
                    CalendarBossActivity v = (CalendarBossActivity) getV();
                    v.getBossProblemList(response.results);
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * Leader marks reach the view only when status is 1; any other status, like an error, produces
     * no callback and no message.
     */
    public void getLeaderCalenderMarks(String userid) {
        addDisposable(HttpUtils.getInstance().calenderProblemApi.postetProblemsDateMarkByLeader(userid, new SimpleCallBack<BaseListResponse<CalenderMarksResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<CalenderMarksResponse> response) {
                if (response.status == 1) {
                    ArrayList<CalenderMarksResponse> list = response.results;
                    if (getV().getClass().equals(CalendarActivity.class)) {
                        CalendarActivity v = (CalendarActivity) getV();
                        v.successLeaderCalenderMarks(list);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * Gives CalendarActivity a callback on every outcome: status 1 passes the server list, while
     * any other status or an ApiException passes a fresh empty list, so a status of 0 and a thrown
     * error look the same to the view.
     */
    public void getLeaderCalenderNotesListByDay(String userid) {
        addDisposable(HttpUtils.getInstance().calenderProblemApi.postGetListProblemsDayByLeader(userid, new SimpleCallBack<BaseListResponse<CalenderProblemsItemResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<CalenderProblemsItemResponse> response) {
                if (response.status == 1) {
                    ArrayList<CalenderProblemsItemResponse> list = response.results;
                    if (getV().getClass().equals(CalendarActivity.class)) {
                        CalendarActivity v = (CalendarActivity) getV();
                        v.successLeaderCalenderProblems(list);
                    }
                } else {
                    if (getV().getClass().equals(CalendarActivity.class)) {
                        CalendarActivity v = (CalendarActivity) getV();
                        v.successLeaderCalenderProblems(new ArrayList<CalenderProblemsItemResponse>());
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV().getClass().equals(CalendarActivity.class)) {
                    CalendarActivity v = (CalendarActivity) getV();
                    v.successLeaderCalenderProblems(new ArrayList<CalenderProblemsItemResponse>());
                }
            }
        }));
    }

    /**
     * Member marks share successLeaderCalenderMarks with the leader flow; a status other than 1
     * shows a short toast meaning an error reaching the network, while an ApiException is ignored.
     */
    public void getMemberCalenderMarks(String userid) {
        addDisposable(HttpUtils.getInstance().calenderProblemApi.postGetProblemsDateMarkByMember(userid, new SimpleCallBack<BaseListResponse<CalenderMarksResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<CalenderMarksResponse> response) {
                if (response.status == 1) {
                    ArrayList<CalenderMarksResponse> list = response.results;
                    if (getV().getClass().equals(CalendarActivity.class)) {
                        CalendarActivity v = (CalendarActivity) getV();
                        v.successLeaderCalenderMarks(list);
                    }
                } else {
                    ToastUtils.toastShort("访问网络出错");
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));
    }

    /**
     * Mirrors getLeaderCalenderNotesListByDay for a member id, with the same empty-list fallback
     * for a status other than 1 or an error.
     */
    public void getMemberCalenderNotesListByDay(String userid) {
        addDisposable(HttpUtils.getInstance().calenderProblemApi.postGetListProblemsDayByMember(userid, new SimpleCallBack<BaseListResponse<CalenderProblemsItemResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<CalenderProblemsItemResponse> response) {
                if (response.status == 1) {
                    ArrayList<CalenderProblemsItemResponse> list = response.results;
                    if (getV().getClass().equals(CalendarActivity.class)) {
                        CalendarActivity v = (CalendarActivity) getV();
                        v.successLeaderCalenderProblems(list);
                    }
                } else {
                    if (getV().getClass().equals(CalendarActivity.class)) {
                        CalendarActivity v = (CalendarActivity) getV();
                        v.successLeaderCalenderProblems(new ArrayList<CalenderProblemsItemResponse>());
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (getV().getClass().equals(CalendarActivity.class)) {
                    CalendarActivity v = (CalendarActivity) getV();
                    v.successLeaderCalenderProblems(new ArrayList<CalenderProblemsItemResponse>());
                }
            }
        }));
    }
}
