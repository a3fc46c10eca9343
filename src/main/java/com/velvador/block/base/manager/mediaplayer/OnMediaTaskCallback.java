package com.velvador.block.base.manager.mediaplayer;

public interface OnMediaTaskCallback {

    /**
     * 进度回调
     * @param duration 总时长
     * @param currentTime 当前播放时长
     */
    void onPlayerProgress(long duration, long currentTime);

    /**
     * 字幕回调
     * @param subtitle 当前字幕
     */
    void onPlayerSubtitle(String subtitle);

}
