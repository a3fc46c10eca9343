// Stand-in for the subtitle library (com.avery.subtitle): a TextView that shows the SRT cue for
// the playing position. setSubtitlePath loads the file (http(s) over the served okhttp, or a local
// path) off the main thread; while started it reads SubtitleEngineConfig.mCurrentPosition, which
// the bound player's engine keeps up to date, and shows the cue covering it, less the space
// (plusSpace makes the subtitles come later, minusSpace earlier).
package com.avery.subtitle.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.avery.subtitle.model.SubtitleEngineConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SimpleSubtitleView extends AppCompatTextView {
    private static final long REFRESH_MS = 100;
    private static final Pattern TIMES = Pattern.compile(
            "(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})\\s*-->\\s*(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})");
    private static OkHttpClient client;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<long[]> times = Collections.emptyList();
    private List<String> texts = Collections.emptyList();
    private Object player;
    private boolean working;
    private long space;
    private int loadGeneration;

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            if (!working) return;
            showAt(SubtitleEngineConfig.mCurrentPosition - space);
            handler.postDelayed(this, REFRESH_MS);
        }
    };

    public SimpleSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The player whose engine writes SubtitleEngineConfig.mCurrentPosition. */
    public void bindToMediaPlayer(Object player) {
        this.player = player;
    }

    public void setSubtitlePath(String path) {
        int generation = ++loadGeneration;
        times = Collections.emptyList();
        texts = Collections.emptyList();
        setText("");
        if (path == null || path.isEmpty()) return;
        new Thread(() -> {
            List<long[]> loadedTimes = new ArrayList<>();
            List<String> loadedTexts = new ArrayList<>();
            try {
                parse(read(path), loadedTimes, loadedTexts);
            } catch (Exception e) {
                loadedTimes.clear();
                loadedTexts.clear();
            }
            handler.post(() -> {
                if (generation != loadGeneration) return;
                times = loadedTimes;
                texts = loadedTexts;
                if (working) showAt(SubtitleEngineConfig.mCurrentPosition - space);
            });
        }, "subtitle-load").start();
    }

    private static String read(String path) throws Exception {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            synchronized (SimpleSubtitleView.class) {
                if (client == null) client = new OkHttpClient();
            }
            try (Response response = client.newCall(new Request.Builder().url(path).build()).execute()) {
                return response.body() == null ? "" : response.body().string();
            }
        }
        try (InputStream in = new FileInputStream(new File(path))) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (String line; (line = reader.readLine()) != null; ) sb.append(line).append('\n');
            return sb.toString();
        }
    }

    /** Reads SRT cues: a time line "h:mm:ss,mmm --> h:mm:ss,mmm" and the text lines under it. */
    private static void parse(String srt, List<long[]> times, List<String> texts) {
        String[] lines = srt.replace("\r", "").split("\n");
        for (int i = 0; i < lines.length; i++) {
            Matcher m = TIMES.matcher(lines[i]);
            if (!m.find()) continue;
            long start = ms(m, 1), end = ms(m, 5);
            StringBuilder text = new StringBuilder();
            while (i + 1 < lines.length && !lines[i + 1].trim().isEmpty()) {
                if (text.length() > 0) text.append('\n');
                text.append(lines[++i].trim());
            }
            times.add(new long[]{start, end});
            texts.add(text.toString());
        }
    }

    private static long ms(Matcher m, int group) {
        return ((Long.parseLong(m.group(group)) * 60 + Long.parseLong(m.group(group + 1))) * 60
                + Long.parseLong(m.group(group + 2))) * 1000 + Long.parseLong(m.group(group + 3));
    }

    private void showAt(long position) {
        String text = "";
        for (int i = 0; i < times.size(); i++) {
            if (times.get(i)[0] <= position && position < times.get(i)[1]) {
                text = texts.get(i);
                break;
            }
        }
        if (!text.contentEquals(getText())) setText(text);
    }

    public void start() {
        if (working) return;
        working = true;
        handler.post(refresh);
    }

    public void pause() {
        working = false;
        handler.removeCallbacks(refresh);
    }

    public void stop() {
        pause();
    }

    /** Forgets the loaded cues (and any load under way) and blanks the text. */
    public void clearSubtitles() {
        loadGeneration++;
        times = Collections.emptyList();
        texts = Collections.emptyList();
        setText("");
    }

    public boolean isSubtitleWork() {
        return working;
    }

    /** Stops and forgets the subtitles; the player and the space stay. */
    public void reset() {
        pause();
        clearSubtitles();
    }

    public void destroy() {
        reset();
        player = null;
    }

    public void plusSpace(long ms) {
        space += ms;
    }

    public void minusSpace(long ms) {
        space -= ms;
    }

    public void resetSpace() {
        space = 0;
    }

    public long currentSpace() {
        return space;
    }
}
