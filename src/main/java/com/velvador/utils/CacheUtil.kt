package com.velvador.utils

import com.tencent.mmkv.MMKV

/**
 * Description:  MMKV存储
 */
object CacheUtil {

    private const val KEY_MUSIC_ID = "music_id"
    private const val KEY_PLAY_MODE = "play_mode"
    private const val KEY_PLAY_POSITION = "play_position"
    private const val KEY_POSITION = "position"

    fun getToken(): String? {
        // Every accessor opens the same "app" instance by ID, so all keys here share one store and
        // must not collide.
        val mmKv = MMKV.mmkvWithID("app")
        return mmKv.decodeString("token")
    }

    // The car-download setting: "1" asks before caching without Wi-Fi. No screen writes it yet.
    fun getIsOpenCarDownload(): String? = MMKV.mmkvWithID("app").decodeString("isOpenCarDownload")

    // The same token as a property: the older network chain sends it and clears it when it runs out.
    var token: String?
        @JvmName("tokenValue") get() = getToken()
        set(value) {
            MMKV.mmkvWithID("app").encode("token", value)
        }

    //获取用户id
    fun getUserId(): String? {
        val mmKv = MMKV.mmkvWithID("app")
        return mmKv.decodeString("userId")
    }

    // The same id as a property, read and written by the screens and Bugly's setup.
    var userId: String?
        @JvmName("userIdValue") get() = getUserId()
        set(value) {
            MMKV.mmkvWithID("app").encode("userId", value)
        }


    /**
     * 保存播放模式
     * @param mode 播放模式
     */
    fun savePlayMode(mode: Int) {
        MMKV.mmkvWithID("app").encode(KEY_PLAY_MODE, mode)
    }

    /**
     * 获取播放模式
     */
    fun getPlayMode(): Int {
        // Returns 0 when no mode has been saved yet, so 0 is also the mode used on first launch.
        return MMKV.mmkvWithID("app").decodeInt(KEY_PLAY_MODE, 0)
    }

    /**
     * 保存当前播放歌曲ID
     */
    fun saveCurrentSongId(music_id: String) {
        MMKV.mmkvWithID("app").encode(KEY_MUSIC_ID, music_id)
    }

    /**
     * 设置播放位置
     */
    fun setPlayPosition(play_position: Int) {
        MMKV.mmkvWithID("app").encode(KEY_PLAY_POSITION, play_position)
    }

    /**
     * 获取播放位置
     */
    fun getPlayPosition(): Int {
        return MMKV.mmkvWithID("app").decodeInt(KEY_PLAY_POSITION, 0)
    }

    /**
     * 获取位置
     */
    fun getPosition(): Long {
        // Nothing in this object writes this key; it is only read here and cleared by
        // resetOnlinePlaybackState.
        return MMKV.mmkvWithID("app").decodeLong(KEY_POSITION, 0)
    }

    /**
     * 清除在线播放状态
     */
    fun resetOnlinePlaybackState() {
        // Clears the song id and both position keys together, so a later read finds no
        // half-restored online playback; the play mode is kept.
        MMKV.mmkvWithID("app")
            .removeValuesForKeys(arrayOf(KEY_MUSIC_ID, KEY_PLAY_POSITION, KEY_POSITION))
    }



    fun getMemberIdentity(): String? {
        return MMKV.mmkvWithID("app").decodeString("memberIdentity")
    }
}
