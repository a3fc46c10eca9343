// Stand-in for PictureSelector v3 (com.luck.picture.lib): mime type checks.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }
}
