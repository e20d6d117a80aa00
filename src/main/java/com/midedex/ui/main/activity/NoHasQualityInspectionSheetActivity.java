/*
 * Shows a pull-to-refresh list of tasks whose quality-check sheet has not been uploaded, with one
 * row per schedule date. Both init and each refresh request the data from the presenter's
 * getLeaderTaskList, using the user's ContactID and Level, and getResults hands a loaded list to
 * setData. Each row holds a nested list of tasks. A tap opens task details at levels 400 and 500,
 * and a long press at level 500 on a task in state 0 offers deletion. The list is reloaded after a
 * delete request fails and after it succeeds.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseListActivity;
import com.midedex.base.BasePresent;
import com.midedex.base.OnDialogListener;
import com.midedex.entity.NoHasZhijianItmeModel;
import com.midedex.present.NoHasQualityinsperctionPreshenter;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.response.GroupLearderTaskResppnse;
import com.midedex.ui.R;
import com.midedex.ui.adapter.ZhijianListAdapter;
import com.midedex.ui.dialog.SystemIOSDialog;
import com.midedex.ui.main.taskdetails.activity.GroupLearderTaskDetailsActivity;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.DateUtils;
import com.midedex.utils.LayoutManagerUtils;
import com.midedex.view.ActionBar;
import com.midedex.view.NoScrollListView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class NoHasQualityInspectionSheetActivity extends BaseListActivity<NoHasZhijianItmeModel> {
    @BindView(R.id.actionBar)
    ActionBar actionBar;

    /**
     * Created once and reused. Its listener is set again on each show so that it captures the
     * current order id.
     */
    private SystemIOSDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void init() {
        super.init();
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setTitleText(R.string.no_quality_check_list_uploaded);
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Loads the data as soon as the screen is set up, without waiting for a pull.
        getNoZhijianData();
    }

    /**
     * 获取数据
     */
    private void getNoZhijianData() {
        HashMap map = new HashMap<>();
        map.put("ContactID", UserInfoManager.getInstance().getContactID());
        map.put("Level", UserInfoManager.getInstance().getLevel());
        // No paging values are sent, so a single request returns the whole list.
        getP().getLeaderTaskList(map);
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtils.getLinearLayoutManager(activity);
    }

    @Override
    protected PtrFrameLayout.Mode getMode() {
        // Refresh only, with no load-more, which matches the single unpaged request.
        return PtrFrameLayout.Mode.REFRESH;
    }

    @Override
    protected NoHasQualityinsperctionPreshenter getP() {
        return (NoHasQualityinsperctionPreshenter) super.getP();
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_message;
    }

    @Override
    protected void loaData(boolean offset) {
        super.loaData(offset);
        // Only a call with offset false requests the data again. With offset true, only the base
        // class's handling runs.
        if (!offset) {
            getNoZhijianData();
        }

    }

    public void getResults(ArrayList<NoHasZhijianItmeModel> mlist) {
        setData(mlist);
    }

    @Override
    public ViewHolderItme<NoHasZhijianItmeModel> initItem(int viewType) {
        return new NoHasQualityInspectionSheetItem();
    }

    //未上交质检表Item
    public class NoHasQualityInspectionSheetItem extends ViewHolderItme<NoHasZhijianItmeModel> {
        @BindView(R.id.nlv_zhijian_list)
        NoScrollListView nlvZhijianList;
        @BindView(R.id.tv_nozhijian_time)
        TextView tvNozhijianTime;
        @BindView(R.id.v_show)
        View vShow;

        @Override
        public int getContentViewId() {
            return R.layout.item_zhijian_time;
        }

        @Override
        public void handleData(final NoHasZhijianItmeModel model, int position, int itemCount) {
            // Only the first row shows vShow. Rows are reused, so the else branch must hide it
            // again.
            if (position == 0) {
                vShow.setVisibility(View.VISIBLE);
            } else {
                vShow.setVisibility(View.GONE);
            }
            tvNozhijianTime.setText(DateUtils.formatDate("" + model.getScheduleDate(), "yyyy-MM-dd"));
            // A new adapter is created on every bind, so a reused row shows this model's tasks and
            // not those of its previous date.
            nlvZhijianList.setAdapter(new ZhijianListAdapter(NoHasQualityInspectionSheetActivity.this, model.getTaskList()));


            nlvZhijianList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // This position indexes the model's task list, not the outer row. The cast
                    // expects every task entry to be a GroupLearderTaskResppnse.
                    GroupLearderTaskResppnse test = (GroupLearderTaskResppnse) model.getTaskList().get(position);
                    // Only levels 400 and 500 open the details screen. Every other level ignores
                    // the tap.
                    switch (ConstantsUtils.UserInfo.LEVEL) {
                        case 400:
                        case 500:
                            GroupLearderTaskDetailsActivity.startGroupLearderTaskDetailsActivity(NoHasQualityInspectionSheetActivity.this, test.getTripCleanOrderID(), 0, test.getTaskState());
                            break;
                    }
                }

            });

            nlvZhijianList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only level 500 can reach the delete dialog, and only for a task whose state
                    // is 0. Returning true consumes the long press at every level, so no item
                    // click follows it.
                    switch (ConstantsUtils.UserInfo.LEVEL) {
                        case 500:
                            GroupLearderTaskResppnse test = (GroupLearderTaskResppnse) model.getTaskList().get(position);
                            if (test.getTaskState() == 0)
                                showDeleatDialog(test.getTripCleanOrderID());
                        case 400:
                            break;
                        case 300:
                            break;
                    }
                    return true;
                }
            });
        }
    }

    /**
     * 请求删除任务失败
     */
    public void FeiledDelTask() {
        // Reloads even after a failed delete so the rows match the server again.
        getNoZhijianData();
    }

    /**
     * 请求删除任务成功
     */
    public void succeedDelTask() {
        // Reloads so the deleted task drops out of its date group.
        getNoZhijianData();
    }

    public void showDeleatDialog(final String TripCleanOrderID) {
        if (dialog == null)
            dialog = new SystemIOSDialog(activity);
        dialog.setString(getString(R.string.picture_prompt), getString(R.string.confirm_deleting_the_task), getString(R.string.picture_cancel), getString(R.string.ok), true);
        // Lets the back key close the dialog without running either listener method.
        dialog.setCancelable(true);
        dialog.setOnDialogListener(new OnDialogListener() {
            @Override
            public void onCancel() {
                deleTask(TripCleanOrderID);
                dialog.dismiss();
            }

            @Override
            public void onDetermine(Object o) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public BasePresent newP() {
        return new NoHasQualityinsperctionPreshenter();
    }

    /**
     * Starts the screen with no extras; it gets everything it needs from UserInfoManager.
     */
    public static void invoke(Activity activity) {
        activity.startActivity(new Intent(activity, NoHasQualityInspectionSheetActivity.class));
    }


    private void deleTask(String tripCleanOrderID) {
        getP().DeleteTaskByTripCleanOrderID(this, tripCleanOrderID);
    }
}
