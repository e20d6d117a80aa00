package com.midedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.midedex.response.CultivateListFile;
import com.midedex.response.CultivateListFolder;
import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.CulrivateWebActivity;
import com.midedex.ui.main.activity.CultivateListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J60–J66: the training library. */
public class TrainingTest extends AppTest {

    private static CultivateListActivity open(MainActivity main) {
        main.findViewById(R.id.peixuan_layout).performClick();
        CultivateListActivity lib = next(CultivateListActivity.class);
        waitFor("root folder", () -> pos(lib, "Safety") >= 0);
        return lib;
    }

    private static CultivateListActivity openAs(String user, String password) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS);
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
            String n = o instanceof CultivateListFolder ? ((CultivateListFolder) o).getTrainingName() : ((CultivateListFile) o).getDetailName();
            if (name.equals(n)) return i;
        }
        return -1;
    }

    private static void tap(CultivateListActivity lib, String name) {
        int p = pos(lib, name);
        assertTrue("no item " + name, p >= 0);
        list(lib).performItemClick(null, p, p);
    }

    private static void press(CultivateListActivity lib, String name) {
        int p = pos(lib, name);
        list(lib).getOnItemLongClickListener().onItemLongClick(list(lib), null, p, p);
    }

    /** The folder-name dialog: types the name and confirms. */
    private static void nameFolder(String name) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.ed_folder_name)).setText(name);
        d.findViewById(R.id.tv_folder_ok).performClick();
    }

    @Test
    public void browseWithoutLogin() {
        CultivateListActivity lib = open(launch());
        // Try: no permission to make a folder when logged out
        lib.findViewById(R.id.actionbar_right_img_click).performClick();
        assertEquals(lib.getString(R.string.no_operation_permission), toast());
        tap(lib, "Task guides");
        waitFor("folder content", () -> list(lib).getAdapter().getCount() == 6);
        assertTrue(screenText(lib).contains("Task guides"));
        tap(lib, "Cars");
        CulrivateWebActivity web = next(CulrivateWebActivity.class);
        assertTrue(web.getIntent().toString().length() > 0);
    }

    @Test
    public void createAndRenameFolder() {
        CultivateListActivity lib = openAs("leader1", "lead123");
        lib.findViewById(R.id.actionbar_right_img_click).performClick();
        nameFolder(""); // Try: empty name
        assertEquals(lib.getString(R.string.please_enter_a_file_name), toast());
        nameFolder("Winter");
        waitFor("new folder", () -> pos(lib, "Winter") >= 0);
        assertEquals(0, row("trainingFolders", "TrainingName", "Winter").get("GroupTrainingID").getAsInt());
        // J62: long-press selects; with two selected, rename refuses
        press(lib, "Winter");
        tap(lib, "Safety");
        lib.findViewById(R.id.tv_rechristen).performClick();
        assertEquals(lib.getString(R.string.only_a_single_folder_can_be_renamed), toast());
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
        lib.findViewById(R.id.tv_shear).performClick();
        tap(lib, "Safety"); // Try: the folder being moved as target
        assertEquals(lib.getString(R.string.you_cannot_select_a_folder_to_move), toast());
        lib.findViewById(R.id.tv_move_cultivate).performClick(); // Try: where it already is
        assertEquals(lib.getString(R.string.already_in_the_directory), toast());
        tap(lib, "Task guides");
        waitFor("target folder", () -> lib.findViewById(R.id.hlv_catalogue) != null && pos(lib, "Safety") < 0);
        lib.findViewById(R.id.tv_move_cultivate).performClick();
        waitFor("moved", () -> row("trainingFolders", "TrainingName", "Safety").get("GroupTrainingID").getAsInt() == 2);
        // J64: delete a file
        waitFor("files shown", () -> pos(lib, "Cars") >= 0);
        press(lib, "Cars");
        lib.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_ok).performClick();
        waitFor("deleted", () -> row("trainingFiles", "DetailName", "Cars") == null);
        waitFor("gone from the list", () -> pos(lib, "Cars") < 0);
    }
}
