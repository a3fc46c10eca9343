/*
 * Implemented by the screen and called from the component's onClick only once a video is bound;
 * the component passed in offers itemFresh to redraw the counts.
 */
package com.velvador.videoplayer.listener;

import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo;
import com.velvador.videoplayer.view.AUIVideoInteractiveComponent;

/**
 * The buttons on a video's page: the video and the component to refresh once the count changed.
 */
public interface OnInteractiveEventListener {
    void onClickLike(VideoInfo episodeVideoInfo, AUIVideoInteractiveComponent videoInteractiveComponent);

    void onClickComment(VideoInfo episodeVideoInfo, AUIVideoInteractiveComponent videoInteractiveComponent);

    void onClickShare(VideoInfo episodeVideoInfo, AUIVideoInteractiveComponent videoInteractiveComponent);

    /**
     * Called for the feed button.
     */
    void onClickTouShi(VideoInfo episodeVideoInfo, AUIVideoInteractiveComponent videoInteractiveComponent);
}
