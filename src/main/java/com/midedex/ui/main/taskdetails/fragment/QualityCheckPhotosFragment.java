/*
 * A fragment that shows and edits the quality score and the quality-check photos of one trip clean
 * order inside a group leader's task detail screen. On init it puts a PhotosListView into the
 * scroll view, asks the presenter for the stored photos and score, and watches the score field so
 * that any edit marks the score as unsaved. The public methods resultsSuccess, savaSucuses and
 * savaFieled apply the outcomes of loading and saving, and the host activity reads isSava. A photo
 * picked with PictureSelector comes back through onActivityResult and is uploaded once storage
 * permission is held. setTripCleanOrderID must be called before init, because every request uses
 * that ID.
 */
package com.midedex.ui.main.taskdetails.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.midedex.base.BaseFragment;
import com.midedex.base.BaseResponse;
import com.midedex.network.http.HttpUtils;
import com.midedex.network.http.MyProgressDialog;
import com.midedex.network.http.SimpleCallBack;
import com.midedex.response.PhotoPathResponse;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.ShowPhotoActivity;
import com.midedex.ui.main.taskdetails.activity.GroupLearderTaskDetailsActivity;
import com.midedex.ui.main.taskdetails.interfaceUtils.UploadPhotoInterface;
import com.midedex.ui.main.taskdetails.present.GroupLeaderPresent;
import com.midedex.ui.main.taskdetails.response.QualityCheckPhotoResponse;
import com.midedex.ui.main.taskdetails.response.QualityCheckResponse;
import com.midedex.ui.main.view.PhotosListView;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.EmptyUtils;
import com.midedex.utils.PermissionsUtils;
import com.midedex.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class QualityCheckPhotosFragment extends BaseFragment implements UploadPhotoInterface, PhotosListView.onPhotoClick, PermissionsUtils.PremissionsCall {
    @BindView(R.id.rl_sava_fenshu)
    RelativeLayout rlSavaFenshu;
    private String serverText;
    // false while the score field holds edits that have not been saved
    private boolean isSava = true;
    @BindView(R.id.edit_score)
    EditText edit_score;
    @BindView(R.id.saveTv)
    TextView saveTv;
    private PhotosListView photosListView;
    private String scoreStr;
    @BindView(R.id.choose_pic_nestedScrollView)
    NestedScrollView choose_pic_nestedScrollView;
    private List<LocalMedia> selectList;
    private String TripCleanOrderID;
    private String mCheckpath;
    public List<PhotoPathResponse> lists = new ArrayList<>();
    Unbinder unbinder;

    @Override
    protected int layoutViewId() {
        return R.layout.fragment_quality_check_photos;
    }


    @Override
    protected void init() {
        // The list view shares the lists field, and its view goes into the scroll view bound in
        // onCreateView, so binding must already be done here.
        photosListView = new PhotosListView(true, activity, lists, 3);
        photosListView.setPhotoClick(this);
        choose_pic_nestedScrollView.addView(photosListView.view);
        // TripCleanOrderID comes from setTripCleanOrderID; if that was not called first, this load
        // request carries null.
        getP().GetQualityCheckPhotosAndScore(activity,TripCleanOrderID);
        edit_score.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Programmatic setText calls also fire this and clear the flag, which is why
                // resultsSuccess sets it back to true after its own setText.
                isSava = false;
            }
        });
    }


    @Override
    public GroupLeaderPresent newP() {
        return new GroupLeaderPresent();
    }

    @Override
    protected GroupLeaderPresent getP() {
        return (GroupLeaderPresent) super.getP();
    }

    @OnClick(R.id.saveTv)
    public void OnClick(View v) {
        if (v.getId() == R.id.saveTv) {
            // Sends the score only when the tapped view is saveTv.
            savaZijian();
        }
    }

    /**
     * An empty field shows a toast and puts back the last score loaded from the server, or blanks
     * the field if none was loaded. Any other text goes to the presenter as typed, with no numeric
     * check here, so "85" is sent as "85".
     */
    public void savaZijian() {
        scoreStr = edit_score.getText().toString();
        if (EmptyUtils.isEmpty(scoreStr)) {
            ToastUtils.toastShort(getString(R.string.the_score_cannot_be_empty));
            isSava = true;
            if (serverText!=null) {
                edit_score.setText(serverText);
            }else {
                edit_score.setText("");
            }
        } else {
            getP().AddTripCleanOrderScore(activity,TripCleanOrderID,scoreStr);
        }

    }

    public void setTripCleanOrderID(String tripCleanOrderID) {
        TripCleanOrderID = tripCleanOrderID;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker can return no Intent, and then there is nothing to read.
        if (data == null || data.equals("")) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() >= 1) {
                    // Only the first picked item is used, and its compressed file is preferred
                    // when one exists.
                    mCheckpath = selectList.get(0).getCompressPath();
                    if (mCheckpath == null) {
                        // With no compressed file, it falls back to the original path.
                        mCheckpath = selectList.get(0).getPath();
                    }
                    List<String> permissionsList = new ArrayList<>();
                    permissionsList.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
                    // Uploads now if the permission is held. Otherwise it shows a toast, and a
                    // later grant reported through onSuccessPremissions starts the same upload.
                    if (PermissionsUtils.requestPermission(getActivity(), permissionsList)) {
                        upLodPhoto();
                    } else {
                        ToastUtils.toastShort(getString(R.string.please_open_the_storage_permissions));
                    }
                }
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to PermissionsUtils, which reports back through this fragment's
        // PremissionsCall methods.
        PermissionsUtils.onPermissionsResult(requestCode, permissions, grantResults, this);
    }
    private void upLodPhoto() {
        // The dialog is shown before the path check, so each exit cancels it: the empty path,
        // success and error.
        MyProgressDialog dialog = new MyProgressDialog(activity, getString(R.string.loading));
        dialog.show();
        if (mCheckpath == null || "".equals(mCheckpath)){
            dialog.cancel();
            return;
        }
        HttpUtils.getInstance().uploadingPhotosApi.postUpLoadingQualityCheckPhotos(activity, TripCleanOrderID,
                ConstantsUtils.UserInfo.UPLOADPHOTOSTripCleanOrders, mCheckpath, new SimpleCallBack<BaseResponse<String>>() {
                @Override
                public void onSuccess(BaseResponse<String> response) {
                    dialog.cancel();
                    ((GroupLearderTaskDetailsActivity)getActivity()).GetBubbleData();
                    if (response.status == 1){
                        photosListView.setPhotoPath(response.results);
                    }
                }
                @Override
                public void onError(ApiException e) {
                    dialog.cancel();
                }
            });
    }
    /**
     * A score of "0" counts as not yet scored, so the field and serverText keep their values. For
     * "92", serverText becomes "92", the field shows 92 and isSava ends true.
     */
    public void resultsSuccess(QualityCheckResponse results) {
        if (!results.getOrderScore().equals("0")){
            serverText = results.getOrderScore();
            edit_score.setText(results.getOrderScore());
            isSava = true;
        }
        List<PhotoPathResponse> lists = new ArrayList<>();
        for (QualityCheckPhotoResponse resultsDTO : results.getQualityCheckPhotoList()) {
            PhotoPathResponse response = new PhotoPathResponse();
            // Each entry takes the order ID as its id, not a photo-specific one.
            response.setId(resultsDTO.getTripCleanOrderID());
            response.setPhotoPath(resultsDTO.getPhotoPath());
            lists.add(response);
        }
        // The grid is rebuilt from scratch so a reload does not add the same photos twice.
        photosListView.lists.clear();
        PhotoPathResponse response = new PhotoPathResponse();
        response.setSeletionType(1);
        // A placeholder entry with selection type 1 always sits first. fenshuTishi relies on this:
        // a size of 1 means no real photos.
        photosListView.lists.add(response);
        photosListView.setPhotoPaths(lists);
    }

    /**
     * Called when saving fails. It reverts the field to the last loaded score, or blank, and then
     * lets the host finish its pending action.
     */
    public void savaFieled() {
        if (serverText!=null) {
            edit_score.setText(serverText);
        }else {
            edit_score.setText("");
        }
        ((GroupLearderTaskDetailsActivity)activity).finishCall();
    }

    public void savaSucuses() {
        isSava = true;
        // Reloading refreshes serverText to the saved value before the host continues.
        getP().GetQualityCheckPhotosAndScore(activity,TripCleanOrderID);
        ((GroupLearderTaskDetailsActivity)activity).finishCall();
    }

    public void fenshuTishi() {
        // Warns only when photos exist but the score is blank after trimming. For example, a size
        // of 3 is the placeholder plus 2 photos, so an empty score shows the toast.
        if (edit_score.getText().toString().trim().length() == 0  && photosListView.lists.size() != 1 ){
            ToastUtils.toastShort(getString(R.string.no_quality_score_uploaded));
        }
    }

    public boolean isSava() {
        return isSava;
    }

    @Override
    public void refreshPhotoPath(String photoPath) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Binding happens here, before init uses the bound views. The unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this,rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void photoClick(PhotoPathResponse photo) {
        // The host must be a GroupLearderTaskDetailsActivity. The viewer gets the photo path plus
        // the host's task state and order ID.
        GroupLearderTaskDetailsActivity taskDetailsActivity = (GroupLearderTaskDetailsActivity)activity;
        ShowPhotoActivity.invoke(activity, 0, photo.getPhotoPath(),taskDetailsActivity.getmTarkState(),taskDetailsActivity.getTripCleanOrderID());
    }

    @Override
    public void onAllPremissionHava(boolean b) {

    }

    @Override
    public void onErrorPremissions(String permissions) {

    }

    @Override
    public void onSuccessPremissions(String permissions) {
        // Only a storage grant resumes the upload, which uses mCheckpath from the last pick.
        if (PermissionsUtils.WRITE_EXTERNAL_STORAGE.equals(permissions)) {
            upLodPhoto();
        }
    }
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
}
