// Stand-in for PictureSelector v3 (com.luck.picture.lib): the options of one pick, and the pick.
// forResult takes, after the items already selected, the device's media of the wanted type and
// size (DeviceGallery; the camera gives one), up to the most allowed, passes each through the
// caller's sandbox, crop (single pictures) and compress engines, and hands the list back on the
// main thread; with nothing to take it reports a cancel. startActivityPreview shows the items
// full screen through the image engine.
package com.luck.picture.lib.basic;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final Context context;
    private final int mimeType;
    private final boolean camera;
    private int selectionMode = SelectModeConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private long maxFileSizeKb;
    private boolean previewImage;
    private int recordVideoMaxSecond;
    private final List<LocalMedia> selected = new ArrayList<>();
    private ImageEngine imageEngine;
    private CropEngine cropEngine;
    private CompressEngine compressEngine;
    private SandboxFileEngine sandboxFileEngine;

    PictureSelectionModel(Context context, int mimeType, boolean camera) {
        this.context = context;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** Larger files are not offered; in KB. */
    public PictureSelectionModel setSelectMaxFileSize(long kb) {
        this.maxFileSizeKb = kb;
        return this;
    }

    /** Kept as given: the device's own picker would let the user look first. */
    public PictureSelectionModel isPreviewImage(boolean previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    /** Kept as given: recording belongs to the device's camera. */
    public PictureSelectionModel setRecordVideoMaxSecond(int seconds) {
        this.recordVideoMaxSecond = seconds;
        return this;
    }

    public PictureSelectionModel setSelectedData(List<LocalMedia> list) {
        selected.clear();
        if (list != null) selected.addAll(list);
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setCropEngine(CropEngine engine) {
        this.cropEngine = engine;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressEngine engine) {
        this.compressEngine = engine;
        return this;
    }

    public PictureSelectionModel setSandboxFileEngine(SandboxFileEngine engine) {
        this.sandboxFileEngine = engine;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        int max = camera || selectionMode == SelectModeConfig.SINGLE ? 1 : Math.max(1, maxSelectNum);
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (!camera && selectionMode != SelectModeConfig.SINGLE) {
            for (LocalMedia m : selected) if (result.size() < max) result.add(m);
        }
        int taken = 0;
        for (LocalMedia m : new ArrayList<>(DeviceGallery.media)) {
            if (result.size() >= max) break;
            if (mimeType == SelectMimeType.TYPE_IMAGE && (m.getMimeType() == null || !m.getMimeType().startsWith("image"))) continue;
            if (maxFileSizeKb > 0 && m.getSize() > maxFileSizeKb * 1024) continue;
            if (containsPath(result, m.getPath())) continue;
            result.add(processed(m, max == 1));
            taken++;
        }
        Handler main = new Handler(Looper.getMainLooper());
        // A cancel here means nothing new matched; the library calls onCancel only when the user
        // backs out.
        if (taken == 0) main.post(listener::onCancel);
        else main.post(() -> listener.onResult(result));
    }

    private static boolean containsPath(List<LocalMedia> list, String path) {
        for (LocalMedia m : list) {
            if (m.getPath() != null && m.getPath().equals(path)) return true;
        }
        return false;
    }

    private LocalMedia processed(LocalMedia source, boolean single) {
        LocalMedia m = new LocalMedia();
        m.setPath(source.getPath());
        m.setMimeType(source.getMimeType());
        m.setSize(source.getSize());
        boolean image = source.getMimeType() != null && source.getMimeType().startsWith("image");
        String sandbox = sandboxFileEngine == null ? null : sandboxFileEngine.toSandbox(context, m.getPath(), m.getMimeType());
        LocalMedia.setEnginePaths(m, sandbox, null, null);
        String cut = cropEngine != null && image && single ? cropEngine.crop(context, m.getAvailablePath()) : null;
        LocalMedia.setEnginePaths(m, null, cut, null);
        String compressed = compressEngine != null && image ? compressEngine.compress(context, m.getAvailablePath()) : null;
        LocalMedia.setEnginePaths(m, null, null, compressed);
        return m;
    }

    /** Shows the items full screen from position, each drawn by the image engine; a tap closes. */
    public void startActivityPreview(int position, boolean isDisplayDelete, ArrayList<LocalMedia> list) {
        List<String> paths = new ArrayList<>();
        for (LocalMedia m : list) paths.add(m.getAvailablePath());
        // isDisplayDelete is ignored here; the library's preview shows a delete button when it is
        // true.
        new XPopup.Builder(context).isDestroyOnDismiss(true).asImageViewer(null, position, paths, false, false,
                -1, -1, 0, false, Color.BLACK, null,
                (index, uri, imageView) -> {
                    if (imageEngine != null) imageEngine.loadImage(context, String.valueOf(uri), imageView);
                }, null).show();
    }
}
