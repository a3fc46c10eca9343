// Stand-in for DanmakuFlameMaster (master.flame.danmaku): one danmaku, shown from its time on.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    /** Scrolls from the right edge to the left. */
    public static final int TYPE_SCROLL_RL = 1;
    /** Stays fixed at the top. */
    public static final int TYPE_FIX_TOP = 5;

    public final int type;
    public CharSequence text;
    public int padding;
    /** 1: always shown, even past the line limit. */
    public int priority;
    public boolean isLive;
    public float textSize;
    public int textColor;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    /** When it comes on screen, in ms of the media. */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
