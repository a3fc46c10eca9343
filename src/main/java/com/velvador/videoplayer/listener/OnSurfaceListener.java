/*
 * Implemented by the list view, which keeps each Surface by its index and releases it on destroy.
 */
package com.velvador.videoplayer.listener;

import android.view.Surface;

/**
 * The surface of the page at a list position: made, resized, gone.
 */
public interface OnSurfaceListener {
    void onSurfaceCreate(int index, Surface surface);

    void onSurfaceChanged(int index, int width, int height);

    void onSurfaceDestroyed(int index);
}
