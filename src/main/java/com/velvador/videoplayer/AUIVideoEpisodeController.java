/*
 * Drives two players over one list of sources: current plays the selected page, and next prepares
 * the page after it. When that page is selected, the two swap roles so it can start without a
 * fresh prepare. bind forwards a player's events only while its slot is current. The paused flag
 * set by pausePlay holds back every start until resumePlay or a new selection clears it.
 */
package com.velvador.videoplayer;

import android.content.Context;
import android.view.Surface;

import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo;
import com.alivc.player.videolist.auivideolistcommon.listener.PlayerListener;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.source.UrlSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the video of the selected page of a short-video list. A second player prepares the next
 * page ahead (its surface is the pre-render surface), and takes over when that page is selected.
 * Player states are the player's own: 0 idle, 1 initialized, 2 prepared, 3 started, 4 paused,
 * 5 stopped, 6 completed, 7 error.
 */
public class AUIVideoEpisodeController {

    /**
     * resumePlay skips start when current is already in this state.
     */
    private static final int STATE_STARTED = 3;
    private static final int STATE_PAUSED = 4;

    /** One player and the list position it holds. */
    private static final class Slot {
        final AliPlayer player;
        /**
         * -1 means the slot holds no video; addSource and preRender test for it.
         */
        int position = -1;
        int state = 0;
        /**
         * True from the prepared callback until the next load or clear, so a swapped-in slot knows
         * whether it can start at once.
         */
        boolean prepared;

        Slot(AliPlayer player) {
            this.player = player;
        }
    }

    private final List<VideoInfo> sources = new ArrayList<>();
    /**
     * current and next swap objects in onPageSelected, so the callbacks compare their slot against
     * these fields at call time instead of keeping a fixed role.
     */
    private Slot current;
    private Slot next;
    private PlayerListener playerListener;
    private boolean loop;
    /** Set by pausePlay, so a page that gets prepared meanwhile waits for resumePlay. */
    private boolean paused;

    public AUIVideoEpisodeController(Context context) {
        current = new Slot(AliPlayerFactory.createAliPlayer(context));
        next = new Slot(AliPlayerFactory.createAliPlayer(context));
        bind(current);
        bind(next);
    }

    private void bind(Slot slot) {
        AliPlayer player = slot.player;
        player.setOnStateChangedListener(state -> {
            // The state is stored before the listener runs, so getCurrentPlayerState already
            // returns it inside the callback.
            slot.state = state;
            if (slot == current && playerListener != null)
                playerListener.onPlayStateChanged(slot.position, state == STATE_PAUSED);
        });
        player.setOnPreparedListener(() -> {
            slot.prepared = true;
            // Only the current slot starts here; a next slot just marks itself prepared and is
            // started by onPageSelected when it is swapped in.
            if (slot == current) started(slot);
        });
        player.setOnInfoListener(info -> {
            if (slot == current && playerListener != null) playerListener.onInfo(slot.position, info);
        });
        player.setOnCompletionListener(() -> {
            if (slot != current) return;
            if (playerListener != null) playerListener.onCompletion(slot.position);
            // Restarts after completion when looping, unless pausePlay has set paused in the
            // meantime.
            if (loop && !paused) player.start();
        });
        player.setOnErrorListener(errorInfo -> {
            if (slot == current && playerListener != null) playerListener.onError(errorInfo);
        });
    }

    /** The current page is prepared: it reports so and starts unless playback is paused. */
    private void started(Slot slot) {
        // onPrepared goes out even when paused, so the seek bar still gets its maximum;
        // onRenderingStart comes only once start was called.
        if (playerListener != null) playerListener.onPrepared(slot.position);
        if (paused) return;
        slot.player.start();
        if (playerListener != null) playerListener.onRenderingStart(slot.position, slot.player.getDuration());
    }

    private void load(Slot slot, int position) {
        slot.position = position;
        slot.prepared = false;
        UrlSource source = new UrlSource();
        source.setUri(sources.get(position).videoUrl);
        slot.player.setDataSource(source);
        slot.player.prepare();
    }

    private void clear(Slot slot) {
        slot.player.reset();
        // With position -1, no later selection can match this slot, so it gets loaded afresh.
        slot.position = -1;
        slot.prepared = false;
    }

    public void setPlayerListener(PlayerListener listener) {
        playerListener = listener;
    }

    /** Plays the selected video again from the start when it ends. */
    public void openLoopPlay(boolean loop) {
        this.loop = loop;
    }

    /** A new list: nothing plays until a page is selected. */
    public void loadSource(List<VideoInfo> list) {
        sources.clear();
        sources.addAll(list);
        // Both players are reset, so the first onPageSelected after a new list always loads
        // instead of reusing an old page.
        clear(current);
        clear(next);
    }

    /** More videos at the end of the list; the page after the current one gets prepared. */
    public void addSource(List<VideoInfo> list) {
        sources.addAll(list);
        // With 5 videos and current at 4, preRender(5) left next empty; once more videos arrive,
        // this call loads position 5.
        if (current.position >= 0 && next.position < 0) preRender(current.position + 1);
    }

    public void setSurface(Surface surface) {
        current.player.setSurface(surface);
    }

    public void setSurfaceToPreRenderPlayer(Surface surface) {
        next.player.setSurface(surface);
    }

    public void onPageSelected(int position, Surface surface) {
        // The surface is set after the selection because a swap changes which player is current;
        // set first, it would go to the outgoing player.
        onPageSelected(position);
        setSurface(surface);
    }

    /**
     * Plays the video at a position: from the player that prepared it ahead when there is one,
     * else from the start; the page after it is then prepared ahead.
     */
    public void onPageSelected(int position) {
        if (position < 0 || position >= sources.size()) return;
        paused = false;
        if (current.position == position) {
            resumePlay();
            return;
        }
        if (next.position == position) {
            Slot old = current;
            current = next;
            next = old;
            // The outgoing player is stopped before preRender below reloads it with the following
            // page.
            next.player.stop();
            // If next has not finished preparing, its prepared callback now sees it as current and
            // starts it.
            if (current.prepared) started(current);
        } else {
            current.player.stop();
            // Any other jump, such as going back a page, reloads current from the start.
            load(current, position);
        }
        // Playing 3 with 4 prepared: selecting 4 swaps and loads 5 into the old player; selecting
        // 2 instead loads 2 into current and 3 into next.
        preRender(position + 1);
    }

    private void preRender(int position) {
        if (position >= sources.size()) {
            clear(next);
            return;
        }
        if (next.position != position) load(next, position);
    }

    public void resumePlay() {
        paused = false;
        // An unprepared current is left to its prepared callback, which starts it now that paused
        // is false.
        if (current.prepared && current.state != STATE_STARTED) current.player.start();
    }

    public void pausePlay() {
        // paused is set first so that a prepare or completion finishing later does not start
        // playback.
        paused = true;
        current.player.pause();
    }

    public void seekTo(long positionMs) {
        current.player.seekTo(positionMs);
    }

    public long getDuration() {
        return current.player.getDuration();
    }

    public int getCurrentPlayerState() {
        return current.state;
    }

    public void destroy() {
        current.player.release();
        next.player.release();
    }
}
