/*
 * Holds the comic and drama detail requests. Each method builds a string parameter map or a
 * request body, calls the matching v2ApiService endpoint inside BaseViewModel's request helper,
 * and the result is posted as a ResultState into the LiveData field of the same name. Those fields
 * are shared, so every call to a method writes into the same field. An observer attached once sees
 * every later call's result. requestV2DetailChapterList is the exception: it creates and returns a
 * new LiveData for each call. The previous-chapter and paged chapter-content methods call the same
 * endpoint but publish to separate fields.
 */
package com.velvador.ui_v2.comic

import androidx.lifecycle.MutableLiveData
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.bean.ChapterContentBean
import com.velvador.ui_v2.drama.bean.DetailCountBean
import com.velvador.ui_v2.home.bean.DetailChapterLinkListBean
import com.velvador.ui_v2.home.bean.DetailChapterListBean
import com.velvador.ui_v2.home.bean.HomeInfoBean
import com.velvador.ui_v2.home.bean.HomeMemberInfoBean
import com.velvador.ui_v2.home.body.FavoriteFolderBody
import com.velvador.ui_v2.home.body.ListenHistoryReportBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class ComicRequest : BaseViewModel() {
    /**
     * 判断会员没有会员【开关】
     */
    val v2HomeMemberInfo: MutableLiveData<ResultState<HomeMemberInfoBean>> = MutableLiveData()
    fun v2HomeMemberInfo() {
        // Sends no parameters. Whatever the member-info endpoint returns, or its failure, is
        // posted to the v2HomeMemberInfo field above.
        request({ v2ApiService.v2HomeMemberInfo() }, v2HomeMemberInfo)
    }

    /**
     * 漫剧详情
     */
    val v2DetailInfo: MutableLiveData<ResultState<HomeInfoBean>> = MutableLiveData()
    fun v2DetailInfo(businessType: Int, businessId: Long) {
        request({
            // The endpoint takes a String map, so the numeric IDs are sent as decimal text. For
            // example, businessType 2 and businessId 1001 become
            // {"businessType":"2","businessId":"1001"}.
            val params = HashMap<String, String>().apply {
                put("businessType", businessType.toString())
                put("businessId", businessId.toString())
            }
            v2ApiService.v2DetailInfo(params)
        }, v2DetailInfo)
    }
    /**
     * 漫剧【计数】统计
     */
    val v2DetailGetCount: MutableLiveData<ResultState<DetailCountBean>> = MutableLiveData()
    fun v2DetailGetCount(businessType: Int, businessId: Long) {
        request({
            // Uses the same two keys as v2DetailInfo but a different endpoint. Counts therefore
            // load independently of the detail info and land in their own LiveData.
            val params = HashMap<String, String>().apply {
                put("businessType", businessType.toString())
                put("businessId", businessId.toString())
            }
            v2ApiService.v2DetailGetCount(params)
        }, v2DetailGetCount)
    }
    /**
     * 添加【默认】收藏夹
     */
    val v2FolderDefaultAdd: MutableLiveData<ResultState<Boolean>> = MutableLiveData()
    fun v2FolderDefaultAdd(businessType: Int, businessId: Long) {
        request({
            // Setting isDefault to 1 is what separates this from a plain add. Other
            // FavoriteFolderBody fields keep their constructor defaults.
            val featherBody = FavoriteFolderBody(
                businessId = businessId,
                businessType = businessType,
                isDefault = 1
            )
            v2ApiService.v2FolderAdd(featherBody)
        }, v2FolderDefaultAdd)
    }
    /**
     * 取消【默认】收藏夹
     */
    val v2FolderCancel: MutableLiveData<ResultState<Boolean>> = MutableLiveData()
    fun v2FolderCancel(businessType: Int, businessId: Long) {
        request({
            // isDefault is not passed here, so the cancel request carries only the target's type
            // and id plus the body's own defaults.
            val featherBody = FavoriteFolderBody(
                businessId = businessId,
                businessType = businessType
            )
            v2ApiService.v2FolderCancel(featherBody)
        }, v2FolderCancel)
    }
    /**
     * 漫剧 读取 上一章
     */
    val v2DetailChapterContentPrev: MutableLiveData<ResultState<ChapterContentBean>> =
        MutableLiveData()
    fun v2DetailChapterContentPrev(
        businessType: Int,
        businessId: Long,
        curChapterId: Long
    ) {
        request({
            // Sends the same endpoint as v2DetailChapterContent but without pageNum or pageSize.
            // The result goes to a separate field, so a previous-chapter load never overwrites
            // what observers of the normal content field receive.
            val params = HashMap<String, String>().apply {
                put("businessType", businessType.toString())
                put("businessId", businessId.toString())
                put("curChapterId", curChapterId.toString())
            }
            v2ApiService.v2DetailChapterContent(params)
        }, v2DetailChapterContentPrev)
    }
    /**
     * 漫剧 读取 章节内容
     */
    val v2DetailChapterContent: MutableLiveData<ResultState<ChapterContentBean>> =
        MutableLiveData()
    @JvmOverloads
    fun v2DetailChapterContent(
        businessType: Int,
        businessId: Long,
        curChapterId: Long,
        pageNum: Int = 1,
        pageSize: Int = 30
    ) {
        request({
            val params = HashMap<String, String>().apply {
                put("businessType", businessType.toString())
                put("businessId", businessId.toString())
                put("curChapterId", curChapterId.toString())
                put("pageNum", pageNum.toString())
                put("pageSize", pageSize.toString())
            }
            v2ApiService.v2DetailChapterContent(params)
        }, v2DetailChapterContent)
    }
    /**
     * V2 漫剧详情页——剧集列表
     */
    val v2DetailChapterLinkList: MutableLiveData<ResultState<DetailChapterLinkListBean>> =
        MutableLiveData()
    /**
     * With the defaults, one call asks for page 1 with a page size of 3000.
     */
    @JvmOverloads
    fun v2DetailChapterLinkList(
        businessType: Int,
        businessId: Long,
        pageNum: Int = 1,
        pageSize: Int = 3000
    ) {
        request({
            val params = HashMap<String, String>().apply {
                put("businessType", businessType.toString())
                put("businessId", businessId.toString())
                put("pageNum", pageNum.toString())
                put("pageSize", pageSize.toString())
            }
            v2ApiService.v2DetailChapterLinkList(params)
        }, v2DetailChapterLinkList)
    }
    /**
     * 漫剧 详情页——剧集列表
     */
    val v2DetailChapterList: MutableLiveData<ResultState<DetailChapterListBean>> =
        MutableLiveData()
    /**
     * Same parameters as the link list, but the default page size is 30000 and the result is
     * posted to its own field.
     */
    @JvmOverloads
    fun v2DetailChapterList(
        businessType: Int,
        businessId: Long,
        pageNum: Int = 1,
        pageSize: Int = 30000
    ) {
        request({
            val params = HashMap<String, String>().apply {
                put("businessType", businessType.toString())
                put("businessId", businessId.toString())
                put("pageNum", pageNum.toString())
                put("pageSize", pageSize.toString())
            }
            v2ApiService.v2DetailChapterList(params)
        }, v2DetailChapterList)
    }
    /**
     * 漫剧 详情页——剧集列表
     */
    @JvmOverloads
    fun requestV2DetailChapterList(
        businessType: Int,
        businessId: Long,
        pageNum: Int = 1,
        pageSize: Int = 30000
    ): MutableLiveData<ResultState<DetailChapterListBean>> {
        // Because a fresh LiveData is created per call, two concurrent requests never share a
        // result. The caller must observe the returned object, since no field of this class
        // receives it.
        val data: MutableLiveData<ResultState<DetailChapterListBean>> = MutableLiveData()
        request({
            val params = HashMap<String, String>().apply {
                put("businessType", businessType.toString())
                put("businessId", businessId.toString())
                put("pageNum", pageNum.toString())
                put("pageSize", pageSize.toString())
            }
            v2ApiService.v2DetailChapterList(params)
        }, data)
        return data
    }
    /**
     * 听单集 上报播放进度
     */
    val v2ListenHistoryReport: MutableLiveData<ResultState<Boolean>> = MutableLiveData()
    fun v2ListenHistoryReport(
        businessType: Int,
        businessId: Long,
        chapterId: Long,
        progress: Float
    ) {
        request({
            // The comparison is exact. Only a progress of exactly 100F reports state 1, while
            // 99.9F reports 0. Progress is therefore expected on a 0 to 100 scale.
            val finished = if (progress == 100F) 1 else 0
            val featherBody = ListenHistoryReportBody(
                businessId = businessId,
                businessType = businessType,
                chapterId = chapterId,
                progress = progress,
                state = finished
            )
            // The body carries the raw progress value alongside the derived state, and the outcome
            // is posted to v2ListenHistoryReport.
            v2ApiService.v2ListenHistoryReport(featherBody)
        }, v2ListenHistoryReport)
    }

}
