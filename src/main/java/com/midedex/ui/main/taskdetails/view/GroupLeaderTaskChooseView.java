/*
 * Builds the filter panel for group-leader tasks: the constructor inflates a layout, binds its
 * views through ButterKnife and registers this object as the click handler of three views. Callers
 * take the inflated root from the public view field. Cancel and the quality-inspection text report
 * through the one-argument callback, and the inspection text also opens
 * NoHasQualityInspectionSheetActivity. Confirm reads six checkboxes, three for shifts and three
 * for task states, turns each into 1 or 0 and passes all six to the six-argument callback.
 */
package com.midedex.ui.main.taskdetails.view;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.ui.R;
import com.midedex.ui.main.activity.NoHasQualityInspectionSheetActivity;

public class GroupLeaderTaskChooseView implements View.OnClickListener {
    /**
     * The six flags are written on every confirm click before they are read, so these starting
     * values never reach the callback.
     */
    private int Started = 1;
    private int Finished = 0;
    private int NotBegin = 1;
    private int MorningShift = 1;
    private int AfternoonShift = 1;
    private int NightShift = 1;
    @BindView(R.id.tv_zhijian)
    TextView tvZhijian;
    @BindView(R.id.zao_checkbox)
    CheckBox zao_checkbox;
    @BindView(R.id.zhong_check_box)
    CheckBox zhong_check_box;
    @BindView(R.id.wan_check_box)
    CheckBox wan_check_box;
    @BindView(R.id.finish_checkbox)
    CheckBox finish_checkbox;
    @BindView(R.id.no_start_checkbox)
    CheckBox no_start_checkbox;
    @BindView(R.id.start_checkBox)
    CheckBox start_checkBox;
    @BindView(R.id.cancel_btn)
    Button cancel_btn;
    @BindView(R.id.sure_btn)
    Button sure_btn;

    FragmentActivity activity;
    ChooseGroupLeaderTaskTypeInterface chooseGroupLeaderTaskTypeInterface;
    public View view;

    public GroupLeaderTaskChooseView(FragmentActivity activity, ChooseGroupLeaderTaskTypeInterface chooseGroupLeaderTaskTypeInterface) {
        this.activity = activity;
        this.chooseGroupLeaderTaskTypeInterface = chooseGroupLeaderTaskTypeInterface;
        init();

    }

    public void init() {
        view = View.inflate(activity, R.layout.group_leader_taskchooseview, null);
        // Binding must come before the listener calls below, because the annotated fields stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this, view);
        cancel_btn.setOnClickListener(this);
        sure_btn.setOnClickListener(this);
        tvZhijian.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                // Cancel sends no filter values; it only reports the single-type callback.
                chooseGroupLeaderTaskTypeInterface.chooseGroupLeaderTask(8);
                break;
            case R.id.tv_zhijian:
                // The callback runs before the inspection-sheet activity is started, so the
                // listener sees the choice first.
                chooseGroupLeaderTaskTypeInterface.chooseGroupLeaderTask(8);
                NoHasQualityInspectionSheetActivity.invoke(activity);
                break;
            case R.id.sure_btn:
                // Each checkbox maps to 1 when checked and 0 when not; with only the morning and
                // started boxes checked, the callback receives (1, 0, 0, 1, 0, 0).
                if (start_checkBox.isChecked()) {
                    Started = 1;
                } else {
                    Started = 0;
                }

                if (no_start_checkbox.isChecked()) {
                    NotBegin = 1;
                } else {
                    NotBegin = 0;
                }

                if (finish_checkbox.isChecked()) {
                    Finished = 1;
                } else {
                    Finished = 0;
                }

                if (zao_checkbox.isChecked()) {
                    MorningShift = 1;
                } else {
                    MorningShift = 0;
                }


                if (zhong_check_box.isChecked()) {
                    AfternoonShift = 1;
                } else {
                    AfternoonShift = 0;
                }


                if (wan_check_box.isChecked()) {
                    NightShift = 1;
                } else {
                    NightShift = 0;
                }

                // Argument order is the three shifts, then Started, Finished, NotBegin, which
                // differs from the order the fields are declared in, so implementers must follow
                // the interface order.
                chooseGroupLeaderTaskTypeInterface.chooseGroupLeaderTask(MorningShift, AfternoonShift, NightShift, Started, Finished, NotBegin);
                break;
        }
    }

    /**
     * Both callbacks share one name and are told apart only by their parameter count.
     */
    public interface ChooseGroupLeaderTaskTypeInterface {
        /**
         * 按单一类型处理（取消和质检时传入 8）
         */
        void chooseGroupLeaderTask(int type);

        /**
         * 处理任务单筛选
         */
        void chooseGroupLeaderTask(int MorningShift, int AfternoonShift, int NightShift, int Started, int Finished, int NotBegin);
    }

}
