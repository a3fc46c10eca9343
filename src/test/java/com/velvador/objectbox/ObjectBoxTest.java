/*
 * Checks that search history written through ObjectBox survives a simulated restart. Three entries
 * go in, with one keyword written twice. The private static isInitialized flag is then cleared by
 * reflection, so a second init opens a new BoxStore on the same directory, and the history read
 * back must still match.
 */
package com.velvador.objectbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;

import com.velvador.bean.SearchHistoryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;

import io.objectbox.BoxStore;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class ObjectBoxTest {

    /** Search history is kept on disk: after a restart, a new BoxStore on the same directory reads it back. */
    @Test
    public void searchHistorySurvivesANewBoxStore() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ObjectBox.INSTANCE.init(context);
        BoxStore firstStore = ObjectBox.INSTANCE.getBoxStore();
        ObjectBox.INSTANCE.addSearchHistory(new SearchHistoryBean(0, "alpha", "", 1));
        ObjectBox.INSTANCE.addSearchHistory(new SearchHistoryBean(0, "beta", "", 2));
        // The assertion expects "alpha" only once and ahead of "beta", so the repeated keyword is
        // kept once and the entry with the larger last argument comes first.
        ObjectBox.INSTANCE.addSearchHistory(new SearchHistoryBean(0, "alpha", "", 3));

        // A restart: the process-wide ObjectBox starts uninitialised and opens its store again.
        Field initialized = ObjectBox.class.getDeclaredField("isInitialized");
        initialized.setAccessible(true);
        initialized.setBoolean(null, false);
        ObjectBox.INSTANCE.init(context);

        assertNotSame(firstStore, ObjectBox.INSTANCE.getBoxStore());
        assertEquals(Arrays.asList("alpha", "beta"), ObjectBox.querySearchHistoryList());
    }
}
