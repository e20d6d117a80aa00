/*
 * Runs a form for submitting leaving requests for chosen staff: a grid of selected members ending
 * in a null add cell, a reason box with a live count out of 200, and a time field set to now.
 * Tapping the add cell opens SelectUserViewActivity with request code 100, and its result replaces
 * the members while keeping the null cell last. The submit button opens a DimissionDialog whose OK
 * button builds the request map and passes it to DimissionPresenter.upDimission.
 * upDimissionSeccess then resets the grid and the reason.
 */
package com.midedex.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseFragment;
import com.midedex.base.BasePresent;
import com.midedex.present.DimissionPresenter;
import com.midedex.response.SelectedMembers;
import com.midedex.ui.R;
import com.midedex.ui.adapter.DimissionDoUserAdaper;
import com.midedex.ui.dialog.DimissionDialog;
import com.midedex.ui.dialog.SeletionTimeDialog;
import com.midedex.ui.main.activity.SelectUserViewActivity;
import com.midedex.utils.DateUtils;
import com.midedex.utils.PickerViewUtil;
import com.midedex.utils.ToastUtils;
import com.midedex.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DimissionDoFragment extends BaseFragment implements View.OnClickListener, SeletionTimeDialog.SeletionTimeListener, AdapterView.OnItemClickListener {
    @BindView(R.id.ngv_user_list)
    NoScrollGridView ngvUserList;
    @BindView(R.id.rl_dimission_do_title)
    RelativeLayout rlDimissionDoTitle;
    @BindView(R.id.ed_dimission_do)
    EditText edDimissionDo;
    @BindView(R.id.tv_ednum)
    TextView tvEdnum;
    @BindView(R.id.tv_dimission_do)
    TextView tvDimissionDo;
    @BindView(R.id.tv_dimission_time)
    TextView tvDimissionTime;
    Unbinder unbinder;
    @BindView(R.id.rl_dimission_time)
    RelativeLayout rlDimissionTime;
    private SeletionTimeDialog dialog;
    /**
     * Invariant: the last element is null and stands for the add cell in the grid, with the
     * selected members before it; the adapter is built over this same list.
     */
    private List<SelectedMembers> mUserList = new ArrayList<>();
    private DimissionDoUserAdaper adapter;
    private DimissionDialog mDimissionDialog;

    @Override
    protected int layoutViewId() {
        return R.layout.fragment_dimission_do;
    }

    @Override
    public BasePresent newP() {
        return new DimissionPresenter();
    }

    @Override
    protected DimissionPresenter getP() {
        return (DimissionPresenter) super.getP();
    }

    @Override
    protected void init() {
        // The adapter works over mUserList itself, so later list changes only need
        // notifyDataSetChanged.
        adapter=new DimissionDoUserAdaper(activity,mUserList);
        rlDimissionTime.setOnClickListener(this);
        tvDimissionTime.setText(DateUtils.getNowDateFormat("yyyy-MM-dd HH:mm"));
        ngvUserList.setAdapter(adapter);
        ngvUserList.setOnItemClickListener(this);

        // Adds the null add cell only when it is missing, so running init again with the kept list
        // does not add a second one.
        if(mUserList.size()==0){
            mUserList.add(null);
        }
        adapter.notifyDataSetChanged();
        // Created on each init and reused for every submit tap; onDestroyView dismisses it if it
        // is still showing.
        mDimissionDialog = new DimissionDialog(activity);

        tvDimissionDo.setOnClickListener(this);


        edDimissionDo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                edDimissionDo.getText().toString().length();
                // Shows the current length over 200; for example, "abc" gives 3/200.
                tvEdnum.setText(edDimissionDo.getText().toString().length() + "/200");
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View proview = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base view is created; onDestroyView releases the binding through
        // unbinder.
        unbinder = ButterKnife.bind(this, proview);
        return proview;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // mDimissionDialog is set only in init, so this step relies on init having run for this
        // view.
        if (mDimissionDialog.isShowing()) {
            mDimissionDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dimission_do:
                mDimissionDialog.show();
                // The OK and cancel listeners are set again on every show and replace the earlier
                // ones, so each OK tap submits the current mUserList once.
                mDimissionDialog.getTvOk().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                         tijiaoShenqing(mUserList);
                         // Dismisses right after tijiaoShenqing, including when it returned early
                         // because the reason was empty.
                         mDimissionDialog.dismiss();
                    }
                });
                mDimissionDialog.getTvClear().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDimissionDialog.dismiss();
                    }
                });
                break;
            case R.id.rl_dimission_time:
                // The fragment is passed as the SeletionTimeListener, so a chosen time arrives in
                // refreshSeletionTime.
                PickerViewUtil.getTimePickerView(activity,this);
                break;
        }
    }

    /**
     * Creates the SeletionTimeDialog on first call and reuses it afterwards.
     */
    public void showTimeDialog() {
        if (dialog == null) {
            dialog = new SeletionTimeDialog(activity, this);
        }
        dialog.show();
    }

    @Override
    public void refreshSeletionTime(String Time) {
        // Parses Time with a year-month-day-hour-minute-second pattern into a timestamp, then
        // reformats it as yyyy-MM-dd HH:mm, the pattern tijiaoShenqing parses back when
        // submitting.
        String timeString = DateUtils.formatDate(String.valueOf(DateUtils.getTimeStamp(Time, "yyyy年MM月dd日HH时mm分ss秒")), "yyyy-MM-dd HH:mm");
        tvDimissionTime.setText(timeString);
    }

    /**
     * Only a tap on the last cell, the add cell, does anything; taps on member cells are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        //选择已添加的用户
        if (i == mUserList.size() - 1) {
            // Copies the list and drops its last element, the null add cell, so the picker
            // receives only the members already chosen; for example, [a, b, null] sends [a, b].
            ArrayList<SelectedMembers> Listarr = new ArrayList<>();
            Listarr.addAll(mUserList);
            Listarr.remove(Listarr.get(Listarr.size() - 1));
            // 跳转到选人界面
            SelectUserViewActivity.startActivity(activity, UserInfoManager.getInstance().getContactID(), 100,
                    Listarr, "MULTIPLE_CHOICE_ALL");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //员工选择
        if (requestCode == 100 && resultCode == 1) {
            // Request 100 with result code 1 marks a finished pick; the cast relies on the "user"
            // extra holding a List of SelectedMembers.
            List<SelectedMembers> userList = (List<SelectedMembers>) data.getSerializableExtra("user");
            if (userList == null) {
                return;
            }
            // Rebuilds the list as the returned members followed by the add cell: after clear,
            // add(null) and addAll at index 0, members x and y give [x, y, null].
            mUserList.clear();
            mUserList.add(null);
            mUserList.addAll(0, userList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns without a request when the trimmed reason is empty. Otherwise each non-null member,
     * which skips the add cell, becomes a map holding only its ContactID, and the time text is
     * parsed back with the yyyy-MM-dd HH:mm pattern.
     */
    private void tijiaoShenqing(List<SelectedMembers> mUserList) {
        String ed = edDimissionDo.getText().toString().trim();
        if("".equals(ed)){
            ToastUtils.toastShort(getString(R.string.please_enter_your_reason_for_leaving));
            return ;
        }
        List<Map<String, Object>> userlist = new ArrayList<>();
        for (SelectedMembers tee : mUserList) {
            if (tee != null) {
                Map<String, Object> RawStringPrams = new HashMap<>();
                RawStringPrams.put("ContactID", tee.ContactID);
                userlist.add(RawStringPrams);
            }
        }
        long uptime = DateUtils.getTimeStamp(tvDimissionTime.getText().toString(), "yyyy-MM-dd HH:mm");
        // Carries the signed-in user's ContactID alongside the member list, the parsed time and
        // the trimmed reason.
        HashMap<String, Object> RawStringPrams = new HashMap<>();
        RawStringPrams.put("ContactID", UserInfoManager.getInstance().getContactID());
        RawStringPrams.put("QuitContactIDList", userlist);
        RawStringPrams.put("QuitDateTimeStamp", uptime);
        RawStringPrams.put("QuitReasons", ed);
        getP().upDimission(activity,RawStringPrams);

    }

    /**
     * Resets the form after a successful submit: only the add cell remains and the reason is
     * emptied, which also resets the counter through the TextWatcher; the chosen time is kept.
     */
    public void upDimissionSeccess(){
        mUserList.clear();
        mUserList.add(null);
        adapter.notifyDataSetChanged();
        edDimissionDo.setText("");
    }

    public void upDimissionFeiled(){

    }

}
