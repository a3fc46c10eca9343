/*
 * Callback receiving a player run-status code with an untyped extra value.
 */
package com.velvador.musicplayer.playback;

public interface PlayerInfoListener {
    void onRunStatus(int status, Object extra);
}
