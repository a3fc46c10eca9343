// Stand-in for OpenDanmaku (com.opendanmaku): a view where added texts cross from right to left,
// each on the next line (wrapping round to the top); show() runs and shows it, hide() stops and
// hides it.
package com.opendanmaku;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class DanmakuView extends View {
    private static final long FRAME_MS = 16;
    private final LinkedList<IDanmakuItem> waiting = new LinkedList<>();
    private final List<IDanmakuItem> moving = new ArrayList<>();
    private boolean running;
    private int nextLine;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the item first in the queue, to enter before the others. */
    public void addItemToHead(IDanmakuItem item) {
        waiting.addFirst(item);
    }

    /**
     * @param backup accepted as given; items leave the view once they are out
     */
    public void addItem(List<IDanmakuItem> items, boolean backup) {
        waiting.addAll(items);
    }

    public void show() {
        setVisibility(VISIBLE);
        if (!running) {
            running = true;
            removeCallbacks(frame);
            post(frame);
        }
    }

    public void hide() {
        running = false;
        removeCallbacks(frame);
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) post(frame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        while (!waiting.isEmpty()) {
            IDanmakuItem item = waiting.removeFirst();
            int height = Math.max(1, item.getHeight());
            int lines = Math.max(1, getHeight() / height);
            item.setStartPosition(getWidth(), (nextLine % lines) * height);
            nextLine++;
            moving.add(item);
        }
        for (Iterator<IDanmakuItem> it = moving.iterator(); it.hasNext(); ) {
            IDanmakuItem item = it.next();
            item.doDraw(canvas);
            if (item.isOut()) it.remove();
        }
    }
}
