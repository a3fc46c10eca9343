/*
 * Works through pending drama episode downloads in a background Service that clients cannot bind
 * to. downloadDrama reloads the ObjectBox download records with downStatus 1 and asks
 * RequestHomeModel to fetch the first one. mObserver receives each result: it marks the record 2,
 * copies localURl into lyric on both the download record and the matching music records, posts the
 * bean to eventViewModel, and calls downloadDrama again. That loop continues until no records with
 * status 1 remain. HttpApiService.downServiceConnection is set true in onCreate and false once the
 * queue is empty or the service is destroyed.
 */
package com.velvador.ui.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Observer
import com.velvador.bean.DownMusicBean
import com.velvador.bean.RadioDramaSeriesBean
import com.velvador.eventViewModel
import com.velvador.objectbox.ObjectBox
import com.velvador.utils.HttpApiService
import com.velvador.viewmodel.request.RequestHomeModel

class DramaDownService : Service() {
    private val requestHomeModel by lazy { RequestHomeModel() }
    /**
     * Rebuilt from the database on every downloadDrama call, so its contents after removeAt are
     * replaced on the next pass.
     */
    private val downList = arrayListOf<com.velvador.bean.DownMusicBean>()
    override fun onCreate() {
        super.onCreate()
        HttpApiService.downServiceConnection = true
        // A Service is not a LifecycleOwner, so the observer is registered with observeForever and
        // must be removed in onDestroy.
        requestHomeModel.downDramaResult.observeForever(mObserver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        downloadDrama()
        return super.onStartCommand(intent, flags, startId)

    }

    private val mObserver = Observer<RadioDramaSeriesBean> {
        // A null dramaSeriesId is looked up as an empty id.
        val downMusic = ObjectBox.findDownMusicByMid(it.dramaSeriesId ?: "")
        if (downMusic != null) {
            // Setting status 2 takes the record out of the downStatus == 1 filter, so the next
            // downloadDrama call moves on to another item.
            downMusic.downStatus = 2
            downMusic.lyric = it.localURl
            ObjectBox.saveDownMusicList(downMusic)
        }
        val mMusic = ObjectBox.queryMusicList() ?: mutableListOf()
        mMusic.forEach { mus ->
            if (mus.mid == it.dramaSeriesId) {
                mus.lyric = it.localURl
            }
        }
        ObjectBox.saveMusicList(mMusic)
        eventViewModel.downDramaStatusEvent.value = it
        downList.removeAt(0)
        // Chains the next download from this result; the loop only stops when the filter finds
        // nothing.
        downloadDrama()
    }

    /**
     * 下载剧集
     */
    private fun downloadDrama() {
        // Only records still at status 1 are fetched, in the order the query returns them.
        val list = ObjectBox.queryDownMusicList().filter { it.downStatus == 1 }
        downList.clear()
        downList.addAll(list)
        if (list.isEmpty()) {
            HttpApiService.downServiceConnection = false;
            return
        }
        val downMusic: com.velvador.bean.DownMusicBean = list[0]
        val radioDramaSeriesBean = RadioDramaSeriesBean(
            dramaSeriesId = downMusic.mid,
            dramaId = downMusic.albumId,
            url = downMusic.uri
        )
        requestHomeModel.downDramaToLocal(radioDramaSeriesBean)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        HttpApiService.downServiceConnection = false;
        requestHomeModel.downDramaResult.removeObserver(mObserver)
    }

}
