// Stand-in for PictureSelector v3 (com.luck.picture.lib): copies a picked file into the app's own
// storage.
package com.luck.picture.lib.engine;

import android.content.Context;

public interface SandboxFileEngine {
    /** @return the copy's path, or null to use the file where it is */
    String toSandbox(Context context, String path, String mimeType);
}
