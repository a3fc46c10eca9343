// Stand-in for SuperTextView (com.coorchice.library): a TextView that paints a rounded background
// behind its text: a solid colour, or a gradient from the shader start to end colour, with an
// optional outline. Layout attributes (stubs/res/values/attrs.xml): stv_corner, stv_solid,
// stv_stroke_width, stv_stroke_color, stv_shaderEnable, stv_shaderStartColor, stv_shaderEndColor,
// stv_shaderMode. Any background the layout sets stays under it.
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;

public class SuperTextView extends AppCompatTextView {
    /**
     * Only these eight attributes are read, unlike the library, which also offers per-corner
     * rounding and drawables.
     */
    private static final String[] ATTRS = {"stv_corner", "stv_solid", "stv_stroke_width", "stv_stroke_color",
            "stv_shaderEnable", "stv_shaderStartColor", "stv_shaderEndColor", "stv_shaderMode"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float corner;
    private int solid;
    private float strokeWidth;
    private int strokeColor;
    private boolean shaderEnable;
    private int shaderStartColor;
    private int shaderEndColor;
    private int shaderMode;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) readAttributes(context, attrs);
    }

    /** The attributes live in the app's resources (stubs/res), found by name. */
    private void readAttributes(Context context, AttributeSet attrs) {
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            corner = a.getDimension(Arrays.binarySearch(sorted, ids[0]), 0);
            solid = a.getColor(Arrays.binarySearch(sorted, ids[1]), 0);
            strokeWidth = a.getDimension(Arrays.binarySearch(sorted, ids[2]), 0);
            strokeColor = a.getColor(Arrays.binarySearch(sorted, ids[3]), 0);
            shaderEnable = a.getBoolean(Arrays.binarySearch(sorted, ids[4]), false);
            shaderStartColor = a.getColor(Arrays.binarySearch(sorted, ids[5]), 0);
            shaderEndColor = a.getColor(Arrays.binarySearch(sorted, ids[6]), 0);
            shaderMode = a.getInt(Arrays.binarySearch(sorted, ids[7]), 0);
        } finally {
            a.recycle();
        }
    }

    public int getSolid() {
        return solid;
    }

    public void setSolid(int solid) {
        this.solid = solid;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setShaderStartColor(int shaderStartColor) {
        this.shaderStartColor = shaderStartColor;
        invalidate();
    }

    public void setShaderEndColor(int shaderEndColor) {
        this.shaderEndColor = shaderEndColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float radius = Math.min(corner, Math.min(getWidth(), getHeight()) / 2f);
        paint.setStyle(Paint.Style.FILL);
        if (shaderEnable) {
            float x0 = 0, y0 = 0, x1 = 0, y1 = 0;
            switch (shaderMode) {
                case 1: y0 = getHeight(); break;
                case 2: x1 = getWidth(); break;
                case 3: x0 = getWidth(); break;
                default: y1 = getHeight(); break;
            }
            paint.setShader(new LinearGradient(x0, y0, x1, y1, shaderStartColor, shaderEndColor, Shader.TileMode.CLAMP));
            paint.setColor(0xFFFFFFFF);
            canvas.drawRoundRect(rect, radius, radius, paint);
            paint.setShader(null);
        } else if (solid != 0) {
            paint.setColor(solid);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        if (strokeWidth > 0 && strokeColor != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        super.onDraw(canvas);
    }
}
