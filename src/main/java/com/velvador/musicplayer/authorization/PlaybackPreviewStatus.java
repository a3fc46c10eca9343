/*
 * Immutable result of a preview status lookup for one chapter: a status string and a retry delay
 * in seconds. Both are stored as given without checks, so either may be null. The chapter id is a
 * long, as in PlaybackAuthorization.
 */
package com.velvador.musicplayer.authorization;

public final class PlaybackPreviewStatus {
    private final long chapterId;
    private final String status;
    private final Integer retryAfterSeconds;

    public PlaybackPreviewStatus(long chapterId, String status, Integer retryAfterSeconds) {
        this.chapterId = chapterId;
        this.status = status;
        this.retryAfterSeconds = retryAfterSeconds;
    }

    public long getChapterId() { return chapterId; }
    public String getStatus() { return status; }
    public Integer getRetryAfterSeconds() { return retryAfterSeconds; }
}
