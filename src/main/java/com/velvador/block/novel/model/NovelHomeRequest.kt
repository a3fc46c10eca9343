/*
 * A ViewModel that fetches the novel home screen's data from the API service and publishes each
 * result through its own MutableLiveData. Most methods build a string map of query values, then
 * hand the API call and the target LiveData to request, which delivers the outcome as a
 * ResultState. The banner list is the one exception. It keeps a page counter that persists between
 * calls and builds a ListDataUiState itself in separate success and error callbacks. Screens
 * observe these LiveData fields, so results arrive asynchronously after each method returns.
 */
package com.velvador.block.novel.model

import androidx.lifecycle.MutableLiveData

import com.velvador.bean.RadioSubjectBean
import com.velvador.block.base.bean.ClassListBean
import com.velvador.block.novel.baen.BookDataRowsBean
import com.velvador.block.novel.baen.BookDetailBean
import com.velvador.block.novel.baen.BookHomeCategoryBean
import com.velvador.block.novel.baen.BookListByCategoryBean
import com.velvador.block.novel.baen.V2HomeNavBean
import com.velvador.network.ListDataUiState
import com.velvador.network.getApiService
import com.velvador.param.DramaParam
import com.velvador.utils.StringUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class NovelHomeRequest:BaseViewModel() {


     val v2HomeNav = MutableLiveData<ResultState<java.util.ArrayList<V2HomeNavBean>>>()

     /**
      * The JVM name is renamed because the property v2HomeNav already produces a JVM getter called
      * getV2HomeNav(), and this function would otherwise clash with that signature; the other _2
      * names avoid the same clash.
      */
     @JvmName("getV2HomeNav_2")
     fun getV2HomeNav() {
         request({ getApiService().v2HomeNav() }, v2HomeNav)
    }


    /**
     * This is the next page to request for the banner list. It starts at 1, is reset by a refresh
     * and advances only after a successful load. A failed load leaves it unchanged, so the next
     * call asks for the same page again.
     */
    var memberSubjectListNo=1//当前页数
    var v2HomeBookBannerList=MutableLiveData<ListDataUiState<RadioSubjectBean>>()
     /**
      * For example, a refresh with the default size requests page 1 of 24 items; on success the
      * counter becomes 2, so a following non-refresh call requests page 2.
      */
     fun getV2HomeBookBannerList(isRefresh:Boolean, pageSize:Int=24){

         if (isRefresh)
         {
             memberSubjectListNo=1
         }

         request({
             //请求体参数
             val dramaParam = DramaParam(pageNum = memberSubjectListNo.toString(), pageSize = pageSize.toString())
             //将 dramaParam 转换为 Map<String, String>
             val dramaMap: HashMap<String, String> = StringUtils.objectToMap01(dramaParam)!!
             getApiService().v2HomeBookBannerList(dramaMap)

         }, {
             // In the resulting state, hasMore is false on every refresh and true only for a later
             // page that returned items. isFirstEmpty is true only when a refresh comes back
             // empty.
             memberSubjectListNo++
             val listDataUiState = ListDataUiState(
                 isSuccess = true,
                 isRefresh = isRefresh,
                 isEmpty = it.isEmpty(),
                 hasMore = !isRefresh && !it.isEmpty(),
                 isFirstEmpty = isRefresh && it.isEmpty(),
                 listData = it
             )
             v2HomeBookBannerList.value = listDataUiState
         }, {
             // On failure the state carries the error message and an empty list, and keeps the
             // refresh flag so the observer can tell which kind of load failed.
             val listDataUiState = ListDataUiState<RadioSubjectBean>(
                 isSuccess = false,
                 errMessage = it.errorMsg,
                 isRefresh = isRefresh,
                 listData = arrayListOf()
             )
             v2HomeBookBannerList.value = listDataUiState
         })
     }



    /**
     * banner,热门推荐,加点击量
     */
    val memberSubjectAddClickNumResult = MutableLiveData<ResultState<Boolean>>()
    fun setMemberSubjectAddClickNum(subjectId: String) {
        // The subject id is the only value sent; the ResultState posted to the LiveData reports
        // the outcome.
        val map = HashMap<String, String>()
        map.put("subjectId", subjectId)
        request({ getApiService().memberSubjectAddClickNum(map) }, memberSubjectAddClickNumResult)
    }


    /**
     * 首页排行榜数据
     */
    val v2HomeBookHomeOrder = MutableLiveData<ResultState<java.util.ArrayList<ClassListBean>>>()
    @JvmName("getV2HomeBookHomeOrder_2")
    fun getV2HomeBookHomeOrder() {
        request({ getApiService().v2HomeBookHomeOrder() }, v2HomeBookHomeOrder)
    }


    /**
     * 精品小说---每周热门
     */
    val v2HomeBookWeeklyHot = MutableLiveData<ResultState<java.util.ArrayList<BookDetailBean>>>()
    @JvmName("getV2HomeBookWeeklyHot_2")
    fun getV2HomeBookWeeklyHot() {
        request({ getApiService().v2HomeBookWeeklyHot() }, v2HomeBookWeeklyHot)
    }


    /**
     * 根据栏目Id获取栏目内容
     * @param columnId 栏目Id
     * @param pageNum 页码
     */
    val v2HomeBookGetColumnDataByColumnId = MutableLiveData<ResultState<BookDataRowsBean>>()
    /**
     * No JvmName is needed here, because the property's getter is
     * getV2HomeBookGetColumnDataByColumnId while this function has no get prefix.
     */
    fun v2HomeBookGetColumnDataByColumnId(columnId: String,pageNum: Int =1){
        request({
            val params = HashMap<String, String>()
            params["columnId"]=columnId
            params["pageNum"]=pageNum.toString()
            getApiService().v2HomeBookGetColumnDataByColumnId(params)
        }, v2HomeBookGetColumnDataByColumnId)
    }


    /**
     * 定位查看更多
     * @param columnId 栏目
     * @param pageSize 每页数据
     */
    val v2HomeBookMoreData = MutableLiveData<ResultState<BookDataRowsBean>>()
    fun getV2HomeBookMoreData(columnId: String, pageSize: Int = 20, pageNum: Int = 1) {
        request({
            val params = java.util.HashMap<String, String>()
            params["columnId"] = columnId
            params["pageNum"] = pageNum.toString()
            params["pageSize"] = pageSize.toString()
            getApiService().v2HomeBookMoreData(params)
        }, v2HomeBookMoreData)
    }

    /**
     * 首页小说推荐拿ID去查
     * @param columnId 热门推荐id
     */
    val apiBookQueryByAlbumId = MutableLiveData<ResultState<java.util.ArrayList<BookDetailBean>>>()
    fun getApiBookQueryByAlbumId(
        columnId: String,
        pageSize: Int = 20,
        pageNum: Int = 1
    ) {
        request({
            val params = java.util.HashMap<String, String>()
            params["pageNum"] = pageNum.toString()
            params["pageSize"] = pageSize.toString()
            // The column id is passed as a separate argument, and only the paging values go in the
            // map.
            getApiService().apiBookQueryByAlbumId(columnId,params)
        }, apiBookQueryByAlbumId)
    }


    /**
     * 搜索
     */
    val v2BookSearch = MutableLiveData<ResultState<java.util.ArrayList<BookDetailBean>>>()
    fun getV2BookSearch(keyword: String,pageNum: Int=1,pageSize: Int=20){
        request({
            val params = HashMap<String, String>()
            params["keyword"]=keyword
            params["pageNum"]=pageNum.toString()
            params["pageSize"]=pageSize.toString()
            getApiService().v2BookSearch(params)
        }, v2BookSearch)
    }


    /**
     * 首页分类
     */
    val v2HomeBookCategory = MutableLiveData<ResultState<BookHomeCategoryBean>>()
    @JvmName("getV2HomeBookCategory_2")
    fun getV2HomeBookCategory() {
        request({
            val params = HashMap<String, String>()
            // pageSize is fixed at 1000 and no pageNum is sent, so all categories are requested in
            // a single page.
            params["pageSize"] = "1000"
            getApiService().v2HomeBookCategory(params)
        }, v2HomeBookCategory)
    }


    /**
     * 根据分类id查询专辑列表
     * @param categoryId 分类id
     */
    val v2HomeBookBookListByCategory = MutableLiveData<ResultState<BookListByCategoryBean>>()
    /**
     * pageSize comes before pageNum in the parameter list, so positional callers must keep that
     * order or use named arguments.
     */
    fun getV2HomeBookBookListByCategory(categoryId: String, pageSize: Int = 20, pageNum: Int = 1) {
        request({
            val params = HashMap<String, String>()
            params["categoryId"] = categoryId
            params["pageSize"] = pageSize.toString()
            params["pageNum"] = pageNum.toString()
            getApiService().v2HomeBookBookListByCategory(params)
        }, v2HomeBookBookListByCategory)
    }


}
