// Stands in for com.aliyun.player.nativeclass.PlayerConfig (Aliyun player SDK): a player's settings.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mPositionTimerIntervalMs = 500;
    public boolean mDisableVideo;
    public boolean mEnableLocalCache;
}
