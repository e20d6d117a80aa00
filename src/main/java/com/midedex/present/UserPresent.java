/*
 * Sends user and contact requests through HttpUtils.getInstance().userApi and routes each reply to
 * whichever screen is attached as the view. Each request's disposable is handed to addDisposable
 * from the base presenter. Replies are dispatched by comparing the view's exact runtime class
 * against specific activities, so one callback can serve several screens, and each screen gets its
 * own method. A status of 1 counts as success. For other statuses and for errors, some calls hand
 * the view an empty list so it can still render, while others notify nothing.
 */
package com.midedex.present;

import android.content.Context;

import com.midedex.base.BaseListResponse;
import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.base.IView;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.response.SelectedMembers;
import com.midedex.ui.MideDexApplication;
import com.midedex.ui.Permission.PermissionChangeActivity;
import com.midedex.ui.Permission.UserClassifySelectActivity;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.ModifyUserNameActivity;
import com.midedex.ui.main.activity.SelectUserViewActivity;
import com.midedex.ui.main.taskdetails.activity.RelevanceUserActivity;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.EmptyUtils;
import com.midedex.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserPresent extends BasePresent {

    /**
     * Delegates to the base class; the type parameter lets each call site bind the result to the
     * IView subtype it needs, and the casts below pick the concrete activity.
     */
    @Override
    protected  <T extends IView> T getV() {
        return super.getV();
    }






    /**
     * 老板获取全部的组长及联系人
     * @param context
     * @param list
     */
    public void  getAllUserByLeader(Context context, List<Map<String,Object>> list){
        // Posts the caller's list of maps together with the context to postGroupAllMemberByLeader,
        // and registers the returned disposable.
        addDisposable(HttpUtils.getInstance().userApi.postGroupAllMemberByLeader(context,list,new SimpleCallBack<BaseListResponse<SelectedMembers>>() {

            @Override
            public void onSuccess(BaseListResponse<SelectedMembers> response) {
                // Only status 1 reaches the view; any other status leaves both screens untouched.
                if (response.status == 1) {

                    ArrayList<SelectedMembers> list=response.results;

                    // getClass().equals matches the exact class only, so a subclass of
                    // SelectUserViewActivity would receive nothing. The two checks are
                    // independent, and at most one can match a given view.
                    if (getV().getClass ().equals (SelectUserViewActivity.class)) {

                        ((SelectUserViewActivity) getV ()).succeed (list);

                    }


                    // RelevanceUserActivity gets this result through addMemberView, whereas
                    // postGetAllGroupLeaderByBoss hands it to that activity's succeed.
                    if (getV().getClass ().equals (RelevanceUserActivity.class)) {

                        ((RelevanceUserActivity) getV ()).addMemberView (list);

                    }
                }
            }


            @Override
            public void onError(ApiException e) {

                // On failure RelevanceUserActivity still gets an empty list, so it builds its
                // member view with no entries. SelectUserViewActivity gets no call on error.
                ArrayList<SelectedMembers> list=new ArrayList<> ();

                if (getV().getClass ().equals (RelevanceUserActivity.class)) {
                    ((RelevanceUserActivity) getV ()).addMemberView (list);
                }
            }

        }));

    }


    /**
     * 老板获取所有的组长
     * @param context
     */
    public void postGetAllGroupLeaderByBoss(Context context) {

        // The leader list is requested with the stored ConstantsUtils.UserInfo.contantsId as the
        // identifier.
        addDisposable(HttpUtils.getInstance().userApi.
                postGetAllGroupLeaderByBoss(context, ConstantsUtils.UserInfo.contantsId,
                        new SimpleCallBack<BaseListResponse<SelectedMembers>> () {
                    @Override
                    public void onSuccess(BaseListResponse<SelectedMembers> response) {
                        if (response.status == 1) {

                            // The outer status check already admits only 1, so this switch reaches
                            // only case 1.
                            switch (response.status) {

                                case 1:

                                    ArrayList<SelectedMembers> list = response.results;

                                    if (getV().getClass().equals(SelectUserViewActivity.class)) {
                                        ((SelectUserViewActivity) getV()).succeed(list);
                                    }

                                    // Unlike getAllUserByLeader, RelevanceUserActivity receives
                                    // the leaders through succeed here.
                                    if (getV().getClass().equals(RelevanceUserActivity.class)) {
                                        ((RelevanceUserActivity) getV()).succeed(list);
                                    }

                                    break;
                            }
                        }

                    }

                    // Errors are dropped, and no screen is told that loading failed.
                    @Override
                    public void onError(ApiException e) {

                    }
                }));

    }

    /**
     * 修改昵称
     */
    public void modifyUserName(String newName){
        // Validation runs before any request is made: a rejected name shows a toast and returns
        // without a network call.
        if (EmptyUtils.isEmpty (newName)) {
            ToastUtils.toastShort (MideDexApplication.getInstance ().getString (R.string.nickname_cannot_be_empty));
           return;
        }
        // The limit counts String.length() UTF-16 units, so ten Chinese characters (length 10)
        // pass, while an 11-character name is rejected with the length toast.
        if (newName.length ()>10||newName.length ()<1) {

            ToastUtils.toastShort (MideDexApplication.getInstance ().getString (R.string.nickname_length_cannot_be_less_than_1_and_greater_than_10));
            return;
        }

        addDisposable (HttpUtils.getInstance ().userApi.postUpdateContactName (newName,new SimpleCallBack<BaseResponse> () {
            @Override
            public void onSuccess(BaseResponse response) {

                  // Only status 1 calls modifySucceed on ModifyUserNameActivity; other statuses
                  // and errors give the screen no feedback.
                  switch (response.status){

                      case 1://成功

                          if (getV().getClass().equals(ModifyUserNameActivity.class)) {


                               ((ModifyUserNameActivity) getV()).modifySucceed ();
                          }
                            break;

                  }
            }

            @Override
            public void onError(ApiException e) {

            }
        }));


    }

    /**
     *  选择联系人和组长，组员，获取自己关联过的用户和设备
     * @param context
     * @param type
     * @param list
     */
    public void  SaveContactsSubs(Context context, String type, List<Map<String,Object>> list){
        // Saves the selected users under the given type and then has RelevanceUserActivity reload
        // its members.
        addDisposable(HttpUtils.getInstance().userApi.SaveContactsSubs(context,type,list,new SimpleCallBack<BaseListResponse<SelectedMembers>>() {

            @Override
            public void onSuccess(BaseListResponse<SelectedMembers> response) {

                switch (response.status) {

                    case 1://成功

                        // A status of 1 triggers getMeMberDatas so the screen re-fetches the saved
                        // relations; any other status reloads nothing.
                        if (getV().getClass().equals(RelevanceUserActivity.class)) {

                            ((RelevanceUserActivity) getV()).getMeMberDatas();
                        }
                        break;


                }
            }


            @Override
            public void onError(ApiException e) {

                // On error the activity reloads as well, so its list reflects whatever the server
                // actually holds.
                if (getV().getClass().equals(RelevanceUserActivity.class)) {

                    ((RelevanceUserActivity) getV()).getMeMberDatas();
                }
            }

        }));

    }

    /**
     *  组长或联系人获取所有的
     */
    public void APP_GetMemberListByAll(Context context){

        // Only the context is sent; the server decides which members belong to the caller.
        addDisposable (HttpUtils.getInstance ().userApi.APP_GetMemberListByAll (context, new SimpleCallBack<BaseListResponse<SelectedMembers>> () {
            @Override
            public void onSuccess(BaseListResponse<SelectedMembers> response) {

                switch (response.status) {

                    case 1://成功
                        ArrayList<SelectedMembers> list = response.results;

                        if (getV().getClass().equals(SelectUserViewActivity.class)) {
                            ((SelectUserViewActivity) getV()).succeed(list);
                        }


                        break;


                }
            }

            @Override
            public void onError(ApiException e) {

                // On error an empty list is delivered so SelectUserViewActivity can finish loading
                // with no entries.
                if (getV ().getClass ().equals (SelectUserViewActivity.class)) {

                    ((SelectUserViewActivity) getV ()).succeed (new ArrayList<> ());
                }

            }

        }));

    }


    /**
     *  获取老板下的所有用户
     */
    public void GetBoosAllUser(Context context, HashMap map) {

        // The raw HashMap is forwarded unchanged as the request parameters.
        addDisposable(HttpUtils.getInstance().userApi.APP_GetBoosAllUser(context, map,
                new SimpleCallBack<BaseListResponse<SelectedMembers>>() {
                    @Override
                    public void onSuccess(BaseListResponse<SelectedMembers> response) {

                        switch (response.status) {

                            case 1://成功


                                ArrayList<SelectedMembers> list = response.results;

                                if (getV().getClass().equals(SelectUserViewActivity.class)) {

                                    ((SelectUserViewActivity) getV()).succeed(list);

                                }

                                if (getV().getClass().equals(UserClassifySelectActivity.class)) {

                                    ((UserClassifySelectActivity) getV()).succeed (list);

                                }
                                break;

                            // Any status other than 1 clears both possible screens by giving them
                            // an empty list, the same as the error path below.
                            default:

                                if (getV().getClass().equals(SelectUserViewActivity.class)) {

                                    ((SelectUserViewActivity) getV()).succeed(new ArrayList<> ());

                                }

                                if (getV().getClass().equals(UserClassifySelectActivity.class)) {

                                    ((UserClassifySelectActivity) getV()).succeed (new ArrayList<> ());

                                }
                                break;
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                        if (getV().getClass().equals(SelectUserViewActivity.class)) {

                            ((SelectUserViewActivity) getV()).succeed(new ArrayList<> ());

                        }

                        if (getV().getClass().equals(UserClassifySelectActivity.class)) {

                            ((UserClassifySelectActivity) getV()).succeed (new ArrayList<> ());

                        }

                    }
                }));
    }



    /**
     * Requests a user level change with the given parameters and reports the outcome to
     * PermissionChangeActivity.
     */
    public void ChangerUserLeve(Context context, HashMap map){

        addDisposable (HttpUtils.getInstance ().userApi.ChangeUserLeve (context,map,new SimpleCallBack<BaseResponse<Object>> () {
            @Override
            public void onSuccess(BaseResponse<Object> response) {

                switch (response.status){

                    case 1:

                        // The view may already be detached when the reply arrives, so the null
                        // check skips dispatch.
                        if (getV () != null) {
                            if (getV().getClass().equals(PermissionChangeActivity.class)) {
                                ((PermissionChangeActivity) getV()).Changesucceed();
                            }
                        }

                        break;

                    default:

                        if (getV () != null) {

                            if (getV ().getClass ().equals (PermissionChangeActivity.class)) {


                                ((PermissionChangeActivity) getV ()).ChangeFeiled();

                                // Only the non-1 status path shows the server's message; the error
                                // path below reports failure through ChangeFeiled without a toast.
                                ToastUtils.toastShort(response.message);
                            }
                        }

                        break;

                }

            }

            @Override
            public void onError(ApiException e) {

                // A network or parse error counts as a failed change.
                if (getV() != null) {
                    if (getV().getClass().equals(PermissionChangeActivity.class)) {
                        ((PermissionChangeActivity) getV()).ChangeFeiled();
                    }
                }
            }

        }));

    }
}
