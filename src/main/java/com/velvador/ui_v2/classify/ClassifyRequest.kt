/*
 * Fetches the classify screens' navigation, category, list and filter data. Each public method
 * runs its service call through the library's `request` helper and hands the `ResultState` to the
 * `MutableLiveData` field of the same name, so the UI observes those fields rather than return
 * values. The methods share no other state and can be called in any order.
 */
package com.velvador.ui_v2.classify

import androidx.lifecycle.MutableLiveData
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.classify.bean.CategoryAllCategoriesBean
import com.velvador.ui_v2.classify.bean.CategoryComBean
import com.velvador.ui_v2.classify.body.CategoryListByCategoryBody
import com.velvador.ui_v2.home.bean.HomeListBean
import com.velvador.ui_v2.home.bean.HomeNavListBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class ClassifyRequest : BaseViewModel() {
    val v2HomeNavList: MutableLiveData<ResultState<ArrayList<HomeNavListBean>>> = MutableLiveData()
    val v2CategoryAllCategories: MutableLiveData<ResultState<CategoryAllCategoriesBean>> = MutableLiveData()
    val v2CategoryListByCategoryId: MutableLiveData<ResultState<HomeListBean>> = MutableLiveData()
    val v2CategoryAllFilters: MutableLiveData<ResultState<List<CategoryComBean>>> = MutableLiveData()


    fun v2HomeNavList() {
        request({ v2ApiService.v2HomeNavList() }, v2HomeNavList)
    }

    @JvmOverloads
    fun v2CategoryAllCategories(
        businessType: Int,
        categoryId: Long? = 0,
        pageNum: Int = 1,
        pageSize: Int = 9
    ) {
        request({
            val map = HashMap<String, String>()
            map["businessType"] = businessType.toString()
            // -1 means "no category"; a null id is still sent
            if (categoryId != -1L)
                // The default `categoryId` 0 is sent as "0"; a null id becomes the text "null".
                map["categoryId"] = categoryId.toString()
            map["pageNum"] = pageNum.toString()
            map["pageSize"] = pageSize.toString()
            v2ApiService.v2CategoryAllCategories(map)
        }, v2CategoryAllCategories)
    }

    /**
     * Java overloads can drop only `pageNum` and `pageSize`, the last two parameters.
     */
    @JvmOverloads
    fun v2CategoryListByCategoryId(
        businessType: Int,
        categoryIdList: List<Long>,
        updateStatus: Long,
        permission: Long,
        orderByColumn: Long,
        pageNum: Int = 1,
        pageSize: Int = 30
    ) {
        request({
            val map = HashMap<String, String>()
            // Paging travels in the query map, while the filters travel in the request body.
            map["pageNum"] = pageNum.toString()
            map["pageSize"] = pageSize.toString()
            // -1 marks an unset filter, so e.g. `updateStatus` -1 becomes null in the body while 2
            // stays 2; the same applies to `permission` and `orderByColumn`.
            val updateStatusNull = if (updateStatus == -1L) null else updateStatus
            val permissionNull = if (permission == -1L) null else permission
            val orderByColumnNull = if (orderByColumn == -1L) null else orderByColumn
            val body = CategoryListByCategoryBody(
                businessType,
                categoryIdList,
                orderByColumnNull,
                permissionNull,
                updateStatusNull
            )
            v2ApiService.v2CategoryListByCategoryId(map, body)
        }, v2CategoryListByCategoryId)
    }
    fun v2CategoryAllFilters() {
        request({v2ApiService.v2CategoryAllFilters()}, v2CategoryAllFilters)
    }



}
