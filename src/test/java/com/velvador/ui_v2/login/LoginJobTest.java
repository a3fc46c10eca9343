/*
 * A guest opens login from the Member tab and goes through three attempts. An empty phone is
 * refused by a toast. A code is then requested through the slide captcha, and one known to differ
 * from it is rejected. Finally the code BackendServer recorded as sent signs the guest in.
 * Afterwards the Member tab must show the generated user name cached in UserCache.
 */
package com.velvador.ui_v2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.util.UserCache;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** Sign-in by SMS code, from the Member tab of a guest: checks on the input, a wrong code, then in. */
public class LoginJobTest extends HarnessTest {

    @Test
    public void guestSignsInWithTheSmsCodeAfterAnEmptyPhoneAndAWrongCode() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.clickText(main, "我的");
        // startNext returns the activity launched by the preceding click, here the login screen.
        LoginActivity login = AppHarness.startNext(main);
        TextView phone = login.findViewById(R.id.login_phone_edit), code = login.findViewById(R.id.login_code);

        login.findViewById(R.id.login_submit).performClick();
        // The empty-phone check answers with a toast at once, so no waiting is needed.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        phone.setText("13800000001");
        login.findViewById(R.id.login_get).performClick();
        AppHarness.solveSlideCaptcha(login);
        AppHarness.waitUntil("code sent", () -> BackendServer.sentCode("13800000001") != null);
        String sent = BackendServer.sentCode("13800000001");
        // Picks a code that can never equal the sent one: if "0000" was sent it types "1111",
        // otherwise "0000"; for example, a sent "4821" gets "0000".
        code.setText(sent.equals("0000") ? "1111" : "0000");
        login.findViewById(R.id.agreement).performClick();
        login.findViewById(R.id.login_submit).performClick();
        AppHarness.waitUntil("wrong code refused", () -> "验证码错误，请重新输入验证码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppHarness.signedIn());

        code.setText(sent);
        // Waits for submit to be enabled again after the refused attempt before clicking it.
        AppHarness.waitUntil("submit enabled again", () -> login.findViewById(R.id.login_submit).isEnabled());
        login.findViewById(R.id.login_submit).performClick();
        AppHarness.waitUntil("signed in", () -> login.isFinishing() && AppHarness.signedIn());
        assertEquals("13800000001", UserCache.getUserPhone());

        AppHarness.back(login);
        AppHarness.clickTab(main, "我的");
        // The name is read only after sign-in, when UserCache holds the new member.
        String name = UserCache.getUserName();
        AppHarness.waitUntil("member tab shows the new member", () -> AppHarness.showsText(main, name));
        assertTrue(name.startsWith("用户"));
    }
}
