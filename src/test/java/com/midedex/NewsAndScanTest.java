/*
 * Drives the app's main screen under Robolectric against the test server and checks news paging,
 * web downloads, QR scanning, clocking in a colleague, the daily points badge and the help page.
 * Each test starts from launch or login and then acts on real views. Activity results and touch
 * events are fed in by hand, and the main looper is run so posted work has finished before each
 * assert. The scan helper stands in for the capture screen by handing a SCAN_RESULT extra straight
 * to the main activity. The page helper reaches the platform WebView so Robolectric's shadow can
 * report the loaded URL or the download listener, and clock-in codes are built with the app's own
 * AES instance.
 */
package com.midedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.midedex.aes.AES;
import com.midedex.recyclerview.BaseRecyclerAdapter;
import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.CustomCaptureActivity;
import com.midedex.ui.main.activity.HellpWebActivity;
import com.midedex.ui.main.activity.WebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** News, web page downloads, scanning, clocking a colleague, daily points, help. */
public class NewsAndScanTest extends AppTest {

    @Test
    public void newsPagesAndOpensDetail() {
        // Adds nine rows, ids 4 to 12, whose date string ends in id % 10, so id 12 ends in 2. The
        // other three rows in the final count of 12 are not added here.
        for (int id = 4; id <= 12; id++) {
            JsonObject n = new JsonObject();
            n.addProperty("NewsID", id);
            n.addProperty("NewsHeader", "News " + id);
            n.addProperty("CreateDate", "2026-12-1" + (id % 10));
            server.table("news").add(n);
        }
        MainActivity main = launch();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        BaseRecyclerAdapter<?> adapter = (BaseRecyclerAdapter<?>) list.getAdapter();
        // The first load stops at 10 rows, so one page holds 10.
        waitFor("first page", () -> adapter.getCount() == 10);
        // Brings row 9, the last one loaded, on screen before pulling up for the next page.
        item(list, 9);
        // A 400-pixel upward drag on the pull-to-refresh frame asks for the next page, which
        // brings the remaining 2 rows and makes 12.
        pull(main.findViewById(R.id.ptr_frame), -400);
        waitFor("second page", () -> adapter.getCount() == 12);
        assertEquals("New cleaning standard", text(item(list, 11), R.id.tv_news_title));
        // Id 12, the highest one added, is at the top, so the list runs from the highest id down.
        assertEquals("News 12", text(item(list, 0), R.id.tv_news_title));
        // past the end: nothing more, and pull-to-refresh works again
        item(list, 11);
        pull(main.findViewById(R.id.ptr_frame), -400);
        waitFor("end reached", () -> adapter.getCount() == 12);
        item(list, 11);
        pull(main.findViewById(R.id.ptr_frame), -400);
        // The condition holds at once; the assert below checks that a second pull past the end
        // still added nothing.
        waitFor("end reached again", () -> true);
        assertEquals(12, adapter.getCount());
        item(list, 0);
        // A downward drag at the top reloads from the start, cutting the list back to one page of
        // 10.
        pull(main.findViewById(R.id.ptr_frame), 400);
        waitFor("refreshed", () -> adapter.getCount() == 10);

        // Row 0 is news 12, so the detail URL ends in that NewsID: News/12.html.
        item(list, 0).performClick();
        assertEquals(System.getProperty("midedex.server") + "WS/H5/News/12.html", shadowOf(page(next(WebActivity.class))).getLastLoadedUrl());
    }

    @Test
    public void webPageDownloadsAFileAndOpensIt() throws Exception {
        // External storage is reported as mounted before the app starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = launch();
        scan(main, System.getProperty("midedex.server") + "WS/H5/News/1.html");
        DownloadListener download = shadowOf(page(next(WebActivity.class))).getDownloadListener();
        // An empty URL is answered right away with a toast.
        download.onDownloadStart("", "", "", "", 0);
        assertEquals("文件不存在", toast());
        // Once a real file on the server is fetched, the app starts an ACTION_VIEW intent for it;
        // reading one byte from its content URI shows the saved file is not empty.
        download.onDownloadStart(System.getProperty("midedex.server") + "PHOTOSPATH/news/1.png", "", "", "image/png", 0);
        waitFor("the file opens", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertNotEquals(-1, RuntimeEnvironment.getApplication().getContentResolver().openInputStream(open.getData()).read());
        // Try: a missing file, then an address that can't be fetched: each download ends and its dialog closes.
        download.onDownloadStart(System.getProperty("midedex.server") + "PHOTOSPATH/news/gone.pdf", "", "", "application/pdf", 0);
        // Right after the call the dialog is showing while the fetch runs; the wait then checks
        // that it closes by itself when the file is not found.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor("missing file given up", () -> !ShadowDialog.getLatestDialog().isShowing());
        // A blob: address is the second failing case and must also end with its dialog closed.
        download.onDownloadStart("blob:" + System.getProperty("midedex.server") + "news/1.pdf", "", "", "application/pdf", 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor("blob address given up", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void scanOpensWebAddressesAndRejectsGarbage() {
        MainActivity main = launch();
        // Text that is neither a web address nor a code gives the invalid-scan toast.
        scan(main, "not a code");
        assertEquals(main.getString(R.string.scanning_invalid), toast());
        String url = System.getProperty("midedex.server") + "WS/H5/Help/index.html";
        // A plain web address opens WebActivity with exactly the scanned text as its URL.
        scan(main, url);
        assertEquals(url, shadowOf(page(next(WebActivity.class))).getLastLoadedUrl());
    }

    @Test
    public void albumPictureWithoutACodeFailsTheScan() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.actionbar_left_img_click2).performClick();
        CustomCaptureActivity capture = next(CustomCaptureActivity.class);
        // Tapping the photo option starts a picker intent, and its result is sent straight to the
        // capture activity.
        capture.findViewById(R.id.tv_photo).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plain.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A new 40 by 40 ARGB bitmap is fully transparent, so the saved PNG holds no code to
            // decode.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor("scan failed", () -> "扫描失败！".equals(toast()));
        // After the failed decode the capture screen closes itself.
        assertTrue(capture.isFinishing());
    }

    @Test
    public void leaderClocksACrewMemberByTheirCode() {
        MainActivity main = login("leader1", "lead123");
        // The first field, 2001, is the logged-in leader's own id, the same id stored below as the
        // scanner of the shift.
        scan(main, code("2001,1,1765872000"));
        assertEquals(main.getString(R.string.unable_to_clock_himself_in), toast());
        scan(main, code("3001,1,1765872000"));
        waitFor("clock-in", () -> main.getString(R.string.clock_in_success).equals(toast()));
        // The shift row records the scanner as ScanContactID and the scanned crew member as
        // ContactID.
        assertEquals("3001", row("shifts", "ScanContactID", "2001").get("ContactID").getAsString());
    }

    @Test
    public void crewScanningACodeClocksNobody() {
        MainActivity main = login("crew1", "crew123");
        scan(main, code("3002,1,1765872000"));
        // Nothing is awaited here, so the looper runs for one second of clock time before the
        // check that no shift for 3002 exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(row("shifts", "ContactID", "3002"));
    }

    @Test
    public void dailyPointsBadgeClaimsTheReward() {
        MainActivity main = login("crew1", "crew123");
        View badge = main.findViewById(R.id.animation_view);
        waitFor("badge", () -> badge.getVisibility() == View.VISIBLE);
        // Points are read before the click so the reward can be checked as exactly 10 more.
        int before = row("users", "ContactID", "3001").get("Points").getAsInt();
        badge.performClick();
        waitFor("reward", () -> row("users", "ContactID", "3001").get("Points").getAsInt() == before + 10);
        // The badge is waited on separately from the points, since it turns from VISIBLE to GONE
        // later.
        waitFor("points animation played, badge gone", () -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void helpOpensTheHelpPage() {
        MainActivity main = launch();
        main.findViewById(R.id.actionbar_left_img_click).performClick();
        main.findViewById(R.id.hellp_layout).performClick();
        assertEquals(System.getProperty("midedex.server") + "WS/H5/Help/index.html", shadowOf(page(next(HellpWebActivity.class))).getLastLoadedUrl());
    }

    /** The QR icon opens the capture screen; the scanned text comes back as ZXing's result. */
    private static void scan(MainActivity main, String text) {
        main.findViewById(R.id.actionbar_left_img_click2).performClick();
        Intent capture = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Checks that the started intent targets the capture screen before a result is faked for
        // it.
        assertEquals(CustomCaptureActivity.class.getName(), capture.getComponent().getClassName());
        // The capture activity itself never runs; main receives RESULT_OK carrying the text, as if
        // a code had been read.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
        // Runs queued main-thread work so that any toast or started activity caused by the result
        // exists before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The platform web view inside the app's web view. */
    private static WebView page(Activity a) {
        // R.id.web holds the com.tencent.smtt.sdk web view; getView returns the view it wraps,
        // which is cast so shadowOf can inspect it.
        return (WebView) ((com.tencent.smtt.sdk.WebView) a.findViewById(R.id.web)).getView();
    }

    private static String code(String plain) {
        // The plain text is encoded as UTF-8 and encrypted with the app's shared AES instance, so
        // the app reads the scan as a clock-in code and not as a web address or garbage; for
        // example "3001,1,…" names crew member 3001.
        return AES.getInstance().encrypt(plain.getBytes(StandardCharsets.UTF_8));
    }

    /** A finger drag on the view by dy pixels (negative: upwards). */
    private static void pull(View v, int dy) {
        // Every event shares this one time, so the gesture takes no clock time of its own.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        // Ten MOVE steps of dy/10 each; for dy = -400 the y values run 460, 420, … 100, which is
        // where UP lands.
        for (int i = 1; i <= 10; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 500 + dy * i / 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 500 + dy, 0));
        // One second of looper time lets work posted by the gesture, such as a page request, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The item view at a list position, scrolled into view as a user would. */
    private static View item(RecyclerView list, int position) {
        // Scrolling only requests a layout; the explicit measure and layout at the list's current
        // size bind the holder now. findViewHolderForAdapterPosition returns null for a position
        // that is not laid out, and .itemView would then throw.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
