/*
 * Starts a download of one drama episode inside the view model's coroutine scope and saves it as
 * an .mp3 named after the episode id. On success the saved path is written into the bean, and the
 * bean is then posted to downDramaResult on the activity's UI thread, while progress is only
 * logged.
 */
package com.velvador.viewmodel.request

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.velvador.bean.RadioDramaSeriesBean
import java.io.File
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.download.DownLoadManager
import me.hgj.jetpackmvvm.ext.download.OnDownLoadListener

fun RequestHomeModel.downDrama(bean : RadioDramaSeriesBean, file : File, activity: AppCompatActivity){
    viewModelScope.launch {
    // The episode id serves as both download key and file stem, so id 42 gives key "42" and name
    // "42.mp3"; a null url is passed as an empty string.
    DownLoadManager.downLoad(bean.dramaSeriesId.toString(),bean.url?:"",file.absolutePath,"${bean.dramaSeriesId}.mp3", false, object : OnDownLoadListener{
        override fun onDownLoadError(key: String, throwable: Throwable) {

        }

        override fun onDownLoadPause(key: String) {

        }

        override fun onDownLoadPrepare(key: String) {

        }

        override fun onDownLoadSuccess(
            key: String,
            path: String,
            size: Long
        ) {
            Log.e("-----下载成功",path)
            bean.localURl = path
            // The result is set from inside runOnUiThread because this callback is not assumed to
            // run on the main thread.
            activity.runOnUiThread {
                downDramaResult.value = bean
            }
        }

        override fun onUpdate(
            key: String,
            progress: Int,
            read: Long,
            count: Long,
            done: Boolean
        ) {
            Log.e("-----下载进度",progress.toString())
        }

    } )
    }

}
