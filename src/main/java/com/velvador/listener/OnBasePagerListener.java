package com.velvador.listener;

/**
 * Set on a page fragment by the screen that holds it.
 */
public interface OnBasePagerListener {
}
