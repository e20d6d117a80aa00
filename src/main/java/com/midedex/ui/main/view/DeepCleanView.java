/*
 * Inflates one deep-clean entry from a TaskBossResponse and exposes it through the public view
 * field. It shows the day count, last cleaning time and voyage number, and fades the entry
 * according to the day count. Tapping it hides the reminder view passed in and opens
 * CalendarBossActivity for that entry.
 */
package com.midedex.ui.main.view;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.response.TaskBossResponse;
import com.midedex.ui.R;
import com.midedex.ui.calender.CalendarBossActivity;
import com.midedex.utils.DateUtils;
import com.midedex.utils.JumperUtils;

public class DeepCleanView {
    public View view ;
    @BindView(R.id.deep_clean_train_num_tv)
    TextView deep_clean_train_num_tv;
    @BindView(R.id.deep_clean_time)
    TextView deep_clean_time;
    @BindView(R.id.deep_clean_day)
    TextView deep_clean_day;
    @BindView(R.id.task_time_boss_layout)
    RelativeLayout task_time_boss_layout;
    private TaskBossResponse taskBossResponse;

    private FragmentActivity activity;
    @BindView(R.id.view)
    RelativeLayout viewlayout;

    View boss_remind_tv;
    public DeepCleanView(FragmentActivity activity, TaskBossResponse taskBossResponse, View boss_remind_tv){
        this.taskBossResponse = taskBossResponse;
        this.activity = activity;
        this.boss_remind_tv = boss_remind_tv;
        init();
    }
    private void init() {
        view = View.inflate(activity, R.layout.take_time_boss_item, null);
        ButterKnife.bind(this, view);
        viewlayout.setVisibility(View.VISIBLE);
        // Opacity is 1 minus 0.04 times the day count, with that product clamped to 0.2–0.8. So 3
        // days gives 0.12, clamped to 0.2, alpha 0.8. 10 days gives alpha 0.6. 25 days or more
        // gives alpha 0.2, which means more days makes the entry fainter.
        float aplha = taskBossResponse.getShowDay();
       aplha =0.04f* aplha;
       if(aplha>0.8f){
           aplha = 0.8f;
       }
       if(aplha < 0.2f){
           aplha = 0.2f;
       }
        viewlayout.setAlpha(1-aplha);
        deep_clean_day.setText(taskBossResponse.getShowDay()+"天");
        // The schedule date is shown as month-day and hour:minute after a fixed label.
        deep_clean_time.setText("最后一次清洁时间:"+ DateUtils.formatDate(taskBossResponse.getScheduleDate(), "MM-dd HH:mm"));
        deep_clean_train_num_tv.setText(taskBossResponse.getVoyageNumber());
        task_time_boss_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle keys "ID" and "VoyageNumber" must match the keys the calendar screen
                // reads.
                boss_remind_tv.setVisibility(View.GONE);
                Bundle bundle = new Bundle();
                bundle.putInt("ID", taskBossResponse.getTripTransportationID());
                bundle.putString("VoyageNumber", taskBossResponse.getVoyageNumber());
                JumperUtils.JumpTo(activity, CalendarBossActivity.class, bundle);
            }
        });
    }
}
