/*
 * Opens SeekingPopup from the home tab as a signed-in member. Typed text lists matches, with a
 * page label in R.id.seeking_num. Submitting an empty text lists every title over three pages and
 * keeps the popup open. New text after paging restarts at page 1. Submitting text with no match
 * sends a request and closes the popup. Tapping a comic match closes it too and starts
 * ComicPlayerActivityV2 with the work's id.
 */
package com.velvador.ui_v2.seek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.popup.SeekingPopup;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.comic.ComicPlayerActivityV2;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Seek a title (SeekingPopup from the home tab): matches while typing, an empty request is refused, a new one is sent, a match opens its work. */
public class SeekJobTest extends HarnessTest {

    @Test
    public void seekMatchesRefusesAnEmptyRequestAndSendsANewOne() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.signIn(main, "13800000002");
        main.findViewById(R.id.home_seeking).performClick();
        AppHarness.idle();
        assertNotNull(AppHarness.findView(main, SeekingPopup.class));

        TextView edit = main.findViewById(R.id.seeking_edit);
        View list = main.findViewById(R.id.seeking_list);
        edit.setText("星河");
        AppHarness.waitUntil("two matches", () -> AppHarness.showsText(list, "星河旅人") && AppHarness.showsText(list, "星河旅人·第二季"));
        // "1/1" is page 1 of 1, for the two "星河" matches.
        assertEquals("1/1", ((TextView) main.findViewById(R.id.seeking_num)).getText().toString());

        // An empty request: the stand-in refuses it and the popup stays open.
        edit.setText("");
        main.findViewById(R.id.seeking_submit).performClick();
        TextView num = main.findViewById(R.id.seeking_num);
        // Submitting an empty text lists every title across three pages, so the label reads "1/3"
        // while the popup stays open.
        AppHarness.waitUntil("every title for an empty text", () -> "1/3".contentEquals(num.getText()));
        assertNotNull(AppHarness.findView(main, SeekingPopup.class));
        // New text after paging is asked for from page 1, and the label says so.
        main.findViewById(R.id.seeking_next).performClick();
        AppHarness.waitUntil("page 2", () -> "2/3".contentEquals(num.getText()));
        edit.setText("星河");
        // Typing new text while on page 2 asks again from page 1, so the label goes back to "1/1".
        AppHarness.waitUntil("page 1 of the new text", () -> "1/1".contentEquals(num.getText()));

        edit.setText("深海来客");
        // The wait needs both the old matches gone and seeking_break hidden before submitting.
        AppHarness.waitUntil("no match", () -> !AppHarness.showsText(list, "星河旅人") && main.findViewById(R.id.seeking_break).getVisibility() == View.GONE);
        main.findViewById(R.id.seeking_submit).performClick();
        // The popup closing signals that the request was sent.
        AppHarness.waitUntil("request sent", () -> AppHarness.findView(main, SeekingPopup.class) == null);
        assertEquals("已成功提交", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.home_seeking).performClick();
        AppHarness.idle();
        ((TextView) main.findViewById(R.id.seeking_edit)).setText("猫咪");
        AppHarness.waitUntil("comic match", () -> AppHarness.showsText(main.findViewById(R.id.seeking_list), "猫咪侦探"));
        AppHarness.clickItem(main.findViewById(R.id.seeking_list), "猫咪侦探");
        // The popup lives in the main activity, so the started activity is read from main's
        // shadow.
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ComicPlayerActivityV2.class.getName(), open.getComponent().getClassName());
        // getLongExtra defaults to 0 here, so a missing extra fails the check with 0 rather than
        // throwing.
        assertEquals(301L, open.getLongExtra("businessId", 0));
        assertNull(AppHarness.findView(main, SeekingPopup.class));
    }
}
