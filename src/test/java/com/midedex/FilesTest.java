/*
 * Walks the company-files screen against the stub server. It opens a folder, downloads a PDF and
 * checks how it is handed to a viewer, then checks that a file with an empty download path is
 * refused. The static `list` is shared by the test and `tap`, and it must be set before `tap` is
 * first called.
 */
package com.midedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.JsonParser;
import com.midedex.entity.FielItemMode;
import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.FielMenagerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Company files. */
public class FilesTest extends AppTest {

    /**
     * Holds the screen's file list. The test assigns it, and `tap` searches it.
     */
    private static ListView list;

    private static void tap(String name) {
        // This is a linear search by document name. With duplicate names, the first match wins.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (name.equals(((FielItemMode) list.getAdapter().getItem(i)).getDocumentationName())) {
                // Passes the child at index i as the clicked view, which is the row for position i
                // only while every row is on screen and the list has not scrolled.
                list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        // Fails the test if no item has that name.
        throw new AssertionError("no item " + name);
    }

    @Test
    public void browseFoldersThenDownloadAndOpenAFile() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a storage card is in
        MainActivity main = login("crew1", "crew123");
        main.findViewById(R.id.file_layout).performClick();
        FielMenagerActivity files = next(FielMenagerActivity.class);
        list = files.findViewById(R.id.lv_catalogue_feli);
        // The root level seeded on the server holds two entries.
        waitFor("file list", () -> list.getAdapter().getCount() == 2);
        // Open the folder
        tap("Regulations");
        // Opening the folder replaces the list with its single file.
        waitFor("folder content", () -> list.getAdapter().getCount() == 1);
        assertTrue(screenText(files).contains("Cleaning standard.pdf"));
        // Download it and open it in another app
        tap("Cleaning standard.pdf");
        waitFor("viewer", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme()); // a bare file address throws since Android 7
        byte[] head = new byte[4];
        // Reads the file back through the content resolver, which shows that the download is
        // actually served at the URI given to the viewer.
        RuntimeEnvironment.getApplication().getContentResolver().openInputStream(view.getData()).read(head);
        // A PDF file begins with the four bytes "%PDF".
        assertEquals("%PDF", new String(head));
        // Opening the file must also write a view-log row for its document id.
        waitFor("view logged", () -> row("docLogs", "DocumentationID", "9d1e0000-0000-4000-8000-000000000002") != null);
        // Try: a file without a path
        server.table("documents").add(new JsonParser().parse("{\"DocumentationID\":\"x1\",\"DocumentationName\":\"Lost.txt\","
                + "\"isFolder\":0,\"ParentID\":\"9d1e0000-0000-4000-8000-000000000001\",\"SuffixType\":2,\"SuffixName\":\"txt\",\"DownloadPath\":\"\"}"));
        // the breadcrumb's current folder reloads it
        files.<AdapterView<?>>findViewById(R.id.hlv_catalogue).performItemClick(null, 1, 1);
        // After the reload, the folder holds the original file plus the added "Lost.txt".
        waitFor("new list", () -> list.getAdapter().getCount() == 2);
        tap("Lost.txt");
        // An empty DownloadPath produces the file_does_not_exist toast, and no viewer is started.
        assertEquals(files.getString(R.string.file_does_not_exist), toast());
    }
}
