/*
 * Centered popup over PopupIconTipsBinding with its width capped at 324 converted to pixels. It
 * sets up no view content or listeners itself, and its onClick closes the popup for any view that
 * reaches it.
 */
package com.velvador.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.velvador.base_v2.BaseCenterPopup;
import com.velvador.databinding.PopupIconTipsBinding;
import com.velvador.util.UnitUtil;

/**
 * describe :图标弹窗
 */
public class IconTipsPopup extends BaseCenterPopup<PopupIconTipsBinding, Object> {
    public IconTipsPopup(Context context, Bitmap mBitmap, String Description,
                         String Callback) {
        super(context);
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected int getMaxWidth() {
        return UnitUtil.px(getContext(), 324);
    }

    @Override
    protected void onInitClick() {
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
