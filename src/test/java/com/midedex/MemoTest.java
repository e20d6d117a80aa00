/*
 * Exercises the memo calendar and its screens against the stub server. The scenarios are: listing
 * a day's memos, adding a memo with times, priority and reminder, choosing performers, viewers and
 * departments, viewing, editing and deleting, and reminder alarms. Taps on the month grid work out
 * cell geometry in `cell`, which `tapDay` and `marked` share; GameTest reuses `tapDay`. Screens
 * started by hand never receive results on their own, so `returnResult` passes each callee's
 * result back to its caller in the order the screens were opened.
 */
package com.midedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.haibin.calendarview.CalendarView;
import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.Memo.MemoAddActivity;
import com.midedex.ui.main.activity.Memo.MemoCalendarActivity;
import com.midedex.ui.main.activity.Memo.MemoSeeActivity;
import com.midedex.ui.main.activity.Memo.MemoSelectDepartmentActivity;
import com.midedex.ui.main.activity.Memo.MemoSelectUserActivity;
import com.midedex.ui.main.activity.Memo.MenoAddPerformerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Memos (to-dos) and their reminders. */
public class MemoTest extends AppTest {

    private static MemoCalendarActivity openCalendar(String user, String password) {
        MainActivity main = login(user, password);
        main.findViewById(R.id.beiwanglu_layout).performClick();
        MemoCalendarActivity cal = next(MemoCalendarActivity.class);
        // The calendar counts as ready once the day's list has at least one row.
        waitFor("day listed", () -> ((ViewGroup) cal.findViewById(R.id.rcv_user_lst)).getChildCount() > 0);
        return cal;
    }

    /** The day's cell in the shown (current) month's grid: left, top, width, height. */
    private static int[] cell(View grid, int day) {
        // The grid is taken to show the current month, so the layout is worked out from its 1st.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // offset is the 1st's weekday counted from Sunday (0 to 6), so the grid is assumed to
        // start on Sunday. i is the day's zero-based slot: for example, if the 1st is a Wednesday,
        // offset is 3, and day 10 has i = 12.
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY, i = offset + day - 1;
        // Rows are ceil((offset + days in month) / 7). For example, offset 3 in a 31-day month
        // gives (3 + 31 + 6) / 7 = 5 rows, and the grid height is split evenly among them.
        int w = grid.getWidth() / 7, h = grid.getHeight() / ((offset + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7);
        // Slot 12 is in column 12 % 7 = 5 and row 12 / 7 = 1, giving left = 5w and top = h.
        return new int[]{i % 7 * w, i / 7 * h, w, h};
    }

    /** Taps a day in a CalendarView's month grid. */
    static void tapDay(CalendarView cal, int day) {
        // The month grid is the CalendarView's second child.
        View grid = cal.getChildAt(1);
        int[] c = cell(grid, day);
        // Only an up event is sent, at the cell's centre. In these tests that single event is
        // enough for the grid to select the day.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, c[0] + c[2] / 2f, c[1] + c[3] / 2f, 0));
        // Runs the work the tap posted, so the day's list is reloaded before the caller checks it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Whether the month grid paints any pixel of that colour in the day's cell (the day's mark). */
    static boolean marked(CalendarView cal, int day, int color) {
        View grid = cal.getChildAt(1);
        // createBitmap throws if the grid has not been laid out, since its width or height would
        // then be 0.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        grid.draw(new android.graphics.Canvas(b));
        int[] c = cell(grid, day);
        // Every pixel of the cell is compared for an exact ARGB match, and the scan stops at the
        // first hit.
        for (int x = c[0]; x < c[0] + c[2]; x++)
            for (int y = c[1]; y < c[1] + c[3]; y++) if (b.getPixel(x, y) == color) return true;
        return false;
    }

    /** Turns the picker dialog's wheels (hour, minute) and presses its submit button. */
    static void pickTime(int hour, int minute) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog's content holds a column whose child 1 holds the wheels and whose child 0 is
        // a bar where child 2 is the submit button.
        ViewGroup columns = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) ((ViewGroup) columns).getChildAt(1);
        // n counts only the NumberPickers. The third one gets the hour and the fourth the minute;
        // the others are left as they are.
        int n = 0;
        for (int i = 0; i < wheels.getChildCount(); i++) {
            if (!(wheels.getChildAt(i) instanceof NumberPicker)) continue;
            NumberPicker p = (NumberPicker) wheels.getChildAt(i);
            int v = n == 2 ? hour : n == 3 ? minute : -1;
            if (v >= 0) {
                int old = p.getValue();
                p.setValue(v);
                // NumberPicker.setValue does not notify its listener, so the listener is called by
                // hand, as a user's scroll would call it.
                shadowOf(p).getOnValueChangeListener().onValueChange(p, old, v);
            }
            n++;
        }
        ((ViewGroup) columns.getChildAt(0)).getChildAt(2).performClick();
    }

    /** Hands the result the callee set back to the activity that started it. */
    static void returnResult(Activity caller, Activity callee) {
        // A parcel round trip gives the caller a new Intent rebuilt from the callee's result. The
        // position must be rewound to 0 before it is read back.
        android.os.Parcel p = android.os.Parcel.obtain();
        shadowOf(callee).getResultIntent().writeToParcel(p, 0);
        p.setDataPosition(0);
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), android.content.Intent.CREATOR.createFromParcel(p));
        p.recycle();
    }

    /** Clicks the view with that id inside the row that shows the text. */
    static void clickInRow(Activity a, String text, int id) {
        clickInRow(a.getWindow().getDecorView(), text, id);
    }

    static void clickInRow(View root, String text, int id) {
        // Finds the first TextView, depth first, whose whole text equals the given text, then
        // climbs to the nearest ancestor that contains the id.
        View v = find(root, text);
        assertNotNull("no row shows " + text, v);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        v.findViewById(id).performClick();
    }

    private static View find(View v, String text) {
        // The text must match exactly, so a longer title does not match a shorter one.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private static JsonObject memo(String title) {
        // Returns the memos row found by row() for that title.
        return row("memos", "Title", title);
    }

    /** The day of this month on which the seeded "Depot inspection" starts (tomorrow, or yesterday on a month's last day). */
    private static int depotDay() {
        Calendar c = Calendar.getInstance();
        // StartDateTime is in seconds, so it is multiplied by 1000 for Calendar.
        c.setTimeInMillis(memo("Depot inspection").get("StartDateTime").getAsLong() * 1000);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Native graphics mode is needed so that draw() in `marked` produces real pixels to compare.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void calendarListsTheChosenDaysMemos() {
        MemoCalendarActivity cal = openCalendar("leader1", "lead123");
        assertTrue(screenText(cal).contains("Team meeting"));
        CalendarView view = cal.findViewById(R.id.calendarView);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // The day holding the seeded memo must carry the mark colour somewhere in its cell.
        assertTrue(marked(view, depotDay(), 0xFFFF8400));
        // The depot day is today ± 1, so choosing 20 when today is before the 10th, and 5
        // otherwise, always picks a day at least 9 days away from it.
        assertFalse(marked(view, today < 10 ? 20 : 5, 0xFFFF8400));
        tapDay(view, depotDay());
        waitFor("list redrawn", () -> screenText(cal).contains("Depot inspection"));
        assertFalse(screenText(cal).contains("Team meeting"));
        assertTrue(screenText(cal).contains("Depot inspection"));
        tapDay(view, today < 10 ? 20 : 5);
        // A day with no memos shows the no-data view.
        assertEquals(View.VISIBLE, cal.findViewById(R.id.tv_nodata).getVisibility());
    }

    @Test
    public void addMemoWithTimesPriorityAndReminder() {
        MemoCalendarActivity cal = openCalendar("leader1", "lead123");
        clickRightImage(cal);
        MemoAddActivity add = next(MemoAddActivity.class);
        // Saving with an empty title is refused with a toast.
        add.findViewById(R.id.tv_ok).performClick();
        assertEquals(add.getString(R.string.please_enter_a_title_and_try_again), toast());
        type(add, R.id.ed_memo_title, "Order cloths");
        type(add, R.id.ed_memo_remark, "Blue and red");
        add.findViewById(R.id.tv_start_time).performClick();
        pickTime(10, 0);
        add.findViewById(R.id.tv_end_time).performClick();
        pickTime(11, 30);
        add.findViewById(R.id.tv_start_time).performClick();
        // A 12:00 start after the 11:30 end must be refused on save; the start is then put back to
        // 10:00.
        pickTime(12, 0);
        add.findViewById(R.id.tv_ok).performClick();
        assertEquals(add.getString(R.string.the_start_time_cannot_be_longer_than_the_end_time), toast());
        add.findViewById(R.id.tv_start_time).performClick();
        pickTime(10, 0);
        add.findViewById(R.id.rb_priority_3).performClick();
        add.findViewById(R.id.tv_ahead_time).performClick();
        // Picks the thirty-minutes-ahead entry from the reminder dialog's list.
        clickInRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), add.getString(R.string.thirty_minutes_ago), R.id.item_rl);
        add.findViewById(R.id.tv_ok).performClick();
        waitFor("saved", () -> add.isFinishing());
        JsonObject m = memo("Order cloths");
        assertEquals("Blue and red", m.get("Remarks").getAsString());
        // Priority 3 is stored as Color "3".
        assertEquals("3", m.get("Color").getAsString());
        assertEquals(30, m.get("RemindMinute").getAsInt());
        // 10:00 to 11:30 is 90 minutes, which is 5400 seconds.
        assertEquals(90 * 60, m.get("EndDateTime").getAsLong() - m.get("StartDateTime").getAsLong());
        // The owner is the logged-in leader1, whose contact id is 2001.
        assertEquals("2001", m.get("OwnerID").getAsString());
    }

    private static void clickRightImage(Activity a) {
        View bar = a.findViewById(R.id.actionBar);
        // The add button is found as the action bar image created from the add_memo drawable.
        View right = find(bar, R.drawable.add_memo);
        right.performClick();
    }

    private static View find(View v, int drawable) {
        // Matches on the resource id the drawable was created from, which Robolectric records.
        if (v instanceof android.widget.ImageView && shadowOf(((android.widget.ImageView) v).getDrawable()).getCreatedFromResId() == drawable) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), drawable);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void choosePerformersAndViewers() {
        MemoCalendarActivity cal = openCalendar("leader1", "lead123");
        clickRightImage(cal);
        MemoAddActivity add = next(MemoAddActivity.class);
        type(add, R.id.ed_memo_title, "Depot walk");
        add.findViewById(R.id.tv_add_staff).performClick();
        MenoAddPerformerActivity people = next(MenoAddPerformerActivity.class);
        // add_edit_tv picks performers and add_look_tv picks viewers. They are saved below as
        // ReadOnly 0 and 1.
        people.findViewById(R.id.add_edit_tv).performClick();
        MemoSelectUserActivity users = next(MemoSelectUserActivity.class);
        waitFor("users", () -> screenText(users).contains("Chen Jie"));
        clickInRow(users, "Chen Jie", R.id.button_check);
        // The confirm button's label is picture_confirm followed by the count of checked entries,
        // here "(1)".
        find(users.getWindow().getDecorView(), users.getString(R.string.picture_confirm) + "(1)").performClick();
        returnResult(people, users);
        people.findViewById(R.id.add_look_tv).performClick();
        MemoSelectUserActivity viewers = next(MemoSelectUserActivity.class);
        waitFor("users", () -> screenText(viewers).contains("Liu Yang"));
        clickInRow(viewers, "Liu Yang", R.id.button_check);
        find(viewers.getWindow().getDecorView(), viewers.getString(R.string.picture_confirm) + "(1)").performClick();
        returnResult(people, viewers);
        assertTrue(screenText(people).contains("Chen Jie"));
        // Back on the performer screen sets its result, which is then handed on to the add form.
        people.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        returnResult(add, people);
        add.findViewById(R.id.tv_add_department).performClick();
        MenoAddPerformerActivity deps = next(MenoAddPerformerActivity.class);
        deps.findViewById(R.id.add_edit_tv).performClick();
        MemoSelectDepartmentActivity depList = next(MemoSelectDepartmentActivity.class);
        waitFor("departments", () -> screenText(depList).contains("Office"));
        clickInRow(depList, "Office", R.id.button_check);
        find(depList.getWindow().getDecorView(), depList.getString(R.string.picture_confirm) + "(1)").performClick();
        returnResult(deps, depList);
        deps.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        returnResult(add, deps);
        add.findViewById(R.id.tv_ok).performClick();
        waitFor("saved", () -> add.isFinishing());
        JsonObject m = memo("Depot walk");
        // JsonElement equality compares structure, so the array order and field values must match
        // exactly.
        assertEquals(new JsonParser().parse("[{UserID: 3001, ReadOnly: 0}, {UserID: 3002, ReadOnly: 1}]"), m.get("UserList"));
        assertEquals(new JsonParser().parse("[{DepartmentID: 3, ReadOnly: 0}]"), m.get("DepartmentList"));
    }

    @Test
    public void viewMemoAndReadOnlyMemo() {
        MemoCalendarActivity cal = openCalendar("leader1", "lead123");
        MemoSeeActivity see = open(cal, "Team meeting");
        // The time line joins start and end with an em dash.
        assertTrue(text(see, R.id.tv_memo_see_time).contains("—"));
        assertEquals(View.VISIBLE, see.findViewById(R.id.iv_memo_start3).getVisibility());
        // leader1's own memo shows ll_below; the read-only seeded memo checked below hides it.
        assertEquals(View.VISIBLE, see.findViewById(R.id.ll_below).getVisibility());
        tapDay(cal.findViewById(R.id.calendarView), depotDay());
        waitFor("day listed", () -> screenText(cal).contains("Depot inspection"));
        MemoSeeActivity other = open(cal, "Depot inspection");
        // The details of Depot inspection show its person's position as "Group leader".
        assertEquals("Group leader", text(other, R.id.tv_zhiwei));
        assertEquals(View.GONE, other.findViewById(R.id.ll_below).getVisibility());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the listed memo with this title and waits for its details. */
    private static MemoSeeActivity open(MemoCalendarActivity cal, String title) {
        clickInRow(cal, title, R.id.rl_item_memo);
        MemoSeeActivity see = next(MemoSeeActivity.class);
        waitFor("details", () -> text(see, R.id.tv_memo_see_title).equals(title));
        return see;
    }

    /** Edits the shown memo's title and saves it. */
    private static void retitle(MemoSeeActivity see, String title, String newTitle) {
        see.findViewById(R.id.tv_xiugai).performClick();
        MemoAddActivity edit = next(MemoAddActivity.class);
        // The form must be prefilled with the current title before it is overwritten.
        waitFor("form", () -> text(edit, R.id.ed_memo_title).equals(title));
        type(edit, R.id.ed_memo_title, newTitle);
        edit.findViewById(R.id.tv_ok).performClick();
        waitFor("saved", () -> edit.isFinishing());
    }

    @Test
    public void editThenDeleteMemo() {
        MemoCalendarActivity cal = openCalendar("leader1", "lead123");
        retitle(open(cal, "Team meeting"), "Team meeting", "Team meeting moved");
        // The renamed memo keeps CRMCalendarID 1, so the save updated the existing memo rather
        // than adding a new one.
        assertEquals("1", memo("Team meeting moved").get("CRMCalendarID").getAsString());
        // The row is still found by its old title, since `find` needs an exact match; the details
        // screen then loads the new title.
        clickInRow(cal, "Team meeting", R.id.rl_item_memo);
        MemoSeeActivity seen = next(MemoSeeActivity.class);
        waitFor("details", () -> text(seen, R.id.tv_memo_see_title).equals("Team meeting moved"));
        seen.findViewById(R.id.tv_xiugai).performClick();
        MemoAddActivity again = next(MemoAddActivity.class);
        waitFor("form", () -> text(again, R.id.ed_memo_title).equals("Team meeting moved"));
        again.findViewById(R.id.tv_delete).performClick();
        // Pressing tv_dialog_cancel in this dialog goes on to delete the memo, which the next
        // lines wait for.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        waitFor("deleted", () -> again.isFinishing());
        // The row stays on the server, with IsDelete set.
        assertTrue(memo("Team meeting moved").get("IsDelete").getAsBoolean());
    }

    @Test
    public void editingAllDayMemoKeepsItsReminder() {
        login("director1", "dir123").findViewById(R.id.beiwanglu_layout).performClick();
        MemoCalendarActivity cal = next(MemoCalendarActivity.class);
        // An always-true condition makes a single pass, letting the month's data settle.
        waitFor("month loaded", () -> true);
        tapDay(cal.findViewById(R.id.calendarView), depotDay());
        waitFor("day listed", () -> screenText(cal).contains("Depot inspection"));
        retitle(open(cal, "Depot inspection"), "Depot inspection", "Depot inspection moved");
        // The 60-minute reminder survives editing the memo.
        assertEquals(60, memo("Depot inspection moved").get("RemindMinute").getAsInt());
    }

    @Test
    public void remindersFireOnlyForTheLoggedInUser() {
        // The start time is moved before login so that the reminders scheduled on login lie in the
        // future.
        startsNow("Depot inspection");
        MainActivity main = login("leader1", "lead123");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        // Only one memo of leader1's gets an alarm.
        waitFor("alarm set", () -> alarms.getScheduledAlarms().size() == 1);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals("Depot inspection", shadowOf(alarm.operation).getSavedIntent().getStringExtra("title"));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        deliver(alarm);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        assertEquals("Depot inspection", shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentTitle());
        // Clears the notifications so that the count after logout starts from zero.
        nm.cancelAll();
        main.findViewById(R.id.exit_layout).performClick();
        // Pressing tv_dialog_cancel in the exit dialog logs the user out, as the next line checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        assertFalse(UserInfoManager.getInstance().isLogin());
        // Firing the same alarm again after logout must post nothing.
        deliver(alarm);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
    }

    /** Moves a seeded memo's start to now, so that its reminder (9 h on, less its lead) is still to come on any day of the month. */
    static void startsNow(String title) {
        // The value is in seconds, like the other DateTime fields.
        memo(title).addProperty("StartDateTime", System.currentTimeMillis() / 1000);
    }

    /** Fires an alarm's PendingIntent as the system does when its time comes. */
    private static void deliver(ShadowAlarmManager.ScheduledAlarm alarm) {
        try {
            // send() throws CanceledException if the PendingIntent has been cancelled; that case
            // fails the test.
            alarm.operation.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        // Runs the work the broadcast caused on the main looper, so any notification is posted
        // before the caller counts them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
