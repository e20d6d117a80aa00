/*
 * Drives the login screen: a looping background video, username and password fields, a drop-down
 * of saved logins, and buttons that hand the credentials to a LoginPresent. init wires the
 * adapter, the video and the listeners, and asks for six runtime permissions. The arrow toggle
 * uses edVisibleInit to swap the password area for the saved-login list and back. Picking a saved
 * entry fills the fields, and the remove callback drops the entry from the shown list and from
 * UserInfoManager. A successful login stores the response, copies the contact ID and level into
 * static ConstantsUtils.UserInfo fields, then replaces this screen with MainActivity.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.present.LoginPresent;
import com.midedex.response.LoginResponse;
import com.midedex.response.SelectedMembers;
import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.adapter.LoginUserNameAdapter;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.InputMethodUtils;
import com.midedex.utils.PermissionsUtils;
import com.midedex.view.CustomVideoView;

import java.util.ArrayList;
import java.util.List;

public class LogingActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, LoginUserNameAdapter.IRemoveLisenner, AdapterView.OnItemClickListener {


    @BindView(R.id.iv_login_icon)
    ImageView ivLoginIcon;
    @BindView(R.id.tv_login_appname)
    TextView tvLoginAppname;
    @BindView(R.id.iv_user_name_icon)
    ImageView ivUserNameIcon;
    @BindView(R.id.ed_login_username)
    EditText edLoginUsername;
    @BindView(R.id.rl_user_name)
    RelativeLayout rlUserName;
    @BindView(R.id.iv_user_psw_icon)
    ImageView ivUserPswIcon;
    @BindView(R.id.ed_login_psw)
    EditText edLoginPsw;
    @BindView(R.id.rl_user_psw)
    RelativeLayout rlUserPsw;
    @BindView(R.id.tv_login_forget)
    TextView tvLoginForget;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.cv_login_bg)
    CustomVideoView cvLoginBg;
    @BindView(R.id.iv_more_username)
    ImageView ivMoreUsername;
    @BindView(R.id.lv_user_name)
    ListView lvUserName;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Backing list, shared by reference with the adapter. It is refilled in place and then
     * followed by notifyDataSetChanged, so the adapter sees the change without being rebuilt.
     */
    private List<SelectedMembers> mDataList=new ArrayList<>();
    private LoginUserNameAdapter adapter;
    @Override
    protected int layoutViewId() {
        return R.layout.activity_login_frist;
    }
    /**
     * Registers this activity as the adapter's remove listener, the video's completion listener
     * and the list's item-click listener. The back arrow only finishes the screen.
     */
    @Override
    protected void init() {

        adapter = new LoginUserNameAdapter(this,mDataList);
        lvUserName.setAdapter(adapter);
        adapter.setRemoveLisenner(this);

        // Returning true marks playback errors as handled under the MediaPlayer.OnErrorListener
        // contract, so an error is not passed on as a completion.
        cvLoginBg.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return true;
            }
        });
        cvLoginBg.setVideoURI(Uri.parse("android.resource://" + getPackageName()
                + "/" + R.raw.midedex));

        cvLoginBg.setOnCompletionListener(this);
        lvUserName.setOnItemClickListener(this);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // All six permissions are requested together in a single call each time init runs.
        List<String> list = new ArrayList<>();
        list.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
        list.add(PermissionsUtils.ACCESS_FINE_LOCATION);
        list.add(PermissionsUtils.READ_PHONE_STATE);
        list.add(PermissionsUtils.CAMERA);
        list.add(PermissionsUtils.CALL_PHONE);
        list.add(PermissionsUtils.READ_CONTACTS);
        PermissionsUtils.requestPermission(this, list);
    }

    @Override
    public BasePresent newP() {
        return new LoginPresent();
    }

    @Override
    protected LoginPresent getP() {
        return (LoginPresent) super.getP();
    }



    /**
     * Starts this screen from any activity, with no extras.
     */
    public static void invoke(Activity activity){
        Intent intent = new Intent(activity, LogingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    /**
     * Shared by the forget-password link and the login button; the view ID picks the action.
     */
    @OnClick({R.id.tv_login_forget, R.id.tv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_forget:
                ForgetPswActivity.invoke(this);
                break;
            case R.id.tv_login:
                // The keyboard is hidden first. Both fields are trimmed, so leading or trailing
                // spaces never reach postLogin, and an entry of only spaces is sent as an empty
                // string.
                InputMethodUtils.hideSoftInput(activity);
                String username = edLoginUsername.getText().toString().trim();
                String password = edLoginPsw.getText().toString().trim();
                getP().postLogin(LogingActivity.this, username, password);
                break;
        }
    }


    /**
     * Reloading the same URI and starting again on each completion makes the background video
     * loop.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        cvLoginBg.setVideoURI(Uri.parse("android.resource://" + getPackageName()
                + "/" + R.raw.midedex));
        cvLoginBg.start();
    }

    /**
     * The level copied here is the value MessageListActivity switches on to choose its request.
     * Calling finish after starting MainActivity removes the login screen from the back stack.
     */
    public void successLogin(LoginResponse loginResponse) {
        UserInfoManager.getInstance().setLoginInfo(loginResponse);
        ConstantsUtils.UserInfo.contantsId= loginResponse.getContactID();
        ConstantsUtils.UserInfo.LEVEL= loginResponse.getLevel();

        MainActivity.invoke(this);
        finish();
    }

    /**
     * Only the password field is cleared; the username stays in place for a retry.
     */
    public void filedLogin(String desc) {
        edLoginPsw.setText("");
    }

    /**
     * The video view's drawing cache is released before the base teardown runs.
     */
    @Override
    protected void onDestroy() {
        cvLoginBg.destroyDrawingCache();
        super.onDestroy();
    }


    /**
     * Toggles the saved-login drop-down. Closing it hides the list and restores the form. Opening
     * it hides the form first, then reloads the list from UserInfoManager, so each opening shows
     * the entries stored at that moment.
     */
    @OnClick(R.id.iv_more_username)
    public void onClick() {
        if (lvUserName.getVisibility() == View.VISIBLE) {
            lvUserName.setVisibility(View.GONE);
            edVisibleInit(true);
        } else {
            edVisibleInit(false);
            lvUserName.setVisibility(View.VISIBLE);
            List<SelectedMembers> loginLists = UserInfoManager.getInstance().getLoginLists();
            mDataList.clear();
            // A null stored list is treated as empty, which leaves the drop-down blank instead of
            // failing in addAll.
            mDataList.addAll(loginLists == null ? new ArrayList() : loginLists);
            adapter.notifyDataSetChanged();
        }
    }



    /**
     * Removes the entry by position from the local list, refreshes the view, then asks
     * UserInfoManager to remove the same member.
     */
    @Override
    public void onRemoveClickLisener(int position, SelectedMembers member) {
        mDataList.remove(position);
        adapter.notifyDataSetChanged();
        UserInfoManager.getInstance().removeLoginSelect(member);
    }

    /**
     * Closes the list, copies the picked entry's user name and contact ID into the username and
     * password fields, and brings the form back. A null entry leaves the fields untouched.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        lvUserName.setVisibility(View.GONE);
        SelectedMembers users = mDataList.get(position);
        if (users != null) {
            edLoginUsername.setText(users.getUserName());
            edLoginPsw.setText(users.getContactID());
        }
        edVisibleInit(true);

    }


    /**
     * false rotates the arrow 180 degrees and hides the password row, the forget link and the
     * login button; true undoes both. INVISIBLE rather than GONE keeps their layout space, so the
     * other views do not shift while the list is shown.
     */
    private void edVisibleInit(boolean isSee){
        if (isSee==false){
            ivMoreUsername.setRotation(180);
            rlUserPsw.setVisibility(View.INVISIBLE);
            tvLoginForget.setVisibility(View.INVISIBLE);
            tvLogin.setVisibility(View.INVISIBLE);
        }else{
            ivMoreUsername.setRotation(0);
            rlUserPsw.setVisibility(View.VISIBLE);
            tvLoginForget.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Playback starts on every resume, including the first one after init has set the URI.
     */
    @Override
    protected void onResume() {
        super.onResume();
        cvLoginBg.start();
    }
}
