/*
 * A bottom popup that opens the comment input box in typing mode and, when the user presses send,
 * posts the text as a reply through AnswerRequest for the business given to the constructor. Once
 * the reply request reports success, the popup closes itself.
 */
package com.velvador.ui_v2.message.popup;

import android.content.Context;
import android.view.View;

import com.velvador.base_v2.BaseBottomPopup;
import com.velvador.databinding.PopupSendInputBinding;
import com.velvador.listener.OnCommentContentListener;
import com.velvador.ui_v2.message.AnswerRequest;
import com.velvador.unit.CommentContentUnit;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class SendInputPopup extends BaseBottomPopup<PopupSendInputBinding, Object> {

    /**
     * One instance is shared: onInitData observes its reply result and the listener below triggers
     * the reply call on it.
     */
    private final AnswerRequest answerRequest = new AnswerRequest();

    /**
     * åŸè¯„è®ºä¸»ID(è¯„è®º)/è¯„è®ºID(å›å¤)
     */
    private int businessType = 1;
    private long businessId = 0L;
    private long commentId = 0L;
    private String username = "";
    public SendInputPopup(Context context, int businessType, long businessId, long commentId, String username) {
        super(context);
        this.businessType = businessType;
        this.businessId = businessId;
        this.commentId = commentId;
        this.username = username;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onInitView() {
        mDatabind.commSend.setCommentId(commentId, username);
        //- è¯„è®ºå›å¤ç›‘å¬
        mDatabind.commSend.setOnCommentContentListener(commentContentListener);
        mDatabind.commSend.openInputMode();
    }

    @Override
    protected void onInitClick() {

    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // Only the success branch is handled, so the popup is dismissed after an accepted reply
        // and stays open when the request fails.
        answerRequest.getV2CommentReply().observe(this, result -> BaseViewModelExtKt.parseStateV2(result,bean -> {
            dismiss();
            return null;
        }));
    }

    /**
     * ----------------------------
     * è¯„è®ºå›å¤ç›‘å¬
     * ----------------------------
     */
    private final OnCommentContentListener commentContentListener = new OnCommentContentListener() {

        @Override
        public void onEditTextClick(View view, int eventCode, String content, Long replyId) {
            // only the send action posts a reply
            if (eventCode == CommentContentUnit.CLICK_SEND) {
                // The reply target is the replyId reported by the input view, while businessType
                // and businessId come from the constructor.
                answerRequest.v2CommentReply(businessType,businessId,replyId,content);
            }
        }
    };
}
