/*
 * Logs in from MainActivity as leader1 or director1 and walks the drawer entries for linking
 * members to a leader, copying tasks, the deep-cleaning list, promotion, resignation and the
 * report page. Results are checked in the server's tables through row and server.table. Screens
 * opened for a result, such as the staff and crew pickers and the calendar, are confirmed with
 * their own views and then handed back with returnResult. That hand-back must come before the
 * caller's next step reads the choice. tapItem and textOf find a list item by text anywhere in its
 * view tree, and pullUp feeds a synthetic drag to load the next page of a list.
 */
package com.midedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.ui.MainActivity;
import com.midedex.ui.Permission.PermissionChangeActivity;
import com.midedex.ui.Permission.UserClassifySelectActivity;
import com.midedex.ui.R;
import com.midedex.ui.calender.CalendarTimeActivity;
import com.midedex.ui.main.activity.DepthCleaningActivity;
import com.midedex.ui.main.activity.DimissionActivity;
import com.midedex.ui.main.activity.SelectUserViewActivity;
import com.midedex.ui.main.activity.WebBaoBiaoActivity;
import com.midedex.ui.main.taskdetails.activity.CopyTaskActivity;
import com.midedex.ui.main.taskdetails.activity.RelevanceUserActivity;
import com.tencent.smtt.sdk.WebView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Team management, resignations and reports, from the main screen's drawer. */
public class TeamTest extends AppTest {

    @Test
    public void leaderLinksMemberToSelf() {
        MainActivity main = login("leader1", "lead123");
        main.findViewById(R.id.guanlian_user_layout).performClick();
        RelevanceUserActivity rel = next(RelevanceUserActivity.class);
        // Liu Yang must show first, so the member list has loaded before add is pressed.
        waitFor("own members", () -> screenText(rel).contains("Liu Yang"));
        addMember(rel, "Zhou Lei");
        // After Zhou Lei is added, the users row with ContactID 3003 must carry LeaderID 2001, the
        // id this test expects for leader1.
        waitFor("crew3 linked", () -> "2001".equals(row("users", "ContactID", "3003").get("LeaderID").getAsString()));
        waitFor("reloaded", () -> screenText(rel).contains("Zhou Lei"));
    }

    @Test
    public void directorPicksLeaderAndLinksMember() {
        MainActivity main = login("director1", "dir123");
        main.findViewById(R.id.guanlian_user_layout).performClick();
        RelevanceUserActivity rel = next(RelevanceUserActivity.class);
        AdapterView<?> leaders = rel.findViewById(R.id.hlv_gruplist);
        waitFor("leader1's members", () -> screenText(rel).contains("Liu Yang"));
        // Clicks the second leader, at position 1. getView(1, null, leaders) builds the item view
        // that performItemClick is given.
        leaders.performItemClick(leaders.getAdapter().getView(1, null, leaders), 1, 1);
        waitFor("leader2's members", () -> screenText(rel).contains("Sun Li"));
        addMember(rel, "Chen Jie");
        // Chen Jie, ContactID 3001, moves to LeaderID 2002, which belongs to the leader chosen
        // above.
        waitFor("crew1 linked", () -> "2002".equals(row("users", "ContactID", "3001").get("LeaderID").getAsString()));
        // ContactID 3004, Sun Li, shown in leader2's list above, still has LeaderID 2002, so
        // adding one member leaves the existing ones in place.
        assertEquals("2002", row("users", "ContactID", "3004").get("LeaderID").getAsString());
    }

    /** "add" on the linking screen, the member picked among all staff, "done". */
    private static void addMember(RelevanceUserActivity rel, String name) {
        rel.findViewById(R.id.add_member).performClick();
        SelectUserViewActivity pick = next(SelectUserViewActivity.class);
        waitFor("all staff", () -> screenText(pick).contains(name));
        // The click goes to the user_layout view inside the matching item, not through the grid's
        // item click.
        tapItem(pick.findViewById(R.id.gv_all_layout), name, R.id.user_layout);
        pick.findViewById(R.id.actionbar_right_text_click).performClick();
        // The picker's result is handed back only after the done click has set it.
        returnResult(pick, rel);
    }

    @Test
    public void directorCopiesTasksToTomorrow() {
        MainActivity main = login("director1", "dir123");
        main.findViewById(R.id.copy_layout).performClick();
        CopyTaskActivity copy = next(CopyTaskActivity.class);
        copy.findViewById(R.id.train_work_type).performClick();
        // The wheel's entry is confirmed as it stands. For train_work_type that gives Terminal
        // Full, as the next check shows.
        confirmWheel();
        assertEquals("Terminal Full", text(copy.getWindow().getDecorView(), R.id.train_work_type));
        copy.findViewById(R.id.work_time_tv).performClick();
        confirmWheel();
        copy.findViewById(R.id.start_time_tv).performClick();
        CalendarTimeActivity cal = next(CalendarTimeActivity.class);
        // The calendar is confirmed without a date being picked, so its preset date is the one
        // returned.
        cal.findViewById(R.id.actionbar_right_text_click).performClick();
        returnResult(cal, copy);
        RecyclerView rows = copy.findViewById(R.id.recyclerView);
        waitFor("today's G101", () -> screenText(copy).contains("G101"));
        // The latest dialog is kept before submit. Because submit opens no new one, assertSame
        // proves that nothing is sent while no row is ticked.
        Dialog lastRequest = ShadowDialog.getLatestDialog();
        copy.findViewById(R.id.submitBtn).performClick();
        assertSame("nothing ticked, nothing sent", lastRequest, ShadowDialog.getLatestDialog());
        // The task count is taken before the real submit, so the copy appears as exactly one more
        // row, stored at index tasks.
        int tasks = server.table("tasks").size();
        waitFor("next frame", () -> true);
        copy.findViewById(R.id.select_leader).performClick();
        SelectUserViewActivity pick = next(SelectUserViewActivity.class);
        waitFor("leaders", () -> screenText(pick).contains("Wang Fang"));
        tapItem(pick.findViewById(R.id.gv_all_layout), "Wang Fang", R.id.user_layout);
        pick.findViewById(R.id.actionbar_right_text_click).performClick();
        returnResult(pick, copy);
        // Ticks the first row, today's G101, so submit has one task to copy.
        rows.getChildAt(0).findViewById(R.id.name_check).performClick();
        copy.findViewById(R.id.submitBtn).performClick();
        waitFor("copied", () -> server.table("tasks").size() == tasks + 1);
        JsonObject t = server.table("tasks").get(tasks).getAsJsonObject();
        assertEquals("G101", t.get("VoyageNumber").getAsString());
        // Leaders is compared as JSON text; Wang Fang, picked above, goes out as id 2002.
        assertEquals("[\"2002\"]", t.get("Leaders").toString());
    }

    @Test
    public void directorSeesDeepCleaningDue() {
        // Epoch seconds six days back. For example, a now of 1,000,000 s gives 1,000,000 minus
        // 518,400, which is 481,600; the value is stored as a string.
        long sixDaysAgo = System.currentTimeMillis() / 1000 - 6 * 86400;
        // Ten trains, CRH2-0 to CRH2-9, are added on top of the seeded ones, so the list needs a
        // second page.
        for (int i = 0; i < 10; i++)
            server.table("trains").add(new JsonParser().parse("{'TransDet':'CRH2-" + i + "','LastCleanTime':'" + sixDaysAgo + "'}"));
        MainActivity main = login("director1", "dir123");
        main.findViewById(R.id.depth_cleaning_layout).performClick();
        DepthCleaningActivity deep = next(DepthCleaningActivity.class);
        waitFor("due list", () -> screenText(deep).contains("CR400AF-2001"));
        RecyclerView rows = deep.findViewById(R.id.recyclerView);
        View first = rows.getChildAt(0);
        // The first row, a seeded train, shows 12 with the first background drawable. The second
        // row gets the third drawable.
        assertEquals("12", text(first, R.id.tv_item_depth_cleaning_num));
        assertEquals(R.drawable.item_depth_cleaning1, shadowOf(first.findViewById(R.id.rl_item_depth_cleaning).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.item_depth_cleaning3,
                shadowOf(rows.getChildAt(1).findViewById(R.id.rl_item_depth_cleaning).getBackground()).getCreatedFromResId());
        // The first page holds ten rows. After the pull-up the count must reach 13, meaning three
        // more rows came from the second page.
        assertEquals(10, rows.getAdapter().getItemCount());
        // Scrolls to the end, so the pull-up starts with the list at its bottom.
        rows.scrollBy(0, 10000);
        pullUp(deep.findViewById(R.id.ptr_frame));
        // Moves the main looper's clock on by 500 ms, so work the release posted with a delay can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor("second page", () -> rows.getAdapter().getItemCount() == 13);
        // Scrolls again, so the rows now at the end are bound and CRH2-9 appears in the screen
        // text.
        rows.scrollBy(0, 10000);
        waitFor("last rows shown", () -> screenText(deep).contains("CRH2-9"));
    }

    /** A finger drags the list up past its end and lets go. */
    static void pullUp(View frame) {
        long t = SystemClock.uptimeMillis();
        // The drag starts in the middle of the frame, 10 px above its bottom edge.
        float x = frame.getWidth() / 2f, y = frame.getHeight() - 10;
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Five moves are sent 20 ms apart, each 100 px further up, from y minus 100 to y minus
        // 500.
        for (int i = 1; i <= 5; i++) frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y - 100 * i, 0));
        // The finger lifts at t plus 120, after the last move at t plus 100, at the same height of
        // y minus 500.
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 500, 0));
    }

    @Test
    public void directorPromotesCrewToLeader() {
        MainActivity main = login("director1", "dir123");
        main.findViewById(R.id.permission_layout).performClick();
        PermissionChangeActivity perm = next(PermissionChangeActivity.class);
        Dialog shown = ShadowDialog.getLatestDialog();
        perm.findViewById(R.id.tv_permission_change).performClick();
        // With nobody picked, the change button opens no confirm dialog, so the latest dialog
        // stays the same object.
        assertSame("nobody picked, no confirm", shown, ShadowDialog.getLatestDialog());
        perm.findViewById(R.id.rl_add_select).performClick();
        UserClassifySelectActivity pick = next(UserClassifySelectActivity.class);
        GridView crew = pick.findViewById(R.id.gv_all_layout);
        waitFor("crew", () -> crew.getAdapter().getCount() > 0);
        // Picks the first crew entry, which the name check below shows to be Chen Jie.
        crew.performItemClick(crew.getAdapter().getView(0, null, crew), 0, 0);
        returnResult(pick, perm);
        // The picked person's name is shown followed by the crew role string in brackets.
        assertEquals("Chen Jie(" + perm.getString(R.string.crew) + ")", text(perm.getWindow().getDecorView(), R.id.tv_user_name));
        perm.findViewById(R.id.tv_permission_change).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // After tv_ok in the confirm dialog, the Level of ContactID 3001 must read 400.
        waitFor("promoted", () -> row("users", "ContactID", "3001").get("Level").getAsInt() == 400);
        waitFor("toast", () -> perm.getString(R.string.modify_successfully).equals(toast()));
    }

    @Test
    public void directorFilesResignationAndSeesRecord() {
        MainActivity main = login("director1", "dir123");
        main.findViewById(R.id.lizhi_layout).performClick();
        DimissionActivity dim = next(DimissionActivity.class);
        dim.findViewById(R.id.rb_dimission_list).performClick();
        // The list tab first shows the no-record text, so the final check proves that the record
        // is new.
        waitFor("no records yet", () -> screenText(dim).contains(dim.getString(R.string.no_record_of_leaving_office)));
        dim.findViewById(R.id.rb_dimission_do).performClick();
        waitFor("form", () -> dim.findViewById(R.id.ngv_user_list) != null);
        GridView people = dim.findViewById(R.id.ngv_user_list);
        // Item 0 of the people grid opens the staff picker.
        people.performItemClick(people.getAdapter().getView(0, null, people), 0, 0);
        SelectUserViewActivity pick = next(SelectUserViewActivity.class);
        waitFor("staff", () -> screenText(pick).contains("Sun Li"));
        tapItem(pick.findViewById(R.id.gv_all_layout), "Sun Li", R.id.user_layout);
        pick.findViewById(R.id.actionbar_right_text_click).performClick();
        returnResult(pick, dim);
        dim.findViewById(R.id.rl_dimission_time).performClick();
        // Clicks the child at index 2 of the first child of the date dialog's content root. This
        // depends on that exact view layout, and the date saved is checked below as today.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        dim.findViewById(R.id.tv_dimission_do).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Submitting and confirming with no reason gives the reason toast. The reason is typed
        // only afterwards.
        assertEquals(dim.getString(R.string.please_enter_your_reason_for_leaving), toast());
        type(dim, R.id.ed_dimission_do, "Moving away");
        dim.findViewById(R.id.tv_dimission_do).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Waits for the quits row of ContactID 3004, then checks the user's Quit flag of 1, the
        // reason, and today's date in yyyy-MM-dd.
        waitFor("resigned", () -> row("quits", "ContactID", "3004") != null);
        assertEquals(1, row("users", "ContactID", "3004").get("Quit").getAsInt());
        assertEquals("Moving away", row("quits", "ContactID", "3004").get("Reason").getAsString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), row("quits", "ContactID", "3004").get("DismissDate").getAsString());
        dim.findViewById(R.id.rb_dimission_list).performClick();
        waitFor("record", () -> screenText(dim).contains("Sun Li") && !screenText(dim).contains(dim.getString(R.string.no_record_of_leaving_office)));
    }

    @Test
    public void leaderOpensReport() {
        MainActivity main = login("leader1", "lead123");
        main.findViewById(R.id.baobiao_layout).performClick();
        WebBaoBiaoActivity report = next(WebBaoBiaoActivity.class);
        WebView web = report.findViewById(R.id.web);
        // The wait ends once the WebView reports a URL.
        waitFor("report page", () -> web.getUrl() != null);
        assertTrue(web.getUrl().startsWith(HttpUrlUtils.urlH5 + "/Default.aspx?RefPage="));
    }

    /** Confirms the wheel dialog just opened once its items have loaded. */
    private static void confirmWheel() {
        // Uses the confirm helper of TaskDetailsInfoTest.
        TaskDetailsInfoTest.confirm();
    }

    /** Clicks the view (clickId) inside the item of a grid or list that shows the text. */
    private static void tapItem(AdapterView<?> list, String shown, int clickId) {
        // Each item is built with getView(i, null, list) instead of read from laid-out children,
        // so items count whether or not they are on screen. The first item whose text contains
        // shown wins.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (textOf(item).contains(shown)) {
                item.findViewById(clickId).performClick();
                return;
            }
        }
        // Fails the test when no item matches.
        throw new AssertionError("no item shows " + shown);
    }

    /**
     * Collects the text of v and of every TextView below it, depth-first, each followed by |. For
     * example, a layout holding TextViews A and B gives "A|B|", so contains(shown) matches within
     * any one of them.
     */
    private static String textOf(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(textOf(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** Hands the result a finished picker set back to the activity that started it. */
    private static void returnResult(Activity picker, Activity caller) {
        ShadowActivity s = shadowOf(picker);
        // Takes the caller's next queued started-for-result intent, which is the one that opened
        // this picker. Hand pickers back in the order they were launched.
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        // The result code and data are whatever the picker set before it finished.
        shadowOf(caller).receiveResult(started, s.getResultCode(), s.getResultIntent());
    }
}
