/*
 * Fetches audio-novel and drama detail data, favorite changes, chapter content and
 * listening-progress reports through v2ApiService, and publishes each outcome into a LiveData
 * field held by this view model. Each method builds its parameters, either a string map or a
 * request body, inside the block handed to request. That block runs the call and posts its
 * ResultState into the matching field. Calling a method again posts into the same field and
 * replaces the earlier state, except requestV2DetailChapterList, which hands back a fresh LiveData
 * each call. No call order is required between methods.
 */
package com.velvador.ui_v2.novel

import androidx.lifecycle.MutableLiveData
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.bean.ChapterContentBean
import com.velvador.ui_v2.drama.bean.DetailCountBean
import com.velvador.ui_v2.home.bean.DetailChapterLinkListBean
import com.velvador.ui_v2.home.bean.DetailChapterListBean
import com.velvador.ui_v2.home.bean.HomeInfoBean
import com.velvador.ui_v2.home.body.FavoriteFolderBody
import com.velvador.ui_v2.home.body.ListenHistoryReportBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 有声小说网络请求
 */
class NovelRequest : BaseViewModel() {
    //获取小说详情
    val v2DetailInfo = MutableLiveData<ResultState<HomeInfoBean>>()

    //获取详情计数
    val v2DetailGetCount = MutableLiveData<ResultState<DetailCountBean>>()

    //默认添加收藏
    val v2FolderDefaultAdd = MutableLiveData<ResultState<Boolean>>()

    //取消收藏
    val v2FolderCancel = MutableLiveData<ResultState<Boolean>>()

    //获取上一章节内容
    val v2DetailChapterContentPrev = MutableLiveData<ResultState<ChapterContentBean>>()

    //获取自身章节内容
    val v2DetailChapterContent = MutableLiveData<ResultState<ChapterContentBean>>()

    //有声小说目录
    val v2DetailChapterLinkList = MutableLiveData<ResultState<DetailChapterLinkListBean>>()

    //小说剧 章节目录
    val v2DetailChapterList = MutableLiveData<ResultState<DetailChapterListBean>>()

    //上报听书进度
    val v2ListenHistoryReport = MutableLiveData<ResultState<Boolean>>()

    fun v2DetailInfo(businessType: Int, businessId: Long) {
        request({
            // The API takes every query value as a string, so the numbers are converted here; for
            // example, businessType 2 and businessId 123L become "2" and "123".
            val map: HashMap<String, String> = HashMap<String, String>()
            map["businessType"] = businessType.toString()
            map["businessId"] = businessId.toString()
            v2ApiService.v2DetailInfo(map)
        }, v2DetailInfo)
    }

    /**
     * This uses the same two keys as v2DetailInfo but a different endpoint, and it posts to its
     * own field so count and detail results stay apart.
     */
    fun v2DetailGetCount(businessType: Int, businessId: Long) {
        request({
            val map: HashMap<String, String> = HashMap<String, String>()
            map["businessType"] = businessType.toString()
            map["businessId"] = businessId.toString()
            v2ApiService.v2DetailGetCount(map)
        }, v2DetailGetCount)
    }

    /**
     * 默认添加收藏
     */
    fun v2FolderDefaultAdd(businessType: Int, businessId: Long) {
        request({
            // isDefault = 1 is set explicitly here, while the cancel call below leaves it at the
            // body's own default.
            val v2FolderParams = FavoriteFolderBody(businessId = businessId, businessType = businessType, isDefault = 1)
            v2ApiService.v2FolderAdd(v2FolderParams)
        }, v2FolderDefaultAdd)
    }

    /**
     * 取消收藏
     */
    fun v2FolderCancel(businessType: Int, businessId: Long) {
        request({
            // Only the business identifiers are passed; isDefault is not set.
            val v2FolderParams = FavoriteFolderBody(businessId = businessId, businessType = businessType)
            v2ApiService.v2FolderCancel(v2FolderParams)
        }, v2FolderCancel)
    }

    /**
     * 获取上一章节内容
     */
    fun v2DetailChapterContentPrev(businessType: Int, businessId: Long, curChapterId: Long) {
        // This sends exactly the same keys and endpoint as v2DetailChapterContent. Only the
        // LiveData it posts into differs, so observers can tell this response from the
        // current-chapter one.
        request({
            val map: HashMap<String, String> = HashMap<String, String>()
            map["businessType"] = businessType.toString()
            map["businessId"] = businessId.toString()
            map["curChapterId"] = curChapterId.toString()
            v2ApiService.v2DetailChapterContent(map)
        }, v2DetailChapterContentPrev)
    }

    /**
     * 获取自身章节内容
     */
    fun v2DetailChapterContent(businessType: Int, businessId: Long, curChapterId: Long) {
        request({
            val map: HashMap<String, String> = HashMap<String, String>()
            map["businessType"] = businessType.toString()
            map["businessId"] = businessId.toString()
            map["curChapterId"] = curChapterId.toString()
            v2ApiService.v2DetailChapterContent(map)
        }, v2DetailChapterContent)
    }

    /**
     * 获取有声小说目录
     */
    fun v2DetailChapterLinkList(businessType: Int, businessId: Long, pageNum: Int = 1, pageSize: Int = 20) {
        // With the defaults, a call with no paging arguments asks for page 1 with 20 items.
        request({
            val map: HashMap<String, String> = HashMap<String, String>()
            map["businessType"] = businessType.toString()
            map["businessId"] = businessId.toString()
            map["pageNum"] = pageNum.toString()//分页查询
            map["pageSize"] = pageSize.toString()//分页查询
            v2ApiService.v2DetailChapterLinkList(map)
        }, v2DetailChapterLinkList)
    }

    /**
     * 小说&剧 章节目录
     */
    fun v2DetailChapterList(businessType: Int, businessId: Long, pageNum: Int = 1, pageSize: Int = 20) {
        // This uses the same paging keys and defaults as the link list but calls
        // v2DetailChapterList and fills the shared v2DetailChapterList field.
        request({
            val map: HashMap<String, String> = HashMap<String, String>()
            map["businessType"] = businessType.toString()
            map["businessId"] = businessId.toString()
            map["pageNum"] = pageNum.toString()//分页查询
            map["pageSize"] = pageSize.toString()//分页查询
            v2ApiService.v2DetailChapterList(map)
        }, v2DetailChapterList)
    }

    /**
     * 小说&剧 章节目录（LiveData版本）
     */
    fun requestV2DetailChapterList(businessType: Int, businessId: Long, pageNum: Int, pageSize: Int): MutableLiveData<ResultState<DetailChapterListBean>> {
        // A new LiveData per call means overlapping page loads never write into one another's
        // state. The caller must observe the returned instance, because the v2DetailChapterList
        // field is not touched.
        val liveData = MutableLiveData<ResultState<DetailChapterListBean>>()
        request({
            val map: HashMap<String, String> = hashMapOf(
                "businessType" to businessType.toString(),
                "businessId" to businessId.toString(),
                "pageNum" to pageNum.toString(),
                "pageSize" to pageSize.toString()
            )
            v2ApiService.v2DetailChapterList(map)
        }, liveData)
        // The LiveData is returned before the request finishes, so its value arrives later through
        // request.
        return liveData
    }

    /**
     * v2上报听书进度
     */
    fun v2ListenHistoryReport(businessType: Int, businessId: Long, chapterId: Long, progress: Float) {
        request({
            // state is 1 only when progress equals 100f exactly; for example, 100f gives 1, and
            // 99.5f gives 0.
            val params = ListenHistoryReportBody(
                businessId = businessId,
                businessType = businessType,
                chapterId = chapterId,
                progress = progress,
                state = if (progress == 100f) 1 else 0
            )
            v2ApiService.v2ListenHistoryReport(params)
        }, v2ListenHistoryReport)
    }

}
