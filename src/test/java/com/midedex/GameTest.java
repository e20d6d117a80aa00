/*
 * Exercises the daily number game tab against the stub server. The tab is opened with the
 * choreographer paused, so it stays paused for the rest of each test, and `until` moves the clock
 * on one 17 ms frame per check. The tests cover several paths: the countdown, jackpot and points;
 * buying a row for 10 points; being refused under 10 points; picking a number; no picking once
 * time is up; the win and lose dialogs; and the past-draws calendar. The seeded users behave
 * differently here: crew1 has 60 points and wins, crew2 has 5 points, and leader2 loses.
 */
package com.midedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.dialog.GameFailureDialog;
import com.midedex.ui.dialog.GameNumDialog;
import com.midedex.ui.dialog.GameSucceedDialog;
import com.midedex.ui.main.activity.GameCalendarActivity;
import com.midedex.utils.PermissionsUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

/** The daily number game. */
public class GameTest extends AppTest {

    /** The game tab also asks for these (location()); the user has allowed them. */
    @Before
    public void grantPermissions() {
        // Both permissions are granted before any activity starts, so no permission request
        // interrupts the game tab.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsUtils.ACCESS_COARSE_LOCATION, PermissionsUtils.READ_EXTERNAL_STORAGE);
    }

    /**
     * Opens the Game tab. Its countdown runs as a many-hour animation, so from here on frames come only
     * as the clock is moved on (a free-running choreographer would play the whole countdown at once).
     */
    private static MainActivity openGame(String user, String password) {
        MainActivity main = login(user, password);
        // The pause has to come before the tab click so that the countdown animation starts under
        // the paused choreographer.
        ShadowChoreographer.setPaused(true);
        main.findViewById(R.id.rb_game).performClick();
        // The game counts as loaded once the list of bought rows has at least one child.
        until("game loaded", () -> ((ListView) main.findViewById(R.id.nlv_pour)).getChildCount() > 0);
        return main;
    }

    /** Like waitFor, moving the clock one frame at a time. */
    private static void until(String what, java.util.function.BooleanSupplier condition) {
        // Each poll first moves the clock on by about one 60 Hz frame and then checks. When to
        // give up is left to waitFor.
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            return condition.getAsBoolean();
        });
    }

    private static int bets() {
        // Counts the rows in the stub server's bets table.
        return server.table("bets").size();
    }

    private static View cell(MainActivity main, int row, int id) {
        // The row index is the child index inside the list, so only rows that are on screen can be
        // reached.
        return ((ListView) main.findViewById(R.id.nlv_pour)).getChildAt(row).findViewById(id);
    }

    /** Presses a key of the number dialog the cell opened. */
    private static void press(int position) {
        // Assumes the latest dialog is the GameNumDialog a cell opened; any other dialog throws
        // ClassCastException.
        GridView keys = ((GameNumDialog) ShadowDialog.getLatestDialog()).getNgvNum();
        // The key position is used both as the position and as the id.
        keys.performItemClick(keys.getChildAt(position), position, position);
    }

    @Test
    public void todaysGameShowsCountdownJackpotPointsRowsAndSendsLocation() {
        MainActivity main = openGame("crew1", "crew123");
        // Four simulated seconds let the game data and the first frames arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Seconds left equal DrawTime (in seconds) minus now in seconds. For example, 9000 seconds
        // left gives 9000 / 3600 = 2, shown as "02".
        long left = server.state().getAsJsonObject("game").get("DrawTime").getAsLong() - System.currentTimeMillis() / 1000;
        assertEquals(String.format("%02d", left / 3600), text(main.findViewById(R.id.ncl_game), R.id.tv_time_hour));
        assertEquals("2.00", text(main.findViewById(R.id.ncl_game), R.id.tv_jackpot_num));
        assertEquals("60", text(main.findViewById(R.id.ncl_game), R.id.tv_integral));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_win_one).getVisibility());
        assertEquals("2", text(cell(main, 0, R.id.rl_pour_two), R.id.tv_pour_two));
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(39.865);
        fix.setLongitude(116.379);
        // Feeds a fix straight into MainActivity's location callback instead of a real location
        // client.
        main.onLocationChanged(fix);
        // crew1's rows use user id 3001. The wait ends once the location has been posted for that
        // user.
        until("location sent", () -> row("locations", "UserID", "3001") != null);
        assertEquals(39.865, row("locations", "UserID", "3001").get("Latitude").getAsDouble(), 1e-6);
    }

    @Test
    public void buyRowCostsTenPointsAndWaitsForNumbers() {
        MainActivity main = openGame("crew1", "crew123");
        int before = bets();
        main.findViewById(R.id.rl_add_pour).performClick();
        until("row bought", () -> bets() == before + 1);
        // Buying a row takes crew1 from 60 points to 60 − 10 = 50.
        assertEquals(50, row("users", "ContactID", "3001").get("Points").getAsInt());
        until("points shown", () -> text(main.findViewById(R.id.ncl_game), R.id.tv_integral).equals("50"));
        main.findViewById(R.id.rl_add_pour).performClick();
        // An always-true condition gives exactly one frame's step, enough for any request from the
        // click to be sent.
        until("no request", () -> true);
        // The second click must not have bought a row, so the count stays at before + 1.
        assertEquals(before + 1, bets());
    }

    @Test
    public void noRowUnderTenPoints() {
        MainActivity main = openGame("crew2", "crew234");
        main.findViewById(R.id.rl_add_pour).performClick();
        until("no request", () -> true);
        // crew2's 5 points stay untouched, because a row costs 10.
        assertEquals(5, row("users", "ContactID", "3002").get("Points").getAsInt());
        assertEquals(null, row("bets", "UserID", "3002"));
    }

    @Test
    public void pickNumberInACell() {
        MainActivity main = openGame("crew1", "crew123");
        cell(main, 0, R.id.rl_pour_two).performClick();
        // In this test, the key at position 6 is expected to store the number 7.
        press(6);
        until("number saved", () -> row("bets", "LottoGameUsersID", "2").get("LottoNumber2").getAsInt() == 7);
        until("row reloaded", () -> text(cell(main, 0, R.id.rl_pour_two), R.id.tv_pour_two).equals("7"));
    }

    @Test
    public void nothingOpensWhenTimeIsUp() {
        // A DrawTime of 0 puts the draw in the past, so the countdown reads zero from the start.
        server.state().getAsJsonObject("game").addProperty("DrawTime", 0);
        MainActivity main = openGame("crew1", "crew123");
        until("time up shown", () -> text(main.findViewById(R.id.ncl_game), R.id.tv_time_second).equals("00"));
        cell(main, 0, R.id.rl_pour_two).performClick();
        until("nothing", () -> true);
        // Tapping a cell after time is up must not open a number dialog.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof GameNumDialog));
    }

    @Test
    public void winnerClaimsPrize() {
        MainActivity main = openGame("crew1", "crew123");
        // crew1 is seeded as today's winner, so the win dialog appears on its own.
        until("win dialog", () -> ShadowDialog.getLatestDialog() instanceof GameSucceedDialog);
        GameSucceedDialog won = (GameSucceedDialog) ShadowDialog.getLatestDialog();
        won.getTvOk().performClick();
        // Claiming the prize takes crew1 from 60 to 160 points, so it adds 100.
        until("prize claimed", () -> row("users", "ContactID", "3001").get("Points").getAsInt() == 160);
        // The dialog hides only after its animation, which needs the frames that `until` supplies.
        until("dialog closed after its animation", () -> !won.isShowing());
        until("points shown", () -> text(main.findViewById(R.id.ncl_game), R.id.tv_integral).equals("160"));
    }

    @Test
    public void loserSeesLoseDialogOnceADay() {
        MainActivity main = openGame("leader2", "lead234");
        until("lose dialog", () -> ShadowDialog.getLatestDialog() instanceof GameFailureDialog);
        ((GameFailureDialog) ShadowDialog.getLatestDialog()).getTvOk().performClick();
        // Switching to another tab and back reloads the game, which gives a chance for a second
        // lose dialog to appear.
        main.findViewById(R.id.rb_take).performClick();
        main.findViewById(R.id.rb_game).performClick();
        until("game loaded", () -> ((ListView) main.findViewById(R.id.nlv_pour)).getChildCount() > 0);
        // Thirty frame steps, about half a simulated second, give any repeated dialog time to
        // show.
        for (int i = 0; i < 30; i++) until("answers", () -> true);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof GameFailureDialog).count());
    }

    @Test
    public void pastDrawsListWinnersPerDay() {
        MainActivity main = openGame("crew1", "crew123");
        main.findViewById(R.id.iv_calendar).performClick();
        GameCalendarActivity cal = next(GameCalendarActivity.class);
        // Today's draw lists Chen Jie along with 500.
        until("winners", () -> screenText(cal).contains("Chen Jie"));
        assertTrue(screenText(cal).contains("500"));
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Taps yesterday, or tomorrow on the 1st, so the tapped day always lies in the month grid
        // on screen.
        MemoTest.tapDay(cal.findViewById(R.id.calendarView), today > 1 ? today - 1 : today + 1);
        until("list redrawn", () -> true);
        assertFalse(screenText(cal).contains("Chen Jie"));
    }
}
