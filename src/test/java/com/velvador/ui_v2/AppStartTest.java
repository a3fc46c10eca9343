package com.velvador.ui_v2;

import static org.junit.Assert.assertTrue;

import com.velvador.AppHarness;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The app starts as its users see it: splash, host and config from the stand-in, then the main tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHarness.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppHarness.stopBackend();
    }

    @Test
    public void startsIntoTheHomeTabWithTheSeedData() {
        StartActivity splash = AppHarness.launchSplash();
        AppHarness.shoot(splash, "01-splash");
        MainActivityV2 main = AppHarness.enterMain(splash);
        AppHarness.waitUntil("home shows seed titles", () -> AppHarness.showsText(main, "雨夜来信"));
        AppHarness.shoot(main, "02-home");
        System.out.println("Screens: " + AppHarness.SCREENS.getAbsolutePath());
    }
}
