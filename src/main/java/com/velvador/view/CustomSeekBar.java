package com.velvador.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.velvador.R;

/**
 * Seek bar that paints a bitmap marker over the standard drawing; the bitmap is decoded once per
 * instance and reused on every draw.
 */
public class CustomSeekBar extends AppCompatSeekBar {
    private Bitmap thumbBitmap;//seekbar 图标位图
    private Rect thumbRect;//控制图标大小
    private boolean isShowImg = false; //是否显示图片

    public CustomSeekBar(Context context) {
        super(context);
        init(null, 0);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Decoded in every constructor path, so thumbBitmap is never null once a constructor
        // returns.
        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.seekbar_current_pos_icon);
        thumbRect = new Rect(0, 0, thumbBitmap.getWidth(), thumbBitmap.getHeight());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Maps the progress onto the track between the paddings, centred by half the bitmap width.
        int trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int max = getMax();
        int thumbX = getPaddingLeft() + (max > 0 ? (int) ((long) trackWidth * getProgress() / max) : 0)
                - thumbBitmap.getWidth() / 2;
        int thumbY = getHeight() / 2 - thumbBitmap.getHeight();
        // offsetTo() places the rect absolutely, so every draw puts it at the computed position.
        thumbRect.offsetTo(thumbX, thumbY);
        canvas.drawBitmap(thumbBitmap, null, thumbRect, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the rect at the bitmap size, keeping its current left and top.
        thumbRect.right = thumbRect.left + thumbBitmap.getWidth();
        thumbRect.bottom = thumbRect.top + thumbBitmap.getHeight();
    }
}
