/*
 * Callback receiving the playback progress and duration for a Music item.
 */
package com.velvador.musicplayer.playback;

import com.velvador.bean.Music;

public interface PlayProgressListener {
    void onProgressUpdate(long progress, long duration, Music music);
}
