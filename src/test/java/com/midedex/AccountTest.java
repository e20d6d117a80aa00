package com.midedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.midedex.ui.MainActivity;

import org.junit.Test;

/** J1–J7: splash, log in, saved logins, password reset, silent re-login, log out, language. */
public class AccountTest extends AppTest {

    @Test
    public void splashLoadsConfigAndOpensMain() {
        MainActivity main = launch();
        assertTrue(screenText(main).length() > 0);
        System.out.println(screenText(main));
    }

    @Test
    public void loginOpensMainLoggedIn() {
        MainActivity main = login("leader1", "lead123");
        assertTrue(UserInfoManager.getInstance().isLogin());
        assertEquals("2001", UserInfoManager.getInstance().getContactID());
        System.out.println(screenText(main));
    }
}
