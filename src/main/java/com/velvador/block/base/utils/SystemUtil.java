/*
 * Every method except the pickers reads the Activity kept by init, so init must run before them,
 * and they act on whichever activity called it last. The bar and window methods change that
 * activity's window, and the size methods pass it to UnitUtils. The pickers start system pickers
 * whose results come back to the caller with the request codes below. The identity methods read
 * the package channel and a device id.
 */
package com.velvador.block.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.util.Size;
import android.view.View;
import android.view.Window;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.DeviceUtils;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.util.ArrayList;

/**
 * System bars, window size, pickers and device identity for the activity handed to init; each
 * activity calls init when it is created.
 */
public class SystemUtil {

    /**
     * Request codes the pickers answer with in onActivityResult.
     */
    public static final int OPEN_SYSTEM_MEDIA = 202000;
    public static final int OPEN_SYSTEM_ALBUM = 202001;
    /**
     * APPLY_PERMISSION comes back in onRequestPermissionsResult rather than onActivityResult.
     */
    public static final int APPLY_PERMISSION = 202002;

    private static Activity _activity;

    public static void init(Activity activity) {
        _activity = activity;
    }

    // Dark status bar text for light backgrounds, light text otherwise.
    public static void setStateTextColor(boolean dark) {
        View decor = _activity.getWindow().getDecorView();
        // Only the light-status-bar bit is set or cleared; the other flags already on the decor
        // view are kept.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // color as "#AARRGGBB".
    public static void setNavigationBarColor(String color) {
        // parseColor throws IllegalArgumentException on a string it cannot read.
        _activity.getWindow().setNavigationBarColor(Color.parseColor(color));
    }

    // Lays the page out under transparent status and navigation bars.
    public static void setWindowExtend(View root) {
        Window window = _activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // The content then starts under both bars, so each page sets its own padding, for example
        // from getStatusBarHeight.
        root.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    public static Size getWindowSize() {
        return UnitUtils.Companion.windowSize(_activity);
    }

    public static int getStatusBarHeight() {
        return UnitUtils.Companion.statusBarHeight(_activity);
    }

    public static int getNavigationBarHeight() {
        return UnitUtils.Companion.navigationBarHeight(_activity);
    }

    // Asks only for the permissions not granted yet.
    public static void applyPermission(String... permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(_activity, permission) != PackageManager.PERMISSION_GRANTED)
                denied.add(permission);
        }
        // When everything is granted already, no request is made and no result comes back.
        if (!denied.isEmpty())
            ActivityCompat.requestPermissions(_activity, denied.toArray(new String[0]), APPLY_PERMISSION);
    }

    // Picks one picture; the result comes back with OPEN_SYSTEM_ALBUM.
    public static void openSystemAlbum(Context context) {
        // context must be an Activity, because it is cast to start the picker for a result.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        ((Activity) context).startActivityForResult(intent, OPEN_SYSTEM_ALBUM);
    }

    // Picks one picture or video; the result comes back with OPEN_SYSTEM_MEDIA.
    public static void openSystemMedia(Context context) {
        openSystemMedia(context, OPEN_SYSTEM_MEDIA);
    }

    public static void openSystemMedia(Context context, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        // OPENABLE limits the picker to items that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    // The channel written into the installed package; null when it carries none.
    public static String getChannelId() {
        return ChannelReaderUtil.getChannel(_activity.getApplicationContext());
    }

    public static String getDeviceCode() {
        // Delegates to utilcode's DeviceUtils.getUniqueDeviceId.
        return DeviceUtils.getUniqueDeviceId();
    }
}
