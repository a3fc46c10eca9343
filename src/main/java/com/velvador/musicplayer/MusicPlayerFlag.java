/*
 * Shared integer constants for play modes, player event codes and playback states. Values repeat
 * across groups, so a number has meaning only within its own group. For example, MODE_RANDOM,
 * MUSIC_RELEASE and PLAY_PREPARE are all 2.
 */
package com.velvador.musicplayer;

/**
 * 描述：播放参数类
 */
public class MusicPlayerFlag {
    public static int LOOP_ONLY = 1;//单曲循环
    public static int MODE_RANDOM = 2;//随机播放
    public static int LOOP_LIST = 0;//列表循环
    public static final int MUSIC_RELEASE = 2;//播放器被清除或出错
    public static final int MUSIC_START = 3;//开始播放
    public static final int MUSIC_PAUSE = 4;//播放器被暂停了
    public static final int MUSIC_STOP = 5;//播放器播放已被停止
    public static final int MUSIC_INIT = 1;//播放器播放初始化
    public static final int MUSIC_COMPLETED = 6;//一首音乐播放完成
    /**
     * Codes in the 20000000 range sit well apart from the small state numbers above, so the two
     * sets cannot collide.
     */
    public static final int MUSIC_HEAR_END = 20000009;//试听结束
    public static final int MUSIC_NO_PUY = 20000010;//播放失败
    public static final int MUSIC_AUTH_REQUIRED = 20000011;
    public static final int MUSIC_AUTH_ERROR = 20000012;
    public static final int MUSIC_RUNS = 20000003;//播放进度监听
    public static final int MUSIC_SEEK = 20000005;//播放seek

    /**
     * The PLAY_ states mirror the MUSIC_ values 1 and 3 to 6, and add PLAY_PREPARE at 2.
     */
    public static final int PLAY_INIT = 1;//播放器播放初始化
    public static final int PLAY_PREPARE = 2;//播放器准备完毕
    public static final int PLAY_START = 3;//开始播放
    public static final int PLAY_PAUSED = 4;//播放器被暂停了
    public static final int PLAY_STOP = 5;//播放器播放已被停止
    public static final int PLAY_COMPLETED = 6;//一首音乐播放完成

}
