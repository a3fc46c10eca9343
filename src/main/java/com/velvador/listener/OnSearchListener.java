/*
 * Two callbacks on a search field's EditText: a picked item with its type and position, and the
 * current text.
 */
package com.velvador.listener;

import android.widget.EditText;

public interface OnSearchListener {
    void onItemClick(EditText editText, int type, int position, Object data);

    void onLiveText(EditText editText, String text);
}
