// Stand-in for DanmakuFlameMaster (master.flame.danmaku): the clock of a danmaku view.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    /** Position of the clock, in ms of the media. */
    public long currMillisecond;
}
