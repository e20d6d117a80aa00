/*
 * Holds a task's delete button and lets only LEVEL 500 users delete a task that has not started,
 * which means the host reports task state 0. LEVEL 300 and 400 users see the button dimmed and get
 * no action on tap. After confirmation, the order is deleted through GroupLeaderPresent, and
 * succeedDelTask closes the host activity.
 */
package com.midedex.ui.main.taskdetails.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.midedex.base.BaseFragment;
import com.midedex.base.OnDialogListener;
import com.midedex.ui.R;
import com.midedex.ui.dialog.SystemIOSDialog;
import com.midedex.ui.main.taskdetails.activity.GroupLearderTaskDetailsActivity;
import com.midedex.ui.main.taskdetails.present.GroupLeaderPresent;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.ToastUtils;

public class OtherFragment extends BaseFragment {

    @Override
    protected int layoutViewId() {
        return R.layout.fragment_other_task_details;
    }

    @BindView(R.id.iv_delete)
    Button iv_delete;

    @Override
    protected void init() {
        // Dims the button for levels that cannot delete; the button stays clickable, and OnClick
        // does nothing for them.
        if (ConstantsUtils.UserInfo.LEVEL == 300 || ConstantsUtils.UserInfo.LEVEL == 400) {
            iv_delete.setAlpha(0.5f);
        }
    }

    @Override
    public GroupLeaderPresent newP() {
        return new GroupLeaderPresent();
    }

    @Override
    protected GroupLeaderPresent getP() {
        return (GroupLeaderPresent) super.getP();
    }

    private String TripCleanOrderID;

    public void setTripCleanOrderID(String tripCleanOrderID) {
        TripCleanOrderID = tripCleanOrderID;
    }
    @OnClick({R.id.iv_delete})
    public void OnClick(View view) {
        switch (view.getId()) {

            case R.id.iv_delete:

                // Only the LEVEL 500 branch acts; any other level falls through to break.
                if (ConstantsUtils.UserInfo.LEVEL == 300) {

                } else if (ConstantsUtils.UserInfo.LEVEL == 400) {
                    //乘务专员不能删除单子
                } else if (ConstantsUtils.UserInfo.LEVEL == 500) {
                    // Task state 0 allows deletion; any other state only shows a toast.
                    if (((GroupLearderTaskDetailsActivity) activity).getmTarkState() == 0) {
                        showDialog();

                    } else {
                        ToastUtils.toastShort(getString(R.string.the_started_task_cannot_be_deleted));
                    }
                }

                break;
        }
    }

    /**
     * TripCleanOrderID must have been set through setTripCleanOrderID, or the request carries
     * null.
     */
    public void deleTask() {
        getP().DeleteTaskByTripCleanOrderID(activity, TripCleanOrderID);
    }

    /**
     * Finishes the host activity once deletion succeeds, because the task no longer exists.
     */
    public void succeedDelTask() {
        activity.finish();
    }


    /**
     * Made on first use and reused afterwards; showDialog resets its texts and listener on every
     * call.
     */
    private SystemIOSDialog dialog;

    public void showDialog() {
        if (dialog == null) {
            dialog = new SystemIOSDialog(activity);
        }
        dialog.setString(getString(R.string.picture_prompt), getString(R.string.confirm_deleting_the_task), getString(R.string.picture_cancel), getString(R.string.ok), true);
        dialog.setCancelable(true);
        dialog.setOnDialogListener(new OnDialogListener() {
            @Override
            public void onDetermine(Object data) {
            }

            @Override
            public void onCancel() {
                deleTask();
            }
        });
        dialog.show();
    }


}
