/*
 * Drives the settings screen from the member tab after signing in a phone number. It checks the
 * account rows against the member id cached at sign-in, then opens the agreement and privacy pages
 * and checks the address each browser loads. Finally it confirms logout and checks both the local
 * sign-in state and the backend's answer to a member-info request.
 */
package com.velvador.ui_v2.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.util.UserCache;

import org.junit.Test;

/** Settings from the member tab: the account as the stand-in holds it, the agreement and privacy pages, logging out. */
public class SettingsJobTest extends HarnessTest {

    @Test
    public void showsTheAccountOpensTheAgreementAndLogsOut() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000008");
        AppHarness.clickTab(main, "我的");
        // The id is read after sign-in, so the settings row can be matched against whatever id the
        // app cached rather than a fixed number.
        Long memberId = UserCache.getMemberId();
        main.findViewById(R.id.member_set).performClick();
        SystemSetActivity settings = AppHarness.startNext(main);
        // The rows are polled with waitUntil rather than asserted at once, because they fill in
        // only after the member info answer arrives.
        AppHarness.waitUntil("account rows", () -> AppHarness.showsText(settings, String.valueOf(memberId))
                && AppHarness.showsText(settings, "13800000008") && AppHarness.showsText(settings, "去绑定")
                && AppHarness.showsText(settings, "设置密码后可用账号密码登录"));

        settings.findViewById(R.id.set_user).performClick();
        BrowserV2Activity browser = AppHarness.startNext(settings);
        assertTrue(AppHarness.showsText(browser, "用户服务协议"));
        // Robolectric's WebView shadow records the last URL passed to loadUrl, so the page address
        // is checked without anything being fetched.
        assertEquals(AppHarness.backendUrl() + "/page/agreement",
                org.robolectric.Shadows.shadowOf((android.webkit.WebView) browser.findViewById(R.id.browser_page)).getLastLoadedUrl());

        AppHarness.back(browser);
        settings.findViewById(R.id.set_privacy).performClick();
        browser = AppHarness.startNext(settings);
        assertTrue(AppHarness.showsText(browser, "隐私协议"));
        assertEquals(AppHarness.backendUrl() + "/page/privacy",
                org.robolectric.Shadows.shadowOf((android.webkit.WebView) browser.findViewById(R.id.browser_page)).getLastLoadedUrl());

        AppHarness.back(browser);
        settings.findViewById(R.id.set_quit).performClick();
        AppHarness.waitUntil("confirm", () -> AppHarness.showsText(settings, "退出登录"));
        AppHarness.clickText(settings, "确定");
        AppHarness.waitUntil("logged out", settings::isFinishing);
        // Besides the local sign-in flag, the backend's member info route now answers code 401, so
        // the session is ended there too and not only in the app.
        assertFalse(AppHarness.signedIn());
        assertTrue(AppHarness.api("GET", "/v2/member/info").contains("\"code\":401"));
    }
}
