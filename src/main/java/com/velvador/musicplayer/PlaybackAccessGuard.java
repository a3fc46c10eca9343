/*
 * Static checks that decide whether a track may start and whether a chapter type needs
 * authorization, and that map a legacy type name to the current one.
 */
package com.velvador.musicplayer;

import com.velvador.bean.Music;

public final class PlaybackAccessGuard {
    public static final String DRAMA_ONLINE_TYPE = "drama_online";
    private static final String LEGACY_DRAMA_ONLINE_TYPE = "online";

    private PlaybackAccessGuard() {
    }

    /**
     * False for null music; otherwise it needs authorization, either full play or trial, and a
     * non-blank URI.
     */
    public static boolean canStart(boolean authorized, Music music) {
        return music != null
                && canStart(authorized, music.isAllowPlay(), music.getTrialStatus(), music.getUri());
    }

    static boolean canStart(boolean authorized, boolean allowPlay, boolean trialStatus, String uri) {
        return authorized && (allowPlay || trialStatus) && uri != null && !uri.trim().isEmpty();
    }

    public static boolean requiresChapterAuthorization(String type) {
        // The current type must match exactly, while the legacy one matches in any case, so
        // "ONLINE" passes but "Drama_Online" does not.
        return DRAMA_ONLINE_TYPE.equals(type) || LEGACY_DRAMA_ONLINE_TYPE.equalsIgnoreCase(type);
    }

    /**
     * Legacy names become DRAMA_ONLINE_TYPE; anything else, null included, is returned unchanged.
     */
    public static String normalizeChapterType(String type) {
        return requiresChapterAuthorization(type) ? DRAMA_ONLINE_TYPE : type;
    }
}
