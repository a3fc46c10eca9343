/*
 * Exposes a ViewModel that runs the network calls for one comic's detail screen: the user profile,
 * the comic itself, collecting it, its comments and a guess-like list. Each public method passes a
 * suspending API call to the library's request helper, which publishes the outcome as a
 * ResultState into that call's own LiveData field. The screen observes those fields and reads
 * results from them, since no method returns its result directly.
 */
package com.velvador.block.comic.model

import androidx.lifecycle.MutableLiveData
import com.velvador.bean.UserInfoBean
import com.velvador.block.comic.bean.ComicCommentListBean
import com.velvador.block.comic.bean.ComicCommentRowsBean
import com.velvador.block.comic.bean.ComicDetailBean
import com.velvador.block.comic.bean.ComicGuessLikeBean
import com.velvador.block.comic.bean.submit.ComicAddCollectBean
import com.velvador.block.comic.bean.submit.ComicCommentLikeBean
import com.velvador.block.comic.bean.submit.ComicCommentReplyBean
import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Every call type has exactly one LiveData, so repeated calls of the same method write to the same
 * field and observers see whichever result was posted last.
 */
class ComicDetailRequest : BaseViewModel() {


    // 获取用户信息
    val userInfoData = MutableLiveData<ResultState<UserInfoBean>>()

    // 获取漫画信息
    val v2ComicDetail = MutableLiveData<ResultState<ComicDetailBean>>()

    // 漫画添加收藏
    val v2ComicAddCollect = MutableLiveData<ResultState<Boolean>>()

    // 漫画评论列表
    val v2ComicCommentCommentList = MutableLiveData<ResultState<ComicCommentListBean>>()

    // 回复漫画评论
    val v2ComicCommentReplyComment = MutableLiveData<ResultState<ComicCommentRowsBean>>()

    // 删除我的评论
    val v2ComicCommentDeleteComment = MutableLiveData<ResultState<Boolean>>()

    // 评论的点赞
    val v2ComicCommentCommentLike = MutableLiveData<ResultState<Boolean>>()

    // 漫画猜你喜欢
    val v2ComicGuessLike = MutableLiveData<ResultState<ComicGuessLikeBean>>()


    fun getUserInfo(){
        request({ getApiService().requestUserInfo() },userInfoData)
    }


    /**
     * The comicId is forwarded unchanged to the API call.
     */
    fun getV2ComicDetail(comicId:String){
        request({ getApiService().v2ComicDetail(comicId) },v2ComicDetail)
    }


    fun setV2ComicAddCollect(comicId: String){
        request({ getApiService().v2ComicAddCollect(ComicAddCollectBean(comicId)) },v2ComicAddCollect)
    }

    /**
     * All four values go into a String map, so the numbers are sent as text; for example
     * getV2ComicCommentCommentList("42") sends orderMethod "1", pageNum "1" and pageSize "20".
     */
    fun getV2ComicCommentCommentList(comicId:String,orderMethod:Int=1,pageNum:Int=1,pageSize:Int=20){
        request({
            val params = hashMapOf<String,String>(
                Pair("comicId",comicId),
                Pair("orderMethod",orderMethod.toString()),
                Pair("pageNum",pageNum.toString()),
                Pair("pageSize",pageSize.toString())
            )
            return@request getApiService().v2ComicCommentCommentList(params)
        },v2ComicCommentCommentList)
    }


    /**
     * Both ids default to empty strings, so a caller may pass only the content; any omitted id
     * still goes into the request body, as an empty string.
     */
    fun setV2ComicCommentReplyComment(comicId:String="",replyCommentId:String="",content:String){
        request({
            return@request getApiService().v2ComicCommentReplyComment(ComicCommentReplyBean(comicId,replyCommentId,content))
        },v2ComicCommentReplyComment)
    }


    /**
     * Unlike reply and like, deletion sends the bare commentId instead of a submit bean.
     */
    fun setV2ComicCommentDeleteComment(commentId:String){
        request({
            return@request getApiService().v2ComicCommentDeleteComment(commentId)
        },v2ComicCommentDeleteComment)
    }


    /**
     * If memberId is omitted, the like bean carries an empty string for it.
     */
    fun setV2ComicCommentCommentLike(commentId:String,memberId:String=""){
        request({
            return@request getApiService().v2ComicCommentCommentLike(ComicCommentLikeBean(commentId, memberId))
        },v2ComicCommentCommentLike)
    }


    fun getV2ComicGuessLike(){
        request({ getApiService().v2ComicGuessLike() },v2ComicGuessLike)
    }
}
