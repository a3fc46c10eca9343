// Stand-in for PictureSelector v3 (com.luck.picture.lib): how the picker shows a picture.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
