/*
 * One callback for comment row clicks; data is untyped, so the receiver must cast it.
 */
package com.velvador.listener;

import android.view.View;

/**
 * A click in a comment row: the click type and the comment it concerns.
 */
public interface OnCommentUnitListener {
    void onItemUnitClick(View view, int type, Object data);
}
