// Stands in for com.aliyun.player.AliPlayerFactory (Aliyun player SDK): makes a player.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer();
    }
}
