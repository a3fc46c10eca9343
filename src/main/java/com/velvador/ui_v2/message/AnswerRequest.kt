/*
 * Holds the LiveData outcomes for the user's comment actions: the list of comments they made,
 * liking, unliking and replying. Each method builds its arguments inside a block and hands it to
 * request with the matching LiveData. A screen calls the method and observes the property of the
 * same name for its ResultState.
 */
package com.velvador.ui_v2.message

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.comment.bean.CommentBean
import com.velvador.ui_v2.comment.body.ReplyCommentBody
import com.velvador.ui_v2.comment.body.SendCommentBody
import com.velvador.ui_v2.message.bean.TableCommentedListBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class AnswerRequest: BaseViewModel() {

    /**
     * 我评论过的列表
     */
    val v2CommentedList = MutableLiveData<ResultState<TableCommentedListBean>>()

    /**
     * 评论点赞
     */
    val v2CommentLike = MediatorLiveData<ResultState<Boolean>>()

    /**
     * 评论取消点赞
     */
    val v2CommentCancelLike = MediatorLiveData<ResultState<Boolean>>()

    /**
     * 评论回复 或者追评回复
     */
    val v2CommentReply = MediatorLiveData<ResultState<CommentBean>>()


    /**
     * 获取我评论过的列表
     */
    fun v2CommentedList(pageNum: Int = 1, pageSize: Int = 30) {
        // Page values go as strings under the keys pageNum and pageSize. Called with no arguments,
        // this asks for page 1 with 30 items.
        request({
            val map = HashMap<String, String>()
            map["pageNum"] = pageNum.toString()
            map["pageSize"] = pageSize.toString()
            v2ApiService.v2CommentedList(map)
        }, v2CommentedList)

    }

    /**
     * 评论点赞
     */
    fun v2CommentLike(businessType: Int, commentId: Long, memberId: Long) {
        request({
            // All three ids are sent, so the like is recorded for this memberId.
            val sendCommentBody = SendCommentBody(businessType, commentId, memberId)
            v2ApiService.v2CommentLike(sendCommentBody)
        }, v2CommentLike)
    }

    /**
     * 评论取消点赞
     */
    fun v2CommentCancelLike(businessType: Int, commentId: Long) {
        request({
            // Uses the two-argument SendCommentBody, so no memberId is sent when a like is
            // withdrawn.
            val sendCommentBody = SendCommentBody(businessType, commentId)
            v2ApiService.v2CommentCancelLike(sendCommentBody)
        }, v2CommentCancelLike)
    }

    /**
     * 评论回复或者追评回复
     */
    fun v2CommentReply(businessType: Int, businessId: Long, replyCommentId: Long? = null, content: String? = null) {
        request({
            // ReplyCommentBody takes businessId before businessType, the reverse of this method's
            // parameters. A null replyCommentId or content is passed on unchanged.
            val replyCommentBody = ReplyCommentBody(businessId, businessType, content, replyCommentId)
            v2ApiService.v2CommentReply(replyCommentBody)
        }, v2CommentReply)
    }
}
