/*
 * Drives one cold start of the app under Robolectric on a 360x740dp hdpi screen with native
 * graphics, so each saved PNG is a real render: splash, main screen, then the tabs in order. Every
 * step waits with AppHarness.waitUntil for what the screen must show before it takes a shot,
 * because loading completes asynchronously. The test reads the static MainActivityV2.pageView,
 * whose current item indexes the bottom tabs 0 to 3, and it expects the user to be signed out at
 * the start.
 */
package com.velvador.ui_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.block.base.utils.CacheUtils;
import com.velvador.ui_v2.login.LoginActivity;
import com.velvador.util.UserCache;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start as its users see it, and the README's start command: splash, host and config from
 * the stand-in, the Home tab with the seed data, then Classify, Listen and Member (which ask for a
 * sign-in first). Each screen is written to target/screens/NN-name.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-hdpi")
public class AppStartTest extends HarnessTest {

    @Test
    public void startsIntoHomeWithTheSeedDataAndWalksTheFourTabs() {
        StartActivity splash = AppHarness.launchSplash();
        // The splash shows the config's start picture once the host and the config are loaded.
        ImageView cover = splash.findViewById(R.id.start_cover);
        // The cover drawable is set only after loading, so the shot waits for it to be non-null;
        // shooting earlier would capture an empty cover.
        AppHarness.waitUntil("the splash shows the config's picture", () -> cover.getDrawable() != null);
        AppHarness.shoot(splash, "01-splash");
        MainActivityV2 main = AppHarness.enterMain(splash);
        // The host stored in the system cache must be the backend URL with exactly one "/"
        // appended.
        assertEquals(AppHarness.backendUrl() + "/", CacheUtils.get().create(CacheUtils.SYSTEM_CACHE).getString("host"));
        AppHarness.waitUntil("Home shows the seed dramas", () -> AppHarness.showsText(main, "热播推荐")
                && AppHarness.showsText(main, "雨夜来信") && AppHarness.showsText(main, "星河旅人"));
        AppHarness.shoot(main, "02-home");

        AppHarness.clickText(main, "分类");
        // A click alone does not prove the switch: the pager must have reached index 1 and the
        // categories must be loaded before the shot.
        AppHarness.waitUntil("Classify shows the seed categories", () -> MainActivityV2.pageView.getCurrentItem() == 1
                && AppHarness.showsText(main, "科幻") && AppHarness.showsText(main, "剧情"));
        AppHarness.shoot(main, "03-classify");

        // Listen needs a sign-in: the tab opens the login screen and stays where it was.
        AppHarness.clickText(main, "我听");
        // The guest's tap leaves the pager on index 1, not 2, and starts LoginActivity, which
        // startNext then picks up as the next started activity.
        assertEquals(1, MainActivityV2.pageView.getCurrentItem());
        assertFalse(UserCache.isLoginUser());
        LoginActivity login = AppHarness.startNext(main);
        AppHarness.shoot(login, "04-login");
        AppHarness.signIn(login, "13800000001");
        // Going back after sign-in must return the same MainActivityV2 instance, so the earlier
        // main reference stays valid for the remaining taps.
        assertTrue(AppHarness.back(login) == main);

        // Now signed in, the same tab moves the pager to index 2.
        AppHarness.clickText(main, "我听");
        assertEquals(2, MainActivityV2.pageView.getCurrentItem());
        AppHarness.shoot(main, "05-listen");

        AppHarness.clickText(main, "我的");
        assertEquals(3, MainActivityV2.pageView.getCurrentItem());
        // The text compared is the user name that UserCache holds after sign-in, so this checks
        // the member tab against the cached user.
        AppHarness.waitUntil("Member shows the signed-in member", () -> AppHarness.showsText(main, UserCache.getUserName()));
        AppHarness.shoot(main, "06-member");

        System.out.println("[start] screens written to " + AppHarness.SCREENS.getAbsolutePath());
    }
}
