/*
 * A single callback that reports the whole filter selection as three long ids.
 */
package com.velvador.listener;

/**
 * The filter rows' selected status, fee and sort ids, -1 where nothing is selected.
 */
public interface OnClassedItemListener {
    void onClassedClick(long status, long permission, long orderByColumn);
}
