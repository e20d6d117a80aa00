/*
 * Drives the feedback tab (tab 4) of leader1's task G101 and checks both the screen and the
 * server's tasks row for that id. Each test opens the task through openTask, switches tabs, then
 * acts through grid cells, picked photos, note dialogs and a returned station-picker result. After
 * each action it waits until the server row shows the change, and where a list must reload, until
 * no request is pending. The photos and notes helpers read that row, and rowIn finds swipe rows by
 * their exact message text.
 */
package com.midedex;

import static org.junit.Assert.*;

import com.google.gson.JsonElement;
import com.midedex.ui.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.midedex.ui.main.activity.ShowPhotoActivity;
import com.midedex.ui.main.activity.CityMoerSelectActivity;
import com.midedex.ui.main.taskdetails.activity.GroupLearderTaskDetailsActivity;

import org.junit.Test;

/** Tab 4 of a leader's task details, the feedback. */
public class TaskFeedbackTest extends TaskDetailsTest {

    /**
     * Joins the PhotoPath of every photo in G101's row whose BeforeAfter equals the argument. The
     * tests use 0 for the first grid and 1 for the second. The result is empty when none match, so
     * isEmpty means no photo of that kind.
     */
    private static String photos(int beforeAfter) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : task(G101).getAsJsonArray("Photos"))
            if (e.getAsJsonObject().get("BeforeAfter").getAsInt() == beforeAfter) sb.append(e.getAsJsonObject().get("PhotoPath").getAsString());
        return sb.toString();
    }

    @Test
    public void uploadViewAndDeleteSitePhotos() throws Exception {
        GroupLearderTaskDetailsActivity a = openTask("leader1", "lead123", "G101");
        tab(a, R.id.rb_task_detail_04);
        cell(a, R.id.choose_pic_nestedScrollView, 0).performClick();
        pickPhoto(a);
        // A path starting with "upload/" means the upload reached the server, not just the screen.
        waitFor("before photo", () -> photos(0).startsWith("upload/"));
        // cell waits until the grid has a second child, so an upload must add a filled cell beside
        // the add cell.
        cell(a, R.id.choose_pic_nestedScrollView, 1);
        cell(a, R.id.pic_nestedScrollView, 0).performClick();
        pickPhoto(a);
        waitFor("after photo", () -> photos(1).startsWith("upload/"));
        cell(a, R.id.pic_nestedScrollView, 1);

        // The second cell now holds the uploaded photo, and tapping it opens the viewer that await
        // returns.
        ShowPhotoActivity show = await(ShowPhotoActivity.class, () -> cell(a, R.id.choose_pic_nestedScrollView, 1).performClick());
        show.findViewById(R.id.iv_delete).performClick();
        // The delete must both clear the server's before-photos and finish the viewer.
        waitFor("before photo deleted", () -> photos(0).isEmpty() && show.isFinishing());

        // Try: a finished task's photo stays.
        tab(a, R.id.rb_task_detail_01);
        a.findViewById(R.id.endTime).performClick();
        // settled is needed here so the end-task request and any reload have finished before tab 4
        // is shown again.
        waitFor("ended", () -> task(G101).get("TaskState").getAsInt() == 2 && settled());
        tab(a, R.id.rb_task_detail_04);
        ShowPhotoActivity show2 = await(ShowPhotoActivity.class, () -> cell(a, R.id.pic_nestedScrollView, 1).performClick());
        show2.findViewById(R.id.iv_delete).performClick();
        // On an ended task (TaskState 2) the delete is refused with a toast, and the after-photo
        // stays on the server.
        assertEquals("已完成任务不可删除！", toast());
        assertFalse(photos(1).isEmpty());
        // Try: the server is gone: the failed upload is told and its dialog closes.
        uploadWithoutServer(a);
    }

    /**
     * The whole Notes array as JSON text, so contains matches any note's content or its absence.
     */
    private static String notes() {
        return task(G101).getAsJsonArray("Notes").toString();
    }

    /** The row in the container that shows the text, once it is there. */
    private static View rowIn(GroupLearderTaskDetailsActivity a, int container, String text) {
        // Note rows are views with id swl_note whose task_note_msg child shows the text exactly.
        // The search runs once to wait and again to return the view.
        waitFor(text, () -> find(a.findViewById(container), R.id.swl_note, R.id.task_note_msg, text) != null);
        return find(a.findViewById(container), R.id.swl_note, R.id.task_note_msg, text);
    }

    /**
     * Needs the note dialog already showing, because it writes into whichever dialog was shown
     * last.
     */
    private static void sendNote(String text) {
        ((EditText) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText(text);
        dialogClick(R.id.btn_send);
    }

    @Test
    public void addEditAndDeleteNotes() {
        GroupLearderTaskDetailsActivity a = openTask("leader1", "lead123", "G101");
        tab(a, R.id.rb_task_detail_04);
        a.findViewById(R.id.tv_addTaskNote).performClick();
        sendNote("");
        // An empty note is refused locally, and the server keeps its one seeded note.
        assertEquals("输入内容不能为空", toast());
        assertEquals(1, task(G101).getAsJsonArray("Notes").size());
        sendNote("Bring more bags");
        waitFor("note added", () -> notes().contains("Bring more bags"));
        rowIn(a, R.id.task_note_layout, "Bring more bags");

        // Tapping a row's body opens the same dialog prefilled for editing, which sendNote then
        // submits.
        rowIn(a, R.id.task_note_layout, "Carriage 5 needs extra time on the toilets").findViewById(R.id.note_item_layout).performClick();
        sendNote("Carriage 5 done");
        waitFor("note edited and reloaded", () -> notes().contains("Carriage 5 done") && !notes().contains("toilets") && settled());

        rowIn(a, R.id.task_note_layout, "Carriage 5 done").findViewById(R.id.tv_delete).performClick();
        waitFor("note deleted", () -> !notes().contains("Carriage 5 done"));
        waitFor("row gone", () -> find(a.findViewById(R.id.task_note_layout), R.id.swl_note, R.id.task_note_msg, "Carriage 5 done") == null);
    }

    @Test
    public void addAndDeleteStations() {
        GroupLearderTaskDetailsActivity a = openTask("leader1", "lead123", "G101");
        tab(a, R.id.rb_task_detail_04);
        CityMoerSelectActivity c = await(CityMoerSelectActivity.class, () -> a.findViewById(R.id.tv_add_city).performClick());
        // The province list picks a city, and lv_city lists that city's stations.
        ListView cities = c.findViewById(R.id.province), stations = c.findViewById(R.id.lv_city);
        waitFor("stations", () -> stations.getAdapter().getCount() > 0);
        // Steps: the first station of the city shown first, a switch to the second city, then its
        // first station, which gives the two stations checked below.
        stations.performItemClick(null, 0, 0);
        cities.performItemClick(null, 1, 1);
        stations.performItemClick(null, 0, 0);
        c.findViewById(R.id.actionbar_right_text_click).performClick();
        returnResult(a, c);
        waitFor("stations saved", () -> task(G101).getAsJsonArray("Stations").size() == 2);
        // Station rows reuse the note rows' swl_note and task_note_msg ids, so rowIn and find
        // serve both lists.
        rowIn(a, R.id.nlv_city, "Shanghai Hongqiao").findViewById(R.id.tv_delete).performClick();
        waitFor("station deleted", () -> task(G101).getAsJsonArray("Stations").size() == 1);
        waitFor("row gone", () -> find(a.findViewById(R.id.nlv_city), R.id.swl_note, R.id.task_note_msg, "Shanghai Hongqiao") == null);
        rowIn(a, R.id.nlv_city, "Beijing South");
    }
}
