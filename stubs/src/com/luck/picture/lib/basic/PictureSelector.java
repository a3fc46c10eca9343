// Stand-in for PictureSelector v3 (com.luck.picture.lib): where a pick starts.
package com.luck.picture.lib.basic;

import android.content.Context;

public final class PictureSelector {
    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(context, selectMimeType, false);
    }

    /** A shot from the device's camera (DeviceGallery stands in for what it takes). */
    public PictureSelectionModel openCamera(int selectMimeType) {
        return new PictureSelectionModel(context, selectMimeType, true);
    }

    public PictureSelectionModel openPreview() {
        // The library returns a separate preview model type; this reuses the gallery one.
        return new PictureSelectionModel(context, 0, false);
    }
}
