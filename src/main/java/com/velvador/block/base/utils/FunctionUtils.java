/*
 * Static helpers. brightness sets the window's screenBrightness, and equalTime compares a stored
 * day with today. The folder helpers walk a directory tree to add up or delete its files and
 * format the size as text.
 */
package com.velvador.block.base.utils;

import android.app.Activity;
import android.view.WindowManager;

import java.io.File;
import java.time.LocalDate;
import java.util.Locale;

/**
 * Screen brightness, day marks and cache folder sizes.
 */
public class FunctionUtils {

    private static Activity _activity;

    public static void init(Activity activity) {
        _activity = activity;
    }

    /**
     * Sets the window brightness from a 0-255 value and returns it on the same scale.
     */
    public static int brightness(Activity activity, int value) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // The 0-255 value becomes the window's 0-1 fraction: 128 gives about 0.502, which rounds
        // back to 128.
        attributes.screenBrightness = value / 255f;
        activity.getWindow().setAttributes(attributes);
        return Math.round(attributes.screenBrightness * 255f);
    }

    /**
     * True when no day is stored yet, or when the stored ISO day (LocalDate.toString) is today.
     */
    public static boolean equalTime(String day) {
        if (day == null || day.isEmpty()) return true;
        // The text must be in yyyy-MM-dd form, or parse throws DateTimeParseException.
        return LocalDate.parse(day).isEqual(LocalDate.now());
    }

    /**
     * Size of a folder and everything in it, as "12.34MB".
     */
    public static String fileLength(File folder) {
        return formatSize(folderSize(folder));
    }

    /**
     * Empties the folder (it stays) and returns the size left in it.
     */
    public static String delFolderFile(File folder) {
        // A null or unlistable folder has no entries, so nothing is deleted and the result is
        // "0B".
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) for (File file : files) delete(file);
        // Files that could not be deleted still count toward the size returned.
        return fileLength(folder);
    }

    private static void delete(File file) {
        File[] files = file.listFiles();
        // Children go first, because File.delete() does nothing on a folder that still has
        // entries.
        if (files != null) for (File child : files) delete(child);
        file.delete();
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) for (File child : files) size += folderSize(child);
        return size;
    }

    private static String formatSize(long size) {
        // Each step divides by 1024: 1536 bytes gives "1.50KB" and 3145728 gives "3.00MB".
        // Locale.US keeps the point as the decimal mark.
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return String.format(Locale.US, "%.2fKB", size / 1024f);
        if (size < 1024 * 1024 * 1024) return String.format(Locale.US, "%.2fMB", size / 1024f / 1024f);
        return String.format(Locale.US, "%.2fGB", size / 1024f / 1024f / 1024f);
    }
}
