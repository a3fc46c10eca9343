/*
 * Seek bar unit for the shared music player service that shows elapsed and total time, supports
 * dragging and 15-second jumps, and marks the trial limit with a caliper view. It registers the
 * service's status and progress listeners once its binding is ready and it is attached, and
 * unregisters them on detach. Both listener paths end in renderProgress, which stores the current
 * track and position and redraws. While the user drags, service updates leave the thumb alone, and
 * on release the seek is capped at the trial time for tracks that only allow a trial.
 */
package com.velvador.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvador.R;
import com.velvador.base_v2.BaseUnit;
import com.velvador.bean.Music;
import com.velvador.databinding.ViewCaliperProgressBarBinding;
import com.velvador.musicplayer.MusicPlayerService;
import com.velvador.musicplayer.playback.PlayProgressListener;
import com.velvador.musicplayer.playback.PlayerStatusListener;
import com.velvador.utils.FormatUtil;

public class CaliperProgressBarView extends BaseUnit<ViewCaliperProgressBarBinding, Object> implements View.OnClickListener {
    /**
     * Fetched once at construction; every use in this class checks it for null first.
     */
    private final MusicPlayerService service = MusicPlayerService.getInstance();
    /**
     * Last rendered position as adjusted by PlaybackProgressDisplay; returned by getProgress.
     */
    private long progress = 0;
    /**
     * Total time shown on screen; renderTimes shows the unknown-duration string when it is zero or
     * less, and caliperPosition divides by it.
     */
    private long displayDuration = 0;
    /**
     * True while a drag is in progress, so progress callbacks do not move the thumb under the
     * finger.
     */
    private boolean isUserTouch = false;
    /**
     * Set once the binding is ready; listenersAttached below stops a second registration, since
     * both onInitView and onAttachedToWindow call attachListeners.
     */
    private boolean viewInitialized;
    private boolean listenersAttached;
    Music curMusic;

    public CaliperProgressBarView(@NonNull Context context) {
        super(context);
    }

    public CaliperProgressBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onInitView() {
        // initialized layout
        mDatabind.unitSeekbar.setOnSeekBarChangeListener(changeListener);
        mDatabind.playerMinus15.setOnClickListener(this);
        mDatabind.playerPlus15.setOnClickListener(this);

        viewInitialized = true;
        attachListeners();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Attaching before onInitView skips registration because renderProgress writes to binding
        // views; onInitView registers instead.
        if (viewInitialized) {
            attachListeners();
        }
    }

    private void attachListeners() {
        if (listenersAttached) {
            return;
        }
        listenersAttached = true;
        // playback status
        MusicPlayerService.addPlayerStatusListener(statusListener);
        // play progress
        MusicPlayerService.addProgressListener(progressListener);
        // initialized data
        if (service != null) {
            // Draws the current state right away instead of waiting for the next progress
            // callback.
            renderProgress(
                    service.getCurrentPosition(),
                    service.getDuration(),
                    service.getPlayingMusic()
            );
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        MusicPlayerService.removeProgressListener(progressListener);
        // remove the listener
        MusicPlayerService.removePlayerStatusListener(statusListener);
        // Cleared so the next attach registers the listeners again.
        listenersAttached = false;
    }
    
    private final SeekBar.OnSeekBarChangeListener changeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Programmatic changes come from renderProgress, which already redraws the times, so
            // only drags update the text here, showing the dragged position before any seek.
            if (fromUser) {
                // update the elapsed time display on progress change
                renderTimes(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isUserTouch = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isUserTouch = false;
            if (service == null) {
                return;
            }
            // Tracks that are not fully playable but have a trial cap the seek at the trial time:
            // with a trial time of 30000 and a drop at 45000, the thumb snaps back to 30000 and
            // playback seeks there; every other drop seeks to where the thumb was released.
            if (curMusic != null && !curMusic.isAllowPlay()) {
                if (curMusic.getTrialStatus() && seekBar.getProgress() > curMusic.getTrialTime()) {
                    seekBar.setProgress((int) curMusic.getTrialTime());
                    service.seekTo(curMusic.getTrialTime(), false);
                } else {
                    service.seekTo(seekBar.getProgress(), false);
                }
            } else {
                service.seekTo(seekBar.getProgress(), false);
            }
        }
    };

    private final PlayerStatusListener statusListener = (playerStatus, music, subsonicErrorCode, error) -> {
        switch (playerStatus) {
            // statuses 1 and 3 re-render the progress; status 1 starts from zero
            case 1:
            case 3: {
                if (music == null) {
                    return;
                }
                // Status 1 renders from position zero, and so does status 3 when there is no
                // service; the duration comes from the track itself.
                renderProgress(
                        playerStatus == 1 || service == null
                                ? 0
                                : service.getCurrentPosition(),
                        music.getDuration(),
                        music
                );
                break;
            }
        }
    };

    // Callback to progress
    private final PlayProgressListener progressListener = (position, duration, music) -> renderProgress(position, duration, music);
    // return progress
    public long getProgress() {
        return progress;
    }

    /**
     * start update time
     */
    void renderProgress(long progress, long duration, Music curMusic) {
        // Stored for the click and drag handlers, which read the trial settings from it.
        this.curMusic = curMusic;
        // The trial flag is true only for tracks that are not fully playable and have a trial
        // enabled; the returned position, duration and seek maximum drive everything drawn below.
        PlaybackProgressDisplay progressDisplay = new PlaybackProgressDisplay(
                progress,
                duration,
                curMusic == null ? 0 : curMusic.getTrialTime(),
                curMusic != null && !curMusic.isAllowPlay() && curMusic.getTrialStatus()
        );
        this.progress = progressDisplay.position;
        this.displayDuration = progressDisplay.duration;

        // Skipped during a drag so the thumb stays where the user holds it, while the stored
        // position, duration and caliper still update.
        if (!isUserTouch) {
            // maximum progress of SeekBar
            mDatabind.unitSeekbar.setMax(progressDisplay.seekMax);
            // SeekBar takes an int, so the long position is capped at Integer.MAX_VALUE.
            mDatabind.unitSeekbar.setProgress((int) Math.min(Integer.MAX_VALUE, this.progress));
            renderTimes(this.progress);
        }
        // The marker appears only when the trial limit falls before the end of the displayed
        // duration.
        boolean trialMarkerVisible = curMusic != null
                && !curMusic.isAllowPlay()
                && curMusic.getTrialStatus()
                && this.displayDuration > curMusic.getTrialTime();
        mDatabind.unitCaliper.setVisibility(trialMarkerVisible ? View.VISIBLE : View.GONE);
        if (trialMarkerVisible) {
            caliperPosition(curMusic);
        }
    }

    private void renderTimes(long progress) {
        mDatabind.playerTimeStart.setText(FormatUtil.INSTANCE.formatTime(progress));
        mDatabind.playerTimeEnd.setText(this.displayDuration > 0
                ? FormatUtil.INSTANCE.formatTime(this.displayDuration)
                : getContext().getString(R.string.player_duration_unknown));
    }

    private void caliperPosition(Music music) {
        // Usable track width excludes horizontal padding; with a trial time of 30000, a duration
        // of 120000 and a 400 px track, the caliper sits 100 px in, which outer then offsets by
        // the left padding.
        int seekBarWidth = mDatabind.unitSeekbar.getMeasuredWidth() - (mDatabind.unitSeekbar.getPaddingLeft() + mDatabind.unitSeekbar.getPaddingRight());
        // figure out where we should put the caliper
        int translationX = (int) ((music.getTrialTime()/ (float) displayDuration) * seekBarWidth);
        outer(mDatabind.unitCaliper, translationX);
    }

    private void outer(View view, int translationX){
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mDatabind.unitCaliper.getLayoutParams();
        int calculatedLeftMargin = mDatabind.unitSeekbar.getPaddingLeft() + translationX;
        // Returning when the margin is unchanged avoids setting layout params again on every
        // progress tick.
        if (lp.leftMargin == calculatedLeftMargin) {
            return;
        }
        lp.leftMargin = calculatedLeftMargin;
        lp.rightMargin = mDatabind.unitCaliper.getPaddingRight();
        view.setLayoutParams(lp);
    }

    @Override
    public void onClick(View view) {
        // no service available or not ready to do anything, so don't do anything.
        if (service == null || curMusic == null) {
            return;
        }
        // current seek bar position
        int position = mDatabind.unitSeekbar.getProgress();
        // rewind (15 seconds)
        if (view.equals(mDatabind.playerMinus15)) {
            // seek the playback to the new position
            service.seekTo(position - 15000,false);
        }
        // advance (15 seconds)
        if (view.equals(mDatabind.playerPlus15)) {
            // Fully playable tracks jump 15000 forward; trial tracks at or past the trial time are
            // sent to it, and tracks that are neither playable nor on trial ignore the button.
            if (curMusic.isAllowPlay()) {
                service.seekTo(position + 15000,false);
            } else {
                if (curMusic.getTrialStatus()) {
                    if (position >= curMusic.getTrialTime()) {
                        service.seekTo(curMusic.getTrialTime(),false);
                    } else {
                        service.seekTo(position + 15000,false);
                    }
                }
            }
        }
    }
}
