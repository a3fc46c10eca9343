/*
 * A view model that loads a detail item and its comment lists, and sends comment replies, likes,
 * unlikes and deletions through v2ApiService. Each endpoint pairs a LiveData field with a method
 * of the same name: the method builds a string map or a body object inside a lambda and passes it,
 * together with that field, to request, which reports the call's outcome into the field as a
 * ResultState. Screens observe the fields, and each new call replaces the state the field last
 * held. Both v2CommentDetailInfoList overloads report into the one v2CommentDetailList field.
 */
package com.velvador.ui_v2.message

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.comment.bean.CommentBean
import com.velvador.ui_v2.comment.bean.CommentListBean
import com.velvador.ui_v2.comment.body.ReplyCommentBody
import com.velvador.ui_v2.comment.body.SendCommentBody
import com.velvador.ui_v2.home.bean.HomeInfoBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class AnswerInfoRequest : BaseViewModel() {
    val v2DetailInfo = MutableLiveData<ResultState<HomeInfoBean>>()

    /**
     * The service takes only string values, so each number is turned into text through a template;
     * for example, a businessId of 42L is sent as "42".
     */
    fun v2DetailInfo(businessType: Int, businessId: Long) {
        request(
            {
                val map = hashMapOf<String, String>()
                map["businessType"] = "$businessType"//详情类型
                map["businessId"] = "$businessId"//对象ID（详情id）
                v2ApiService.v2DetailInfo(map)
            },
            v2DetailInfo,
        )
    }

    val v2CommentList = MutableLiveData<ResultState<CommentListBean>>()

    fun v2CommentList(
        businessType: Int,
        businessId: Long,
        orderMethod: Int,
        pageNum: Int = 1,
        pageSize: Int = 20,
    ) {
        // pageNum and pageSize are always put into the map, so the server gets explicit paging
        // even when the caller relies on the defaults of 1 and 20.
        request(
            {
                val map = hashMapOf<String, String>()
                map["businessType"] = "$businessType"//详情类型
                map["businessId"] = "$businessId"//对象ID（详情id）
                map["orderMethod"] = "$orderMethod"//排序方式
                map["pageNum"] = "$pageNum"
                map["pageSize"] = "$pageSize"
                v2ApiService.v2CommentList(map)
            },
            v2CommentList,
        )
    }

    /**
     * MediatorLiveData is a subclass of MutableLiveData, so request accepts it in the same way as
     * the plain MutableLiveData fields.
     */
    val v2CommentReply = MediatorLiveData<ResultState<CommentBean>>()

    fun v2CommentReply(
        businessType: Int,
        businessId: Long,
        replyCommentId: Long? = null,
        content: String? = null,
    ) {
        request(
            {
                // The body takes businessId before businessType, the reverse of this method's
                // parameter order. content and replyCommentId stay null unless the caller passes
                // them.
                val replyCommentBody =
                    ReplyCommentBody(businessId, businessType, content, replyCommentId)
                v2ApiService.v2CommentReply(replyCommentBody)
            },
            v2CommentReply,
        )
    }

    //发送评论点赞
    val v2CommentLike = MediatorLiveData<ResultState<Boolean>>()

    fun v2CommentLike(businessType: Int, commentId: Long, memberId: Long) {
        request(
            {
                // Only a like carries memberId. Unliking and deleting build the two-argument
                // SendCommentBody.
                val sendCommentBody = SendCommentBody(businessType, commentId, memberId)
                v2ApiService.v2CommentLike(sendCommentBody)
            },
            v2CommentLike,
        )
    }

    //评论取消点赞
    val v2CommentCancelLike = MediatorLiveData<ResultState<Boolean>>()

    fun v2CommentCancelLike(businessType: Int, commentId: Long) {
        request(
            {
                // This body is shaped like the delete body and differs only in the endpoint. Its
                // result goes to its own field, so observers of likes and unlikes do not see each
                // other's results.
                val sendCommentBody = SendCommentBody(businessType, commentId)
                v2ApiService.v2CommentCancelLike(sendCommentBody)
            },
            v2CommentCancelLike,
        )
    }

    //评论详情
    val v2CommentDetail = MutableLiveData<ResultState<CommentBean>>()

    fun v2CommentDetail(commentId: Long) {
        request(
            {
                // The id is passed straight to the service, with no parameter map.
                v2ApiService.v2CommentDetail(commentId)
            },
            v2CommentDetail,
        )
    }

    //v2详情-删除评论
    val v2DetailDelComment = MediatorLiveData<ResultState<Boolean>>()

    fun v2DetailDelComment(businessType: Int, commentId: Long) {
        request(
            {
                val sendCommentBody = SendCommentBody(businessType, commentId)
                v2ApiService.v2DetailDelComment(sendCommentBody)
            },
            v2DetailDelComment,
        )
    }

    //获取子评论列表，评论回复
    val v2CommentDetailList = MutableLiveData<ResultState<CommentListBean>>()


    /**
     * @param businessType 详情类型
     * @param businessId 对象ID（详情id）
     * @param replyCommentId 回复评论id
     * @param orderMethod 排序方式
     */
    fun v2CommentDetailInfoList(
        businessType: Int,
        businessId: Long,
        replyCommentId: Long,
        orderMethod: Int,
        pageNum: Int = 1,
        pageSize: Int = 9,
    ) {
        // This list defaults to pages of 9 rather than the 20 used for top-level comments.
        request(
            {
                val map = hashMapOf<String, String>()
                map["businessType"] = "$businessType"//详情类型
                map["businessId"] = "$businessId"//对象ID（详情id）
                map["replyCommentId"] = "$replyCommentId"//回复评论id
                map["orderMethod"] = "$orderMethod"//排序方式
                map["pageNum"] = "$pageNum"
                map["pageSize"] = "$pageSize"
                v2ApiService.v2CommentDetailList(map)
            },
            v2CommentDetailList,
        )
    }

    /**
     * @param businessType 详情类型
     * @param businessId 对象ID（详情id）
     * @param replyCommentId 回复评论id
     * @param prevId 上一页id
     * @param lastId 下级评论id
     * @param orderMethod 排序方式
     */
    @JvmOverloads
    fun v2CommentDetailInfoList(
        businessType: Int,
        businessId: Long,
        replyCommentId: Long,
        prevId: Long? = null,
        lastId: Long? = null,
        orderMethod: Int,
        pageNum: Int = 1,
        pageSize: Int = 9,
    ) {
        request(
            {
                val map = hashMapOf<String, String>()
                map["businessType"] = "$businessType"//详情类型
                map["businessId"] = "$businessId"//对象ID（详情id）
                map["replyCommentId"] = "$replyCommentId"//回复评论id
                map["orderMethod"] = "$orderMethod"//排序方式
                // prevId and lastId are left out of the map when they are null, so with both null
                // the request matches the one from the overload without them.
                if (prevId != null) {
                    map["prevId"] = "$prevId"
                }
                if (lastId != null) {
                    map["lastId"] = "$lastId"
                }
                map["pageNum"] = "$pageNum"
                map["pageSize"] = "$pageSize"
                // Both overloads write to the same field, so the observer cannot tell which form
                // built the request it is seeing.
                v2ApiService.v2CommentDetailList(map)
            },
            v2CommentDetailList,
        )
    }

}
