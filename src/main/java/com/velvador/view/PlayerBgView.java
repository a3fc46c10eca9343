/*
 * Draws a capsule in onDraw: a white fill and a 1 dp outline on the same rounded rectangle, with a
 * corner radius of half its height so both ends are semicircles at any width.
 */
package com.velvador.view;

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
 * Background of the floating player bar: a white capsule with a light outline, its ends as round
 * as the bar is high.
 */
public class PlayerBgView extends View {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    public PlayerBgView(@NonNull Context context) {
        this(context, null);
    }

    public PlayerBgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(ContextCompat.getColor(context, R.color.white));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        linePaint.setColor(ContextCompat.getColor(context, R.color.color_E6E6E6));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // A stroke lies centred on its path, so insetting the rectangle by half the stroke width
        // keeps the whole outline inside the view instead of cut at its edges.
        float inset = linePaint.getStrokeWidth() / 2;
        bar.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float radius = bar.height() / 2;
        // The fill goes first and the outline second, so the outline lies on top of the fill's
        // antialiased edge.
        canvas.drawRoundRect(bar, radius, radius, fillPaint);
        canvas.drawRoundRect(bar, radius, radius, linePaint);
    }
}
