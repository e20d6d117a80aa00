/*
 * Shows a profile screen hosted in MainActivity: a round avatar and nickname taken from
 * UserInfoManager, and rows that open profile data, settings, language choice or an exit dialog.
 * init sets up the action bar so its two left icons call the activity's openDraw and
 * erWeimaOnClick. onResume and onHiddenChanged reload the avatar and nickname, so edits made on
 * other screens appear when this one returns. ButterKnife binds the view fields in onCreateView
 * and releases them in onDestroyView, so those fields are usable only between the two calls.
 */
package com.midedex.ui.main.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseFragment;
import com.midedex.base.BasePresent;
import com.midedex.base.IView;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.present.TaskTimePresent;
import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.LanguageSwichActivity;
import com.midedex.ui.main.activity.PersonalDataActivity;
import com.midedex.ui.main.activity.SettingActivity;
import com.midedex.utils.ImageUtils;
import com.midedex.view.ActionBar;

public class Home_geren_Fragment extends BaseFragment implements IView{
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    /**
     * Holds the binding created in onCreateView; onDestroyView uses it to release the views.
     */
    Unbinder unbinder1;
    @BindView(R.id.tv_eixt)
    TextView tvEixt;
    @BindView(R.id.avatar_iv)
    ImageView avatarIv;
    @BindView(R.id.name_text)
    TextView nameText;
    @BindView(R.id.ll_zhiliao)
    LinearLayout llZhiliao;
    @BindView(R.id.ll_seting)
    LinearLayout llSeting;
    @BindView(R.id.ll_language)
    LinearLayout llLanguage;
    Unbinder unbinder;
    private MainActivity mActivity;

    @Override
    protected int layoutViewId() {
        return R.layout.fragment_home_geren;
    }

    @Override
    protected void init() {
        // The host must be a MainActivity or this cast throws ClassCastException; every drawer and
        // dialog call below goes through mActivity.
        mActivity=(MainActivity)activity;
        actionBar.addLeftImageView(R.drawable.three_menu);
        actionBar.addLeftImageView2(R.drawable.erweima_icon);
        actionBar.setLeftImg2Listener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.erWeimaOnClick();
            }
        });
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.openDraw();
            }
        });
        actionBar.setTitleText(getString(R.string.personal_center));
        // The avatar URL is the shared photo base URL followed by the stored photo path. The try
        // keeps a loading failure from aborting init, so the nickname below is still set.
        try {
            ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl + UserInfoManager.getInstance().getPhotoPath(), avatarIv, R.drawable.default_icon);
        }catch (Exception e){
            e.printStackTrace();
        }
        nameText.setText(UserInfoManager.getInstance().getNickName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three branches of isVisitEr make the second left image visible, so it shows on every
        // resume whatever the login state or level.
        isVisitEr();
        try {
            ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl + UserInfoManager.getInstance().getPhotoPath(), avatarIv, R.drawable.default_icon);
        }catch (Exception e){
            e.printStackTrace();
        }
        nameText.setText(UserInfoManager.getInstance().getNickName());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched by show/hide does not get onResume, so the avatar and nickname are
        // refreshed here whenever it becomes visible again.
        if(!hidden){
            try {
                ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl + UserInfoManager.getInstance().getPhotoPath(), avatarIv, R.drawable.default_icon);
            }catch (Exception e){
                e.printStackTrace();
            }
            nameText.setText(UserInfoManager.getInstance().getNickName());
        }
    }

    private void isVisitEr(){
        if (UserInfoManager.getInstance().isLogin()) {
            int level =  UserInfoManager.getInstance().getLevel();
            if (level==400||level==500){
                actionBar.setLeftImageVisibility2(true);
            }else {
                actionBar.setLeftImageVisibility2(true);
            }
        }  else {
            actionBar.setLeftImageVisibility2(true);
        }
    }

    @Override
    public BasePresent newP() {
        return new TaskTimePresent();
    }

    /**
     * The four ids listed here are wired to this method by the generated
     * Home_geren_Fragment_ViewBinding.
     */
    @OnClick({R.id.tv_eixt,R.id.ll_seting,R.id.ll_zhiliao,R.id.ll_language})
    public void onClick(View view) {
        // While the drawer is open, a tap on any row only closes the drawer and is consumed, so no
        // screen opens underneath it.
        if (mActivity.DrawerLayoutIsOpen()){
            mActivity.closeDraw();
            return;
        }
        switch (view.getId()) {
            case R.id.ll_zhiliao:
                Intent intent = new Intent();
                intent.setClass(getContext(), PersonalDataActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_seting:
                Intent intent1 = new Intent();
                intent1.setClass(getContext(), SettingActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_eixt:
                mActivity.showDialog();
                break;
            case R.id.ll_language:
                //跳转设置语言
                LanguageSwichActivity.invoke(getActivity());
                break;
            default:
                break;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs against whatever root the base class inflates. Fields annotated with
        // @BindView are therefore null until this line has run.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView. Calling unbind a second time on the same binding would
        // throw IllegalStateException.
        unbinder1.unbind();
    }
}
