/*
 * ViewPager that can size its own height to its content and can be told to ignore touch input.
 * With auto height on, onMeasure measures the page nearest the scroll position with an unspecified
 * height, falls back to the tallest child if that page reports zero, and measures again with that
 * height as exact. A page change listener requests a new layout when a page is selected and when
 * scrolling settles, so the height follows the visible page.
 */
package com.velvador.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 自定义 ViewPager，支持内容自适应高度
 */
public class CustomPageView extends ViewPager {

    /**
     * Off by default, in which case onMeasure keeps the normal ViewPager measurement.
     */
    private boolean mAutoHeightEnabled = false;
    private OnHeightChangeListener mHeightChangeListener;

    /**
     * When true, the pager handles no touch events, so swiping cannot change pages; set through
     * isSlippage.
     */
    private boolean isSlippage=false;

    public CustomPageView(@NonNull Context context) {
        super(context);
        init();
    }

    public CustomPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 添加页面切换监听器，确保页面切换后重新计算高度
        addOnPageChangeListener(new OnPageChangeListener() {
            // Starts at -1 so the first selection always triggers a layout; selecting the same
            // position again does not.
            private int mPreviousPosition = -1;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 滚动过程中不做特殊处理
            }

            @Override
            public void onPageSelected(int position) {
                if (mPreviousPosition != position) {
                    mPreviousPosition = position;
                    // 页面选中后强制重新布局以重新计算高度
                    requestLayout();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 当页面滚动完成后，重新计算高度
                if (state == SCROLL_STATE_IDLE) {
                    // Catches the end of every scroll, including ones that do not select a new
                    // page.
                    requestLayout();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 先测量宽度
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The super call above has already measured the pager normally, so returning here keeps
        // the stock size.
        if (!mAutoHeightEnabled) {
            return;
        }

        // 优先使用当前页的高度
        int maxChildHeight = 0;
        
        // 先尝试获取当前子View的高度
        View currentChild = findCurrentChild();
        if (currentChild != null) {
            // 测量子View以获取其内容高度
            int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // An unspecified height lets the page report its full content height rather than the
            // pager's current height.
            currentChild.measure(widthMeasureSpec, childHeightSpec);
            maxChildHeight = currentChild.getMeasuredHeight();
        }
        
        // 如果当前页面高度为0，遍历所有子View找出最大的高度
        if (maxChildHeight == 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != null) {
                    int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                    child.measure(widthMeasureSpec, childHeightSpec);
                    int childHeight = child.getMeasuredHeight();
                    if (childHeight > maxChildHeight) {
                        maxChildHeight = childHeight;
                    }
                }
            }
        }

        // 重新进行测量，使用得到的子View高度作为ViewPager的高度
        if (maxChildHeight > 0) {
            // Second pass with the chosen height as exact, so ViewPager lays its pages out at that
            // height.
            int finalHeightSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, finalHeightSpec);
        } else {
            // 如果无法获取子View高度，保持原测量
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Returns the page child whose left edge is closest to the visible scroll position.
     */
    private View findCurrentChild() {
        // Pages sit side by side, so the one whose left edge is nearest the scroll offset is on
        // screen: with scrollX 1080, no padding and pages at 0, 1080 and 2160, the second page is
        // chosen.
        int target = getScrollX() + getPaddingLeft();
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Decor views are pinned inside the pager and are not pages.
            if (((ViewPager.LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            int distance = Math.abs(child.getLeft() - target);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        // Null when the pager holds only decor views or no children.
        return best;
    }

    /**
     * 刷新高度测量
     * 当ViewPager的内容（子View）发生变化时调用此方法
     */
    public void refreshHeight() {
        requestLayout();
    }

    /**
     * 设置是否启用自适应高度
     *
     * @param enabled true 表示启用自适应高度，false 表示禁用
     */
    public void setAutoHeightEnabled(boolean enabled) {
        // Disabling does not request a layout, so the current height stays until something else
        // triggers one.
        mAutoHeightEnabled = enabled;
        if (enabled) {
            requestLayout();
        }
    }

    /**
     * 获取是否启用自适应高度
     */
    public boolean isAutoHeightEnabled() {
        return mAutoHeightEnabled;
    }

    /**
     * 设置高度变化监听器
     */
    public void setOnHeightChangeListener(OnHeightChangeListener listener) {
        mHeightChangeListener = listener;
    }

    /**
     * 高度变化的回调接口
     */
    public interface OnHeightChangeListener {
        void onHeightChanged(int height);
    }

    /**
     * 获取当前页面的高度
     *
     * @return 当前页面的高度
     */
    public int getCurrentPageHeight() {
        // Takes the child at the index equal to the current item and measures it at the pager's
        // exact width with unspecified height; returns 0 when no child exists at that index.
        View currentChild = getChildAt(getCurrentItem());
        if (currentChild != null) {
            // 测量当前子View的高度
            currentChild.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            return currentChild.getMeasuredHeight();
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false from both touch methods leaves the events unhandled by the pager.
        if (isSlippage){
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isSlippage){
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    public void isSlippage(boolean isSlippage) {
        this.isSlippage = isSlippage;
    }
}
