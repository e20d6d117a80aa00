/*
 * Shows the user's leave records in a list and submits a new leave request built from a text box
 * and a today/tomorrow radio choice. init creates one list that it shares with the adapter, then
 * asks the WokePresent presenter for the records. The public Secces/Filed methods then refill or
 * empty that list and toggle the no-data panel. A request is submitted through the same presenter,
 * and both upload outcomes clear the text box and ask for the records again. Views are bound by
 * ButterKnife in onCreateView, so they are null before that point.
 */
package com.midedex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseFragment;
import com.midedex.base.BasePresent;
import com.midedex.entity.LeaveRecordModel;
import com.midedex.entity.TestDefenModel;
import com.midedex.present.WokePresent;
import com.midedex.ui.R;
import com.midedex.ui.WorkRecordActivity;
import com.midedex.ui.adapter.LeaveWokeAdatper;
import com.midedex.utils.ToastUtils;
import com.midedex.view.NoScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LeaveWokeFragment extends BaseFragment implements WorkRecordActivity.IDateListner, View.OnClickListener {

    @BindView(R.id.tv_item_leave_start_time)
    TextView tvItemLeaveStartTime;
    @BindView(R.id.ll_leave_woke_title)
    LinearLayout llLeaveWokeTitle;
    @BindView(R.id.nlv_woke_list)
    NoScrollListView nlvWokeList;
    @BindView(R.id.ed_leave_msg)
    EditText edLeaveMsg;
    @BindView(R.id.rb_mingtian)
    RadioButton rbMingtian;
    @BindView(R.id.rg_time)
    RadioGroup rgTime;
    @BindView(R.id.btn_leave_tijiao)
    TextView btnLeaveTijiao;
    @BindView(R.id.tv_wokelist_title)
    TextView tvWokelistTitle;
    @BindView(R.id.iv_tishi_icon)
    ImageView ivTishiIcon;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.scv_woke)
    ScrollView scvWoke;
    ImageView ivWokeBg;
    private LeaveWokeAdatper mAdaprer;
    private List<LeaveRecordModel> mdataLists;

    @Override
    public void onDateClick(String date) {

    }

    @Override
    protected int layoutViewId() {
        return R.layout.fragment_leave_woke;
    }

    @Override
    protected void init() {
        btnLeaveTijiao.setOnClickListener(this);
        // The adapter keeps this same list object, so later clear/addAll calls plus
        // notifyDataSetChanged are enough to refresh the rows. Assigning a new list here would
        // leave the adapter on the old one.
        mdataLists = new ArrayList<>();
        mAdaprer = new LeaveWokeAdatper(activity, mdataLists);
        nlvWokeList.setAdapter(mAdaprer);
        mAdaprer.notifyDataSetChanged();
        getLearveData();

    }

    /**
     * Only the contact id from the user singleton is sent. The list is filled later by
     * LeaveRecordSecces or emptied by LeaveRecordFiled.
     */
    private void getLearveData(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("ContactID", UserInfoManager.getInstance().getContactID());
        getP().getLeaveRecord(activity,params);
    }

    /**
     * The reason is trimmed but is sent even when it is empty. isToday is 1 for the today button
     * and 0 for tomorrow. If neither button is checked, getCheckedRadioButtonId returns -1 and the
     * key is left out.
     */
    private void QingJiaData(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("ContactID", UserInfoManager.getInstance().getContactID());
        params.put("SickReason", edLeaveMsg.getText().toString().trim());
        switch (rgTime.getCheckedRadioButtonId()){
            case R.id.rb_jintian:
                params.put("isToday",1);
                break;
            case R.id.rb_mingtian:
                params.put("isToday",0);
                break;
        }
        getP().getLeaveUplod(activity,params);
    }

    @Override
    protected WokePresent getP() {
        // The cast holds because newP creates a WokePresent.
        return (WokePresent) super.getP();
    }

    @Override
    public BasePresent newP() {
        return new WokePresent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is stored in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onClick(View view) {
        // Only the submit button is registered with this listener in init.
        switch (view.getId()){
            case R.id.btn_leave_tijiao:
                QingJiaData();
                break;
        }
    }

    /**
     * The contents are replaced rather than appended, so repeated reloads do not duplicate rows.
     */
    public void LeaveRecordSecces(List<LeaveRecordModel> data) {
        mdataLists.clear();
        mdataLists.addAll(data);
        mAdaprer.notifyDataSetChanged();
        // The empty panel shows exactly when the list is empty: 0 records gives setNodata(true),
        // and 3 records gives setNodata(false).
        setNodata(!(mdataLists.size() != 0));
    }

    public void LeaveRecordFiled() {
        mdataLists.clear();
        mAdaprer.notifyDataSetChanged();
        setNodata(!(mdataLists.size() != 0));
    }

    /**
     * The new record appears only after the reload started here returns.
     */
    public void LeaveUplodSecces(List<TestDefenModel> data) {
        ToastUtils.toastShort(getString(R.string.for_successful));
        edLeaveMsg.setText("");
        getLearveData();
    }

    /**
     * Does the same clearing and reload as on success, only without the toast, so the typed reason
     * is also cleared on failure.
     */
    public void LeaveUplodFiled() {
        edLeaveMsg.setText("");
        getLearveData();
    }

    /**
     * The panel's text and icon are set each time it is shown. Hiding it leaves them unchanged.
     */
    private void setNodata(boolean flag) {
        if (flag) {
            tvTishi.setText(R.string.no_leave_record);
            ivTishiIcon.setImageResource(R.drawable.qingjia_nodata_icon);
            rlNodata.setVisibility(View.VISIBLE);
        } else {
            rlNodata.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
