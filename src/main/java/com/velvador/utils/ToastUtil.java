package com.velvador.utils;

import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    // A short toast in the middle of the screen.
    public static void customToast(String message) {
        Toast toast = Toast.makeText(SystemUtils.getAppActivity(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
