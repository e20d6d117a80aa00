/*
 * Builds one task card from a TaskBossResponse: voyage, route, times that depend on the task
 * state, a problem marker and a background chosen by the task's type code. All the work happens in
 * the constructor, and the caller adds the view field to its layout. A click on the card first
 * passes the event to the list fragment. It then packs the task's keys into a Bundle and opens
 * either the details activity or the task time fragment.
 */
package com.midedex.ui.main.view;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.midedex.response.TaskBossResponse;
import com.midedex.ui.R;
import com.midedex.ui.main.Fragment.TaskTimeBossMainFragment;
import com.midedex.ui.main.Fragment.TaskTimeFragment;
import com.midedex.ui.main.activity.TaskTimeDetailsActivity;
import com.midedex.utils.ConstantsUtils;
import com.midedex.utils.DateUtils;
import com.midedex.utils.FragmentUtils;
import com.midedex.utils.JumperUtils;
import com.midedex.utils.TextViewUtils;

/**
 * One regular (not deep) cleaning task card of the boss task list, the twin of DeepCleanView. A
 * click opens the task: its details before it has started, its task time screen afterwards.
 */
public class RegularCleaningView {
    public View view;

    public RegularCleaningView(final TaskTimeBossMainFragment fragment, final FragmentActivity activity, final TaskBossResponse data) {
        view = View.inflate(activity, R.layout.fragment_task_time, null);
        TextView trainName = (TextView) view.findViewById(R.id.train_name);
        TextView station = (TextView) view.findViewById(R.id.train_station_txt);
        TextView start = (TextView) view.findViewById(R.id.start_train_time);
        TextView end = (TextView) view.findViewById(R.id.end_train_time);
        trainName.setText(data.getVoyageNumber());
        station.setText(data.getFromCityName() + " → " + data.getToCityName());
        // Finished tasks show arrival and end, started ones their start, others their creation.
        if (data.getTaskState() == 2) {
            start.setText(DateUtils.formatDate(data.getArrivalDate(), "MM-dd HH:mm"));
            end.setText(DateUtils.formatDate(data.getEndDate(), "MM-dd HH:mm"));
        } else {
            start.setText(DateUtils.formatDate(data.getTaskState() == 1 ? data.getStartDate() : data.getCreateDate(), "MM-dd HH:mm"));
            end.setVisibility(View.GONE);
        }
        // Only state 0 cards get black text; every other state, unknown ones included, gets white.
        TextViewUtils.setTextViewColor(new TextView[]{trainName, station, start, end}, data.getTaskState() == 0 ? R.color.black : R.color.white);
        // The deep clean label is always hidden on this card.
        view.findViewById(R.id.deepcleaning_text).setVisibility(View.GONE);
        // Any non-zero problem flag shows the problem label.
        view.findViewById(R.id.problem_text).setVisibility(data.getIsHavePro() == 0 ? View.GONE : View.VISIBLE);
        View card = view.findViewById(R.id.task_item_bj);
        // Allocate is a String, so the two ints are joined as text rather than added: Allocate
        // "1", IsDeepClean 0 and TaskState 2 give "102".
        String taskType = data.getAllocate() + data.getIsDeepClean() + data.getTaskState();
        // A linear search over the key table; a key that is not in it leaves the layout's own
        // background.
        for (int i = 0; i < ConstantsUtils.TaskTimeItemBg.TaskTimeItemType.length; i++) {
            if (ConstantsUtils.TaskTimeItemBg.TaskTimeItemType[i].equals(taskType)) {
                card.setBackgroundResource(ConstantsUtils.TaskTimeItemBg.TaskTimeItemBg[i]);
                break;
            }
        }
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the list hide its reminder and filter panels, as for any click there.
                fragment.onClick(v);
                // The opened screen receives these five values under these exact key names.
                Bundle bundle = new Bundle();
                bundle.putString("TripOrderID", data.getTripCleanOrderID());
                bundle.putInt("IsDeepClean", data.getIsDeepClean());
                bundle.putInt("TaskState", data.getTaskState());
                bundle.putString("Allocate", data.getAllocate());
                bundle.putString("VoyageNumber", data.getVoyageNumber());
                // State 0 opens the details activity; any other state, unexpected ones included,
                // replaces the current fragment with the task time screen.
                if (data.getTaskState() == 0) {
                    JumperUtils.JumpTo(activity, TaskTimeDetailsActivity.class, bundle);
                } else {
                    FragmentUtils.replaceFragment(activity, new TaskTimeFragment(), true, bundle);
                }
            }
        });
    }
}
