/*
 * Drives one user through a whole exam against the stub server, using the helpers inherited from
 * AppTest. The path runs from the group list to the paper list, then the start screen, then the
 * answer screen, then the score dialog, and finally back to the paper list, where the finished
 * paper is refused. The answer screen is built by hand from the intent the start screen issued, so
 * the test keeps its ActivityController and can hand the second question to the same instance
 * through newIntent. The choreographer stays paused while answers are given so the per-question
 * countdown cannot run out early. It is released only to let the last question expire.
 */
package com.midedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.TestActivity;
import com.midedex.ui.main.activity.TestAnswerActivity;
import com.midedex.ui.main.activity.TestFirstListActivity;
import com.midedex.ui.main.activity.TestSecondListActivity;

import org.junit.Test;

import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** Pick a test, answer it, get the score. */
public class ExamTest extends AppTest {

    /** Like waitFor, for a screen whose countdown must not run out: the clock moves one frame at a time. */
    private static void tick(String what, java.util.function.BooleanSupplier condition) {
        // The loop makes at most 1000 rounds of 20 simulated ms, so the clock can move on by up to
        // 20 seconds before the wait gives up.
        for (int i = 0; i < 1000; i++) {
            // Moves the paused main looper's clock on by one 20 ms step and runs everything that
            // became due in it, frames included, so the countdown advances only by that much per
            // check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            // The short real sleep lets work on other threads progress between checks.
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    @Test
    public void answerATestAndGetTheScore() {
        MainActivity main = login("crew1", "crew123");
        main.findViewById(R.id.test_layout).performClick();
        TestFirstListActivity first = next(TestFirstListActivity.class);
        ExpandableListView groups = first.findViewById(R.id.elv_cultivate_list);
        // The seeded data holds exactly one test group.
        waitFor("test groups", () -> groups.getCount() == 1);
        assertTrue(screenText(first).contains("Cleaning basics"));
        groups.performItemClick(groups.getChildAt(0), 0, 0);
        TestSecondListActivity second = next(TestSecondListActivity.class);
        RecyclerView papers = second.findViewById(R.id.recyclerView);
        // The chosen group holds two papers; the first one is opened.
        waitFor("papers", () -> papers.getChildCount() == 2);
        papers.getChildAt(0).performClick();
        TestActivity start = next(TestActivity.class);
        // Waits until the total-questions field mentions 2, meaning the paper's two questions have
        // arrived.
        waitFor("questions", () -> text(start.getWindow().getDecorView(), R.id.tv_alltest).contains("2"));
        start.findViewById(R.id.tv_test_frist_answer).performClick();
        // Takes the intent the start button fired, which removes it from the queue, so the answer
        // screen is not started a second time.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShadowChoreographer.setPaused(true); // the per-question countdown stands still while the user answers
        // setup() takes the activity through create, start, resume and becoming visible. Keeping
        // the controller lets the second question reach this same instance later.
        ActivityController<TestAnswerActivity> c = Robolectric.buildActivity(TestAnswerActivity.class, i).setup();
        TestAnswerActivity answer = c.get();
        // The option list can only be clicked once the screen has been laid out.
        tick("the screen laid out", () -> answer.findViewById(R.id.tv_test_next).isAttachedToWindow());
        ListView options = answer.findViewById(R.id.lv_test_answer);
        options.performItemClick(null, 0, 0); // "Blue cloth", right
        answer.findViewById(R.id.tv_test_next).performClick();
        // Peeking leaves the intent in the queue; the next line removes it and delivers it.
        tick("next question", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Question 2 arrives as a new intent to the existing activity, so `answer` still refers to
        // the live screen.
        c.newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tick("question 2", () -> screenText(answer).contains("Once a week"));
        // Try: next with no option chosen; then the time runs out and the question goes unanswered
        answer.findViewById(R.id.tv_test_next).performClick();
        assertEquals(answer.getString(R.string.please_choose_an_answer), toast());
        ShadowChoreographer.setPaused(false);
        // With frames running freely again, 61 simulated seconds are enough here for question 2's
        // countdown to run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        tick("score", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_test_fen) != null);
        // The row for question 1 must hold the stored value 11 for the option chosen above.
        assertEquals(11, row("answers", "TrainingQuestionID", "1").get("Answer").getAsInt());
        assertEquals(-1, row("answers", "TrainingQuestionID", "2").get("Answer").getAsInt()); // sent as 100, unanswered
        // One right answer out of two gives 1 / 2 = 50.
        assertEquals("50", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_test_fen));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_test_ok).performClick();
        // The dialog's OK button closes the answer screen.
        assertTrue(answer.isFinishing());
        // Try: the finished paper
        groups.performItemClick(groups.getChildAt(0), 0, 0);
        TestSecondListActivity again = next(TestSecondListActivity.class);
        RecyclerView done = again.findViewById(R.id.recyclerView);
        // Waits until the adapter's pending updates have been applied and layout has finished, so
        // the rows show the reloaded papers.
        tick("papers again", () -> done.getChildCount() == 2 && !done.hasPendingAdapterUpdates() && !done.isLayoutRequested());
        // each paper's own pass mark: 50% correct is under the first one's 60%
        assertEquals("60% 80%", text(done.getChildAt(0), R.id.tv_item_second_jige) + " " + text(done.getChildAt(1), R.id.tv_item_second_jige));
        // A finished paper does not open; it only produces the toast checked below.
        done.getChildAt(0).performClick();
        assertEquals(again.getString(R.string.the_examination_paper_has_been_finished), toast());
    }
}
