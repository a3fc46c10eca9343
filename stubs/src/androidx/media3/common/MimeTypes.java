// Stand-in for AndroidX Media3 (androidx.media3): mime type names.
package androidx.media3.common;

public final class MimeTypes {
    public static final String VIDEO_H264 = "video/avc";
}
