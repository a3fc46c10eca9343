/*
 * Starts the category-list and search requests through the library's request helper. Each call's
 * ResultState goes to its own LiveData, which observers read. v2SearchAll first builds a string
 * query map and then calls the API.
 */
package com.velvador.ui_v2.search

import androidx.lifecycle.MutableLiveData
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.home.bean.HomeNavListBean
import com.velvador.ui_v2.search.bean.SearchAllBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class SearchResultRequest : BaseViewModel() {
    // 分类列表 请求
    val v2HomeNavList: MutableLiveData<ResultState<ArrayList<HomeNavListBean>>> = MutableLiveData()

    fun v2HomeNavList() {
        request({ v2ApiService.v2HomeNavList() }, v2HomeNavList)
    }

    // 查询全部列表 请求
    val v2SearchAll: MutableLiveData<ResultState<SearchAllBean>> = MutableLiveData()

    /**
     * A businessType of -1 means no type filter; pageNum defaults to 1 and pageSize to 30.
     */
    fun v2SearchAll(businessType: Int, keyword: String, pageNum: Int = 1, pageSize: Int = 30,) {
        request({
            // All values are sent as strings, so page 2 of 30 becomes pageNum="2" and
            // pageSize="30".
            val map = hashMapOf<String, String>()
            if (businessType != -1) {                                                               //先判断是不是-1
                map["businessType"] = businessType.toString()                                       //不是再加进 map
            }
            map["keyword"] = keyword.toString()
            map["pageNum"] = pageNum.toString()
            map["pageSize"] = pageSize.toString()
            v2ApiService.v2SearchAll(map)
        }, v2SearchAll)
    }
}
