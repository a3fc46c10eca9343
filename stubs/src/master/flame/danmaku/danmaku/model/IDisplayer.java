// Stand-in for DanmakuFlameMaster (master.flame.danmaku): drawing styles of the danmaku text.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    /** Text with an outline. */
    int DANMAKU_STYLE_STROKEN = 2;
}
