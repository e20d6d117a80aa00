/*
 * Shows one to-do memo for viewing. On every resume it requests the memo's details by memo ID and
 * current user through HomeMemoPresenter. It then fills in the title, the time range, the remarks,
 * a marker chosen by color code, up to seven participant avatars, and the department and
 * contact-type names joined with commas. The memo ID comes in as an Intent extra set by invoke,
 * and -1 marks it missing, which stops both the edit listener setup and loading. The edit text
 * opens MemoAddActivity for the loaded memo and closes this screen, and the lower section is shown
 * only when the memo is not read-only.
 */
package com.midedex.ui.main.activity.Memo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.entity.MemoDetailsModel;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.present.Memo.HomeMemoPresenter;
import com.midedex.ui.R;
import com.midedex.utils.DateUtils;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.ToastUtils;
import com.midedex.view.ActionBar;
import com.luck.picture.lib.tools.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 待办事项-查看
 */
public class MemoSeeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.tv_memo_see_title)
    TextView tvMemoSeeTitle;
    @BindView(R.id.tv_memo_see_time)
    TextView tvMemoSeeTime;
    @BindView(R.id.tv_memo_see_neirong)
    TextView tvMemoSeeNeirong;
    @BindView(R.id.iv_memo_start1)
    ImageView ivMemoStart1;
    @BindView(R.id.iv_memo_start2)
    ImageView ivMemoStart2;
    @BindView(R.id.iv_memo_start3)
    ImageView ivMemoStart3;
    @BindView(R.id.iv_staff_01)
    ImageView ivStaff01;
    @BindView(R.id.iv_staff_02)
    ImageView ivStaff02;
    @BindView(R.id.iv_staff_03)
    ImageView ivStaff03;
    @BindView(R.id.iv_staff_04)
    ImageView ivStaff04;
    @BindView(R.id.iv_staff_05)
    ImageView ivStaff05;
    @BindView(R.id.iv_staff_06)
    ImageView ivStaff06;
    @BindView(R.id.iv_staff_07)
    ImageView ivStaff07;
    @BindView(R.id.tv_staff_more)
    TextView tvStaffMore;
    @BindView(R.id.tv_bumen)
    TextView tvBumen;
    @BindView(R.id.tv_zhiwei)
    TextView tvZhiwei;
    @BindView(R.id.ll_below)
    LinearLayout llBelow;

    /**
     * Memo ID read from the Intent; -1 when absent, which init reports and onResume uses to skip
     * loading.
     */
    private int mMemoId;
    /**
     * Last loaded details; set only after a non-empty result, and read by onClick for the ID to
     * edit.
     */
    private MemoDetailsModel mMemoDetailsModel;
    /**
     * Avatar slots in reverse layout order, built in init, so the first participant lands in
     * ivStaff07.
     */
    private ImageView[] ivStaffs;
    @BindView(R.id.tv_xiugai)
    TextView tvXiugai;

    /**
     * Narrows the base presenter; the cast holds because newP creates a HomeMemoPresenter.
     */
    @Override
    protected HomeMemoPresenter getP() {
        return (HomeMemoPresenter) super.getP();
    }

    public void getDataFeiled() {

    }

    @Override
    public BasePresent newP() {
        return new HomeMemoPresenter();
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_see_memo;
    }

    /**
     * Starts this screen with the memo ID under the "memoId" key that init reads back.
     */
    public static void invoke(Activity activity, int memoId) {
        Intent intent = new Intent(activity, MemoSeeActivity.class);
        intent.putExtra("memoId", memoId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        ivStaffs = new ImageView[]{ivStaff07, ivStaff06, ivStaff05, ivStaff04, ivStaff03, ivStaff02, ivStaff01};
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        actionBar.setTitleText("待办事项");
        // Without a valid ID a toast is shown and the edit listener is never attached, while
        // onResume's own check keeps the request from being sent.
        mMemoId = getIntent().getIntExtra("memoId", -1);
        if (mMemoId == -1) {
            ToastUtils.toastShort("数据获取失败，请稍后重试！");
            return;
        }
        tvXiugai.setOnClickListener(this);
    }

    /**
     * Reloads on every resume, so returning from another screen shows fresh data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mMemoId != -1) {
            getData();
        }
    }

    /**
     * The request keys CRMCalendarID and UserID pair the memo with the logged-in user, and the
     * presenter gets this activity as its first argument.
     */
    private void getData() {
        HashMap<String, Object> names = new HashMap<>();
        names.put("CRMCalendarID", mMemoId);
        names.put("UserID", UserInfoManager.getInstance().getUserId());
        getP().getMemoDetails(this, names);
    }

    /**
     * Hides the markers, the "more" label and the lower section first, so a reload never keeps
     * visibility from earlier data; an empty list then stops after a toast and leaves the text
     * fields as they were.
     */
    public void getDataSuccess(ArrayList<MemoDetailsModel> list) {
        ivMemoStart1.setVisibility(View.GONE);
        ivMemoStart2.setVisibility(View.GONE);
        ivMemoStart3.setVisibility(View.GONE);
        tvStaffMore.setVisibility(View.GONE);
        llBelow.setVisibility(View.GONE);
        if (list.size() == 0) {
            ToastUtils.toastShort("未查询到数据！");
            return;
        }
        mMemoDetailsModel = list.get(0);
        tvMemoSeeTitle.setText(StringUtils.notNull(mMemoDetailsModel.getTitle()));
        // Both timestamps are turned into strings before formatting and are shown as start—end in
        // yyyy-MM-dd HH:mm.
        String startDate = DateUtils.formatDate(mMemoDetailsModel.getStartDateTime() + "", "yyyy-MM-dd HH:mm");
        String entDate = DateUtils.formatDate(mMemoDetailsModel.getEndDateTime() + "", "yyyy-MM-dd HH:mm");

        String time = startDate + "—" + entDate;
        tvMemoSeeTime.setText(time);
        tvMemoSeeNeirong.setText(StringUtils.notNull(mMemoDetailsModel.getRemarks()));
        // The color code picks at most one marker: "1" and any unlisted code show ivMemoStart3,
        // "2" shows ivMemoStart2, "3" shows ivMemoStart1, and "0" shows none.
        switch (mMemoDetailsModel.getColor()) {
            case "0":
                break;
            case "1":
                ivMemoStart3.setVisibility(View.VISIBLE);
                break;
            case "2":
                ivMemoStart2.setVisibility(View.VISIBLE);
                break;
            case "3":
                ivMemoStart1.setVisibility(View.VISIBLE);
                break;
            default:
                ivMemoStart3.setVisibility(View.VISIBLE);
        }
        // Slot i shows participant i while i is a valid index; for example, 3 participants fill
        // slots 0–2 (ivStaff07, 06, 05) and mark the rest INVISIBLE, which keeps their layout
        // space.
        for (int i = 0; i < ivStaffs.length; i++) {
            if ((mMemoDetailsModel.getUserList().size() - 1) >= i) {
                ivStaffs[i].setVisibility(View.VISIBLE);
                ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl + mMemoDetailsModel.getUserList().get(i).getPhoto(), ivStaffs[i], R.drawable.default_icon);
            } else {
                ivStaffs[i].setVisibility(View.INVISIBLE);
            }
        }
        // With more than seven participants, for example 9, only the first seven appear and the
        // "more" label is shown.
        if (mMemoDetailsModel.getUserList().size() > ivStaffs.length) {
            tvStaffMore.setVisibility(View.VISIBLE);
        } else {
            tvStaffMore.setVisibility(View.GONE);
        }
        List<MemoDetailsModel.DepartmentListBean> departmentList = mMemoDetailsModel.getDepartmentList();
        String bumen = "";
        // Joins the names with commas and no trailing one: [A, B, C] gives "A,B,C", and an empty
        // list leaves the field empty.
        for (int i = 0; i < departmentList.size(); i++) {
            if (i == departmentList.size() - 1) {
                bumen += departmentList.get(i).getDepartmentName();
            } else {
                bumen += departmentList.get(i).getDepartmentName() + ",";
            }
        }
        tvBumen.setText(bumen);
        List<MemoDetailsModel.ContactTypeListBean> contactTypeList = mMemoDetailsModel.getContactTypeList();
        String zhiwei = "";
        for (int i = 0; i < contactTypeList.size(); i++) {
            if (i == contactTypeList.size() - 1) {
                zhiwei += contactTypeList.get(i).getContactTypeName();
            } else {
                zhiwei += contactTypeList.get(i).getContactTypeName() + ",";
            }
        }
        tvZhiwei.setText(zhiwei);
        if (mMemoDetailsModel.isReadOnly())
            llBelow.setVisibility(View.GONE);
        else
            llBelow.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_xiugai:
                // Passes the loaded memo's own ID rather than mMemoId, then finishes this screen,
                // so going back from the editor does not return here.
                MemoAddActivity.invoke(this, mMemoDetailsModel.getCRMCalendarID());
                finish();
                break;
        }
    }
}
