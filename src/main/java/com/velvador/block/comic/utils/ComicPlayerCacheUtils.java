/*
 * Maps comic pages to folders in the external cache directory and reads them back as a list of
 * page addresses. writeCache stores, under a key, JSON like {key: sha1(key), item: [{item:
 * sha1(item)}, ...]} in CacheUtils storage, and creates the folder sha1(key)/sha1(item). readCache
 * finds an item's folder and lists its files, which are named by page index. It returns local
 * paths for non-empty files and the source addresses given to initDataSource for the rest. init
 * and get hold a single instance, and an optional callback is told RUNNABLE_COMPLETE whenever a
 * read ends.
 */
package com.velvador.block.comic.utils;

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

public class ComicPlayerCacheUtils {

    private Context _context;
    private File _cacheFolder;
    private CacheUtils _cache;
    private ArrayList<String> _data;
    private static ComicPlayerCacheUtils utils;
    /**
     * Only RUNNABLE_COMPLETE is sent by the code here.
     */
    public static final int RUNNABLE_LOADS = 1000001;
    public static final int RUNNABLE_COMPLETE = 1000002;
    private onRunnableCallback _callback;

    public interface onRunnableCallback {
        void onRunnable(int flag, String path);
    }

    public ComicPlayerCacheUtils(Context context) {
        _context = context;
        _cacheFolder = context.getExternalCacheDir();
        _cache = CacheUtils.get().create(CacheUtils.COMIC_PLAYER_CACHE);
        _data = new ArrayList<>();
    }

    public static ComicPlayerCacheUtils init(Context context) {
        utils = new ComicPlayerCacheUtils(context);
        return utils;
    }

    public static ComicPlayerCacheUtils get() {
        return utils;
    }

    /**
     * 初始化数据源
     */
    public void initDataSource(ArrayList<String> array) {
        // Replaces the source list rather than merging into it; readCache and fileArray fall back
        // to this list, so it must match the item being read.
        _data.clear();
        _data.addAll(array);
    }

    /**
     * 写入缓存
     *
     * @param key  key
     * @param item item
     * @return 文件夹地址 : null or File
     */
    public File writeCache(String key, String item) {
        try {
            String keyHash = SHA1(key);
            String itemHash = SHA1(item);
            String data = _cache.getString(key);
            JSONObject json = new JSONObject();
            // An empty stored string means this key has no record yet, so a new one is built with
            // the key's hash and a one-entry item array.
            if (!data.isEmpty()) {
                JSONArray array;
                json = new JSONObject(data);
                array = json.getJSONArray("item");
                // Duplicate items are not appended again, so each item appears once, but its
                // folder is still created and returned.
                if (!isExist(array, item)) {
                    array.put(new JSONObject().put(item, itemHash));
                }
            } else {
                json.put(key, keyHash);
                json.put("item", new JSONArray().put(new JSONObject().put(item, itemHash)));
            }
            _cache.write(key, json.toString());
            // For key "a" and item "b" the folder is <external cache>/sha1("a")/sha1("b"), both
            // hashes in hex.
            return createFolder(keyHash, itemHash);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 读取缓存
     *
     * @param key key
     * @param id  item
     */
    public ArrayList<String> readCache(String key, String id) {
        try {
            ArrayList<String> array = new ArrayList<>();
            JSONObject json = new JSONObject(_cache.getString(key));
            // The value under the key is the key's SHA-1 hash written by writeCache, which is the
            // name of the parent folder.
            String name = json.optString(key);
            if (!json.equals("")) {
                JSONArray item = json.getJSONArray("item");
                for (int i = 0; i < item.length(); i++) {
                    JSONObject data = item.getJSONObject(i);
                    // isNull is true for a missing name, so this matches the entry whose name
                    // equals id; the first match ends the search.
                    if (!data.isNull(id)) {
                        File f = new File(_cacheFolder, name + "/" + data.optString(id));
                        array.addAll(fileArray(f));
                        if (_callback != null) {
                            _callback.onRunnable(RUNNABLE_COMPLETE, "");
                        }
                        return array;
                    }
                }
            }
            if (_callback != null) {
                _callback.onRunnable(RUNNABLE_COMPLETE, "");
            }
            // When nothing matches, the shared _data list itself is returned, not a new list.
            return _data;
        } catch (JSONException e) {
            if (_callback != null) {
                _callback.onRunnable(RUNNABLE_COMPLETE, "");
            }
            return _data;
        }
    }

    /**
     * 删除所有缓存
     */
    public void delAllCache() {
        // Removes each stored key record one at a time.
        for (Map.Entry<String, ?> items : _cache.getAll().entrySet()) {
            _cache.delCache(items.getKey());
        }
    }

    // SHA1
    private String SHA1(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(text.getBytes());
            return String.valueOf(Hex.encodeHex(md.digest()));
        } catch (NoSuchAlgorithmException e) {
            // SHA-1 is required on every Java platform, so this empty result is not expected in
            // practice.
            return "";
        }
    }

    private boolean isExist(JSONArray data, String name) {
        try {
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                if (!item.isNull(name)) {
                    return true;
                }
            }
        } catch (JSONException ignored) {
        }
        return false;
    }

    private File createFolder(String keyHash, String itemHash) {
        File f = new File(_cacheFolder, keyHash + "/" + itemHash);
        if (!f.exists()) {
            f.mkdirs();
        }
        return f;
    }

    private ArrayList<String> fileArray(File folder) {
        try {
            // listFiles returns null for a missing folder, and wrapping null throws
            // NullPointerException, which is caught below.
            final List<File> files = Arrays.asList(folder.listFiles());
            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    // Sorts by the integer value of each name, so 2 comes before 10; every file
                    // name must parse as an int.
                    return Integer.valueOf(o1.getName()).compareTo(Integer.valueOf(o2.getName()));
                }
            });
            ArrayList<String> array = new ArrayList<String>() {
                {
                    for (File f : files) {
                        // empty files fall back to the source address at that index
                        if (f.length() == 0) {
                            add(_data.get(Integer.valueOf(f.getName())));
                        } else {
                            add(f.getAbsolutePath());
                        }
                    }
                }
            };
            // With no files, the whole source list is used. With 5 sources and files 0 to 2, the
            // result is three cached entries followed by sources 3 and 4. This assumes the files
            // run from 0 without gaps.
            if (array.isEmpty()) {
                array.addAll(_data);
            } else {
                if (array.size() < _data.size()) {
                    array.addAll(_data.subList(array.size(), _data.size()));
                }
            }
            return array;
        } catch (NullPointerException e) {
            return _data;
        }
    }

    public void setRunnableCallback(onRunnableCallback callback) {
        _callback = callback;
    }
}
