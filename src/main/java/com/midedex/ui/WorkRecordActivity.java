/*
 * Hosts three tabbed record fragments under a radio group and a calendar icon that is shown only
 * for the first two tabs. The caller passes a starting tab index in the "index" extra. init checks
 * the matching radio button, which fires onCheckedChanged and then jumbFragment to swap the
 * fragment in. The calendar click goes to whichever date-based fragment is visible.
 */
package com.midedex.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.R;
import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.ui.fragment.DownWokeFragment;
import com.midedex.ui.fragment.LeaveWokeFragment;
import com.midedex.ui.fragment.UpWokeFragment;
import com.midedex.utils.FragmentUtils;

public class WorkRecordActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    @BindView(R.id.rb_woke_up)
    RadioButton rbWokeUp;
    @BindView(R.id.rb_woke_done)
    RadioButton rbWokeDone;
    @BindView(R.id.rb_woke_leave)
    RadioButton rbWokeLeave;
    @BindView(R.id.rg_woke)
    RadioGroup rgWoke;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;

    /**
     * Starting tab taken from the intent: 0, 1 or 2 select a tab, and any other value leaves no
     * tab selected.
     */
    private int mIndex;
    private UpWokeFragment mUpWokeFragment;
    private DownWokeFragment mDownWokeFragment;
    private LeaveWokeFragment mLeaveWokeFragment;


    @Override
    protected void init() {
        mIndex = getIntent().getIntExtra("index", 0);
        mUpWokeFragment = new UpWokeFragment();
        mDownWokeFragment = new DownWokeFragment();
        mLeaveWokeFragment = new LeaveWokeFragment();
        // The listener is registered before cheked runs, so checking the initial button also fires
        // onCheckedChanged and shows the first fragment.
        rgWoke.setOnCheckedChangeListener(this);
        ivBack.setOnClickListener(this);
        ivCalendar.setOnClickListener(this);
        cheked(mIndex);
    }

    /**
     * Starts this screen on the tab given by index, using the same 0/1/2 meaning as jumbFragment.
     */
    public static void invoke(Activity activity, int index) {
        Intent intent = new Intent(activity, WorkRecordActivity.class);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through WorkRecordActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_work_record;
    }

    @Override
    public BasePresent newP() {
        return null;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each radio id to the tab index used by jumbFragment and cheked. Ids outside the
        // group are ignored.
        switch (checkedId) {
            case R.id.rb_woke_up:
                jumbFragment(0);
                break;
            case R.id.rb_woke_done:
                jumbFragment(1);
                break;
            case R.id.rb_woke_leave:
                jumbFragment(2);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_calendar:
                // The down-record fragment is tried first, then the up-record one. The leave tab
                // hides this icon, so it needs no branch.
                if (mDownWokeFragment != null && mDownWokeFragment.isVisible()) {
                    mDownWokeFragment.getDate();
                } else {
                    if (mUpWokeFragment != null && mUpWokeFragment.isVisible()) {
                        mUpWokeFragment.getDate();
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 改变radio
     *
     * @param mIndex
     */
    private void cheked(int mIndex) {
        // Only indexes 0 to 2 find a button. For other values rb stays null and nothing is
        // checked.
        RadioButton rb = null;
        switch (mIndex) {
            case 0:
                rb = (RadioButton) rgWoke.findViewById(R.id.rb_woke_up);
                break;
            case 1:
                rb = (RadioButton) rgWoke.findViewById(R.id.rb_woke_done);
                break;
            case 2:
                rb = (RadioButton) rgWoke.findViewById(R.id.rb_woke_leave);
                break;
        }
        if (rb != null) {
            rb.setChecked(true);
        }
    }


    public void jumbFragment(int index) {
        // All three fields are cleared first. Afterwards only the shown tab's field is non-null,
        // and each switch replaces the container with a newly created fragment.
        mUpWokeFragment = null;
        mDownWokeFragment = null;
        mLeaveWokeFragment = null;
        switch (index) {
            case 0:
                ivCalendar.setVisibility(View.VISIBLE);
                if (mUpWokeFragment == null) {
                    mUpWokeFragment = new UpWokeFragment();
                }
                FragmentUtils.replaceFragment(activity, mUpWokeFragment, false);
                break;
            case 1:
                ivCalendar.setVisibility(View.VISIBLE);
                if (mDownWokeFragment == null) {
                    mDownWokeFragment = new DownWokeFragment();
                }
                FragmentUtils.replaceFragment(activity, mDownWokeFragment, false);
                break;
            case 2:
                // The leave tab has no date picker, so the calendar icon is removed from the
                // layout rather than just hidden.
                ivCalendar.setVisibility(View.GONE);
                if (mLeaveWokeFragment == null) {
                    mLeaveWokeFragment = new LeaveWokeFragment();
                }
                FragmentUtils.replaceFragment(activity, mLeaveWokeFragment, false);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 1) {
            data.getStringExtra("time");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the fragment references held by this activity.
        mUpWokeFragment = null;
        mDownWokeFragment = null;
        mLeaveWokeFragment = null;
    }

    /**
     * Callback with one method that receives a selected date as a string.
     */
    public interface IDateListner {
        void onDateClick(String date);
    }


}
