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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.velvador.bean.Music;
import com.velvador.musicplayer.PlaybackAccessGuard;
import com.velvador.ui_v2.home.bean.DetailChapterItemBean;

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

    /**
     * The play queue of a work's chapters: online chapters that the player authorizes one by one
     * (the list's own access fields only show until then).
     */
    public static List<Music> toMusicList(String businessName, List<DetailChapterItemBean> chapters) {
        List<Music> list = new ArrayList<>();
        for (DetailChapterItemBean chapter : chapters) {
            Music music = new Music();
            music.setType(PlaybackAccessGuard.DRAMA_ONLINE_TYPE);
            music.setOnline(true);
            music.setMid(String.valueOf(chapter.getChapterId()));
            music.setAlbumId(String.valueOf(chapter.getBusinessId()));
            music.setDid(String.valueOf(chapter.getBusinessId()));
            music.setAlbum(businessName);
            music.setTitle(chapter.getChapterName());
            music.setCoverUri(chapter.getCoverImgUrl());
            music.setCoverBig(chapter.getCoverImgUrl());
            music.setCoverSmall(chapter.getCoverImgUrl());
            music.setLyric(chapter.getSrtUrl());
            if (chapter.getChapterNum() != null) music.setTrackNumber(chapter.getChapterNum().intValue());
            if (chapter.getDuration() != null) music.setDuration(chapter.getDuration());
            if (chapter.getPermission() != null) music.setListenPermission(chapter.getPermission());
            if (chapter.getProgress() != null) music.setProgress(chapter.getProgress());
            music.setAllowPlay(Boolean.TRUE.equals(chapter.isAllowRead()));
            music.setTrialStatus(Boolean.TRUE.equals(chapter.getTrialStatus()));
            if (chapter.getTrialTime() != null) music.setTrialTime(chapter.getTrialTime());
            list.add(music);
        }
        return list;
    }
}
