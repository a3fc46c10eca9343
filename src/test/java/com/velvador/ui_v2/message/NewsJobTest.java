package com.velvador.ui_v2.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui.service.NoticeDetailActivity;
import com.velvador.ui_v2.MainActivityV2;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Message centre from the member menu: the stand-in's senders, one sender's messages, read all; a notice's page and its script bridges. */
public class NewsJobTest extends HarnessTest {

    @Test
    public void showsTheSendersTheirMessagesAndMarksAllRead() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000005");
        NewsActivity news = AppHarness.openFromMine(main, "消息中心");
        AppHarness.waitUntil("senders with their last message", () -> AppHarness.showsText(news, "官方小助手") && AppHarness.showsText(news, "新版本上线啦。")
                && AppHarness.showsText(news, "活动小助手") && AppHarness.showsText(news, "上传你的收听截图，参与抽奖。"));

        AppHarness.clickText(news, "官方小助手");
        InnerMessageActivity inner = AppHarness.startNext(news);
        AppHarness.waitUntil("the sender's messages", () -> AppHarness.showsText(inner, "欢迎来到 Velvador，广播剧、小说和漫画都在这里。")
                && AppHarness.showsText(inner, "服务条款已更新，请查看。"));

        AppHarness.back(inner);
        news.findViewById(com.velvador.R.id.news_read_all).performClick();
        AppHarness.waitUntil("all read", () -> "已全部标记为已读".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("{\"code\":200,\"msg\":\"操作成功\",\"data\":{\"unreadCount\":0}}", AppHarness.api("GET", "/v2/message/unread"));
    }

    @Test
    public void noticePageScriptOpensItsImagesAndSizesTheView() throws Exception {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000015");
        NewsActivity news = AppHarness.openFromMine(main, "消息中心");
        AppHarness.waitUntil("senders", () -> AppHarness.showsText(news, "官方小助手"));
        AppHarness.clickText(news, "官方小助手");
        InnerMessageActivity inner = AppHarness.startNext(news);
        AppHarness.waitUntil("the notice card", () -> AppHarness.showsText(inner, "服务条款已更新，请查看。"));
        AppHarness.clickItem(inner, "服务条款已更新，请查看。");
        NoticeActivity notice = AppHarness.startNext(inner);
        WebView web = notice.findViewById(R.id.notice_web);
        AppHarness.waitUntil("the notice page loaded", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);

        // Robolectric runs no script: the page's calls are made on the objects it reaches, on a
        // thread of their own as the WebView's bridge does.
        Object images = shadowOf(web).getJavascriptInterface("imageListener");
        assertNotNull("the image click script's window.imageListener", images);
        onBridgeThread(() -> ((NoticeDetailActivity.MyJavascriptInterface) images).openImage(AppHarness.backendUrl() + "/img/notice/3.png"));
        AppHarness.waitUntil("the tapped image in the viewer", () -> AppHarness.findView(notice, ImageViewerPopupView.class) != null
                && AppHarness.showsText(notice, "1/1"));

        Object page = shadowOf(web).getJavascriptInterface("Android");
        java.lang.reflect.Method heightChanged = page.getClass().getMethod("onContentHeightChanged", int.class);
        heightChanged.setAccessible(true);
        onBridgeThread(() -> {
            try {
                heightChanged.invoke(page, 1234);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
        // The view is resized on the main thread, not on the bridge's (Robolectric's WebView only
        // stores its layout params, so a change on the wrong thread would not throw here).
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, web.getLayoutParams().height);
        AppHarness.idle();
        assertEquals(1234, web.getLayoutParams().height);
    }

    /** Runs a call of the page's script on another thread, as the WebView's bridge does, and fails with what it threw. */
    private static void onBridgeThread(Runnable call) throws InterruptedException {
        Throwable[] thrown = new Throwable[1];
        Thread bridge = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable e) {
                thrown[0] = e;
            }
        }, "JavaBridge");
        bridge.start();
        bridge.join();
        if (thrown[0] != null) throw new AssertionError("the bridge call threw", thrown[0]);
    }
}
