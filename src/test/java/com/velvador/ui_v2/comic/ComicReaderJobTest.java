/*
 * Exercises the comic path: from the home comic channel to the reader's info page, then the detail
 * page, then the reader. Progress in the reader is measured by pagesShown, which counts visible
 * pictures inside the chapter view that have the expected aspect ratio. The menu helper taps the
 * page, then waits until the reader's ComicFunctionPopup exists and its bottom_seek spans the
 * comic's chapters, and returns that seek. Each test signs in with its own account, so reading
 * history and unlocks from one test cannot affect the other.
 */
package com.velvador.ui_v2.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.comic.popup.ComicFunctionPopup;

import org.junit.Test;

/** Comic detail and chapters, then the reader: pages, next chapter, a locked one behind the buy popup. */
public class ComicReaderJobTest extends HarnessTest {

    @Test
    public void detailChaptersPagesNextChapterAndTheLockedOne() {
        // The detail page must list the chapters of 猫咪侦探, including the locked chapter 3, before
        // reading starts.
        ComicInfoActivity info = openInfo("13800000025", "猫咪侦探");
        AppHarness.waitUntil("detail and chapters", () -> AppHarness.showsText(info, "作者名字: 阿团")
                && AppHarness.showsText(info, "第1话 失踪的鱼") && AppHarness.showsText(info, "第3话 真相"));
        assertTrue(AppHarness.showsText(info, "第2话 屋顶"));

        AppHarness.clickText(info, "开始阅读");
        ComicPlayerActivityV2 reader = AppHarness.startNext(info);
        // Counts only pictures that are laid out and visible. Waiting for exactly 4 means chapter
        // 1's pages have all loaded, not merely that the chapter opened.
        AppHarness.waitUntil("chapter 1: its 4 pages", () -> pagesShown(reader) == 4);
        next(reader, "猫咪侦探 | 第1话 失踪的鱼");
        AppHarness.waitUntil("chapter 2: its 3 pages", () -> pagesShown(reader) == 3);

        // Chapter 3 is for members only: the buy popup opens and chapter 2 stays on screen.
        next(reader, "猫咪侦探 | 第2话 屋顶");
        // A locked next chapter opens the buy popup, and the count staying at 3 shows that chapter
        // 2's pages were kept instead of being replaced.
        AppHarness.waitUntil("the buy popup", () -> AppHarness.showsText(reader, "金币购买本集"));
        assertEquals(3, pagesShown(reader));
    }

    @Test
    public void seekToTheEndOnTheLastChapterKeepsItAndRecordsIt() {
        ComicInfoActivity info = openInfo("13800000026", "橘猫日常");
        AppHarness.waitUntil("detail and chapters", () -> AppHarness.showsText(info, "第2话 晚饭"));
        AppHarness.clickText(info, "开始阅读");
        ComicPlayerActivityV2 reader = AppHarness.startNext(info);
        AppHarness.waitUntil("chapter 1: its 2 pages", () -> pagesShown(reader) == 2);
        // This comic has 2 chapters, so the seek's maximum is 2.
        menu(reader, "橘猫日常 | 第1话 午睡", 2);
        AppHarness.clickText(reader, "下一话");

        // On the last chapter, the chapter seek dragged to its end and let go: the reader stays there and,
        // when closed, records it (no chapter past the end).
        SeekBar seek = menu(reader, "橘猫日常 | 第2话 晚饭", 2);
        // A real down, move and up gesture sent straight to the SeekBar. It starts at the middle
        // and is released at the full width, so the seek ends at its maximum on the last chapter.
        // The event times increase by 100 ms so that the gesture is read as a drag.
        long now = SystemClock.uptimeMillis();
        float y = seek.getHeight() / 2f;
        seek.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, seek.getWidth() / 2f, y, 0));
        seek.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, seek.getWidth(), y, 0));
        seek.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, seek.getWidth(), y, 0));
        // The main looper is run so the reader can react to the release before the count is taken.
        // The count must still be chapter 2's 2 pages.
        AppHarness.idle();
        assertEquals(2, pagesShown(reader));
        AppHarness.back(reader);
        // Closing the reader must send the history record to the backend. The test waits until the
        // history read back names the last chapter.
        AppHarness.waitUntil("the last chapter recorded", () -> AppHarness.api("GET", "/v2/i/listen/history/3")
                .contains("\"lastPlayedChapterName\":\"第2话 晚饭\""));
    }

    /** Signs in, opens the comic from the home comic channel (the reader opens on its info page) and its 查看详情. */
    private static ComicInfoActivity openInfo(String account, String title) {
        // Signs in first, because a guest's tap on a work opens login instead of the reader.
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, account);
        AppHarness.clickTab(main, "首页");
        AppHarness.clickText(main, "漫画");
        AppHarness.waitUntil("comic columns", () -> AppHarness.showsText(main, title));
        AppHarness.clickItem(main, title);
        // From the home list the reader opens on its info page; 查看详情 on that page starts
        // ComicInfoActivity, which is returned.
        ComicPlayerActivityV2 cover = AppHarness.startNext(main);
        AppHarness.waitUntil("the info page", () -> AppHarness.showsText(cover, "查看详情"));
        AppHarness.clickText(cover, "查看详情");
        return AppHarness.startNext(cover);
    }

    /** Taps the page (the reader's menu opens, naming the chapter shown), waits for the bottom menu's chapter list, and taps 下一话. */
    private static void next(Activity reader, String shown) {
        // The chapter count is fixed at 3, so this helper works only for a comic with three
        // chapters, such as 猫咪侦探.
        menu(reader, shown, 3);
        AppHarness.clickText(reader, "下一话");
    }

    /** Taps the page and waits for the menu naming the chapter shown, its chapter seek spanning the chapters; returns the seek. */
    private static SeekBar menu(Activity reader, String shown, int chapters) {
        AppHarness.tapScreen(reader);
        // The menu is known to be open when the reader's title text names the expected chapter,
        // for example "猫咪侦探 | 第1话 失踪的鱼".
        AppHarness.waitUntil("the menu on " + shown, () -> AppHarness.showsText(reader, shown));
        // The popup may not be attached yet when the title appears. The test therefore waits until
        // it is attached and its seek maximum equals the chapter count, so a popup from an earlier
        // chapter cannot pass.
        AppHarness.waitUntil("the bottom menu's chapter list", () -> AppHarness.findView(reader, ComicFunctionPopup.class) != null
                && AppHarness.findView(reader, ComicFunctionPopup.class).<SeekBar>findViewById(R.id.bottom_seek).getMax() == chapters);
        return AppHarness.findView(reader, ComicFunctionPopup.class).findViewById(R.id.bottom_seek);
    }

    /** Pages on screen showing their picture (sized by it: the stand-in's are 24x32). */
    private static int pagesShown(Activity reader) {
        // Starts the walk at the window's decor view, outside any chapter view.
        return count(reader.getWindow().getDecorView(), false);
    }

    private static int count(View view, boolean inChapter) {
        // A hidden view, or one with no on-screen area, counts as 0 together with everything
        // inside it, so pages scrolled off screen are not counted.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) return 0;
        // Counts a comic_image only inside a chapter view, and only when its size is in the 24:32
        // ratio of the test pictures. For example, a width of 240 needs a height of 240*32/24 =
        // 320. Integer division applies, and an image not yet sized to its picture counts as 0.
        if (inChapter && view.getId() == R.id.comic_image) return view.getHeight() == view.getWidth() * 32 / 24 ? 1 : 0;
        int n = 0;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                n += count(((ViewGroup) view).getChildAt(i), inChapter || view.getId() == R.id.comic_chapter_touch);
        return n;
    }
}
