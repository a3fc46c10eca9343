/*
 * A GridLayoutManager that turns down vertical scrolling, so vertical drags over the RecyclerView
 * go to whatever scrolling view holds it.
 */
package com.velvador.view.select_pic;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid that lays out all of its cells at their full height and never scrolls itself, so that it
 * sits inside a scrolling page and the page scrolls instead.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
