/*
 * Wraps a group of book-related network calls (user info, book detail, comments, collections,
 * reading history and orders) so a view layer can observe their results. Each public function
 * builds its arguments and passes a suspend call on the shared API service to the library's
 * request helper. The outcome arrives, wrapped in a ResultState, in the LiveData field declared
 * just above that function. Fields and functions come in pairs: a screen observes the field and
 * triggers the matching function. No state is kept between calls apart from the last result held
 * in each LiveData.
 */
package com.velvador.block.novel.model

import androidx.lifecycle.MutableLiveData
import com.velvador.bean.UserInfoBean
import com.velvador.block.novel.baen.BookCommListBean
import com.velvador.block.novel.baen.BookCommReplyCommBean
import com.velvador.block.novel.baen.BookDetailBean
import com.velvador.block.novel.baen.submit.BookCommentReplyBean
import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

class NovelDetailRequest : BaseViewModel() {
    /**
     * Repeated calls to one function post into the same LiveData, so an observer sees results in
     * the order the responses arrive, with no link back to the arguments that produced them.
     */
    val userInfoData: MutableLiveData<ResultState<UserInfoBean>> = MutableLiveData()
    fun getUserInfo() {
        request({ getApiService().requestUserInfo() }, userInfoData)
    }

    val v2HomeBookDetail: MutableLiveData<ResultState<BookDetailBean>> = MutableLiveData()
    fun getV2HomeBookDetail(bookId: String) {
        request({ getApiService().v2HomeBookDetail(bookId) }, v2HomeBookDetail)
    }

    val bookCommentBookCommentList: MutableLiveData<ResultState<BookCommListBean>> =
        MutableLiveData()

    /**
     * 获取作品评论列表
     * @param bookId 书ID
     * @param orderMethod 排序方式
     * @param pageSize 每页条数
     * @param pageNum 页码
     */
    fun getBookCommentBookCommentList(
        bookId: String,
        orderMethod: Int = 0,
        pageSize: Int = 20,
        pageNum: Int = 1
    ) {
        // A LinkedHashMap keeps the keys in insertion order, and every value is sent as a string:
        // a default call with bookId "42" yields bookId=42, orderMethod=0, pageSize=20 and
        // pageNum=1.
        val params = LinkedHashMap<String, String>()
        params["bookId"] = bookId
        params["orderMethod"] = orderMethod.toString()
        params["pageSize"] = pageSize.toString()
        params["pageNum"] = pageNum.toString()
        request(
            { getApiService().bookCommentBookCommentList(params) },
            bookCommentBookCommentList
        )
    }

    /**
     * Collect, delete-history, delete-collect and delete-comment report success as a Boolean,
     * while the like call reports an Int and a reply reports a BookCommReplyCommBean.
     */
    val bookAddCollect: MutableLiveData<ResultState<Boolean>> =
        MutableLiveData()

    /**
     * 添加收藏
     * @param bookId 书籍ID
     */
    fun setBookAddCollect(
        bookId: String
    ) {
        request(
            { getApiService().bookAddCollect(bookId) },
            bookAddCollect
        )
    }

    val bookCommentCommentLike: MutableLiveData<ResultState<Int>> =
        MutableLiveData()

    /**
     * 给评论点赞
     * @param commentId 评论ID
     */
    fun setBookCommentCommentLike(
        commentId: String
    ) {
        request(
            { getApiService().bookCommentCommentLike(commentId) },
            bookCommentCommentLike
        )
    }

    val bookCommentReplyComment: MutableLiveData<ResultState<BookCommReplyCommBean>> =
        MutableLiveData()

    /**
     * 回复评论
     * @param bookId 回复的书ID
     * @param content 回复内容
     * @param replyCommentId 回复的评论或回复的ID
     */
    fun setBookCommentReplyComment(
        bookId: String,
        content: String,
        replyCommentId: String = ""
    ) {
        // The bean's constructor takes replyCommentId before content, the reverse of this method's
        // parameter order; swapping them here would send the reply text as the target ID.
        request(
            { getApiService().bookCommentReplyComment(BookCommentReplyBean(bookId, replyCommentId, content)) },
            bookCommentReplyComment
        )
    }

    val v2BookHistoryList: MutableLiveData<ResultState<ArrayList<BookDetailBean>>> =
        MutableLiveData()

    /**
     * 获取阅读历史列表
     */
    fun getV2BookHistoryList(
        pageNum: Int = 1,
        pageSize: Int = 20
    ) {
        // Unlike the comment list, these page maps are HashMaps, so key order is not fixed;
        // pageNum and pageSize are turned into strings, so the defaults give pageNum=1 and
        // pageSize=20.
        val params = HashMap<String, String>()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        // The sort value is fixed to "desc" here and in the order and collection lists, so callers
        // can only choose the page, not the direction.
        params["isAsc"] = "desc"
        request(
            { getApiService().v2BookHistoryList(params) },
            v2BookHistoryList
        )
    }

    val bookDeleteHistory: MutableLiveData<ResultState<Boolean>> =
        MutableLiveData()

    /**
     * 删除阅读历史
     * @param bookId 书籍ID
     */
    fun setBookDeleteHistory(
        bookId: String
    ) {
        request(
            { getApiService().bookDeleteHistory(bookId) },
            bookDeleteHistory
        )
    }

    val v2BookOrderList: MutableLiveData<ResultState<ArrayList<BookDetailBean>>> =
        MutableLiveData()

    /**
     * 获取订单列表
     */
    fun getV2BookOrderList(
        pageNum: Int = 1,
        pageSize: Int = 20
    ) {
        val params = HashMap<String, String>()
        params["pageSize"] = pageSize.toString()
        params["pageNum"] = pageNum.toString()
        params["isAsc"] = "desc"
        request(
            { getApiService().v2BookOrderList(params) },
            v2BookOrderList
        )
    }

    val v2bookCollectHistoryList: MutableLiveData<ResultState<ArrayList<BookDetailBean>>> =
        MutableLiveData()

    /**
     * 获取收藏列表
     */
    fun getBookCollectHistoryList(
        pageNum: Int = 1,
        pageSize: Int = 20
    ) {
        val params = HashMap<String, String>()
        params["pageSize"] = pageSize.toString()
        params["pageNum"] = pageNum.toString()
        params["isAsc"] = "desc"
        request(
            { getApiService().v2bookCollectHistoryList(params) },
            v2bookCollectHistoryList
        )
    }

    val v2BookDeleteCollect: MutableLiveData<ResultState<Boolean>> =
        MutableLiveData()

    /**
     * 删除收藏
     * @param bookId 书籍ID
     */
    fun setV2BookDeleteCollect(
        bookId: String
    ) {
        request(
            { getApiService().v2BookDeleteCollect(bookId) },
            v2BookDeleteCollect
        )
    }

    val bookCommentDeleteComment: MutableLiveData<ResultState<Boolean>> =
        MutableLiveData()

    /**
     * 删除评论
     * @param commentId 评论ID
     */
    fun setBookCommentDeleteComment(
        commentId: String
    ) {
        request(
            { getApiService().bookCommentDeleteComment(commentId) },
            bookCommentDeleteComment
        )
    }

}
