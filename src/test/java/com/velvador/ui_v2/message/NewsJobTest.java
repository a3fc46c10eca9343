/*
 * Signs a member in and opens the message centre from the Member tab's menu. It checks each sender
 * alongside its latest message, opens one sender's thread, and marks everything read. The read-all
 * result is verified by the toast and by the backend's unread count.
 */
package com.velvador.ui_v2.message;

import static org.junit.Assert.assertEquals;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.ui_v2.MainActivityV2;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Message centre from the member menu: the stand-in's senders, one sender's messages, read all. */
public class NewsJobTest extends HarnessTest {

    @Test
    public void showsTheSendersTheirMessagesAndMarksAllRead() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000005");
        AppHarness.clickTab(main, "我的");
        AppHarness.waitUntil("menu", () -> AppHarness.showsText(main, "消息中心"));
        AppHarness.clickText(main, "消息中心");
        NewsActivity news = AppHarness.startNext(main);
        // Each sender row must show its latest message next to the sender name.
        AppHarness.waitUntil("senders with their last message", () -> AppHarness.showsText(news, "官方小助手") && AppHarness.showsText(news, "新版本上线啦。")
                && AppHarness.showsText(news, "活动小助手") && AppHarness.showsText(news, "上传你的收听截图，参与抽奖。"));

        AppHarness.clickText(news, "官方小助手");
        InnerMessageActivity inner = AppHarness.startNext(news);
        AppHarness.waitUntil("the sender's messages", () -> AppHarness.showsText(inner, "欢迎来到 Velvador，广播剧、小说和漫画都在这里。")
                && AppHarness.showsText(inner, "服务条款已更新，请查看。"));

        // Returns from the thread so the read-all button is clicked on the message centre itself.
        AppHarness.back(inner);
        news.findViewById(com.velvador.R.id.news_read_all).performClick();
        AppHarness.waitUntil("all read", () -> "已全部标记为已读".equals(ShadowToast.getTextOfLatestToast()));
        // The exact unread response, with unreadCount 0, shows the backend recorded the read-all.
        assertEquals("{\"code\":200,\"msg\":\"操作成功\",\"data\":{\"unreadCount\":0}}", AppHarness.api("GET", "/v2/message/unread"));
    }
}
