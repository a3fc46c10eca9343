// Stand-in for PictureSelector v3 (com.luck.picture.lib): the device's gallery and camera, a host
// that is not rebuilt here. It holds what the device offers the picker: nothing, unless a test
// puts media in.
package com.luck.picture.lib.basic;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class DeviceGallery {
    public static final List<LocalMedia> media = new ArrayList<>();

    private DeviceGallery() {
    }
}
