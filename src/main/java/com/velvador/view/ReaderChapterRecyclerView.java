/*
 * A RecyclerView meant for a scrolling parent: it claims the gesture on touch down, hands it back
 * once a vertical drag past the touch slop cannot scroll the list further that way, and releases
 * its claim when the gesture ends.
 */
package com.velvador.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class ReaderChapterRecyclerView extends RecyclerView {
    private final int touchSlop;
    private float downY;

    public ReaderChapterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            if (getParent() != null) {
                // Claiming on ACTION_DOWN stops the parent taking the gesture before the drag
                // direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        boolean handled = super.dispatchTouchEvent(event);
        if (getParent() == null) {
            return handled;
        }
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_MOVE:
            float deltaY = event.getY() - downY;
            // Keep the parent from intercepting while the list can still scroll in the drag direction
            if (Math.abs(deltaY) > touchSlop) {
                // deltaY is measured from the down point; an upward drag, negative deltaY, checks
                // canScrollVertically(1), so at the list end the parent may intercept.
                getParent().requestDisallowInterceptTouchEvent(canScrollVertically(deltaY < 0f
                        ? 1
                        : -1));
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            getParent().requestDisallowInterceptTouchEvent(false);
            break;
        default:
            break;
        }
        return handled;
    }
}
