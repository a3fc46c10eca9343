/*
 * Wraps one AliPlayer as an audio-only engine for MusicPlayerService. The constructor configures
 * the player and registers this object for its callbacks. setDataSource loads a URL and prepares
 * it, and boolean flags track initialized, prepared and playing state. Player callbacks become
 * numbered messages on the Handler from setHandler, which must be set before any source is
 * prepared because onPrepared, onInfo, onCompletion and onError use it without a null check.
 * Position comes from CurrentPosition info events cached in currentPosition, and state changes go
 * to the PlayerInfoListener.
 */
package com.velvador.musicplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.AliPlayerGlobalSettings;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.avery.subtitle.model.SubtitleEngineConfig;
import com.velvador.MainApplication;
import com.velvador.bean.PlayDramaTimeBean;
import com.velvador.block.base.utils.CacheUtils;
import com.velvador.musicplayer.playback.PlayerInfoListener;
import com.velvador.utils.CacheUtil;
import com.velvador.utils.FileUtils;

import java.lang.ref.WeakReference;

public class MusicPlayerByAliyunEngine implements IPlayer.OnErrorListener,
        IPlayer.OnCompletionListener,
        IPlayer.OnLoadingStatusListener, IPlayer.OnPreparedListener,
        IPlayer.OnInfoListener {


    /**
     * Held weakly so the engine does not keep the service reachable; only read in onError and in
     * onCompletion's else branch.
     */
    private final WeakReference<MusicPlayerService> mService;
    private Handler mHandler;
    private AliPlayer aliPlayer;
    private Context mContext;
    private PlayerInfoListener infoListener;

    private String TAG = "MusicPlayerEngine";
    /**
     * 媒体播放器状态
     */
    private boolean mIsInitialized = false;
    private boolean mIsPrepared = false;
    private boolean mIsPlayMedia = false;
    /**
     * Copied into mIsPlayMedia by onPrepared, so it decides whether a newly prepared source starts
     * playing on its own.
     */
    private boolean startWhenPrepared = true;
    /**
     * Last value from a CurrentPosition info event; position() returns it and stop() zeroes it.
     */
    private long currentPosition=0;
    /**
     * 系统缓存
     */
    private CacheUtils cache = CacheUtils.get().create(CacheUtils.SYSTEM_CACHE);


    MusicPlayerByAliyunEngine(MusicPlayerService service, Context mContext) {
        this.mService = new WeakReference<>(service);
        this.mContext = mContext;
        /* 初始化播放器 */
        aliPlayer = AliPlayerFactory.createAliPlayer(mContext);
        PlayerConfig config = aliPlayer.getConfig();
        // Sets the CurrentPosition event rate, so onInfo's cache write and two handler messages
        // happen about every 100 ms while playing.
        config.mPositionTimerIntervalMs=100;
        config.mDisableVideo = true;
        config.mEnableLocalCache = true;
        // Static global settings, so the cache directory and size argument (30,000,000) are shared
        // by every player in the process.
        AliPlayerGlobalSettings.enableLocalCache(true, 30 * 1000 * 1000, FileUtils.getMusicCacheDir());
        AliPlayerGlobalSettings.setUseHttp2(false);
        aliPlayer.enableHardwareDecoder(false);
        /* 给播放器设置唯一ID */
        aliPlayer.setTraceId(CacheUtil.INSTANCE.getUserId());
        /*设置播放器监听*/
        aliPlayer.setOnCompletionListener(this);
        aliPlayer.setOnErrorListener(this);
        aliPlayer.setOnPreparedListener(this);
        aliPlayer.setOnLoadingStatusListener(this);
        aliPlayer.setOnInfoListener(this);
    }

    public AliPlayer getMp() {
        return aliPlayer;
    }

    public void setDataSource(final String path) {
        setDataSource(path, true);
    }

    /**
     * A null or blank path, for example "  ", trims to empty and stops the player; otherwise
     * mIsInitialized records whether loading and prepare were issued without an exception.
     */
    public void setDataSource(final String path, final boolean autoPlay) {
        startWhenPrepared = autoPlay;
        if (path == null || path.trim().isEmpty()){
            resetDataSource();
        }else {
            mIsInitialized = setDataSourceImpl(path);
        }
    }

    public void resetDataSource() {
        stop();
    }

    private boolean setDataSourceImpl(final String path) {
        if (path == null) {
            return false;
        }
        try {
            // Cleared before preparing so that onPrepared sends message 8 again for the new
            // source.
            mIsPrepared = false;
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(path);
            aliPlayer.setDataSource(urlSource);
            aliPlayer.prepare();
            aliPlayer.seekTo(1);
            // Re-registered on every load; the listener forwards each state change with the cached
            // position.
            aliPlayer.setOnStateChangedListener(changedListener);
        } catch (Exception todo) {
            todo.printStackTrace();
            return false;
        }
        return true;
    }

    public void setHandler(final Handler handler) {
        mHandler = handler;
    }

    public boolean isInitialized() {
        return mIsInitialized;
    }

    public boolean isPrepared() {
        return mIsPrepared;
    }

    public boolean isPlayMedia() {
        return mIsPlayMedia;
    }

    public void start() {
        mIsPlayMedia = true;
        aliPlayer.start();
    }

    /**
     * If reset throws IllegalStateException, only mIsPlayMedia changes and the other flags and the
     * cached position keep their old values.
     */
    public void stop() {
        mIsPlayMedia = false;
        try {
            aliPlayer.reset();
            mIsInitialized = false;
            mIsPrepared = false;
            currentPosition=0;
        } catch (IllegalStateException todo) {
            todo.printStackTrace();
        }
    }

    /**
     * Returns true even when not yet prepared, in which case the speed is not applied.
     */
    public boolean setSpeed(float mSpeed) {
        try {
            if (mIsPrepared) aliPlayer.setSpeed(mSpeed);
        } catch (Exception e) {
            Log.e(TAG, "setPlaySpeed: ", e);
            return false;
        }
        return true;
    }

    /**
     * Reports 1 until prepared or when reading the speed throws.
     */
    public float getSpeed() {
        float mSpeed = 1;
        try {
            if (mIsPrepared) mSpeed = aliPlayer.getSpeed();
        } catch (Exception e) {
            Log.e(TAG, "setPlaySpeed: ", e);
            return 1;
        }
        return mSpeed;
    }

    public void release() {
        mIsPlayMedia = false;
        aliPlayer.release();
    }

    public void pause() {
        mIsPlayMedia = false;
        aliPlayer.pause();
    }

    /**
     * Returns 0 until onPrepared has set mIsPrepared.
     */
    public long duration() {
        if (mIsPrepared) {
            return aliPlayer.getDuration();
        }
        return 0;
    }

    /**
     * Returns the cached event position rather than querying the player, so it lags by up to one
     * position interval.
     */
    public long position() {
        try {
            return currentPosition;
        } catch (IllegalStateException todo) {
            return 0;
        }
    }

    public void seek(long whereto) {
        aliPlayer.seekTo(whereto);
    }

    public void setVolume(float vol) {
        try {
            aliPlayer.setVolume(vol);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepared() {
        // Playback starts here only if the last setDataSource asked for auto-play.
        mIsPlayMedia=startWhenPrepared;
        if (mIsPlayMedia){
            aliPlayer.start();
        }
        // The guard makes message 8 go out once per loaded source, since only setDataSourceImpl
        // and stop clear mIsPrepared.
        if (!mIsPrepared){
            mIsPrepared = true;
            Message msg = mHandler.obtainMessage(8);
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void onCompletion() {
        /*播放完成*/
        mIsPlayMedia = false;
        // Zeroes the same "progress" cache key that onInfo keeps updating.
        cache.write("progress", 0L);
        if (aliPlayer != null) {
            // With a player present this sends message 2; the else branch holds the service wake
            // lock for 30000 ms and sends 4 then 3.
            mHandler.sendEmptyMessage(2);
        } else {
            /*延时判断播放放完成*/
            mService.get().mWakeLock.acquire(30000);
            mHandler.sendEmptyMessage(4);
            mHandler.sendEmptyMessage(3);
        }
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        MusicPlayerService service=mService.get();
        mIsPlayMedia = false;
        mIsInitialized = false;
        // Stops the player and clears flags at once, while message 5 carrying the ErrorInfo is
        // posted 500 ms later.
        aliPlayer.stop();
        Message msg = mHandler.obtainMessage(5, errorInfo);
        mHandler.sendMessageDelayed(msg, 500);
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        InfoCode infoCode = infoBean.getCode();
        String msg = infoBean.getExtraMsg();
        long position = infoBean.getExtraValue();
        // Each position event feeds the LiveData seekbar as an int, the subtitle config, the
        // cache, message 16 with position and duration, and message 7.
        if (infoBean.getCode() == InfoCode.CurrentPosition) {
            long current = infoBean.getExtraValue();
            MainApplication.eventViewModel.getDramaSeekbarProgressEvent().postValue((int) current);
            SubtitleEngineConfig.mCurrentPosition = current;
            currentPosition=current;
            cache.write("progress", current);
            PlayDramaTimeBean timeBean=new PlayDramaTimeBean(current,aliPlayer.getDuration());
            Message timeMessage = mHandler.obtainMessage(16,timeBean);
            // Message 7 carries the info code's value, not the position.
            Message positionMessage = mHandler.obtainMessage(7,Integer.valueOf(infoCode.getValue()));
            mHandler.sendMessage(timeMessage);
            mHandler.sendMessage(positionMessage);
        } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
            // The buffered position only reaches the subtitle config.
            SubtitleEngineConfig.mBufferedPosition = infoBean.getExtraValue();
        } else if (infoBean.getCode() == InfoCode.SwitchToSoftwareVideoDecoder) {
            //不支持硬件解码时，自动切换软解
            aliPlayer.enableHardwareDecoder(false);
        }
    }

    /**
     * 加载开始
     */
    @Override
    public void onLoadingBegin() {

    }

    /**
     * 加载结束
     */
    @Override
    public void onLoadingEnd() {

    }

    /**
     * 加载过程百分比
     */
    @Override
    public void onLoadingProgress(int i, float v) {

    }

    /**
     * 监听播放器的状态变化
     */
    private final IPlayer.OnStateChangedListener changedListener = new IPlayer.OnStateChangedListener() {
        // Does nothing until setOnPlayerInfoListener has supplied a listener.
        @Override
        public void onStateChanged(int newState) {
            if (infoListener != null) {
                infoListener.onRunStatus(newState, position());
            }
        }
    };


    /*注册播放器消息监听器*/
    public void setOnPlayerInfoListener(PlayerInfoListener listener) {
        // Keeps a single listener; a later call replaces the earlier one.
        this.infoListener = listener;
    }


    /**
     * The Aliyun player exposes no audio session.
     *
     * @return always 0
     */
    public int getAudioSessionId() {
        return 0;
    }
}
