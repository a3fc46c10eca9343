// Stands in for com.umeng.commonsdk.UMConfigure (Umeng analytics, a remote service): a plain stand-in that
// sends nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * Empty here; in Umeng it toggles SDK logging.
     */
    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "analytics stay on this machine (channel " + channel + ")");
    }

    public static void setProcessEvent(boolean enabled) {
    }
}
