// Stand-in for PictureSelector v3 (com.luck.picture.lib): screen sizes and dp conversion.
package com.luck.picture.lib.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Height the app's windows get, in px. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Full height of the display, in px. */
    public static int getRealScreenHeight(Context context) {
        return realSize(context).y;
    }

    /** Full width of the display, in px. */
    public static int getRealScreenWidth(Context context) {
        return realSize(context).x;
    }

    private static Point realSize(Context context) {
        Point p = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealSize(p);
        return p;
    }
}
