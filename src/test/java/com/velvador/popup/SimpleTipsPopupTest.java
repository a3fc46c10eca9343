/*
 * Drives password login of an unregistered number on LoginActivity, opened from the member tab of
 * MainActivityV2. The backend refuses the account on submit, and the tip popup shows its message
 * with a register button. Clicking that button dismisses the popup, returns to the first tab and
 * leaves nobody signed in.
 */
package com.velvador.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.login.LoginActivity;

import org.junit.Test;

/**
 * A v2 popup on a running screen: password login of an unknown account shows SimpleTipsPopup
 * (through XPopup.Builder) with the stand-in's message; its own button takes it away and returns
 * to the code login.
 */
public class SimpleTipsPopupTest extends HarnessTest {

    @Test
    public void unknownAccountTipIsDismissedByItsRegisterButton() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.clickText(main, "我的");
        LoginActivity login = AppHarness.startNext(main);
        TabLayout tabs = login.findViewById(R.id.login_tab);
        // Tab 1 holds the password fields; idle() lets the tab switch settle before they are
        // filled.
        tabs.getTabAt(1).select();
        AppHarness.idle();
        ((TextView) login.findViewById(R.id.login_phone_edit)).setText("13800000099");
        ((TextView) login.findViewById(R.id.login_passwd_edit)).setText("secret1");
        login.findViewById(R.id.agreement).performClick();
        login.findViewById(R.id.login_submit).performClick();

        View decor = login.getWindow().getDecorView();
        AppHarness.waitUntil("tip popup", () -> AppHarness.showsText(login, "账号未注册"));
        assertEquals("立刻注册", ((TextView) decor.findViewById(R.id.simple_right)).getText().toString());
        AppHarness.clickText(login, "立刻注册");
        // Dismissal is judged by simple_tips no longer being found under the decor view captured
        // above.
        AppHarness.waitUntil("popup gone", () -> decor.findViewById(R.id.simple_tips) == null);
        assertNull(AppHarness.findViewByText(login, "账号未注册"));
        // Position 0 is the code-login tab that the popup's button returns to.
        assertEquals(0, tabs.getSelectedTabPosition());
        assertFalse(AppHarness.signedIn());
    }
}
