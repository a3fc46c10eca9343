/*
 * A generic click callback that passes the container untyped, the position, the view and its data.
 */
package com.velvador.listener;

import android.view.View;

public interface OnViewClickListener {
    void onItemClick(Object parent, int position, View view, Object data);
}
