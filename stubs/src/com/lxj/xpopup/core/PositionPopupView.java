// Stand-in for XPopup (com.lxj.xpopup): a popup at a fixed place, offsetX/offsetY from the top
// left of the screen. Its content is built in the constructor, so a subclass can look its views
// up from its own field initialisers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    protected FrameLayout positionPopupContainer;

    public PositionPopupView(@NonNull Context context) {
        super(context);
        positionPopupContainer = newContainer();
        addView(positionPopupContainer, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        super.addInnerContent();
    }

    @Override
    protected FrameLayout getPopupContentView() {
        return positionPopupContainer;
    }

    /** The content was put in place by the constructor. */
    @Override
    protected void addInnerContent() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (popupInfo == null) return;
        int w = positionPopupContainer.getMeasuredWidth(), h = positionPopupContainer.getMeasuredHeight();
        positionPopupContainer.layout(popupInfo.offsetX, popupInfo.offsetY, popupInfo.offsetX + w, popupInfo.offsetY + h);
    }
}
