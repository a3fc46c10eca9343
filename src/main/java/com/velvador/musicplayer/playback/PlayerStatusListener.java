/*
 * Callback receiving a player status code with the Music item, a position and an untyped extra
 * value.
 */
package com.velvador.musicplayer.playback;

import com.velvador.bean.Music;

public interface PlayerStatusListener {
    void onPlayerStatus(int status, Music music, int position, Object extra);
}
