/*
 * Opens problem and message screens directly under Robolectric, each after logging in as the role
 * the screen serves. The tests cover the leader's notices and an empty crew list that is paged
 * further. They also cover a crew member filing a problem through the task, section and
 * sub-section lists, a leader replying, and the problem calendar opening a day's problem. Results
 * are checked on screen and in the server's problems table. shownList and item find and lay out
 * list rows; UnreachedTimelineTest imports both, and TASK1 as well.
 */
package com.midedex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.calender.CalendarActivity;
import com.midedex.ui.main.Fragment.TaskTimeMainFragment;
import com.midedex.ui.main.activity.MessageListActivity;
import com.midedex.ui.main.activity.SubmitProblemActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Screens no job reaches from the launcher, opened directly after logging in as the role their code expects. */
public class UnreachedProblemsTest extends AppTest {
    /**
     * The id of crew1's seeded task; the filed problem must point to it.
     */
    static final String TASK1 = "5f0c6dea-1b2c-4d3e-8f40-000000000001";

    @Test
    public void messagesListTheLeadersProblemNotices() {
        login("leader1", "lead123");
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        // The leader's message list must include the seeded problem's text.
        waitFor("the leader's problem notice", () -> screenText(messages).contains("Stain on seat 5A"));
    }

    @Test
    public void crewWithoutMessagesLoadsMoreOfNothing() {
        login("crew2", "crew234");
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        // The list is held from the start so its adapter can be counted after paging.
        RecyclerView rows = messages.findViewById(R.id.recyclerView);
        waitFor("the first page", () -> true); // crew2 has no messages
        // Pulling up on the refresh frame asks for the next page. idleFor then moves the main
        // looper's clock 500 ms, so tasks posted with a delay also run.
        TeamTest.pullUp(messages.findViewById(R.id.ptr_frame));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor("the next page", () -> true);
        // With no messages, loading a further page must still leave zero rows.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void crewReportsAProblemByCarriageSection() {
        MainActivity main = login("crew1", "crew123");
        // commitNow puts the crew timeline in the main screen's container at once, so shownList
        // finds it right away.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_layout, new TaskTimeMainFragment()).commitNow();
        waitFor("the crew's task today", () -> shownList(main).getAdapter().getItemCount() == 2); // date header, G101
        // Tapping the task's card turns the same list into the four sections of the task.
        item(shownList(main), 1).findViewById(R.id.task_item_bj).performClick();
        waitFor("sections", () -> shownList(main).getAdapter().getItemCount() == 4);
        item(shownList(main), 0).performClick(); // Seats
        // The tap's queued work must run before the list is counted again.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor("sub-sections", () -> shownList(main).getAdapter().getItemCount() == 2);
        item(shownList(main), 0).performClick(); // Seat surface, no problem yet
        SubmitProblemActivity submit = next(SubmitProblemActivity.class);
        waitFor("submit button", () -> submit.findViewById(R.id.submitBtn).getVisibility() == View.VISIBLE);
        // Submitting with nothing typed must be refused with the empty-input toast.
        submit.findViewById(R.id.submitBtn).performClick();
        assertEquals("输入不能为空", toast());
        type(submit, R.id.carriage_num, "ZE200103");
        type(submit, R.id.problem_message_edit, "Seat 3C torn");
        submit.findViewById(R.id.submitBtn).performClick();
        waitFor("saved problem", () -> row("problems", "ProblemText", "Seat 3C torn") != null);
        JsonObject q = row("problems", "ProblemText", "Seat 3C torn");
        // Four fields are joined with | to check them in one assertion. They are crew1's task,
        // contact 3001, the typed carriage code, and section 1 from the sub-section tapped.
        assertEquals(TASK1 + "|3001|ZE200103|1", q.get("TripCleanOrderID").getAsString() + "|" + q.get("ContactID").getAsString() + "|"
                + q.get("TripTransCode").getAsString() + "|" + q.get("TripTransSectionID").getAsString());
    }

    @Test
    public void leaderRepliesToAProblem() {
        login("leader1", "lead123");
        // The Intent is built by hand because TripTransSectionID is an int extra. In this mode the
        // submit button asks for a reply instead of saving.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SubmitProblemActivity.class).putExtra("TripOrderProbleID", "1")
                .putExtra("type", "nomodify").putExtra("Allocate", "1").putExtra("TripTransSectionID", 1);
        SubmitProblemActivity problem = Robolectric.buildActivity(SubmitProblemActivity.class, open).setup().get();
        waitFor("the problem", () -> "Stain on seat 5A".equals(text(problem.getWindow().getDecorView(), R.id.problem_message_edit)));
        problem.findViewById(R.id.submitBtn).performClick();
        // The root view of the dialog's content is searched, so that btn_send is found in the same
        // window as the text box.
        View popup = ShadowDialog.getLatestDialog().findViewById(R.id.et_content).getRootView();
        ((EditText) popup.findViewById(R.id.et_content)).setText("Please redo row 5");
        popup.findViewById(R.id.btn_send).performClick();
        waitFor("reply shown", () -> screenText(problem).contains("Please redo row 5"));
        // The new reply sits at index 1, after the seeded reply at index 0.
        assertEquals("Please redo row 5", row("problems", "OrderProblemID", "1").getAsJsonArray("ReplyList").get(1).getAsJsonObject().get("ActionText").getAsString());
    }

    @Test
    public void problemCalendarListsTheDaysProblemsAndOpensOne() {
        login("leader1", "lead123");
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        // Taps today's cell, numbered by the device calendar's day of the month.
        MemoTest.tapDay(calendar.findViewById(R.id.calendarView), java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH));
        RecyclerView day = calendar.findViewById(R.id.recyclerView);
        waitFor("today's problem", () -> screenText(calendar).contains("Wash basin blocked"));
        assertEquals(1, day.getAdapter().getItemCount());
        item(day, 0).performClick();
        SubmitProblemActivity problem = next(SubmitProblemActivity.class);
        // The row passes problem 2 on as a String extra.
        assertEquals("2", problem.getIntent().getStringExtra("TripOrderProbleID"));
        waitFor("the problem's carriage", () -> "ZE200102".equals(text(problem.getWindow().getDecorView(), R.id.carriage_num)));
    }

    /** The list of the fragment shown in the main screen's container. */
    static RecyclerView shownList(MainActivity main) {
        // Pending fragment and adapter work runs first, so the list found reflects the last tap.
        shadowOf(Looper.getMainLooper()).idle();
        // This looks up the fragment currently in the container and would throw if none were
        // there.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_layout).getView().findViewById(R.id.recyclerView);
    }

    /** The item view at a list position, laid out as on screen. */
    static View item(RecyclerView list, int position) {
        // Lays the list out at 320 × 800 px so that it creates view holders. A position outside
        // what fits has no holder, and the .itemView call then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
