/*
 * Exposes comment and count operations for a drama as a view model. Each of five methods hands a
 * call on getApiService to request together with its own MutableLiveData, so observers of that
 * field receive the ResultState. The methods share no state besides these fields and can be called
 * in any order. Repeated calls post to the same field, so a screen watching one field sees results
 * from every call to its method.
 */
package com.velvador.block.drama.model

import androidx.lifecycle.MutableLiveData
import com.velvador.block.drama.bean.DramaCommentListBean
import com.velvador.block.drama.bean.DramaCommentRowsBean
import com.velvador.block.drama.bean.DramaGetComicCountBean
import com.velvador.block.drama.bean.submit.DramaCommentLikeBean
import com.velvador.block.drama.bean.submit.DramaCommentReplyBean
import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class DramaDetailRequest : BaseViewModel() {

    /**
     * 获取评论列表
     */
    val v2DramaCommentCommentList = MutableLiveData<ResultState<DramaCommentListBean>>()
    /**
     * All four values end up as strings in one map. With only dramaId given, the defaults send
     * order method 1, page 1 and 20 rows per page.
     */
    fun getV2DramaCommentCommentList(dramaId:String, orderMethod:Int = 1, pageNum:Int = 1, pageSize:Int = 20) {
        request(
            {
                var map:HashMap<String,String> = hashMapOf("dramaId" to dramaId, "orderMethod" to orderMethod.toString(), "pageNum" to pageNum.toString(), "pageSize" to pageSize.toString())
                getApiService().v2DramaCommentCommentList(map)
            }, v2DramaCommentCommentList
        )
    }

    /**
     * 回复评论
     */
    val v2DramaCommentReplyComment = MutableLiveData<ResultState<DramaCommentRowsBean?>>()
    /**
     * Only content is required. A missing dramaId or replyCommentId is forwarded as an empty
     * string, and the result type allows a null row.
     */
    fun setV2DramaCommentReplyComment(dramaId:String = "", replyCommentId:String = "", content:String) {
        request(
            {
                getApiService().v2DramaCommentReplyComment(DramaCommentReplyBean(dramaId, replyCommentId, content))
            }, v2DramaCommentReplyComment
        )
    }

    /**
     * 删除评论
     */
    val v2DramaCommentDeleteComment = MutableLiveData<ResultState<Boolean>>()
    fun setV2DramaCommentDeleteComment(commentId:String) {
        request(
            {
                getApiService().v2DramaCommentDeleteComment(commentId)
            }, v2DramaCommentDeleteComment
        )
    }

    /**
     * 点赞评论
     */
    val v2DramaCommentCommentLike = MutableLiveData<ResultState<Boolean>>()
    /**
     * memberId defaults to an empty string and is placed in the body unchanged.
     */
    fun setV2DramaCommentCommentLike(commentId:String, memberId:String = "") {
        request(
            {
                getApiService().v2DramaCommentCommentLike(DramaCommentLikeBean(commentId, memberId))
            }, v2DramaCommentCommentLike
        )
    }

    /**
     * 获取剧集统计数据
     */
    val v2DramaGetDramaCount = MutableLiveData<ResultState<DramaGetComicCountBean>>()
    /**
     * Results land in v2DramaGetDramaCount as the count bean.
     */
    fun getV2DramaGetDramaCount(dramaId:String) {
        request(
            {
                // dramaId goes straight to the API call rather than into a map or body bean.
                getApiService().v2DramaGetDramaCount(dramaId)
            }, v2DramaGetDramaCount
        )
    }
}
