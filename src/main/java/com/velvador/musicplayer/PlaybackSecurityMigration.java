/*
 * Runs a one-time playback data reset, gated by a version stored in the cache, and records
 * completion so it does not run again.
 */
package com.velvador.musicplayer;

import com.velvador.block.base.utils.CacheUtils;
import com.velvador.objectbox.ObjectBox;
import com.velvador.utils.CacheUtil;

public final class PlaybackSecurityMigration {
    static final int TARGET_VERSION = 2007;
    private static final String MIGRATION_VERSION_KEY = "playback_security_migration_version";

    private PlaybackSecurityMigration() {
    }

    public static void runIfNeeded(int versionCode, CacheUtils cacheUtils) {
        // A missing stored value comes from getInt, and shouldRun needs it to be below
        // TARGET_VERSION for work to proceed.
        if (!shouldRun(cacheUtils.getInt(MIGRATION_VERSION_KEY), versionCode)) {
            return;
        }
        ObjectBox.queryMusicList();
        cacheUtils.delPlayRecord();
        CacheUtil.INSTANCE.resetOnlinePlaybackState();
        // Written last, so an exception in the earlier steps leaves the migration to run again on
        // the next call.
        cacheUtils.write(MIGRATION_VERSION_KEY, TARGET_VERSION);
    }

    /**
     * True only when the app is at least TARGET_VERSION and the stored marker is still below it;
     * once written, later calls return false.
     */
    static boolean shouldRun(int storedVersion, int versionCode) {
        return versionCode >= TARGET_VERSION && storedVersion < TARGET_VERSION;
    }
}
