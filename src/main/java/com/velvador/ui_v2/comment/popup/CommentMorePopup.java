/*
 * A bottom popup that offers a delete action for a comment. A tap on the delete view reports
 * CLICK_DELETE to the listener, if one is set, and every click routed here dismisses the popup.
 */
package com.velvador.ui_v2.comment.popup;

import android.content.Context;
import android.view.View;

import com.velvador.base_v2.BaseBottomPopup;
import com.velvador.databinding.PopupCommentMoreBinding;

public class CommentMorePopup extends BaseBottomPopup<PopupCommentMoreBinding, Object> {


    public CommentMorePopup(Context context) {
        super(context);
    }

    @Override
    protected void onInitView() { }

    @Override
    protected void onInitClick() {
        mDatabind.commMoreDel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            if (v.equals(mDatabind.commMoreDel)) {
                mListener.onItemClick(this, CLICK_DELETE, v, null);
            }
        }
        dismiss();
    }


    public static final int CLICK_DELETE = 1000000;

}
