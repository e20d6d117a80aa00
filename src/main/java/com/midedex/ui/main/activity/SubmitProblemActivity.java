/*
 * Shows one problem record and, depending on ConstantsUtils.UserInfo.LEVEL, lets the user edit and
 * save it or post replies. init reads the ids from the intent extras and calls getData, which sets
 * editability and the submit button, then asks ProblemPresent for the details. successed or
 * noResults fill the text fields, the photo list and the reply rows. The submit button either
 * opens an InputPopupWindow for a reply or validates the form and calls saveProblem; subSuccess,
 * subProblemsSuccess and saveSucessEd update the screen afterwards.
 */
package com.midedex.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.present.ProblemPresent;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.response.ProblemDetailsResponse;
import com.midedex.response.ReplyListResponse;
import com.midedex.ui.InputPopupWindow;
import com.midedex.ui.R;
import com.midedex.ui.main.view.PhotosListView;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.EmptyUtils;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.ToastUtils;
import com.midedex.view.ActionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles its own button clicks and, as PriorityListener, receives the reply popup's result
 * through refreshPriorityUI.
 */
public class SubmitProblemActivity extends BaseActivity implements View.OnClickListener, InputPopupWindow.PriorityListener {

    @BindView(R.id.carriage_num)
    EditText carriage_num;
    @BindView(R.id.problem_message_edit)
    EditText problem_message_edit;
    @BindView(R.id.choose_pic_nestedScrollView)
    NestedScrollView choose_pic_nestedScrollView;
    @BindView(R.id.replay_nestedScrollView)
    NestedScrollView replay_nestedScrollView;
    @BindView(R.id.repaly_layout)
    LinearLayout repaly_layout;
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    /**
     * Not bound from the layout; it is built only in successed or noResults, so it stays null
     * until details arrive.
     */
    PhotosListView photosListView;
    /**
     * Created on the first reply click and reused afterwards.
     */
    InputPopupWindow popupWindow;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    /**
     * Item value that PictureGridViewItem draws as the add tile instead of loading an image.
     */
    private static final String KEY_ADD = "add";
    /**
     * The value "0" selects the editable photo list in successed.
     */
    String TripOrderProbleID;
    /**
     * For level 400, "0" hides the reply button.
     */
    String Allocate;
    /**
     * Defaults to 0 when the extra is missing; TripTransSectionID does the same and is sent to
     * saveProblem as its decimal string.
     */
    int IsDeep;
    int TripTransSectionID;
    Bundle bundle;
    private List<LocalMedia> selectList;

    @Override
    protected int layoutViewId() {
        return R.layout.activity_submit_problem;
    }

    @Override
    protected ProblemPresent getP() {
        return (ProblemPresent) super.getP();
    }

    @Override
    public ProblemPresent newP() {
        return new ProblemPresent();
    }

    @Override
    protected void init() {
        actionBar.setTitleText(R.string.problem_details);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(this);
        submitBtn.setOnClickListener(this);
        // getExtras must return a bundle here, since its values are read right away.
        bundle = getIntent().getExtras();
        TripOrderProbleID = bundle.getString("TripOrderProbleID");
        Allocate = bundle.getString("Allocate");
        IsDeep = bundle.getInt("IsDeepClean", 0);
        TripTransSectionID = bundle.getInt("TripTransSectionID", 0);
        // Runs after the extras are read, because getData passes IsDeep and TripOrderProbleID to
        // the presenter.
        getData();
    }

    @Override
    public void refreshPriorityUI(String priority) {
        // Null or empty text is ignored; levels 400 and 500 send the same subProblem request, and
        // any other level sends nothing.
        if (priority != null && !priority.equals("")) {
            switch (ConstantsUtils.UserInfo.LEVEL) {
                case 400:
                    getP().subProblem(IsDeep, priority, TripOrderProbleID);
                    break;
                case 500://提交回复信息
                    getP().subProblem(IsDeep, priority, TripOrderProbleID);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionbar_left_img_click:
                finish();
                break;
            case R.id.submitBtn:
                // The branch follows the label getData set: the reply label opens the popup, any
                // other label saves.
                Button button = (Button) v;
                if (button.getText().equals("回复")) {//回复
                    if (popupWindow == null) {
                        popupWindow = new InputPopupWindow(activity, this);
                    }
                    popupWindow.show();
                } else {//提交或者确认修改
                    String carriageNumber = carriage_num.getText().toString();
                    String problem_message = problem_message_edit.getText().toString();

                    // The carriage number is checked before the message, so only the first empty
                    // field is reported.
                    if (EmptyUtils.isEmpty(carriageNumber)) {
                        ToastUtils.toastShort("输入不能为空");
                        return;
                    }
                    if (EmptyUtils.isEmpty(problem_message)) {
                        ToastUtils.toastShort("输入不能不空");
                        return;
                    }

                    String TripTransCode = bundle.getString("TripOrderID");
                    List<Map<String, String>> mapList = new ArrayList<>();
                    // Until successed or noResults has built the photo list, saving returns
                    // without a message.
                    if (photosListView == null) {
                        return;
                    }
                    // Each entry with a non-empty path becomes a one-key map under PhotoPath;
                    // paths "a.jpg", "" and "b.jpg" give two maps.
                    for (int i = 0; i < photosListView.mAdater.getData().size(); i++) {
                        if (photosListView.lists.get(i).getPhotoPath() != null &&
                                !photosListView.lists.get(i).getPhotoPath().equals("")) {
                            Map<String, String> map = new HashMap<>();
                            map.put("PhotoPath", photosListView.lists.get(i).getPhotoPath());
                            mapList.add(map);
                        }
                    }

                    // TripTransCode comes from the TripOrderID extra, read only at save time.
                    getP().saveProblem(IsDeep, carriageNumber, String.valueOf(TripTransSectionID), mapList, TripTransCode, problem_message);
                }

                break;
        }
    }

    /**
     * NestedScrollView takes a single direct child, so the photo list may be added only once; a
     * second call to this or to noResults would fail.
     */
    public void successed(ProblemDetailsResponse problemDetailsResponse) {
        switch (ConstantsUtils.UserInfo.LEVEL) {//按用户级别展示
            case 300:
                problem_message_edit.setText(problemDetailsResponse.getProblemText());
                carriage_num.setText(problemDetailsResponse.getTripTransCode());

                // Overrides the visibility set in getData: with type "modify" and ID "12", getData
                // shows the button but this branch hides it.
                if (TripOrderProbleID.equals("0")) {//添加
                    submitBtn.setVisibility(View.VISIBLE);
                    photosListView = new PhotosListView(true, activity, problemDetailsResponse.getPhotos(), 3);
                    choose_pic_nestedScrollView.addView(photosListView.view);
                } else {//更改
                    submitBtn.setVisibility(View.GONE);
                    photosListView = new PhotosListView(false, activity, problemDetailsResponse.getPhotos(), 3);
                    choose_pic_nestedScrollView.addView(photosListView.view);
                }
                // Reply rows are appended in list order below any rows already present.
                for (int i = 0; i < problemDetailsResponse.getReplyList().size(); i++) {
                    ReplayItem replayItem = new ReplayItem(problemDetailsResponse.getReplyList().get(i));
                    repaly_layout.addView(replayItem.view);
                }
                break;
            // Levels 400 and 500 get a read-only photo list and keep the button state getData
            // chose.
            case 400:
            case 500:
                problem_message_edit.setText(problemDetailsResponse.getProblemText());
                carriage_num.setText(problemDetailsResponse.getTripTransCode());

                photosListView = new PhotosListView(false, activity, problemDetailsResponse.getPhotos(), 3);
                choose_pic_nestedScrollView.addView(photosListView.view);

                for (int i = 0; i < problemDetailsResponse.getReplyList().size(); i++) {
                    ReplayItem replayItem = new ReplayItem(problemDetailsResponse.getReplyList().get(i));
                    repaly_layout.addView(replayItem.view);
                }

        }
    }

    /**
     * Only level 300 gets an empty, editable photo list for entering a new record; other levels
     * show no photos.
     */
    public void noResults() {
        //没有问题单
        if(ConstantsUtils.UserInfo.LEVEL == 300){
            submitBtn.setVisibility(View.VISIBLE);
            photosListView = new PhotosListView(true, this, new ArrayList<>(), 3);
            choose_pic_nestedScrollView.addView(photosListView.view);
        }
    }

    /**
     * Sets editability and the button's label and visibility per level, then requests the details
     * for every level.
     */
    public void getData() {
        switch (ConstantsUtils.UserInfo.LEVEL) {
            case 300://可以编辑carriage_num problem_message_edit
                String type = bundle.getString("type");
                // Level 300 needs the type extra; only "modify" keeps the button, with the confirm
                // label.
                if (type.equals("modify")) {//修改
                    submitBtn.setText("确认提交");
                    submitBtn.setVisibility(View.VISIBLE);
                } else {//查看
                    submitBtn.setVisibility(View.GONE);
                    problem_message_edit.setFocusable(false);
                    carriage_num.setFocusable(false);
                }
                break;
            case 400:
                problem_message_edit.setFocusable(false);
                carriage_num.setFocusable(false);
                submitBtn.setText("回复");
                if (Allocate.equals("0")) {
                    submitBtn.setVisibility(View.GONE);
                } else {
                    submitBtn.setVisibility(View.VISIBLE);
                }
                break;
            case 500:
                submitBtn.setVisibility(View.VISIBLE);
                problem_message_edit.setFocusable(false);
                carriage_num.setFocusable(false);
                submitBtn.setText("回复");
                break;
        }
        getP().getProblemDetatils(IsDeep, TripOrderProbleID);
    }

    /**
     * Appends the new reply locally from the current user's nickname and photo instead of
     * reloading the list.
     */
    public void subSuccess(String text) {
        //回复成功，添加数据
        ReplyListResponse replyListResponse = new ReplyListResponse();
        replyListResponse.setUserName(UserInfoManager.getInstance().getNickName());
        replyListResponse.setPhoto(UserInfoManager.getInstance().getPhotoPath());
        replyListResponse.setActionText(text);

        ReplayItem replayItem = new ReplayItem(replyListResponse);
        repaly_layout.addView(replayItem.view);
    }

    /**
     * Hides the button so the handled record cannot be submitted again from this screen.
     */
    public void subProblemsSuccess() {
        //单独处理消除此次问题单
        submitBtn.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || data.equals("")) return;
        // Only an OK result for request code 188 is read; the picked media are kept in selectList.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() >= 1) {
                selectList.get(0).getPath();
            }
        }
    }

    public void saveSucessEd() {
        ToastUtils.toastShort("提交成功");
        finish();
    }


    /**
     * One reply row that builds its own view from activity_subproble_user and shows avatar, name
     * and text.
     */
    public class ReplayItem {

        public View view;
        @BindView(R.id.user_avatar)
        ImageView user_avatar;
        @BindView(R.id.user_name)
        TextView user_name;
        @BindView(R.id.problem_message)
        TextView problem_message;
        ReplyListResponse replyListResponse;

        public ReplayItem(ReplyListResponse replyList) {
            this.replyListResponse = replyList;
            init();
        }

        /**
         * Binding must come before setText, since the three views are null until ButterKnife.bind
         * assigns them.
         */
        public void init() {
            view = View.inflate(activity, R.layout.activity_subproble_user, null);
            ButterKnife.bind(this, view);
            setText();
        }

        public void setText(){
            // The avatar URL is the user-photo base URL followed by the reply's photo path, with
            // default_icon as the placeholder.
            ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl+replyListResponse.getPhoto(),user_avatar,R.drawable.default_icon);
            user_name.setText(replyListResponse.getUserName());
            problem_message.setText(replyListResponse.getActionText());
        }
    }

    public class PictureGridViewItem extends ViewHolderItme<String> {

        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;
        private Context context;

        public PictureGridViewItem(Context context) {
            this.context = context;
        }

        @Override
        public void handleData(String item, int position, int drawableId) {
            // KEY_ADD.equals is null-safe, so a null item falls through to the image branch.
            if (KEY_ADD.equals(item)) {
                iv_image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv_image.setImageResource(R.drawable.problem_icon);
                iv_delete.setVisibility(View.GONE);
            } else {
                iv_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv_delete.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(context, item, iv_image);
            }
        }

        @Override
        public int getContentViewId() {
            return R.layout.item_publish_picture;
        }
    }

}
