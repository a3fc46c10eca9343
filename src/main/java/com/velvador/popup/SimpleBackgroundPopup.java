/*
 * Centred notice popup with two texts and one button, filled only when the data object is a
 * SysNoticeUploadBean; other objects keep the layout's defaults. The button reports CLICK_KEY to
 * the listener with no data, and the popup is dismissed on every click it handles.
 */
package com.velvador.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.velvador.base_v2.BaseCenterPopup;
import com.velvador.databinding.PopupSimpleBackgroundBinding;
import com.velvador.ui_v2.message.bean.SysNoticeUploadBean;

public class SimpleBackgroundPopup extends BaseCenterPopup<PopupSimpleBackgroundBinding, Object> {


    public SimpleBackgroundPopup(@NonNull Context context, Object databean) {
        super(context, databean);
    }

    @Override
    protected void onInitView() {
        if (mDatabean instanceof SysNoticeUploadBean) {
            SysNoticeUploadBean bean = (SysNoticeUploadBean)mDatabean;

            mDatabind.backText1.setText(String.valueOf(bean.getTitle()));
            mDatabind.backText2.setText(String.valueOf(bean.getSubTitle()));
            mDatabind.backKeys1.setText(String.valueOf(bean.getBtnText()));
        }
    }

    @Override
    protected void onInitClick() {
        mDatabind.backKeys1.setOnClickListener(this);
    }

    /**
     * Action code passed as the second argument of onItemClick when the button is tapped.
     */
    public static final int CLICK_KEY = 100001;

    @Override
    public void onClick(View v) {
        // The listener is told only when the view is the button and a listener exists; dismiss
        // runs either way.
        if (v.equals(mDatabind.backKeys1) && mListener != null) {

            mListener.onItemClick(this, CLICK_KEY, v, null);

        }
        dismiss();
    }


}
