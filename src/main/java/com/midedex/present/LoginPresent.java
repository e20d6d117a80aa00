/*
 * Drives login, login re-check, clock-in, points, points-reward and memo-calendar requests through
 * HttpUtils' loginApi and homeApi, and registers each request with addDisposable. Most replies are
 * routed by instanceof, so subclasses of LogingActivity or MainActivity receive them too.
 * getMemoCalenData is the exception and matches MainActivity by exact class. postLogin validates
 * its input before any request is sent. postShangban reports only through toasts built from
 * application resources, so it does not need an attached view.
 */
package com.midedex.present;

import android.content.Context;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.base.IView;
import com.midedex.entity.MemoCalendarListModel;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.response.LoginResponse;
import com.midedex.response.SelectedMembers;
import com.midedex.ui.MideDexApplication;
import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.LogingActivity;
import com.midedex.ui.main.activity.Memo.MemoCalendarActivity;
import com.midedex.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class LoginPresent extends BasePresent {

    @Override
    public void attachV(IView view) {
        super.attachV(view);
    }

    @Override
    protected IView getV() {
        return super.getV();
    }

    /**
     * Forwards to BasePresent unchanged; every request in this class is registered through it.
     */
    @Override
    public void addDisposable(Disposable apiSubscriber) {
        super.addDisposable(apiSubscriber);
    }

    /**
     * 登录请求
     * @param mActivity
     * @param account
     * @param password
     */
    public void postLogin(Context mActivity, String account, String password) {
        // An empty account stops here with a toast and sends no request. account and password must
        // not be null, because equals is called on them. A string of spaces is not empty and
        // passes this check.
        if(account.equals("")){
            ToastUtils.toastShort(mActivity.getString(R.string.please_enter_the_account_number));
            return;
        }
        // This check runs only after the account check, so when both fields are empty only the
        // account toast appears.
        if(password.equals("")){
            ToastUtils.toastShort(R.string.input_password_not_null);
            return;
        }
        addDisposable(HttpUtils.getInstance().loginApi.postLoginNamePassword(mActivity,account, password, new SimpleCallBack<BaseResponse<LoginResponse>>() {
            @Override
            public void onError(ApiException e) {
                // The message is read before the view check. When the view is a LogingActivity,
                // that message is passed to filedLogin as the failure text.
                String error = e.getMessage();
                if(getV()==null)return;
                if(getV() instanceof LogingActivity){
                    ((LogingActivity)getV()).filedLogin(error);
                }
            }

            @Override
            public void onSuccess(BaseResponse<LoginResponse> response) {
                // Only status 1 reaches successLogin; any other status shows the server message
                // and calls filedLogin, which clears the password.
                if(response.status==1){
                    if(getV()==null) return;
                    if(getV() instanceof LogingActivity){
                        // The account and password are placed in a SelectedMembers and handed to
                        // UserInfoManager.setLoginLists before successLogin runs, so the stored
                        // login is already updated when the view reacts.
                        SelectedMembers selectedMembers = new SelectedMembers();
                        selectedMembers.setContactID(password);
                        selectedMembers.setUserName(account);
                        UserInfoManager.getInstance().setLoginLists(selectedMembers);
                        ((LogingActivity)getV()).successLogin(response.results);
                    }

                }else {
                    if(getV()==null) return;
                    if(getV() instanceof LogingActivity){
                        ToastUtils.toastShort(response.message);
                        ((LogingActivity)getV()).filedLogin(response.message);
                    }
                }
            }
        }));

    }


    /**
     * Sends the clock-in map through loginApi.Daka and reports the result only by toast. Status 1
     * shows the success string; any other status, or a request error, shows the failure string.
     * The strings come from MideDexApplication, so this works with no view attached.
     */
    public   void postShangban(HashMap map){
        addDisposable(HttpUtils.getInstance().loginApi.Daka(map, new SimpleCallBack<BaseResponse<Object>>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.toastShort(MideDexApplication.getInstance().getString(R.string.punching_failure));
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if(response.status==1){
                    ToastUtils.toastShort(MideDexApplication.getInstance().getString(R.string.clock_in_success));
                }else {
                    ToastUtils.toastShort(MideDexApplication.getInstance().getString(R.string.punching_failure));
                }
            }
        }));
    }

    /**
     * Calls loginApi.postLoginNamePasswordDetection without postLogin's empty-field checks. It
     * reports to MainActivity: successLogin with the results on status 1, or filedLogin with the
     * server message otherwise.
     */
    public void postLoginDetection(String account, String password) {
        addDisposable(HttpUtils.getInstance().loginApi.postLoginNamePasswordDetection(account, password, new SimpleCallBack<BaseResponse<LoginResponse>>() {
            @Override
            public void onError(ApiException e) {
                e.getMessage();
                if(getV()==null)return;
                if(getV() instanceof MainActivity){
                }
            }

            @Override
            public void onSuccess(BaseResponse<LoginResponse> response) {
                if(response.status==1){
                    if(getV()==null) return;
                    if(getV() instanceof MainActivity){
                        SelectedMembers selectedMembers = new SelectedMembers();
                        selectedMembers.setContactID(password);
                        selectedMembers.setUserName(account);
                        ((MainActivity)getV()).successLogin(response.results);
                    }
                }else {
                    // Unlike postLogin, this toast comes before the view check, so it appears even
                    // when no view is attached.
                    ToastUtils.toastShort(response.message);
                    if(getV()==null) return;
                    if(getV() instanceof MainActivity){
                        ((MainActivity)getV()).filedLogin(response.message);
                    }
                }
            }
        }));
    }


    /**
     * 获取积分
     * @param map
     */
    public   void postGetIntegral(HashMap map){
        // Errors and non-1 statuses both pass 0 to IntagerSata. Only status 1 passes the server's
        // results value.
        addDisposable(HttpUtils.getInstance().loginApi.getIntegral(map, new SimpleCallBack<BaseResponse<Integer>>() {
            @Override
            public void onError(ApiException e) {
                if(getV()==null) return;
                if(getV() instanceof MainActivity){
                    ((MainActivity)getV()).IntagerSata(0);
                }
            }

            @Override
            public void onSuccess(BaseResponse<Integer> response) {
                if(response.status==1){
                    if(getV()==null) return;
                    if(getV() instanceof MainActivity){
                        ((MainActivity)getV()).IntagerSata(response.results);
                    }
                }else {
                    if(getV()==null) return;
                    if(getV() instanceof MainActivity){
                        ((MainActivity)getV()).IntagerSata(0);
                    }
                }
            }
        }));
    }

    /**
     * 获取积分奖励
     * @param map
     */
    public   void postGetIntegralAward(HashMap map){
        // IntegralAwardStat receives a code: 1 for status 1, 2 for any other status (after the
        // server message is toasted), and 0 for a request error.
        addDisposable(HttpUtils.getInstance().loginApi.getIntegralAward(map, new SimpleCallBack<BaseResponse<Object>>() {
            @Override
            public void onError(ApiException e) {
                if(getV()==null) return;
                if(getV() instanceof MainActivity){
                    ((MainActivity)getV()).IntegralAwardStat(0);
                }
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if(response.status==1){
                    if(getV()==null) return;
                    if(getV() instanceof MainActivity){
                        ((MainActivity)getV()).IntegralAwardStat(1);
                    }
                }else {
                    if(getV()==null) return;
                    if(getV() instanceof MainActivity){
                        ToastUtils.toastShort(response.message);
                        ((MainActivity)getV()).IntegralAwardStat(2);
                    }
                }
            }
        }));
    }

    public void getMemoCalenData(HashMap listParams) {
        // Posts listParams via homeApi.postMemoCalendarList. Only a status-1 reply reaches a view,
        // and only when that view is exactly MainActivity, through getMemoCalenDataSuccess.
        addDisposable(HttpUtils.getInstance().homeApi.postMemoCalendarList(listParams, new SimpleCallBack<BaseListResponse<MemoCalendarListModel>>() {
            @Override
            public void onError(ApiException e) {
                if(getV()==null) return;
                if(getV().getClass().equals(MemoCalendarActivity.class)){

                }
            }

            @Override
            public void onSuccess(BaseListResponse<MemoCalendarListModel> response) {
                if(response.status==1){
                    if(getV()==null) return;
                    if(getV().getClass().equals(MainActivity.class)){
                        ((MainActivity)getV()).getMemoCalenDataSuccess(response.results);
                    }
                }else {
                    if(getV()==null) return;
                    if(getV().getClass().equals(MainActivity.class)){

                    }
                }
            }
        }));
    }
}
