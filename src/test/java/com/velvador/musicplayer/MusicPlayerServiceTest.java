/*
 * Drives MusicPlayerService through PlayManager, with the service bound by a test Activity, and
 * checks which chapters reach the player under different authorization answers, how a trial ends,
 * and that closed screens leave the service's static listener lists. Setup creates the service,
 * hands its binder to bindService and starts HostActivity so BaseActivity binds it. Teardown
 * removes the recorder, destroys the service and clears PlayManager's static service field.
 * Answering replies inside each request, while Held keeps the callbacks so a test chooses when and
 * how to answer. Playback starts asynchronously, so waitUntil polls while draining the main
 * looper.
 */
package com.velvador.musicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.velvador.HarnessTest;
import com.velvador.base.BaseActivity;
import com.velvador.bean.Music;
import com.velvador.block.base.ui.unit.MiniPlayerUnit;
import com.velvador.block.base.utils.CacheUtils;
import com.velvador.musicplayer.authorization.PlaybackAuthorization;
import com.velvador.musicplayer.authorization.PlaybackAuthorizationProvider;
import com.velvador.musicplayer.authorization.PlaybackAuthorizationProviderRegistry;
import com.velvador.musicplayer.authorization.PlaybackPreviewStatus;
import com.velvador.musicplayer.playback.PlayProgressListener;
import com.velvador.musicplayer.playback.PlayerStatusListener;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.drama.DramaPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import stubserver.BackendServer;

/**
 * An Activity binds the music service as every screen does; chapters then play only on a grant of
 * the installed authorization provider (the app's V2 provider against the backend stand-in, or a
 * test's own), a trial stops at its trial time, and a late grant for another chapter is dropped.
 * Screens that follow the player's status stop following it once closed.
 */
public class MusicPlayerServiceTest extends HarnessTest {

    /** The smallest content a BaseActivity can inflate: an empty frame. */
    public static class HostBinding extends ViewDataBinding {
        HostBinding(View root) {
            // No DataBindingComponent and zero observed local fields, so the binding tracks
            // nothing.
            super(null, root, 0);
        }

        public static HostBinding inflate(LayoutInflater inflater) {
            // The root is a new FrameLayout on the inflater's context; no layout resource is
            // inflated.
            return new HostBinding(new FrameLayout(inflater.getContext()));
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    }

    /** A screen as every screen of the app is built: BaseActivity binds it to the music service. */
    public static class HostActivity extends BaseActivity<BaseViewModel, HostBinding> {
        /**
         * Both hooks are empty, so the only work this screen does is what BaseActivity does, such
         * as binding the music service.
         */
        @Override
        public void initView(Bundle savedInstanceState) {
        }

        @Override
        public void createObserver() {
        }
    }

    /**
     * Status codes in arrival order. Tests clear the list before a step whose events they check
     * exactly.
     */
    private final List<Integer> events = new ArrayList<>();
    /**
     * Keeps only the status code; the music, position and extra arguments are dropped.
     */
    private final PlayerStatusListener recorder = (status, music, position, extra) -> events.add(status);
    private ServiceController<MusicPlayerService> service;

    @Before
    public void bindFromAnActivity() {
        Application app = RuntimeEnvironment.getApplication();
        // Points the cached host at the local BackendServer's port on 127.0.0.1.
        CacheUtils.get().create(CacheUtils.SYSTEM_CACHE).write("host", "http://127.0.0.1:" + BackendServer.port());
        // Robolectric creates no bound service by itself: the Activity's bindService gets this one's binder.
        service = Robolectric.buildService(MusicPlayerService.class).create();
        // Any bindService for this component, from any context, now receives the binder of the
        // service created above.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicPlayerService.class), service.get().onBind(null));
        Robolectric.buildActivity(HostActivity.class).setup();
        // Running the main looper delivers the pending connection callback, which the first test
        // checks through isPlaybackServiceConnected.
        shadowOf(Looper.getMainLooper()).idle();
        // Added only once the Activity is up, so the list holds only what the tests cause.
        MusicPlayerService.addPlayerStatusListener(recorder);
    }

    @After
    public void unbind() {
        // The listener list is static and outlives this test instance, so the recorder is removed
        // before the next test starts.
        MusicPlayerService.removePlayerStatusListener(recorder);
        service.destroy();
        // A static field. Clearing it keeps the next test from reaching this destroyed service.
        PlayManager.mService = null;
    }

    @Test
    public void anAuthorizedChapterPlaysAndADeniedOneNeverLoads() {
        assertTrue(PlayManager.isPlaybackServiceConnected());
        // At this point no test provider has been installed, so this first play runs through
        // whichever provider is already registered.
        PlayManager.play(0, queue("10101", "10102"), "101");
        waitUntil(PlayManager::isPlaying);
        assertEquals("10101", PlayManager.getPlayingId());
        assertNotNull(PlayManager.getPlayingMusic().getUri());

        // allowPlay false and trial time 0 give a grant with no access. The selection still moves
        // to 10102, but the player is never initialized.
        PlaybackAuthorizationProviderRegistry.install(new Answering(false, 0, null));
        PlayManager.next();
        waitUntil(() -> events.contains(MusicPlayerFlag.MUSIC_NO_PUY));
        assertEquals("10102", PlayManager.getPlayingId());
        assertFalse(PlayManager.isPlaying());
        assertFalse(service.get().isInitialized());

        PlaybackAuthorizationProviderRegistry.install(new Answering(false, 0, new IllegalStateException("offline")));
        // playPause asks again for the current chapter, 10102, and this time the provider reports
        // an error.
        PlayManager.playPause();
        waitUntil(() -> events.contains(MusicPlayerFlag.MUSIC_AUTH_ERROR));
        assertFalse(PlayManager.isPlaying());
        assertFalse(service.get().isInitialized());

        // Full access, but a blank address: nothing starts either.
        Held held = new Held();
        PlaybackAuthorizationProviderRegistry.install(held);
        // Without this clear, the MUSIC_NO_PUY recorded earlier would satisfy the wait below at
        // once.
        events.clear();
        PlayManager.play(0);
        // Same argument order as grant(): access allowed, no trial, but the address is a single
        // space.
        held.callbacks.get(0).onSuccess(new PlaybackAuthorization(10101, 180000, true, false, 0, " ", null, "READY", null));
        waitUntil(() -> events.contains(MusicPlayerFlag.MUSIC_NO_PUY));
        assertFalse(PlayManager.isPlaying());
    }

    @Test
    public void aTrialStopsAtItsEndAndStaysStopped() {
        // A trial of 200 ms on a recording of 500 ms.
        PlaybackAuthorizationProviderRegistry.install(new Answering(false, 200, null));
        // Answering(false, 200, null) grants a trial: allowPlay false, trial flag true because 200
        // > 0, trial time 200.
        PlayManager.play(0, queue("10103"), "101");
        waitUntil(PlayManager::isPlaying);
        Music music = PlayManager.getPlayingMusic();
        assertFalse(music.isAllowPlay());
        assertTrue(music.getTrialStatus());

        // Advances the main looper's clock in 100 ms steps, at most 20 (2 s). It stops as soon as
        // the trial end is reported, and the assertions after it check that completion was not
        // reported as well.
        for (int i = 0; i < 20 && !events.contains(MusicPlayerFlag.MUSIC_HEAR_END); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(events.contains(MusicPlayerFlag.MUSIC_HEAR_END));
        assertFalse(events.contains(MusicPlayerFlag.MUSIC_COMPLETED));
        assertTrue(service.get().isTrialPlaybackEnded());
        assertFalse(PlayManager.isPlaying());

        events.clear();
        // Once the trial has ended, play/pause must not resume. Its only event is exactly one more
        // MUSIC_HEAR_END.
        PlayManager.playPause();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PlayManager.isPlaying());
        assertEquals(List.of(MusicPlayerFlag.MUSIC_HEAR_END), events);
    }

    @Test
    public void aGrantForAChapterNoLongerChosenIsIgnored() {
        Held held = new Held();
        PlaybackAuthorizationProviderRegistry.install(held);
        PlayManager.play(0, queue("10101", "10102"), "101");
        // Chooses index 1 before the request for index 0 is answered, so Held now holds two
        // pending callbacks.
        PlayManager.play(1);
        assertEquals(2, held.callbacks.size());

        // A late grant for 10101, which is no longer chosen, must leave the player uninitialized.
        held.callbacks.get(0).onSuccess(grant(10101));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(service.get().isInitialized());

        held.callbacks.get(1).onSuccess(grant(10102));
        waitUntil(PlayManager::isPlaying);
        assertEquals("10102", PlayManager.getPlayingId());
    }

    @Test
    public void theMainScreenAndTheDramaPlayerStopListeningOnceClosed() {
        // Reads the live private static list. The copy taken next is the baseline, because the
        // live list changes as screens open and close.
        List<PlayerStatusListener> listeners = ReflectionHelpers.getStaticField(MusicPlayerService.class, "statusListeners");
        List<PlayerStatusListener> before = new ArrayList<>(listeners);

        // The main screen follows the player while open, and leaves nothing behind when closed.
        ActivityController<MainActivityV2> main = Robolectric.buildActivity(MainActivityV2.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listeners.size() > before.size());
        // Runs the screen through to destroy. equals then compares contents and order with the
        // baseline.
        main.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, listeners);

        // So does the drama player, with its two rows of player keys.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DramaPlayerActivity.class).putExtra("businessId", 101L);
        ActivityController<DramaPlayerActivity> player = Robolectric.buildActivity(DramaPlayerActivity.class, open).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listeners.size() > before.size());
        player.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, listeners);
    }

    @Test
    public void closingAScreenReleasesItsServiceBindingAndItsMiniPlayer() {
        // Static list of progress listeners, read by reflection.
        List<PlayProgressListener> listeners = ReflectionHelpers.getStaticField(MusicPlayerService.class, "progressListeners");
        ActivityController<HostActivity> screen = Robolectric.buildActivity(HostActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity host = screen.get();
        // The unit is expected to join progressListeners as soon as it is built on this screen, as
        // the assertion below checks.
        MiniPlayerUnit mini = new MiniPlayerUnit(host, Robolectric.buildAttributeSet().build());
        assertTrue(shadowOf(host.getApplication()).getBoundServiceConnections().contains(host));
        assertTrue(listeners.contains(mini));

        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen is its own service connection.
        assertTrue(shadowOf(host.getApplication()).getUnboundServiceConnections().contains(host));
        assertFalse(shadowOf(host.getApplication()).getBoundServiceConnections().contains(host));
        assertFalse(listeners.contains(mini));
    }

    /**
     * Items carry no URI. After a play, the URI comes from the grant, which the first test checks
     * with assertNotNull.
     */
    private static List<Music> queue(String... chapterIds) {
        List<Music> list = new ArrayList<>();
        for (String id : chapterIds) {
            Music music = new Music();
            music.setType(PlaybackAccessGuard.DRAMA_ONLINE_TYPE);
            music.setOnline(true);
            music.setMid(id);
            music.setAlbumId("101");
            list.add(music);
        }
        return list;
    }

    private static PlaybackAuthorization grant(long chapterId) {
        // Access allowed and no trial; the address is /media/<chapterId>.wav on the local
        // BackendServer.
        return new PlaybackAuthorization(chapterId, 180000, true, false, 0,
                "http://127.0.0.1:" + BackendServer.port() + "/media/" + chapterId + ".wav", null, "READY", null);
    }

    /**
     * Checks the condition before each round, so a condition already true returns at once.
     * Otherwise it drains the main looper and sleeps 10 ms so other threads can progress, and
     * fails with "timed out" after 10 s of wall-clock time.
     */
    private static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Interruption becomes a test failure instead of a checked exception.
                throw new AssertionError(e);
            }
        }
    }

    /** Answers every request at once: the grant (a trial when trialTime > 0), or the error. */
    private static class Answering implements PlaybackAuthorizationProvider {
        private final boolean allowPlay;
        private final long trialTime;
        private final Throwable error;

        Answering(boolean allowPlay, long trialTime, Throwable error) {
            this.allowPlay = allowPlay;
            this.trialTime = trialTime;
            this.error = error;
        }

        @Override
        public Request requestPlayback(long chapterId, Callback<PlaybackAuthorization> callback) {
            // Answers inside requestPlayback, before the Request is returned to the caller.
            if (error != null) callback.onError(error);
            else callback.onSuccess(new PlaybackAuthorization(chapterId, 180000, allowPlay, trialTime > 0, trialTime,
                    "http://127.0.0.1:" + BackendServer.port() + "/media/" + chapterId + ".wav", null, "READY", null));
            // The returned Request's method does nothing.
            return () -> {
            };
        }

        @Override
        public Request requestPreviewStatus(long chapterId, Callback<PlaybackPreviewStatus> callback) {
            // Not used in these tests; any call fails the test.
            throw new UnsupportedOperationException();
        }
    }

    /** Keeps every request's callback for the test to answer. */
    private static class Held implements PlaybackAuthorizationProvider {
        /**
         * Callbacks in request order: index 0 answers the first request.
         */
        final List<Callback<PlaybackAuthorization>> callbacks = new ArrayList<>();

        @Override
        public Request requestPlayback(long chapterId, Callback<PlaybackAuthorization> callback) {
            // Never answers; the test calls onSuccess itself.
            callbacks.add(callback);
            return () -> {
            };
        }

        @Override
        public Request requestPreviewStatus(long chapterId, Callback<PlaybackPreviewStatus> callback) {
            throw new UnsupportedOperationException();
        }
    }
}
