/*
 * Under Robolectric, gives an AUTO_HEIGHT ImageView in a real activity a 100x50 bitmap from a
 * background thread. It then pumps the main looper until a drawable appears and checks the
 * measured size.
 */
package com.velvador.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * A cover in AUTO_HEIGHT mode takes its height from the picture's shape, even when the picture is
 * handed over from a worker thread (as chat media and video covers are).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageViewTest {

    @Test
    public void autoHeightFollowsThePictureLoadedFromAWorkerThread() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImageView image = new ImageView(activity);
        activity.setContentView(image);
        image.setMeasureType(ImageView.MeasureType.AUTO_HEIGHT);

        Bitmap picture = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        Thread worker = new Thread(() -> image.setDataSource(picture));
        worker.start();
        // join only waits for setDataSource to return; the drawable is set later through the main
        // looper, so the test cannot assert here.
        worker.join();
        // Glide decodes on its own threads, then hands the result to the main looper.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            // Sleeping gives the other threads real time, and idleFor then runs what they posted
            // to the paused main looper. After 50 rounds, about five seconds, the loop stops and
            // the assert below fails.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull(image.getDrawable());

        // The height spec is EXACTLY 200, yet the expected height is 600 * 50 / 100 = 300, so
        // AUTO_HEIGHT must override the parent's height.
        image.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        assertEquals(600, image.getMeasuredWidth());
        assertEquals(300, image.getMeasuredHeight());
    }
}
