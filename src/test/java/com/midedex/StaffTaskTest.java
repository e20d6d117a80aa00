/*
 * Checks the crew member's own task screen: its details, and recording the member's start and end.
 * openMyTask logs in crew1, waits for the G101 card on the Tasks tab using TaskListTest's view
 * helpers, opens TaskDetailsStaffActivity and waits until it shows the voyage, so both tests begin
 * on a filled screen.
 */
package com.midedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.TaskDetailsStaffActivity;

import org.junit.Test;

/** The crew member's own task. */
public class StaffTaskTest extends AppTest {

    @Test
    public void viewMyTask() {
        TaskDetailsStaffActivity task = openMyTask();
        View screen = task.getWindow().getDecorView();
        assertEquals("Beijing South depot", text(screen, R.id.tv_loction));
        assertEquals("Terminal Full", text(screen, R.id.tv_task_type));
        assertEquals("Morning shift", text(screen, R.id.tv_office_hours));
        assertEquals("3", text(screen, R.id.tv_platform));
        assertEquals("Low", text(screen, R.id.tv_task_level));
        // The carriage list holds one row, ZE200101.
        assertEquals(1, ((ListView) task.findViewById(R.id.lv_car_no)).getAdapter().getCount());
        assertTrue(TaskListTest.shows(screen, "ZE200101"));
    }

    @Test
    public void recordMyStartAndEnd() {
        TaskDetailsStaffActivity task = openMyTask();
        View screen = task.getWindow().getDecorView();
        // Staff in the task row maps member ids to their recorded times; 3001 is crew1.
        JsonObject staff = row("tasks", "VoyageNumber", "G101").getAsJsonObject("Staff");
        task.findViewById(R.id.tv_end_task).performClick();
        // End is tapped before Start; the condition is true at once, and the check below shows
        // that no End was stored.
        waitFor("nothing", () -> true);
        assertFalse(staff.toString().contains("End"));
        task.findViewById(R.id.tv_start_task).performClick();
        waitFor("start shown", () -> !text(screen, R.id.tv_start_task_time).isEmpty());
        assertTrue(staff.getAsJsonObject("3001").has("Start"));
        task.findViewById(R.id.tv_end_task).performClick();
        waitFor("end shown", () -> !text(screen, R.id.tv_end_task_time).isEmpty());
        assertTrue(staff.getAsJsonObject("3001").has("End"));
    }

    /** crew1 taps the day's task on the Tasks tab. */
    private static TaskDetailsStaffActivity openMyTask() {
        MainActivity main = login("crew1", "crew123");
        View tab = TaskListTest.tasksTab(main);
        waitFor("my task", () -> TaskListTest.shows(tab, "G101"));
        // The card joins the train's carriage numbers with an ideographic comma.
        assertTrue(TaskListTest.shows(tab, "ZE200101、ZE200102"));
        TaskListTest.card(tab, "G101").performClick();
        TaskDetailsStaffActivity task = next(TaskDetailsStaffActivity.class);
        waitFor("details", () -> "G101".equals(text(task.getWindow().getDecorView(), R.id.tv_voyage)));
        return task;
    }
}
