// Stand-in for XPopup (com.lxj.xpopup): a popup placed against the builder's atView: below it
// (moved by offsetX/offsetY), or above it when there is no room below, kept inside the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = newContainer();
        addView(attachPopupContainer, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected FrameLayout getPopupContentView() {
        return attachPopupContainer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View at = popupInfo == null ? null : popupInfo.atView;
        int w = attachPopupContainer.getMeasuredWidth(), h = attachPopupContainer.getMeasuredHeight();
        int x = popupInfo == null ? 0 : popupInfo.offsetX, y = popupInfo == null ? 0 : popupInfo.offsetY;
        // With no atView, this stub places the content at offsetX/offsetY from the top left;
        // XPopup's own AttachPopupView throws an IllegalArgumentException when neither an atView
        // nor a touch point was set.
        if (at != null) {
            int[] mine = new int[2], its = new int[2];
            getLocationOnScreen(mine);
            at.getLocationOnScreen(its);
            int atTop = its[1] - mine[1];
            x += its[0] - mine[0];
            y = atTop + at.getHeight() + popupInfo.offsetY;
            if (y + h > getHeight() && atTop - h - popupInfo.offsetY >= 0) y = atTop - h - popupInfo.offsetY;
        }
        x = Math.max(0, Math.min(x, getWidth() - w));
        attachPopupContainer.layout(x, y, x + w, y + h);
    }
}
