/*
 * Shows long or short toast messages, using the activity from SystemUtils.getAppActivity() as the
 * context.
 */
package com.velvador.utils;

import android.widget.Toast;

public class ToastUtils {
    public static void showToast(String string) {
        //长时间显示Toast消息
        Toast.makeText(SystemUtils.getAppActivity(), string, Toast.LENGTH_LONG).show();
    }

    public static void showShort(String string) {
        //短时间显示Toast消息
        Toast.makeText(SystemUtils.getAppActivity(), string, Toast.LENGTH_SHORT).show();
    }
}
