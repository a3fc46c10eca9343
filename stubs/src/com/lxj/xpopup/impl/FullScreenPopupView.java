// Stand-in for XPopup (com.lxj.xpopup): a popup whose content fills the whole screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class FullScreenPopupView extends BasePopupView {
    protected FrameLayout fullPopupContainer;

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
        fullPopupContainer = newContainer();
        addView(fullPopupContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected FrameLayout getPopupContentView() {
        return fullPopupContainer;
    }

    /** Slides in from the right when the builder names no animation. */
    @Override
    protected float[] startState(View content, PopupAnimation animation) {
        if (animation != null) return super.startState(content, animation);
        return new float[]{1f, 1f, getWidth(), 0f};
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return null;
    }
}
