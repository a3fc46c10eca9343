/*
 * Checks that two seek-bar tip popups shown together on one Activity keep separate state. Moving
 * one popup's current chapter changes only that popup's texts, while the other keeps the name,
 * count and ratio it was built with.
 */
package com.velvador.block.novel.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;
import com.velvador.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chapter tip shown while dragging a seek bar: each popup shows its own work and chapter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TipsSeekBarPopupTest {

    @Test
    public void twoPopupsOnOneScreenEachShowTheirOwnChapter() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TipsSeekBarPopup first = new TipsSeekBarPopup(activity, "山海书院", 19, 4, null);
        TipsSeekBarPopup second = new TipsSeekBarPopup(activity, "青石巷", 9, 0, null);
        new XPopup.Builder(activity).asCustom(first).show();
        new XPopup.Builder(activity).asCustom(second).show();
        // Idling the main looper lets both show() calls finish, so the popups' views exist before
        // findViewById reads them.
        shadowOf(Looper.getMainLooper()).idle();

        first.setCurrentNum(9);
        // Current index 9 of last index 19 is expected as 10话/20话, so both numbers show one
        // higher.
        assertEquals("10话/20话", text(first, R.id.num));
        assertEquals("山海书院", text(first, R.id.name));
        // Built with 9 and 0, the second popup reads as chapter 1 of 10, and 1 of 10 is the 10%
        // ratio.
        assertEquals("1话/10话", text(second, R.id.num));
        assertEquals("青石巷", text(second, R.id.name));
        assertEquals("10%", text(second, R.id.ratio));
    }

    /**
     * Casts to TextView, so an id of any other view type throws ClassCastException.
     */
    private static String text(TipsSeekBarPopup popup, int id) {
        return ((TextView) popup.findViewById(id)).getText().toString();
    }
}
