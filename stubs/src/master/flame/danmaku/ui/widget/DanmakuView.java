// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a view that shows danmakus over the
// media. It keeps its own clock (in ms of the media: start, pause, resume, seekTo) and draws each
// danmaku from its time on: scrolling ones cross from the right edge to the left, top ones stay
// centred for a while. Lines are shared out up to the context's maximum per type (priority 1
// always shows), with the context's text scale, speed, margin and outline style.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * This stub moves its clock with a main-thread Handler every 16 ms and draws in onDraw, whereas
 * DanmakuFlameMaster's view runs its drawing loop on its own handler thread.
 */
public class DanmakuView extends View implements IDanmakuView {
    private static final long SCROLL_MS = 3800;
    private static final long FIX_MS = 3000;
    private static final long TICK_MS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Every danmaku taken, in time order. */
    private final List<BaseDanmaku> items = new ArrayList<>();
    /** Line of each danmaku on screen; -1 for one that found no line and is left out. */
    private final Map<BaseDanmaku, Integer> lines = new HashMap<>();
    private final Set<BaseDanmaku> cleared = new HashSet<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private DanmakuContext config = DanmakuContext.create();
    private DrawHandler.Callback callback;
    private boolean prepared;
    private boolean started;
    private boolean paused = true;
    private boolean finishedReported;
    private long currentTime;
    private long lastTick;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running()) return;
            long now = SystemClock.uptimeMillis();
            currentTime += now - lastTick;
            lastTick = now;
            timer.currMillisecond = currentTime;
            if (callback != null) callback.updateTimer(timer);
            checkFinished();
            invalidate();
            handler.postDelayed(this, TICK_MS);
        }
    };

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean running() {
        return prepared && started && !paused && isAttachedToWindow();
    }

    private void startTicking() {
        handler.removeCallbacks(tick);
        if (!running()) return;
        lastTick = SystemClock.uptimeMillis();
        handler.postDelayed(tick, TICK_MS);
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config != null ? config : DanmakuContext.create();
        if (parser != null) {
            for (BaseDanmaku d : parser.getDanmakus().getItems()) insert(d);
        }
        prepared = true;
        handler.post(() -> {
            if (prepared && callback != null) callback.prepared();
        });
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    /** The view draws straight to the canvas; there is no cache to turn on or off. */
    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    @Override
    public void start() {
        start(0);
    }

    @Override
    public void start(long position) {
        started = true;
        paused = false;
        seekTo(position);
        startTicking();
    }

    @Override
    public void pause() {
        paused = true;
        handler.removeCallbacks(tick);
    }

    @Override
    public void resume() {
        if (!prepared) return;
        started = true;
        paused = false;
        startTicking();
    }

    @Override
    public void seekTo(Long ms) {
        currentTime = ms == null ? 0 : ms;
        timer.currMillisecond = currentTime;
        lines.clear();
        cleared.clear();
        finishedReported = false;
        invalidate();
    }

    @Override
    public long getCurrentTime() {
        return currentTime;
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        if (item == null) return;
        insert(item);
        finishedReported = false;
        invalidate();
    }

    @Override
    public void removeAllDanmakus(boolean isClearDanmakusOnScreen) {
        // The argument is ignored here, so every danmaku goes, including those on screen; in
        // DanmakuFlameMaster the flag decides whether the ones already on screen are cleared too.
        items.clear();
        lines.clear();
        cleared.clear();
        invalidate();
    }

    private void insert(BaseDanmaku d) {
        int i = items.size();
        while (i > 0 && items.get(i - 1).getTime() > d.getTime()) i--;
        items.add(i, d);
    }

    @Override
    public void clearDanmakusOnScreen() {
        for (BaseDanmaku d : items) {
            if (onScreen(d)) cleared.add(d);
        }
        invalidate();
    }

    @Override
    public void clear() {
        clearDanmakusOnScreen();
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        prepared = false;
        started = false;
        paused = true;
        removeAllDanmakus(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTicking();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    private long duration(BaseDanmaku d) {
        if (d.type == BaseDanmaku.TYPE_FIX_TOP) return FIX_MS;
        return (long) (SCROLL_MS / (config.scrollSpeedFactor > 0 ? config.scrollSpeedFactor : 1f));
    }

    private boolean onScreen(BaseDanmaku d) {
        return d.getTime() <= currentTime && currentTime < d.getTime() + duration(d);
    }

    private void checkFinished() {
        if (finishedReported) return;
        for (BaseDanmaku d : items) {
            if (!cleared.contains(d) && currentTime < d.getTime() + duration(d)) return;
        }
        finishedReported = true;
        if (callback != null && !items.isEmpty()) callback.drawingFinished();
    }

    private void setUpPaint(BaseDanmaku d) {
        paint.setTextSize((d.textSize > 0 ? d.textSize : 36f) * config.scaleTextSize);
    }

    private float lineHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent + config.danmakuMargin;
    }

    private float scrollX(BaseDanmaku d, float textWidth) {
        float progress = (currentTime - d.getTime()) / (float) duration(d);
        return getWidth() - progress * (getWidth() + textWidth);
    }

    /** The first free line for d among those shown, or -1 when all are taken and d may wait out. */
    private int findLine(BaseDanmaku d) {
        setUpPaint(d);
        float height = lineHeight();
        int fit = Math.max(1, (int) (getHeight() / Math.max(1f, height)));
        Integer max = config.maximumLines.get(d.type);
        int count = max != null && max > 0 ? Math.min(max, fit) : fit;
        boolean separate = !Boolean.FALSE.equals(config.preventOverlapping.get(d.type));
        for (int line = 0; line < count; line++) {
            boolean free = true;
            for (Map.Entry<BaseDanmaku, Integer> e : lines.entrySet()) {
                BaseDanmaku other = e.getKey();
                if (e.getValue() != line || other.type != d.type || !onScreen(other) || cleared.contains(other)) continue;
                if (!separate) continue;
                if (d.type == BaseDanmaku.TYPE_FIX_TOP) {
                    free = false;
                } else {
                    setUpPaint(other);
                    float tail = scrollX(other, paint.measureText(String.valueOf(other.text))) + paint.measureText(String.valueOf(other.text));
                    if (tail > getWidth() - config.danmakuMargin) free = false;
                }
                if (!free) break;
            }
            if (free) return line;
        }
        return d.priority == 1 ? 0 : -1;
    }

    private boolean duplicateOnScreen(BaseDanmaku d) {
        for (Map.Entry<BaseDanmaku, Integer> e : lines.entrySet()) {
            BaseDanmaku other = e.getKey();
            if (other != d && e.getValue() >= 0 && onScreen(other) && String.valueOf(other.text).equals(String.valueOf(d.text))) return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prepared || !started) return;
        for (BaseDanmaku d : new ArrayList<>(items)) {
            if (!onScreen(d) || cleared.contains(d) || d.text == null) continue;
            Integer line = lines.get(d);
            if (line == null) {
                line = config.duplicateMergingEnabled && duplicateOnScreen(d) ? -1 : findLine(d);
                lines.put(d, line);
                if (line >= 0 && callback != null) callback.danmakuShown(d);
            }
            if (line < 0) continue;
            setUpPaint(d);
            String text = String.valueOf(d.text);
            float width = paint.measureText(text);
            float x = d.type == BaseDanmaku.TYPE_FIX_TOP ? (getWidth() - width) / 2f : scrollX(d, width);
            float y = line * lineHeight() + d.padding - paint.getFontMetrics().ascent;
            if (config.danmakuStyle == IDisplayer.DANMAKU_STYLE_STROKEN) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(config.styleValue);
                paint.setColor(0xFF000000);
                canvas.drawText(text, x, y, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(d.textColor);
            canvas.drawText(text, x, y, paint);
        }
    }
}
