package com.velvador.utils;

import android.app.Activity;
import android.content.Intent;

import com.velvador.view.natification.ForegroundActivityManager;

/**
 * The activity in front, as ForegroundActivityManager tracks it, for code that has no context of
 * its own.
 */
public class SystemUtils {

    public static Activity getAppActivity() {
        return ForegroundActivityManager.getInstance().getCurrentActivity();
    }

    public static void startActivity(Intent intent) {
        getAppActivity().startActivity(intent);
    }
}
