// Stand-in for AndroidX Media3 (androidx.media3): the video transcoder. Transcoding needs the
// device's codecs, which are not rebuilt here: this plain stand-in writes the input file out
// unchanged, off the main thread, and reports completion (or the error) to its listeners on the
// thread that started it.
package androidx.media3.transformer;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Transformer {
    public interface Listener {
        void onCompleted(Composition composition, ExportResult exportResult);

        void onError(Composition composition, ExportResult exportResult, ExportException exportException);
    }

    private final Context context;
    private final List<Listener> listeners;

    private Transformer(Context context, List<Listener> listeners) {
        this.context = context;
        this.listeners = listeners;
    }

    /**
     * No check for an export already running: each call copies on a new thread, while Media3
     * throws IllegalStateException.
     */
    public void start(EditedMediaItem editedMediaItem, String path) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        Handler handler = new Handler(looper);
        Composition composition = new Composition(editedMediaItem);
        Uri uri = editedMediaItem.mediaItem.uri;
        new Thread(() -> {
            try {
                long size = 0;
                ContentResolver resolver = context.getContentResolver();
                try (InputStream in = "file".equals(uri.getScheme()) ? new java.io.FileInputStream(uri.getPath()) : resolver.openInputStream(uri);
                     OutputStream out = new FileOutputStream(path)) {
                    byte[] buffer = new byte[64 * 1024];
                    for (int n; (n = in.read(buffer)) > 0; size += n) out.write(buffer, 0, n);
                }
                ExportResult result = new ExportResult(size);
                handler.post(() -> {
                    for (Listener l : listeners) l.onCompleted(composition, result);
                });
            } catch (Exception e) {
                ExportException error = new ExportException("Export failed", e);
                handler.post(() -> {
                    for (Listener l : listeners) l.onError(composition, new ExportResult(-1), error);
                });
            }
        }, "transformer").start();
    }

    public static final class Builder {
        private final Context context;
        private final List<Listener> listeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /** Kept as given: the output is not re-encoded here. */
        public Builder setVideoMimeType(String mimeType) {
            return this;
        }

        /** Kept as given: the output is not re-encoded here. */
        public Builder setEncoderFactory(DefaultEncoderFactory encoderFactory) {
            return this;
        }

        public Builder addListener(Listener listener) {
            listeners.add(listener);
            return this;
        }

        public Transformer build() {
            return new Transformer(context, new ArrayList<>(listeners));
        }
    }
}
