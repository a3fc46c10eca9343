/*
 * Fetches one page of the likes received and posts the result state to v2LikedList for a screen to
 * observe. Each call replaces the previous value.
 */
package com.velvador.ui_v2.message

import androidx.lifecycle.MutableLiveData
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.message.bean.TableCommentLikeBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * The likes the member's comments received.
 */
class ThumbedUpRequest : BaseViewModel() {

    val v2LikedList = MutableLiveData<ResultState<TableCommentLikeBean>>() //我收到点赞列表

    /**
     * 我收到点赞列表
     */
    fun v2LikedList(pageNum: Int = 1, pageSize: Int = 30) {
        request({
            // Paging values are sent as strings in a map. With the defaults, it asks for page 1 of
            // 30.
            val map = HashMap<String, String>()
            map["pageNum"] = pageNum.toString()
            map["pageSize"] = pageSize.toString()
            v2ApiService.v2LikedList(map)
        }, v2LikedList)
    }
}
