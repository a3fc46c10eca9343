// Stand-in for OpenDanmaku (com.opendanmaku): a text danmaku that enters at startX and moves left
// a few px each frame (speedFactor times the base step).
package com.opendanmaku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

public class DanmakuItem implements IDanmakuItem {
    private static final float BASE_STEP_DP = 2f;
    private final CharSequence content;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float step;
    private float x;
    private float y;

    /**
     * @param textSize in sp
     */
    public DanmakuItem(Context context, CharSequence content, int startX, int startY, int textColor, int textSize, float speedFactor) {
        this.content = content;
        this.x = startX;
        this.y = startY;
        paint.setColor(textColor);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.getResources().getDisplayMetrics()));
        step = BASE_STEP_DP * context.getResources().getDisplayMetrics().density * speedFactor;
    }

    @Override
    public void doDraw(Canvas canvas) {
        canvas.drawText(content.toString(), x, y - paint.getFontMetrics().ascent, paint);
        x -= step;
    }

    @Override
    public boolean isOut() {
        return x + paint.measureText(content.toString()) < 0;
    }

    @Override
    public void setStartPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public int getHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }
}
