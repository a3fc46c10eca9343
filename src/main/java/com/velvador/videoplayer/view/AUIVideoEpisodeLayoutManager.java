/*
 * Turns a vertical LinearLayoutManager into a pager. A PagerSnapHelper settles every scroll on one
 * page, and a scroll listener reports that page to the OnViewPagerListener once the scroll goes
 * idle. selected holds the last reported page, so a page is reported only when it changes. The
 * list view keeps selected in step through setSelectedPosition when it picks a page itself.
 */
package com.velvador.videoplayer.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alivc.player.videolist.auivideolistcommon.listener.OnViewPagerListener;

/**
 * Lays a video list out one full page at a time: a fling or drag settles on one page, which is
 * reported selected, and the page left is reported released. The first layout with pages reports
 * the pager ready.
 */
public class AUIVideoEpisodeLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private boolean inited;
    /**
     * -1 until the first layout with items, so no release is sent before the first page.
     */
    private int selected = -1;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
            View page = snapHelper.findSnapView(AUIVideoEpisodeLayoutManager.this);
            if (page == null) return;
            int position = getPosition(page);
            // Settling back on the same page after a short drag reports nothing.
            if (position == selected) return;
            int old = selected;
            selected = position;
            if (listener == null) return;
            // Settling from 3 onto 4 releases 3, then selects 4.
            if (old >= 0) listener.onPageRelease(old);
            listener.onPageSelected(position);
        }
    };

    private final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            if (listener != null) listener.onPageShow(getPosition(view));
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
        }
    };

    public AUIVideoEpisodeLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // attachToRecyclerView throws when another fling listener is already set; the check also
        // skips attaching again when the view is attached a second time.
        if (view.getOnFlingListener() == null) snapHelper.attachToRecyclerView(view);
        view.addOnScrollListener(scrollListener);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnScrollListener(scrollListener);
        view.removeOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // inited never resets, so only the first layout with items reports onInitComplete; later
        // reloads select their first page through the list view instead.
        if (inited || getItemCount() == 0) return;
        inited = true;
        selected = 0;
        if (listener != null) listener.onInitComplete();
    }

    /** A page chosen by a scroll to it rather than a swipe, e.g. the first of a new list. */
    public void setSelectedPosition(int position) {
        selected = position;
    }
}
