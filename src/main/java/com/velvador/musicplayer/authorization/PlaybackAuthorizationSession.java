/*
 * Tracks the current authorization request by a counter, a position and a chapter id. Both begin
 * and invalidate increase the counter, so matches rejects any callback carrying an older request
 * id. After invalidate, no id returned by an earlier begin can match until begin runs again.
 */
package com.velvador.musicplayer.authorization;

import java.util.Objects;

/** 播放位置和章节共同作为授权回调身份，旧请求不得被接受。 */
public final class PlaybackAuthorizationSession {
    private long requestId;
    /**
     * -1 marks that no request is active, and invalidate sets it back to -1.
     */
    private int position = -1;
    private String chapterId;

    public long begin(int position, String chapterId) {
        // For example, the first begin returns 1 and a second returns 2, so a late callback still
        // holding 1 fails matches.
        requestId += 1L;
        this.position = position;
        this.chapterId = chapterId;
        return requestId;
    }

    public void invalidate() {
        requestId += 1L;
        position = -1;
        chapterId = null;
    }

    public boolean matches(long expectedRequestId, int expectedPosition, String expectedChapterId) {
        return requestId == expectedRequestId
                && position == expectedPosition
                && Objects.equals(chapterId, expectedChapterId);
    }

    public int getPosition() {
        return position;
    }

    public String getChapterId() {
        return chapterId;
    }
}
