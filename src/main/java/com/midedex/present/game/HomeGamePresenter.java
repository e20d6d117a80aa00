/*
 * Runs the game screens' network calls through the shared home API and registers each with
 * addDisposable. These calls load game data, deduct points for the next round, place or change a
 * bet, fetch winning information, claim an award and list calendar entries. Replies go to
 * HomeGameFragment, except the calendar list, which goes to GameCalendarActivity. A reply is
 * dropped when getV() is null or is a different class. Status 1 is the only success value, and
 * onError only calls the failure method. Other statuses show the server message and call a failure
 * method, except winning information, which only calls its failure method.
 */
package com.midedex.present.game;

import android.content.Context;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.entity.GameCalendarMode;
import com.midedex.entity.GameWinMode;
import com.midedex.entity.HomeGameModel;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.ui.main.Fragment.HomeGameFragment;
import com.midedex.ui.main.activity.GameCalendarActivity;
import com.midedex.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

/**
 * Holds no fields; each callback reads getV() again when the reply arrives and needs an exact
 * class match before it casts.
 */
public class HomeGamePresenter extends BasePresent {
    /**
     * Only this request forwards a showloading flag (to postGameDate); the other methods here take
     * no such argument.
     */
    public void getGameData(Context context, HashMap params, boolean showloading) {
        addDisposable(HttpUtils.getInstance().homeApi.postGameDate(context, showloading, params, new SimpleCallBack<BaseResponse<HomeGameModel>>() {

            @Override
            public void onError(ApiException e) {
                if (getV() != null && getV().getClass().equals(HomeGameFragment.class)) {
                    HomeGameFragment fragment = (HomeGameFragment) getV();
                    fragment.getHomeDataFailure();
                }
            }

            @Override
            public void onSuccess(BaseResponse<HomeGameModel> homeGameModel) {
                // On success, results is unwrapped into a HomeGameModel and passed to
                // getHomeDataSuccesed.
                if (homeGameModel.status == 1) {
                    HomeGameModel mHomeGameModel = homeGameModel.results;
                    if (getV() != null && getV().getClass().equals(HomeGameFragment.class)) {
                        HomeGameFragment fragment = (HomeGameFragment) getV();
                        fragment.getHomeDataSuccesed(mHomeGameModel);
                    }
                } else {
                    if (getV() != null && getV().getClass().equals(HomeGameFragment.class)) {
                        HomeGameFragment fragment = (HomeGameFragment) getV();
                        // Here getHomeDataFailure runs before showToast2, the reverse of the
                        // toast-then-failure order used by the other fragment requests.
                        fragment.getHomeDataFailure();
                        fragment.showToast2(homeGameModel.message);
                    }
                }
            }
        }));
    }

    //扣除下一次的积分
    public void getDeductintegralntegral(Context context, HashMap params) {
        // Deducts the points for the next round. The reply carries a HomeGameModel just like
        // getGameData, but it is routed to the NextPuor callbacks instead of the home-data ones.
        addDisposable(HttpUtils.getInstance().homeApi.postGameDeductintegralntegral(context, params, new SimpleCallBack<BaseResponse<HomeGameModel>>() {

            @Override
            public void onError(ApiException e) {
                if (getV() != null && getV().getClass().equals(HomeGameFragment.class)) {
                    HomeGameFragment fragment = (HomeGameFragment) getV();
                    fragment.NextPuorFailure();
                }
            }

            @Override
            public void onSuccess(BaseResponse<HomeGameModel> homeGameModel) {
                if (homeGameModel.status == 1) {
                    HomeGameModel mHomeGameModel = homeGameModel.results;
                    if (getV() != null && getV().getClass().equals(HomeGameFragment.class)) {
                        HomeGameFragment fragment = (HomeGameFragment) getV();
                        fragment.NextPuorSuccess(mHomeGameModel);
                    }
                } else {
                    if (getV() != null && getV().getClass().equals(HomeGameFragment.class)) {
                        HomeGameFragment fragment = (HomeGameFragment) getV();
                        fragment.showToast2(homeGameModel.message);
                        fragment.NextPuorFailure();
                    }
                }
            }
        }));
    }

    //首页下注
    public void getBottomPour(Context context, HashMap params) {
        // Places a bet from the home screen. On status 1 it calls puorSuccess and then toasts the
        // server message; on other statuses it toasts first and then calls puorFailure.
        addDisposable(HttpUtils.getInstance().homeApi.postBottomPour(context, params, new SimpleCallBack<BaseResponse<Object>>() {

            @Override
            public void onError(ApiException e) {
                if (getV() != null && getV().getClass().equals(HomeGameFragment.class)) {
                    HomeGameFragment fragment = (HomeGameFragment) getV();
                    fragment.puorFailure();
                }
            }

            @Override
            public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                // The success branch also shows the server message, which the modification request
                // below does not do.
                if (objectBaseResponse.status == 1) {
                    if (getV() != null && getV().getClass().equals(HomeGameFragment.class)) {
                        HomeGameFragment fragment = (HomeGameFragment) getV();
                        fragment.puorSuccess();
                        fragment.showToast2(objectBaseResponse.message);
                    }
                } else {
                    if (getV() != null && getV().getClass().equals(HomeGameFragment.class)) {
                        HomeGameFragment fragment = (HomeGameFragment) getV();
                        fragment.showToast2(objectBaseResponse.message);
                        fragment.puorFailure();
                    }
                }
            }
        }));
    }

    //修改首页下注
    public void getModificationBottomPour(Context context, HashMap params) {

        // Changing a bet reports through the same puorSuccess and puorFailure methods as placing
        // one. The fragment's callbacks therefore do not say which of the two requests answered,
        // and on success this one shows no toast.
        addDisposable(HttpUtils.getInstance().homeApi.postModificationBottomPour(context, params, new SimpleCallBack<BaseResponse<Object>>() {

            @Override
            public void onError(ApiException e) {
                if (getV() != null && getV().getClass().equals(HomeGameFragment.class)) {
                    HomeGameFragment fragment = (HomeGameFragment) getV();
                    fragment.puorFailure();
                }
            }

            @Override
            public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                if (objectBaseResponse.status == 1) {
                    if (getV() != null && getV().getClass().equals(HomeGameFragment.class)) {
                        HomeGameFragment fragment = (HomeGameFragment) getV();
                        fragment.puorSuccess();
                    }
                } else {
                    if (getV() != null && getV().getClass().equals(HomeGameFragment.class)) {
                        HomeGameFragment fragment = (HomeGameFragment) getV();
                        fragment.showToast2(objectBaseResponse.message);
                        fragment.puorFailure();
                    }
                }
            }
        }));
    }

    /**
     * Takes no Context: postWinningInformation is called with only params and the callback, unlike
     * the other requests in this presenter.
     */
    public void getWinningInformation(HashMap params) {
        addDisposable(HttpUtils.getInstance().homeApi.postWinningInformation(params, new SimpleCallBack<BaseListResponse<GameWinMode>>() {

            @Override
            public void onError(ApiException e) {
                if (getV() != null && getV().getClass().equals(HomeGameFragment.class)) {
                    HomeGameFragment fragment = (HomeGameFragment) getV();
                    fragment.WinningInformationFailure();
                }
            }

            @Override
            public void onSuccess(BaseListResponse<GameWinMode> gameWinModeBaseListResponse) {
                if (gameWinModeBaseListResponse.status == 1) {
                    if (getV() != null && getV().getClass().equals(HomeGameFragment.class)) {
                        HomeGameFragment fragment = (HomeGameFragment) getV();
                        // Only the first element of results is used. This requires a non-null,
                        // non-empty list whenever status is 1, because get(0) is called without a
                        // size check.
                        fragment.WinningInformationSuccess(gameWinModeBaseListResponse.results.get(0));
                    }
                } else {
                    if (getV() != null && getV().getClass().equals(HomeGameFragment.class)) {
                        HomeGameFragment fragment = (HomeGameFragment) getV();
                        // A non-1 status here does not display the server message;
                        // WinningInformationFailure is the only reaction.
                        fragment.WinningInformationFailure();
                    }
                }
            }
        }));
    }

    //领取奖励
    public void getReceiveAward(HashMap params) {
        // Claims an award without a Context. Success calls ReceiveAwardSuccess with no payload,
        // since the Object result is not passed on.
        addDisposable(HttpUtils.getInstance().homeApi.postReceiveAward(params, new SimpleCallBack<BaseResponse<Object>>() {

            @Override
            public void onError(ApiException e) {
                if (getV() != null && getV().getClass().equals(HomeGameFragment.class)) {
                    HomeGameFragment fragment = (HomeGameFragment) getV();
                    fragment.ReceiveAwardFailure();
                }
            }

            @Override
            public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                if (objectBaseResponse.status == 1) {
                    if (getV() != null && getV().getClass().equals(HomeGameFragment.class)) {
                        HomeGameFragment fragment = (HomeGameFragment) getV();
                        fragment.ReceiveAwardSuccess();
                    }
                } else {
                    if (getV() != null && getV().getClass().equals(HomeGameFragment.class)) {
                        HomeGameFragment fragment = (HomeGameFragment) getV();
                        // The message is shown before ReceiveAwardFailure runs, in line with the
                        // bet and deduction failures.
                        fragment.showToast2(objectBaseResponse.message);
                        fragment.ReceiveAwardFailure();
                    }
                }
            }
        }));
    }


    /**
     * Lists calendar entries for GameCalendarActivity and hands the whole results list to
     * getDataSuccess.
     */
    public void getGameCalendarList(Context context, HashMap params) {
        addDisposable(HttpUtils.getInstance().homeApi.postGameCalendarList(context, params, new SimpleCallBack<BaseListResponse<GameCalendarMode>>() {

            @Override
            public void onError(ApiException e) {
                if (getV() != null && getV().getClass().equals(GameCalendarActivity.class)) {
                    GameCalendarActivity activity = (GameCalendarActivity) getV();
                    activity.getDataFeiled();
                }
            }

            @Override
            public void onSuccess(BaseListResponse<GameCalendarMode> gameCalendarModeBaseListResponse) {
                if (gameCalendarModeBaseListResponse.status == 1) {
                    if (getV() != null && getV().getClass().equals(GameCalendarActivity.class)) {
                        GameCalendarActivity activity = (GameCalendarActivity) getV();
                        activity.getDataSuccess(gameCalendarModeBaseListResponse.results);
                    }
                } else {
                    if (getV() != null && getV().getClass().equals(GameCalendarActivity.class)) {
                        GameCalendarActivity activity = (GameCalendarActivity) getV();
                        // This path toasts with ToastUtils.toastShort rather than showToast2,
                        // which the code here only calls on HomeGameFragment.
                        ToastUtils.toastShort(gameCalendarModeBaseListResponse.message);
                        activity.getDataFeiled();
                    }
                }
            }
        }));
    }
}
