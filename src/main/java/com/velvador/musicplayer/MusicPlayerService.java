/*
 * Calls arrive through the binder or directly on the instance and go through play. play unloads
 * the current chapter with stopCurrent, then goes either to start or to authorize. authorize's
 * answer is posted to mHandler and checked against authorizationSession before start hands the URI
 * to the engine. The engine reports back as messages on the same handler, which
 * handleEngineMessage turns into onPrepared, the completion steps, onError and onPlaybackProgress.
 * Every state change ends in notifyStatus, which reaches both the static listeners and the app's
 * EventViewModel; stopCurrent resets trialPlaybackEnded, pendingSeek and any pending grant.
 */
package com.velvador.musicplayer;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;

import androidx.lifecycle.Observer;

import com.velvador.AppViewModelsKt;
import com.velvador.IMusicService;
import com.velvador.bean.Music;
import com.velvador.bean.PlayDramaTimeBean;
import com.velvador.bean.RadioDramaSeriesBean;
import com.velvador.bean.StatusChangedBean;
import com.velvador.block.base.utils.CacheUtils;
import com.velvador.event.EventViewModel;
import com.velvador.musicplayer.authorization.EntitlementPlaybackRestore;
import com.velvador.musicplayer.authorization.PlaybackAuthorization;
import com.velvador.musicplayer.authorization.PlaybackAuthorizationProvider;
import com.velvador.musicplayer.authorization.PlaybackAuthorizationProviderRegistry;
import com.velvador.musicplayer.authorization.PlaybackAuthorizationSession;
import com.velvador.musicplayer.authorization.PlaybackPreviewStatus;
import com.velvador.musicplayer.playback.PlayProgressListener;
import com.velvador.musicplayer.playback.PlaybackListener;
import com.velvador.musicplayer.playback.PlayerStatusListener;
import com.velvador.musicplayer.playqueue.PlayQueueManager;
import com.velvador.network.NetworkKtApi;
import com.velvador.objectbox.ObjectBox;
import com.velvador.ui_v2.member.entitlement.MembershipChange;
import com.velvador.ui_v2.member.entitlement.MembershipCoordinator;
import com.velvador.util.UserCache;
import com.velvador.utils.HttpApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The music player: a bound Service holding the play queue and one MusicPlayerByAliyunEngine, whose
 * messages it takes as its PlaybackListener. Screens follow it through the static status and
 * progress listeners (MusicPlayerFlag codes; the listener's position is the queue index).
 * <p>
 * A chapter whose type needs authorization (PlaybackAccessGuard) is loaded only on a grant of the
 * installed PlaybackAuthorizationProvider for this very request (PlaybackAuthorizationSession), and
 * only when PlaybackAccessGuard.canStart accepts it: without a provider it reports
 * MUSIC_AUTH_REQUIRED, on a failed request MUSIC_AUTH_ERROR, without access MUSIC_NO_PUY. A trial
 * stops at its trial time with MUSIC_HEAR_END and stays stopped until the chapter is authorized
 * again, e.g. after a membership order (EntitlementPlaybackRestore).
 */
public class MusicPlayerService extends Service implements PlaybackListener {
    /**
     * TimingClosePopup's codes for no auto shutdown and for stopping at the end of the chapter.
     */
    private static final int SHUTDOWN_OFF = -2, SHUTDOWN_CURRENT = -1;
    /**
     * Wait before asking again about a trial preview still being prepared, when the server gives
     * none.
     */
    private static final int PREVIEW_RETRY_SECONDS = 3;

    private static MusicPlayerService instance;
    /**
     * The chapter playing, or loaded last; null before the first play.
     */
    public static Music mPlayingMusic;
    /**
     * Copy-on-write lists let a listener add or remove itself from inside a notification without
     * disturbing the loop over them; the add methods refuse duplicates.
     */
    private static final List<PlayerStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private static final List<PlayProgressListener> progressListeners = new CopyOnWriteArrayList<>();

    /**
     * Not reference counted, so a single release frees the lock however often it was acquired.
     */
    PowerManager.WakeLock mWakeLock;
    private MusicPlayerByAliyunEngine mPlayer;
    /**
     * Engine messages and every authorization result are handled on the main thread through this
     * handler.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), this::handleEngineMessage);
    private final List<Music> mPlayQueue = new ArrayList<>();
    /**
     * -1 while nothing in the queue is selected.
     */
    private int mPlayingPos = -1;
    /**
     * Playlist id from playPlaylist, posted with each queue change; null is posted as an empty
     * string.
     */
    private String mPid;
    /**
     * The play record (SYSTEM_CACHE businessId, chapterId, duration, progress) that the home screen
     * reports as listening history.
     */
    private CacheUtils cache;

    /**
     * Each request gets an id from begin. matches fails for any answer once a newer begin or
     * invalidate has happened, so late answers are dropped.
     */
    private final PlaybackAuthorizationSession authorizationSession = new PlaybackAuthorizationSession();
    /**
     * Handle of the request in flight, kept so that stopCurrent can cancel it.
     */
    private PlaybackAuthorizationProvider.Request authorizationRequest;
    /**
     * The duration the grant gave for the loaded chapter, weighed against the player's.
     */
    private long trustedDuration;
    /**
     * Where to seek once the engine is prepared; 0 means play from the start.
     */
    private long pendingSeek;
    /**
     * Set by endTrial and cleared only by stopCurrent. While it is set, playPause and progress
     * ticks do not resume playback.
     */
    private boolean trialPlaybackEnded;
    private EntitlementPlaybackRestore pendingRestore;
    /**
     * The order whose payment resumes pendingRestore; it has meaning only while pendingRestore is
     * set.
     */
    private long pendingOrderId;
    private int autoShutdown = SHUTDOWN_OFF;

    private final Runnable shutdownTask = () -> {
        // The code is reset before pausing, so getAutoShutdown reports no shutdown once the timer
        // has fired.
        autoShutdown = SHUTDOWN_OFF;
        pause();
    };

    /**
     * Once the membership order placed for the playing chapter is paid, the chapter is authorized
     * again and resumes where it stood.
     */
    private final Observer<MembershipChange> membershipObserver = change -> {
        // A change for another order, or one that switched accounts, returns early and leaves
        // pendingRestore in place.
        if (change == null || change.getAccountChanged() || pendingRestore == null
                || !change.getPaidOrderIds().contains(pendingOrderId)) return;
        Music music = mPlayingMusic;
        if (music != null && pendingRestore.matches(music.getAlbumId(), music.getMid(), UserCache.getSessionGeneration())) {
            // shouldPlay is read before the chapter is unloaded. onAuthorized then takes its
            // position and play state from the same restore.
            boolean play = pendingRestore.shouldPlay();
            stopCurrent();
            authorize(music, mPlayingPos, play);
        } else {
            // The chapter or session has moved on, so the restore can never apply and is dropped.
            pendingRestore = null;
        }
    };

    private final IMusicService.Stub binder = new IMusicService.Stub() {
        @Override
        public void playPlaylist(List<Music> playlist, int position, String pid) {
            // Stored before loads, so the playlist event carries this id.
            mPid = pid;
            loads(playlist, position, true);
        }

        @Override
        public void play(int position) {
            MusicPlayerService.this.play(position);
        }

        @Override
        public void playMusic(Music music) {
            MusicPlayerService.this.playMusic(music);
        }

        @Override
        public void playPause() {
            MusicPlayerService.this.playPause();
        }

        @Override
        public void prev() {
            MusicPlayerService.this.prev();
        }

        @Override
        public void next() {
            MusicPlayerService.this.next();
        }

        @Override
        public void seekTo(long ms) {
            // Seeks from the binder never clear the play record.
            MusicPlayerService.this.seekTo(ms, false);
        }

        @Override
        public boolean isPlaying() {
            return MusicPlayerService.this.isPlaying();
        }

        @Override
        public int position() {
            return mPlayingPos;
        }

        @Override
        public Music getPlayingMusic() {
            return mPlayingMusic;
        }

        @Override
        public List<Music> getPlayQueue() {
            return MusicPlayerService.this.getPlayQueue();
        }

        @Override
        public void reloadPlayQueue() {
            List<Music> stored = ObjectBox.queryMusicList();
            // Reloads without playing: the playing chapter keeps going and its index is looked up
            // afresh. A null result changes nothing.
            if (stored != null) loads(stored, mPlayingPos, false);
        }

        @Override
        public void clearQueue() {
            MusicPlayerService.this.clearQueue();
        }
    };

    /**
     * The running service, null before it is created.
     */
    public static MusicPlayerService getInstance() {
        return instance;
    }

    public static boolean isPlayerEngineReady() {
        MusicPlayerService service = instance;
        return service != null && service.mPlayer != null;
    }

    public static void addPlayerStatusListener(PlayerStatusListener listener) {
        if (!statusListeners.contains(listener)) statusListeners.add(listener);
    }

    public static void removePlayerStatusListener(PlayerStatusListener listener) {
        statusListeners.remove(listener);
    }

    public static void addProgressListener(PlayProgressListener listener) {
        if (!progressListeners.contains(listener)) progressListeners.add(listener);
    }

    public static void removeProgressListener(PlayProgressListener listener) {
        progressListeners.remove(listener);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cache = CacheUtils.get().create(CacheUtils.SYSTEM_CACHE);
        mWakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "velvador:music");
        mWakeLock.setReferenceCounted(false);
        mPlayer = new MusicPlayerByAliyunEngine(this, this);
        // The engine posts its messages to mHandler, where handleEngineMessage reads them.
        mPlayer.setHandler(mHandler);
        // observeForever has no lifecycle, so onDestroy must remove the observer.
        MembershipCoordinator.getChanges().observeForever(membershipObserver);
        // Set last, so getInstance returns a service whose engine and cache already exist.
        instance = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Removed first, so a payment arriving during teardown cannot start a new authorization.
        MembershipCoordinator.getChanges().removeObserver(membershipObserver);
        stopCurrent();
        // Drops queued authorization results, preview retries and the shutdown timer, so none of
        // them runs after the engine is released.
        mHandler.removeCallbacksAndMessages(null);
        mPlayer.release();
        if (mWakeLock.isHeld()) mWakeLock.release();
        instance = null;
        mPlayingMusic = null;
        super.onDestroy();
    }

    /**
     * Replaces the play queue. With play the entry at position starts; otherwise the playing
     * chapter goes on, at its index in the new queue (-1 when it is not there).
     */
    public void loads(List<Music> list, int position, boolean play) {
        mPlayQueue.clear();
        mPlayQueue.addAll(list);
        AppViewModelsKt.getEventViewModel().getPlaylistEvent().postValue(mPid == null ? "" : mPid);
        if (play) {
            play(position);
            return;
        }
        // Example: with queue [A, B, C] while B plays, the index becomes 1. B's slot takes the
        // playing Music object, so its grant fields (URI, trial time) stay. With no playing
        // chapter the index stays -1, and a repeated id leaves the last match.
        mPlayingPos = -1;
        for (int i = 0; mPlayingMusic != null && i < mPlayQueue.size(); i++) {
            if (mPlayQueue.get(i).getMid() != null && mPlayQueue.get(i).getMid().equals(mPlayingMusic.getMid())) {
                mPlayQueue.set(i, mPlayingMusic);
                mPlayingPos = i;
            }
        }
    }

    /**
     * Plays the queue's entry at position, asking for its grant first when it needs one.
     */
    public void play(int position) {
        // An index outside the queue, such as -1 or any index into an empty queue, does nothing
        // and leaves the current chapter playing.
        if (position < 0 || position >= mPlayQueue.size()) return;
        // Unloading first invalidates the session, so a grant still due for the previous chapter
        // fails its check and is ignored.
        stopCurrent();
        Music music = mPlayQueue.get(position);
        mPlayingPos = position;
        mPlayingMusic = music;
        // The record starts at progress 0 with the queue's duration; onPrepared later overwrites
        // the duration.
        writePlayRecord(music);
        // MUSIC_INIT goes out now and, for a type that needs authorization, once more when the
        // grant arrives.
        notifyStatus(MusicPlayerFlag.MUSIC_INIT, null);
        if (PlaybackAccessGuard.requiresChapterAuthorization(music.getType())) {
            authorize(music, position, true);
        } else {
            // With no grant the chapter's own duration counts as trusted, and playback starts from
            // 0.
            start(music, music.getDuration(), true, 0);
        }
    }

    /**
     * Plays music, from the queue when a chapter with its id is there, else added at the end.
     */
    public void playMusic(Music music) {
        // Matched by mid; a null mid matches nothing, so such a chapter is always appended.
        for (int i = 0; i < mPlayQueue.size(); i++) {
            if (music.getMid() != null && music.getMid().equals(mPlayQueue.get(i).getMid())) {
                play(i);
                return;
            }
        }
        mPlayQueue.add(music);
        play(mPlayQueue.size() - 1);
    }

    public void playPause() {
        if (isPlaying()) {
            pause();
            return;
        }
        // After a trial has ended, play only repeats MUSIC_HEAR_END; the flag clears only through
        // stopCurrent.
        if (trialPlaybackEnded) {
            notifyStatus(MusicPlayerFlag.MUSIC_HEAR_END, getCurrentPosition());
            return;
        }
        if (mPlayer.isPrepared()) {
            // The user resumed, so a pending restore will also resume playing.
            if (pendingRestore != null) pendingRestore.setShouldPlay(true);
            mPlayer.start();
            onPlayerStateChanged(true);
        } else {
            // Nothing loaded (never played, failed, or cleared): the chapter is authorized again.
            play(Math.max(mPlayingPos, 0));
        }
    }

    public void pause() {
        if (!isPlaying()) return;
        // Likewise, a pause makes the pending restore resume paused.
        if (pendingRestore != null) pendingRestore.setShouldPlay(false);
        mPlayer.pause();
        onPlayerStateChanged(false);
    }

    public void next() {
        // next and prev differ only in the first flag; onCompletionNext also passes true for the
        // second flag.
        play(PlayQueueManager.getNextPosition(true, false, mPlayQueue.size(), mPlayingPos));
    }

    public void prev() {
        play(PlayQueueManager.getNextPosition(false, false, mPlayQueue.size(), mPlayingPos));
    }

    public int switchLoopMode() {
        return PlayQueueManager.switchLoopMode();
    }

    /**
     * Moves the loaded chapter to ms; a trial cannot pass its trial time. With clearRecord the
     * stored play record is dropped as well.
     */
    public void seekTo(long ms, boolean clearRecord) {
        // The record is dropped even when nothing is loaded and no seek follows.
        if (clearRecord) cache.delPlayRecord();
        Music music = mPlayingMusic;
        if (music == null || !mPlayer.isPrepared()) return;
        long target = Math.max(0L, ms);
        // Example: with a trial time of 60000, a seek to 90000 moves to 60000 and ends the trial
        // there.
        if (isTrialLimited(music) && target >= music.getTrialTime()) {
            mPlayer.seek(music.getTrialTime());
            endTrial(music.getTrialTime());
            return;
        }
        mPlayer.seek(target);
        notifyStatus(MusicPlayerFlag.MUSIC_SEEK, target);
    }

    /**
     * Stops playback and drops the loaded chapter's grant; the queue stays. Safe from any thread.
     */
    public void clear() {
        // Posted, so it runs after anything already queued: a grant already posted is applied
        // first and then stopped.
        mHandler.post(() -> {
            stopCurrent();
            notifyStatus(MusicPlayerFlag.MUSIC_STOP, null);
        });
    }

    public void clearQueue() {
        stopCurrent();
        // Unlike clear, this also forgets the pending restore, the queue and the play record.
        pendingRestore = null;
        mPlayQueue.clear();
        mPlayingPos = -1;
        mPlayingMusic = null;
        cache.delPlayRecord();
        notifyStatus(MusicPlayerFlag.MUSIC_STOP, null);
    }

    /**
     * Remembers where the playing chapter of businessId stands while orderId is paid, so that it
     * resumes there once the membership arrives for this account.
     */
    public void resumeAfterMembershipOrder(long orderId, long businessId) {
        Music music = mPlayingMusic;
        // businessId is compared as text with the album id: 42 matches "42" but not "042".
        if (music == null || !String.valueOf(businessId).equals(music.getAlbumId())) return;
        pendingOrderId = orderId;
        // A trial that has already ended counts as playing, so the chapter plays once the
        // membership arrives.
        pendingRestore = new EntitlementPlaybackRestore(music.getAlbumId(), music.getMid(),
                UserCache.getSessionGeneration(), getCurrentPosition(), isPlaying() || trialPlaybackEnded);
    }

    /**
     * Code of the auto shutdown chosen in TimingClosePopup (-2 none).
     */
    public int getAutoShutdown() {
        return autoShutdown;
    }

    /**
     * Sets the auto shutdown code; enabled pauses playback after delayMs, code -1 at the end of the
     * chapter.
     */
    public void setAutoShutdown(int delayMs, int code, boolean enabled) {
        // Any earlier timer is removed first, so at most one is pending. With code -1 and enabled
        // false no timer runs, and onCompletionNext stops at the chapter's end.
        mHandler.removeCallbacks(shutdownTask);
        autoShutdown = code;
        if (enabled) mHandler.postDelayed(shutdownTask, delayMs);
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlayMedia();
    }

    public boolean isInitialized() {
        return mPlayer != null && mPlayer.isInitialized();
    }

    public boolean isTrialPlaybackEnded() {
        return trialPlaybackEnded;
    }

    public MusicPlayerByAliyunEngine getMp() {
        return mPlayer;
    }

    public Music getPlayingMusic() {
        return mPlayingMusic;
    }

    public int getPlayPosition() {
        return mPlayingPos;
    }

    public List<Music> getPlayQueue() {
        // Returns a copy, so callers cannot change the queue.
        return new ArrayList<>(mPlayQueue);
    }

    public long getCurrentPosition() {
        return mPlayer == null ? 0 : mPlayer.position();
    }

    public long getDuration() {
        // The Music object's duration, which onPrepared replaces with the resolved one; 0 when
        // nothing is loaded.
        return mPlayingMusic == null ? 0 : mPlayingMusic.getDuration();
    }

    public float getSpeed() {
        return mPlayer.getSpeed();
    }

    public boolean setSpeed(float speed) {
        return mPlayer.setSpeed(speed);
    }

    /**
     * The older player's request for a drama series (app/dramaSeriesDetail on the older API host),
     * answered through callback.
     */
    public void getDramaSeriesDetail(String dramaSeriesId, Callback<ResponseEntity<RadioDramaSeriesBean>> callback) {
        NetworkKtApi.Companion.getINSTANCE().getApi(DramaSeriesApi.class, HttpApiService.INSTANCE.getBASE_URL())
                .dramaSeriesDetail(dramaSeriesId).enqueue(callback);
    }

    interface DramaSeriesApi {
        @POST("app/dramaSeriesDetail")
        Call<ResponseEntity<RadioDramaSeriesBean>> dramaSeriesDetail(@Query("dramaSeriesId") String dramaSeriesId);
    }

    private void authorize(Music music, int position, boolean playWhenReady) {
        PlaybackAuthorizationProvider provider = PlaybackAuthorizationProviderRegistry.get();
        long chapterId;
        try {
            // The chapter id must be a non-negative long. Any other mid is reported as
            // MUSIC_AUTH_REQUIRED without a request being made.
            chapterId = Long.parseLong(music.getMid());
        } catch (NumberFormatException e) {
            chapterId = -1;
        }
        if (provider == null || chapterId < 0) {
            notifyStatus(MusicPlayerFlag.MUSIC_AUTH_REQUIRED, null);
            return;
        }
        // begin records position and mid under a new id, and every answer below is checked against
        // all three.
        long requestId = authorizationSession.begin(position, music.getMid());
        authorizationRequest = provider.requestPlayback(chapterId, new PlaybackAuthorizationProvider.Callback<PlaybackAuthorization>() {
            @Override
            public void onSuccess(PlaybackAuthorization result) {
                // Callbacks may come on any thread; posting moves them onto the main handler
                // before any state is touched.
                mHandler.post(() -> onAuthorized(requestId, position, music, result, playWhenReady));
            }

            @Override
            public void onError(Throwable throwable) {
                mHandler.post(() -> onAuthorizationFailed(requestId, position, music, throwable));
            }
        });
    }

    private void onAuthorized(long requestId, int position, Music music, PlaybackAuthorization grant, boolean playWhenReady) {
        if (!authorizationSession.matches(requestId, position, music.getMid())) return;
        authorizationRequest = null;
        // The grant is written into the Music object itself, which the queue holds, so its URI and
        // trial fields stay with the chapter.
        music.setUri(grant.getResourceUrl());
        music.setAllowPlay(grant.isAllowPlay());
        music.setTrialStatus(grant.isTrialStatus());
        music.setTrialTime(grant.getTrialTime());
        if (grant.getSubtitleUrl() != null) music.setLyric(grant.getSubtitleUrl());
        // A trial whose preview the server has not yet prepared is not loaded; the service polls
        // until the preview is ready.
        if (!grant.isAllowPlay() && grant.isTrialStatus() && !isPreviewReady(grant.getPreviewPrepareStatus())) {
            waitForPreview(requestId, position, music, grant.getPreviewRetryAfterSeconds(), playWhenReady);
            return;
        }
        notifyStatus(MusicPlayerFlag.MUSIC_INIT, null);
        long seek = 0;
        EntitlementPlaybackRestore restore = pendingRestore;
        // A restore for this album, chapter and session overrides both the start position and
        // whether playback starts, and is then used up.
        if (restore != null && restore.matches(music.getAlbumId(), music.getMid(), UserCache.getSessionGeneration())) {
            pendingRestore = null;
            seek = restore.position(grant.getDuration());
            playWhenReady = restore.shouldPlay();
        }
        start(music, grant.getDuration(), playWhenReady, seek);
    }

    private void onAuthorizationFailed(long requestId, int position, Music music, Throwable error) {
        if (!authorizationSession.matches(requestId, position, music.getMid())) return;
        authorizationRequest = null;
        notifyStatus(MusicPlayerFlag.MUSIC_AUTH_ERROR, error);
    }

    private static boolean isPreviewReady(String status) {
        // A missing status counts as ready; otherwise only READY, in any letter case, does.
        return status == null || "READY".equalsIgnoreCase(status);
    }

    /**
     * Asks again, after the server's delay, whether the trial preview is prepared, and authorizes
     * the chapter anew once it is.
     */
    private void waitForPreview(long requestId, int position, Music music, Integer retryAfterSeconds, boolean playWhenReady) {
        // Example: null or 0 waits 3 seconds, and 5 waits 5. The delay is in seconds and becomes
        // milliseconds below.
        int delay = retryAfterSeconds == null || retryAfterSeconds <= 0 ? PREVIEW_RETRY_SECONDS : retryAfterSeconds;
        mHandler.postDelayed(() -> {
            PlaybackAuthorizationProvider provider = PlaybackAuthorizationProviderRegistry.get();
            // A newer request or a removed provider ends the polling without any report.
            if (provider == null || !authorizationSession.matches(requestId, position, music.getMid())) return;
            // This mid was parsed successfully in authorize before the first request was made.
            authorizationRequest = provider.requestPreviewStatus(Long.parseLong(music.getMid()), new PlaybackAuthorizationProvider.Callback<PlaybackPreviewStatus>() {
                @Override
                public void onSuccess(PlaybackPreviewStatus result) {
                    mHandler.post(() -> {
                        if (!authorizationSession.matches(requestId, position, music.getMid())) return;
                        // Once the preview is ready, the whole grant is requested again under a
                        // new id. Otherwise polling goes on with the server's new delay, with no
                        // limit on rounds.
                        if (isPreviewReady(result.getStatus())) authorize(music, position, playWhenReady);
                        else waitForPreview(requestId, position, music, result.getRetryAfterSeconds(), playWhenReady);
                    });
                }

                @Override
                public void onError(Throwable throwable) {
                    mHandler.post(() -> onAuthorizationFailed(requestId, position, music, throwable));
                }
            });
        }, delay * 1000L);
    }

    /**
     * Loads music into the player, reached only with a grant or for a type that needs none.
     */
    private void start(Music music, long trustedDurationMs, boolean playWhenReady, long seek) {
        // Checked even after a grant; on refusal the engine is left unloaded.
        if (!PlaybackAccessGuard.canStart(true, music)) {
            notifyStatus(MusicPlayerFlag.MUSIC_NO_PUY, null);
            return;
        }
        // Both values are stored before setDataSource, since onPrepared reads them when the engine
        // is ready.
        trustedDuration = trustedDurationMs;
        pendingSeek = seek;
        mPlayer.setDataSource(music.getUri(), playWhenReady);
    }

    /**
     * Cancels a pending grant and unloads the player.
     */
    private void stopCurrent() {
        // Invalidating first makes any answer still under way fail its session check.
        authorizationSession.invalidate();
        if (authorizationRequest != null) {
            authorizationRequest.cancel();
            authorizationRequest = null;
        }
        // Engine messages already queued for the unloaded chapter are removed, so they are not
        // taken for the next one.
        for (int what : new int[]{2, 3, 4, 5, 7, 8, 16}) mHandler.removeMessages(what);
        mPlayer.stop();
        trialPlaybackEnded = false;
        pendingSeek = 0;
    }

    private static boolean isTrialLimited(Music music) {
        // Trial-limited means no full access but a trial allowed.
        return !music.isAllowPlay() && music.getTrialStatus();
    }

    private void endTrial(long position) {
        // The flag is set before pausing, so progress ticks arriving meanwhile are ignored.
        trialPlaybackEnded = true;
        mPlayer.pause();
        onPlayerStateChanged(false);
        notifyStatus(MusicPlayerFlag.MUSIC_HEAR_END, position);
    }

    private void writePlayRecord(Music music) {
        try {
            // Both ids must parse as longs. If one fails, anything already written is removed
            // along with the record.
            cache.write("businessId", Long.parseLong(music.getAlbumId()))
                    .write("chapterId", Long.parseLong(music.getMid()))
                    .write("duration", music.getDuration())
                    .write("progress", 0L);
        } catch (NumberFormatException e) {
            cache.delPlayRecord();
        }
    }

    private void notifyStatus(int status, Object extra) {
        for (PlayerStatusListener listener : statusListeners) {
            // Listeners get the chapter and index as they stand at the moment of the call.
            listener.onPlayerStatus(status, mPlayingMusic, mPlayingPos, extra);
        }
        postPlayerEvents(status);
    }

    /**
     * The older screens follow the player through the app's EventViewModel: a new chapter, the
     * prepared and playing state, and a trial that ended.
     */
    private void postPlayerEvents(int status) {
        EventViewModel events = AppViewModelsKt.getEventViewModel();
        if (status == MusicPlayerFlag.MUSIC_INIT && mPlayingMusic != null) {
            events.getMetaChangedEvent().postValue(mPlayingMusic);
        } else if (status == MusicPlayerFlag.MUSIC_HEAR_END && mPlayingMusic != null) {
            events.getVipPauseEvent().postValue(mPlayingMusic);
        }
        // The first flag is false only for MUSIC_INIT.
        events.getStatusChangedEvent().postValue(new StatusChangedBean(status != MusicPlayerFlag.MUSIC_INIT, isPlaying(), 0));
    }

    /**
     * The engine's messages: 8 prepared, 2 (or 4 then 3) completion, 5 error, 16 position.
     */
    private boolean handleEngineMessage(Message msg) {
        // Message 2 runs both completion steps, while 4 and 3 each run one of them.
        switch (msg.what) {
            case 8:
                onPrepared();
                break;
            case 2:
                onCompletionEnd();
                onCompletionNext();
                break;
            case 4:
                onCompletionEnd();
                break;
            case 3:
                onCompletionNext();
                break;
            case 5:
                onError();
                break;
            case 16:
                PlayDramaTimeBean time = (PlayDramaTimeBean) msg.obj;
                onPlaybackProgress(time.getCurrentTime(), time.getTotalTime(), 0);
                break;
            default:
                break;
        }
        // Returning true marks every message as handled, including unknown ones.
        return true;
    }

    @Override
    public void onPrepared() {
        Music music = mPlayingMusic;
        if (music == null) return;
        // The duration is resolved from the grant's value, the engine's value and whether full
        // play is allowed; the record is then updated to match.
        music.setDuration(PlaybackDurationResolver.resolveAuthorizedDuration(trustedDuration, mPlayer.duration(), music.isAllowPlay()));
        cache.write("duration", music.getDuration());
        // A seek saved by a restore is applied once, now that the engine can seek; for example,
        // 120000 resumes two minutes in.
        if (pendingSeek > 0) {
            mPlayer.seek(pendingSeek);
            pendingSeek = 0;
        }
        // Reports MUSIC_START or MUSIC_PAUSE depending on whether the engine is now playing.
        onPlayerStateChanged(mPlayer.isPlayMedia());
    }

    @Override
    public void onError() {
        // Errors report MUSIC_RELEASE; the queue, the index and the chapter stay as they were.
        notifyStatus(MusicPlayerFlag.MUSIC_RELEASE, null);
    }

    /**
     * After a chapter ended: a trial ends there, a shutdown set for the chapter's end stops, else
     * the play mode picks the next entry.
     */
    @Override
    public void onCompletionNext() {
        Music music = mPlayingMusic;
        if (music == null) return;
        // A trial that reaches the end of its media ends there, at the current position.
        if (isTrialLimited(music)) {
            endTrial(getCurrentPosition());
        } else if (autoShutdown == SHUTDOWN_CURRENT) {
            autoShutdown = SHUTDOWN_OFF;
            // Stopping at the chapter's end reports a pause and moves on to nothing.
            onPlayerStateChanged(false);
        } else {
            play(PlayQueueManager.getNextPosition(true, true, mPlayQueue.size(), mPlayingPos));
        }
    }

    @Override
    public void onCompletionEnd() {
        // The wake lock is released whenever a chapter completes.
        if (mWakeLock.isHeld()) mWakeLock.release();
        notifyStatus(MusicPlayerFlag.MUSIC_COMPLETED, getDuration());
    }

    @Override
    public void onLoading(boolean isLoading) {
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public void onPlayerStateChanged(boolean isPlaying) {
        notifyStatus(isPlaying ? MusicPlayerFlag.MUSIC_START : MusicPlayerFlag.MUSIC_PAUSE, getCurrentPosition());
    }

    /**
     * Each position tick: a trial at its trial time ends, else the progress goes to the listeners.
     */
    @Override
    public void onPlaybackProgress(long position, long duration, long buffering) {
        Music music = mPlayingMusic;
        // Ticks that come with nothing loaded, before preparation or after a trial has ended are
        // ignored.
        if (music == null || !mPlayer.isPrepared() || trialPlaybackEnded) return;
        // Example: with a trial time of 60000, a tick at 60200 ends the trial, which is reported
        // at 60000, and this tick reaches no listener.
        if (isTrialLimited(music) && position >= music.getTrialTime()) {
            endTrial(music.getTrialTime());
            return;
        }
        for (PlayProgressListener listener : progressListeners) {
            // Listeners get the chapter's resolved duration, not the engine's duration argument.
            listener.onProgressUpdate(position, music.getDuration(), music);
        }
        notifyStatus(MusicPlayerFlag.MUSIC_RUNS, position);
    }

    /**
     * A server answer: its code, message and data.
     */
    public static class ResponseEntity<T> {
        private int code;
        private String msg;
        private T data;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public T getData() {
            return data;
        }
    }
}
