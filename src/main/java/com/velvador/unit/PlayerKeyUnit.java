/*
 * Wires the player control bar (mode, previous, play, next and catalog) to the shared
 * MusicPlayerService and keeps the play icon in step with player status events. onInitView
 * attaches the click handlers, reads the current track and registers statusListener, and
 * onDetachedFromWindow removes it again. Each track change requests album detail through
 * homeRequest. The observer in onInitData stores that detail's open flag in isOpenPopup, which
 * decides whether pressing play first shows an image popup. A track chosen in the catalog popup is
 * passed to the OnPlayerKeyListener with KEY_CLICK and the chosen index.
 */
package com.velvador.unit;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.velvador.R;
import com.velvador.base.BaseActivityV2;
import com.velvador.base_v2.BaseUnit;
import com.velvador.bean.Music;
import com.velvador.block.base.utils.CacheUtils;
import com.velvador.databinding.UnitPlayerKeyBinding;
import com.velvador.listener.OnPlayerKeyListener;
import com.velvador.musicplayer.MusicPlayerFlag;
import com.velvador.musicplayer.MusicPlayerService;
import com.velvador.musicplayer.playback.PlayerStatusListener;
import com.velvador.popup.CurrentCatalogPopup;
import com.velvador.popup.MaxImagePopup;
import com.velvador.popup.MemberBuyPopup;
import com.velvador.ui_v2.drama.DramaRequest;
import com.velvador.ui_v2.home.HomeRequest;
import com.velvador.ui_v2.login.LoginActivity;
import com.velvador.util.UserCache;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class PlayerKeyUnit extends BaseUnit<UnitPlayerKeyBinding, Object> implements View.OnClickListener {

    /**
     * Event code passed to OnPlayerKeyListener.onClickStatus together with the chosen catalog
     * index.
     */
    public static final int KEY_CLICK = 1000001;
    private final CacheUtils cache = CacheUtils.get().create(CacheUtils.POPUP_CACHE);
    private final HomeRequest homeRequest = new HomeRequest();
    private final DramaRequest dramaRequest = new DramaRequest();
    private final MusicPlayerService service = MusicPlayerService.getInstance();
    private int businessType = 1;
    private int curIndex = 0;
    private Music curMusic;
    private boolean isOpenPopup = false;
    private OnPlayerKeyListener listener;
    /**
     * Runs for each status event. On a track change it refreshes curIndex and curMusic and asks
     * for the album's detail, whose answer updates isOpenPopup through the observer in onInitData.
     */
    private final PlayerStatusListener statusListener = new PlayerStatusListener() {
        @Override
        public void onPlayerStatus(int status, Music music, int index, Object object) {
            // 1: track changed, 3: playing, 4: paused, 6: error
            if (status == MusicPlayerFlag.MUSIC_INIT) {
                curIndex = index;
                if (music != null) {
                    curMusic = music;
                    // A non-numeric album id makes parseLong throw here.
                    homeRequest.v2DetailHighEnergy(Long.parseLong(curMusic.getAlbumId()));
                }
            }
            if (status == MusicPlayerFlag.MUSIC_START) {
                setPlayerStatus(true);
            }
            if (status == MusicPlayerFlag.MUSIC_PAUSE) {
                setPlayerStatus(false);
            }
            if (status == 6) {
                setPlayerStatus(false);
            }
        }
    };
    private CurrentCatalogPopup currentCatalogPopup = null;
    private MaxImagePopup maxImagePopup = null;
    private Intent intent;

    public PlayerKeyUnit(Context context) {
        super(context);
    }

    public PlayerKeyUnit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onInitView() {
        mDatabind.unitPlayerMode.setOnClickListener(this);
        mDatabind.unitPlayerNext.setOnClickListener(this);
        mDatabind.unitPlayerPlay.setOnClickListener(this);
        mDatabind.unitPlayerPrev.setOnClickListener(this);
        mDatabind.unitPlayerCatalog.setOnClickListener(this);
        // Without a service the buttons keep their listeners, but onClick then ignores the player
        // keys.
        if (service == null) return;
        curMusic = service.getPlayingMusic();
        setPlayerStatus(service.isPlaying());
        // The listener is added here and removed when the unit leaves the window.
        MusicPlayerService.addPlayerStatusListener(statusListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MusicPlayerService.removePlayerStatusListener(statusListener);
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // Each parsed result overwrites isOpenPopup, so the flag reflects the most recent
        // track-change response.
        homeRequest.getV2DetailHighEnergy().observe(owner, (result) -> BaseViewModelExtKt.parseStateV2(result, (data) -> {
            isOpenPopup = data.isOpen();
            return null;
        }));
    }

    private void setPlayerStatus(boolean isPlay) {
        mDatabind.unitPlayerPlay.setImageResource(isPlay ? R.drawable.v2_drama_play_17 : R.drawable.v2_drama_play_13);
    }


    @Override
    public void onClick(View view) {
        // Login is checked before anything else, so a guest tapping any key, including mode, only
        // opens LoginActivity.
        if (!UserCache.isLoginUser()) {
            startActivity(new Intent(getContext(), LoginActivity.class));
            return;
        }
        if (service == null) return;
        if (view.equals(mDatabind.unitPlayerNext)) {
            service.next();
        }
        if (view.equals(mDatabind.unitPlayerPlay)) {
            Music music = service.getPlayingMusic();
            if (music == null) return;
            // Trial gate: the track may not be played in full, trial is enabled and the position
            // is at or past the trial time. In that case the member purchase popup opens instead
            // of playback toggling, and the popup is preselected with the track's listen
            // permission when one is returned.
            if (!music.isAllowPlay() && music.getTrialStatus() && service.getCurrentPosition() >= music.getTrialTime()) {
                MemberBuyPopup popup = BaseActivityV2.openMemberBuyPopup(businessType, Long.parseLong(music.getAlbumId()), Long.parseLong(music.getMid()), true);
                if (popup != null) popup.selected(music.getListenPermission());
            } else if (!service.isPlaying() && isOpenPopup) {
                if (!cache.getBoolean("maximagepopup")) {
                    if (maxImagePopup == null) {
                        openMaxImagePopup();
                    }
                } else service.playPause();
            } else service.playPause();
        }
        if (view.equals(mDatabind.unitPlayerPrev)) {
            service.prev();
        }
        if (view.equals(mDatabind.unitPlayerCatalog)) {
            if (currentCatalogPopup == null)
                openCurrentCatalogPopup();
        }
        // Called for every key, but it returns at once unless the mode button was pressed.
        setLoopMode(view);
    }

    private void setLoopMode(View view) {
        if (!view.equals(mDatabind.unitPlayerMode)) return;
        // switchLoopMode returns the new mode. Any mode other than LOOP_LIST or LOOP_ONLY leaves
        // the icon unchanged.
        int mode = service.switchLoopMode();
        if (mode == MusicPlayerFlag.LOOP_LIST) mDatabind.unitPlayerMode.setImageResource(R.drawable.v2_drama_play_11);
        if (mode == MusicPlayerFlag.LOOP_ONLY) mDatabind.unitPlayerMode.setImageResource(R.drawable.v2_drama_play_22);
    }

    public void setOnPlayerKeyListener(OnPlayerKeyListener listener) {
        this.listener = listener;
    }

    /**
     * The field is cleared only in the click callback, so onClick opens at most one catalog popup
     * until that callback fires.
     */
    private void openCurrentCatalogPopup() {
        Music music = service.getPlayingMusic();
        if (music == null) return;
        curMusic = music;
        curIndex = service.getPlayPosition();
        long musicPid = Long.parseLong(music.getAlbumId());
        currentCatalogPopup = new CurrentCatalogPopup(getContext(), 1, musicPid, curIndex, service.isPlaying());
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asCustom(currentCatalogPopup)
                .show();
        currentCatalogPopup.setOnPopupClickListener((basePopupView, i, view, o) -> {
            currentCatalogPopup = null;
            // An index of -1 only clears the field. Any other value comes with the chosen index as
            // the popup's object, which is stored and forwarded.
            if (i == -1) return;
            curIndex = (int) o;
            if (this.listener != null) this.listener.onClickStatus(this, KEY_CLICK, (int) o, null);
        });
    }

    /**
     * Assumes a track is playing, which the play branch in onClick checks before calling. The
     * callback resumes playback only if it is still paused.
     */
    private void openMaxImagePopup() {
        maxImagePopup = new MaxImagePopup(getContext(), MaxImagePopup.TYPE_HIGH_ENERGY, Long.valueOf(Long.parseLong(service.getPlayingMusic().getAlbumId())));
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(maxImagePopup)
                .show();
        maxImagePopup.setOnPopupClickListener((basePopupView, i, view, o) -> {
            maxImagePopup = null;
            if (!service.isPlaying()) {
                service.playPause();
            }
        });
    }

}
