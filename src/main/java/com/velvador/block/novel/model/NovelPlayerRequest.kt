/*
 * Holds the novel reader's server calls. Each public method runs one API call through the
 * library's request helper, which stores the call's ResultState in the LiveData field declared
 * beside it, and the screen observes those fields. The methods share no state, and the code
 * enforces no call order.
 */
package com.velvador.block.novel.model

import androidx.lifecycle.MutableLiveData
import com.velvador.bean.UserInfoBean
import com.velvador.block.base.bean.OrderGetPriceBean
import com.velvador.block.comic.bean.BookGetBookCountBean
import com.velvador.block.novel.baen.BookGetBookContentBean
import com.velvador.block.novel.baen.bookGetIndexBean
import com.velvador.block.novel.baen.submit.BookBuyBean
import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class NovelPlayerRequest : BaseViewModel() {

    /**
     * 内容
     */
    val bookGetBookContent = MutableLiveData<ResultState<BookGetBookContentBean>>()
    fun getBookGetBookContent(indexId: String) {
        // The chapter id is sent as the only entry of a map body. The other calls here pass the
        // book id directly instead.
        request({ getApiService().bookGetBookContent(hashMapOf("indexId" to indexId)) }, bookGetBookContent)
    }

    /**
     * 目录
     */
    val bookGetIndex = MutableLiveData<ResultState<ArrayList<bookGetIndexBean>>>()
    fun getBookGetIndex(bookId: String) {
        request({ getApiService().bookGetIndex(bookId) }, bookGetIndex)
    }

    /**
     * 获取书籍购买价格
     */
    val bookOrderGetPrice = MutableLiveData<ResultState<OrderGetPriceBean>>()
    fun getBookOrderGetPrice(bookId: String) {
        request({ getApiService().bookOrderGetPrice(bookId) }, bookOrderGetPrice)
    }

    /**
     * 获取用户信息
     */
    val userInfoData = MutableLiveData<ResultState<UserInfoBean>>()
    fun getUserInfo() {
        request({ getApiService().requestUserInfo() }, userInfoData)
    }


    /**
     * 书籍购买接口
     */
    val bookOrderPlaceOrder = MutableLiveData<ResultState<Boolean>>()
    fun getBookOrderPlaceOrder(bookId: String) {
        // The book id is wrapped in BookBuyBean as the request body, and the Boolean result
        // reaches observers through bookOrderPlaceOrder.
        request({ getApiService().bookOrderPlaceOrder(BookBuyBean(bookId)) }, bookOrderPlaceOrder)
    }

    val v2BookGetBookCount = MutableLiveData<ResultState<BookGetBookCountBean>>()
    /**
     * Follows the same pattern as the calls above, publishing its result to v2BookGetBookCount.
     */
    fun getV2BookGetBookCount(bookId: String) {
        request({ getApiService().v2BookGetBookCount(bookId) }, v2BookGetBookCount)
    }

}
