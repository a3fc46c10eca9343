/*
 * One callback per catalog event; data is untyped, so the receiver casts it to its chapter type.
 */
package com.velvador.listener;

import android.view.View;

/**
 * A chapter chosen in a works catalog: the event, the business type, the chapter index and the
 * chapter.
 */
public interface OnWorksStatusListener {
    void onWorksStatus(View view, int eventCode, int businessType, int position, Object data);
}
