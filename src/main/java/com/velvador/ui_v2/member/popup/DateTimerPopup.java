/*
 * Bottom popup bound to the date-timer layout with Object as its data type; its view setup, click
 * registration and click handling are empty, so it only shows the layout.
 */
package com.velvador.ui_v2.member.popup;

import android.content.Context;
import android.view.View;

import com.velvador.base_v2.BaseBottomPopup;
import com.velvador.databinding.PopupDateTimerBinding;

public class DateTimerPopup extends BaseBottomPopup<PopupDateTimerBinding, Object> {

    public DateTimerPopup(Context context) {
        super(context);
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitClick() {

    }

    @Override
    public void onClick(View v) {

    }


}
