/*
 * Two-button action bar for a task screen. It inflates its layout, binds both buttons and routes
 * their clicks by label text. A "save task" or "start task" label gathers task data from the host
 * activity and saves it; the cancel and complete labels only change the task state. Every request
 * goes through a lazily created presenter, for which this object acts as the view. The presenter
 * can call back saveSuccessd, which opens the main screen, or editStatus, which hands the right
 * button to the listener the caller supplied.
 */
package com.midedex.view;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.base.IView;
import com.midedex.present.EditTaskTimePresent;
import com.midedex.response.SelectedMembers;
import com.midedex.response.TaskNoteList;
import com.midedex.ui.MideDexApplication;
import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.TaskTimeDetailsActivity;
import com.midedex.utils.EmptyUtils;
import com.midedex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HorizontalTwoBottonView implements View.OnClickListener, IView {
    @BindView(R.id.left_btn)
    Button left_btn;
    @BindView(R.id.right_btn)
    Button right_btn;
    /**
     * Root of the inflated layout; the caller adds it to its own hierarchy.
     */
    public View view;
    EditTaskTimePresent presenter;
    View.OnClickListener listener;
    FragmentActivity activity;
    private int type = 0;

    List<SelectedMembers> members;
    List<TaskNoteList> Notes;
    List<Map<String, String>> membersMap = new ArrayList<>();
    List<Map<String, String>> notesMap = new ArrayList<>();
    String OrderID;
    String ScheduleDate;
    String LeaderContactID;
    int IsDeepClean;
    String TripOrderID;

    /**
     * All three constructors inflate and bind the same way; they differ in which task fields they
     * preset. Labels from text are applied only when exactly two strings are passed; otherwise the
     * layout's own labels stay.
     */
    public HorizontalTwoBottonView(int isDeepClean, String tripOrderId, int type, FragmentActivity act, View.OnClickListener listener, String... text) {
        IsDeepClean = isDeepClean;
        TripOrderID = tripOrderId;
        activity = act;
        view = View.inflate(act, R.layout.horizontal_two_botton, null);
        this.listener = listener;
        this.type = type;
        ButterKnife.bind(this, view);
        if (text.length == 2) {
            left_btn.setText(String.valueOf(text[0]));
            right_btn.setText(String.valueOf(text[1]));
        }
        right_btn.setOnClickListener(this);
        left_btn.setOnClickListener(this);
    }

    public HorizontalTwoBottonView(int type, FragmentActivity act, View.OnClickListener listener, String... text) {
        activity = act;
        view = View.inflate(act, R.layout.horizontal_two_botton, null);
        this.listener = listener;
        this.type = type;
        ButterKnife.bind(this, view);
        if (text.length == 2) {
            left_btn.setText(String.valueOf(text[0]));
            right_btn.setText(String.valueOf(text[1]));
        }
        right_btn.setOnClickListener(this);
        left_btn.setOnClickListener(this);
    }

    public HorizontalTwoBottonView(FragmentActivity act, View.OnClickListener listener, String... text) {
        activity = act;
        view = View.inflate(act, R.layout.horizontal_two_botton, null);
        this.listener = listener;
        ButterKnife.bind(this, view);
        if (text.length == 2) {
            left_btn.setText(String.valueOf(text[0]));
            right_btn.setText(String.valueOf(text[1]));
        }
        right_btn.setOnClickListener(this);
        left_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_btn:
                Button left = (Button) view;
                // Actions are chosen by comparing the label with fixed strings, so labels passed
                // in must match them exactly to trigger anything.
                if (left.getText().equals("保存任务")) {
                    save();
                    // State 0 saves the task without starting it; the start path below passes 1.
                    getP().saveTask(activity, 0, OrderID, ScheduleDate, LeaderContactID, membersMap, notesMap, IsDeepClean, TripOrderID);

                }

                if (left.getText().equals("取消任务")) {
                    // Cancel sends state 0 and complete sends state 2, without gathering task
                    // data.
                    getP().updateTaskState(activity, 0, IsDeepClean, TripOrderID);
                }

                break;
            case R.id.right_btn:
                Button right = (Button) view;
                if (right.getText().equals("开始任务")) {
                    // save() runs first so the leader and member checks see the host activity's
                    // current data.
                    save();
                    if (EmptyUtils.isEmpty(LeaderContactID)) {
                        ToastUtils.toastShort("未选择组长");
                        return;
                    }
                    // membersMap holds only members with a non-empty contact ID, so a list of
                    // blank members also fails this check.
                    if (membersMap.size() == 0) {
                        ToastUtils.toastShort("未选择组员");
                        return;
                    }
                    getP().saveTask(activity, 1, OrderID, ScheduleDate, LeaderContactID, membersMap, notesMap, IsDeepClean, TripOrderID);

                }

                if (right.getText().equals("任务完成")) {
                    getP().updateTaskState(activity, 2, IsDeepClean, TripOrderID);

                }
                break;
        }
    }

    @Override
    public EditTaskTimePresent newP() {
        return new EditTaskTimePresent();
    }

    /**
     * The presenter is created and attached on first use only, then reused for every later
     * request.
     */
    protected EditTaskTimePresent getP() {
        if (presenter == null) {
            presenter = newP();
            if (presenter != null) {
                presenter.attachV(this);
            }
        }
        return presenter;
    }

    public void saveSuccessd() {
        // The activity is started from the application context, which needs
        // FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(MideDexApplication.getInstance(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MideDexApplication.getInstance().startActivity(intent);
    }

    public void editStatus() {
        // The right button is handed to the outer listener, not to this class's own onClick.
        listener.onClick(right_btn);
    }

    public void save() {
        // New lists on each call stop repeated saves from piling up entries.
        membersMap = new ArrayList<>();
        notesMap = new ArrayList<>();
        // The host must be a TaskTimeDetailsActivity; any other activity makes this cast throw.
        TaskTimeDetailsActivity act = (TaskTimeDetailsActivity) activity;
        OrderID = act.getOrderID();
        ScheduleDate = act.getScheduleDate();
        LeaderContactID = act.getLeaderId();
        members = act.membersLists;
        Notes = act.notelists;
        IsDeepClean = act.getIsDeepClean();
        TripOrderID = act.getTripOrderID();

        for (SelectedMembers bean : members) {
            Map<String, String> map = new HashMap<>();
            // Members whose contact ID is null or empty are skipped.
            if (bean.getContactID() != null && !bean.getContactID().equals("")) {
                map.put("contactID", bean.ContactID);
                membersMap.add(map);
            }

        }

        for (TaskNoteList bean : Notes) {
            Map<String, String> map = new HashMap<>();
            // Every note is sent as a "text" entry, with no filtering.
            map.put("text", bean.getNoteText());
            notesMap.add(map);
        }
    }
}
