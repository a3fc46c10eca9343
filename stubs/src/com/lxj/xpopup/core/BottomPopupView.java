// Stand-in for XPopup (com.lxj.xpopup): a popup whose content rises from the bottom edge, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * XPopup lets the user swipe this popup down to dismiss it; this stub has no drag.
 */
public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = newContainer();
        addView(bottomPopupContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected FrameLayout getPopupContentView() {
        return bottomPopupContainer;
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return null;
    }

    @Override
    protected float[] startState(View content, PopupAnimation animation) {
        if (animation != null) return super.startState(content, animation);
        return new float[]{1f, 1f, 0f, content.getHeight() > 0 ? content.getHeight() : getHeight()};
    }
}
