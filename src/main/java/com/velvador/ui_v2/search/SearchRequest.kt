/*
 * Runs the search screen's network calls and publishes each outcome as a ResultState in its own
 * LiveData field. Each public function wraps a v2ApiService call in a lambda and hands it,
 * together with its target LiveData, to the library's request helper, which sets that LiveData to
 * the call's ResultState. Views observe a field and then call the matching function. Query
 * parameters are sent as a string map, so every number is converted with toString before sending.
 */
package com.velvador.ui_v2.search

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.home.bean.GuessYouKeBean
import com.velvador.ui_v2.home.bean.HomeSeekSearchBean
import com.velvador.ui_v2.search.bean.SearchHotBean
import com.velvador.ui_v2.search.bean.SearchHotCategoryBean
import com.velvador.ui_v2.search.bean.SearchRecordBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class SearchRequest :BaseViewModel() {

    /**
     * Receives the results of v2HomeSeekSearch; a new search replaces the value that observers
     * see.
     */
    val v2HomeSeekSearch = MutableLiveData<ResultState<HomeSeekSearchBean>>()

    /**
     * 热门关键词
     */
    val v2SearchHotWords = MediatorLiveData<ResultState<ArrayList<SearchHotBean>>>()

    /**
     * 搜索记录上报
     */
    val v2SearchRecordReport = MediatorLiveData<ResultState<Boolean>>()

    /**
     * 热门搜索分类
     */
    val v2SearchHotDramaCategory = MutableLiveData<ResultState<ArrayList<SearchHotCategoryBean>>>()

    /**
     * 搜索-搜索框获取
     */
    val v2SearchGuess = MutableLiveData<ResultState<GuessYouKeBean>>()

    /**
     * 搜索-搜索框获取
     */
    val v2SearchGuessV2 = MutableLiveData<ResultState<GuessYouKeBean>>()

    /**
     * 详情猜你喜欢
     */
    val v2DetailGuess = MutableLiveData<ResultState<GuessYouKeBean>>()

    /**
     * 获取搜索记录
     */
    val v2SearchRecord = MediatorLiveData<ResultState<ArrayList<SearchRecordBean>>>()

    /**
     * 清空搜索记录
     */
    val v2SearchRecordClear = MutableLiveData<ResultState<Boolean>>()

    /**
     * 按关键词搜索
     */
    fun v2HomeSeekSearch(keyword:String, pageNum: Int=1, pageSize: Int=5) {
        request({
            // With defaults, v2HomeSeekSearch("abc") sends keyword=abc, pageNum=1, pageSize=5.
            val map = HashMap<String, String>()
            map["keyword"] = keyword.toString()
            map["pageNum"] = pageNum.toString()
            map["pageSize"] = pageSize.toString()
            v2ApiService.v2HomeSeekSearch(map) }, v2HomeSeekSearch)
    }


    fun v2SearchHotWords() {
        request({v2ApiService.v2SearchHotWords() }, v2SearchHotWords)
    }

    /**
     * The keyword goes to the service as a plain argument rather than in a map.
     */
    fun v2SearchRecordReport(keyword:String) {
        request({v2ApiService.v2SearchRecordReport(keyword) }, v2SearchRecordReport)
    }

    fun v2SearchHotDramaCategory() {
        request({v2ApiService.v2SearchHotDramaCategory() }, v2SearchHotDramaCategory)
    }

    /**
     * JvmOverloads only drops trailing defaults, so from Java businessType must still be passed
     * before pageNum; Kotlin callers can name pageNum and skip businessType.
     */
    @JvmOverloads
    fun v2SearchGuess(businessType: Int?=null,pageNum: Int,pageSize: Int=30) {
        request({
            val map = HashMap<String, String>()
            // A null businessType leaves the key out, so v2SearchGuess(pageNum = 2) sends only
            // pageNum=2 and pageSize=30.
            if (businessType!=null){
                map["businessType"] = businessType.toString()
            }
            map["pageNum"] = pageNum.toString()
            map["pageSize"] = pageSize.toString()
            v2ApiService.v2SearchGuess(map) }, v2SearchGuess)
    }

    @JvmOverloads
    fun v2SearchGuessV2(businessType: Int?=null,pageNum: Int,pageSize: Int=30) {
        // Builds the same map as v2SearchGuess but calls the V2 endpoint and posts to a separate
        // LiveData, so observers of one never receive the other's results.
        request({
            val map = HashMap<String, String>()
            if (businessType!=null){
                map["businessType"] = businessType.toString()
            }
            map["pageNum"] = pageNum.toString()
            map["pageSize"] = pageSize.toString()
            v2ApiService.v2SearchGuessV2(map) }, v2SearchGuessV2)
    }

    @JvmOverloads
    fun v2DetailGuess(businessType: Int,businessId:Long,categoryId:Long,pageNum: Int=1,pageSize: Int=30) {
        // All three ids are always sent; paging defaults to page 1 with 30 items.
        request({
            val map = HashMap<String, String>()
            map["businessType"] = businessType.toString()
            map["businessId"] = businessId.toString()
            map["categoryId"] = categoryId.toString()
            map["pageNum"] = pageNum.toString()
            map["pageSize"] = pageSize.toString()
            v2ApiService.v2DetailGuess(map)
                }, v2DetailGuess)
    }

    fun v2SearchRecord() {
        request({v2ApiService.v2SearchRecord() }, v2SearchRecord)
    }

    /**
     * Clearing does not touch v2SearchRecord, so a shown list stays stale until v2SearchRecord is
     * called again.
     */
    fun v2SearchRecordClear() {
        request({v2ApiService.v2SearchRecordClear() }, v2SearchRecordClear)
    }
}
