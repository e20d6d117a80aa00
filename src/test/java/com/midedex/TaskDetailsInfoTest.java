/*
 * Tests tab 1 of a leader's task details: the tab badges and the position report, filling in and
 * saving a new task, loading a task from its train number, and stamping start and end. Views are
 * reached by their shown text through find and clickUp, which climbs to the nearest clickable
 * ancestor. Every click goes through tap, so the main looper runs after it. Wheel and time-picker
 * dialogs are closed with confirm, which accepts whatever is selected by default. openTask, click,
 * confirm, tap and find are package-visible statics.
 */
package com.midedex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;
import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.main.SearchCityActivity;
import com.midedex.ui.main.taskdetails.activity.GroupLearderTaskDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A task's details for leaders, tab 1 (on a new task: no member without a leader, and the template for the next new task). */
public class TaskDetailsInfoTest extends AppTest {

    @Test
    public void openTaskShowsTabsBadgesAndSendsPosition() {
        GroupLearderTaskDetailsActivity d = openTask("leader1", "lead123", "G101");
        String s = screenText(d);
        // Each tab label is followed by its count: 3 members, 2 carriages and 1 feedback.
        assertTrue(s, s.contains("Members | 3 | Carriages | 2 | Feedback | 1 | Quality check | Other"));
        assertTrue(s, s.contains("Northern Rail Services") && s.contains("Morning shift"));
        // Location permission granted in the system's dialog, then one fix from AMap.
        String[] asked = shadowOf(d).getLastRequestedPermission().requestedPermissions;
        // Grants whatever the activity last asked for, then runs its callback with request code 1
        // and an all-zero result array; 0 is PERMISSION_GRANTED, so every permission reads as
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        d.onRequestPermissionsResult(1, asked, new int[asked.length]);
        // Handling the grant has created the location client.
        assertNotNull(d.mLocationClient);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(39.865);
        fix.setLongitude(116.379);
        // One AMap fix is fed straight to the listener, and the app sends it to the server's
        // locations table.
        d.onLocationChanged(fix);
        waitFor("location", () -> server.table("locations").size() == 1);
        JsonObject loc = server.table("locations").get(0).getAsJsonObject();
        // 2001 is leader1, the logged-in user.
        assertEquals("2001", loc.get("UserID").getAsString());
        assertEquals(39.865, loc.get("Latitude").getAsDouble(), 1e-6);
    }

    @Test
    public void newTaskFilledInAndSaved() {
        MainActivity main = login("director1", "dir123");
        main.findViewById(R.id.add_task).performClick();
        GroupLearderTaskDetailsActivity d = await(GroupLearderTaskDetailsActivity.class);
        // The new-task form is filled from a template, and "Beijing" appearing shows that it has
        // loaded.
        waitFor("template", () -> screenText(d).contains("Beijing"));
        tap(d.findViewById(R.id.tv_sava));
        // Saving with no schedule time gives the schedule-time toast first.
        assertEquals(d.getString(R.string.schedule_time), toast());
        // city and area from the city screen
        tap(d.findViewById(R.id.city_tv));
        SearchCityActivity city = await(SearchCityActivity.class);
        click(city, "Shanghai");
        click(city, "Hongqiao depot");
        // The city screen's own launch intent serves as the request, and its result is handed back
        // to the form by hand.
        shadowOf(d).receiveResult(city.getIntent(), shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        // wheels: work type (two levels), company, shift
        tap(d.findViewById(R.id.train_work_type));
        // Each confirm accepts the wheel's default choice; for the work type that is Terminal
        // Full, stored as TripCleanTypeID 11.
        confirm();
        assertEquals("Terminal Full", text(d.getWindow().getDecorView(), R.id.train_work_type));
        tap(d.findViewById(R.id.company_type));
        confirm();
        tap(d.findViewById(R.id.work_time_tv));
        confirm();
        tap(d.findViewById(R.id.planned_time_tv));
        confirm();
        // Dragging the rank slider to its right end gives OrderPriority 3.
        drag(d.findViewById(R.id.task_rank));
        type(d, R.id.edit_platform, "5");
        type(d, R.id.search_car_num, "G777");
        tap(d.findViewById(R.id.tv_sava));
        // The save is still refused because no train length has been picked on tab 3.
        assertEquals(d.getString(R.string.please_select_the_number_of_trains_in_the_add_train_number), toast());
        // Train length on tab 3, then back to tab 1 and save
        tap(d.findViewById(R.id.rb_task_detail_03));
        // Waits until tab 3's 16-carriage option exists before tapping it.
        waitFor("tab 3", () -> d.findViewById(R.id.rb_16_lieche) != null);
        tap(d.findViewById(R.id.rb_16_lieche));
        tap(d.findViewById(R.id.rb_task_detail_01));
        tap(d.findViewById(R.id.tv_sava));
        waitFor("saved", () -> row("tasks", "VoyageNumber", "G777") != null);
        JsonObject t = row("tasks", "VoyageNumber", "G777");
        // The 16-carriage choice is stored as TotalVaggons 16, and the area picked earlier as
        // AreaID 21.
        assertEquals(16, t.get("TotalVaggons").getAsInt());
        assertEquals("5", t.get("PlatformGate").getAsString());
        assertEquals("11", t.get("TripCleanTypeID").getAsString());
        assertEquals("1", t.get("CompanyID").getAsString());
        assertEquals("1", t.get("WorkingHoursTypeID").getAsString());
        assertEquals("21", t.get("AreaID").getAsString());
        assertEquals(3, t.get("OrderPriority").getAsInt());
        // The schedule stamp is in seconds and must be within two minutes of now, since the time
        // picker was confirmed on its default.
        assertTrue(Math.abs(t.get("ScheduleDateTimeStamp").getAsLong() - System.currentTimeMillis() / 1000) < 120);
        // No leader yet → "add member" opens nothing
        tap(d.findViewById(R.id.rb_task_detail_02));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) ;
        tap(d.findViewById(R.id.add_member));
        // With no leader on the task, add member starts nothing.
        assertNull(app.peekNextStartedActivity());
        // Start it, then the next new task: the template has no actual times
        tap(d.findViewById(R.id.rb_task_detail_01));
        tap(d.findViewById(R.id.startTime));
        // Tapping the start button sets the saved task's TaskState to 1.
        waitFor("started", () -> row("tasks", "VoyageNumber", "G777").get("TaskState").getAsInt() == 1);
        main.findViewById(R.id.add_task).performClick();
        GroupLearderTaskDetailsActivity next = await(GroupLearderTaskDetailsActivity.class);
        // The next new task copies G777 from the task just saved, but its start time stays empty.
        waitFor("template", () -> text(next.getWindow().getDecorView(), R.id.search_car_num).equals("G777"));
        assertEquals("", text(next.getWindow().getDecorView(), R.id.start_time_tv));
    }

    @Test
    public void voyageNumberFillsTheForm() {
        GroupLearderTaskDetailsActivity d = openTask("leader2", "lead234", "G103");
        tap(d.findViewById(R.id.rb_task_detail_02));
        waitFor("crew", () -> screenText(d).contains("Zhou Lei"));
        tap(d.findViewById(R.id.rb_task_detail_01));
        // An empty train number is refused before any lookup.
        type(d, R.id.search_car_num, "");
        tap(d.findViewById(R.id.search_txt));
        assertEquals(d.getString(R.string.the_input_cannot_be_null), toast());
        type(d, R.id.search_car_num, "G999");
        tap(d.findViewById(R.id.search_txt));
        waitFor("not found", () -> d.getString(R.string.not_query_to).equals(toast()));
        type(d, R.id.search_car_num, "G101"); // last cleaned yesterday, started and ended
        tap(d.findViewById(R.id.search_txt));
        waitFor("filled", () -> text(d.getWindow().getDecorView(), R.id.edit_platform).equals("3"));
        assertEquals("Northern Rail Services", text(d.getWindow().getDecorView(), R.id.company_type));
        // Both time views are joined, so a single empty string shows that both are empty.
        assertEquals("", text(d.getWindow().getDecorView(), R.id.start_time_tv) + text(d.getWindow().getDecorView(), R.id.end_time_tv));
        tap(d.findViewById(R.id.rb_task_detail_02));
        // Loading G101 also replaces the member list: its crew shows, and G103's member is gone.
        assertTrue(screenText(d).contains("Chen Jie") && !screenText(d).contains("Zhou Lei"));
    }

    @Test
    public void stampStartAndEnd() {
        GroupLearderTaskDetailsActivity d = openTask("leader2", "lead234", "G103");
        // The TripCleanOrderID of G103 in the tasks table.
        String id = "5f0c6dea-1b2c-4d3e-8f40-000000000002";
        tap(d.findViewById(R.id.startTime));
        // A shown time is two digits, a dash, two digits, a space, then two digits, a colon and
        // two digits.
        waitFor("start shown", () -> text(d.getWindow().getDecorView(), R.id.start_time_tv).matches("\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals(1, row("tasks", "TripCleanOrderID", id).get("TaskState").getAsInt());
        tap(d.findViewById(R.id.endTime));
        waitFor("end shown", () -> text(d.getWindow().getDecorView(), R.id.end_time_tv).matches("\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals(2, row("tasks", "TripCleanOrderID", id).get("TaskState").getAsInt());
        // TaskState is 2 after End, and the activity's own state field agrees.
        assertEquals(2, d.getmTarkState());
    }

    /** A finger drags a slider from its left end to its right end. */
    private static void drag(View bar) {
        long t = android.os.SystemClock.uptimeMillis();
        // Every event is at mid-height.
        int y = bar.getHeight() / 2;
        // Each pair is an action and an x position; for a 300-pixel bar: DOWN at 1, MOVE to 150
        // and 300, UP at 300.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 1}, {MotionEvent.ACTION_MOVE, bar.getWidth() / 2}, {MotionEvent.ACTION_MOVE, bar.getWidth()}, {MotionEvent.ACTION_UP, bar.getWidth()}})
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], e[1], y, 0));
    }

    /** Logs in, taps the task card with that train number on the Tasks tab and waits for its details. */
    static GroupLearderTaskDetailsActivity openTask(String user, String password, String voyage) {
        MainActivity main = login(user, password);
        // The Tasks tab card is found by its train-number text and clicked.
        click(main, voyage);
        GroupLearderTaskDetailsActivity d = await(GroupLearderTaskDetailsActivity.class);
        // Waits for both the train number and the Carriages tab label with its separator.
        waitFor("details", () -> screenText(d).contains(voyage) && screenText(d).contains("Carriages | "));
        return d;
    }

    /** Waits for a shown text and clicks the view holding it (or its clickable parent). */
    static void click(Activity a, String label) {
        click(a.getWindow().getDecorView(), label);
    }

    static void click(View root, String label) {
        // find returns null until a visible view with exactly this text exists, so the wait covers
        // views that appear only after loading.
        waitFor(label, () -> find(root, label) != null);
        clickUp(find(root, label));
    }

    /** The latest dialog: a wheel dialog once its wheel has items, or the time picker, confirmed. */
    static void confirm() {
        Dialog dl = ShadowDialog.getLatestDialog();
        View wheel = dl.findViewById(R.id.wv_data);
        // No wheel means the time picker, whose confirm button is found by the text of the
        // picture_confirm string.
        if (wheel == null) {
            clickUp(find(dl.getWindow().getDecorView(), dl.getContext().getString(R.string.picture_confirm)));
            return;
        }
        // The wheel's private items list is read by reflection, and sure_tv is tapped only after
        // the list holds at least one item.
        waitFor("wheel items", () -> !((List<?>) org.robolectric.util.ReflectionHelpers.getField(wheel, "items")).isEmpty());
        tap(dl.findViewById(R.id.sure_tv));
    }

    private static void clickUp(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    /** A click, then the main looper runs (ButterKnife lets the next click through only after that). */
    static void tap(View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static View find(View v, String label) {
        // A view that is INVISIBLE or GONE is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Only the whole text matches, not part of it.
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return v;
        // Children are searched depth-first in order, so the first match in layout order wins.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), label);
            if (f != null) return f;
        }
        return null;
    }
}
