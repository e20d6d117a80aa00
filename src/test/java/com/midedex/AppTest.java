package com.midedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.WelcomeActivity;
import com.midedex.ui.main.activity.LogingActivity;
import com.midedex.utils.PermissionsUtils;
import com.midedex.utils.language.MultiLanguageUtil;
import com.zhouyou.http.EasyHttp;

import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * Runs the app as Android does, from the manifest's launcher under Robolectric, against the backend
 * stand-in on the address that the build's midedex.server setting names. Each test starts from a
 * fresh backend and a fresh process state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StandInServer server;

    @Before
    public void freshStart() throws Exception {
        if (server != null) server.stop();
        server = StandInServer.start(URI.create(System.getProperty("midedex.server")).getPort());
        // A new process: the app's static state as at its start.
        Field f = UserInfoManager.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        f.set(null, null);
        UserInfoManager.init();
        Field language = MultiLanguageUtil.class.getDeclaredField("instance");
        language.setAccessible(true);
        language.set(null, null);
        MultiLanguageUtil.init(RuntimeEnvironment.getApplication());
        // The user has allowed what the login screen asks for, so it starts no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsUtils.WRITE_EXTERNAL_STORAGE,
                PermissionsUtils.ACCESS_FINE_LOCATION, PermissionsUtils.READ_PHONE_STATE, PermissionsUtils.CAMERA,
                PermissionsUtils.CALL_PHONE, PermissionsUtils.READ_CONTACTS);
    }

    @After
    public void stopServer() {
        // The frame after the last click runs, so that ButterKnife's once-per-frame click guard is open again.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        server = null;
    }

    /**
     * Runs the main looper until the condition holds and the app has no request waiting for its answer
     * (network answers come on other threads and are handled on the main looper).
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean() && answered()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static boolean answered() {
        Dispatcher requests = EasyHttp.getOkHttpClient().dispatcher();
        int waiting = requests.runningCallsCount() + requests.queuedCallsCount();
        shadowOf(Looper.getMainLooper()).idle(); // the answers already posted to the main thread
        return waiting == 0 && requests.runningCallsCount() + requests.queuedCallsCount() == 0;
    }

    /** The next activity the app started, created and shown as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Waits until the app starts an activity of that class, then opens it. */
    protected static <T extends Activity> T await(Class<T> expected) {
        waitFor(expected.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(expected);
    }

    /** The launcher: splash, then its "start" button, then the main screen. */
    protected static MainActivity launch() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.btn_start).performClick();
        return await(MainActivity.class);
    }

    /** Logs in through the login screen that a login-gated tab opens; returns the new main screen. */
    protected static MainActivity login(String user, String password) {
        MainActivity main = launch();
        main.findViewById(R.id.rb_mine).performClick();
        LogingActivity login = next(LogingActivity.class);
        type(login, R.id.ed_login_username, user);
        type(login, R.id.ed_login_psw, password);
        login.findViewById(R.id.tv_login).performClick();
        return await(MainActivity.class);
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the last toast, plain or with the app's own toast view. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String s = ShadowToast.getTextOfLatestToast();
        if (s != null && !s.isEmpty()) return s;
        TextView m = t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return m == null ? null : m.getText().toString();
    }

    /** The backend's record of a table whose field has the given value. */
    protected static JsonObject row(String table, String field, String value) {
        synchronized (server.state()) { // the lock the stand-in holds while it answers
            for (JsonElement e : server.table(table)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has(field) && value.equals(o.get(field).getAsString())) return o;
            }
            return null;
        }
    }

    /** Every text shown on the screen, in view order (for the launcher's printout and checks). */
    protected static String screenText(Activity a) {
        StringBuilder sb = new StringBuilder();
        collect(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }
}
