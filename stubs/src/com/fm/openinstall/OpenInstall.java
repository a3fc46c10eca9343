// Stands in for com.fm.openinstall.OpenInstall (OpenInstall install attribution, a remote service): a plain
// stand-in; no install is attributed.
package com.fm.openinstall;

import android.content.Context;

public class OpenInstall {
    public static void clipBoardEnabled(boolean enabled) {
    }

    public static void preInit(Context context) {
    }

    public static void init(Context context) {
    }
}
