/*
 * Shows the downloads stored in ObjectBox as a list, lets the user delete one or all of them along
 * with their local files, and starts playback of a tapped item. getLocalDate re-reads the stored
 * downloads after each deletion and on each download-status event, and switches between the empty
 * view and the list. A tap stores the item and requests its series detail. Only when that detail
 * allows playback does chooseSeriesV2 either jump to the item already in the PlayManager queue or
 * fetch the drama detail. The drama-detail and play-list results are each turned into Music
 * records, saved, and played from the index whose dramaSeriesId matches the dramaSeriesId field.
 */
package com.velvador.ui.user

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.DownMusicBean
import com.velvador.bean.Music
import com.velvador.databinding.ActivityDownManngerMainBinding
import com.velvador.eventViewModel
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemChildClickListener
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ext.showMusicBottom
import com.velvador.musicplayer.PlayManager
import com.velvador.objectbox.ObjectBox
import com.velvador.ui.adapter.DownManagerListAdapter
import com.velvador.ui.main.MainActivity
import com.velvador.utils.CacheUtil
import com.velvador.viewmodel.request.RequestHomeModel
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class DownManagerListActivity : BaseActivity<BaseViewModel, ActivityDownManngerMainBinding>() {

    private val mAdapter by lazy { DownManagerListAdapter() }
    private val requestHomeModel by lazy { RequestHomeModel() }
    /**
     * Set on each item tap and read when the series-detail result arrives, so that result must
     * follow a tap or the lateinit access throws.
     */
    private lateinit var downMusicBean: DownMusicBean
    /**
     * Built in chooseSeriesV2 as mid followed by title and handed to PlayManager.play with a new
     * queue; it stays empty until that method fetches a drama.
     */
    private var pid = ""
    /**
     * Holds the tapped item's mid and picks the start index when a drama detail or play list
     * result is turned into a queue.
     */
    private var dramaSeriesId = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        mDatabind.rvDown.init(LinearLayoutManager(this), mAdapter)
        getLocalDate()
        
        mDatabind.tvAllDelete.setOnClickListener {
            if (mAdapter.data.isEmpty()) return@setOnClickListener
            // The records are removed first; the loop below still reads the file paths from the
            // in-memory adapter list.
            ObjectBox.deleteDownMusicByList(mAdapter.data)
            val musicList = ObjectBox.queryMusicList()//播放歌曲
            mAdapter.data.forEach { downMusicBean ->
                deleteLocalFile(File(downMusicBean.lyric ?: ""))
                // Matched by mid against the stored Music list; if that query returns null, no
                // Music record is touched.
                val findMusic = musicList?.find { music ->
                    music.mid == downMusicBean.mid
                }
                findMusic?.let {
                    // The matching Music record's lyric field may also hold a local file path.
                    // Clearing that field afterwards means a later lookup no longer finds a local
                    // path.
                    deleteLocalFile(File(findMusic.lyric ?: ""))
                    findMusic.lyric = ""
                    ObjectBox.updateMusic(findMusic)
                }
            }
            ToastUtils.showShort("删除成功")
            // 发送通知
            eventViewModel.deleteLocalFileSuccessEvent.value = mAdapter.data
            // Refreshes the screen; with no downloads left, this shows the empty view.
            getLocalDate()
        }

        mAdapter.setNbOnItemClickListener { _, _, position ->
            val downMusicBean = mAdapter.data[position]
            // Kept in a field so the series-detail observer can pass the same bean to
            // chooseSeriesV2.
            this.downMusicBean = downMusicBean
            dramaSeriesId = downMusicBean.mid ?: ""
            // The answer arrives in the dramaSeriesDetailResult observer, which reads the two
            // fields just set.
            requestHomeModel.dramaSeriesDetail(dramaSeriesId)
        }

        mAdapter.setNbOnItemChildClickListener { _, view, position ->
            val downMusicBean = mAdapter.data[position]
            if (view.id == R.id.item_down_manager_delete_icon) {
                // Files and Music records are touched only when the database delete reports
                // success; on false nothing happens, not even a toast.
                if (ObjectBox.deleteDownMusic(downMusicBean)) {
                    deleteLocalFile(File(downMusicBean.lyric ?: ""))
                    val musicList = ObjectBox.queryMusicList()//播放歌曲
                    val findMusic = musicList?.find { music ->
                        music.mid == downMusicBean.mid
                    }
                    findMusic?.let {
                        // In this path the Music record's lyric is cleared and saved without
                        // deleting a file at that path.
                        findMusic.lyric = ""
                        ObjectBox.updateMusic(findMusic)
                    }
                    // The deletion event always carries a list, so a single deletion is wrapped in
                    // a one-element list.
                    val list = arrayListOf<DownMusicBean>()
                    list.add(downMusicBean)
                    // 发送通知
                    eventViewModel.deleteLocalFileSuccessEvent.value = list
                    ToastUtils.showShort("删除成功")
                    getLocalDate()
                }
            }
        }


        // Shows the bottom player bar in vBot after a 200 ms delay posted on that view.
        mDatabind.vBot.postDelayed({
            showMusicBottom(mDatabind.vBot)
        }, 200)

    }

    private fun getLocalDate() {
        val downMusicList = ObjectBox.queryDownMusicList()
        // An empty result only switches visibility; the adapter's list is replaced only in the
        // non-empty branch.
        if(downMusicList.isEmpty()) {
            mDatabind.llEmpty.visibility = View.VISIBLE
            mDatabind.rvDown.visibility = View.GONE
        }else {
            mDatabind.llEmpty.visibility = View.GONE
            mDatabind.rvDown.visibility = View.VISIBLE
            mAdapter.setList(downMusicList)
        }
    }

    private fun deleteLocalFile(file: File) {
        FileUtils.delete(file)
    }

    override fun initData() {

    }

    /**
     * Does nothing unless the user is logged in and the bean allows play. If an entry with the
     * same mid is already queued, playback jumps to it with the saved position reset to 0.
     * Otherwise it shows loading and requests the album's drama detail, whose observer builds and
     * plays a new queue.
     */
    fun chooseSeriesV2(seriesBean: DownMusicBean) {
        if (CacheUtil.isLogin() && seriesBean.isAllowPlay) {
            // 是否在播放列表
            var flag = false
            var position = 0
            PlayManager.getPlayList()?.let { list ->
                for (i in PlayManager.getPlayList().indices) {
                    if (PlayManager.getPlayList()[i].mid == seriesBean.mid) {
                        flag = true
                        position = i
                    }
                }
            }
            if (flag) {
                CacheUtil.savePosition(0L)
                PlayManager.play(position)
            } else {
                showLoading("")
                pid = seriesBean.mid + seriesBean.title
                // albumId must be non-null here, or the !! throws before loading is dismissed.
                requestHomeModel.dramaDetail(dramaId = seriesBean.albumId!!)
                dramaSeriesId = seriesBean.mid ?: ""
            }
        }
    }

    override fun createObserver() {
        // 下载状态变化后刷新列表
        eventViewModel.downDramaStatusEvent.observeInActivity(this){
            // Any download-status change reloads the list from the database.
            getLocalDate()
        }
        requestHomeModel.addPlayListResult.observe(this) { resultState ->
            parseState(resultState, {
                // Only a true result reloads the play list, which is handled by the
                // getPlayListResult observer below.
                if(it) {
                    requestHomeModel.getPlayList()
                }
            }, {})
        }

        requestHomeModel.dramaDetailResult.observe(this) { resultState ->
            parseState(resultState, {
                val musicList = arrayListOf<Music>()
                // A play path of 1 selects series.url for each Music; any other value selects
                // spareUrl.
                val playPath = CacheUtil.getPlayPath()//播放线路
                var position = 0
                // position stays 0 when no series matches and takes the last match otherwise; ids
                // [a, b, c] with dramaSeriesId b give 1. A null dramaSeriesList throws at !!.
                it.dramaSeriesList!!.forEachIndexed { index, series ->
                    if (series.dramaSeriesId == dramaSeriesId) {
                        position = index
                    }
                    val music = Music(
                        "online",
                        0,
                        series.dramaSeriesId,
                        null,
                        null,
                        series.name,
                        null,
                        null,
                        null,
                        series.dramaId,
                        0,
                        0,
                        false,
                        false,
                        if (playPath == 1) series.url else series.spareUrl,
                        null,
                        series.m3u8,
                        series.coverImgUrl,
                        series.coverImgUrl,
                        null,
                        0,
                        null,
                        0,
                        listenPermission = series.listenPermission,
                        isAllowPlay = series.isAllowPlay
                    )
                    musicList.add(music)
                }

                ObjectBox.saveMusicList(musicList)
                // pid is the value from the latest chooseSeriesV2 call, or empty if none ran.
                PlayManager.play(position, musicList, pid)
                MainActivity.isLoadPlayList = 1
                dismissLoading()
            }, {})
        }
        requestHomeModel.getPlayListResult.observe(this) { resultState ->
            parseState(resultState, {
                val musicList = arrayListOf<Music>()
                val playPath = CacheUtil.getPlayPath()//播放线路
                var position = 0
                // Same mapping as for the drama detail, applied directly to the returned list.
                it.forEachIndexed { index, series ->
                    if (series.dramaSeriesId == dramaSeriesId) {
                        position = index
                    }
                    val music = Music(
                        "online",
                        0,
                        series.dramaSeriesId,
                        null,
                        null,
                        series.name,
                        null,
                        null,
                        null,
                        series.dramaId,
                        0,
                        0,
                        false,
                        false,
                        if (playPath == 1) series.url else series.spareUrl,
                        null,
                        series.m3u8,
                        series.coverImgUrl,
                        series.coverImgUrl,
                        null,
                        0,
                        null,
                        0,
                        listenPermission = series.listenPermission,
                        isAllowPlay = series.isAllowPlay
                    )
                    musicList.add(music)
                }

                ObjectBox.saveMusicList(musicList)
                // Plays from the matched index, tagged with the pid from the latest chooseSeriesV2
                // call.
                PlayManager.play(position, musicList, pid)
                MainActivity.isLoadPlayList = 1
                dismissLoading()
            }, {})
        }

        requestHomeModel.dramaSeriesDetailResult.observe(this) { resultState ->
            parseState(resultState, {
                // The server's permission is checked here, and chooseSeriesV2 then checks the
                // bean's own isAllowPlay flag as well.
                if(it.isAllowPlay) {
                    chooseSeriesV2(downMusicBean)
                }else {
                    ToastUtils.showShort("无播放权限")
                }
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
                // A failed detail request shows the error message and closes the screen.
                finish()
            })
        }
    }
}
