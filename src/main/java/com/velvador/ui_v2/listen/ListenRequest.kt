/*
 * Loads and removes listening-related data by passing each API call to request, which posts the
 * outcome as a ResultState into a LiveData that views observe. Most methods write into a shared
 * LiveData field, so repeated calls replace the value every observer of that field sees. Order
 * history instead returns a new LiveData on each call. Paging values are sent as string maps,
 * defaulting to page 1 with 9 items.
 */
package com.velvador.ui_v2.listen

import androidx.lifecycle.MutableLiveData
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.drama.bean.ListenOrderHistoryBean
import com.velvador.ui_v2.home.bean.FavoriteFolderListBean
import com.velvador.ui_v2.home.bean.HomeListBean
import com.velvador.ui_v2.home.bean.HomeNavListBean
import com.velvador.ui_v2.listen.body.BatchRemoveBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class ListenRequest : BaseViewModel() {
    /**
     * Each field is reused across calls, so a later request's result overwrites an earlier one for
     * all observers.
     */
    val v2HomeNavList = MutableLiveData<ResultState<ArrayList<HomeNavListBean>>>()
    val v2ListenHistory = MutableLiveData<ResultState<HomeListBean>>()
    val v2FolderList = MutableLiveData<ResultState<FavoriteFolderListBean>>()
    val v2ListenFavoriteList = MutableLiveData<ResultState<HomeListBean>>()
    val v2ListenHistoryRemove = MutableLiveData<ResultState<Boolean>>()
    val v2ListenHistoryBatchRemove = MutableLiveData<ResultState<Boolean>>()

    fun v2HomeNavList() {
        request({
            v2ApiService.v2HomeNavList()
        }, v2HomeNavList)
    }

    @JvmOverloads
    fun v2ListenHistory(businessType: Int, pageNum: Int = 1, pageSize: Int = 9) {
        request({
            val params = HashMap<String, String>()
            // The map holds strings, so numbers are interpolated, e.g. pageNum 2 becomes "2".
            params["pageNum"] = "$pageNum"
            params["pageSize"] = "$pageSize"
            v2ApiService.v2ListenHistory(businessType, params)
        }, v2ListenHistory)
    }

    @JvmOverloads
    fun v2ListenOrderHistory(
            businessType: Int,
            tradeState: Int,
            pageNum: Int = 1,
            pageSize: Int = 9
    ): MutableLiveData<ResultState<ListenOrderHistoryBean>> {
        // A fresh LiveData per call keeps queries with different tradeState values apart, so the
        // caller must observe the returned object.
        val liveData = MutableLiveData<ResultState<ListenOrderHistoryBean>>()
        request({
            val params = HashMap<String, String>()
            params["businessType"] = "$businessType"
            params["tradeState"] = "$tradeState"
            params["pageNum"] = "$pageNum"
            params["pageSize"] = "$pageSize"
            v2ApiService.v2ListenOrderHistory(params)
        }, liveData)
        return liveData
    }

    @JvmOverloads
    fun v2FolderList(pageNum: Int = 1, pageSize: Int = 9) {
        request({
            val params = HashMap<String, String>()
            params["pageNum"] = "$pageNum"
            params["pageSize"] = "$pageSize"
            v2ApiService.v2FolderList(params)
        }, v2FolderList)
    }

    @JvmOverloads
    fun v2ListenFavoriteList(businessType: Int, pageNum: Int = 1, pageSize: Int = 9, folderId: Long? = null) {
        request({
            val params = HashMap<String, String>()
            params["businessType"] = "$businessType"
            // When folderId is null the key is left out entirely rather than sent as a "null"
            // string.
            folderId?.let { params["folderId"] = "$it" }
            params["pageNum"] = "$pageNum"
            params["pageSize"] = "$pageSize"
            v2ApiService.v2ListenFavoriteList(params)
        }, v2ListenFavoriteList)
    }

    fun v2ListenHistoryRemove(historyId: Long) {
        request({
            // The numeric id is sent to the API as its string form.
            v2ApiService.v2ListenHistoryRemove("$historyId")
        }, v2ListenHistoryRemove)
    }

    fun v2ListenHistoryBatchRemove(businessIds: List<Long>) {
        request({
            // The id list is wrapped in a body object rather than sent as query parameters.
            v2ApiService.v2ListenHistoryBatchRemove(BatchRemoveBody(businessIds))
        }, v2ListenHistoryBatchRemove)
    }
}
