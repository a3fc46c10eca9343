/*
 * Shows one media URL enlarged in a centered popup: a URL containing ".mp4" plays in the video
 * view, and any other URL loads into the image view. Tapping the video toggles pause and play, the
 * close view dismisses, and dismissing stops video playback.
 */
package com.velvador.ui_v2.service.popup;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.velvador.base_v2.BaseCenterPopup;
import com.velvador.databinding.PopupEnlargeImageBinding;
import com.velvador.ui_v2.goods.bean.BuyCodeBean;
import com.velvador.view.ImageView;

public class EnlargeImagePopup extends BaseCenterPopup<PopupEnlargeImageBinding, BuyCodeBean> {
    private String url;

    public EnlargeImagePopup(@NonNull Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected void onInitView() {
        // This is a plain substring test, so "clip.mp4?x=1" also counts as video; url must be
        // non-null or this call throws.
        if (url.contains(".mp4")) {
            mDatabind.videoMax.setVisibility(VISIBLE);
            // Only the video branch registers this click, so the play/pause toggle in onClick can
            // be reached only for video URLs.
            mDatabind.videoMax.setOnClickListener(this);
            mDatabind.videoMax.setVideoURI(Uri.parse(url));
            mDatabind.videoMax.start();
            mDatabind.videoMax.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Seeking to 1 ms after completion leaves the opening frame showing instead of
                    // looping; a later tap restarts playback through start().
                    mp.seekTo(1);
                }
            });
        } else {
            mDatabind.imageMax.setVisibility(VISIBLE);
            mDatabind.imageMax.setDataSource(url);
            mDatabind.imageMax.setMeasureType(ImageView.MeasureType.AUTO_HEIGHT);
        }
    }

    @Override
    protected void onInitClick() {
        mDatabind.closeMax.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.equals(mDatabind.videoMax)) {
            if (mDatabind.videoMax.isPlaying()) {
                mDatabind.videoMax.pause();
            } else {
                mDatabind.videoMax.start();
            }
        }
        if (v.equals(mDatabind.closeMax)) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // This also runs for image popups, because videoMax is part of the binding in both cases.
        mDatabind.videoMax.stopPlayback();
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }
}
