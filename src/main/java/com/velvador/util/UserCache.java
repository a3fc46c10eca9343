/*
 * Keeps the signed-in user's state in one SharedPreferences file opened by init, which must run
 * before any static read or write. Login data is a JSON string under "eny" and the user profile is
 * one under "usr". The getters parse that JSON on every call and return 0, false or "" when the
 * key or the stored string is missing. A session generation, bumped on login and on delAll, lets
 * writeMemberInfo drop member info fetched for an earlier session, and request ids drop responses
 * older than one already stored. MembershipCoordinator is told of account changes and of each
 * profile write.
 */
package com.velvador.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.velvador.block.base.utils.CacheUtils;
import com.velvador.ui_v2.member.bean.MemberInfoBean;
import com.velvador.ui_v2.member.entitlement.MembershipCoordinator;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class UserCache {
    private static UserCache _cache;
    private static SharedPreferences _preferences;
    /**
     * sessionGeneration marks the current account session. memberInfoRequest hands out increasing
     * ids for member-info fetches, and acceptedMemberInfoRequest is the highest id whose result
     * was stored.
     */
    private static final AtomicLong sessionGeneration = new AtomicLong();
    private static final AtomicLong memberInfoRequest = new AtomicLong();
    private static long acceptedMemberInfoRequest;

    public static long getSessionGeneration() {
        return sessionGeneration.get();
    }

    public static long nextMemberInfoRequest() {
        return memberInfoRequest.incrementAndGet();
    }

    public static boolean writeMemberInfo(MemberInfoBean bean) {
        // Rejects a bean tagged with another session, such as one fetched before logout, and one
        // older than the last accepted result; an equal id is accepted. If ids 5 then 4 arrive, 5
        // is stored and 4 is rejected.
        if (bean == null || bean.getAccountGeneration() != getSessionGeneration()
                || bean.getMemberRequestId() < acceptedMemberInfoRequest) {
            return false;
        }
        acceptedMemberInfoRequest = bean.getMemberRequestId();
        writeUserInfo(bean.toString());
        return true;
    }

    public static void init(Context context) {
        _cache = new UserCache(context);
    }

    public UserCache(Context context) {
        String deviceId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        _preferences = context.getSharedPreferences(deviceId, Context.MODE_PRIVATE);
    }

    public static UserCache write(String key, Object object) {
        // Values of other types are not stored, but apply still runs. apply writes asynchronously,
        // and the instance from init is returned so calls can chain.
        SharedPreferences.Editor editor = _preferences.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        }
        if (object instanceof Integer) {
            editor.putInt(key, (int) object);
        }
        if (object instanceof Long) {
            editor.putLong(key, (long) object);
        }
        if (object instanceof Boolean) {
            editor.putBoolean(key, (boolean) object);
        }
        editor.apply();
        return _cache;
    }

    public static int readInt(String key) {
        return _preferences.getInt(key, 0);
    }

    public static int readInt(String key, int value) {
        return _preferences.getInt(key, value);
    }

    public static String readString(String key, String value) {
        return _preferences.getString(key, value);
    }

    public static boolean readBool(String key, boolean value) {
        return _preferences.getBoolean(key, value);
    }

    public static UserCache delAll() {
        // The generation is bumped before clearing, so member info still in flight for the old
        // session fails writeMemberInfo. clear removes every key in this file, then the
        // coordinator and the popup cache are reset.
        sessionGeneration.incrementAndGet();
        _preferences.edit().clear().apply();
        MembershipCoordinator.onAccountChanged();
        CacheUtils.get().create(CacheUtils.POPUP_CACHE).delCacheAll();
        return _cache;
    }

    public static UserCache delCache(String key) {
        _preferences.edit().remove(key).apply();
        return _cache;
    }

    public static JSONObject getJSONObject(String key) {
        try {
            // A missing key reads as "", which makes the JSONObject constructor throw, so a
            // missing or malformed value yields an empty object.
            return new JSONObject(_preferences.getString(key, ""));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * 写入Token
     */
    public static void writeLoginInfo(String str) {
        // The generation changes before the token is stored, so member info requested under the
        // previous session is rejected from then on.
        sessionGeneration.incrementAndGet();
        write("eny", str);
        MembershipCoordinator.onAccountChanged();
    }

    /**
     * 写入用户信息
     */
    public static void writeUserInfo(String str) {
        // The previous profile string, "{}" when none is stored, is passed to the coordinator
        // along with the new string and the current generation.
        String before = _preferences.getString("usr", "{}");
        write("usr", str);
        MembershipCoordinator.onMemberInfoWritten(before, str, getSessionGeneration());
    }

    /**
     * 刷新Token
     */
    public static String getRefreshToken() {
        return _preferences.getString("ref", "");
    }

    /**
     * 新用户
     */
    public static void setNewUser(boolean isNew) {
        try {
            // Read-modify-write of the "eny" JSON, setting both flags to the same value. If put
            // throws, nothing is written back.
            JSONObject tokenJson = getJSONObject("eny");
            tokenJson.put("isNewUser", isNew);
            tokenJson.put("isFirstUser", isNew);
            write("eny", tokenJson.toString());
        } catch (JSONException ignored) {
        }
    }

    public static boolean isNewUser() {
        JSONObject tokenJson = getJSONObject("eny");
        return tokenJson.optBoolean("isNewUser");
    }

    public static boolean isFirstUser() {
        JSONObject infoJson = getJSONObject("eny");
        return infoJson.optBoolean("isFirstUser");
    }

    public static String getUserToken() {
        JSONObject tokenJson = getJSONObject("eny");
        return tokenJson.optString("token");
    }

    /**
     * 用户状态
     */
    public static long getFeedbackId() {
        return getJSONObject("usr").optLong("lastFeedbackId");
    }

    public static String getUserPhone() {
        return getJSONObject("usr").optString("phonenumber");
    }

    public static String getUserEmail() {
        return getJSONObject("usr").optString("email");
    }

    public static boolean isLoginUser() {
        // Returns false when no profile is stored or the profile lacks isLogin.
        return getJSONObject("usr").optBoolean("isLogin");
    }

    /**
     * 用户信息
     */
    public static Long getMemberId() {
        // Boxed Long but never null here: a missing memberId gives 0.
        return getJSONObject("usr").optLong("memberId");
    }

    public static int getMemberIdentity() {
        return getJSONObject("usr").optInt("memberIdentity");
    }

    public static String getInviteCode() {
        return getJSONObject("usr").optString("inviteCode");
    }

    public static String getUserAvatar() {
        return getJSONObject("usr").optString("avatar");
    }

    public static String getUserName() {
        return getJSONObject("usr").optString("userName");
    }

    public static String getUserSignature() {
        return getJSONObject("usr").optString("signature");
    }
}
