package com.velvador;

import com.velvador.bean.Music;

// The music service as PlayManager reaches it once an Activity is bound (BaseActivity).
interface IMusicService {
    // Replaces the play queue with playlist (pid names it) and plays its entry at position.
    void playPlaylist(in List<Music> playlist, int position, String pid);
    // Plays the queue's entry at position.
    void play(int position);
    // Plays music, adding it to the queue when it is not there yet.
    void playMusic(in Music music);
    void playPause();
    void prev();
    void next();
    void seekTo(long ms);
    boolean isPlaying();
    // Index of the playing entry in the queue, -1 when there is none.
    int position();
    Music getPlayingMusic();
    List<Music> getPlayQueue();
    // Reads the stored play queue back.
    void reloadPlayQueue();
    void clearQueue();
}
