/*
 * Runs TActivity under Robolectric against the BackendServer that the harness starts. The first
 * case gives the device an id and waits until the loading view hides. It then checks that
 * HttpApiService holds the backend address with a trailing slash and expects MainActivity to be
 * started next. The second case stops the backend so the address fetch fails, and expects the
 * init-failed popup while the loading view stays visible. Its finally block restarts the backend
 * so the cases after it still reach one.
 */
package com.velvador.musicplayer.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.velvador.AppHarness;
import com.velvador.HarnessTest;
import com.velvador.R;
import com.velvador.ui.main.MainActivity;
import com.velvador.utils.HttpApiService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;

/** The older launch screen takes the older API's address from its setting (the stand-in here), then token, splash config, older main screen. */
public class TActivityStartTest extends HarnessTest {

    @Test
    public void takesTheOlderApiAddressFromTheStandInAndOpensTheOlderMain() {
        // A device has an ANDROID_ID, which TActivity sends for its token; Robolectric has none.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TActivity.class);
        // setup() drives the activity through create, start and resume before any of the waits
        // below begin.
        TActivity splash = Robolectric.buildActivity(TActivity.class, intent).setup().get();
        AppHarness.waitUntil("the splash config leaves 加载中…", () -> splash.findViewById(R.id.tv_loading).getVisibility() == View.GONE);
        assertEquals(AppHarness.backendUrl() + "/", HttpApiService.INSTANCE.getBASE_URL());
        AppHarness.waitUntil("TActivity opens the older main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(AppHarness.startNext(splash) instanceof MainActivity);
    }

    @Test
    public void showsTheInitFailedPopupWhenTheOlderApiAddressCannotBeFetched() throws Exception {
        // BuildConfig.CONFIG_URL is read once per sandbox, so the stand-in goes down instead: its port answers nothing.
        BackendServer.stop();
        try {
            TActivity splash = Robolectric.buildActivity(TActivity.class).setup().get();
            View decor = splash.getWindow().getDecorView();
            // tv_copy exists only once the popup has been inflated into the window, so finding it
            // under the decor view is the sign that the popup is shown.
            AppHarness.waitUntil("the init-failed popup shows", () -> decor.findViewById(R.id.tv_copy) != null);
            assertEquals(View.VISIBLE, splash.findViewById(R.id.tv_loading).getVisibility());
        } finally {
            AppHarness.startBackend();
        }
    }
}
