/*
 * Shows one photo full screen, loaded from the server's photo URL joined with the path from the
 * intent. It has a back button and, for type 1 only, a delete button. Delete sends the order ID,
 * the current user's ContactID, the path and the type to the GroupLeaderPresent. deleteSucces then
 * closes the screen with a toast.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.ui.R;
import com.midedex.ui.main.taskdetails.present.GroupLeaderPresent;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.ToastUtils;

import java.util.HashMap;

public class ShowPhotoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Photo type from the intent, -1 if absent; only 1 shows the delete button, and the value is
     * also sent as TypeID.
     */
    private int type;
    private String path;
    private String mTripCleanOrderID;
    /**
     * Task state from the intent, -1 if absent; a value of 2 blocks deletion.
     */
    private int mState;

    @Override
    protected int layoutViewId() {
        return R.layout.activity_show_photo;
    }

    @Override
    protected void init() {
        path = getIntent().getStringExtra("path");
        mTripCleanOrderID = getIntent().getStringExtra("TripCleanOrderID");
        mState = getIntent().getIntExtra("state", -1);
        type = getIntent().getIntExtra("type", -1);
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        if (type != 1) {
            ivDelete.setVisibility(View.INVISIBLE);
        }
        // The path is appended directly to the base photo URL, with no separator added.
        ImageUtils.loadImage(this, HttpUrlUtils.loadUserPhotosUrl + path, ivPhoto);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivDelete.setOnClickListener(this);
    }

    /**
     * Starts the viewer; its extra keys match those read in init.
     */
    public static void invoke(Activity activity, int type, String path, int state, String tripCleanOrderID) {
        Intent intent = new Intent(activity, ShowPhotoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("path", path);
        intent.putExtra("state", state);
        intent.putExtra("TripCleanOrderID", tripCleanOrderID);
        activity.startActivity(intent);
    }

    @Override
    public BasePresent newP() {
        return new GroupLeaderPresent();
    }

    @Override
    protected GroupLeaderPresent getP() {
        return (GroupLeaderPresent) super.getP();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // A task in state 2 keeps its photos: a toast is shown and no request is sent.
                if (mState == 2) {
                    ToastUtils.toastShort("已完成任务不可删除！");
                    return;
                }
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("TripCleanOrderID", mTripCleanOrderID);
                hashMap.put("ContactID", UserInfoManager.getInstance().getContactID());
                hashMap.put("PhotoPath", path);
                hashMap.put("TypeID", type);
                getP().DleatePhoto(this, hashMap);
                break;
        }
    }

    /**
     * Shows a success toast and closes the viewer.
     */
    public void deleteSucces() {
        ToastUtils.toastShort("删除成功");
        finish();
    }

    public void deleteFeild() {

    }
}
