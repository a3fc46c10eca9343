// Stand-in for AndroidX Media3 (androidx.media3): a piece of media, by its uri.
package androidx.media3.common;

import android.net.Uri;

public final class MediaItem {
    /**
     * Media3 keeps the uri in localConfiguration instead.
     */
    public final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }
}
