/*
 * Called from the list view's selectPage: the previous page's release comes first, then the new
 * page's selection, each with its video.
 */
package com.velvador.videoplayer.listener;

import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

/**
 * A page of the video list became the current one, or stopped being it. The list draws no
 * danmaku of its own, so the danmaku view and context come null: the screen keeps its own.
 */
public interface OnVideoPageListener {
    void onPageSelected(int position, IDanmakuView iDanmakuView, VideoInfo videoInfo, DanmakuContext danmakuContext);

    /**
     * Not called when a reload starts, since the selection is reset to none first.
     */
    void onPageRelease(int position, IDanmakuView iDanmakuView, VideoInfo videoInfo, DanmakuContext danmakuContext);
}
