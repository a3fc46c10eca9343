/*
 * Signs a member in and goes from settings through the deletion reasons to a custom reason. A
 * whitespace-only reason is refused with a toast. A real reason reaches DeletionConfirmActivity as
 * the "dictValue" extra. Confirming finishes that screen and sets MainApplication.popupPage. The
 * backend then refuses the old token with 401, and a fresh SMS login for the same phone with code
 * 1019.
 */
package com.velvador.ui_v2.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.MainApplication;
import com.velvador.R;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.other.SystemSetActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Account deletion from settings: own reason (a blank one refused), confirm; the stand-in then refuses the account. */
public class AccountDeletionJobTest extends HarnessTest {

    @Test
    public void ownReasonDeletesTheAccount() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000009");
        AppHarness.clickTab(main, "我的");
        main.findViewById(R.id.member_set).performClick();
        SystemSetActivity settings = AppHarness.startNext(main);
        settings.findViewById(R.id.set_logoff).performClick();
        AccountDeletionActivity reasons = AppHarness.startNext(settings);
        // The preset reasons must be listed before the custom one is chosen.
        assertTrue(AppHarness.showsText(reasons, "没有想看的作品") && AppHarness.showsText(reasons, "产品问题"));
        AppHarness.clickText(reasons, "其他原因");
        DeletionCustomizeActivity customize = AppHarness.startNext(reasons);

        EditText reason = customize.findViewById(R.id.customize_edit);
        reason.setText("   ");
        customize.findViewById(R.id.menu_submit).performClick();
        // A reason of only spaces is refused at once with a toast, and no new screen starts.
        assertEquals("不能输入空白", ShadowToast.getTextOfLatestToast());

        reason.setText("换了手机号");
        customize.findViewById(R.id.menu_submit).performClick();
        DeletionConfirmActivity confirm = AppHarness.startNext(customize);
        assertEquals("换了手机号", confirm.getIntent().getStringExtra("dictValue"));
        confirm.findViewById(R.id.confirm_submit).performClick();
        // Confirming finishes the screen synchronously; the backend effect is polled for below.
        assertTrue(confirm.isFinishing());
        assertEquals(6000003, MainApplication.popupPage);
        // Polls until the backend rejects the deleted account's token.
        AppHarness.waitUntil("token refused", () -> AppHarness.api("GET", "/v2/member/info").contains("\"code\":401"));
        AppHarness.api("GET", "/v2/login/sendSmsCode?phonenumber=13800000009");
        String code = stubserver.BackendServer.sentCode("13800000009");
        // A new code is requested and used for the same phone, and the login answer must carry
        // code 1019.
        assertTrue(AppHarness.api("GET", "/v2/login/smsLogin?phonenumber=13800000009&code=" + code).contains("\"code\":1019"));
    }
}
