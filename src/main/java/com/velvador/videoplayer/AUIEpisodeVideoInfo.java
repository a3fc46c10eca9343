/*
 * Shortens a count for a video's buttons, which show a label instead whenever the count is zero.
 */
package com.velvador.videoplayer;

import java.util.Locale;

/**
 * How a video's counts are written on its page.
 */
public class AUIEpisodeVideoInfo {

    /**
     * Counts below ten thousand as they are, larger ones in 万 with one decimal: 12345 gives
     * "1.2w".
     */
    public static String formatNumber(int num) {
        if (num < 10000) return String.valueOf(num);
        // Locale.ROOT keeps a dot as the decimal mark on any device; 10000 gives "1.0w".
        return String.format(Locale.ROOT, "%.1fw", num / 10000f);
    }
}
