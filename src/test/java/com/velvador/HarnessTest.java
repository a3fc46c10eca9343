/*
 * Starts one backend through AppHarness before a subclass's first test and stops it after its
 * last, so each test class gets its own.
 */
package com.velvador;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A test class on Robolectric with its own fresh backend stand-in (see {@link AppHarness}). */
@RunWith(RobolectricTestRunner.class)
public abstract class HarnessTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHarness.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppHarness.stopBackend();
    }
}
