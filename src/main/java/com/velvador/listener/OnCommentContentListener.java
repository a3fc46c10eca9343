/*
 * One callback that carries the view touched, the comment input's event and its data.
 */
package com.velvador.listener;

import android.view.View;

/**
 * The comment input's events: the event code, the text or emoji and the id it replies to.
 */
public interface OnCommentContentListener {
    void onEditTextClick(View view, int eventCode, String text, Long replyId);
}
