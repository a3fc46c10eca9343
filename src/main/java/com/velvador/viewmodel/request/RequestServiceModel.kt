/*
 * Sends backend calls through the framework's request helper and publishes each outcome into a
 * LiveData that the UI observes. Calls that return a single item or perform an action pass their
 * LiveData straight to the helper, which stores the result there as a ResultState. The two paged
 * lists instead use success and failure callbacks to build a ListDataUiState and move their own
 * page counter. Each counter is state shared across calls: a refresh resets it to 1 and each
 * successful page advances it. The upload method builds a multipart part from a file before
 * calling.
 */
package com.velvador.viewmodel.request

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.velvador.bean.NoticeBean
import com.velvador.bean.NoticeTypeBean
import com.velvador.bean.StationMsgBean
import com.velvador.bean.UploadResultBean
import com.velvador.block.base.utils.FilesUtils
import com.velvador.network.ListDataUiState
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class RequestServiceModel : BaseViewModel() {

    //站内信
    val getStationMsgDetailsResult = MutableLiveData<ResultState<StationMsgBean>>()
    /**
     * Page number for the next station-message request. It starts at 1, is reset by a refresh and
     * goes up only after a successful page, so a failed load asks for the same page again on
     * retry.
     */
    var getStationMsgListNo: Int = 1
    val getStationMsgListResult = MutableLiveData<ListDataUiState<StationMsgBean>>()

    //公文
    var getNoticeListNo = 1
    var getNoticeListResult = MutableLiveData<ListDataUiState<NoticeBean>>()

    //公文类型
    val noticeTypeListResult = MutableLiveData<ResultState<ArrayList<NoticeTypeBean>>>()

    //公文详情
    val noticeDetailResult = MutableLiveData<ResultState<NoticeBean>>()

    //一键已读
    val allReadResult = MutableLiveData<ResultState<Boolean>>()

    //上传
    val noticeUploadResult = MutableLiveData<ResultState<Boolean>>()

    //下载回调
    val noticeDownloadCallbackResult = MutableLiveData<ResultState<Boolean>>()

    //上传通用
    val apiOssUpload = MutableLiveData<ResultState<UploadResultBean>>()

    //站内信详情
    fun getStationMsgDetails(msgId: String) {
        request({ apiService.getStationMsgDetails(msgId) }, getStationMsgDetailsResult)
    }


    fun getStationMsgList(isRefresh: Boolean, pageSize: Int = 10) {
        // For example, after two successful loads the counter is 3. A refresh sends pageNum=1 and
        // leaves the counter at 2 once it succeeds.
        getStationMsgListNo = if (isRefresh) 1 else getStationMsgListNo
        val maps: HashMap<String, String> = HashMap()
        maps["pageSize"] = pageSize.toString()
        maps["pageNum"] = getStationMsgListNo.toString()

        //需要处理分页的请求  可以直接调用这个方法来处理 自动分页 替换数据
        request({ apiService.getStationMsgList(maps) }, {
            // On a refresh, hasMore is reported false whatever rows arrive. On a later page it is
            // true whenever that page is non-empty.
            getStationMsgListNo++
            getStationMsgListResult.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = if (isRefresh) false else !it.isEmpty(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.rows
            )
        }, {
            // A failure emits an empty list with the error message and leaves the page counter
            // unchanged.
            getStationMsgListResult.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        }
        )
    }


    /**
     * Uses the same paging scheme as getStationMsgList but with its own counter, so paging one
     * list does not move the other. noticeType is sent on every request.
     */
    fun getNoticeList(isRefresh: Boolean, noticeType: String = "", pageSize: Int = 10) {
        getNoticeListNo = if (isRefresh) 1 else getNoticeListNo
        val maps: HashMap<String, String> = HashMap()
        maps["pageSize"] = pageSize.toString()
        maps["pageNum"] = getNoticeListNo.toString()
        maps["noticeType"] = noticeType
        //需要处理分页的请求  可以直接调用这个方法来处理 自动分页 替换数据
        request({ apiService.getNoticeList(maps) }, {
            //请求成功
            getNoticeListNo++
            getNoticeListResult.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = if (isRefresh) false else !it.isEmpty(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.rows
            )
        }, {
            //请求失败
            getNoticeListResult.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        }
        )
    }


    fun noticeTypeList() {
        request({ apiService.noticeTypeList() }, noticeTypeListResult)
    }

    fun noticeDetail(id: String) {
        request({ apiService.noticeDetail(id) }, noticeDetailResult)
    }


    fun allRead() {
        request({ apiService.allRead() }, allReadResult)
    }

    /**
     * All three values go out as one string map, with ossIds passed through as a single string.
     */
    fun noticeUpload(noticeId: String, ossIds: String, remark: String) {
        val maps: HashMap<String, String> = HashMap()
        maps["noticeId"] = noticeId
        maps["ossIds"] = ossIds
        maps["remark"] = remark
        request({ apiService.noticeUpload(maps) }, noticeUploadResult)
    }

    fun noticeDownloadCallback(id: Long) {
        request({ apiService.noticeDownloadCallback(id) }, noticeDownloadCallbackResult)
    }

    fun apiOssUpload(file: File) {
        // The media type comes from FilesUtils.toFileMediaType, and the request body reads its
        // content from the file itself.
        val fileBody = file.asRequestBody(FilesUtils.toFileMediaType(file).toMediaType())
        Log.d("sssss-r-1", fileBody.contentType().toString())
        val multipartBody =
            MultipartBody.Part.createFormData("file", file.name, fileBody);//file 是服务器的key
        Log.d("sssss-r-2", multipartBody.toString())
        // The part is sent under the form key "file" with the file's own name. The result lands in
        // the apiOssUpload LiveData, which shares this method's name.
        request({ apiService.apiOssUpload(multipartBody) }, apiOssUpload)

    }

}
