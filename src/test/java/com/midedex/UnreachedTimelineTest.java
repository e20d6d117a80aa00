package com.midedex;

import static com.midedex.UnreachedProblemsTest.item;
import static com.midedex.UnreachedProblemsTest.shownList;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.main.Fragment.TaskTimeMainFragment;
import com.midedex.ui.main.activity.TaskTimeDetailsActivity;
import com.midedex.ui.main.activity.TaskTimeOtherDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

/** The old task timeline and its task actions, opened directly after logging in as a group leader. */
public class UnreachedTimelineTest extends AppTest {
    static final String TASK1 = UnreachedProblemsTest.TASK1, TASK2 = "5f0c6dea-1b2c-4d3e-8f40-000000000002";

    /** The leader's timeline for today, then a started task's "complete". */
    @Test
    public void leaderCompletesAStartedTaskFromTheTimeline() {
        MainActivity main = timeline("leader1", "lead123");
        assertEquals("G101", text(item(shownList(main), 1), R.id.train_name));
        item(shownList(main), 1).findViewById(R.id.task_item_bj).performClick();
        waitFor("sections", () -> shownList(main).getAdapter().getItemCount() == 4);
        main.getSupportFragmentManager().findFragmentById(R.id.fragment_layout).getView().findViewById(R.id.right_btn).performClick();
        waitFor("task done", () -> row("tasks", "TripCleanOrderID", TASK1).get("TaskState").getAsInt() == 2);
    }

    /** An unstarted task of the leader opens its details; "start task" saves leader and members and starts it. */
    @Test
    public void leaderStartsAnUnstartedTaskFromItsDetails() {
        MainActivity main = timeline("leader2", "lead234");
        item(shownList(main), 1).findViewById(R.id.task_item_bj).performClick();
        TaskTimeDetailsActivity details = next(TaskTimeDetailsActivity.class);
        waitFor("details", () -> "Shanghai".equals(text(details.getWindow().getDecorView(), R.id.start_train)));
        details.findViewById(R.id.right_btn).performClick();
        waitFor("task started", () -> row("tasks", "TripCleanOrderID", TASK2).get("TaskState").getAsInt() == 1);
        assertEquals("[\"2002\"] [\"3003\",\"3004\"]", row("tasks", "TripCleanOrderID", TASK2).get("Leaders") + " "
                + row("tasks", "TripCleanOrderID", TASK2).get("Members"));
    }

    /** A new task without members cannot start; "save task" stores it with its leader. */
    @Test
    public void newTaskNeedsMembersToStartAndSavesWithout() {
        login("leader2", "lead234");
        String id = UUID.randomUUID().toString();
        TaskTimeDetailsActivity details = Robolectric.buildActivity(TaskTimeDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TaskTimeDetailsActivity.class).putExtra("TripOrderID", id).putExtra("Allocate", "1")).setup().get();
        details.findViewById(R.id.right_btn).performClick();
        assertEquals("未选择组员", toast());
        details.findViewById(R.id.left_btn).performClick();
        waitFor("task saved", () -> row("tasks", "TripCleanOrderID", id) != null);
        assertEquals("[\"2002\"] 0", row("tasks", "TripCleanOrderID", id).get("Leaders") + " " + row("tasks", "TripCleanOrderID", id).get("TaskState"));
    }

    /** Another leader's task shows its train, route and leader. */
    @Test
    public void otherLeadersTaskShowsItsDetails() {
        login("leader1", "lead123");
        TaskTimeOtherDetailsActivity other = Robolectric.buildActivity(TaskTimeOtherDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TaskTimeOtherDetailsActivity.class).putExtra("TripOrderID", TASK2)).setup().get();
        View screen = other.getWindow().getDecorView();
        waitFor("details", () -> "G103".equals(text(screen, R.id.train_name)));
        assertEquals("Shanghai→Beijing " + row("users", "ContactID", "2002").get("UserName").getAsString(),
                text(screen, R.id.train_station_txt) + " " + text(screen, R.id.user_name));
    }

    /** The old timeline fragment shown in the main screen, with today's one task of the user loaded. */
    private static MainActivity timeline(String user, String password) {
        MainActivity main = login(user, password);
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_layout, new TaskTimeMainFragment()).commitNow();
        waitFor("today's task", () -> shownList(main).getAdapter().getItemCount() == 2); // date header and the task
        return main;
    }
}
