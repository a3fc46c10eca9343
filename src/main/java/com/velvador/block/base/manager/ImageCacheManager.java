/*
 * Keeps a per-name record of cached image folders in a CacheUtils store and maps it onto folders
 * under the app's external cache directory. writeCache registers a name/seek pair as JSON and
 * creates the folder named by their SHA-1 hex digests. readCache later finds that folder and turns
 * its numbered files into an ordered list of paths, taking entries from the list given to
 * initDataSource for anything not on disk. A registered callback hears RUNNABLE_COMPLETE after
 * each read.
 */
package com.velvador.block.base.manager;

import android.content.Context;

import com.velvador.block.base.utils.CacheUtils;
import com.velvador.block.base.utils.qiniu.Hex;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageCacheManager {

    /**
     * Sent to the callback on every return path of readCache.
     */
    public static final int RUNNABLE_COMPLETE = 1000002;

    public static final int RUNNABLE_LOADS = 1000001;

    /**
     * Null until init is called; each init call replaces it.
     */
    private static ImageCacheManager manager;

    private Context _context;

    private CacheUtils _cache;

    private File _cacheFolder;

    /**
     * Sources indexed by image position; fileArray substitutes its entries for empty or missing
     * files.
     */
    private ArrayList<String> _data;

    private onRunnableCallback _callback;

    public ImageCacheManager(Context context) {
        _cache = CacheUtils.get().create(CacheUtils.COMIC_PLAYER_CACHE);
        _data = new ArrayList<>();
        _context = context;
        _cacheFolder = context.getExternalCacheDir();
    }

    public static ImageCacheManager init(Context context) {
        return manager = new ImageCacheManager(context);
    }

    public static ImageCacheManager get() {
        return manager;
    }

    public void initDataSource(ArrayList<String> data) {
        _data.clear();
        _data.addAll(data);
    }

    /**
     * Stored JSON looks like {name: sha1(name), item: [{seek: sha1(seek)}, ...]}; a seek already
     * in item is not added twice. Returns <cache dir>/sha1(name)/sha1(seek), created if needed, or
     * null if the stored text is not valid JSON.
     */
    public File writeCache(String name, String seek) {
        try {
            String folder = SHA1(name);
            String file = SHA1(seek);
            String sourceJsonStr = _cache.getString(name);
            JSONObject sourceJsonObj = new JSONObject();
            if (!sourceJsonStr.isEmpty()) {
                sourceJsonObj = new JSONObject(sourceJsonStr);
                if (!isExist(sourceJsonObj.getJSONArray("item"), seek)) {
                    sourceJsonObj.getJSONArray("item").put(new JSONObject().put(seek, file));
                }
            } else {
                sourceJsonObj.put(name, folder);
                sourceJsonObj.put("item", new JSONArray()
                        .put(new JSONObject().put(seek, file)));
            }
            _cache.write(name, sourceJsonObj.toString());
            return createFolder(folder, file);
        } catch (JSONException e) {

        }
        return null;
    }

    /**
     * Returns the sorted contents for the first item entry holding seek; if none holds it or the
     * stored text does not parse, returns the _data list itself, not a copy.
     */
    public ArrayList<String> readCache(String name, String seek) {
        try {
            ArrayList<String> items = new ArrayList<>();
            JSONObject sourceJson = new JSONObject(_cache.getString(name));
            String folder = sourceJson.optString(name);
            if (!sourceJson.equals("")) {
                JSONArray cacheJsonArr = sourceJson.getJSONArray("item");
                for (int i = 0; i < cacheJsonArr.length(); i++) {
                    JSONObject sourceJsonObj = cacheJsonArr.getJSONObject(i);
                    if (!sourceJsonObj.isNull(seek)) {
                        File itemFolder = new File(_cacheFolder, folder + "/" + sourceJsonObj.optString(seek));
                        items.addAll(fileArray(itemFolder));
                        if (_callback != null) {
                            _callback.onRunnable(RUNNABLE_COMPLETE, "");
                        }
                        return items;
                    }
                }
            }
            if (_callback != null) {
                _callback.onRunnable(RUNNABLE_COMPLETE, "");
            }
            return _data;
        } catch (JSONException e) {

        }
        if (_callback != null) {
            _callback.onRunnable(RUNNABLE_COMPLETE, "");
        }
        return _data;
    }

    /**
     * Deletes every key the store reports; folders on disk are left in place.
     */
    public void delAllCache() {
        for (Map.Entry<String, ?> item : _cache.getAll().entrySet()) {
            _cache.delCache(item.getKey());
        }
    }

    /**
     * Hex of the SHA-1 digest of the string's default-charset bytes, or an empty string if SHA-1
     * is unavailable.
     */
    private String SHA1(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(str.getBytes());
            byte messageDigest[] = digest.digest();
            return String.valueOf(Hex.encodeHex(messageDigest));
        } catch (NoSuchAlgorithmException e) {

        }
        return "";
    }

    /**
     * A non-object element throws inside the loop and ends the search with false.
     */
    private boolean isExist(JSONArray jsonArray, String fiel) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (!jsonObject.isNull(fiel)) {
                    return true;
                }
            }
        } catch (JSONException e) {

        }
        return false;
    }

    private File createFolder(String name, String seek) {
        File tempFolder = new File(_cacheFolder, name + "/" + seek);
        if (!tempFolder.exists()) {
            tempFolder.mkdirs();
        }
        return tempFolder;
    }

    /**
     * File names must parse as integers, since they set the sort order and index into _data. With
     * five _data entries and files 0 (data), 1 (empty), 2 (data), the result is [path of 0,
     * _data[1], path of 2, _data[3], _data[4]].
     */
    private ArrayList<String> fileArray(File files) {
        try {
            // listFiles gives null for a missing folder, and Arrays.asList then throws the
            // NullPointerException that makes the method return _data.
            final List<File> t = Arrays.asList(files.listFiles());
            Collections.sort(t, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    int i1 = Integer.valueOf(f1.getName());
                    int i2 = Integer.valueOf(f2.getName());
                    return i1 < i2 ? -1 : i1 == i2 ? 0 : 1;
                }
            });
            // Empty files are not downloaded yet, so their source entry is used instead
            ArrayList<String> files_child = new ArrayList<String>() {{
                for (File file : t) {
                    if (file.length() == 0) {
                        add(_data.get(Integer.valueOf(file.getName())));
                    } else {
                        add(file.getAbsolutePath());
                    }
                }
            }};
            if (files_child.isEmpty()) {
                files_child.addAll(_data);
            } else if (files_child.size() < _data.size()) {
                files_child.addAll(_data.subList(files_child.size(), _data.size()));
            }
            return files_child;
        } catch (NullPointerException e) {
        }
        return _data;
    }

    public void setRunnableCallback(onRunnableCallback callback) {
        _callback = callback;
    }

    public interface onRunnableCallback {
        void onRunnable(int flag, String info);
    }

}
