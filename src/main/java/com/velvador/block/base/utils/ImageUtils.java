/*
 * Passes both calls straight through to utilcode's ImageUtils, so callers here use a single local
 * class for drawing and saving images.
 */
package com.velvador.block.base.utils;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;

/**
 * A view drawn to a bitmap, and a bitmap saved to the album (as utilcode's ImageUtils does it).
 */
public class ImageUtils {

    public static Bitmap view2Bitmap(View view) {
        return com.blankj.utilcode.util.ImageUtils.view2Bitmap(view);
    }

    // The saved file, or null when saving failed.
    public static File save2Album(Bitmap src, Bitmap.CompressFormat format) {
        return com.blankj.utilcode.util.ImageUtils.save2Album(src, format);
    }
}
