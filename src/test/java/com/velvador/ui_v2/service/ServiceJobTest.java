/*
 * Signs a member in and opens customer service from the Member tab. After the greeting, sending an
 * empty message is refused with a toast. A question is then answered, with related questions
 * suggested under the reply. The FAQ opened from the same screen lists the first class's
 * questions, and one of them opens its answer.
 */
package com.velvador.ui_v2.service;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui_v2.MainActivityV2;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Customer service from the member menu: greeting, an empty message refused, a question answered with the questions guessed from the answer; then the FAQ. */
public class ServiceJobTest extends HarnessTest {

    @Test
    public void questionIsAnsweredInTheChatAndInTheFaq() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000007");
        AppHarness.clickTab(main, "我的");
        AppHarness.waitUntil("menu", () -> AppHarness.showsText(main, "联系客服"));
        AppHarness.clickText(main, "联系客服");
        ServiceActivity service = AppHarness.startNext(main);
        AppHarness.waitUntil("greeting", () -> AppHarness.showsText(service, "你好"));

        service.findViewById(R.id.service_submit).performClick();
        // The empty-message check answers with a toast at once, before any request.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        ((EditText) service.findViewById(R.id.service_edit)).setText("如何修改密码？");
        service.findViewById(R.id.service_submit).performClick();
        // The sent question and the reply must both show in the chat.
        AppHarness.waitUntil("question and its answer", () -> AppHarness.showsText(service, "如何修改密码？")
                && AppHarness.showsText(service, "在 设置-账号 中通过验证码重置密码。"));
        // 猜你想问 under the reply: the questions sharing a word (账号) with it.
        AppHarness.waitUntil("guessed questions", () -> AppHarness.showsText(service, "如何注销账号？ >"));

        service.findViewById(R.id.user_issue).performClick();
        CommonIssueActivity faq = AppHarness.startNext(service);
        // The FAQ opens on its first class, which holds both account questions.
        AppHarness.waitUntil("questions of the first class", () -> AppHarness.showsText(faq, "如何修改密码？") && AppHarness.showsText(faq, "如何注销账号？"));
        AppHarness.clickText(faq, "如何注销账号？");
        CommonIssueInfoActivity answer = AppHarness.startNext(faq);
        // The answer screen loads its text asynchronously, hence the wait.
        AppHarness.waitUntil("answer", () -> AppHarness.showsText(answer, "在 设置-注销账号 中提交申请。"));
    }
}
