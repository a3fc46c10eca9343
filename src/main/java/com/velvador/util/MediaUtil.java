package com.velvador.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuFactory;

/**
 * Media helpers of the players and uploads: pictures to files, video covers, danmakus and progress.
 */
public class MediaUtil {

    /**
     * Writes the bitmap as PNG to the file; the file, or null when it could not be written.
     */
    public static File saveBitmap(Bitmap bitmap, File file) {
        if (bitmap == null) return null;
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The first frame of a video (a link or a local path), or null when it can't be read.
     */
    public static Bitmap generateVideoCover(Context context, String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http")) retriever.setDataSource(url, new HashMap<>());
            else retriever.setDataSource(context, Uri.parse(url));
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    /**
     * A danmaku the user just sent, shown at the playing position (ms).
     */
    public static BaseDanmaku generateDanmaku(DanmakuFactory factory, long position, String text) {
        BaseDanmaku danmaku = factory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        danmaku.text = text;
        danmaku.padding = 2;
        danmaku.priority = 0;
        danmaku.isLive = true;
        danmaku.setTime(position);
        danmaku.textSize = 36f;
        danmaku.textColor = Color.WHITE;
        return danmaku;
    }

    /**
     * How far current is through total, from 0 to 1; 0 when total is not positive.
     */
    public static float toMusicProgressRatio(long total, long current) {
        if (total <= 0) return 0f;
        return Math.max(0f, Math.min(1f, (float) current / total));
    }
}
