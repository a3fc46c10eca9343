// Stand-in for PictureSelector v3 (com.luck.picture.lib): crops a picked picture.
package com.luck.picture.lib.engine;

import android.content.Context;

public interface CropEngine {
    /** @return the cropped file's path, or null to keep the picture as it is */
    String crop(Context context, String path);
}
