/*
 * Wraps one named, private SharedPreferences store per instance, with a shared default instance
 * that init sets and get returns, while create opens another named store on the same Context.
 * Writes use an editor committed with apply, and each returns the instance so calls can chain. A
 * pending order is kept as JSON under type + "pay", and the deadline helpers read its orderId to
 * build a second key, so writePayCache must run before writeTimeCache or readPlayTimerCache can
 * find anything. Bookmark lookup parses every key of the store as JSON.
 */
package com.velvador.block.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheUtils {
    private SharedPreferences _preferences;
    private Context _context;
    private static CacheUtils _cache;
    /**
     * Calling init again replaces the shared instance, and get returns null until init has run
     * once.
     */
    public static void init(Context context,String name){
        _cache = new CacheUtils(context,name);
    }
    public static CacheUtils get(){
        return _cache;
    }
    public CacheUtils(Context context,String name){
        this._context = context;
        _preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
    public CacheUtils create(String name){
        return new CacheUtils(_context,name);
    }
    public static String NOVEL_CACHE = "com.velvador.bookmark";
    public static String PLAY_CACHE = "com.velvador.play";
    public static String SYSTEM_CACHE = "com.velvador.system";
    public static String POPUP_CACHE = "com.velvador.popup";
    public static String USER_CACHE = "com.velvador.user";
    public static String TEMP_CLEAN = "com.velvador.clean";
    public static String COMIC_CACHE = "com.velvador.comic";
    public static String COMIC_PLAYER_CACHE = "com.velvador.comic.player";
    public static String MEDIA_PLAY_CACHE = "com.velvador.media.play";
    /**
     * Only Boolean, String, Integer and Long values are stored, and a value matches at most one
     * branch; any other type or null leaves the edit empty, so nothing changes.
     */
    public CacheUtils write(String key, Object obj){
        SharedPreferences.Editor edit = _preferences.edit();
        if(obj instanceof Boolean){
            edit.putBoolean(key, (boolean) obj);
        }
        if(obj instanceof String){
            edit.putString(key, (String) obj);
        }
        if(obj instanceof  Integer){
            edit.putInt(key, (int) obj);
        }
        if(obj instanceof Long){
            edit.putLong(key, (long) obj);
        }
        edit.apply();
        return this;
    }
    /**
     * Overloads are picked by static type, so a Set passed as Object goes to the other write and
     * is silently not stored.
     */
    public CacheUtils write(String key, Set<String> obj){
        SharedPreferences.Editor edit = _preferences.edit().putStringSet(key, obj);
        edit.apply();
        return this;
    }
    /**
     * An absent key yields the -1 default and so false; a stored value of exactly -1 also reads as
     * absent.
     */
    public boolean isDramaSeriesExist(String name){
        return _preferences.getLong(name,-1) != -1;
    }
    // Bookmark keys are JSON objects; match on their "indexId" field.
    public boolean isBookmark(String indexId){
       // The first key that is not a JSON object, or that lacks "indexId", throws and ends the
       // search with false, even if a later key would match.
       try{
           var map = getAll();
           for(var args : map.entrySet()){
               var json = new JSONObject(args.getKey());
               // Object equality means an indexId parsed as a number never equals the string
               // argument.
               if(json.get("indexId").equals(indexId)){
                   return true;
               }
           }
       }catch (JSONException e){
           return false;
       }
       return false;
    }
    public CacheUtils delCache(String name){
        _preferences.edit().remove(name).apply();
        return this;
    }
    public CacheUtils delCacheAll(){
        _preferences.edit().clear().apply();
        return this;
    }
    // The last play position reported for the listen history: drops it on logout and migration.
    public CacheUtils delPlayRecord(){
        // All four keys go in one edit, so they are dropped together.
        _preferences.edit().remove("businessId").remove("chapterId").remove("duration").remove("progress").apply();
        return this;
    }
    // A pending order of a type ("v" VIP, "b" beans) is kept as JSON under type + "pay".
    public CacheUtils writePayCache(String type, String json){
        return write(type + "pay", json);
    }
    // Its payment deadline: timeOutConfig minutes from the order's creation, under type + orderId.
    public CacheUtils writeTimeCache(String type, int timeOutConfig){
        // With no pending order, nothing is written.
        JSONObject order = getJSONObject(type + "pay");
        if (order == null) return this;
        long created = order.optLong("createTimestamp");
        // For example, createTimestamp 1,000,000 and timeOutConfig 15 store 1,000,000 + 15 ×
        // 60,000 = 1,900,000; a missing or non-positive timestamp falls back to the current time.
        if (created <= 0) created = System.currentTimeMillis();
        // The long literal keeps the minutes-to-milliseconds product in long arithmetic.
        return write(type + order.optString("orderId"), created + timeOutConfig * 60_000L);
    }
    // The deadline of the pending order of a type, 0 when there is none.
    public long readPlayTimerCache(String type){
        JSONObject order = getJSONObject(type + "pay");
        // Also 0 when an order exists but no deadline was written for its orderId.
        return order == null ? 0 : getLong(type + order.optString("orderId"));
    }
    public String getPayPullUpType(String type){
        JSONObject order = getJSONObject(type + "pay");
        // Empty when there is no order or the field is missing, as in getPayCodeUrl.
        return order == null ? "" : order.optString("pullUpType");
    }
    public String getPayCodeUrl(String type){
        JSONObject order = getJSONObject(type + "pay");
        return order == null ? "" : order.optString("codeUrl");
    }
    // True until the first new-user coupon message has been asked for ("newpopup" written false).
    public boolean isNewPopup(){
        return _preferences.getBoolean("newpopup", true);
    }
    public boolean getBoolean(String name){
        return _preferences.getBoolean(name,false);
    }
    // null when nothing is stored under the name or it is not a JSON object.
    public JSONObject getJSONObject(String name){
        try{
            String json = _preferences.getString(name, null);
            return json == null ? null : new JSONObject(json);
        }catch (JSONException e){
            return null;
        }
    }
    public Map<String, ?> getAll(){
        return _preferences.getAll();
    }
    public int getInt(String name){
        // The getters return 0, false or "" when the key is absent.
        return _preferences.getInt(name,0);
    }
    public long getLong(String name){
        return _preferences.getLong(name,0);
    }
    public String getString(String name){
        return _preferences.getString(name,"");
    }
}
