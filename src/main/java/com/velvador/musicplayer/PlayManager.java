/*
 * Routes every playback command and query from the screens to the bound IMusicService through the
 * static mService, which the whole process shares. Each method reads mService at call time and
 * catches a RemoteException by printing it. A command sent while unbound, or one whose call fails,
 * is simply lost. A query falls back to its default: -1, false, null or a new empty list.
 * bindToService must succeed and mService must be set before any other method has an effect.
 */
package com.velvador.musicplayer;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;

import com.velvador.IMusicService;
import com.velvador.bean.Music;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens' handle on the music service. BaseActivity binds every Activity through
 * bindToService and sets mService once connected; until then (and after a disconnect) each call
 * does nothing and each query answers as if nothing played.
 */
public class PlayManager {
    /**
     * A single static reference read by every method below; while it is null each command does
     * nothing and each query returns its fallback.
     */
    public static IMusicService mService = null;

    /**
     * One binding: the context that bound and its connection.
     */
    public static final class ServiceToken {
        public final Context context;
        /**
         * Held together so a caller keeps both the context and the exact connection that
         * bindService was given.
         */
        public final ServiceConnection connection;

        ServiceToken(Context context, ServiceConnection connection) {
            this.context = context;
            this.connection = connection;
        }
    }

    /**
     * Binds context to MusicPlayerService, creating the service if needed; null when it can't be
     * bound.
     */
    public static ServiceToken bindToService(Context context, ServiceConnection callback) {
        Intent intent = new Intent(context, MusicPlayerService.class);
        // bindService returns false when the service can't be bound; then no token is made, so a
        // caller must check for null before keeping it.
        return context.bindService(intent, callback, Context.BIND_AUTO_CREATE) ? new ServiceToken(context, callback) : null;
    }

    /**
     * Only looks at the field and makes no call to the service.
     */
    public static boolean isPlaybackServiceConnected() {
        return mService != null;
    }

    /**
     * Plays the queue's entry at position.
     */
    public static void play(int position) {
        try {
            if (mService != null) mService.play(position);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the queue with list (the play list pid) and plays its entry at position.
     */
    public static void play(int position, List<Music> list, String pid) {
        try {
            // The service takes its arguments in a different order from this method: list first,
            // then position, then pid.
            if (mService != null) mService.playPlaylist(list, position, pid);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays a chapter that may not be in the queue yet.
     */
    public static void playOnline(Music music) {
        try {
            if (mService != null) mService.playMusic(music);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void playPause() {
        try {
            if (mService != null) mService.playPause();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void prev() {
        try {
            if (mService != null) mService.prev();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void next() {
        try {
            if (mService != null) mService.next();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the playing chapter to ms.
     */
    public static void seekTo(int ms) {
        try {
            if (mService != null) mService.seekTo(ms);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Index of the playing entry in the queue, -1 when nothing plays.
     */
    public static int position() {
        try {
            // A RemoteException also falls through to the -1 below, so -1 means either that
            // nothing plays or that the call failed.
            if (mService != null) return mService.position();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static boolean isPlaying() {
        try {
            if (mService != null) return mService.isPlaying();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Reached both when unbound and after a failed call, so false does not prove the player is
        // stopped.
        return false;
    }

    /**
     * The playing chapter, null when there is none.
     */
    public static Music getPlayingMusic() {
        try {
            if (mService != null) return mService.getPlayingMusic();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The playing chapter's id (Music mid), null when there is none.
     */
    public static String getPlayingId() {
        Music music = getPlayingMusic();
        // Goes through getPlayingMusic, so being unbound, a failed call and an empty player all
        // give null here.
        return music == null ? null : music.getMid();
    }

    /**
     * The play queue; empty before the service is connected.
     */
    public static List<Music> getPlayList() {
        try {
            if (mService != null) return mService.getPlayQueue();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // A new list on every fallback, so a caller that adds to it changes nothing shared.
        return new ArrayList<>();
    }

    /**
     * Takes the play list stored by ObjectBox as the queue again.
     */
    public static void reloadPlayQueue() {
        try {
            if (mService != null) mService.reloadPlayQueue();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void clearQueue() {
        try {
            if (mService != null) mService.clearQueue();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
