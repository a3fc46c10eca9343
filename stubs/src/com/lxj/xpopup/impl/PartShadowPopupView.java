// Stand-in for XPopup (com.lxj.xpopup): a full-width popup that drops down right under the
// builder's atView and shades only the screen below that view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class PartShadowPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;
    private int anchorBottom;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = newContainer();
        addView(attachPopupContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    protected FrameLayout getPopupContentView() {
        return attachPopupContainer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        anchorBottom = 0;
        // No atView puts the content at the top; XPopup throws instead.
        View at = popupInfo == null ? null : popupInfo.atView;
        if (at != null) {
            int[] mine = new int[2], its = new int[2];
            getLocationOnScreen(mine);
            at.getLocationOnScreen(its);
            // Always below the view; XPopup opens above it when it sits in the screen's lower
            // half.
            anchorBottom = its[1] - mine[1] + at.getHeight();
        }
        int y = anchorBottom + (popupInfo == null ? 0 : popupInfo.offsetY);
        attachPopupContainer.layout(0, y, getWidth(), y + attachPopupContainer.getMeasuredHeight());
    }

    @Override
    protected int shadowTop() {
        return anchorBottom;
    }

    /** Drops down from under the view when the builder names no animation. */
    @Override
    protected float[] startState(View content, PopupAnimation animation) {
        if (animation != null) return super.startState(content, animation);
        return new float[]{0f, 1f, 0f, -content.getHeight()};
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return null;
    }
}
