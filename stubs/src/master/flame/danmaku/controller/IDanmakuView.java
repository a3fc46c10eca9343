// Stand-in for DanmakuFlameMaster (master.flame.danmaku): what the app drives on a danmaku view.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public interface IDanmakuView {
    void setCallback(DrawHandler.Callback callback);

    void prepare(BaseDanmakuParser parser, DanmakuContext config);

    boolean isPrepared();

    boolean isPaused();

    void enableDanmakuDrawingCache(boolean enable);

    /** Starts the clock at 0. */
    void start();

    /** Starts the clock at position, in ms of the media. */
    void start(long position);

    void pause();

    void resume();

    void seekTo(Long ms);

    /** The clock, in ms of the media. */
    long getCurrentTime();

    void addDanmaku(BaseDanmaku item);

    void removeAllDanmakus(boolean isClearDanmakusOnScreen);

    void clearDanmakusOnScreen();

    void clear();

    void release();
}
