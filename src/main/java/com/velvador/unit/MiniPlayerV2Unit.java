/*
 * Runs a floating mini player panel linked to MusicPlayerService. It registers a status listener
 * and a progress listener in onInitView and removes both when the view is detached. A start event
 * with a track shows the panel and fills the cover, title and tag. Any status other than running
 * switches the play icon and cover rotation. Progress events update the bar and remember the
 * latest track, which the cover click uses to open the drama player. The buttons forward prev,
 * play/pause and next to the service, and close only hides the panel.
 */
package com.velvador.unit;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.velvador.R;
import com.velvador.base_v2.BaseUnit;
import com.velvador.bean.Music;
import com.velvador.databinding.MiniPlayerUnitBinding;
import com.velvador.musicplayer.MusicPlayerFlag;
import com.velvador.musicplayer.MusicPlayerService;
import com.velvador.musicplayer.playback.PlayProgressListener;
import com.velvador.musicplayer.playback.PlayerStatusListener;
import com.velvador.ui_v2.drama.DramaPlayerActivity;
import com.velvador.utils.GlideUtils;

/**
 * 自定义控件 - 全局悬浮播放面板
 */
public class MiniPlayerV2Unit extends BaseUnit<MiniPlayerUnitBinding, Object>
        implements View.OnClickListener {

    /**
     * Shared service instance that receives the transport commands. Listeners are added and
     * removed through static methods instead.
     */
    private final MusicPlayerService service = MusicPlayerService.getInstance();
    private final PlayerStatusListener playerListener = new PlayerStatusListener() {
        @Override
        public void onPlayerStatus(int status, Music music, int position, Object object) {
            // Only a start event carrying a track fills the panel and makes it visible, which also
            // undoes an earlier close.
            if (status == MusicPlayerFlag.MUSIC_START && music != null) {
                mDatabind.miniMain.setVisibility(VISIBLE);

                GlideUtils.INSTANCE.loadImageRound(getActivity(), mDatabind.miniCover, music.getCoverBig(), 500);
                mDatabind.miniTitle.setText(String.format("%s - %s", music.getAlbum(), music.getTitle()));
                // The title view's tag holds the track's did.
                mDatabind.miniTitle.setTag(music.getDid());
            }

            // MUSIC_RUNS events leave the controls alone. Every other status counts as playing
            // only when it is MUSIC_START, so any other status shows the not-playing icon and
            // pauses the rotation.
            if (status != MusicPlayerFlag.MUSIC_RUNS) {
                setPlayerStatus(status == MusicPlayerFlag.MUSIC_START);
            }
        }
    };
    private final PlayProgressListener progressListener = new PlayProgressListener() {
        @Override
        public void onProgressUpdate(long progress, long duration, Music music) {
            // A null track keeps the previous currentMusic, so the cover click still targets the
            // last known track.
            if (music != null) {
                currentMusic = music;
            }
            // Both long values are cast to int, so values above Integer.MAX_VALUE wrap.
            mDatabind.miniProgress.setMax((int) duration);
            mDatabind.miniProgress.setProgress((int) progress);
        }
    };
    /**
     * Set only by progress callbacks. Until the first update with a track it stays null, and cover
     * clicks do nothing.
     */
    private Music currentMusic;

    // cover
    private ObjectAnimator animCoverRotation;

    public MiniPlayerV2Unit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MiniPlayerV2Unit(Context context) {
        super(context);
    }

    @Override
    protected void onInitView() {
        mDatabind.miniTitle.requestFocus();
        // The animator is built before the listeners are added, so status events find it ready.
        initRotationAnimator(mDatabind.miniCover);

        // 监听播放器状态
        MusicPlayerService.addPlayerStatusListener(playerListener);
        // 监听播放进度
        MusicPlayerService.addProgressListener(progressListener);

        // 点击事件
        mDatabind.miniMain.setOnClickListener(this);
        mDatabind.miniCover.setOnClickListener(this);
        mDatabind.miniPlay.setOnClickListener(this);
        mDatabind.miniNext.setOnClickListener(this);
        mDatabind.miniUpper.setOnClickListener(this);
        mDatabind.miniClose.setOnClickListener(this);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    public void onClick(View view) {
        // 封面点击
        if (view.equals(mDatabind.miniCover) && currentMusic != null) {
            // albumId is parsed as a long, so a non-numeric id throws NumberFormatException here.
            startActivity(new Intent(getContext(), DramaPlayerActivity.class)
                    .putExtra("businessId", Long.parseLong(currentMusic.getAlbumId()))
                    .putExtra("loadsType", DramaPlayerActivity.PLAYER_ALWAYS)
            );
        }
        // 上一个
        if (view.equals(mDatabind.miniUpper)) {
            service.prev();
        }
        // 播放 / 暂停
        if (view.equals(mDatabind.miniPlay)) {
            service.playPause();
        }
        // 下一个
        if (view.equals(mDatabind.miniNext)) {
            service.next();
        }
        // 关闭Mini
        if (view.equals(mDatabind.miniClose)) {
            // Close only hides the panel. The listeners stay registered, so the next start event
            // shows it again.
            mDatabind.miniMain.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the listeners on detach stops the service from updating a view that is no
        // longer attached.
        MusicPlayerService.removePlayerStatusListener(playerListener);
        MusicPlayerService.removeProgressListener(progressListener);
    }

    /**
     * 设置播放状态
     */
    private void setPlayerStatus(boolean isPlaying) {
        // The button's tag holds the opposite of isPlaying.
        mDatabind.miniPlay.setTag(!isPlaying);
        mDatabind.miniPlay.setImageResource(isPlaying ? R.drawable.ip_play_02 : R.drawable.ip_play_01);
        if (isPlaying && animCoverRotation != null) {
            animCoverRotation.resume();
        } else {
            animCoverRotation.pause();
        }
    }

    private void initRotationAnimator(View view) {
        // Rotates 0 to 360 degrees over 15000 ms with a linear interpolator and restarts
        // endlessly, which is one turn every 15 seconds.
        animCoverRotation = ObjectAnimator.ofFloat(view, "rotation", 0F, 360F);
        animCoverRotation.setDuration(15000);
        animCoverRotation.setRepeatMode(ObjectAnimator.RESTART);
        animCoverRotation.setRepeatCount(ObjectAnimator.INFINITE);
        animCoverRotation.setInterpolator(new LinearInterpolator());
        // The animator is started and paused at once. Animator.resume() only acts on a started
        // animator, so setPlayerStatus can then resume and pause it.
        animCoverRotation.start();
        animCoverRotation.pause();
    }
}
