package com.velvador.ui_v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.drama.DramaPlayerActivity;
import com.velvador.ui_v2.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Shadows;

/** Home feed: columns of each channel from the stand-in; a work opens its page, for a signed-in user only. */
public class HomeJobTest extends HarnessTest {

    @Test
    public void channelsShowTheirColumnsAndAWorkOpensForASignedInUser() {
        MainActivityV2 main = AppHarness.launchApp();
        AppHarness.waitUntil("drama columns", () -> AppHarness.showsText(main, "热播推荐") && AppHarness.showsText(main, "长街茶馆"));

        // A guest tapping a work is sent to the login screen.
        AppHarness.clickItem(main, "长街茶馆");
        assertEquals(LoginActivity.class.getName(), AppHarness.nextStartedName(main));

        AppHarness.clickText(main, "小说");
        AppHarness.waitUntil("novel columns", () -> AppHarness.showsText(main, "热门小说") && AppHarness.showsText(main, "晚风与灯"));
        AppHarness.clickText(main, "漫画");
        AppHarness.waitUntil("comic columns", () -> AppHarness.showsText(main, "人气漫画") && AppHarness.showsText(main, "猫咪侦探"));

        AppHarness.signIn(main, "13800000001");
        AppHarness.clickTab(main, "首页");
        AppHarness.clickText(main, "广播剧");
        AppHarness.clickItem(main, "长街茶馆");
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(DramaPlayerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(104L, open.getLongExtra("businessId", 0));
        assertTrue(AppHarness.signedIn());
    }
}
