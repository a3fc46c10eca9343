/*
 * Downloads one drama episode like downDrama, but with a caller-chosen file extension and no
 * activity. When the download succeeds, the bean receives the saved path. It is then posted on the
 * UI thread through ThreadUtils to downDramaResult and to the status and success events of the
 * app-wide event view model, so observers outside this view model also see it.
 */
package com.velvador.viewmodel.request

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ThreadUtils
import com.velvador.MyApplication
import com.velvador.bean.RadioDramaSeriesBean
import java.io.File
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.download.DownLoadManager
import me.hgj.jetpackmvvm.ext.download.OnDownLoadListener

fun RequestHomeModel.downDramaToLocal(bean : RadioDramaSeriesBean, file : File, extension : String){
    viewModelScope.launch {
    // With dramaSeriesId 7 and extension "m4a", the key is "7" and the file name is "7.m4a"; a
    // null url becomes an empty string.
    DownLoadManager.downLoad(bean.dramaSeriesId.toString(),bean.url?:"",file.absolutePath,"${bean.dramaSeriesId}.$extension", false, object : OnDownLoadListener{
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
            Log.e("-----service下载成功",path)
            // The path is stored before posting so every observer receives a bean that already
            // points at the local file.
            bean.localURl = path
            ThreadUtils.runOnUiThread{
                downDramaResult.value = bean
                MyApplication.eventViewModel.downDramaStatusEvent.value = bean
                MyApplication.eventViewModel.downDramaSuccessEvent.value = bean
            }

        }

        override fun onUpdate(
            key: String,
            progress: Int,
            read: Long,
            count: Long,
            done: Boolean
        ) {
            Log.e("-----service下载进度",progress.toString())
        }

    } )
    }

}
