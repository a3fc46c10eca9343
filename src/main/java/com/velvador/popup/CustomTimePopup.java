/*
 * Shows a bottom sheet asking for a whole number and, on confirm, passes the parsed int to the
 * listener. Close and confirm both dismiss the popup.
 */
package com.velvador.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.velvador.base_v2.BaseBottomPopup;
import com.velvador.databinding.PopupCustomTimeBinding;

public class CustomTimePopup extends BaseBottomPopup<PopupCustomTimeBinding, Object> {

    public CustomTimePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitClick() {
        mDatabind.timeClose.setOnClickListener(this);
        mDatabind.timeConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only confirm reads the input; any other click falls through to dismiss.
        if (v.equals(mDatabind.timeConfirm)) {
            String time = mDatabind.timeEdit.getText().toString();
            if (mListener != null) {
                int value;
                try {
                    // parseInt accepts an optional sign: "15" gives 15, while "", "1.5" or a value
                    // beyond the int range throws.
                    value = Integer.parseInt(time);
                } catch (NumberFormatException e) {
                    // Not a whole number: nothing is passed on.
                    dismiss();
                    return;
                }
                // The listener gets event type 0, the edit field and the parsed value.
                mListener.onItemClick(this, 0, mDatabind.timeEdit, value);
            }
        }
        dismiss();
    }
}
