/*
 * Reports a player control event by code, with a list position and an untyped payload.
 */
package com.velvador.listener;

import android.view.View;

public interface OnPlayerKeyListener {
    void onClickStatus(View view, int eventCode, int position, Object obj);
}
