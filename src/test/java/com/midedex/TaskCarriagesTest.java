/*
 * Tests the carriages tab of a leader's task: deleting one carriage and then all of them, changing
 * a carriage's type, and assigning workers. Each test opens G101 as leader1, switches to tab 3 and
 * finds rows by their car_num text with waitView. It then waits for both the carriages table and
 * the on-screen list to reflect each change.
 */
package com.midedex;

import static org.junit.Assert.*;

import com.google.gson.JsonArray;
import com.midedex.ui.R;
import com.midedex.ui.main.taskdetails.activity.GroupLearderTaskDetailsActivity;
import com.midedex.ui.main.taskdetails.activity.SelectUserViewCarNumActivity;

import org.junit.Test;

/** Tab 3 of a leader's task details, the carriages. */
public class TaskCarriagesTest extends TaskDetailsTest {

    @Test
    public void deleteOneCarriageThenAll() {
        row("carriages", "TripCleanOrderTransDetID", "2").add("Members", new JsonArray()); // a carriage without workers
        GroupLearderTaskDetailsActivity a = openTask("leader1", "lead123", "G101");
        tab(a, R.id.rb_task_detail_03);
        // Deletes the carriage with TransDetID 1 using the delete button on its own row.
        waitView(a, R.id.note_item_layout, R.id.car_num, "ZE200101").findViewById(R.id.tv_delete).performClick();
        waitFor("carriage 1 deleted", () -> row("carriages", "TripCleanOrderTransDetID", "1") == null);
        waitFor("row gone", () -> find(a.getWindow().getDecorView(), R.id.note_item_layout, R.id.car_num, "ZE200101") == null);
        // One of G101's two carriages remains.
        assertEquals(1, count("carriages", "TripCleanOrderID", G101));
        // the row it took over showed a count of 1; it shows none
        assertEquals("", text(waitView(a, R.id.note_item_layout, R.id.car_num, "ZE200102"), R.id.people_num));

        // The toolbar delete asks for confirmation, and the dialog's confirm button removes all of
        // the task's carriages.
        a.findViewById(R.id.del).performClick();
        dialogClick(R.id.tv_dialog_determine);
        waitFor("all deleted", () -> count("carriages", "TripCleanOrderID", G101) == 0);
        waitFor("list empty", () -> find(a.getWindow().getDecorView(), R.id.note_item_layout, R.id.car_num, "ZE200102") == null);
    }

    @Test
    public void changeCarriageType() {
        GroupLearderTaskDetailsActivity a = openTask("leader1", "lead123", "G101");
        tab(a, R.id.rb_task_detail_03);
        waitView(a, R.id.note_item_layout, R.id.car_num, "ZE200101").findViewById(R.id.car_num).performClick();
        // Picking First class changes the type prefix in the name, so ZE200101 becomes ZY200101.
        dialogView(R.id.tv_item_dialog_list, "First class").performClick();
        waitFor("renamed", () -> "ZY200101".equals(row("carriages", "TripCleanOrderTransDetID", "1").get("TriptransDetName").getAsString()));
        waitView(a, R.id.note_item_layout, R.id.car_num, "ZY200101");
    }

    @Test
    public void putWorkersOnCarriage() {
        GroupLearderTaskDetailsActivity a = openTask("leader1", "lead123", "G101");
        tab(a, R.id.rb_task_detail_03);
        SelectUserViewCarNumActivity s = await(SelectUserViewCarNumActivity.class,
                () -> waitView(a, R.id.note_item_layout, R.id.car_num, "ZE200101").performClick());
        waitFor("workers", () -> screenText(s).contains("Liu Yang"));
        // Check all selects both listed workers, ids 3001 and 3002.
        s.findViewById(R.id.tv_check_all).performClick();
        s.findViewById(R.id.actionbar_right_text_click).performClick();
        // Carries the picker's result back to the task details screen, which then saves it.
        returnResult(a, s);
        waitFor("saved", () -> row("carriages", "TripCleanOrderTransDetID", "1").get("Members").toString().equals("[\"3001\",\"3002\"]"));
        // The names are joined with an ideographic comma, in the order of the saved ids.
        waitFor("names shown", () -> "Chen Jie、Liu Yang".equals(text(waitView(a, R.id.note_item_layout, R.id.car_num, "ZE200101"), R.id.nikename)));
    }
}
