/*
 * Fetches one page of an album's comics and posts its result state into a LiveData, which callers
 * observe before calling the fetch.
 */
package com.velvador.block.base.model

import androidx.lifecycle.MutableLiveData
import com.velvador.block.base.bean.BannerSubjectBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class MainHomeRequest : BaseViewModel() {
    /**
     * Every call posts into this same LiveData, so observers see only the latest page's state.
     */
    val v2HomeComicComicListByAlbum = MutableLiveData<ResultState<BannerSubjectBean>>()

    /**
     * 根据标签id的漫画列表
     * */
    fun getV2HomeComicComicListByAlbum(
        albumId: String,
        pageNum: Int = 1,
        pageSize: Int = 20,
    ) {
        request({
            // All query values are strings, so the defaults send pageNum "1" and pageSize "20".
            val map = hashMapOf(
                "albumId" to albumId,
                "pageNum" to pageNum.toString(),
                "pageSize" to pageSize.toString()
            )
            apiService.v2HomeComicComicListByAlbum(map)
        }, v2HomeComicComicListByAlbum)
    }
}
