// Stand-in for OpenDanmaku (com.opendanmaku): one text that crosses a DanmakuView.
package com.opendanmaku;

import android.graphics.Canvas;

public interface IDanmakuItem {
    /** Draws the item at its place and moves it one step left. */
    void doDraw(Canvas canvas);

    /** True once the item has left the screen on the left. */
    boolean isOut();

    void setStartPosition(int x, int y);

    int getHeight();
}
