// Stands in for com.hjq.permissions.XXPermissions (XXPermissions): checks permissions with the Context, asks
// for the missing ones through the Activity's permission API, and answers on the main thread from what is
// granted then (under Robolectric, what the shadow application grants): onGranted with the granted ones
// (all true when none is missing), onDenied with the missing ones.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XXPermissions {
    private static final int REQUEST_CODE = 1025;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public XXPermissions permission(String... permissions) {
        Collections.addAll(this.permissions, permissions);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = missing();
        if (!missing.isEmpty()) {
            activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
        // Posted at once, not after the system dialog answers as in the library, so only grants
        // present by then count.
        new Handler(Looper.getMainLooper()).post(() -> {
            List<String> denied = missing();
            List<String> granted = new ArrayList<>(permissions);
            granted.removeAll(denied);
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                // Always false here; the library sets it for permissions the user blocked for
                // good.
                callback.onDenied(denied, false);
            }
        });
    }

    private List<String> missing() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
