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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return insertToAlbum(context, file, folder);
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

    private static File insertToAlbum(Context context, File file, String folder) {
        if (!file.isFile()) return null;
        boolean video = Environment.DIRECTORY_MOVIES.equals(folder);
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The collection takes only its own media type; a cache file without an extension gets the
        // default one.
        String type = FileUtils1.getMIMEType(file);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, type.startsWith(video ? "video/" : "image/") ? type : video ? "video/mp4" : "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        Uri uri = context.getContentResolver().insert(collection, values);
        if (uri == null) return null;
        try (InputStream in = new FileInputStream(file); OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            copy(in, out);
        } catch (IOException e) {
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) return new File(cursor.getString(0));
        }
        return new File(Environment.getExternalStoragePublicDirectory(folder), file.getName());
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
    }
}
