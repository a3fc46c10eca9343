/*
 * Writes typed values to the popup and system caches and reads them back through other instances
 * over the same names. It then checks that delPlayRecord clears businessId and progress but keeps
 * host.
 */
package com.velvador.block.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * What the splash, the once-only popups and the listen history keep in CacheUtils reads back with
 * its type from a new instance, and logging out drops only the play record.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheUtilsTest {

    @Test
    public void typedValuesReadBackAndLogoutDropsThePlayRecord() {
        Application app = RuntimeEnvironment.getApplication();
        // init must run before CacheUtils.get(), which the rest of the test chains from.
        CacheUtils.init(app, CacheUtils.SYSTEM_CACHE);
        CacheUtils popup = CacheUtils.get().create(CacheUtils.POPUP_CACHE);
        // A key never written reads as false.
        assertFalse(popup.getBoolean("maximagepopup"));
        // write returns the instance, so writes chain; each key reads back with the type it was
        // written with.
        popup.write("maximagepopup", true).write("BuyTipsPopup", 1767225600000L);
        CacheUtils.get().write("host", "http://127.0.0.1:18080").write("playback_security_migration_version", 2007)
                .write("businessId", 7L).write("progress", 30L);

        // A fresh instance over the same cache name sees the values, so they live in the named
        // store and not in the object.
        CacheUtils popupAgain = new CacheUtils(app, CacheUtils.POPUP_CACHE);
        assertTrue(popupAgain.getBoolean("maximagepopup"));
        assertEquals(1767225600000L, popupAgain.getLong("BuyTipsPopup"));
        CacheUtils system = CacheUtils.get().create(CacheUtils.SYSTEM_CACHE);
        assertEquals("http://127.0.0.1:18080", system.getString("host"));
        assertEquals(2007, system.getInt("playback_security_migration_version"));
        assertEquals(7L, system.getLong("businessId"));

        system.delPlayRecord();
        // A removed long reads as 0.
        assertEquals(0L, system.getLong("businessId"));
        assertEquals(0L, system.getLong("progress"));
        assertEquals("http://127.0.0.1:18080", system.getString("host"));
    }
}
