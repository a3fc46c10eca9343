/*
 * A touch listener for a scrollable text view. While the view can scroll either way, every event
 * other than the end of a gesture asks the parent chain not to intercept; up or cancel lets the
 * parents intercept again.
 */
package com.velvador.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Lets a text view that scrolls its own text keep the touch while it can scroll, instead of a
 * scrolling parent taking the gesture; once the finger lifts the parent may intercept again.
 */
public class ScrollingTextViewTouchListener implements View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ViewParent parent = v.getParent();
        // A view with no parent has nobody to ask.
        if (parent == null) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            parent.requestDisallowInterceptTouchEvent(false);
        } else if (v.canScrollVertically(1) || v.canScrollVertically(-1)) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        // The text view still handles the event itself (scrolling, clicks on its spans).
        return false;
    }
}
