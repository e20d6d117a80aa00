package com.midedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.WelcomeActivity;
import com.midedex.ui.main.activity.ForgetPswActivity;
import com.midedex.ui.main.activity.LanguageSwichActivity;
import com.midedex.ui.main.activity.LogingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Splash, log in, saved logins, password reset, silent re-login, log out, language. */
public class AccountTest extends AppTest {

    private static LogingActivity loginScreen(MainActivity main) {
        // When the user is logged out, the mine tab starts the login screen, and next then builds
        // that activity.
        click(main, R.id.rb_mine);
        return next(LogingActivity.class);
    }

    private static boolean shown(Activity a, int id) {
        // If the id is not in the activity's layout, findViewById gives null and this throws a
        // NullPointerException instead of returning false.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** A tap, then the frame goes on (ButterKnife takes one click per frame). */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        // Reads through the decor view, so the id is found anywhere in the window.
        return text(a.getWindow().getDecorView(), id);
    }

    /** The splash keeps the server's config lists and goes on; a newer server version shows the update dialog. */
    @Test
    public void splashLoadsConfigThenChecksVersion() {
        // Both config fields are emptied first, so the checks below can only pass if the launch
        // wrote them again.
        AllResourceUtils.TripCleanTypes = AllResourceUtils.CityArea = "";
        MainActivity main = launch();
        assertEquals(server.state().getAsJsonObject("assets").get("TripCleanTypes").toString(), AllResourceUtils.TripCleanTypes);
        assertEquals(server.table("cities").toString(), AllResourceUtils.CityArea);
        assertEquals(main.getString(R.string.not_log), text(main, R.id.name_text));

        // A server version newer than the app's makes the next splash show the update dialog with
        // this message.
        server.state().getAsJsonObject("version").addProperty("VersionNumber", "9.9");
        server.state().getAsJsonObject("version").addProperty("Msg", "Fixes");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The dialog only appears once the version request has been answered, so the test polls
        // instead of asserting at once.
        waitFor("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Fixes", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** Empty fields are refused locally, a wrong password by the server; the right one opens the leader's main screen. */
    @Test
    public void loginRefusesThenOpensRoleDrawer() throws Exception {
        LogingActivity login = loginScreen(launch());
        // Each empty field is refused with its own toast.
        click(login, R.id.tv_login);
        assertEquals(login.getString(R.string.please_enter_the_account_number), toast());
        type(login, R.id.ed_login_username, "leader1");
        click(login, R.id.tv_login);
        assertEquals(login.getString(R.string.input_password_not_null), toast());
        type(login, R.id.ed_login_psw, "wrong");
        // The wait below needs a dialog newer than this one that is no longer showing, together
        // with no pending requests. Only then is the server's refusal known to have been handled.
        Dialog before = ShadowDialog.getLatestDialog();
        click(login, R.id.tv_login);
        waitFor("login answer", () -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing());
        // A refused login starts no activity, leaves the user logged out, shows the server's
        // message and clears the password field.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(UserInfoManager.getInstance().isLogin());
        assertEquals("wrong user name or password", toast());
        assertEquals("", text(login, R.id.ed_login_psw));

        type(login, R.id.ed_login_psw, "lead123");
        click(login, R.id.tv_login);
        MainActivity main = await(MainActivity.class);
        // one main screen: the one below takes the login (onNewIntent), Back leads to no logged-out one
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.getPackageManager().getActivityInfo(main.getComponentName(), 0).launchMode);
        assertEquals("2001", UserInfoManager.getInstance().getContactID());
        // For this role, these three rows must be shown and the two checked next must be hidden.
        assertTrue(shown(main, R.id.guanlian_user_layout) && shown(main, R.id.lizhi_layout) && shown(main, R.id.exit_layout));
        assertFalse(shown(main, R.id.copy_layout) || shown(main, R.id.permission_layout));
    }

    /** Logging out keeps the saved login; the login screen's list fills it in, and ✕ forgets it. */
    @Test
    public void logoutThenReuseAndForgetSavedLogin() {
        MainActivity main = login("crew1", "crew123");
        click(main, R.id.exit_layout);
        // Tapping tv_dialog_cancel in the exit dialog is what logs out, as the asserts after it
        // show.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        assertFalse(UserInfoManager.getInstance().isLogin());
        assertEquals(main.getString(R.string.not_log), text(main, R.id.name_text));
        assertFalse(shown(main, R.id.exit_layout));

        LogingActivity login = loginScreen(main);
        click(login, R.id.iv_more_username);
        ListView list = login.findViewById(R.id.lv_user_name);
        // Under Robolectric, the list has no child rows until it is populated, so getChildAt would
        // return null without this.
        shadowOf(list).populateItems();
        // Picking the first saved login fills both fields, which shows that the password is stored
        // with the user name.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("crew1", text(login, R.id.ed_login_username));
        assertEquals("crew123", text(login, R.id.ed_login_psw));

        click(login, R.id.iv_more_username);
        shadowOf(list).populateItems();
        // Each row has its own remove icon. Removing the only entry empties both the adapter and
        // UserInfoManager's saved list.
        list.getChildAt(0).findViewById(R.id.iv_remove).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(UserInfoManager.getInstance().getLoginLists().isEmpty());
    }

    /** The code the app sent by SMS and a new password; each input check once; then the new password logs in. */
    @Test
    public void resetForgottenPassword() {
        LogingActivity login = loginScreen(launch());
        click(login, R.id.tv_login_forget);
        ForgetPswActivity forget = next(ForgetPswActivity.class);
        click(forget, R.id.tv_tijiao);
        // Submitting with every field empty shows no toast at all.
        assertNull(toast());
        type(forget, R.id.ed_forget_call, "1380000");
        click(forget, R.id.tv_send_code);
        // A seven-digit number is refused before any code is requested.
        assertEquals(forget.getString(R.string.please_enter_the_correct_mobile), toast());

        type(forget, R.id.ed_forget_call, "13800000005");
        click(forget, R.id.tv_send_code);
        waitFor("SMS code", () -> server.lastSmsCode("13800000005") != null);
        String code = server.lastSmsCode("13800000005");
        // 12345 is a wrong code. The submissions below fix one input at a time, and each is
        // expected to show the message for the code, then the password length (five characters),
        // then the mismatch.
        type(forget, R.id.ed_forget_code, "12345");
        type(forget, R.id.ed_forget_newpsw, "new456");
        type(forget, R.id.ed_forget_oldpsw, "new456");
        click(forget, R.id.tv_tijiao);
        assertEquals(forget.getString(R.string.please_enter_the_correct_verification_code), toast());
        type(forget, R.id.ed_forget_code, code);
        type(forget, R.id.ed_forget_newpsw, "new45");
        click(forget, R.id.tv_tijiao);
        assertEquals(forget.getString(R.string.please_enter_more_than_six_passwords), toast());
        type(forget, R.id.ed_forget_newpsw, "new457");
        click(forget, R.id.tv_tijiao);
        assertEquals(forget.getString(R.string.the_two_inputs_do_not_agree), toast());
        // A mismatch clears the confirmation field.
        assertEquals("", text(forget, R.id.ed_forget_oldpsw));

        type(forget, R.id.ed_forget_oldpsw, "new457");
        click(forget, R.id.tv_tijiao);
        waitFor("password changed", forget::isFinishing);
        // The users table now holds the new password for crew2, the account behind this phone
        // number, and the login below uses it.
        assertEquals("new457", row("users", "LoginName", "crew2").get("Password").getAsString());
        type(login, R.id.ed_login_username, "crew2");
        type(login, R.id.ed_login_psw, "new457");
        click(login, R.id.tv_login);
        await(MainActivity.class);
        assertEquals("3002", UserInfoManager.getInstance().getContactID());
    }

    /** A start with a stored login checks it again and sets this month's memo reminders; a refused one logs out. */
    @Test
    public void launchRechecksStoredLogin() {
        MemoTest.startsNow("Depot inspection");
        login("leader1", "lead123");
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        waitFor("memo reminder", () -> !shadowOf(alarms).getScheduledAlarms().isEmpty());

        // Changing the stored password on the server makes the relaunch's silent re-login fail
        // with the same message as a wrong manual login.
        row("users", "LoginName", "leader1").addProperty("Password", "changed1");
        MainActivity main = launch();
        waitFor("refusal", () -> !UserInfoManager.getInstance().isLogin());
        assertEquals("wrong user name or password", toast());
        assertEquals(main.getString(R.string.not_log), text(main, R.id.name_text));
    }

    /** Chinese, then English again, each shown on the restarted main screen. */
    @Test
    public void switchLanguage() {
        MainActivity main = launch();
        // Picks row 1 first, then row 0. Each choice restarts the main screen, which next then
        // picks up as the new main.
        for (int pick = 1; pick >= 0; pick--) {
            click(main, R.id.language_layout);
            LanguageSwichActivity language = next(LanguageSwichActivity.class);
            ListView list = language.findViewById(R.id.lv_language_select);
            shadowOf(list).populateItems();
            list.performItemClick(list.getChildAt(pick), pick, pick);
            main = next(MainActivity.class);
            // Row 1 is expected to give the Chinese label and row 0 the English one.
            assertEquals(pick == 1 ? "未登录" : "Not logged in", text(main, R.id.name_text));
        }
    }
}
