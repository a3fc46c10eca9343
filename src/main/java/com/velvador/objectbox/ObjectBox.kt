/*
 * Keeps one ObjectBox store and gives typed access to music, download, search-history, watch and
 * host records. init must run before any other call: the boxes are lateinit, and among the
 * accessors only queryMusicList checks isInitialized. Every music read and write goes through two
 * steps. First the chapter type is normalized through PlaybackAccessGuard. Then clearOnlineGrant
 * strips the playback grant from online entries. saveMusicList rebuilds the whole music table and
 * copies lyrics from download records that share a mid.
 */
package com.velvador.objectbox

import android.content.Context

import com.velvador.bean.DownMusicBean
import com.velvador.bean.HostBean
import com.velvador.bean.Music
import com.velvador.bean.Music_
import com.velvador.bean.MyObjectBox
import com.velvador.bean.SearchHistoryBean
import com.velvador.bean.SearchHistoryBean_
import com.velvador.bean.WatchDramaBean
import com.velvador.musicplayer.PlaybackAccessGuard
import com.velvador.utils.CacheUtil

import io.objectbox.Box
import io.objectbox.BoxStore

import java.io.File

object ObjectBox {

    lateinit var boxStore: BoxStore
    private lateinit var musicBox: Box<Music>
    private lateinit var searchHistoryBox: Box<SearchHistoryBean>
    private lateinit var downMusicBox: Box<DownMusicBean>
    private lateinit var watchDramaBeanBox: Box<WatchDramaBean>
    private lateinit var hostBeanBox : Box<HostBean>
    var isInitialized = false
        private set

    fun init(context: Context) {
        // A second call returns early, so the context and directory of the first call stay in use.
        if (isInitialized) {
            return
        }
        // The store lives in a musics folder under the app cache directory.
        boxStore = MyObjectBox.builder()
            .androidContext(context)
            .directory(File(context.cacheDir.path + "/musics"))
            .build()
        searchHistoryBox = boxStore.boxFor(SearchHistoryBean::class.java)
        musicBox = boxStore.boxFor(Music::class.java)
        downMusicBox = boxStore.boxFor(DownMusicBean::class.java)
        watchDramaBeanBox = boxStore.boxFor(WatchDramaBean::class.java)
        hostBeanBox = boxStore.boxFor(HostBean::class.java)
        isInitialized = true
    }

    @JvmStatic
    fun get(): BoxStore = boxStore

    @JvmStatic
    fun saveOrUpdateHostBean(hostBean: HostBean) {
        hostBeanBox.put(hostBean)
    }

    @JvmStatic
    fun getHostList(): MutableList<HostBean> {
        return hostBeanBox.query().build().find()
    }

    @JvmStatic
    fun querySearchHistoryList(): MutableList<String> {
        // Returns only keyword strings, with duplicates collapsed by distinct. The createDateTime
        // ordering is set on the underlying query.
        val properties = searchHistoryBox.query()
            .orderDesc(SearchHistoryBean_.createDateTime)
            .build()
            .property(SearchHistoryBean_.keyWord)
            .distinct()
            .findStrings()
        return properties.toMutableList()
    }

    @JvmStatic
    fun getWatchList(): MutableList<WatchDramaBean> {
        // Loads every watch record and keeps those whose userId matches the current CacheUtil
        // user. Other users' records stay stored but are not returned.
        val watchDramaBeans = watchDramaBeanBox.query().build().find()
        val resultList = ArrayList<WatchDramaBean>()
        for (bean in watchDramaBeans) {
            if (bean.userId == CacheUtil.getUserId()){
                resultList.add(bean)
            }
        }
        return resultList
    }

    @JvmStatic
    fun saveOrUpdateWatch(watchDramaBean: WatchDramaBean) {
        watchDramaBeanBox.put(watchDramaBean)
    }

    fun addSearchHistory(historyBean: SearchHistoryBean) {
        searchHistoryBox.put(historyBean)
    }

    @JvmStatic
    fun cleanSearchHistory() {
        searchHistoryBox.removeAll()
    }

    @JvmStatic
    fun queryMusicList(): MutableList<Music>? {
        // Returns null, not an empty list, when init has not run.
        if (isInitialized) {
            val musicList = musicBox.query().build().find()
            // Set when normalization or grant clearing alters any record, so a read with nothing
            // to repair triggers no write.
            var changed = false
            musicList.forEach { music ->
                val normalizedType = PlaybackAccessGuard.normalizeChapterType(music.type)
                if (music.type != normalizedType) {
                    music.type = normalizedType
                    changed = true
                }
                // Stored online entries must not keep any playback grant
                if (music.isOnline && (
                        music.uri != null ||
                            music.isAllowPlay ||
                            music.trialStatus ||
                            music.trialTime > 0
                        )
                ) {
                    clearOnlineGrant(music)
                    changed = true
                }
            }
            // Writes the repaired records back so stored rows match what callers receive.
            if (changed) {
                musicBox.put(musicList)
            }
            return musicList
        }
        return null
    }

    @JvmStatic
    fun queryDownMusicList(): MutableList<DownMusicBean> {
        return downMusicBox.query().build().find()
    }


    @JvmStatic
    fun saveDownMusicList(musicList: DownMusicBean) {
        downMusicBox.put(musicList)
    }

    /**
     * Scans all download records in order and returns the first whose mid matches, or null if none
     * does.
     */
    fun findDownMusicByMid(mid:String):DownMusicBean? {
        val downMusicList = queryDownMusicList()
        for (music in downMusicList){
            if (music.mid == mid){
                return music
            }
        }
        return null
    }

    fun deleteDownMusic(downMusicBean: DownMusicBean): Boolean = downMusicBox.remove(downMusicBean)
    fun deleteDownMusicByList(downMusicBeans: MutableList<DownMusicBean>) {
        downMusicBox.remove(downMusicBeans)
    }

    @JvmStatic
    fun saveMusicList(musicList: MutableList<Music>) {
        // Empties the table first, so any stored music missing from musicList is gone afterwards.
        musicBox.removeAll()
        // id = 0 lets ObjectBox assign fresh ids
        val persistableMusicList = musicList.map { music ->
            music.copy(id = 0).apply {
                // Acts on copies, so the caller's Music objects keep their type and grant fields.
                type = PlaybackAccessGuard.normalizeChapterType(type)
                if (isOnline) {
                    clearOnlineGrant(this)
                }
            }
        }
        // This runs after clearOnlineGrant. An online entry whose mid matches a download record
        // therefore gets that record's lyric back, even though the grant step nulled it.
        val downMusicList = queryDownMusicList()
        downMusicList.forEach { musicBean ->
            persistableMusicList.find { it.mid == musicBean.mid }?.let { music ->
                music.lyric = musicBean.lyric
            }
        }
        musicBox.put(persistableMusicList)
    }

    @JvmStatic
    fun removeAll() {
        musicBox.removeAll()
    }

    @JvmStatic
    fun updateMusic(music: Music) {
        val persistableMusic = music.copy().apply {
            type = PlaybackAccessGuard.normalizeChapterType(type)
            if (isOnline) {
                clearOnlineGrant(this)
            }
        }
        val mid = persistableMusic.mid
        // For an unsaved copy with a mid, reuse the id of the stored row with that mid so put
        // updates it instead of adding a duplicate. With no match the id stays 0 and a new row is
        // inserted.
        if (persistableMusic.id == 0L && mid != null) {
            val existingMusic = musicBox.query(Music_.mid.equal(mid)).build().findFirst()
            persistableMusic.id = existingMusic?.id ?: 0L
        }
        musicBox.put(persistableMusic)
    }

    /**
     * Nulls the uri, lyric and cover and resets the allow and trial fields. queryMusicList,
     * saveMusicList and updateMusic apply it to online entries.
     */
    private fun clearOnlineGrant(music: Music) {
        music.uri = null
        music.lyric = null
        music.coverUri = null
        music.isAllowPlay = false
        music.trialStatus = false
        music.trialTime = 0L
    }

    @JvmStatic
    fun cleanMusicList() {
        // Same effect as removeAll: deletes every music row.
        musicBox.removeAll()
    }
}
