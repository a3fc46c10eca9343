/*
 * Holds the comic player's network state. Each public method starts one API call through request
 * and passes the LiveData field named after that call, where the outcome arrives wrapped as
 * ResultState. Screens observe these fields instead of reading return values.
 */
package com.velvador.block.comic.model

import androidx.lifecycle.MutableLiveData
import com.velvador.bean.UserInfoBean
import com.velvador.block.base.bean.OrderGetPriceBean
import com.velvador.block.comic.bean.ComicChapterBean
import com.velvador.block.comic.bean.ComicContentBean
import com.velvador.block.comic.bean.submit.ComicBuyBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class ComicPlayerRequest: BaseViewModel() {

    /**
     * Each field is written only by its matching method, so repeating a call replaces the state an
     * observer saw before.
     */
    val userInfoData: MutableLiveData<ResultState<UserInfoBean>> = MutableLiveData()

    /**
     * Holds the whole chapter list in one ArrayList, since this call is not paged.
     */
    val v2ComicGetChapter: MutableLiveData<ResultState<ArrayList<ComicChapterBean>>> = MutableLiveData()
    val v2ComicGetContent: MutableLiveData<ResultState<ComicContentBean>> = MutableLiveData()

    val v2ComicOrderGetPrice: MutableLiveData<ResultState<OrderGetPriceBean>> = MutableLiveData()
    val v2ComicOrderPlaceOrder: MutableLiveData<ResultState<Boolean>> = MutableLiveData()

    //获取用户信息
    fun getUserInfo(){
        request({ apiService.requestUserInfo() },userInfoData)
    }

    //获取漫画章节（不分页）
    fun getV2ComicGetChapter(comicId:String){
        request({ apiService.v2ComicGetChapter(comicId)},v2ComicGetChapter)
    }

    //获取漫画内容（不分页）
    fun getV2ComicGetContent(chapterId:String){
        // The chapter id is sent as "chapterId".
        // chapterType is always the string "0".
        request({ apiService.v2ComicGetContent(HashMap<String,String>().apply {
            put("chapterId",chapterId)
            put("chapterType","0")
        }) },v2ComicGetContent)
    }

    //获取订单价格
    fun getV2ComicOrderGetPrice(comicId: String,chapterId: String){
        // Both ids go in a string map, keyed comicId and chapterId.
        request({ apiService.v2ComicOrderGetPrice(HashMap<String,String>().apply {
            put("comicId",comicId)
            put("chapterId",chapterId)
        }) },v2ComicOrderGetPrice)
    }

    //下单购买
    fun getV2ComicOrderPlaceOrder(comicId: String="",chapterId: String="",orderType:Int=0){
        // Omitted arguments fall back to empty ids and orderType 0, and ComicBuyBean is sent with
        // them as they are.
        request({ apiService.v2ComicOrderPlaceOrder(ComicBuyBean(comicId,chapterId,orderType)) },v2ComicOrderPlaceOrder)
    }

}
