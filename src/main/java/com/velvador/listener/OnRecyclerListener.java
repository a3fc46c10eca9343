/*
 * One callback that passes the adapter untyped, with an int code and a boolean state.
 */
package com.velvador.listener;

/**
 * An adapter's report that something it loads is ready.
 */
public interface OnRecyclerListener {
    void onRecycler(Object adapter, int code, boolean state);
}
