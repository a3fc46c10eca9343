/*
 * A popup attached to a view, with one alter button; the constructor calls setTimerClose(3) from
 * the base class. onClick dismisses and then reports COLLECT_ALTER to the listener, if one is set.
 */
package com.velvador.popup;

import android.content.Context;
import android.view.View;

import com.velvador.base_v2.BaseAttachPopup;
import com.velvador.databinding.PopupCollectTipsBinding;

public class CollectTipsPopup extends BaseAttachPopup<PopupCollectTipsBinding, Object> {
    public static final int COLLECT_ALTER  = 100001;
    public CollectTipsPopup(Context context) {
        super(context);
        setTimerClose(3);
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitClick()
    {
        mDatabind.collectAlter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Dismissing comes before the listener call, so the popup is already closing when the
        // listener runs.
        dismiss();
        if (mListener != null && v.equals(mDatabind.collectAlter))
        {
            mListener.onItemClick(this, COLLECT_ALTER, v, v.getTag());
        }
    }
}
