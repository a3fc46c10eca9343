package com.velvador.block.base.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;
import com.velvador.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * A popup built through XPopup.Builder shows its layout over a running activity, reports its
 * button and takes itself off the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfirmV2PopupTest {

    @Test
    public void sureButtonReportsAndDismissesThePopup() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConfirmV2Popup popup = new ConfirmV2Popup(activity);
        List<Integer> clicks = new ArrayList<>();
        popup.setOnItemClick(index -> {
            clicks.add(index);
            return Unit.INSTANCE;
        });

        new XPopup.Builder(activity).isDestroyOnDismiss(false).asCustom(popup).show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View decor = activity.getWindow().getDecorView();
        assertSame(decor, popup.getParent());
        View sure = decor.findViewById(R.id.sure);
        assertTrue(sure.isShown());
        assertTrue(sure.getWidth() > 0);

        sure.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(List.of(ConfirmV2Popup.Companion.getCLICK_SURE()), clicks);
        assertNull(popup.getParent());
        assertNull(decor.findViewById(R.id.sure));
    }
}
