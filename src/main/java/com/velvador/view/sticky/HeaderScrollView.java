/*
 * On every layout it collects each StickyLinearLayout under its single child, depth first. On
 * every layout and every scroll it tells each of them the scroll position and the row's place in
 * the content; each row then shifts itself.
 */
package com.velvador.view.sticky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Scroll view whose header scrolls away while each StickyLinearLayout in its content stays pinned
 * to the top.
 */
public class HeaderScrollView extends NestedScrollView {
    private final List<StickyLinearLayout> stickies = new ArrayList<>();

    public HeaderScrollView(@NonNull Context context) {
        super(context);
    }

    public HeaderScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Rebuilt on each layout so that rows added or removed since the last one are found.
        stickies.clear();
        if (getChildCount() > 0) findStickies(getChildAt(0));
        updateStickies();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStickies();
    }

    private void findStickies(View view) {
        if (view instanceof StickyLinearLayout) stickies.add((StickyLinearLayout) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) findStickies(group.getChildAt(i));
        }
    }

    private void updateStickies() {
        for (StickyLinearLayout sticky : stickies) {
            // The row's untranslated place in the content, summed up through its parents.
            int top = sticky.getTop();
            // Adds the tops of every parent up to this view. A row at top 40 inside a block at 300
            // in the content gives 340. getTop leaves out translation, so the row's own shift
            // never feeds back into it.
            for (View parent = (View) sticky.getParent(); parent != this; parent = (View) parent.getParent())
                top += parent.getTop();
            sticky.stick(getScrollY(), top);
        }
    }
}
