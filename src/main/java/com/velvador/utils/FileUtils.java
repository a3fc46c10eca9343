package com.velvador.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtils {

    /**
     * Where played audio is cached, in the app's external cache when there is one.
     */
    public static String getMusicCacheDir() {
        File cache = Utils.getApp().getExternalCacheDir();
        if (cache == null) cache = Utils.getApp().getCacheDir();
        File dir = new File(cache, "music");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * The extension of a file name or link, without the dot and the query: "a/b.mp3?t=1" gives
     * "mp3", a name without one gives "".
     */
    public static String getFileExtension(String url) {
        if (url == null) return "";
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        int dot = path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1);
    }
}
