// Stands in for com.aliyun.player.AliPlayer (Aliyun player SDK, a native media player): a plain player that
// decodes no audio. prepare() reads the source (a file or an HTTP URL over okhttp) and takes its length as
// the duration at 128 kbit/s; playing then advances the position on a main-thread timer, at the set speed,
// and reports prepared, position, completion, errors and state changes through the listeners.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AliPlayer implements IPlayer {
    private static final int IDLE = 0, INITIALIZED = 1, PREPARED = 2, STARTED = 3, PAUSED = 4, STOPPED = 5,
            COMPLETION = 6, ERROR = 7;
    private static final long BYTES_PER_SECOND = 128_000 / 8;
    private static final OkHttpClient HTTP = new OkHttpClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PlayerConfig config = new PlayerConfig();
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnErrorListener onError;
    private OnInfoListener onInfo;
    private OnLoadingStatusListener onLoadingStatus;
    private OnStateChangedListener onStateChanged;
    private String uri;
    private Surface surface;
    private int state = IDLE;
    private int generation;
    private long duration;
    private long position;
    private long lastTick;
    private float speed = 1;
    private final Runnable tick = this::tick;

    public PlayerConfig getConfig() {
        return config;
    }

    /**
     * Does nothing here, as do setTraceId and setVolume: nothing is decoded, so there is no
     * decoder to choose and no volume to apply.
     */
    public void enableHardwareDecoder(boolean enable) {
    }

    public void setTraceId(String traceId) {
    }

    public void setVolume(float volume) {
    }

    /** The surface a picture would go to; this player draws none. */
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        onLoadingStatus = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChanged = listener;
    }

    public void setDataSource(UrlSource source) {
        reset();
        uri = source.getUri();
        setState(INITIALIZED);
    }

    public void prepare() {
        int current = ++generation;
        String source = uri;
        if (onLoadingStatus != null) {
            onLoadingStatus.onLoadingBegin();
        }
        new Thread(() -> {
            try {
                long bytes = length(source);
                // A 1,600,000-byte source gives 1,600,000 × 1000 / 16,000 = 100,000 ms; the real
                // player reads the duration from the media itself.
                main.post(() -> prepared(current, bytes * 1000 / BYTES_PER_SECOND));
            } catch (IOException e) {
                main.post(() -> failed(current, source + ": " + e.getMessage()));
            }
        }, "AliPlayer prepare").start();
    }

    public void start() {
        if (state == PREPARED || state == PAUSED || state == COMPLETION) {
            if (state == COMPLETION) {
                position = 0;
            }
            setState(STARTED);
            lastTick = SystemClock.uptimeMillis();
            main.removeCallbacks(tick);
            main.postDelayed(tick, config.mPositionTimerIntervalMs);
        }
    }

    public void pause() {
        if (state == STARTED) {
            advance();
            main.removeCallbacks(tick);
            setState(PAUSED);
        }
    }

    public void stop() {
        main.removeCallbacks(tick);
        setState(STOPPED);
    }

    public void reset() {
        generation++;
        main.removeCallbacks(tick);
        uri = null;
        duration = 0;
        position = 0;
        setState(IDLE);
    }

    public void release() {
        reset();
        onPrepared = null;
        onCompletion = null;
        onError = null;
        onInfo = null;
        onLoadingStatus = null;
        onStateChanged = null;
    }

    /**
     * Moves at once and reports no seek completion, unlike the real player's asynchronous seek.
     */
    public void seekTo(long positionMs) {
        if (state == STARTED) {
            lastTick = SystemClock.uptimeMillis();
        }
        position = Math.max(0, duration > 0 ? Math.min(positionMs, duration) : positionMs);
    }

    public long getDuration() {
        return duration;
    }

    public void setSpeed(float speed) {
        advance();
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    private static long length(String source) throws IOException {
        if (source == null) {
            throw new IOException("no source");
        }
        if (!source.startsWith("http://") && !source.startsWith("https://")) {
            File file = new File(source.startsWith("file://") ? source.substring(7) : source);
            if (!file.isFile()) {
                throw new IOException("no such file");
            }
            return file.length();
        }
        // The whole body is downloaded on the prepare thread just to count its bytes.
        try (Response response = HTTP.newCall(new Request.Builder().url(source).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            long bytes = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = response.body().byteStream()) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes += n;
                }
            }
            return bytes;
        }
    }

    private void prepared(int current, long durationMs) {
        if (current != generation) {
            return;
        }
        duration = durationMs;
        position = Math.min(position, duration);
        if (onLoadingStatus != null) {
            onLoadingStatus.onLoadingEnd();
        }
        setState(PREPARED);
        // The whole duration is reported as buffered at once, because the source has already been
        // read in full.
        info(InfoCode.BufferedPosition, duration);
        if (onPrepared != null) {
            onPrepared.onPrepared();
        }
    }

    private void failed(int current, String message) {
        if (current != generation) {
            return;
        }
        setState(ERROR);
        if (onError != null) {
            onError.onError(new ErrorInfo(message));
        }
    }

    private void tick() {
        if (state != STARTED) {
            return;
        }
        advance();
        info(InfoCode.CurrentPosition, position);
        if (position >= duration) {
            setState(COMPLETION);
            if (onCompletion != null) {
                onCompletion.onCompletion();
            }
        } else {
            main.postDelayed(tick, config.mPositionTimerIntervalMs);
        }
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        if (state == STARTED) {
            position = Math.min(duration, position + (long) ((now - lastTick) * speed));
        }
        lastTick = now;
    }

    private void info(InfoCode code, long value) {
        if (onInfo != null) {
            onInfo.onInfo(new InfoBean(code, value));
        }
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            if (onStateChanged != null) {
                onStateChanged.onStateChanged(newState);
            }
        }
    }
}
