// Stands in for com.aliyun.player.AliPlayerGlobalSettings (Aliyun player SDK): process-wide player settings;
// a plain stand-in, as the stand-in player keeps no cache and speaks plain HTTP.
package com.aliyun.player;

public class AliPlayerGlobalSettings {
    public static void enableLocalCache(boolean enable, int maxBufferMemoryKB, String localCacheDir) {
    }

    public static void setUseHttp2(boolean use) {
    }
}
