/*
 * Drives the task-details screen for a leader or director through tabs five and six, the
 * training-guide button of tab three and the back button. Each outcome is checked against toasts,
 * dialogs, started activities and the task records read back through task(...). Each test opens
 * the screen with openTask as a given user and switches tabs with tab before it touches that tab's
 * views. The quality-tab test also turns storage permission off and back on around a photo pick,
 * and it ends with uploadWithoutServer. G103 is the key passed to task(...) to confirm that the
 * card opened as "G103" is gone after deletion.
 */
package com.midedex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.midedex.ui.R;
import com.midedex.ui.dialog.SystemIOSDialog;
import com.midedex.ui.main.activity.HellpWebActivity;
import com.midedex.ui.main.taskdetails.activity.GroupLearderTaskDetailsActivity;
import com.midedex.utils.PermissionsUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Tabs 5–6 of a leader's task details, the training guide and leaving the screen. */
public class TaskQualityTest extends TaskDetailsTest {
    static final String G103 = "5f0c6dea-1b2c-4d3e-8f40-000000000002";

    /**
     * Reads the OrderScore field of the G101 record as a string, so a saved score is compared as
     * text, for example "95".
     */
    private static String score() {
        return task(G101).get("OrderScore").getAsString();
    }

    @Test
    public void qualityPhotoAndScore() throws Exception {
        GroupLearderTaskDetailsActivity a = openTask("leader1", "lead123", "G101");
        tab(a, R.id.rb_task_detail_05);
        // Picked before storage is allowed: uploaded once the user allows it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
        cell(a, R.id.choose_pic_nestedScrollView, 0).performClick();
        pickPhoto(a);
        assertEquals("Please allow storage access", toast());
        // The permissions the activity asked for are granted in the shadow. new int[asked.length]
        // is filled with zeros, which is PackageManager.PERMISSION_GRANTED, so every entry reads
        // as allowed.
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // The result callback is called directly, because granting in the shadow does not deliver
        // it to the activity by itself.
        a.onRequestPermissionsResult(1, asked, new int[asked.length]);
        // The upload counts as done only when the task's QualityPhotos array holds a stored path
        // containing "upload/".
        waitFor("quality photo", () -> task(G101).getAsJsonArray("QualityPhotos").toString().contains("upload/"));
        cell(a, R.id.choose_pic_nestedScrollView, 1);
        // Try: leaving the tab with photos and no score warns.
        tab(a, R.id.rb_task_detail_06);
        assertEquals("No quality score uploaded", toast());
        tab(a, R.id.rb_task_detail_05);

        type(a, R.id.edit_score, "95");
        a.findViewById(R.id.saveTv).performClick();
        // All three must hold at once: the server holds 95, the latest toast is the success text,
        // and settled() is true. Only then does the next edit start.
        waitFor("score saved and reloaded", () -> "95".equals(score()) && "保存成功！".equals(toast()) && settled());
        // Try: an empty score is refused and the saved one comes back.
        type(a, R.id.edit_score, "");
        a.findViewById(R.id.saveTv).performClick();
        assertEquals("The score cannot be empty", toast());
        // The field shows 95 again, the value saved earlier, and not the empty text just typed.
        assertEquals("95", text(a.getWindow().getDecorView(), R.id.edit_score));
        // Try: the server is gone: the failed upload is told and its dialog closes.
        uploadWithoutServer(a);
    }

    @Test
    public void directorDeletesNotBegunTask() {
        GroupLearderTaskDetailsActivity a = openTask("director1", "dir123", "G101");
        tab(a, R.id.rb_task_detail_06);
        // Try: a started task cannot be deleted.
        a.findViewById(R.id.iv_delete).performClick();
        assertEquals("A started task cannot be deleted", toast());
        // For the director, the back control closes the screen directly, as isFinishing shows.
        a.findViewById(R.id.iv_retern).performClick();
        assertTrue(a.isFinishing());

        area("Hongqiao depot");
        GroupLearderTaskDetailsActivity b = openCard("G103");
        tab(b, R.id.rb_task_detail_06);
        b.findViewById(R.id.iv_delete).performClick();
        // In the confirm dialog, the view named tv_dialog_cancel carries the text OK, so clicking
        // it confirms the delete rather than cancelling it.
        assertEquals("OK", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_cancel));
        dialogClick(R.id.tv_dialog_cancel);
        // Deletion is checked on the server first: task(G103) returns null once the record is
        // gone. The screen closing is checked only after that.
        waitFor("task deleted", () -> task(G103) == null);
        waitFor("closed", b::isFinishing);
    }

    @Test
    public void leaderCannotDeleteTask() {
        GroupLearderTaskDetailsActivity a = openTask("leader1", "lead123", "G101");
        tab(a, R.id.rb_task_detail_06);
        // A leader sees the delete icon dimmed to half opacity, allowing a 0.01 tolerance.
        assertEquals(0.5f, a.findViewById(R.id.iv_delete).getAlpha(), 0.01);
        a.findViewById(R.id.iv_delete).performClick();
        // Clicking the dimmed icon opens no SystemIOSDialog confirm and shows no toast, so the
        // click has no effect.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SystemIOSDialog));
        assertNull(toast());
    }

    @Test
    public void trainingGuideOfTheTab() {
        GroupLearderTaskDetailsActivity a = openTask("leader1", "lead123", "G101");
        tab(a, R.id.rb_task_detail_03);
        a.findViewById(R.id.iv_task_train).performClick();
        Intent i = next(HellpWebActivity.class).getIntent();
        // The url extra doubles as the failure message, so a wrong path shows the url actually
        // received.
        assertTrue(i.getStringExtra("url"), i.getStringExtra("url").endsWith("/H5/Training/2.html"));
        // The guide of tab three opens with the title Cars and the same page that the training
        // library opens for its Cars file.
        assertEquals("Cars", i.getStringExtra("mTitle"));
    }

    @Test
    public void backSavesTheScoreThenCloses() {
        GroupLearderTaskDetailsActivity a = openTask("leader1", "lead123", "G101");
        tab(a, R.id.rb_task_detail_05);
        type(a, R.id.edit_score, "88");
        // The typed score is never saved explicitly. The back press alone brings 88 to the server,
        // and the screen finishes as well.
        a.findViewById(R.id.iv_retern).performClick();
        waitFor("score saved", () -> "88".equals(score()));
        waitFor("closed", a::isFinishing);
    }
}
