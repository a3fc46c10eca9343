/*
 * Five favorites and listening-history API calls, each paired with its own MutableLiveData field.
 * Each method builds its request inside a lambda and passes it, with that field, to the library's
 * request helper. The UI observes the field for the call's ResultState. Results of different calls
 * never share a field, but repeated calls to one method post into the same field.
 */
package com.velvador.ui_v2.listen

import androidx.lifecycle.MutableLiveData
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.home.body.FavoriteFolderBody
import com.velvador.ui_v2.home.bean.HomeListBean
import com.velvador.ui_v2.home.bean.HomeNavListBean
import com.velvador.ui_v2.listen.body.BatchRemoveBody
import com.velvador.ui_v2.listen.body.FavoritesDeleteBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 描述 收藏页面数据请求
 */
class FavoritesRequest : BaseViewModel() {
    /**
     * 获取用户所有栏目
     */
    val v2HomeNavList = MutableLiveData<ResultState<ArrayList<HomeNavListBean>>>()
    fun v2HomeNavList() {
        request({ v2ApiService.v2HomeNavList() }, v2HomeNavList)
    }

    /**
     * v2获取收藏列表
     */
    val v2ListenFavoriteList = MutableLiveData<ResultState<HomeListBean>>()
    @JvmOverloads
    fun v2ListenFavoriteList(
        businessType: Int,
        pageNum: Int = 1,
        pageSize: Int = 10,
        folderId: Long? = null
    ) {
        request(
            {
                // Every query value is sent as a string; businessType 3 and pageNum 2 with other
                // defaults give {businessType=3, pageNum=2, pageSize=10}.
                val map: HashMap<String, String> = HashMap()
                map["businessType"] = businessType.toString()
                // The folderId key is added only when non-null, so a null folder leaves the filter
                // out of the map.
                folderId?.let {
                    map["folderId"] = folderId.toString()
                }
                map["pageNum"] = pageNum.toString()
                map["pageSize"] = pageSize.toString()
                v2ApiService.v2ListenFavoriteList(map)
            },
            v2ListenFavoriteList
        )
    }

    /**
     * v2收听历史批量删除
     */
    val v2ListenHistoryBatchRemove = MutableLiveData<ResultState<Boolean>>()
    fun v2ListenHistoryBatchRemove(historyIds: List<Long>) {
        request(
            {
                val withList = BatchRemoveBody(historyIds)
                v2ApiService.v2ListenHistoryBatchRemove(withList)
            },
            v2ListenHistoryBatchRemove
        )
    }

    /**
     * v2删除收藏夹
     */
    val v2FolderDel = MutableLiveData<ResultState<Boolean>>()
    fun v2FolderDel(folderId:Long) {
        request(
            {
                val favoritesDeleteBody: FavoritesDeleteBody =
                    FavoritesDeleteBody(folderId)
                v2ApiService.v2FolderDel(favoritesDeleteBody)
            },
            v2FolderDel
        )
    }

    /**
     * v2取消收藏批量
     */
    val v2FolderBatchCancel = MutableLiveData<ResultState<Boolean>>()
    /**
     * All given business ids are cancelled from the one folder in a single request body.
     */
    fun v2FolderBatchCancel(businessIds: MutableList<Long>, folderId:Long) {
        request(
            {
                val favoriteFolderBody: FavoriteFolderBody =
                    FavoriteFolderBody(businessIds = businessIds, folderId = folderId)
                v2ApiService.v2FolderBatchCancel(favoriteFolderBody)
            },
            v2FolderBatchCancel
        )
    }
}
