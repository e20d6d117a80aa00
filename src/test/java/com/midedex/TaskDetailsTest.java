package com.midedex;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.main.taskdetails.activity.GroupLearderTaskDetailsActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Opens a leader's task details from the Tasks tab, for the tests of its tabs. */
public abstract class TaskDetailsTest extends AppTest {
    static final String G101 = "5f0c6dea-1b2c-4d3e-8f40-000000000001";

    /** The main screen the last openTask logged in to. */
    static MainActivity main;

    /** Logs in (the device's permissions granted) and taps the card of the given voyage on the Tasks tab. */
    static GroupLearderTaskDetailsActivity openTask(String user, String pw, String voyage) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
        main = login(user, pw);
        return openCard(voyage);
    }

    /** Taps the card of the given voyage on the Tasks tab. */
    static GroupLearderTaskDetailsActivity openCard(String voyage) {
        return await(GroupLearderTaskDetailsActivity.class, () -> waitView(main, R.id.layout_id, R.id.train_name, voyage).performClick());
    }

    /** Picks the area in the Tasks tab's strip of areas. */
    static void area(String name) {
        android.widget.AdapterView<?> strip = main.findViewById(R.id.hlv_site_type);
        for (int i = 0; i < strip.getAdapter().getCount(); i++)
            if (name.equals(((com.midedex.entity.TaskSiteTypeModel) strip.getAdapter().getItem(i)).getAreaName())) strip.performItemClick(null, i, i);
    }

    /** Clicks a tab of the details screen. */
    static void tab(Activity a, int id) {
        a.findViewById(id).performClick();
        waitFor("tab", () -> true);
    }

    /** Waits for a view with that id whose child textId shows the text. */
    static View waitView(Activity a, int id, int textId, String text) {
        waitFor(text, () -> find(a.getWindow().getDecorView(), id, textId, text) != null);
        return find(a.getWindow().getDecorView(), id, textId, text);
    }

    static View find(View v, int id, int textId, String text) {
        if (v.getId() == id && v.findViewById(textId) != null && text.equals(text(v, textId))) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = find(((ViewGroup) v).getChildAt(i), id, textId, text);
            if (r != null) return r;
        }
        return null;
    }

    /** Waits for a view of the dialog shown last that shows the text. */
    static View dialogView(int id, String text) {
        waitFor(text, () -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), id, id, text) != null);
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), id, id, text);
    }

    /** Clicks a view of the dialog shown last. */
    static void dialogClick(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        waitFor("dialog", () -> true);
    }

    /** Does what starts the activity, then opens it. */
    static <T extends Activity> T await(Class<T> c, Runnable click) {
        click.run();
        return await(c);
    }

    /** Delivers the result the finished activity set to the activity that started it. */
    static void returnResult(Activity caller, Activity finished) {
        Intent started = finished.getIntent();
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        waitFor("result", () -> true);
    }

    /** Answers the picture selector the app opened (request 188) with a photo file, as the gallery would. */
    static void pickPhoto(Activity a) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        org.junit.Assert.assertEquals(188, started.requestCode);
        java.io.File f = new java.io.File(a.getCacheDir(), "site.png");
        try (java.io.FileOutputStream os = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, os);
        }
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f)));
    }

    /** Stops the server, then adds a photo in the tab's first grid: the upload must fail with a toast and close its dialog. */
    static void uploadWithoutServer(Activity a) throws Exception {
        server.stop();
        cell(a, R.id.choose_pic_nestedScrollView, 0).performClick();
        pickPhoto(a);
        waitFor("upload failed", () -> "上传图片失败".equals(toast()));
        org.junit.Assert.assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The i-th cell of a RecyclerView held in the container with that id. */
    static View cell(Activity a, int container, int i) {
        ViewGroup grid = (ViewGroup) ((ViewGroup) a.findViewById(container)).getChildAt(0);
        waitFor("cell " + i, () -> grid.getChildCount() > i);
        return grid.getChildAt(i);
    }

    static com.google.gson.JsonObject task(String id) {
        return row("tasks", "TripCleanOrderID", id);
    }

    /** No request of the app is waiting for its answer. */
    static boolean settled() {
        okhttp3.Dispatcher d = com.zhouyou.http.EasyHttp.getOkHttpClient().dispatcher();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return d.runningCallsCount() + d.queuedCallsCount() == 0;
    }

    static int count(String table, String field, String value) {
        synchronized (server.state()) {
            int n = 0;
            for (com.google.gson.JsonElement e : server.table(table))
                if (value.equals(e.getAsJsonObject().get(field).getAsString())) n++;
            return n;
        }
    }
}
