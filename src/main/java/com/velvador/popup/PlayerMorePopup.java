/*
 * Bottom sheet with three actions: timer close, history and service. A tap on any of them
 * dismisses the sheet and reports the chosen action to the listener with one of the three codes
 * below.
 */
package com.velvador.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.velvador.base_v2.BaseBottomPopup;
import com.velvador.databinding.PopupPlayerMoreBinding;

public class PlayerMorePopup extends BaseBottomPopup<PopupPlayerMoreBinding, Object> {

    /**
     * Action codes passed as the second argument of onItemClick, so callers can tell which row was
     * tapped.
     */
    public static final int TIMING_CLOSE = 100001;
    public static final int HISTORY_RECORD = 100002;
    public static final int USER_SERVICE = 100003;

    public PlayerMorePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitClick() {
        mDatabind.playerTiming.setOnClickListener(this);
        mDatabind.playerHistory.setOnClickListener(this);
        mDatabind.playerService.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The sheet is dismissed before the null check, so it closes even when no listener is set;
        // the tapped view's tag goes along as the data argument.
        dismiss();
        if(mListener == null) return;
        if (v.equals(mDatabind.playerTiming))
            mListener.onItemClick(this, TIMING_CLOSE, v, v.getTag());
        if (v.equals(mDatabind.playerHistory))
            mListener.onItemClick(this, HISTORY_RECORD, v, v.getTag());
        if (v.equals(mDatabind.playerService))
            mListener.onItemClick(this, USER_SERVICE, v, v.getTag());
    }

}
