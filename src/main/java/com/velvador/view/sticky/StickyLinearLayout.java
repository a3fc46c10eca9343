/*
 * Pins itself by translation, not by relayout. stick turns the scroll position into a downward
 * shift, capped at the room left below the row in its parent, so the row never leaves that parent.
 */
package com.velvador.view.sticky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A row (such as tabs) that stays pinned to the top of its HeaderScrollView once the content above
 * it has scrolled away, until the end of its own parent comes up.
 */
public class StickyLinearLayout extends LinearLayout {

    public StickyLinearLayout(@NonNull Context context) {
        super(context);
    }

    public StickyLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called by the scroll view with how far the content has scrolled past this row's own place
     * (top is its distance from the scroll view's content top); it shifts down by that much.
     */
    void stick(int scrollY, int top) {
        int room = Math.max(0, ((View) getParent()).getHeight() - getBottom());
        // For example, scrollY 500, top 340, a parent 800 high and the row's bottom at 400 give
        // room 400 and shift min(160, 400) = 160.
        int shift = Math.min(Math.max(0, scrollY - top), room);
        setTranslationY(shift);
        // Drawn above the siblings it slides over.
        setTranslationZ(shift > 0 ? 1 : 0);
    }
}
