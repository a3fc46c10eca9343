/*
 * A LinearLayoutManager that scales vertical scroll distances by a configurable ratio and makes
 * smooth scrolling to a position slower. scrollVerticallyBy reports the caller's full distance
 * whenever the scaled scroll completes, so the RecyclerView does not treat the shortfall as
 * reaching an edge. Horizontal scrolling is not scaled.
 */
package com.velvador.base_v2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 添加可以控制滚动速度的线性布局管理器
 * 默认线性管理器没有这个能力
 */
public class LineSpeedLayoutManager
        extends LinearLayoutManager {
    //速度比率
    private double speedRatio = 1;

    public LineSpeedLayoutManager(Context context) {
        super(context);
    }

    public LineSpeedLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LineSpeedLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        //按速度比率缩放滚动距离, 全部滚动完成时返回原始距离
        int scrolled = super.scrollVerticallyBy((int) (speedRatio * dy), recycler, state);
        // Example with ratio 0.5 and dy 40: 20 px is requested. If all 20 scroll, 40 is returned.
        // If only 12 scroll at an edge, 12 is returned so the caller sees the stop.
        if (scrolled == (int) (this.speedRatio * dy)) {
            scrolled = dy;
        }
        return scrolled;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller scroller = new CustomSpeedScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    public void setSpeedRatio(double speedRatio) {
        this.speedRatio = speedRatio;
    }

    private class CustomSpeedScroller
            extends LinearSmoothScroller {
        public CustomSpeedScroller(Context context) {
            super(context);
        }

        @Override
        protected int calculateTimeForScrolling(int dx) {
            // Dividing by 0.2 makes each smooth scroll take five times the default duration; 100
            // ms becomes 500 ms. speedRatio has no effect here.
            float MILLISECONDS_PER_INCH = 0.2f;
            return (int) (super.calculateTimeForScrolling(dx) / MILLISECONDS_PER_INCH);
        }
    }
}
