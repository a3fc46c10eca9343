// Stand-in for DanmakuFlameMaster (master.flame.danmaku): the settings a danmaku view draws with.
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public int danmakuStyle;
    public float styleValue;
    public boolean duplicateMergingEnabled;
    public float scrollSpeedFactor = 1f;
    public float scaleTextSize = 1f;
    public int danmakuMargin;
    public final Map<Integer, Integer> maximumLines = new HashMap<>();
    public final Map<Integer, Boolean> preventOverlapping = new HashMap<>();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /** @param value the outline width for IDisplayer.DANMAKU_STYLE_STROKEN */
    public DanmakuContext setDanmakuStyle(int style, float value) {
        danmakuStyle = style;
        styleValue = value;
        return this;
    }

    /** Shows each text only once at a time. */
    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        duplicateMergingEnabled = enabled;
        return this;
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    /** Most lines per danmaku type. */
    public DanmakuContext setMaximumLines(Map<Integer, Integer> lines) {
        maximumLines.clear();
        if (lines != null) maximumLines.putAll(lines);
        return this;
    }

    /** Per danmaku type: true keeps danmakus on separate lines instead of over each other. */
    public DanmakuContext preventOverlapping(Map<Integer, Boolean> overlapping) {
        preventOverlapping.clear();
        if (overlapping != null) preventOverlapping.putAll(overlapping);
        return this;
    }

    /** Space between lines, in px. */
    public DanmakuContext setDanmakuMargin(int margin) {
        danmakuMargin = margin;
        return this;
    }
}
