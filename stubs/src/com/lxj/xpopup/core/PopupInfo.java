// Stand-in for XPopup (com.lxj.xpopup): the options XPopup.Builder gathers for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDestroyOnDismiss = false;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public PopupAnimation popupAnimation;
    public View atView;
    public int offsetX;
    public int offsetY;
    /** Touches outside the content reach the screen below. */
    public boolean isTouchThrough = false;
    public boolean isClickThrough = false;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isRequestFocus = true;
    // Kept as given; the stand-in has no drag, keyboard shift or view mode of its own.
    public boolean enableDrag = true;
    public boolean moveUpToKeyboard = true;
    public boolean isViewMode = false;
    public boolean isThreeDrag = false;
    public XPopupCallback xPopupCallback;
}
