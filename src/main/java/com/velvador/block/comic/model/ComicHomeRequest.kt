/*
 * A view model that sends the comic home network calls through apiService and publishes each
 * outcome into a LiveData that the UI observes. Most methods build a string map of query
 * parameters and hand the call and its LiveData to the library's request helper, which fills that
 * LiveData with a ResultState. Only the banner list keeps paging state of its own. The
 * memberSubjectListNo counter is reset on refresh and advanced after each success, and the banner
 * result is wrapped in a ListDataUiState instead. For every other list, the caller passes pageNum
 * itself.
 */
package com.velvador.block.comic.model

import androidx.lifecycle.MutableLiveData

import com.velvador.bean.RadioSubjectBean
import com.velvador.block.base.bean.ClassListBean
import com.velvador.block.comic.bean.ComicCollectHistoryListBean
import com.velvador.block.comic.bean.ComicDataRowsBean
import com.velvador.block.comic.bean.ComicGetComicCountBean
import com.velvador.block.comic.bean.ComicHomeCategoryBean
import com.velvador.block.comic.bean.ComicListByCategoryBean
import com.velvador.block.comic.bean.ComicOrderListBean
import com.velvador.block.comic.bean.ComicReadHistoryListBean
import com.velvador.block.comic.bean.ComicSearchBean
import com.velvador.block.comic.bean.HomeComicDataBean
import com.velvador.network.apiService
import com.velvador.network.ListDataUiState
import com.velvador.param.DramaParam
import com.velvador.utils.StringUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class ComicHomeRequest : BaseViewModel() {
    /**
     * Current page number for the banner list
     */
    var memberSubjectListNo = 1
    /**
     * Receives one ListDataUiState per banner page load, never a raw ResultState. Its isRefresh
     * flag lets the observer tell a first page from an appended page.
     */
    var v2HomeComicBannerList = MutableLiveData<ListDataUiState<RadioSubjectBean>>()

    /**
     * Filled with the Boolean result of reporting a subject click through
     * setMemberSubjectAddClickNum.
     */
    val memberSubjectAddClickNumResult =
        MutableLiveData<ResultState<Boolean>>()

    val v2HomeComicHomeOrder = MutableLiveData<ResultState<ArrayList<ClassListBean>>>()

    val v2HomeComicData = MutableLiveData<ResultState<HomeComicDataBean>>()

    val v2HomeComicGetColumnDataByColumnId =
        MutableLiveData<ResultState<ComicDataRowsBean>>()

    val v2HomeComicMoreData =
        MutableLiveData<ResultState<ComicDataRowsBean>>()

    val v2HomeComicComicSearch =
        MutableLiveData<ResultState<ComicSearchBean>>()

    val v2HomeComicCategory = MutableLiveData<ResultState<ComicHomeCategoryBean>>()

    val v2HomeComicComicListByCategory =
        MutableLiveData<ResultState<ComicListByCategoryBean>>()

    val v2ComicOrderList = MutableLiveData<ResultState<ComicOrderListBean>>()

    val v2ComicCollectHistoryList =
        MutableLiveData<ResultState<ComicCollectHistoryListBean>>()

    val v2ComicReadHistoryList =
        MutableLiveData<ResultState<ComicReadHistoryListBean>>()

    val v2ComicDelReadHistory = MutableLiveData<ResultState<Boolean>>()

    val v2ComicDelCollect = MutableLiveData<ResultState<Boolean>>()

    val v2ComicGetComicCount =
        MutableLiveData<ResultState<ComicGetComicCountBean>>()

    fun getV2HomeComicBannerList(
        isRefresh: Boolean,
        pageSize: Int = 24
    ) {

        // The counter already points at the next page, because the success callback increments it.
        // Example: a refresh requests page 1 and leaves the counter at 2, so the next non-refresh
        // call requests page 2.
        memberSubjectListNo = if (isRefresh) 1 else memberSubjectListNo

        request(
            {
                // DramaParam is turned into a string map with page size and number as strings. The
                // !! makes the request block throw if that conversion yields null.
                apiService.v2HomeComicBannerList(
                    StringUtils.objectToMap01(
                        DramaParam(
                            pageSize = pageSize.toString(),
                            pageNum = memberSubjectListNo.toString()
                        )
                    )!!
                )
            },
            {

                //成功回调
                memberSubjectListNo++

                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = !isRefresh && !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it

                )
                // Example traces: a refresh returning 5 items gives isEmpty false, isFirstEmpty
                // false and hasMore false. A load-more returning 0 items gives isEmpty true and
                // hasMore false. A refresh returning 0 items gives isFirstEmpty true.
                v2HomeComicBannerList.value = listDataUiState
            },
            {
                //失败回调
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<RadioSubjectBean>()
                )
                // The page counter is left unchanged on failure, so calling again without refresh
                // asks for the same page. The posted list is empty and errMessage carries the
                // error text.
                v2HomeComicBannerList.value = listDataUiState
            }
        )
    }


    fun setMemberSubjectAddClickNum(subjectId: String) {
        // The subject id is the only parameter sent.
        val map = HashMap<String, String>()
        map["subjectId"] = subjectId
        request(
            { apiService.memberSubjectAddClickNum(map) },
            memberSubjectAddClickNumResult
        )
    }

    /**
     * Takes no parameters; the result arrives as a list of ClassListBean in v2HomeComicHomeOrder.
     */
    fun getV2HomeComicHomeOrder() {
        request(
            { apiService.v2HomeComicHomeOrder() },
            v2HomeComicHomeOrder
        )
    }

    /**
     * Keeps no page counter, so callers that page must pass pageNum themselves. With the defaults
     * it requests page 1 with 20 rows.
     */
    fun getV2HomeComicData(
        columnId: String,
        pageSize: Int = 20,
        pageNum: Int = 1
    ) {
        val map = HashMap<String, String>()
        map["columnId"] = columnId
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        request(
            { apiService.v2HomeComicData(map) },
            v2HomeComicData
        )
    }

    /**
     * Unlike the other column requests, this one sends no pageSize parameter.
     */
    fun getV2HomeComicGetColumnDataByColumnId(
        columnId: String,
        pageNum: Int = 1
    ) {
        val map = HashMap<String, String>()
        map["columnId"] = columnId
        map["pageNum"] = pageNum.toString()
        request(
            { apiService.v2HomeComicGetColumnDataByColumnId(map) },
            v2HomeComicGetColumnDataByColumnId
        )
    }

    /**
     * Sends the same three parameters as getV2HomeComicData, but to a different endpoint and into
     * its own LiveData.
     */
    fun getV2HomeComicMoreData(
        columnId: String,
        pageSize: Int = 20,
        pageNum: Int = 1
    ) {
        val map = HashMap<String, String>()
        map["columnId"] = columnId
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        request(
            { apiService.v2HomeComicMoreData(map) },
            v2HomeComicMoreData
        )
    }

    fun getV2HomeComicComicSearch(
        keyword: String,
        pageNum: Int = 1,
        pageSize: Int = 20
    ) {
        // The keyword is sent as given, and an empty keyword is not filtered out here.
        val map = HashMap<String, String>()
        map["keyword"] = keyword
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        request(
            { apiService.v2HomeComicComicSearch(map) },
            v2HomeComicComicSearch
        )
    }

    fun getV2HomeComicCategory() {
        val map = HashMap<String, String>()
        // Asks for 1000 categories with no pageNum, so the category list is fetched in a single
        // request.
        map["pageSize"] = "1000"
        request(
            { apiService.v2HomeComicCategory(map) },
            v2HomeComicCategory
        )
    }

    fun getV2HomeComicComicListByCategory(
        categoryId: String,
        pageNum: Int = 1,
        pageSize: Int = 20
    ) {
        // Results for every category share one LiveData, so the latest response replaces the
        // previous one whatever its category.
        val map = HashMap<String, String>()
        map["categoryId"] = categoryId
        map["pageSize"] = pageSize.toString()
        map["pageNum"] = pageNum.toString()
        request(
            { apiService.v2HomeComicComicListByCategory(map) },
            v2HomeComicComicListByCategory
        )
    }

    fun getV2ComicOrderList(
        pageNum: Int = 1,
        pageSize: Int = 20
    ) {
        // The isAsc value is fixed to descending, so callers can choose only the page, not the
        // order.
        val map = HashMap<String, String>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        map["isAsc"] = "desc" // 正序 asc，逆序 desc
        request(
            { apiService.v2ComicOrderList(map) },
            v2ComicOrderList
        )
    }

    fun getV2ComicCollectHistoryList(
        pageNum: Int = 1,
        pageSize: Int = 20
    ) {
        val map = HashMap<String, String>()
        map["pageSize"] = pageSize.toString()
        map["pageNum"] = pageNum.toString()
        // Uses the same fixed descending order as the order list.
        map["isAsc"] = "desc"
        request(
            { apiService.v2ComicCollectHistoryList(map) },
            v2ComicCollectHistoryList
        )
    }

    fun getV2ComicReadHistoryList(
        pageNum: Int = 1,
        pageSize: Int = 20
    ) {
        val map = HashMap<String, String>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        // Uses the same fixed descending order as the order list.
        map["isAsc"] = "desc"
        request(
            { apiService.v2ComicReadHistoryList(map) },
            v2ComicReadHistoryList
        )
    }

    fun setV2ComicDelReadHistory(
        comicId: String
    ) {
        // The comic id is passed straight to the API rather than in a map, and only a Boolean
        // result is published.
        request(
            { apiService.v2ComicDelReadHistory(comicId) },
            v2ComicDelReadHistory
        )
    }

    fun setV2ComicDelCollect(
        comicId: String
    ) {
        // Mirrors setV2ComicDelReadHistory: comicId goes straight to the API, and a Boolean result
        // lands in v2ComicDelCollect.
        request(
            { apiService.v2ComicDelCollect(comicId) },
            v2ComicDelCollect
        )
    }

    fun getV2ComicGetComicCount(
        comicId: String
    ) {
        // comicId is already a String, so toString passes the same value through.
        request(
            { apiService.v2ComicGetComicCount(comicId.toString()) },
            v2ComicGetComicCount
        )
    }
}
