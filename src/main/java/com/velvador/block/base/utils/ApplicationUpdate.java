/*
 * A caller builds it with the update info, sets a listener, then calls toStartUpdates. The
 * download runs on a new thread and writes update_<versionNumber>.apk. It reports start, progress,
 * end or error to the listener on that thread and opens the installer when it finishes. The
 * running flag, guarded by the object's lock, keeps two downloads from running at once.
 */
package com.velvador.block.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;
import com.velvador.bean.UpdateInfoBean;
import com.velvador.listener.OnApplicationUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the update package that an UpdateInfoBean names into the app's Download folder,
 * reporting the progress on a worker thread, then hands it to the system installer through the
 * app's FileProvider ("<package>.fileprovider").
 */
public class ApplicationUpdate {

    private final UpdateInfoBean updateInfoBean;
    private OnApplicationUpdateListener listener;
    private boolean running;

    public ApplicationUpdate(UpdateInfoBean updateInfoBean) {
        this.updateInfoBean = updateInfoBean;
    }

    public void setOnApplicationUpdateListener(OnApplicationUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the download unless one is running already.
     */
    public synchronized void toStartUpdates() {
        if (running) return;
        running = true;
        // The thread runs download(), which clears running when it ends, so a later call can start
        // again.
        new Thread(this::download).start();
    }

    private void download() {
        Context context = Utils.getApp();
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "update_" + updateInfoBean.getVersionNumber() + ".apk");
        if (listener != null) listener.onDownloadStart();
        Request request = new Request.Builder().url(updateInfoBean.getDownloadUrl()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null)
                throw new IllegalStateException("HTTP " + response.code());
            // contentLength() is -1 when the server sends no length, and then no progress is
            // reported.
            long total = body.contentLength();
            file.getParentFile().mkdirs();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long current = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    // Reports the percent of bytes received so far: 3 MB of 12 MB gives 25. The
                    // multiply is done on long, so large files do not overflow.
                    if (listener != null && total > 0)
                        listener.onDownloadProgress((int) (current * 100 / total));
                }
            }
            if (listener != null) listener.onDownloadEnd();
            // Only a download that finished without an exception reaches the installer.
            install(context, file);
        } catch (Exception e) {
            // A failed or partial download, or a failed install, is deleted so no broken package
            // stays behind, and the message goes to the listener.
            file.delete();
            if (listener != null) listener.onDownloadError(String.valueOf(e.getMessage()));
        } finally {
            // Cleared under the same lock toStartUpdates takes, so a new call sees the change.
            synchronized (this) {
                running = false;
            }
        }
    }

    private void install(Context context, File file) {
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
