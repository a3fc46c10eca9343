package com.velvador.block.base.manager.mediaplayer;

import com.velvador.bean.RadioDramaSeriesBean;

public interface OnMediaStateCallback {

    /** 需要跳过, 返回false */
    boolean onPlayerData(int state, int position, String title, RadioDramaSeriesBean seriesBean);

    /**
     * position and mode may be ignored by implementations that only use state.
     */
    void onPlayerState(int state, int position, int mode);
}
