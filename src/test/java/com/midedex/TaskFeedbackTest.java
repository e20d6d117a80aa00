package com.midedex;

import static org.junit.Assert.*;

import com.google.gson.JsonElement;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.ShowPhotoActivity;
import com.midedex.ui.main.taskdetails.activity.GroupLearderTaskDetailsActivity;

import org.junit.Test;

/** J41–J43, J45: tab 4 of a leader's task details, the feedback. */
public class TaskFeedbackTest extends TaskDetailsTest {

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
        waitFor("before photo", () -> photos(0).startsWith("upload/"));
        cell(a, R.id.pic_nestedScrollView, 0).performClick();
        pickPhoto(a);
        waitFor("after photo", () -> photos(1).startsWith("upload/"));

        ShowPhotoActivity show = await(ShowPhotoActivity.class, () -> cell(a, R.id.choose_pic_nestedScrollView, 1).performClick());
        show.findViewById(R.id.iv_delete).performClick();
        waitFor("before photo deleted", () -> photos(0).isEmpty());
        assertTrue(show.isFinishing());

        // Try: a finished task's photo stays.
        tab(a, R.id.rb_task_detail_01);
        a.findViewById(R.id.endTime).performClick();
        waitFor("ended", () -> task(G101).get("TaskState").getAsInt() == 2);
        tab(a, R.id.rb_task_detail_04);
        ShowPhotoActivity show2 = await(ShowPhotoActivity.class, () -> cell(a, R.id.pic_nestedScrollView, 1).performClick());
        show2.findViewById(R.id.iv_delete).performClick();
        assertEquals("已完成任务不可删除！", toast());
        assertFalse(photos(1).isEmpty());
    }
}
