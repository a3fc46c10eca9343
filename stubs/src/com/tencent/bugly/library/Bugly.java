// Stands in for com.tencent.bugly.library.Bugly (Bugly crash reporting, a remote service): a plain stand-in
// that sends nothing and only logs what it is given.
package com.tencent.bugly.library;

import android.content.Context;
import android.util.Log;

public class Bugly {
    public static void init(Context context, BuglyBuilder builder) {
        Log.i("Bugly", "crash reports stay on this machine (app " + builder.appId + ", user " + builder.userId + ")");
    }

    public static void updateUserId(Context context, String userId) {
        Log.i("Bugly", "user " + userId);
    }
}
