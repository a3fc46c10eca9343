package com.velvador.block.base.manager.mediaplayer;

public interface OnMediaTaskCallback {

    /**
     * 进度回调
     * @param currentSeconds 当前播放时长
     * @param durationSeconds 总时长
     */
    void onPlayerProgress(long currentSeconds, long durationSeconds);

    /**
     * 字幕回调
     * @param subtitle 当前字幕
     */
    void onPlayerSubtitle(String subtitle);

}
