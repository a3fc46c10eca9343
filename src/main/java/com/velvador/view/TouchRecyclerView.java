/*
 * A RecyclerView whose touch handling can be switched off and whose horizontal fling speed can be
 * scaled through setFlingScale.
 */
package com.velvador.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class TouchRecyclerView extends RecyclerView {
    private boolean isTouch = true;
    private float scale = 1;

    public TouchRecyclerView(Context context) {
        super(context);
    }

    public TouchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // With isTouch false every event is consumed here, and also intercepted at 804, so neither
        // the list nor its children react.
        if (isTouch) return super.onTouchEvent(e);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (isTouch) return super.onInterceptTouchEvent(e);
        return true;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Only the horizontal velocity is scaled. For example, a scale of 0.5 turns 4000 px/s into
        // 2000 before the base fling runs.
        return super.fling((int) (velocityX * scale), velocityY);
    }

    public void isTouchAndScroll(boolean isTouch) {
        this.isTouch = isTouch;
    }

    public void setFlingScale(float scale) {
        this.scale = scale;
    }
}
