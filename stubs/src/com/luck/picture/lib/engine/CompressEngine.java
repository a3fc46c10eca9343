// Stand-in for PictureSelector v3 (com.luck.picture.lib): compresses a picked picture.
package com.luck.picture.lib.engine;

import android.content.Context;

public interface CompressEngine {
    /** @return the compressed file's path, or null to keep the picture as it is */
    String compress(Context context, String path);
}
