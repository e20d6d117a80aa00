/*
 * Opens the training library from MainActivity's drawer, logged out or as leader1 or director1. It
 * checks browsing, creating and renaming folders, moving and deleting items, and publishing and
 * then editing a material with a photo. Items are found by name through pos, which reads each
 * adapter entry as a folder or a file; tap, press and nameFolder then drive the list and its
 * dialogs. Outcomes are checked against toasts and against the trainingFolders and trainingFiles
 * tables read through row.
 */
package com.midedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.midedex.response.CultivateListFile;
import com.midedex.response.CultivateListFolder;
import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.CreatCultivateActivity;
import com.midedex.ui.main.activity.CulrivateWebActivity;
import com.midedex.ui.main.activity.CultivateListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The training library. */
public class TrainingTest extends AppTest {

    private static CultivateListActivity open(MainActivity main) {
        main.findViewById(R.id.peixuan_layout).performClick();
        CultivateListActivity lib = next(CultivateListActivity.class);
        // Waits until the root folder Safety is listed, so callers start from a loaded root.
        waitFor("root folder", () -> pos(lib, "Safety") >= 0);
        return lib;
    }

    private static CultivateListActivity openAs(String user, String password) {
        return open(login(user, password));
    }

    private static ListView list(CultivateListActivity lib) {
        return lib.findViewById(R.id.elv_cultivate_list);
    }

    /** Position of the folder or file of that name in the list shown, or -1. */
    private static int pos(CultivateListActivity lib, String name) {
        ListView l = list(lib);
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            Object o = l.getAdapter().getItem(i);
            // Any entry that is not a CultivateListFolder is cast to CultivateListFile, so an
            // entry of another type would throw ClassCastException. Names must match exactly.
            String n = o instanceof CultivateListFolder ? ((CultivateListFolder) o).getTrainingName() : ((CultivateListFile) o).getDetailName();
            if (name.equals(n)) return i;
        }
        return -1;
    }

    private static void tap(CultivateListActivity lib, String name) {
        int p = pos(lib, name);
        assertTrue("no item " + name, p >= 0);
        // Clicks with a null view and the position as id, so the listener gets the position
        // without a built item view.
        list(lib).performItemClick(null, p, p);
    }

    private static void press(CultivateListActivity lib, String name) {
        int p = pos(lib, name);
        // Calls the long-click listener directly. Unlike tap, it does not check p, so a missing
        // name reaches the listener as -1.
        list(lib).getOnItemLongClickListener().onItemLongClick(list(lib), null, p, p);
    }

    /** The folder-name dialog: types the name and confirms. */
    private static void nameFolder(String name) {
        // Acts on whichever dialog was shown last, so it must follow the click that opens the
        // folder-name dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.ed_folder_name)).setText(name);
        d.findViewById(R.id.tv_folder_ok).performClick();
    }

    @Test
    public void browseWithoutLogin() {
        // launch() gives a MainActivity with nobody logged in.
        CultivateListActivity lib = open(launch());
        // Try: no permission to make a folder when logged out
        lib.findViewById(R.id.actionbar_right_img_click).performClick();
        assertEquals(lib.getString(R.string.no_operation_permission), toast());
        tap(lib, "Task guides");
        // Task guides holds six entries, Cars among them.
        waitFor("folder content", () -> list(lib).getAdapter().getCount() == 6);
        assertTrue(screenText(lib).contains("Task guides"));
        tap(lib, "Cars");
        CulrivateWebActivity web = next(CulrivateWebActivity.class);
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/H5/Training/2.html"));
    }

    @Test
    public void createAndRenameFolder() {
        CultivateListActivity lib = openAs("leader1", "lead123");
        lib.findViewById(R.id.actionbar_right_img_click).performClick();
        nameFolder(""); // Try: empty name
        assertEquals(lib.getString(R.string.please_enter_a_file_name), toast());
        nameFolder("Winter");
        waitFor("new folder", () -> pos(lib, "Winter") >= 0);
        // A folder created at the root gets GroupTrainingID 0.
        assertEquals(0, row("trainingFolders", "TrainingName", "Winter").get("GroupTrainingID").getAsInt());
        // Long-press selects; with two selected, rename refuses
        press(lib, "Winter");
        // In selection mode a tap adds Safety as a second selection, so rename is refused.
        tap(lib, "Safety");
        lib.findViewById(R.id.tv_rechristen).performClick();
        assertEquals(lib.getString(R.string.only_a_single_folder_can_be_renamed), toast());
        // Tapping Safety again removes it from the selection, leaving only Winter, which is the
        // folder that gets renamed.
        tap(lib, "Safety");
        lib.findViewById(R.id.tv_rechristen).performClick();
        nameFolder("Winter work");
        waitFor("renamed", () -> pos(lib, "Winter work") >= 0);
        assertNull(row("trainingFolders", "TrainingName", "Winter"));
        assertTrue(row("trainingFolders", "TrainingName", "Winter work") != null);
    }

    @Test
    public void moveAndDeleteItems() {
        CultivateListActivity lib = openAs("director1", "dir123");
        press(lib, "Safety");
        // With Safety selected, tv_shear starts the mode in which a target folder is chosen.
        lib.findViewById(R.id.tv_shear).performClick();
        tap(lib, "Safety"); // Try: the folder being moved as target
        assertEquals(lib.getString(R.string.you_cannot_select_a_folder_to_move), toast());
        lib.findViewById(R.id.tv_move_cultivate).performClick(); // Try: where it already is
        assertEquals(lib.getString(R.string.already_in_the_directory), toast());
        tap(lib, "Task guides");
        // Opening Task guides has finished when Safety, which still sits in the root, is no longer
        // listed.
        waitFor("target folder", () -> pos(lib, "Safety") < 0);
        lib.findViewById(R.id.tv_move_cultivate).performClick();
        // Safety's GroupTrainingID becomes 2, the parent the test expects for Task guides.
        waitFor("moved", () -> row("trainingFolders", "TrainingName", "Safety").get("GroupTrainingID").getAsInt() == 2);
        // Delete a file
        waitFor("files shown", () -> pos(lib, "Cars") >= 0);
        press(lib, "Cars");
        lib.findViewById(R.id.tv_delete).performClick();
        // tv_delete_ok in the dialog confirms the delete. The server row disappears first, then
        // the list entry.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_ok).performClick();
        waitFor("deleted", () -> row("trainingFiles", "DetailName", "Cars") == null);
        waitFor("gone from the list", () -> pos(lib, "Cars") < 0);
    }

    @Test
    public void publishWithAPhotoThenEditIt() throws Exception {
        MainActivity main = login("leader1", "lead123");
        CultivateListActivity lib = open(main);
        lib.findViewById(R.id.tv_issue_cultivate).performClick();
        CreatCultivateActivity create = next(CreatCultivateActivity.class);
        create.findViewById(R.id.actionbar_right_text_click).performClick(); // Try: no title
        assertEquals(create.getString(R.string.please_enter_the_title), toast());
        type(create, R.id.ed_cultivate_title, "Mop care");
        create.findViewById(R.id.actionbar_right_text_click).performClick(); // Try: no description
        assertEquals(create.getString(R.string.please_enter_the_description), toast());
        type(create, R.id.ed_cultivate_detile, "Rinse and dry mops after each shift.");
        // the photo picker's answer
        create.findViewById(R.id.tv_photo).performClick();
        // The picker intent is taken before answering, so receiveResult can match it.
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        File photo = new File(create.getCacheDir(), "mop.png");
        // A 40 by 40 PNG written to the cache dir is the picked photo, returned as a file URI with
        // RESULT_OK.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Publishing waits until the thumbnail becomes visible.
        waitFor("uploaded", () -> create.findViewById(R.id.iv_thumbnail_photo).getVisibility() == View.VISIBLE);
        create.findViewById(R.id.actionbar_right_text_click).performClick();
        waitFor("published", () -> row("trainingFiles", "DetailName", "Mop care") != null);
        JsonObject file = row("trainingFiles", "DetailName", "Mop care");
        // A material published with a photo gets DetailType 1 and a DetailPath under
        // upload/TrainingPhoto/.
        assertEquals(1, file.get("DetailType").getAsInt());
        assertTrue(file.get("DetailPath").getAsString().startsWith("upload/TrainingPhoto/"));
        waitFor("closed", create::isFinishing);
        // Open the library again, the new material and edit it
        CultivateListActivity again = open(main);
        tap(again, "Mop care");
        CulrivateWebActivity web = next(CulrivateWebActivity.class);
        web.findViewById(R.id.actionbar_right_text_click).performClick();
        CreatCultivateActivity edit = next(CreatCultivateActivity.class);
        waitFor("loaded", () -> text(edit.getWindow().getDecorView(), R.id.ed_cultivate_title).equals("Mop care"));
        type(edit, R.id.ed_cultivate_title, "Mop and bucket care");
        edit.findViewById(R.id.actionbar_right_text_click).performClick();
        waitFor("saved", () -> row("trainingFiles", "DetailName", "Mop and bucket care") != null);
        // The TrainingDetailID is the same before and after, so the edit updated the existing
        // record rather than adding a new one.
        assertEquals(file.get("TrainingDetailID").getAsInt(), row("trainingFiles", "DetailName", "Mop and bucket care").get("TrainingDetailID").getAsInt());
    }
}
