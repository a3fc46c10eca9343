/*
 * Re-encodes a local video into a smaller H.264 MP4 in the app cache, scaled so its shorter side
 * is 720 pixels at about 1.2 Mbit/s, and reports the result through Callback. compress builds the
 * encoder settings, the scaling effect and a Transformer whose listener turns the finished export
 * into onSuccess or onError. The export runs asynchronously after start returns. Each failure path
 * deletes the partial output before calling onError, so a caller only receives a file through
 * onSuccess.
 */
package com.velvador.util;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.effect.Presentation;
import androidx.media3.transformer.Composition;
import androidx.media3.transformer.DefaultEncoderFactory;
import androidx.media3.transformer.EditedMediaItem;
import androidx.media3.transformer.Effects;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.ExportResult;
import androidx.media3.transformer.Transformer;
import androidx.media3.transformer.VideoEncoderSettings;

import java.io.File;
import java.util.Collections;

@UnstableApi
public class VideoCompressUtil {

    /**
     * Target length in pixels of the shorter video side; Presentation scales the other side to
     * keep the aspect ratio, so 1920x1080 becomes 1280x720.
     */
    private static final int OUTPUT_SHORT_SIDE = 720;
    /**
     * Requested video bitrate in bits per second, handed to the default encoder factory as its
     * requested encoder settings.
     */
    private static final int OUTPUT_VIDEO_BITRATE = 1_200_000;

    public interface Callback {
        void onSuccess(File outputFile);

        void onError(Exception error);
    }

    public static void compress(Context context, File inputFile, Callback callback) {
        // The millisecond timestamp keeps output names distinct between calls.
        final File outputFile = new File(
                context.getCacheDir(),
                "feedback_video_" + System.currentTimeMillis() + ".mp4"
        );

        VideoEncoderSettings videoEncoderSettings = new VideoEncoderSettings.Builder()
                .setBitrate(OUTPUT_VIDEO_BITRATE)
                .build();
        DefaultEncoderFactory encoderFactory = new DefaultEncoderFactory.Builder(context)
                .setRequestedVideoEncoderSettings(videoEncoderSettings)
                .build();

        EditedMediaItem editedMediaItem = new EditedMediaItem.Builder(MediaItem.fromUri(Uri.fromFile(inputFile)))
                .setEffects(new Effects(
                        Collections.emptyList(),
                        Collections.singletonList(Presentation.createForShortSide(OUTPUT_SHORT_SIDE))
                ))
                .build();

        Transformer transformer = new Transformer.Builder(context)
                .setVideoMimeType(MimeTypes.VIDEO_H264)
                .setEncoderFactory(encoderFactory)
                .addListener(new Transformer.Listener() {
                    @Override
                    public void onCompleted(Composition composition, ExportResult exportResult) {
                        // A completed export is still treated as an error when the output file is
                        // missing or has zero length.
                        if (outputFile.exists() && outputFile.length() > 0L) {
                            callback.onSuccess(outputFile);
                        } else {
                            delete(outputFile);
                            callback.onError(new IllegalStateException("Compressed video is empty"));
                        }
                    }

                    @Override
                    public void onError(Composition composition, ExportResult exportResult, ExportException exportException) {
                        delete(outputFile);
                        callback.onError(exportException);
                    }
                })
                .build();

        // Exceptions thrown synchronously by start go to onError here, while export results arrive
        // later through the listener.
        try {
            transformer.start(editedMediaItem, outputFile.getAbsolutePath());
        } catch (Exception e) {
            delete(outputFile);
            callback.onError(e);
        }
    }

    /**
     * Ignores null and missing files; compress uses it to discard partial output.
     */
    public static void delete(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }
}
