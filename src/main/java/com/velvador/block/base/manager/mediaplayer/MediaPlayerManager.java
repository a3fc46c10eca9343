/*
 * Plays a catalog of radio-drama episodes through one shared media player, with optional
 * downloaded subtitles. Loading an episode broadcasts an init state, finds its catalog index,
 * releases the old player and builds a new inner MediaPlayer subclass. With a subtitle URL, the
 * file is first fetched with OkHttp, its timestamps are rewritten and it is saved to app storage;
 * the player is then built on the main thread. The inner player's onPrepared handler restores
 * saved progress and starts worker threads that report progress, save it to the cache and push
 * subtitle text. Catalog, ids and index are kept in CacheUtils and read back in the constructor,
 * which also reloads the saved episode.
 */
package com.velvador.block.base.manager.mediaplayer;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.velvador.bean.RadioDramaBean;
import com.velvador.bean.RadioDramaSeriesBean;
import com.velvador.block.base.utils.CacheUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the audio-focus listener (empty handler), the completion listener (advances in list-loop
 * mode) and the OkHttp callback for subtitle downloads.
 */
public class MediaPlayerManager implements AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnCompletionListener, Callback {
    // 单例实例
    private static MediaPlayerManager manager;
    // 电话服务
    private TelephonyManager telephonyManager;
    // 音频服务
    private AudioManager audioManager;
    // 缓存工具
    private final CacheUtils cache = CacheUtils.get().create(CacheUtils.MEDIA_PLAY_CACHE);
    // 文件路径
    private File folder;
    // 主线程
    private final Handler handler = new Handler(Looper.getMainLooper());
    // 当前短剧名称
    private String dramaName;
    // 当前短剧id
    private String dramaId;
    // 当前剧集id
    private String dramaSeriesId;
    // 上下文
    private Context context;
    // 播放实例
    private MediaPlayerBuild player;
    // 播放目录
    private final ArrayList<RadioDramaSeriesBean> catalog = new ArrayList<RadioDramaSeriesBean>();
    // 当前索引
    private int position;
    // 播放模式
    private int mediaMode = MediaPlayerFlag.MODE_LIST_LOOP;
    // 播放状态
    private int mediaState = MediaPlayerFlag.STATE_PAUSE;
    // 是否播放字幕
    private boolean isSubtitles = false;
    // 字幕偏移
    private int subtitleSpace = 0;
    // 状态回调
    private OnMediaStateCallback stateCallback;
    // 服务回调
    private OnMediaStateCallback serviceStateCallback;
    // 任务回调
    public OnMediaTaskCallback taskCallback;
    // 当前剧集
    private RadioDramaSeriesBean currentDramaSeriesBean;

    /**
     * 初始化
     *
     * @param context 上下文
     * @return 管理器
     */
    public static MediaPlayerManager init(Context context) {
        // Each call replaces the shared instance with a new manager, which starts the service and
        // reloads the cache again.
        return manager = new MediaPlayerManager(context);
    }

    /**
     * 获取对象
     *
     * @return 管理器
     */
    public static MediaPlayerManager get() {
        // Returns null until init has run once.
        return manager;
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public MediaPlayerManager(Context context) {
        this.context = context;
        // Downloaded subtitle files are written under this app-private directory.
        this.folder = context.getFilesDir();
        // 初始化服务
        initRingtonesService();
        // 初始化服务
        initStopOtherAudio();
        // 初始化服务
        initMediaPlayerService();
        // 读取配置
        readMediaListCache();
    }

    /**
     * 加载资源
     *
     * @param bean 短剧
     * @return 管理器
     */
    public MediaPlayerManager loads(RadioDramaBean bean) {
        // Index 0 and not forced: for the drama already loaded, this only refreshes the catalog
        // and cache and leaves playback alone.
        return loads(bean, 0, false);
    }

    /**
     * 加载资源
     *
     * @param bean 短剧
     * @return 管理器
     */
    public MediaPlayerManager loads(RadioDramaBean bean, boolean isIndex) {
        // With isIndex true, the first episode is reloaded even when the drama is unchanged.
        return loads(bean, 0, isIndex);
    }

    /**
     * 加载资源
     *
     * @param bean  短剧
     * @param index 索引
     * @return 管理器
     */
    public MediaPlayerManager loads(RadioDramaBean bean, int index, boolean isIndex) {
        // Computed before dramaId is overwritten two lines below, so it compares against the
        // previous drama.
        boolean isSameDrama = bean.getDramaId().equals(dramaId);
        // The catalog is replaced in full even for the same drama, so the cached list matches the
        // newest bean.
        catalog.clear();
        catalog.addAll(bean.getDramaSeriesList());
        dramaName = bean.getName();
        dramaId = bean.getDramaId();
        // 缓存剧集信息
        writeMediaListCache();
        // 非强制加载且为同一短剧时不切换
        if (!isIndex && isSameDrama)
            return this;
        // 跳转索引
        if (catalog.size() > index) {
            // An index past the end loads nothing; for example, with 3 episodes, index 3 just
            // returns this.
            RadioDramaSeriesBean s = catalog.get(index);
            return loads(s.getUrl(), s.getSubtitleFileUrl());
        }
        return this;
    }

    /**
     * 加载资源
     *
     * @param index 索引
     * @return 管理器
     */
    public MediaPlayerManager loads(int index) {
        // Same bound as above, written as size - 1; with 5 episodes, indexes up to 4 load.
        if (catalog.size() - 1 >= index) {
            RadioDramaSeriesBean s = catalog.get(index);
            return loads(s.getUrl(), s.getSubtitleFileUrl());
        }
        return this;
    }

    /**
     * 加载资源
     *
     * @param audio    媒体资源
     * @param subtitle 字幕资源
     * @return 管理器
     */
    public MediaPlayerManager loads(final String audio, final String subtitle) {
        // 标志初始化状态
        this.mediaState = MediaPlayerFlag.PLAYER_INIT;
        // 返回刷新状态
        callbackState();
        // 查询剧集索引
        queryIndex(audio);
        // 初始化播放对象
        release();
        // Without a subtitle URL the player is built at once. The new instance is not kept here;
        // its onPrepared stores it in player. With a URL, building waits for the download
        // callback.
        if (subtitle == null || subtitle.isEmpty())
            new MediaPlayerBuild(audio);
        else {
            // Set after release() has cleared it, so the subtitle thread in onPrepared will run
            // for this episode.
            isSubtitles = true;
            // 链接字幕文件
            writeSubtitles(subtitle);
        }
        return this;
    }

    /**
     * 开始播放
     */
    public void start() {
        // 申请焦点
        if (audioManager != null)
            audioManager.requestAudioFocus(this, AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN);
        // 标志播放状态
        this.mediaState = MediaPlayerFlag.STATE_START;
        // mediaState is set to START even with no player yet; onPrepared checks it and starts
        // playback as soon as the new player is ready.
        if (player != null) {
            player.start();
            callbackState();
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        // The state is stored even without a player, so a player prepared later does not
        // auto-start; listeners are told only when a player exists.
        this.mediaState = MediaPlayerFlag.STATE_PAUSE;
        if (player != null) {
            player.pause();
            callbackState();
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        // reset() runs only while audio is actually playing; a paused player keeps its state.
        this.mediaState = MediaPlayerFlag.STATE_STOP;
        if (player != null) {
            if (player.isPlaying())
                player.reset();
            callbackState();
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Clears the subtitle flag and offset, drops the player and sends an empty subtitle so any
        // displayed line is cleared.
        this.mediaState = MediaPlayerFlag.STATE_RELEASE;
        if (player != null) {
            player.release();
            isSubtitles = false;
            subtitleSpace = 0;
            player = null;
            callbackState();
            if (taskCallback != null)
                taskCallback.onPlayerSubtitle("");
        }
    }

    /**
     * 上一条
     */
    public void prev() {
        // position is stepped first and then wrapped by getCurrentIndex; with 4 episodes, position
        // 0 becomes -1 and then (4 + -1) % 4 = 3.
        if (!catalog.isEmpty()) {
            // 索引递减
            position--;
            // 当前剧集
            RadioDramaSeriesBean drama = catalog.get(getCurrentIndex());
            // 状态回调
            if (stateCallback != null) {
                // A false return vetoes the jump and undoes the step; an undone value such as 4 is
                // wrapped back to 0 on the next getCurrentIndex call.
                if (!stateCallback.onPlayerData(MediaPlayerFlag.STATE_PREV, position, dramaName, drama)) {
                    // 拦截跳转
                    position++;
                    return;
                }
            }
            // 服务回调
            if (serviceStateCallback != null) {
                // Asked only after the first listener allowed the jump; either one can cancel it.
                if (!serviceStateCallback.onPlayerData(MediaPlayerFlag.STATE_PREV, position, dramaName, drama)) {
                    // 拦截跳转
                    position++;
                    return;
                }
            }
            // 暂停播放
            if (player != null && player.isPlaying())
                player.pause();
            // 播放上一首
            loads(drama.getUrl(), drama.getSubtitleFileUrl());
            // 状态回调
            callbackState();
        }
    }

    /**
     * 下一条
     */
    public void next() {
        // With 4 episodes, position 3 becomes 4 and wraps to 0, so the last episode is followed by
        // the first.
        if (!catalog.isEmpty()) {
            // 索引递增
            position++;
            // 当前剧集
            RadioDramaSeriesBean drama = catalog.get(getCurrentIndex());
            // 状态回调
            if (stateCallback != null) {
                // Returning false keeps the current episode; position is stepped back.
                if (!stateCallback.onPlayerData(MediaPlayerFlag.STATE_NEXT, position, dramaName, drama)) {
                    // 拦截跳转
                    position--;
                    return;
                }
            }
            // 服务回调
            if (serviceStateCallback != null) {
                // Same veto rule for the service listener.
                if (!serviceStateCallback.onPlayerData(MediaPlayerFlag.STATE_NEXT, position, dramaName, drama)) {
                    // 拦截跳转
                    position--;
                    return;
                }
            }
            // 暂停播放
            if (player != null && player.isPlaying())
                player.pause();
            // 播放下一首
            loads(drama.getUrl(), drama.getSubtitleFileUrl());
            // 状态回调
            callbackState();
        }
    }

    /**
     * 滚动时间
     *
     * @param progress 进度
     */
    public void seek(int progress) {
        // MediaPlayer.seekTo takes milliseconds; ignored when no player exists.
        if (player != null)
            player.seekTo(progress);
    }

    /**
     * 增加偏移值
     *
     * @param value 偏移值
     */
    public void plusSpace(int value) {
        // The offset is added to the playback position before the subtitle lookup, so a positive
        // value shows later lines sooner.
        subtitleSpace += value;
    }

    /**
     * 恢复偏移值
     */
    public void resetSpace() {
        // Back to no offset; release() does the same when the episode changes.
        subtitleSpace = 0;
    }

    /**
     * 减少偏移值
     *
     * @param value 偏移值
     */
    public void minusSpace(int value) {
        // A negative total makes lines appear later than the audio.
        subtitleSpace -= value;
    }

    /**
     * 启动播放服务
     */
    private void initMediaPlayerService() {
        // Started each time a manager is constructed.
        Intent intent = new Intent(context, MediaPlayerService.class);
        context.startService(intent);
    }

    /**
     * 初始化音频焦点
     */
    private void initStopOtherAudio() {
        // Used only by start() to request focus.
        audioManager = (AudioManager) (context.getSystemService(Context.AUDIO_SERVICE));
    }

    /**
     * 初始化电话服务
     */
    private void initRingtonesService() {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The inner listener pauses playback when a call rings or is answered.
        telephonyManager.listen(new RingtonesService(), PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * 播放实例
     *
     * @return MediaPlayer
     */
    public MediaPlayer getMediaPlayer() {
        // Null before the first onPrepared and after release().
        return this.player;
    }

    /**
     * 当前索引
     *
     * @return 索引
     */
    public int getCurrentIndex() {
        // Wraps position into 0..size-1 and stores it, so this call is where prev/next wrap
        // around; with size 5, -1 becomes 4 and 5 becomes 0. prev, next and getDramaSeriesBean
        // call it only when the catalog is non-empty.
        return this.position = (catalog.size() + position) % catalog.size();
    }

    /**
     * 哪个短剧
     *
     * @return 短剧名称
     */
    public String getDramaName() {
        return dramaName;
    }

    /**
     * 哪个短剧
     *
     * @return 短剧id
     */
    public String getDramaId() {
        return dramaId;
    }

    /**
     * 哪个短剧
     *
     * @return 短剧剧集
     */
    public String getDramaSeriesId() {
        // Set by queryIndex on a URL match, or restored from the cache at start-up.
        return dramaSeriesId;
    }

    /**
     * 哪个短剧
     *
     * @return 短剧剧集
     */
    public RadioDramaSeriesBean getDramaSeriesBean() {
        // Null for an empty catalog; otherwise the entry at the wrapped index.
        return catalog.isEmpty() ? null : catalog.get(getCurrentIndex());
    }

    /**
     * 字幕偏移
     *
     * @return 偏移值
     */
    public int getSubtitleSpace() {
        return subtitleSpace;
    }

    /**
     * 播放速度
     */
    public float getSpeed() {
        // Reports normal speed 1.0 when no player exists.
        if (player != null)
            return player.getPlaybackParams().getSpeed();
        return 1.0f;
    }

    /**
     * 播放速度
     *
     * @param speed 播放速度
     */
    public void setSpeed(float speed) {
        // Applied to the current player only; without a player the value is not kept.
        if (player != null) {
            PlaybackParams params = player.getPlaybackParams();
            params.setSpeed(speed);
            player.setPlaybackParams(params);
        }
    }

    /**
     * 播放模式
     *
     * @param mode 模式
     */
    public void setMode(int mode) {
        // Only single-loop maps to MediaPlayer looping; list-loop is handled in onCompletion. The
        // mode is also kept so later players pick it up.
        mediaMode = mode;
        if (player != null) {
            player.setLooping(mode == MediaPlayerFlag.MODE_SINGLE_LOOP);
        }
    }

    /**
     * 是否缓存
     *
     * @return 是否存在剧集id
     */
    public boolean isCacheMedia() {
        // True when a series id is known, from queryIndex or the cache.
        return !dramaSeriesId.isEmpty();
    }

    /**
     * 是否播放
     *
     * @return 播放状态
     */
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * 是否字幕
     *
     * @return 是否字幕
     */
    public boolean isSubtitles() {
        // Reads the current catalog entry's subtitle URL, not the isSubtitles field.
        return getDramaSeriesBean() != null && getDramaSeriesBean().getSubtitleFileUrl() != null;
    }

    /**
     * 字幕文件
     *
     * @param subtitle 字幕文件
     */
    private void writeSubtitles(String subtitle) {
        try {
            // The request runs on OkHttp's threads and ends in onFailure or onResponse; a
            // malformed URL throws here, and then neither callback runs.
            new OkHttpClient().newCall(new Request.Builder().url(subtitle).build()).enqueue(this);
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * 查询索引
     *
     * @param audio 播放地址
     */
    private void queryIndex(String audio) {
        // Linear search by audio URL; the first match wins, and with no match position, series id
        // and current bean stay as they were.
        for (int i = 0; i < catalog.size(); i++) {
            RadioDramaSeriesBean drama = catalog.get(i);
            if (drama.getUrl() != null && drama.getUrl().equals(audio)) {
                this.position = i;
                this.currentDramaSeriesBean = drama;
                // The matched episode's id is what writeBuildCache later saves as dramaSeriesId.
                this.dramaSeriesId = drama.getDramaSeriesId();
                // 状态回调
                if (stateCallback != null)
                    stateCallback.onPlayerData(mediaState, i, dramaName, drama);
                // 服务回调
                if (serviceStateCallback != null)
                    serviceStateCallback.onPlayerData(mediaState, i, dramaName, drama);
                // Listeners receive the state set by the caller, PLAYER_INIT when reached from
                // loads.
                break;
            }
        }
    }

    /**
     * 写入配置
     */
    private void writeMediaListCache() {
        // Each episode is stored as one JSON object; if any put fails, the whole write is skipped,
        // because the cache writes follow the loop.
        try {
            JSONArray catalogBeans = new JSONArray();
            for (RadioDramaSeriesBean s : catalog) {
                catalogBeans.put(new JSONObject()
                        .put("isAllowPlay", s.isAllowPlay())
                        .put("dramaId", s.getDramaId())
                        .put("dramaSeriesId", s.getDramaSeriesId())
                        .put("name", s.getName())
                        .put("coverImgUrl", s.getCoverImgUrl())
                        .put("url", s.getUrl())
                        .put("subtitleFileUrl", s.getSubtitleFileUrl())
                        .put("price", s.getPrice())
                );
            }
            // position is not written here; writeBuildCache saves it while playing.
            cache.write("dramaId", this.dramaId);
            cache.write("dramaSeriesId", this.dramaSeriesId);
            cache.write("dramaName", this.dramaName);
            cache.write("dramaCatalog", catalogBeans.toString());
        } catch (JSONException e) {
        }
    }

    /**
     * 读取配置
     */
    private void readMediaListCache() {
        // Read before the loop so the saved episode can be found and reloaded while the catalog is
        // rebuilt.
        this.position = cache.getInt("position");
        this.dramaName = cache.getString("dramaName");
        this.dramaId = cache.getString("dramaId");
        this.dramaSeriesId = cache.getString("dramaSeriesId");
        try {
            this.catalog.clear();
            // Text that does not parse as a JSON array leaves the catalog empty.
            JSONArray catalogBeans = new JSONArray(cache.getString("dramaCatalog"));
            for (int i = 0; i < catalogBeans.length(); i++) {
                // 对象
                JSONObject s = catalogBeans.getJSONObject(i);
                // Fields are read with opt getters, so a missing key gives false or an empty
                // string instead of an exception.
                RadioDramaSeriesBean drama = new RadioDramaSeriesBean();
                drama.setAllowPlay(s.optBoolean("isAllowPlay"));
                drama.setDramaId(s.optString("dramaId"));
                drama.setDramaSeriesId(s.optString("dramaSeriesId"));
                drama.setName(s.optString("name"));
                drama.setCoverImgUrl(s.optString("coverImgUrl"));
                drama.setUrl(s.optString("url"));
                drama.setSubtitleFileUrl(s.optString("subtitleFileUrl"));
                drama.setPrice(s.optString("price"));
                // Added before loads is called, so queryIndex and the new player's
                // catalog.get(position) can already see this entry.
                this.catalog.add(drama);
                // 如果存在索引
                if (this.position == i)
                    loads(s.optString("url"), s.optString("subtitleFileUrl"));
            }
        } catch (JSONException e) {
        }
    }

    /**
     * 回调方法
     */
    private void callbackState() {
        // Both listeners get the same state, index and mode.
        if (stateCallback != null)
            stateCallback.onPlayerState(this.mediaState, this.position, this.mediaMode);
        // 服务回调
        if (serviceStateCallback != null)
            serviceStateCallback.onPlayerState(this.mediaState, this.position, this.mediaMode);
    }

    /**
     * 回调方法
     *
     * @param duration    媒体时长
     * @param currentTime 当前时间
     */
    private void callbackProgress(long duration, long currentTime) {
        // Progress is sent only to the task listener.
        if (taskCallback != null) {
            taskCallback.onPlayerProgress(duration, currentTime);
        }
    }

    /**
     * writeSubtitles 失败
     *
     * @param call 请求
     * @param e    错误
     */
    @Override
    public void onFailure(Call call, IOException e) {
        // OkHttp calls back off the main thread, so the fallback player is built on the main
        // looper; on failure the episode plays without subtitles.
        handler.post(() -> {
            isSubtitles = false;
            new MediaPlayerBuild(catalog.get(position).getUrl());
        });
    }

    /**
     * writeSubtitles 成功
     *
     * @param call     请求
     * @param response 回应
     * @throws IOException 异常
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Any other status code builds no player.
        if (response.code() == 200) {
            // A fixed file name, so each download overwrites the previous subtitle file.
            File child = new File(folder, "be0a353460f5ccaf16c60d1289e9f56d");
            if (!child.exists()) {
                child.createNewFile();
            }
            // 写入字幕文件
            FileOutputStream fos = new FileOutputStream(child);
            // The body is rewritten by modifySrt before saving.
            fos.write(modifySrt(response.body().string()));
            fos.flush();
            fos.close();
            // Built on the main thread after the file is closed, so prepareSubtitle reads the
            // complete file.
            handler.post(() -> {
                RadioDramaSeriesBean s = catalog.get(position);
                new MediaPlayerBuild(s.getUrl(), child.getPath());
            });
        }
    }

    /**
     * 修改字幕时间格式
     *
     * @param string 字幕字符串
     * @return 字符串
     */
    private byte[] modifySrt(String string) {
        // Each line containing "-->" has its dots turned into commas; for example, "00:00:01.500
        // --> 00:00:03.000" becomes "00:00:01,500 --> 00:00:03,000".
        Matcher matcher = Pattern.compile(".*-->.*").matcher(string);
        while (matcher.find()) {
            String str = matcher.group();
            str = str.replaceAll("\\.", ",");
            string = string.replaceAll(matcher.group(), str);
        }
        // Trimmed and encoded as UTF-8 for writing.
        return string.trim().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * 媒体播放完成
     *
     * @param mp 实例
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // STOP is broadcast first. In list-loop mode, next() loads the following episode and
        // start() sets START, so its onPrepared plays it; other modes stay stopped.
        this.mediaState = MediaPlayerFlag.STATE_STOP;
        // 状态回调
        callbackState();
        // 顺序播放处理
        if (mediaMode == MediaPlayerFlag.MODE_LIST_LOOP && !catalog.isEmpty()) {
            // 播放下一个
            next();
            // 启动播放
            start();
            // 刷新状态
            callbackState();
        }
    }

    /**
     * 音频焦点回调
     *
     * @param focusChange 改变
     */
    @Override
    public void onAudioFocusChange(int focusChange) {

    }

    /**
     * 设置监听
     *
     * @param callback 回调
     * @return 管理器
     */
    public MediaPlayerManager setOnMediaStateCallback(OnMediaStateCallback callback) {
        // The new listener at once gets the current state and episode; the bean is null if
        // queryIndex has not matched yet.
        this.stateCallback = callback;
        if (stateCallback != null) {
            stateCallback.onPlayerState(this.mediaState, this.position, this.mediaMode);
            stateCallback.onPlayerData(this.mediaState, this.position, this.dramaName, this.currentDramaSeriesBean);
        }
        return this;
    }

    /**
     * 设置监听
     *
     * @param callback 回调
     * @return 管理器
     */
    @Deprecated
    public MediaPlayerManager setServiceStateCallback(OnMediaStateCallback callback) {
        // Same immediate replay for the service listener.
        this.serviceStateCallback = callback;
        if (serviceStateCallback != null) {
            serviceStateCallback.onPlayerState(this.mediaState, this.position, this.mediaMode);
            serviceStateCallback.onPlayerData(this.mediaState, this.position, this.dramaName, this.currentDramaSeriesBean);
        }
        return this;
    }


    /**
     * 设置监听
     *
     * @param callback 回调
     * @return 管理器
     */
    public MediaPlayerManager setOnMediaTaskCallback(OnMediaTaskCallback callback) {
        // Sends one progress snapshot right away when a player exists.
        this.taskCallback = callback;
        if (player != null && callback != null)
            callbackProgress(player.getDuration(), player.getCurrentPosition());
        return this;
    }

    /**
     * RingtonesService
     */
    private class RingtonesService extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String number) {
            // Ringing or an answered call pauses through the manager, so mediaState also becomes
            // PAUSE; idle does not resume playback.
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (player != null && isPlaying())
                        pause();
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    break;
            }
        }
    }

    /**
     * 实例化媒体播放
     */
    private class MediaPlayerBuild extends MediaPlayer implements MediaPlayer.OnPreparedListener {

        /**
         * Volatile because the worker threads read it while the main thread changes it.
         */
        private volatile int state = MediaPlayerFlag.STATE_PAUSE;
        /**
         * Captured from catalog[position] when constructed; its series id is the cache key for
         * saved progress.
         */
        private RadioDramaSeriesBean drama = catalog.get(position);
        /**
         * Start times in the same order as subtitleObject, used by indexOfSubtitle.
         */
        private ArrayList<Integer> subtitleTime = new ArrayList<Integer>();
        private ArrayList<MediaSubtitle> subtitleObject = new ArrayList<MediaSubtitle>();
        /**
         * The last subtitle line saved; the subtitle thread sends its text.
         */
        private MediaSubtitle oldMediaSub = null;

        /**
         * 无字幕
         *
         * @param audio 媒体资源
         */
        public MediaPlayerBuild(@Nullable String audio) {
            this(audio, null);
        }

        /**
         * 实例播放对象
         *
         * @param audio    资源
         * @param subtitle 字幕
         */
        public MediaPlayerBuild(@Nullable String audio, String subtitle) {
            // Resets, sets the URL-decoded source, parses subtitles and prepares synchronously; an
            // IOException broadcasts STOP instead.
            try {
                // 状态初始化
                this.reset();
                // 加载资源
                this.setDataSource(URLDecoder.decode(audio, "UTF-8"));
                // 读取字幕
                if (subtitle != null)
                    prepareSubtitle(subtitle);
                // 准备资源
                this.prepare();
                // 循环模式
                this.setLooping(mediaMode == MediaPlayerFlag.MODE_SINGLE_LOOP);
                // 设置准备监听
                this.setOnPreparedListener(this);
            } catch (IOException e) {
                mediaState = MediaPlayerFlag.STATE_STOP;
                callbackState();
            }
        }

        /**
         * start
         *
         * @throws IllegalStateException 异常
         */
        @Override
        public void start() throws IllegalStateException {
            // The state mirrors the player so the worker threads know when to report.
            this.state = MediaPlayerFlag.STATE_START;
            super.start();
        }

        /**
         * pause
         *
         * @throws IllegalStateException 异常
         */
        @Override
        public void pause() throws IllegalStateException {
            // PAUSE makes both worker loops skip work without ending.
            this.state = MediaPlayerFlag.STATE_PAUSE;
            super.pause();
        }

        /**
         * stop
         *
         * @throws IllegalStateException 异常
         */
        @Override
        public void stop() throws IllegalStateException {
            // STOP ends both worker loops.
            this.state = MediaPlayerFlag.STATE_STOP;
            super.stop();
        }

        /**
         * release
         */
        @Override
        public void release() {
            // RELEASE and the cleared lists end the worker loops for this instance.
            this.state = MediaPlayerFlag.STATE_RELEASE;
            this.subtitleObject.clear();
            this.subtitleTime.clear();
            super.release();
            // 建议回收内存
            System.gc();
        }

        /**
         * 播放缓存
         *
         * @param mediaSubtitle 字幕
         */
        private void writeBuildCache(MediaSubtitle mediaSubtitle) {
            // A null argument keeps the previous subtitle, so progress can be saved without
            // changing it.
            try {
                if (mediaSubtitle != null)
                    this.oldMediaSub = mediaSubtitle;
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("looping", mediaMode == MediaPlayerFlag.MODE_SINGLE_LOOP);
                jsonObject.put("speed", speed());
                jsonObject.put("duration", getDuration());
                jsonObject.put("progress", getCurrentPosition());
                // Built from oldMediaSub.toString(), or an empty object when there is none.
                jsonObject.put("mediaSub", new JSONObject(this.oldMediaSub == null ? "{}" : this.oldMediaSub.toString()));
                // Stored under the episode's series id, so each episode keeps its own progress.
                cache.write(drama.getDramaSeriesId(), jsonObject.toString());
                cache.write("position", position);
                cache.write("dramaSeriesId", dramaSeriesId);
            } catch (JSONException e) {
            }
        }

        /**
         * 播放上次缓存
         */
        private void readBuildCache() {
            try {
                // A missing or unparsable entry is skipped, leaving playback at the start.
                JSONObject jsonObject = new JSONObject(cache.getString(drama.getDramaSeriesId()));
                if (!jsonObject.isNull("mediaSub")) {
                    JSONObject obj = jsonObject.getJSONObject("mediaSub");
                    this.oldMediaSub = new MediaSubtitle(
                            obj.optInt("start"),
                            obj.optInt("end"),
                            obj.optString("subtitle")
                    );
                }
                // Resumes at the saved millisecond position, or 0 when none was saved.
                seekTo(jsonObject.optInt("progress"));
            } catch (JSONException e) {
            }
        }

        /**
         * @return float
         */
        private float speed() {
            return getPlaybackParams().getSpeed();
        }

        /**
         * @param path 字幕路径
         */
        private void prepareSubtitle(String path) {
            // Pairs each timing line with the single line after it; for example, "00:00:01,000 -->
            // 00:00:02,500\nHello\n" gives the time range and "Hello". Further text lines of a cue
            // are not captured.
            this.subtitleObject.clear();
            Matcher matcher = Pattern.compile("(.*-->.*)\\n(.*)\\n").matcher(readSubFile(path));
            if (matcher.find()) {
                createObject(matcher.group(1), matcher.group(2));
            }
            while (matcher.find()) {
                createObject(matcher.group(1), matcher.group(2));
            }
        }

        /**
         * @param path 字幕路径
         * @return 字符串
         */
        private String readSubFile(String path) {
            // Lines are trimmed and rejoined with "\n", so the file's own line endings do not
            // affect the regex; an I/O error returns "" and yields no subtitles.
            try {
                StringBuilder build = new StringBuilder();
                InputStream inputStream = new FileInputStream(new File(path));
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String line = "";
                while ((line = bufferedReader.readLine()) != null) {
                    build.append(line.trim() + "\n");
                }
                inputStream.close();
                return build.toString();
            } catch (IOException e) {
                return "";
            }
        }

        /**
         * 创建对象
         *
         * @param timeString 时间
         * @param text       文本
         */
        private void createObject(String timeString, String text) {
            if (timeString != null) {
                // Both sides of the arrow are converted by Time to mseconds; the start time is
                // also kept in subtitleTime.
                String[] timeA = timeString.split(" --> ");
                int time1 = new Time(timeA[0]).mseconds;
                int time2 = new Time(timeA[1]).mseconds;
                this.subtitleObject.add(new MediaSubtitle(time1, time2, text));
                this.subtitleTime.add(time1);
            }
        }

        /**
         * @param time 时间
         * @return 最后一个开始时间不大于 time 的字幕索引
         */
        private int indexOfSubtitle(int time) {
            // Keeps the last index whose start is not after time; with starts [0, 2000, 5000] and
            // time 3000 it returns 1, and a time before the first start gives -1.
            int index = -1;
            for (int i = 0; i < this.subtitleTime.size(); i++) {
                if (this.subtitleTime.get(i) <= time)
                    index = i;
            }
            return index;
        }

        /**
         * 准备完毕
         *
         * @param mediaPlayer 播放对象
         */
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            // Makes this instance the manager's player, then restores saved progress and hooks up
            // completion.
            player = (MediaPlayerBuild) mediaPlayer;
            // 读取上次播放缓存
            readBuildCache();
            // 初始化监听
            mediaPlayer.setOnCompletionListener(MediaPlayerManager.this);
            // 立即播放
            if (mediaState == MediaPlayerFlag.STATE_START) {
                // Auto-starts only if start() or onCompletion set START before preparation
                // finished.
                this.state = MediaPlayerFlag.STATE_START;
                mediaPlayer.start();
            }
            callbackState();
            // 启动回调
            callbackProgress(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
            // 进度回调
            new Thread(() -> {
                // The progress thread reports and saves progress on each pass while playing, stops
                // on STOP or RELEASE, and keeps looping without work while paused.
                while (this.state != MediaPlayerFlag.STATE_RELEASE) {
                    if (this.state == MediaPlayerFlag.STATE_STOP)
                        break;
                    if (this.state == MediaPlayerFlag.STATE_PAUSE)
                        continue;
                    try {
                        // Getter calls on a player in the wrong state throw IllegalStateException;
                        // that pass is skipped.
                        callbackProgress(getDuration(), getCurrentPosition());
                        writeBuildCache(null);
                    } catch (IllegalStateException e) {
                    }
                }
            }).start();
            // 是否播放字幕
            if (isSubtitles) {
                // 字幕服务
                new Thread(() -> {
                    // The subtitle thread runs only with parsed lines and a task listener set; the
                    // lookup uses position minus 50 plus the offset, so at 10000 ms with offset 0
                    // it searches 9950.
                    while (this.state != MediaPlayerFlag.STATE_RELEASE) {
                        if (this.state == MediaPlayerFlag.STATE_STOP)
                            break;
                        if (this.state == MediaPlayerFlag.STATE_PAUSE)
                            continue;
                        if (this.subtitleObject.isEmpty())
                            continue;
                        // 未设置回调时跳过
                        if (taskCallback == null)
                            continue;
                        // 查询索引
                        int index = indexOfSubtitle(
                                getCurrentPosition() - 50 + subtitleSpace
                        );
                        // Sends the line saved on an earlier pass, so a newly matched line is
                        // shown one pass later.
                        if (this.oldMediaSub != null)
                            taskCallback.onPlayerSubtitle(this.oldMediaSub.text());
                        // -1 means playback is before the first line, and nothing is saved.
                        if (index != -1) {
                            // 写入缓存
                            this.writeBuildCache(this.subtitleObject.get(index));
                        }
                    }
                }).start();
            }
        }
    }

}
