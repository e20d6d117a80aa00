/*
 * Exercises the Tasks tab of the main screen: cards grouped under a strip of areas, search, the
 * shift and state filter, picking a day, the list of tasks missing a quality check, and deleting
 * and creating tasks. Each test logs in, takes the tab fragment's view through tasksTab, acts on
 * it, then waits on text that find reports as visible. Only VISIBLE views count, so hidden cards
 * or panels never satisfy shows. Server state is read with row, and results of started screens are
 * handed back by hand through shadowOf(...).receiveResult.
 */
package com.midedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.calender.CalendarTimeActivity;
import com.midedex.ui.dialog.SystemIOSDialog;
import com.midedex.ui.main.Fragment.TaskTimeGroupLeaderFragment;
import com.midedex.ui.main.activity.NoHasQualityInspectionSheetActivity;
import com.midedex.ui.main.taskdetails.activity.GroupLearderTaskDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The Tasks tab. */
public class TaskListTest extends AppTest {

    @Test
    public void directorSeesTheDaysTasksByArea() {
        MainActivity main = login("director1", "dir123");
        View tab = tasksTab(main);
        AdapterView<?> areas = tab.findViewById(R.id.hlv_site_type);
        waitFor("list", () -> shows(tab, "G101"));
        // The strip's adapter has one entry per area that has tasks, two for director1 here.
        assertEquals(2, areas.getAdapter().getCount());
        assertTrue(shows(tab, "Beijing South depot") && shows(tab, "Hongqiao depot"));
        for (String s : new String[]{"09:00", "Full", "Morning shift · 3 platform", "Li Hua", "not checked"}) assertTrue(s, shows(tab, s));
        area(tab, "Hongqiao depot");
        waitFor("other area", () -> shows(tab, "G103"));
        assertFalse(shows(tab, "G101"));
    }

    @Test
    public void searchFiltersByTrainNumber() {
        MainActivity main = login("director1", "dir123");
        View tab = tasksTab(main);
        AdapterView<?> areas = tab.findViewById(R.id.hlv_site_type);
        waitFor("list", () -> areas.getAdapter().getCount() == 2);
        ((EditText) tab.findViewById(R.id.ed_task_search)).setText("g10");
        assertEquals(2, areas.getAdapter().getCount());
        ((EditText) tab.findViewById(R.id.ed_task_search)).setText("g103");
        // "g103" matches only the Hongqiao task, so the strip shrinks to one area.
        assertEquals(1, areas.getAdapter().getCount());
        waitFor("G103 alone", () -> shows(tab, "G103") && !shows(tab, "Beijing South depot"));
        // Clearing the search restores both areas at once.
        tab.findViewById(R.id.iv_remove_search).performClick();
        assertEquals(2, areas.getAdapter().getCount());
    }

    @Test
    public void filterByShiftAndState() {
        MainActivity main = login("director1", "dir123");
        View tab = tasksTab(main);
        AdapterView<?> areas = tab.findViewById(R.id.hlv_site_type);
        waitFor("list", () -> areas.getAdapter().getCount() == 2);
        // Opens the filter panel. Unchecking the morning box and confirming removes G101, the
        // morning-shift task shown in the first test, leaving one area.
        tab.findViewById(R.id.actionbar_right_img_click).performClick();
        tab.findViewById(R.id.zao_checkbox).performClick();
        tab.findViewById(R.id.sure_btn).performClick();
        waitFor("morning task gone", () -> areas.getAdapter().getCount() == 1);
        assertTrue(shows(tab, "G103"));
        tab.findViewById(R.id.actionbar_right_img_click).performClick();
        // Second pass: morning is turned back on and the not-begun box turned off, so G103 goes
        // and G101 returns, still one area.
        tab.findViewById(R.id.zao_checkbox).performClick();
        tab.findViewById(R.id.no_start_checkbox).performClick();
        tab.findViewById(R.id.sure_btn).performClick();
        waitFor("not-begun task gone", () -> shows(tab, "G101"));
        assertEquals(1, areas.getAdapter().getCount());
    }

    @Test
    public void pickAnotherDay() {
        MainActivity main = login("leader2", "lead234");
        View tab = tasksTab(main);
        waitFor("today", () -> shows(tab, "G103"));
        tab.findViewById(R.id.actionbar_right_img_click2).performClick();
        CalendarTimeActivity calendar = next(CalendarTimeActivity.class);
        // Targets yesterday. When yesterday's day-of-month is larger than today's, today is the
        // 1st and yesterday is in the previous month (on March 1, 28 > 1), so the calendar scrolls
        // back and the looper idles 100 ms for the scroll before the tap.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, -1);
        CalendarView view = calendar.findViewById(R.id.calendarView);
        if (day.get(java.util.Calendar.DAY_OF_MONTH) > java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH)) {
            view.scrollToPre();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        tapDay(view, day);
        calendar.findViewById(R.id.actionbar_right_text_click).performClick();
        assertTrue(calendar.isFinishing());
        // The calendar must have finished with a result, which is then delivered to the main
        // screen by hand.
        shadowOf(main).receiveResult(calendar.getIntent(), shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        // The header is expected to show the chosen day as yyyy-MM-dd in the device locale.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.getTime());
        assertTrue(shows(tab, date));
        waitFor("yesterday's task", () -> shows(tab, "G105"));
        assertFalse(shows(tab, "G103"));
    }

    @Test
    public void tasksMissingAQualityCheck() {
        MainActivity main = login("director1", "dir123");
        View tab = tasksTab(main);
        tab.findViewById(R.id.actionbar_right_img_click).performClick();
        // tv_zhijian, reached from the filter panel, opens the screen of tasks missing a quality
        // check.
        tab.findViewById(R.id.tv_zhijian).performClick();
        NoHasQualityInspectionSheetActivity sheet = next(NoHasQualityInspectionSheetActivity.class);
        waitFor("list", () -> shows(sheet.getWindow().getDecorView(), "G105"));
        assertTrue(shows(sheet.getWindow().getDecorView(), "G103"));
        // The list holding G105 has a single row, so G105 is not listed together with G101 or
        // G103.
        assertEquals(1, listOf(sheet, "G105").getAdapter().getCount());
        longPress(sheet, "G101");
        // Long-pressing G101 raises no confirm dialog, while G103 does.
        assertNull(asked());
        longPress(sheet, "G103");
        // Tapping the button with id tv_dialog_cancel is what carries out the delete here. The
        // test then waits for the server row to go and the list to reload.
        asked().findViewById(R.id.tv_dialog_cancel).performClick();
        waitFor("deleted", () -> row("tasks", "VoyageNumber", "G103") == null);
        waitFor("list reloaded", () -> !shows(sheet.getWindow().getDecorView(), "G103"));
        ListView list = listOf(sheet, "G101");
        // Tapping G101's first row opens the details screen carrying that task's TripCleanOrderID.
        list.performItemClick(list.getChildAt(0), 0, 0);
        GroupLearderTaskDetailsActivity details = next(GroupLearderTaskDetailsActivity.class);
        assertEquals(row("tasks", "VoyageNumber", "G101").get("TripCleanOrderID").getAsString(), details.getIntent().getStringExtra("TripCleanOrderID"));
    }

    @Test
    public void deleteANotBegunTask() {
        MainActivity main = login("director1", "dir123");
        View tab = tasksTab(main);
        AdapterView<?> areas = tab.findViewById(R.id.hlv_site_type);
        waitFor("list", () -> areas.getAdapter().getCount() == 2);
        area(tab, "Beijing South depot");
        card(tab, "G101").performLongClick();
        assertNull(asked());
        area(tab, "Hongqiao depot");
        card(tab, "G103").performLongClick();
        asked().findViewById(R.id.tv_dialog_cancel).performClick();
        waitFor("deleted", () -> row("tasks", "VoyageNumber", "G103") == null);
        waitFor("reloaded", () -> areas.getAdapter().getCount() == 1);
        assertEquals("Task deleted", toast());
    }

    @Test
    public void createATask() {
        MainActivity main = login("director1", "dir123");
        View tab = tasksTab(main);
        waitFor("list", () -> shows(tab, "G101") || shows(tab, "G103"));
        area(tab, "Hongqiao depot");
        // add_task opens the details screen with a fresh id. The id is 36 characters long, the
        // length of a UUID string, and is absent from the server, while isCreated is 1. The city
        // field is filled from the selected area as "ShanghaiHongqiao depot".
        tab.findViewById(R.id.add_task).performClick();
        GroupLearderTaskDetailsActivity details = next(GroupLearderTaskDetailsActivity.class);
        String id = details.getIntent().getStringExtra("TripCleanOrderID");
        assertEquals(36, id.length());
        assertNull(row("tasks", "TripCleanOrderID", id));
        assertEquals(1, details.getIntent().getIntExtra("isCreated", 0));
        waitFor("template", () -> "ShanghaiHongqiao depot".equals(text(details.getWindow().getDecorView(), R.id.city_tv)));
    }

    /** The confirm dialog on show, if any. */
    private static Dialog asked() {
        // Returns the first SystemIOSDialog still showing among all dialogs shown so far, or null
        // when there is none.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof SystemIOSDialog && d.isShowing()) return d;
        return null;
    }

    private static void area(View tab, String name) {
        AdapterView<?> areas = tab.findViewById(R.id.hlv_site_type);
        // Scans the strip's drawn children, not the adapter, and passes each child's index as both
        // position and id. This relies on the first drawn child being position 0.
        for (int i = 0; i < areas.getChildCount(); i++)
            if (find(areas.getChildAt(i), name) != null) areas.performItemClick(areas.getChildAt(i), i, i);
        waitFor(name, () -> true);
    }

    /** The card (its clickable part) showing that train. */
    static View card(View tab, String train) {
        // Walks up from the visible text view to the nearest ancestor with id layout_id. It throws
        // when the train isn't shown or no such ancestor exists.
        for (View v = find(tab, train); v != null; v = (View) v.getParent())
            if (v.getId() == R.id.layout_id) return v;
        throw new AssertionError("no card " + train);
    }

    private static ListView listOf(Activity a, String train) {
        for (View v = find(a.getWindow().getDecorView(), train); v != null; v = (View) v.getParent())
            if (v instanceof ListView) return (ListView) v;
        throw new AssertionError("no list with " + train);
    }

    /** A long press on a list row, as the list hands it to its listener. */
    private static void longPress(Activity a, String train) {
        ListView list = listOf(a, train);
        // Calls the list's long-click listener directly with the child index as position, the way
        // the list would hand the event to it.
        for (int i = 0; i < list.getChildCount(); i++)
            if (find(list.getChildAt(i), train) != null)
                list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(i), i, i);
    }

    /** Taps that day in the calendar's month grid. */
    private static void tapDay(CalendarView calendar, java.util.Calendar day) {
        // Child 1 is taken as the month grid. offset is the weekday of the 1st minus 1 (Sunday is
        // 1), so weeks start on Sunday. i is the day's cell index, and rows is the number of week
        // rows rounded up. For a 31-day month starting Wednesday, offset is 3 and rows is
        // (3+31+6)/7 = 5. Day 10 gives i = 12, which is column 5 and row 1.
        View month = calendar.getChildAt(1);
        java.util.Calendar first = (java.util.Calendar) day.clone();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1, i = offset + day.get(java.util.Calendar.DAY_OF_MONTH) - 1;
        int rows = (offset + first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7;
        float x = (i % 7 + 0.5f) * month.getWidth() / 7, y = (i / 7 + 0.5f) * month.getHeight() / rows;
        // A down and an up at the cell's centre make a tap.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The Tasks tab's own view. */
    static View tasksTab(MainActivity main) {
        // Searches the attached fragments for the Tasks tab fragment and returns its root view.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof TaskTimeGroupLeaderFragment) return f.getView();
        throw new AssertionError("no Tasks tab");
    }

    /** Whether a shown text view under root has exactly that text. */
    static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    static View find(View v, String text) {
        // A view that isn't VISIBLE hides its whole subtree, even children marked visible.
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals needs the whole text to match, so a partial text never counts.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        return null;
    }
}
