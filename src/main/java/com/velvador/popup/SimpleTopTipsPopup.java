/*
 * Attached popup with empty view setup and click handling; its constructor only calls
 * setTimerClose(3), so the base class's timer behaviour is all it adds.
 */
package com.velvador.popup;

import android.content.Context;
import android.view.View;

import com.velvador.base_v2.BaseAttachPopup;
import com.velvador.databinding.PopupSimpleTopTipsBinding;

public class SimpleTopTipsPopup extends BaseAttachPopup<PopupSimpleTopTipsBinding,Object> {
    public SimpleTopTipsPopup(Context context) {
        super(context);
        setTimerClose(3);
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitClick() {

    }

    @Override
    public void onClick(View view) {

    }
}
