/*
 * Draws a download ring whose arc sweeps 3.6 degrees per percent from the top. setProgress either
 * sets the value at once or runs a ValueAnimator that writes progress and invalidates on every
 * frame. At most one animator runs, because each call, and detaching from the window, cancels the
 * one before.
 */
package com.velvador.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velvador.R;

/**
 * Round progress of a download in percent: a faint ring that a bright arc fills clockwise from the
 * top.
 */
public class ProgressBarView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private ValueAnimator animator;
    /**
     * Percent shown, 0 to 100.
     */
    private float progress;

    public ProgressBarView(@NonNull Context context) {
        this(context, null);
    }

    public ProgressBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.color_tran36_white));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.white));
    }

    /**
     * Shows progress percent; with a duration above 0 (ms) the arc grows there from where it stood.
     */
    public void setProgress(int progress, int duration) {
        // Clamps into 0..100: 120 shows as 100 and -5 as 0.
        float target = Math.max(0, Math.min(progress, 100));
        // Cancelling first keeps an older animation from writing over the new value; cancel leaves
        // progress wherever that animation stood.
        if (animator != null) animator.cancel();
        if (duration <= 0) {
            this.progress = target;
            invalidate();
            return;
        }
        // Animates from the value now shown, so a new call in mid-animation carries on from there.
        // For example, at 40 on the way to 80, a call for 60 runs from 40 to 60.
        animator = ValueAnimator.ofFloat(this.progress, target);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            this.progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the frame updates once the view is off its window.
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - trackPaint.getStrokeWidth();
        if (radius <= 0) return;
        ring.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawOval(ring, trackPaint);
        // For example, 50 percent sweeps 360 * 50 / 100 = 180 degrees clockwise from -90, the top.
        canvas.drawArc(ring, -90, 360 * progress / 100, false, progressPaint);
    }
}
