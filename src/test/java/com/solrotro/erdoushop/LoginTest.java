/*
 * Checks sign-in against the stub server. The right password reaches MainActivity, and a wrong one
 * shows the server's message without leaving the login screen. The login button gets its click
 * listener only once the password has six characters.
 */
package com.solrotro.erdoushop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import com.solrotro.erdoushop.shop.LoginActivity;
import com.solrotro.erdoushop.shop.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void startServer() throws Exception {
        TestSupport.stubServer();
    }

    @After
    public void endTest() throws Exception {
        TestSupport.endTest();
    }

    @Test
    public void rightPasswordOpensTheMainScreen() {
        MainActivity main = TestSupport.signInOwner();
        assertNotNull(main.findViewById(R.id.main_radio));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = TestSupport.loginScreen();
        ((EditText) login.findViewById(R.id.et_username)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_password)).setText("654321");
        login.findViewById(R.id.btn_login).performClick();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // No activity was queued to start, so the login screen stays.
        assertTrue(shadowOf(login).peekNextStartedActivity() == null);
    }

    @Test
    public void loginButtonActsOnlyWithSixPasswordCharacters() {
        LoginActivity login = TestSupport.loginScreen();
        ((EditText) login.findViewById(R.id.et_username)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_password)).setText("12345");
        // With five characters the button has no listener at all, so a tap would do nothing.
        assertFalse(login.findViewById(R.id.btn_login).hasOnClickListeners());
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        assertTrue(login.findViewById(R.id.btn_login).hasOnClickListeners());
    }
}
