/*
 * Exposes the notice and file-upload endpoints to screens as a view model. Each public method
 * passes a suspend block that calls v2ApiService to the BaseViewModel request helper, along with
 * the LiveData field of the same name. The helper runs the call and delivers its outcome as a
 * ResultState into that field. Screens observe these fields rather than reading return values, so
 * calling a method again replaces the earlier state in its field.
 */
package com.velvador.ui_v2.message

import androidx.lifecycle.MutableLiveData
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.bean.FilesUpdateBean
import com.velvador.ui_v2.message.bean.NoticeUploadBean
import com.velvador.ui_v2.message.bean.SysNoticeBean
import com.velvador.ui_v2.message.bean.TableDataInfoSysNoticePublicBean
import com.velvador.util.FilesUtil
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 公告、系统消息相关接口
 */
class ActiveRequest : BaseViewModel() {

    val v2NoticeList = MutableLiveData<ResultState<TableDataInfoSysNoticePublicBean>>() //系统公告列表（公开）



    val v2Notice = MutableLiveData<ResultState<SysNoticeBean>>() //系统公告信息

    val v2NoticeRead = MutableLiveData<ResultState<Boolean>>() //公告阅读

    val v2UploadFile = MutableLiveData<ResultState<FilesUpdateBean>>() //用户上传文件到服务器

    val v2NoticeUpload = MutableLiveData<ResultState<Boolean>>() //投稿作品、封面图、简介

    val v2NoticeDownloadCallback = MutableLiveData<ResultState<Boolean>>() //下载作品回调


    /**
     * 系统公告列表（公开）
     */
    fun v2NoticeList(pageNum: Int, pageSize: Int) {
        request(
            {
                // Both paging values are sent as strings in one map under the keys pageNum and
                // pageSize. For example, page 2 with 10 rows sends "2" and "10".
                val hashMap = HashMap<String, String>()
                hashMap["pageNum"] = pageNum.toString()
                hashMap["pageSize"] = pageSize.toString()
                v2ApiService.v2NoticeList(hashMap)
            },
            v2NoticeList
        )
    }

    /**
     * 公告阅读
     */
    fun v2NoticeRead(noticeId: Long) {
        request(
            {
                v2ApiService.v2NoticeRead(noticeId)
            },
            v2NoticeRead
        )
    }

    /**
     * 系统公告信息
     */
    fun v2Notice(noticeId: Long) {
        request(
            {
                // The detail call takes the id as text, unlike the read and download-callback
                // calls, which pass the Long directly.
                v2ApiService.v2Notice(noticeId.toString())
            },
            v2Notice
        )
    }

    /**
     * 用户上传文件到服务器
     */
    fun v2UploadFile(files: File) {
        request(
            {
                // The media type comes from FilesUtil's mapping for this file. OkHttp streams the
                // file from disk when the request is written, not here.
                val fileBody = files.asRequestBody(FilesUtil.toFileMediaType(files).toMediaType())
                val filePart = MultipartBody.Part.createFormData("file", files.name, fileBody)
                v2ApiService.v2UploadFile(filePart)
            },
            v2UploadFile
        )
    }

    /**
     * 投稿作品、封面图、简介
     */
    fun v2NoticeUpload(noticeId: Long,ossIds:String,remark:String) {
        request(
            {
                v2ApiService.v2NoticeUpload(NoticeUploadBean(noticeId,ossIds,remark))
            },
            v2NoticeUpload
        )
    }

    /**
     * 下载作品回调
     */
    fun v2NoticeDownloadCallback(id:Long) {
        request(
            {
                v2ApiService.v2NoticeDownloadCallback(id)
            },
            v2NoticeDownloadCallback
        )
    }

}
