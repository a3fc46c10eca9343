package com.velvador.utils

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.velvador.bean.UserInfoBean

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
        @JvmName("tokenValue") set(value) = setToken(value)

    fun setToken(token: String?) {
        MMKV.mmkvWithID("app").encode("token", token)
    }

    //获取用户id
    fun getUserId(): String? {
        val mmKv = MMKV.mmkvWithID("app")
        return mmKv.decodeString("userId")
    }

    // The same id as a property, read and written by the screens and Bugly's setup.
    var userId: String?
        @JvmName("userIdValue") get() = getUserId()
        @JvmName("userIdValue") set(value) = setUserId(value)

    fun setUserId(userId: String?) {
        MMKV.mmkvWithID("app").encode("userId", userId)
    }

    // Signed in: set from the member info and cleared on sign-out or when the token runs out.
    fun isLogin(): Boolean = MMKV.mmkvWithID("app").decodeBool("isLogin", false)

    val isLogin: Boolean
        @JvmName("isLoginValue") get() = isLogin()

    fun setIsLogin(isLogin: Boolean?) {
        MMKV.mmkvWithID("app").encode("isLogin", isLogin == true)
    }

    // The member info last read from the server, kept as JSON; an empty one before any is saved.
    fun getUser(): UserInfoBean =
        MMKV.mmkvWithID("app").decodeString("user")?.let { Gson().fromJson(it, UserInfoBean::class.java) }
            ?: UserInfoBean()

    val user: UserInfoBean
        @JvmName("userValue") get() = getUser()

    fun saveUser(user: UserInfoBean) {
        MMKV.mmkvWithID("app").encode("user", Gson().toJson(user))
    }

    fun setMId(mId: String?) {
        MMKV.mmkvWithID("app").encode("mId", mId)
    }

    // The member's own invite code, put after the invite links the screens share.
    fun getInviteId(): String? = MMKV.mmkvWithID("app").decodeString("inviteId")

    fun setInviteId(inviteId: String?) {
        MMKV.mmkvWithID("app").encode("inviteId", inviteId)
    }

    var inviteId: String?
        @JvmName("inviteIdValue") get() = getInviteId()
        @JvmName("inviteIdValue") set(value) = setInviteId(value)

    // The invite page address from the server.
    fun getInviteUrl(): String? = MMKV.mmkvWithID("app").decodeString("inviteUrl")

    fun setInviteUrl(inviteUrl: String?) {
        MMKV.mmkvWithID("app").encode("inviteUrl", inviteUrl)
    }

    val inviteUrl: String?
        @JvmName("inviteUrlValue") get() = getInviteUrl()

    // The invite code this install came with, sent when a token is first asked for.
    fun getOutInviteId(): String? = MMKV.mmkvWithID("app").decodeString("outInviteId")

    fun getH5(): String? = MMKV.mmkvWithID("app").decodeString("h5")

    fun setH5(h5: String?) {
        MMKV.mmkvWithID("app").encode("h5", h5)
    }

    val h5: String?
        @JvmName("h5Value") get() = getH5()

    fun getSiteTitle(): String? = MMKV.mmkvWithID("app").decodeString("siteTitle")

    fun setSiteTitle(siteTitle: String?) {
        MMKV.mmkvWithID("app").encode("siteTitle", siteTitle)
    }

    fun getSiteDesc(): String? = MMKV.mmkvWithID("app").decodeString("siteDesc")

    fun setSiteDesc(siteDesc: String?) {
        MMKV.mmkvWithID("app").encode("siteDesc", siteDesc)
    }

    // Play line 1 or 2, chosen in the path popup.
    fun getPlayPath(): Int = MMKV.mmkvWithID("app").decodeInt("playPath", 1)

    fun setPlayPath(playPath: Int) {
        MMKV.mmkvWithID("app").encode("playPath", playPath)
    }

    fun getKeyboardHeight(): Int = MMKV.mmkvWithID("app").decodeInt("keyboardHeight", 0)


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
    fun savePosition(position: Long) {
        MMKV.mmkvWithID("app").encode(KEY_POSITION, position)
    }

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

    fun setMemberIdentity(memberIdentity: String?) {
        MMKV.mmkvWithID("app").encode("memberIdentity", memberIdentity)
    }

    var memberIdentity: String?
        @JvmName("memberIdentityValue") get() = getMemberIdentity()
        @JvmName("memberIdentityValue") set(value) = setMemberIdentity(value)
}
