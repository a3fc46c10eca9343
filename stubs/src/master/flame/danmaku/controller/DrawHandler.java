// Stand-in for DanmakuFlameMaster (master.flame.danmaku): holds the callback a danmaku view reports to.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler {
    public interface Callback {
        /** The view has taken its parser's danmakus and can be started. */
        void prepared();

        /** Each tick of the view's clock. */
        void updateTimer(DanmakuTimer timer);

        /** A danmaku came on screen. */
        void danmakuShown(BaseDanmaku danmaku);

        /** Every danmaku has been shown and has left the screen. */
        void drawingFinished();
    }
}
