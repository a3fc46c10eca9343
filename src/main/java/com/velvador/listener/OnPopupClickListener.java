/*
 * One callback per popup result; the popup itself is passed along so the receiver can close it.
 */
package com.velvador.listener;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A popup's result: the action code, the view clicked and the data chosen.
 */
public interface OnPopupClickListener {
    void onItemClick(BasePopupView popupView, int action, View view, Object data);
}
