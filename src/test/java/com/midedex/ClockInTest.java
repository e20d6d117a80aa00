package com.midedex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.JsonObject;
import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.WorkRecordActivity;
import com.midedex.ui.fragment.DownWokeFragment;
import com.midedex.ui.fragment.LeaveWokeFragment;
import com.midedex.ui.fragment.UpWokeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Clock in, clock out, records by month, leave. */
public class ClockInTest extends AppTest {

    private static WorkRecordActivity openClockIn(String user, String password) {
        MainActivity main = login(user, password);
        // The clock-in row starts the record screen straight away, so next can read the started
        // activity without waiting.
        main.findViewById(R.id.daka_layout).performClick();
        return next(WorkRecordActivity.class);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T frag(WorkRecordActivity work, Class<T> type) {
        // Returns the first fragment of that class held by the activity's fragment manager, and
        // fails the test if none is there.
        for (Fragment f : work.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void askForLeave() {
        WorkRecordActivity work = openClockIn("crew3", "crew345");
        work.findViewById(R.id.rb_woke_leave).performClick();
        waitFor("leave history", () -> screenText(work).contains("Fever"));
        type(work, R.id.ed_leave_msg, "Dentist");
        work.findViewById(R.id.rb_mingtian).performClick();
        work.findViewById(R.id.btn_leave_tijiao).performClick();
        waitFor("saved", () -> row("leaves", "SickReason", "Dentist") != null);
        // 3003 is crew3's contact ID, so the request was filed for the logged-in user.
        assertEquals("3003", row("leaves", "SickReason", "Dentist").get("ContactID").getAsString());
        waitFor("success toast", () -> work.getString(R.string.for_successful).equals(toast()));
        ListView history = frag(work, LeaveWokeFragment.class).getView().findViewById(R.id.nlv_woke_list);
        // After the reload, the list is expected to hold two entries, including the new request.
        waitFor("history", () -> history.getAdapter().getCount() == 2);
    }

    /** The position fix (to the location listener the fragment registered) and the fence event the geofence client broadcasts. */
    private static void arriveAtDepot(WorkRecordActivity work, AMapLocationListener fragment, String action) {
        // A GPS fix at the depot's coordinates is passed straight to the listener, as a location
        // update would be.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(39.865);
        fix.setLongitude(116.379);
        fragment.onLocationChanged(fix);
        Intent enter = new Intent(action);
        // The extras carry the fence event and the fence id for the receiver that the action
        // names.
        enter.putExtra("event", 1);
        enter.putExtra("customId", "1");
        work.sendBroadcast(enter);
    }

    @Test
    public void clockInOutsideThenInside() {
        WorkRecordActivity work = openClockIn("crew2", "crew234");
        UpWokeFragment up = frag(work, UpWokeFragment.class);
        View root = up.getView();
        ListView records = root.findViewById(R.id.nlv_woke_list);
        // Both the records and the end of the loading dialog must be in place before the status
        // text is read.
        waitFor("loaded", () -> records.getAdapter().getCount() > 0 && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(work.getString(R.string.clock_out_of_range), text(root, R.id.tv_woke_clock));
        // Try: outside every fence → warning, then "clock anyway"
        root.findViewById(R.id.rl_woke_clock).performClick();
        Dialog warn = ShadowDialog.getLatestDialog();
        assertEquals(work.getString(R.string.not_on_the_clock), text(warn.getWindow().getDecorView(), R.id.tv_dimission_title));
        // In the warning dialog, tv_clear is the button that clocks in anyway.
        warn.findViewById(R.id.tv_clear).performClick();
        waitFor("clocked outside", () -> row("shifts", "ContactID", "3002") != null);
        // InsideZone 0 records that this clock-in was made outside the fence.
        assertEquals(0, row("shifts", "ContactID", "3002").get("InsideZone").getAsInt());
        // At the depot: the button updates the clock-in, now inside
        arriveAtDepot(work, up, UpWokeFragment.GEOFENCE_BROADCAST_ACTION);
        // Once inside, the status shows the update label, and the next tap rewrites the same
        // shifts row, which is the first one for 3002.
        waitFor("inside", () -> text(root, R.id.tv_woke_clock).equals(work.getString(R.string.update_the_clock_in)));
        root.findViewById(R.id.rl_woke_clock).performClick();
        waitFor("tick", () -> root.findViewById(R.id.iv_woke_right).getVisibility() == View.VISIBLE);
        JsonObject shift = row("shifts", "ContactID", "3002");
        assertEquals(1, shift.get("InsideZone").getAsInt());
        // isStart 1 marks a clock-in.
        assertEquals(1, shift.get("isStart").getAsInt());
    }

    @Test
    public void clockOutAndBrowseMonths() {
        WorkRecordActivity work = openClockIn("crew1", "crew123");
        work.findViewById(R.id.rb_woke_done).performClick();
        // Running the looper once lets the tab switch attach the fragment before frag looks for
        // it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DownWokeFragment down = frag(work, DownWokeFragment.class);
        View root = down.getView();
        ListView records = root.findViewById(R.id.nlv_woke_list);
        waitFor("this month", () -> records.getAdapter().getCount() > 0);
        arriveAtDepot(work, down, DownWokeFragment.GEOFENCE_BROADCAST_ACTION);
        waitFor("inside", () -> text(root, R.id.tv_woke_clock).equals(work.getString(R.string.clock_out)));
        root.findViewById(R.id.rl_woke_clock).performClick();
        waitFor("clocked out", () -> root.findViewById(R.id.iv_woke_right).getVisibility() == View.VISIBLE
                && !ShadowDialog.getLatestDialog().isShowing());
        // Reads the third row of shifts, where this clock-out is expected to be stored.
        JsonObject out = server.table("shifts").get(2).getAsJsonObject();
        // isStart 0 marks a clock-out, made inside the fence.
        assertEquals(0, out.get("isStart").getAsInt());
        assertEquals(1, out.get("InsideZone").getAsInt());
        // Another month from the year-month wheel
        work.findViewById(R.id.iv_calendar).performClick();
        // The calendar icon opens a dialog with the year-month wheel. setInitPosition sets the
        // offset directly without animating, so no selection callback fires.
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((com.midedex.view.wheel.WheelView) wheel.findViewById(R.id.wv_data)).setInitPosition(0); // the year wheel turned back to 2014
        // Confirming applies the date the wheel shows.
        wheel.findViewById(R.id.sure_tv).performClick();
        java.util.Calendar month = java.util.Calendar.getInstance();
        month.set(2014, month.get(java.util.Calendar.MONTH), 1); // 2014, in this month
        // The month is formatted with two digits, for example 2014-03 when the test runs in March.
        assertEquals(String.format("2014-%02d", month.get(java.util.Calendar.MONTH) + 1), text(root, R.id.tv_woke_time));
        // One record per day of that month is expected, using Calendar's day count, which handles
        // months of 28 to 31 days.
        waitFor("that month", () -> records.getAdapter().getCount() == month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
    }
}
