package com.velvador.ui_v2.service;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.lxj.xpopup.XPopup;
import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.service.body.FeedbackSubmitBody;
import com.velvador.ui_v2.service.popup.ServiceFeedbackPopup;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Customer service from the member menu: greeting, an empty message refused, a question answered with the questions guessed from the
 * answer; then the FAQ. The feedback popup sends the chosen class.
 */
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
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        ((EditText) service.findViewById(R.id.service_edit)).setText("如何修改密码？");
        service.findViewById(R.id.service_submit).performClick();
        AppHarness.waitUntil("question and its answer", () -> AppHarness.showsText(service, "如何修改密码？")
                && AppHarness.showsText(service, "在 设置-账号 中通过验证码重置密码。"));
        // 猜你想问 under the reply: the questions sharing a word (账号) with it.
        AppHarness.waitUntil("guessed questions", () -> AppHarness.showsText(service, "如何注销账号？ >"));

        service.findViewById(R.id.user_issue).performClick();
        CommonIssueActivity faq = AppHarness.startNext(service);
        AppHarness.waitUntil("questions of the first class", () -> AppHarness.showsText(faq, "如何修改密码？") && AppHarness.showsText(faq, "如何注销账号？"));
        AppHarness.clickText(faq, "如何注销账号？");
        CommonIssueInfoActivity answer = AppHarness.startNext(faq);
        AppHarness.waitUntil("answer", () -> AppHarness.showsText(answer, "在 设置-注销账号 中提交申请。"));
    }

    @Test
    public void feedbackPopupSendsTheChosenClassId() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000017");
        AppHarness.clickTab(main, "我的");
        AppHarness.waitUntil("menu", () -> AppHarness.showsText(main, "联系客服"));
        AppHarness.clickText(main, "联系客服");
        ServiceActivity service = AppHarness.startNext(main);

        // No screen opens this popup yet; shown on the service screen, it hands its listener the body to submit.
        FeedbackSubmitBody[] sent = new FeedbackSubmitBody[1];
        ServiceFeedbackPopup popup = new ServiceFeedbackPopup(service);
        popup.setOnPopupClickListener((view, action, clicked, data) -> {
            if (action == ServiceFeedbackPopup.SUBMIT) sent[0] = (FeedbackSubmitBody) data;
        });
        new XPopup.Builder(service).asCustom(popup).show();
        // The stand-in's classes: 产品建议 2, 播放问题 3, 支付问题 4, 其他 5.
        AppHarness.waitUntil("the class tabs", () -> AppHarness.showsText(service, "播放问题"));
        AppHarness.clickText(service, "播放问题");
        ((EditText) popup.findViewById(R.id.feeds_edit)).setText("播放到一半没有声音");
        popup.findViewById(R.id.feeds_submit).performClick();
        AppHarness.idle();
        assertEquals("播放到一半没有声音", sent[0].getDetailContent());
        assertEquals(3, sent[0].getProblemClass());
    }
}
