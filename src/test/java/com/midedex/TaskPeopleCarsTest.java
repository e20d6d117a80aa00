/*
 * Works G101's people tab (tab 2) and carriage tab (tab 3) through the details screen, using
 * openTask, tap and click from TaskDetailsInfoTest. Each change is checked against the server's
 * tasks row or carriages table. Picker screens are closed with returnFrom, which confirms through
 * the action bar and delivers the result by hand. Leader, member and score checks read the row
 * through ids and scores. The carriage count comes from cars, which counts the carriages table
 * rows carrying T1.
 */
package com.midedex;

import static com.midedex.TaskDetailsInfoTest.click;
import static com.midedex.TaskDetailsInfoTest.openTask;
import static com.midedex.TaskDetailsInfoTest.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.SelectUserSearchActivity;
import com.midedex.ui.main.activity.SelectUserViewActivity;
import com.midedex.ui.main.taskdetails.activity.GroupLearderTaskDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A task's people (tab 2) and carriages (tab 3). */
public class TaskPeopleCarsTest extends AppTest {
    /**
     * Same value as TaskDetailsTest.G101, the id of the G101 task row.
     */
    static final String T1 = "5f0c6dea-1b2c-4d3e-8f40-000000000001";

    @Test
    public void leaderAndMembersAssignedAndScored() {
        GroupLearderTaskDetailsActivity d = openTask("director1", "dir123", "G101");
        tap(d.findViewById(R.id.rb_task_detail_02));
        waitFor("roster", () -> screenText(d).contains("Li Hua") && screenText(d).contains("Liu Yang"));
        // Another leader
        tap(d.findViewById(R.id.add_leader));
        SelectUserViewActivity pick = await(SelectUserViewActivity.class);
        click(pick, "Wang Fang");
        returnFrom(pick, d);
        // Choosing a new leader sets Leaders to that leader alone and empties Members. ids
        // compares the fields' JSON text.
        waitFor("leader saved, the old crew dropped", () -> ids("Leaders").equals("[\"2002\"]") && ids("Members").equals("[]"));
        // That leader's crew, all of them
        tap(d.findViewById(R.id.add_member));
        pick = await(SelectUserViewActivity.class);
        SelectUserViewActivity p = pick;
        waitFor("crew", () -> screenText(p).contains("Sun Li"));
        // Its search screen, turned, still lists the crew
        tap(pick.findViewById(R.id.tv_search_text));
        // The search screen has only been requested, so it is built from the next started intent,
        // set up, then recreated. Its list must still hold the crew after the recreation.
        ActivityController<SelectUserSearchActivity> search = Robolectric.buildActivity(SelectUserSearchActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().recreate();
        assertNotEquals(0, search.get().<ListView>findViewById(R.id.lv_noselect_user).getAdapter().getCount());
        // Checking all selects both crew members, stored as 3003 and 3004.
        tap(pick.findViewById(R.id.tv_check_all));
        returnFrom(pick, d);
        waitFor("members saved", () -> ids("Members").equals("[\"3003\",\"3004\"]"));
        // Overall bar gives 4 to all, then Sun Li 2
        waitFor("members shown", () -> screenText(d).contains("Sun Li"));
        // The overall bar at 70% of its width is expected to give everyone 4. Sun Li's own bar,
        // found through the parent of the name's view, at 30% gives 2.
        touch(d.findViewById(R.id.starBar), 0.7f);
        View row = TaskDetailsInfoTest.find(d.getWindow().getDecorView(), "Sun Li");
        touch(((View) row.getParent()).findViewById(R.id.starBar), 0.3f);
        tap(d.findViewById(R.id.tv_sava));
        // Scores hold three entries: the leader 2002 and the two members.
        waitFor("scores", () -> scores().size() == 3);
        assertEquals(4, scores().get("2002").getAsInt());
        assertEquals(4, scores().get("3003").getAsInt());
        assertEquals(2, scores().get("3004").getAsInt());
    }

    @Test
    public void carriagesAddedAndCopiedFromHistory() {
        GroupLearderTaskDetailsActivity d = openTask("leader1", "lead123", "G101");
        tap(d.findViewById(R.id.rb_task_detail_03));
        waitFor("carriages", () -> screenText(d).contains("ZE200102"));
        // Nothing chosen → overwrite confirm, then refused
        tap(d.findViewById(R.id.add_car_num));
        // With no carriage entered, confirming the overwrite is refused with the empty-input
        // toast.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_determine));
        assertEquals(d.getString(R.string.add_seat_or_car_number_cannot_be_empty), toast());
        tap(d.findViewById(R.id.xizuotype));
        // Picking "First class" puts the code "ZY" in the seat-type field.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "First class");
        assertEquals("ZY", text(d.getWindow().getDecorView(), R.id.xizuotype));
        type(d, R.id.edit_car_num, "3001");
        tap(d.findViewById(R.id.add_car_num));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_determine));
        // Adding 3001 replaces the task's carriages with 8 rows, and the count bubble on the tab
        // shows 8.
        waitFor("the list replaced, counted on the tab", () -> text(d.getWindow().getDecorView(), R.id.add_car_qipao).equals("8"));
        assertEquals(8, cars());
        // From history by car-bottom number
        type(d, R.id.edit_car_num, "");
        tap(d.findViewById(R.id.search_tv));
        // A history search with an empty field is refused with its own toast.
        assertEquals(d.getString(R.string.the_car_bottom_number_cannot_be_empty), toast());
        type(d, R.id.edit_car_num, "ZY2001");
        tap(d.findViewById(R.id.search_tv));
        // Confirming the copy replaces the carriages with the single carriage found for ZY2001.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_determine));
        waitFor("copied", () -> cars() == 1);
        waitFor("listed", () -> screenText(d).contains("ZY200103") && text(d.getWindow().getDecorView(), R.id.add_car_qipao).equals("1"));
    }

    /** Hands a finished screen's result to the screen that started it. */
    private static void returnFrom(Activity done, Activity to) {
        // The action bar's right text confirms the picker and makes it set its result.
        tap(done.findViewById(R.id.actionbar_right_text_click));
        shadowOf(to).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** A finger put down on a star bar at that fraction of its width. */
    private static void touch(View bar, float at) {
        long t = SystemClock.uptimeMillis();
        // Down and up share time t and y of 1, at the given fraction of the bar's width.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() * at, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth() * at, 1, 0));
    }

    private static String ids(String field) {
        return row("tasks", "TripCleanOrderID", T1).get(field).toString();
    }

    private static JsonObject scores() {
        return row("tasks", "TripCleanOrderID", T1).getAsJsonObject("Scores");
    }

    private static int cars() {
        int n = 0;
        for (JsonElement e : server.table("carriages")) if (T1.equals(e.getAsJsonObject().get("TripCleanOrderID").getAsString())) n++;
        return n;
    }
}
