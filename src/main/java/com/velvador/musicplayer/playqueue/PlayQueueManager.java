/*
 * Reads the stored play mode on every call and turns it into the next queue index, so a mode saved
 * by switchLoopMode takes effect at the next track change.
 */
package com.velvador.musicplayer.playqueue;

import com.velvador.musicplayer.MusicPlayerFlag;
import com.velvador.utils.CacheUtil;

import java.util.Random;

/**
 * The play mode (MusicPlayerFlag LOOP_LIST, LOOP_ONLY, MODE_RANDOM, kept by CacheUtil) and the
 * queue index it leads to.
 */
public class PlayQueueManager {
    private static final Random random = new Random();

    private PlayQueueManager() {
    }

    public static int getPlayModeId() {
        return CacheUtil.INSTANCE.getPlayMode();
    }

    /**
     * Switches between list loop and single loop, the two modes the player's mode key shows, and
     * returns the new mode.
     */
    public static int switchLoopMode() {
        int mode = getPlayModeId() == MusicPlayerFlag.LOOP_LIST ? MusicPlayerFlag.LOOP_ONLY : MusicPlayerFlag.LOOP_LIST;
        CacheUtil.INSTANCE.savePlayMode(mode);
        return mode;
    }

    /**
     * The index after (next) or before current in a queue of total entries. A list wraps around,
     * random picks another entry; single loop only keeps current when the track ended by itself
     * (auto), a key press still moves on.
     */
    public static int getNextPosition(boolean next, boolean auto, int total, int current) {
        // An empty queue gives -1, and a current of -1 starts at entry 0 whatever the mode.
        if (total <= 0) return -1;
        if (current < 0) return 0;
        int mode = getPlayModeId();
        if (mode == MusicPlayerFlag.LOOP_ONLY && auto) return current;
        if (mode == MusicPlayerFlag.MODE_RANDOM && total > 1) {
            // Draws from total-1 values and shifts those at or past current up by one, so current
            // is never picked again: with total 4 and current 2, a draw of 2 gives 3 and a draw of
            // 1 stays 1.
            int position = random.nextInt(total - 1);
            return position >= current ? position + 1 : position;
        }
        // Adding total before the modulo keeps a step back from 0 positive: with total 5 and
        // current 0, previous gives (-1+5)%5 = 4.
        return ((next ? current + 1 : current - 1) + total) % total;
    }
}
