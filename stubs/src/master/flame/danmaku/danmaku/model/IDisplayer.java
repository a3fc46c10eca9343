// Stand-in for DanmakuFlameMaster (master.flame.danmaku): drawing styles of the danmaku text.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    /** Text with an outline (the style value 2 the app also passes as a number). */
    int DANMAKU_STYLE_STROKEN = 2;
}
