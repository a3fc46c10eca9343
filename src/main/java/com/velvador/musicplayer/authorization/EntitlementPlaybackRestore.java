/*
 * Holds where playback should resume once an entitlement is granted, bound to a business id,
 * chapter id and account generation. matches compares all three, so a restore recorded for another
 * chapter or an older account generation gives false. position and shouldPlay then supply the
 * resume point and whether to start playing.
 */
package com.velvador.musicplayer.authorization;

import java.util.Objects;

/** 授权完成后的恢复目标，绑定业务、章节和账号代次。 */
public final class EntitlementPlaybackRestore {
    private final String businessId;
    private final String chapterId;
    private final long accountGeneration;
    private final long positionMs;
    /**
     * The only mutable field, changed through setShouldPlay, so the play decision can change after
     * construction while the identity and position stay fixed.
     */
    private boolean playWhenReady;

    public EntitlementPlaybackRestore(String businessId, String chapterId, long accountGeneration,
                                      long positionMs, boolean playWhenReady) {
        this.businessId = businessId;
        this.chapterId = chapterId;
        this.accountGeneration = accountGeneration;
        // Negative start positions are clamped to zero.
        this.positionMs = Math.max(0L, positionMs);
        this.playWhenReady = playWhenReady;
    }

    public boolean matches(String businessId, String chapterId, long accountGeneration) {
        return accountGeneration == this.accountGeneration
                && Objects.equals(this.businessId, businessId)
                && Objects.equals(this.chapterId, chapterId);
    }

    public long position(long durationMs) {
        // With a known duration the position is capped one second before the end: 90000 ms in a
        // 60000 ms track gives 59000, and an 800 ms track gives 0. A zero or negative duration
        // returns the stored position unchanged.
        return durationMs > 0 ? Math.min(positionMs, Math.max(0L, durationMs - 1000L)) : positionMs;
    }

    public boolean shouldPlay() {
        return playWhenReady;
    }

    public void setShouldPlay(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }
}
