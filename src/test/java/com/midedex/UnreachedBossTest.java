/*
 * Drives the director's screens that no menu reaches by opening them directly under Robolectric,
 * after logging in as a director. The tests check both what the screens show and what the test
 * server then holds in its tables. The first test edits and saves two task rosters. The second
 * works the task board fragment through its filters, then opens the deep-clean notes calendar and
 * the two search screens. The static helpers at the end build activities from string extras, click
 * and then drain the main looper, and find visible text; UnreachedOtherTest imports open and tap
 * from here.
 */
package com.midedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.midedex.ui.R;
import com.midedex.ui.calender.CalendarBossActivity;
import com.midedex.ui.main.Fragment.TaskTimeBossMainFragment;
import com.midedex.ui.main.activity.BossSearchStationActivity;
import com.midedex.ui.main.activity.BossSearchTripActivity;
import com.midedex.ui.main.activity.SelectUserViewActivity;
import com.midedex.ui.main.activity.TaskTimeDetailsActivity;
import com.midedex.utils.DateUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The charge's (level 500) screens that nothing in the app opens, opened directly. */
public class UnreachedBossTest extends AppTest {

    @Test
    public void deepCleanRosterSaved() {
        login("director1", "dir123");
        // Trip 2 of G103 is opened by trip with type 1. This screen stays open untouched until the
        // end, when its own save button is pressed.
        TaskTimeDetailsActivity seen = open(TaskTimeDetailsActivity.class, "TripOrderID", "2", "VoyageNumber", "G103", "type", "1");
        // The roster arrives after the screen opens, so reading it before the leader's name shows
        // would race the load.
        waitFor("roster by trip", () -> text(seen.getWindow().getDecorView(), R.id.user_name).equals("Li Hua"));
        assertTrue(screenText(seen).contains("Check the dining car"));

        // A second details screen, trip 1 of G101 with type 2, is the one whose leader and note
        // are edited and saved.
        TaskTimeDetailsActivity d = open(TaskTimeDetailsActivity.class, "TripOrderID", "1", "VoyageNumber", "G101", "type", "2");
        // A filled arrival time marks the loaded roster; add_user is tapped only after that.
        waitFor("roster", () -> !text(d.getWindow().getDecorView(), R.id.arrival_time).isEmpty());
        tap(d.findViewById(R.id.add_user));
        SelectUserViewActivity pick = await(SelectUserViewActivity.class);
        waitFor("leaders", () -> find(pick.getWindow().getDecorView(), "Wang Fang") != null);
        // The matching TextView may have no listener of its own, so tapUp climbs to the row that
        // takes the click.
        tapUp(find(pick.getWindow().getDecorView(), "Wang Fang"));
        tap(pick.findViewById(R.id.actionbar_right_text_click));
        // Robolectric does not route the picker's result back by itself. It is handed to d with
        // the picker's request intent, result code and data, as onActivityResult would get them.
        shadowOf(d).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        tap(d.findViewById(R.id.tv_addTaskNote));
        // The note box is the most recent dialog shown, the one opened by the tap just before.
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.et_content)).setText("Seats first");
        tap(note.findViewById(R.id.btn_send));
        tap(d.findViewById(R.id.actionbar_right_text_click));
        // The success toast is the sign that the save finished.
        waitFor("saved", () -> "保存成功".equals(toast()));
        // The picked leader must now be train 1's deep-clean leader, stored as contact 2002.
        assertEquals("2002", row("trains", "TripTransportationID", "1").getAsJsonObject("Deep").get("LeaderContactID").getAsString());
        assertTrue(server.table("deepNotes").toString().contains("Seats first"));
        // The roster opened by trip is sent from its own screen too.
        JsonElement planned = row("trains", "TripTransportationID", "2").getAsJsonObject("Deep").get("ScheduleDate");
        tap(seen.findViewById(R.id.actionbar_right_text_click));
        waitFor("roster sent", () -> !planned.equals(row("trains", "TripTransportationID", "2").getAsJsonObject("Deep").get("ScheduleDate")));
    }

    @Test
    @Config(qualifiers = "h1600dp") // the day's list is below the month
    public void chargesTaskBoard() {
        login("director1", "dir123");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist inside host before the first
        // wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TaskTimeBossMainFragment()).commitNow();
        waitFor("today's board", () -> screenText(host).contains("G103"));
        // deep cleaning only, for the day
        tap(host.findViewById(R.id.actionbar_right_img_click));
        tap(host.findViewById(R.id.deep_checkbox));
        tap(host.findViewById(R.id.sure_btn));
        waitFor("deep only", () -> cards(host) == 1);
        // normal cleaning only: the deep box, ticked before and now unticked, is off again
        tap(host.findViewById(R.id.actionbar_right_img_click));
        tap(host.findViewById(R.id.deep_checkbox));
        // The normal-cleaning box is ticked alone, so the list must show G101 and no card that
        // cards() counts.
        tap(host.findViewById(R.id.nodeep_checkbox));
        tap(host.findViewById(R.id.sure_btn));
        waitFor("normal tasks", () -> screenText(host).contains("G101"));
        assertEquals("deep-clean cards", 0, cards(host));
        // by period: every train with its days since the last deep clean
        tap(host.findViewById(R.id.actionbar_right_img_click));
        // time_check_box switches to the per-period view, which lists each train once.
        tap(host.findViewById(R.id.time_check_box));
        tap(host.findViewById(R.id.sure_btn));
        // Three cards must appear, and one of them must carry a twelve-day count.
        waitFor("all trains", () -> cards(host) == 3 && screenText(host).contains("12天"));
        // a train's card → its deep-clean notes calendar; a note added for the day
        tapUp(find(host.getWindow().getDecorView(), "G103"));
        // next hands back the calendar that the card's tap started.
        CalendarBossActivity cal = next(CalendarBossActivity.class);
        waitFor("today's notes", () -> screenText(cal).contains("Check the dining car"));
        // (?s) lets .* cross line breaks. After "G103 Beijing" and a newline, the pattern needs
        // two times of the form dd-dd dd:dd, each with an optional " - " after it, then a space.
        assertTrue(screenText(cal).matches("(?s).*G103 Beijing\n(\\d\\d-\\d\\d \\d\\d:\\d\\d( - )?){2} .*")); // the trip's planned times
        tap(cal.findViewById(R.id.actionbar_right_text_click));
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.et_content)).setText("Vacuum the seats");
        tap(note.findViewById(R.id.btn_send));
        waitFor("note listed", () -> screenText(cal).contains("Vacuum the seats"));
        // The seeded note plus the one just sent make two.
        assertEquals(2, server.table("deepNotes").size());
        // The expected time is formatted from each stored NoteDateTime, so the check holds
        // whatever the clock reads. Each note must show as its time, a line break, then its text.
        for (String n : new String[]{"Check the dining car", "Vacuum the seats"}) // each with its time, formatted
            assertTrue(screenText(cal).contains(DateUtils.formatDate(row("deepNotes", "NoteText", n).get("NoteDateTime").getAsString(), "yyyy-MM-dd HH:mm") + "\n" + n));
        // search by text, and the station's trains
        tap(host.findViewById(R.id.actionbar_right_img_click3));
        BossSearchTripActivity search = next(BossSearchTripActivity.class);
        // "G10" matches G101, G103 and G105, and the results must appear in that order.
        type(search, R.id.s_et_search, "G10");
        tap(search.findViewById(R.id.actionbar_right_text_click));
        waitFor("trips found", () -> screenText(search).contains("G101 | G103 | G105"));
        // StationID goes in as an int extra, which open cannot give, so the Intent is built by
        // hand.
        Intent at = new Intent(RuntimeEnvironment.getApplication(), BossSearchStationActivity.class).putExtra("StationID", 201);
        BossSearchStationActivity station = Robolectric.buildActivity(BossSearchStationActivity.class, at).setup().get();
        waitFor("station's trains", () -> screenText(station).contains("G101 | G105"));
        assertFalse(screenText(station).contains("G103"));
    }

    /**
     * Counts the " | " separated pieces of the screen text that start with the last-clean label
     * that deep-clean cards carry. For example, "G101 | 最后一次清洁时间 … | G103" gives 1.
     */
    private static int cards(Activity a) {
        int n = 0;
        for (String t : screenText(a).split(" \\| ")) if (t.startsWith("最后一次清洁时间")) n++;
        return n;
    }

    /**
     * extras are taken as key, value pairs, and every value goes in as a String. An odd count
     * throws at extras[k + 1].
     */
    static <T extends Activity> T open(Class<T> c, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        // setup runs create, start, postCreate, resume and visible, so the returned screen is
        // already showing.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** A click, then the main looper runs (ButterKnife lets the next click through only after that). */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click on the nearest view around that one that takes clicks. */
    static void tapUp(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    static View find(View v, String label) {
        // A hidden view hides its whole subtree from the search, even where a child is itself
        // visible.
        if (v.getVisibility() != View.VISIBLE) return null;
        // The match is on the whole text, so "Wang Fang" does not match "Wang Fang (2)".
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return v;
        // The search is depth-first in child order, so the first match wins.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), label);
            if (f != null) return f;
        }
        return null;
    }
}
