/*
 * Immutable result of a playback authorization request for one chapter. It carries whether play is
 * allowed, trial flags and trial length, resource and subtitle URLs, and a preview preparation
 * status with an optional retry delay. Duration and trial time are clamped to zero or more. Every
 * other value is stored as given, so the URLs and status strings may be null.
 */
package com.velvador.musicplayer.authorization;

public final class PlaybackAuthorization {
    private final long chapterId;
    private final long duration;
    private final boolean allowPlay;
    private final boolean trialStatus;
    private final long trialTime;
    private final String resourceUrl;
    private final String subtitleUrl;
    private final String previewPrepareStatus;
    /**
     * Boxed, so unlike the primitive fields it can be null.
     */
    private final Integer previewRetryAfterSeconds;

    /**
     * The chapter id is a long here, while PlaybackAuthorizationSession and
     * EntitlementPlaybackRestore keep chapter ids as Strings.
     */
    public PlaybackAuthorization(long chapterId, long duration, boolean allowPlay, boolean trialStatus,
                                 long trialTime, String resourceUrl, String subtitleUrl,
                                 String previewPrepareStatus, Integer previewRetryAfterSeconds) {
        this.chapterId = chapterId;
        this.duration = Math.max(0L, duration);
        this.allowPlay = allowPlay;
        this.trialStatus = trialStatus;
        this.trialTime = Math.max(0L, trialTime);
        this.resourceUrl = resourceUrl;
        this.subtitleUrl = subtitleUrl;
        this.previewPrepareStatus = previewPrepareStatus;
        this.previewRetryAfterSeconds = previewRetryAfterSeconds;
    }

    public long getChapterId() { return chapterId; }
    public long getDuration() { return duration; }
    public boolean isAllowPlay() { return allowPlay; }
    public boolean isTrialStatus() { return trialStatus; }
    public long getTrialTime() { return trialTime; }
    public String getResourceUrl() { return resourceUrl; }
    public String getSubtitleUrl() { return subtitleUrl; }
    public String getPreviewPrepareStatus() { return previewPrepareStatus; }
    public Integer getPreviewRetryAfterSeconds() { return previewRetryAfterSeconds; }
}
