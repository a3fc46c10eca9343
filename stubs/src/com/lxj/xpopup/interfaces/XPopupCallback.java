// Stand-in for XPopup (com.lxj.xpopup): the popup lifecycle callback set through XPopup.Builder.setPopupCallback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** @return true when the callback handled the back press and the popup stays. */
    boolean onBackPressed(BasePopupView popupView);

    /** Keyboard height changes; this stand-in shows no keyboard of its own, so it is not called. */
    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    /** Drag progress; the stand-in's popups are not dragged, so it is not called. */
    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    void onClickOutside(BasePopupView popupView);
}
