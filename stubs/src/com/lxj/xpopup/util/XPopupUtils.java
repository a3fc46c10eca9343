// Stand-in for XPopup (com.lxj.xpopup): the size helpers the app calls.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public class XPopupUtils {
    /** Width the app's windows get, in pixels. */
    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Full width of the display, in pixels. */
    public static int getScreenWidth(Context context) {
        return realSize(context).x;
    }

    /** Full height of the display, in pixels. */
    public static int getScreenHeight(Context context) {
        return realSize(context).y;
    }

    private static Point realSize(Context context) {
        Point p = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) wm.getDefaultDisplay().getRealSize(p);
        else p.set(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
        return p;
    }
}
