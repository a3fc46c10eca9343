/*
 * One callback for both popup kinds; style tells them apart, and data is untyped, so the receiver
 * must cast it.
 */
package com.velvador.listener;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * The result of a simple input or select popup: its style, the action, the view and the value.
 */
public interface OnSimplePopupListener {
    void onItemClick(BasePopupView popupView, int style, int action, View view, Object data);
}
