// Stand-in for the zhpan indicator library (com.zhpan.indicator): a row of dots, one per page,
// the current one in the checked colour (and width); slide mode 2 and up moves the checked dot
// smoothly with the page scroll.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zhpan.indicator.base.IIndicator;

public class IndicatorView extends View implements IIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pageSize;
    private int current;
    private float offset;
    private int normalColor = 0x80FFFFFF;
    private int checkedColor = 0xFFFFFFFF;
    private float gap;
    private float normalWidth;
    private float checkedWidth;
    private float radius = -1;
    private int slideMode;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        gap = 6 * density;
        normalWidth = checkedWidth = 8 * density;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        offset = 0;
        invalidate();
    }

    /**
     * Every slide mode from 2 up draws the same smooth slide of the checked dot. The library draws
     * its higher modes in other ways.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset) {
        if (slideMode >= 2 && pageSize > 1) {
            current = position;
            offset = positionOffset;
            invalidate();
        }
    }

    @Override
    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    @Override
    public void setSliderGap(float gap) {
        this.gap = gap;
        requestLayout();
    }

    @Override
    public void setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        requestLayout();
    }

    @Override
    public void setSliderRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    private float dotHeight() {
        return Math.max(normalWidth, checkedWidth) > 0 ? Math.min(normalWidth, checkedWidth) : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = pageSize <= 0 ? 0 : (int) Math.ceil(normalWidth * (pageSize - 1) + checkedWidth + gap * (pageSize - 1));
        int h = (int) Math.ceil(dotHeight());
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) return;
        float h = dotHeight();
        float r = radius >= 0 ? radius : h / 2;
        float top = (getHeight() - h) / 2f;
        float total = normalWidth * (pageSize - 1) + checkedWidth + gap * (pageSize - 1);
        float x = (getWidth() - total) / 2f;
        for (int i = 0; i < pageSize; i++) {
            float w = i == current ? checkedWidth : normalWidth;
            paint.setColor(i == current ? checkedColor : normalColor);
            rect.set(x, top, x + w, top + h);
            canvas.drawRoundRect(rect, r, r, paint);
            x += w + gap;
        }
        if (offset > 0 && current + 1 < pageSize) {
            float start = (getWidth() - total) / 2f + (normalWidth + gap) * current;
            float slide = (normalWidth + gap) * offset;
            paint.setColor(checkedColor);
            rect.set(start + slide, top, start + slide + checkedWidth, top + h);
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
