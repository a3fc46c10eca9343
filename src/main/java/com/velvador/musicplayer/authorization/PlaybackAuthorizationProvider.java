/*
 * Starts asynchronous authorization and preview-status lookups for a chapter. Each call returns a
 * Request handle that can be cancelled, and results arrive through Callback's onSuccess or
 * onError.
 */
package com.velvador.musicplayer.authorization;

public interface PlaybackAuthorizationProvider {
    Request requestPlayback(long chapterId, Callback<PlaybackAuthorization> callback);

    Request requestPreviewStatus(long chapterId, Callback<PlaybackPreviewStatus> callback);

    interface Request {
        void cancel();
    }

    interface Callback<T> {
        void onSuccess(T result);
        void onError(Throwable throwable);
    }
}
