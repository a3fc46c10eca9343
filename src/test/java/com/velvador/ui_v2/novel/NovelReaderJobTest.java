/*
 * Signs a member in, opens a novel from the home tab and reaches its detail through the reader's
 * info page. On the detail it checks the author, rank, synopsis and chapter titles. It then reads
 * chapter 1 and advances to chapter 2 through the reading controls. A further advance to the
 * member-only chapter 3 must raise MemberBuyPopup, with the reader staying on chapter 2. The next
 * helper holds the tap-and-wait sequence used for each advance.
 */
package com.velvador.ui_v2.novel;

import static org.junit.Assert.assertFalse;

import android.widget.SeekBar;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.popup.MemberBuyPopup;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.novel.popup.NovelFunctionPopup;

import org.junit.Test;

/** Novel detail and reader: the detail and its chapters, a chapter's text and the next one's, a locked chapter stays gated. */
public class NovelReaderJobTest extends HarnessTest {

    @Test
    public void detailChaptersTextAndTheGate() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000024");
        AppHarness.clickTab(main, "首页");
        AppHarness.clickText(main, "小说");
        AppHarness.waitUntil("novel columns", () -> AppHarness.showsText(main, "山海书院"));
        // A novel opens the reader on its info page; tapping the book there opens its detail.
        AppHarness.clickItem(main, "山海书院");
        // NovelPlayerV2Activity serves both as the info page here and as the reader opened from
        // the detail below.
        NovelPlayerV2Activity cover = AppHarness.startNext(main);
        AppHarness.waitUntil("info page", () -> AppHarness.showsText(cover, "山海书院"));
        AppHarness.clickItem(cover, "山海书院");
        NovelInfoActivity info = AppHarness.startNext(cover);
        AppHarness.waitUntil("detail and chapters", () -> AppHarness.showsText(info, "作者：苏眠")
                && AppHarness.showsText(info, "热播・第 2 名") && AppHarness.showsText(info, "少年误入山海书院，从此踏上修行之路。")
                && AppHarness.showsText(info, "第一章 入院") && AppHarness.showsText(info, "第二章 考校"));

        AppHarness.clickText(info, "开始阅读");
        NovelPlayerV2Activity reader = AppHarness.startNext(info);
        // The whole chapter text, including its trailing newlines, must match.
        AppHarness.waitUntil("chapter 1", () -> AppHarness.showsText(reader, "清晨的雾还没有散，山门前已经站满了人。\n他握紧手里的木牌，跟着人群走了进去。\n"));
        next(reader);
        String chapter2 = "考校只有一道题：说出你为何而来。\n他想了很久，只答了两个字。\n";
        AppHarness.waitUntil("chapter 2", () -> AppHarness.showsText(reader, chapter2));
        // Chapter 3 is for members: the reader stays on chapter 2 and offers the buy popup.
        next(reader);
        AppHarness.waitUntil("buy popup", () -> AppHarness.findView(reader, MemberBuyPopup.class) != null);
        // Chapter 3's text must never appear while the buy popup is up.
        assertFalse(AppHarness.showsText(reader, "书院的灯一盏盏熄灭，只有藏书阁还亮着。\n他在那里遇见了一个不该出现的人。\n"));
        AppHarness.waitUntil("back on chapter 2", () -> AppHarness.showsText(reader, chapter2));
    }

    /** Taps the page, which opens the reading controls, waits for their chapter list, and taps "下一章". */
    private static void next(NovelPlayerV2Activity reader) {
        AppHarness.tapScreen(reader);
        // A seek bar maximum of 3 is taken as the chapter list having loaded, since this book has
        // three chapters; only then is "下一章" clicked.
        AppHarness.waitUntil("reading controls", () -> AppHarness.findView(reader, NovelFunctionPopup.class) != null
                && AppHarness.findView(reader, NovelFunctionPopup.class).<SeekBar>findViewById(R.id.novel_seek).getMax() == 3);
        AppHarness.clickText(reader, "下一章");
    }
}
