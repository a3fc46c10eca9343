/*
 * Holds the live data for a comment screen and fills it from the v2 comment API. Each public
 * method builds its parameters, either as a string map or as a body object. It then passes an API
 * call to request together with one of the fields below, and request delivers the outcome there as
 * a ResultState. Observers watch those fields rather than any return value. Both reply-list
 * loaders write to the same field, v2CommentDetailList.
 */
package com.velvador.ui_v2.comment

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.comment.bean.CommentBean
import com.velvador.ui_v2.comment.bean.CommentListBean
import com.velvador.ui_v2.comment.body.ReplyCommentBody
import com.velvador.ui_v2.comment.body.SendCommentBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class CommentRequest : BaseViewModel() {
    val v2CommentList: MutableLiveData<ResultState<CommentListBean>> =
        MutableLiveData()

    /**
     * Within this class these MediatorLiveData fields are only filled by request; no sources are
     * added to them here.
     */
    val v2CommentReply: MediatorLiveData<ResultState<CommentBean>> =
        MediatorLiveData()

    val v2CommentLike: MediatorLiveData<ResultState<Boolean>> =
        MediatorLiveData()

    val v2CommentCancelLike: MediatorLiveData<ResultState<Boolean>> =
        MediatorLiveData()

    val v2CommentDetail: MutableLiveData<ResultState<CommentBean>> =
        MutableLiveData()

    val v2DetailDelComment: MediatorLiveData<ResultState<Boolean>> =
        MediatorLiveData()

    val v2CommentDetailList: MutableLiveData<ResultState<CommentListBean>> =
        MutableLiveData()

    fun v2CommentList(
        businessType: Int,
        businessId: Long,
        orderMethod: Int,
        pageNum: Int = 1,
        pageSize: Int = 20
    ) {
        // Every value is sent as a string. For example, businessType 1, businessId 42 and
        // orderMethod 0 with the defaults give pageNum "1" and pageSize "20".
        request({
            val map = HashMap<String, String>()
            map["businessType"] = businessType.toString()
            map["businessId"] = businessId.toString()
            map["orderMethod"] = orderMethod.toString()
            map["pageNum"] = pageNum.toString()
            map["pageSize"] = pageSize.toString()
            v2ApiService.v2CommentList(map)
        }, v2CommentList)
    }

    @JvmOverloads
    fun v2CommentReply(
        businessType: Int,
        businessId: Long,
        replyCommentId: Long? = null,
        content: String? = null
    ) {
        request({
            val map = ReplyCommentBody(businessId, businessType, content, replyCommentId)
            v2ApiService.v2CommentReply(map)
        }, v2CommentReply)
    }

    fun v2CommentLike(
        businessType: Int,
        commentId: Long,
        memberId: Long
    ) {
        request({
            // Like sends memberId along with the comment, while cancel-like and delete below build
            // the body from businessType and commentId only.
            val map = SendCommentBody(businessType, commentId, memberId)
            v2ApiService.v2CommentLike(map)
        }, v2CommentLike)
    }

    fun v2CommentCancelLike(
        businessType: Int,
        commentId: Long
    ) {
        request({
            val map = SendCommentBody(businessType, commentId)
            v2ApiService.v2CommentCancelLike(map)
        }, v2CommentCancelLike)
    }


    fun v2CommentDetail(commentId: Long) {//评论详情
        request({
            v2ApiService.v2CommentDetail(commentId)
        }, v2CommentDetail)
    }

    fun v2DetailDelComment(
        businessType: Int,
        commentId: Long
    ) {
        request({
            val map = SendCommentBody(businessType, commentId)
            v2ApiService.v2DetailDelComment(map)
        }, v2DetailDelComment)
    }


    /**
     * The page size defaults to 9, not 20 as in v2CommentList, and replies are filtered by
     * replyCommentId.
     */
    fun v2CommentDetailInfoList(
        businessType: Int,
        businessId: Long,
        replyCommentId: Long,
        orderMethod: Int,
        pageNum: Int = 1,
        pageSize: Int = 9
    ) {
        request({
            val map = HashMap<String, String>()
            map["businessType"] = businessType.toString()
            map["businessId"] = businessId.toString()
            map["replyCommentId"] = replyCommentId.toString()
            map["orderMethod"] = orderMethod.toString()
            map["pageNum"] = pageNum.toString()
            map["pageSize"] = pageSize.toString()
            v2ApiService.v2CommentDetailList(map)
        }, v2CommentDetailList)
    }

    /**
     * Same call as v2CommentDetailInfoList but without orderMethod. Its result lands in the same
     * v2CommentDetailList, so observers cannot tell which method produced a value.
     */
    fun v2CommentDetailDialogList(
        businessType: Int,
        businessId: Long,
        replyCommentId: Long,
        pageNum: Int = 1,
        pageSize: Int = 9
    ) {
        request({
            val map = HashMap<String, String>()
            map["businessType"] = businessType.toString()
            map["businessId"] = businessId.toString()
            map["replyCommentId"] = replyCommentId.toString()
            map["pageNum"] = pageNum.toString()
            map["pageSize"] = pageSize.toString()
            v2ApiService.v2CommentDetailList(map)
        }, v2CommentDetailList)
    }


}
