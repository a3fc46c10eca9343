/*
 * Checks under Robolectric, with a plain Application, that fixed resource ids look up the app's
 * color, formatted string, dimension and launcher drawable, and that the app theme resolves
 * colorPrimary to the same color as R.color.purple_500.
 */
package com.velvador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's resources, linked by aapt, load under Robolectric with the numbers of the given R.java.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppResourcesTest {

    @Test
    public void givenNumbersResolveToTheAppResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0xFFFF4374, context.getColor(2131034312)); // color_ff4374
        // The 12 fills the string's format placeholder, so the expected text already holds the
        // number.
        assertEquals("已完结·共12集", context.getString(2131755057, 12)); // chapter_status_complete
        assertEquals(10, context.getResources().getDimensionPixelSize(2131099794)); // dp_10
        assertNotNull(context.getDrawable(2131623936)); // mipmap ic_launcher

        // The theme must be set before obtainStyledAttributes, which resolves the attribute
        // against it; the TypedArray is recycled once read.
        context.setTheme(2131820556); // AppTheme
        TypedArray theme = context.obtainStyledAttributes(new int[] {androidx.appcompat.R.attr.colorPrimary});
        assertEquals(context.getColor(R.color.purple_500), theme.getColor(0, 0));
        theme.recycle();
    }
}
