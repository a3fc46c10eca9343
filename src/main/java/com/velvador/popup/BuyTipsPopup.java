/*
 * A bottom sheet with member and close buttons, its height capped at 350 converted through
 * UnitUtil.px. onClick reports CLICK_MEMBER to the listener only for the member button; the close
 * button just dismisses.
 */
package com.velvador.popup;

import android.content.Context;
import android.view.View;

import com.velvador.base_v2.BaseBottomPopup;
import com.velvador.databinding.PopupBuyTipsBinding;
import com.velvador.util.UnitUtil;

public class BuyTipsPopup extends BaseBottomPopup<PopupBuyTipsBinding, Object> {
    public static final int CLICK_MEMBER  = 100001;
    public BuyTipsPopup(Context context) {
        super(context);
    }

    @Override
    protected int getMaxHeight() {
        return UnitUtil.px(getContext(),350f);
    }

    @Override
    protected void onInitClick() {
        mDatabind.tipsMember.setOnClickListener(this);
        mDatabind.tipsClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null)
        {
            if (v.equals(mDatabind.tipsMember))
            {
                mListener.onItemClick(this, CLICK_MEMBER, v, v.getTag());
            }
        }
        // Every click dismisses, whether or not a listener was told.
        dismiss();
    }

    @Override
    protected void onInitView() {
    }
}
