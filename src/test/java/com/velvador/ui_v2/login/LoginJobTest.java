/*
 * Walks the guest sign-in flows of LoginActivity against BackendServer, which records the SMS code
 * it sends for each phone so the tests can type that code back. The first test checks the
 * empty-phone toast, then a wrong code, then the right one. The second creates a member through
 * the API, resets the password on UserResetActivity and signs in with it. The third taps the
 * clickable titles of the agreement line and reads the page each one opens. sentTo captures the
 * requests the app sends for a given path, and openTitle reads the URL loaded into
 * BrowserV2Activity's WebView.
 */
package com.velvador.ui_v2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.network_v2.NetworkKtApiV2Kt;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.other.BrowserV2Activity;
import com.velvador.util.UserCache;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.Request;
import stubserver.BackendServer;

/**
 * Sign-in from the Member tab of a guest: by SMS code (checks on the input, a wrong code, then in),
 * by a password reset on the forgot-password screen; the policy titles of the agreement line.
 */
public class LoginJobTest extends HarnessTest {

    @Test
    public void guestSignsInWithTheSmsCodeAfterAnEmptyPhoneAndAWrongCode() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.clickText(main, "我的");
        LoginActivity login = AppHarness.startNext(main);
        TextView phone = login.findViewById(R.id.login_phone_edit), code = login.findViewById(R.id.login_code);

        login.findViewById(R.id.login_submit).performClick();
        // The toast is read without any wait, so the click on an empty phone must raise it
        // synchronously.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        phone.setText("13800000001");
        login.findViewById(R.id.login_get).performClick();
        AppHarness.solveSlideCaptcha(login);
        AppHarness.waitUntil("code sent", () -> BackendServer.sentCode("13800000001") != null);
        String sent = BackendServer.sentCode("13800000001");
        // Picks a code that is certain to differ from the one sent: 1111 if the server sent 0000,
        // otherwise 0000.
        code.setText(sent.equals("0000") ? "1111" : "0000");
        // The agreement is ticked only at this point, so the empty-phone check above ran with it
        // unticked.
        login.findViewById(R.id.agreement).performClick();
        login.findViewById(R.id.login_submit).performClick();
        AppHarness.waitUntil("wrong code refused", () -> "验证码错误，请重新输入验证码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppHarness.signedIn());

        code.setText(sent);
        AppHarness.waitUntil("submit enabled again", () -> login.findViewById(R.id.login_submit).isEnabled());
        login.findViewById(R.id.login_submit).performClick();
        AppHarness.waitUntil("signed in", () -> login.isFinishing() && AppHarness.signedIn());
        assertEquals("13800000001", UserCache.getUserPhone());

        AppHarness.back(login);
        AppHarness.clickTab(main, "我的");
        String name = UserCache.getUserName();
        AppHarness.waitUntil("member tab shows the new member", () -> AppHarness.showsText(main, name));
        // A member created by code sign-in is given a name that starts with 用户.
        assertTrue(name.startsWith("用户"));
    }

    @Test
    public void memberResetsAForgottenPasswordAndSignsInWithIt() {
        String phone = "13800000002", password = "river2024";
        // A member who signed up by code on another phone.
        AppHarness.api("GET", "/v2/login/sendSmsCode?phonenumber=" + phone);
        AppHarness.api("GET", "/v2/login/smsLogin?phonenumber=" + phone + "&code=" + BackendServer.sentCode(phone));
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.clickText(main, "我的");
        LoginActivity login = AppHarness.startNext(main);
        AppHarness.clickText(login, "密码登录");
        AppHarness.clickText(login, "忘记密码");

        UserResetActivity reset = AppHarness.startNext(login);
        reset.<TextView>findViewById(R.id.reset_phone).setText(phone);
        reset.findViewById(R.id.reset_get).performClick();
        AppHarness.solveSlideCaptcha(reset);
        AppHarness.waitUntil("code sent", () -> BackendServer.sentCode(phone) != null);
        reset.<TextView>findViewById(R.id.reset_code).setText(BackendServer.sentCode(phone));
        reset.<TextView>findViewById(R.id.reset_password).setText(password);
        reset.<TextView>findViewById(R.id.reset_password2).setText(password);
        reset.<CheckBox>findViewById(R.id.reset_agreement_check).setChecked(true);
        // Running the submit inside sentTo holds the edit request in flight, so its URL can be
        // checked after sign-in.
        Request edit = sentTo("/v2/member/editPassword", () -> reset.findViewById(R.id.reset_submit).performClick());
        AppHarness.waitUntil("password saved", reset::isFinishing);
        AppHarness.back(reset);

        login.<TextView>findViewById(R.id.login_phone_edit).setText(phone);
        login.<TextView>findViewById(R.id.login_passwd_edit).setText(password);
        login.findViewById(R.id.agreement).performClick();
        Request signIn = sentTo("/v2/login/passwordLogin", () -> login.findViewById(R.id.login_submit).performClick());
        AppHarness.waitUntil("signed in with the password", () -> login.isFinishing() && AppHarness.signedIn());
        assertEquals(phone, UserCache.getUserPhone());
        // The password goes in the request body, not in the address.
        assertFalse(edit.url().toString(), edit.url().toString().contains(password));
        assertFalse(signIn.url().toString(), signIn.url().toString().contains(password));
    }

    @Test
    public void agreementTitlesOpenTheirPolicyPages() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.clickText(main, "我的");
        LoginActivity login = AppHarness.startNext(main);
        assertEquals(AppHarness.backendUrl() + "/page/privacy", openTitle(login, "《隐私政策》"));
        assertEquals(AppHarness.backendUrl() + "/page/minors", openTitle(login, "《未成年保护政策》"));
    }

    /** Taps a title in the login screen's agreement line; the address of the page it opens. */
    private static String openTitle(LoginActivity login, String title) {
        TextView line = login.findViewById(R.id.login_agreement_click);
        Spanned text = (Spanned) line.getText();
        int at = text.toString().indexOf(title);
        // Clicks the first ClickableSpan that covers the title's characters directly, as a tap on
        // that title would.
        text.getSpans(at, at + title.length(), ClickableSpan.class)[0].onClick(line);
        BrowserV2Activity browser = AppHarness.startNext(login);
        // The Robolectric shadow reports the last URL passed to the WebView. The browser is then
        // closed, so the next title opens from the login screen again.
        String url = shadowOf((WebView) browser.findViewById(R.id.browser_page)).getLastLoadedUrl();
        AppHarness.back(browser);
        return url;
    }

    /**
     * Runs the action and returns the request the app sends for it to `path`: the stand-in answers
     * under its class lock, so holding it keeps the call in flight until it is read.
     */
    private static Request sentTo(String path, Runnable action) {
        // The dispatcher belongs to the app's own client, so its running calls are exactly the
        // requests the app has sent.
        Dispatcher calls = NetworkKtApiV2Kt.getV2OkHttpClient().dispatcher();
        // The lock is released when this block exits, on return or on a failed wait, and only then
        // can the server answer the held call.
        synchronized (BackendServer.class) {
            action.run();
            AppHarness.waitUntil("the app asks for " + path, () -> inFlight(calls, path) != null);
            // The request is looked up again rather than taken from the wait, because the lambda
            // cannot hand its result out.
            return inFlight(calls, path);
        }
    }

    /**
     * Matches on the encoded path only, so any query string is ignored; it returns the first
     * running match, or null when none is running.
     */
    private static Request inFlight(Dispatcher calls, String path) {
        return calls.runningCalls().stream().map(Call::request)
                .filter(request -> request.url().encodedPath().equals(path)).findFirst().orElse(null);
    }
}
