package com.midedex;

import android.app.Activity;

import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The launcher (README): starts the backend stand-in and the app as Android does and prints each screen it
 * reaches: the splash, the main screen and, with -Dlogin=name:password, the main screen after logging in.
 */
public class AppStart extends AppTest {

    private static void print(Activity a) {
        System.out.println(a.getClass().getSimpleName() + ": " + screenText(a));
    }

    @Test
    public void start() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        print(welcome);
        welcome.findViewById(R.id.btn_start).performClick();
        print(await(MainActivity.class));
        String login = System.getProperty("login", "");
        if (login.contains(":")) print(login(login.substring(0, login.indexOf(':')), login.substring(login.indexOf(':') + 1)));
    }
}
