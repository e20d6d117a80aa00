/*
 * Shows and edits the user's profile. init fills the avatar from the stored photo path and the
 * name from UserInfoManager. Tapping the name row starts ModifyUserNameActivity with request code
 * 100, and the photo row offers album or camera through PictureSelectorBase. onActivityResult
 * rereads the name on code 100. On code 188 it previews the first picked image and uploads it. A
 * success status then saves and shows the server's photo path, and an error restores the previous
 * avatar.
 */
package com.midedex.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.base.BaseResponse;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.recyclerview.listener.OnRecyclerItemClickListener;
import com.midedex.response.PhotoPathResponse;
import com.midedex.ui.PictureSelectorBase;
import com.midedex.ui.R;
import com.midedex.ui.dialog.SystemListDialog;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.JumperUtils;
import com.midedex.utils.LogUtils;
import com.midedex.utils.ToastUtils;
import com.midedex.view.ActionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class PersonalDataActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.change_photo_layout)
    RelativeLayout change_photo_layout;
    @BindView(R.id.user_name_layout)
    RelativeLayout user_name_layout;
    @BindView(R.id.avatar_iv)
    ImageView avatar_iv;
    @BindView(R.id.name_text)
    TextView name_text;

    /**
     * Replaced on each picker result, and only its first entry is used.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void init() {
        actionBar.setTitleText(R.string.personal_data);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(this);
        change_photo_layout.setOnClickListener(this);
        user_name_layout.setOnClickListener(this);

        // 设置头像
        ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl + UserInfoManager.getInstance().getPhotoPath(), avatar_iv, R.drawable.default_icon);

        // 设置名字
        name_text.setText(UserInfoManager.getInstance().getNickName());
    }

    @Override
    public BasePresent newP() {
        return null;
    }

    @Override
    protected BasePresent getP() {
        return super.getP();
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_personal_data;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionbar_left_img_click:
                finish();
                break;
            case R.id.change_photo_layout:
                // A new dialog is built on each tap, so its listener always dismisses that same
                // instance.
                final SystemListDialog dialog = new SystemListDialog(activity);
                dialog.setRecyclerView(ConstantsUtils.TakeAphotoAblum(getString(R.string.photo_album), getString(R.string.camera)));
                dialog.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        switch (position) {
                            case 0:
                                dialog.dismiss();
                                // The album and camera calls differ only in the fourth argument:
                                // false for the album entry and true for the camera entry.
                                new PictureSelectorBase().pictureSelector(PersonalDataActivity.this, 1, 0, false, true, 1, 1);
                                break;
                            case 1:
                                dialog.dismiss();
                                new PictureSelectorBase().pictureSelector(PersonalDataActivity.this, 1, 0, true, true, 1, 1);
                                break;
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.user_name_layout:
                // Request code 100 is matched in onActivityResult to refresh the name.
                JumperUtils.JumpToForResult(activity, ModifyUserNameActivity.class, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data skips all handling, so a result that comes with no intent never changes the
        // view.
        if (data != null && !data.equals("")) {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 100:
                        // Reads the name from UserInfoManager, which ModifyUserNameActivity
                        // updates before returning, rather than from the "name" extra.
                        name_text.setText(UserInfoManager.getInstance().getNickName());
                        break;
                    case 188:
                        // 图片选择结果回调
                        selectList = PictureSelector.obtainMultipleResult(data);
                        if (selectList.size() >= 1) {
                            // The compressed local file is shown at once, before the upload
                            // answers.
                            final String ImagePath = selectList.get(0).getCompressPath();
                            ImageUtils.loadImageCircle(activity, ImagePath, avatar_iv, R.drawable.default_icon);
                            //修改成功显示图片
                            HttpUtils.getInstance().uploadingPhotosApi.postUpLoading(null, "USER", ConstantsUtils.UserInfo.UPLOADAVALE, ImagePath, new SimpleCallBack<BaseResponse<PhotoPathResponse>>() {
                                @Override
                                public void onSuccess(BaseResponse<PhotoPathResponse> response) {
                                    // Only status 1 counts as success. Any other status leaves the
                                    // local preview on screen and the stored path unchanged.
                                    if (response.status == 1) {
                                        ToastUtils.toastShort("上传成功");
                                        ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl + response.results.getPhotoPath(), avatar_iv, R.drawable.default_icon);
                                        UserInfoManager.getInstance().setPhotoPath(response.results.getPhotoPath());
                                    }
                                }

                                @Override
                                public void onError(ApiException e) {
                                    LogUtils.e("上传图片请后===11111111111111111", "22222222222222222222222222222222222222222");
                                    // On error, the avatar is reloaded from the previously stored
                                    // path, which replaces the local preview.
                                    ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl + UserInfoManager.getInstance().getPhotoPath(), avatar_iv, R.drawable.default_icon);
                                }
                            });
                            break;

                        }
                        break;

                }
            }
        }
    }
}
