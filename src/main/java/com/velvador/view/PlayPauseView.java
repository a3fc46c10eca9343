/*
 * Draws a round play/pause control in onDraw from three fields: playing picks the icon, loading
 * swaps the progress arc for a quarter arc that turns once a second, and progress sets the arc's
 * sweep. Each setter only stores its value and invalidates, so they may be called in any order.
 * The loading spin keeps itself going by asking for another frame on every draw while loading
 * stays true.
 */
package com.velvador.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velvador.R;

/**
 * Round play/pause button: a pause sign while playing and a play triangle while paused, a ring
 * that fills with the track's progress, and a turning arc in place of the ring while loading.
 */
public class PlayPauseView extends View {
    private static final long LOADING_TURN_MS = 1000;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private final Path triangle = new Path();

    private boolean playing;
    private boolean loading;
    /**
     * Share of the track played, 0 to 1.
     */
    private float progress;

    public PlayPauseView(@NonNull Context context) {
        this(context, null);
    }

    public PlayPauseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float stroke = 2 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.color_E6E6E6));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.a_tag));
        iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setColor(ContextCompat.getColor(context, R.color.color_text_black));
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        playing = true;
        invalidate();
    }

    public void pause() {
        playing = false;
        invalidate();
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        invalidate();
    }

    /**
     * A value outside 0..1 (as from a track of no length) shows as empty or full.
     */
    public void setProgress(float progress) {
        // Clamps into 0..1: 1.5 becomes 1, and both -0.2 and NaN become 0, since NaN > 0 is false.
        this.progress = progress > 0 ? Math.min(progress, 1f) : 0f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The ring is inset by a whole stroke width so the half of the stroke outside the path
        // stays inside the view: a 100 px view with a 2 px stroke gives radius 50 - 2 = 48.
        float radius = Math.min(cx, cy) - trackPaint.getStrokeWidth();
        if (radius <= 0) return;
        ring.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawOval(ring, trackPaint);
        if (loading) {
            // The angle comes from the wall clock: 250 ms into a turn gives 250 * 360 / 1000 = 90
            // degrees, so the arc starts at 90 - 90 = 0, the three o'clock position, and spans a
            // quarter circle.
            float turn = (System.currentTimeMillis() % LOADING_TURN_MS) * 360f / LOADING_TURN_MS;
            canvas.drawArc(ring, turn - 90, 90, false, progressPaint);
            // Asks for the next frame on every draw while loading, which keeps the arc turning;
            // after setLoading(false) the next draw stops asking.
            postInvalidateOnAnimation();
        } else if (progress > 0) {
            // Starts at -90, the top, and sweeps clockwise: progress 0.25 draws 90 degrees.
            canvas.drawArc(ring, -90, 360 * progress, false, progressPaint);
        }

        // The icon's half-height is 45% of the ring radius. Each pause bar is 40% of that wide,
        // with its outer edge 0.75 of it from the centre.
        float icon = radius * 0.45f;
        if (playing) {
            float bar = icon * 0.4f;
            canvas.drawRect(cx - icon * 0.75f, cy - icon, cx - icon * 0.75f + bar, cy + icon, iconPaint);
            canvas.drawRect(cx + icon * 0.75f - bar, cy - icon, cx + icon * 0.75f, cy + icon, iconPaint);
        } else {
            triangle.reset();
            triangle.moveTo(cx - icon * 0.6f, cy - icon);
            triangle.lineTo(cx + icon, cy);
            triangle.lineTo(cx - icon * 0.6f, cy + icon);
            triangle.close();
            canvas.drawPath(triangle, iconPaint);
        }
    }
}
