package com.velvador.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.velvador.bean.Music
import com.velvador.musicplayer.PlaybackAccessGuard
import com.velvador.ui_v2.home.bean.DetailChapterItemBean
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.DanmakuFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Media helpers of the players and uploads: chapters to a play queue, pictures to files, video
 * covers, danmakus and progress.
 */
object MediaUtil {

    /**
     * One online entry for each chapter of a work, in order. No address or grant is copied: the
     * playback authorization gives them when a chapter is played.
     */
    @JvmStatic
    fun toMusicList(businessName: String?, chapters: List<DetailChapterItemBean>): MutableList<Music> =
        chapters.mapTo(ArrayList()) { chapter ->
            Music().apply {
                type = PlaybackAccessGuard.DRAMA_ONLINE_TYPE
                isOnline = true
                mid = chapter.chapterId?.toString()
                albumId = chapter.businessId?.toString()
                album = businessName
                title = chapter.chapterName
                coverUri = chapter.coverImgUrl
                coverBig = chapter.coverImgUrl
                trackNumber = chapter.chapterNum?.toInt() ?: 0
                duration = chapter.duration ?: 0L
                listenPermission = chapter.permission ?: 0
            }
        }

    /**
     * Writes the bitmap as PNG to the file; the file, or null when it could not be written.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, file: File): File? {
        if (bitmap == null) return null
        file.parentFile?.mkdirs()
        return try {
            FileOutputStream(file).use { if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) file else null }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * The first frame of a video (a link or a local path), or null when it can't be read.
     */
    @JvmStatic
    fun generateVideoCover(context: Context, url: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            if (url.startsWith("http")) retriever.setDataSource(url, HashMap())
            else retriever.setDataSource(context, Uri.parse(url))
            retriever.frameAtTime
        } catch (e: RuntimeException) {
            null
        } finally {
            try {
                retriever.release()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * A danmaku the user just sent, shown at the playing position (ms).
     */
    @JvmStatic
    fun generateDanmaku(factory: DanmakuFactory, position: Long, text: String?): BaseDanmaku =
        factory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL).apply {
            this.text = text
            padding = 2
            priority = 0
            isLive = true
            setTime(position)
            textSize = 36f
            textColor = Color.WHITE
        }

    /**
     * How far current is through total, from 0 to 1; 0 when total is not positive.
     */
    @JvmStatic
    fun toMusicProgressRatio(total: Long, current: Long): Float =
        if (total <= 0) 0f else (current.toFloat() / total).coerceIn(0f, 1f)
}
