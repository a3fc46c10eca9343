/*
 * A text view that redraws itself from a main-thread Handler. startCountdown cancels any pending
 * tick, stores the end time and runs tick at once; tick then reposts itself until no time is left.
 */
package com.velvador.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time left until an end timestamp (ms) as "HH:mm:ss", updated every second; it stops at
 * 00:00:00.
 */
public class CountdownView extends AppCompatTextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endTimestamp;
    private boolean countdown;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = Math.max(0, endTimestamp - System.currentTimeMillis());
            // For example, 3,725,400 ms left gives 3725 s, shown as 01:02:05. Hours aren't capped,
            // so 90,000 s shows 25:00:00.
            long seconds = left / 1000;
            setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            // Near the end the delay shrinks below a second, so the last tick comes at about the
            // end time. For example, with 400 ms left it waits 400 ms.
            if (left > 0) handler.postDelayed(this, Math.min(1000, left));
            else countdown = false;
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountdown(long endTimestamp) {
        // Stopping first keeps only one chain of ticks posted.
        stopCountdown();
        this.endTimestamp = endTimestamp;
        countdown = true;
        tick.run();
    }

    public void stopCountdown() {
        handler.removeCallbacks(tick);
        countdown = false;
    }

    public boolean isCountdown() {
        return countdown;
    }
}
