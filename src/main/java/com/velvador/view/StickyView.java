/*
 * A vertical LinearLayout that treats its first child as a header an outside scroll owner can pin.
 * Measuring records the child's height, layout records its natural top, and onScroll lays the
 * child out again from the scroll offset passed in.
 */
package com.velvador.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class StickyView extends LinearLayout {
    private View mStickyView;
    private int mStickyTop;
    private int mStickyHeight;

    public StickyView(Context context) {
        super(context);
        init();
    }

    public StickyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StickyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            // Only the first child is tracked, and its height is read after super has measured it.
            mStickyView = getChildAt(0);
            mStickyHeight = mStickyView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mStickyView != null) {
            // Records the natural top from the normal layout pass. onScroll compares against it
            // and returns the child there.
            mStickyTop = mStickyView.getTop();
        }
    }

    public void onScroll(int scrollY) {
        if (mStickyView == null) return;

        // Once scrollY reaches the natural top, the child is placed at scrollY - mStickyTop. For
        // example, top 100 and scrollY 150 put it at 50 to 50 + height. Below that threshold it
        // returns to its own top.
        if (scrollY >= mStickyTop) {
            // 固定在顶部
            mStickyView.layout(0, scrollY - mStickyTop,
                    mStickyView.getRight(), scrollY - mStickyTop + mStickyHeight);
        } else {
            // 恢复原位
            mStickyView.layout(0, mStickyTop, mStickyView.getRight(),
                    mStickyTop + mStickyHeight);
        }
    }

    public int getStickyHeight() {
        return mStickyHeight;
    }

    public int getStickyTop() {
        return mStickyTop;
    }
}
