/*
 * Carries a batch of videos; the list view copies its list rather than keeping the one it is
 * given.
 */
package com.velvador.videoplayer;

import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo;

import java.util.List;

/**
 * The videos of a short-video list, as the list view pages through them.
 */
public class AUIEpisodeData {
    public List<VideoInfo> list;
}
