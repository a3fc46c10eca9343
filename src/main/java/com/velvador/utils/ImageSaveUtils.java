package com.velvador.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies pictures and videos into the app's shared Pictures and Movies folders and has the media
 * scanner add them to the album.
 */
public class ImageSaveUtils {

    public interface SaveCallBack {
        void saveSuccess(String path);

        void saveFail(String path);
    }

    public static void saveBmpToAlbum(Context context, File file, SaveCallBack callBack) {
        File saved = copyToAlbum(context, file, Environment.DIRECTORY_PICTURES);
        if (saved == null) callBack.saveFail(file.getAbsolutePath());
        else callBack.saveSuccess(saved.getAbsolutePath());
    }

    public static void saveNewVideoToAlbum(Context context, File file) {
        copyToAlbum(context, file, Environment.DIRECTORY_MOVIES);
    }

    /**
     * The media store entry of a saved picture, added when the scanner has not reached it yet.
     */
    public static Uri getImageContentUri(Context context, File file) {
        String path = file.getAbsolutePath();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst())
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(cursor.getLong(0)));
        }
        // Since Android 10 the media store takes no file path from the app: the entry gets the bytes instead.
        boolean scoped = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        ContentValues values = new ContentValues();
        if (!scoped) values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        String type = FileUtils1.getMIMEType(file);
        values.put(MediaStore.Images.Media.MIME_TYPE, type.startsWith("image/") ? type : "image/png");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (scoped && uri != null) {
            try (InputStream in = new FileInputStream(file); OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                copy(in, out);
            } catch (IOException e) {
                context.getContentResolver().delete(uri, null, null);
                return null;
            }
        }
        return uri;
    }

    private static File copyToAlbum(Context context, File file, String folder) {
        File dir = context.getExternalFilesDir(folder);
        if (dir == null || !file.isFile()) return null;
        File saved = new File(dir, file.getName());
        if (!saved.equals(file)) {
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(saved)) {
                copy(in, out);
            } catch (IOException e) {
                saved.delete();
                return null;
            }
        }
        MediaScannerConnection.scanFile(context, new String[]{saved.getAbsolutePath()},
                new String[]{FileUtils1.getMIMEType(saved)}, null);
        return saved;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
    }
}
