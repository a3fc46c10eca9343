/*
 * Bottom-sheet popup over PopupHistoryRecordBinding whose view setup, click wiring and click
 * handling are all empty, so it adds no content or behavior of its own.
 */
package com.velvador.popup;

import android.content.Context;
import android.view.View;

import com.velvador.base_v2.BaseBottomPopup;
import com.velvador.databinding.PopupHistoryRecordBinding;

/**
 * describe :观看记录
 */
public class HistoryRecordPopup extends BaseBottomPopup<PopupHistoryRecordBinding, Object> {
    public HistoryRecordPopup(Context context) {
        super(context);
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
