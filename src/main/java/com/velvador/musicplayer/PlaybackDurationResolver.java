/*
 * Picks which duration to use when a trusted value and the player's reported value differ,
 * depending on playback permission.
 */
package com.velvador.musicplayer;

final class PlaybackDurationResolver {
    private static final long PLAYER_DURATION_TOLERANCE_MS = 2000L;

    private PlaybackDurationResolver() {
    }

    /**
     * Negatives clamp to 0. With permission, a positive player value wins; otherwise the larger
     * one is used, so trusted 30000 and player 5000 without permission gives 30000.
     */
    static long resolveAuthorizedDuration(long trustedDurationMs, long playerDurationMs, boolean hasPlaybackPermission) {
        long trustedDuration = Math.max(0L, trustedDurationMs);
        long playerDuration = Math.max(0L, playerDurationMs);
        if (hasPlaybackPermission && playerDuration > 0L) {
            return playerDuration;
        }
        return Math.max(trustedDuration, playerDuration);
    }

    /**
     * With trusted 180000 and player 181500, the gap of 1500 is within tolerance, so the result is
     * false; a trusted value of 0 or less always lets a positive player value through.
     */
    static boolean shouldUsePlayerDuration(long trustedDurationMs, long playerDurationMs, boolean hasPlaybackPermission) {
        return hasPlaybackPermission
                && playerDurationMs > 0L
                && (trustedDurationMs <= 0L
                || Math.abs(trustedDurationMs - playerDurationMs) > PLAYER_DURATION_TOLERANCE_MS);
    }
}
