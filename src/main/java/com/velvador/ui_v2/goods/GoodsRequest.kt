/*
 * Exposes the goods, coupon, pricing, payment and order network calls as a view model. Each public
 * function builds its parameters, calls v2ApiService and reports the outcome as a ResultState in
 * the LiveData field of the same name, which screens observe. Most calls go through the library's
 * request helper. Order placement instead launches its own coroutine in viewModelScope, so it can
 * discard results when the user session changes mid-request. Each function writes to one shared
 * field, so a later call overwrites what observers saw from an earlier one.
 */
package com.velvador.ui_v2.goods

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.classify.body.CategoryListByCategoryBody
import com.velvador.ui_v2.goods.bean.AnthologyPriceBean
import com.velvador.ui_v2.goods.bean.BuyGoodsInfoBean
import com.velvador.ui_v2.goods.bean.BuyStorageBean
import com.velvador.ui_v2.goods.bean.CouponAvailableBean
import com.velvador.ui_v2.goods.bean.CouponInfoBean
import com.velvador.ui_v2.goods.bean.CouponListBean
import com.velvador.ui_v2.goods.bean.CouponPriceBean
import com.velvador.ui_v2.goods.bean.GoodsBuyConfigBean
import com.velvador.ui_v2.goods.bean.PayChannelBean
import com.velvador.ui_v2.goods.bean.PayQuitConfigBean
import com.velvador.ui_v2.goods.body.PlaceOrderBody
import com.velvador.ui_v2.home.bean.BannerDataBean
import com.velvador.ui_v2.home.bean.HomeInfoBean
import com.velvador.ui_v2.home.bean.HomeListBean
import com.velvador.ui_v2.home.bean.PayOrderDetailBean
import com.velvador.ui_v2.home.bean.PayOrderPlaceBean
import com.velvador.ui_v2.member.bean.MemberInfoBean
import com.velvador.ui_v2.member.entitlement.requestCurrentMemberInfo
import com.velvador.util.UserCache
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class GoodsRequest : BaseViewModel() {

    // V2: 会员中心
    val v2MemberInfo = MutableLiveData<ResultState<MemberInfoBean>>()

    // V2: 详情信息
    val v2DetailInfo = MutableLiveData<ResultState<HomeInfoBean>>()

    // V2: 会员商品列表
    val v2GoodsListVip = MutableLiveData<ResultState<ArrayList<BuyGoodsInfoBean>>>()

    // V2: 商品列表
    val v2GoodsListBean = MutableLiveData<ResultState<ArrayList<BuyGoodsInfoBean>>>()

    // V2: 获取当前商品可用优惠券列表
    val v2GoodsCouponAvailableList = MutableLiveData<ResultState<CouponAvailableBean>>()

    // V2: 会员优惠券列表
    val v2MemberCouponList = MutableLiveData<ResultState<CouponListBean>>()

    // V2: 商品计算购买金额
    val v2GoodsComputePrice = MediatorLiveData<ResultState<CouponPriceBean>>()

    // V2: 支付配置列表
    val v2PayChannel = MutableLiveData<ResultState<PayChannelBean>>()

    // V2: 单集价格信息
    val v2DetailPrice = MutableLiveData<ResultState<AnthologyPriceBean>>()

    // V2: 购买创建订单
    val v2PayOrderPlace = MutableLiveData<ResultState<PayOrderPlaceBean>>()

    // V2: 媒体购买下单
    val v2PayOrderMediaPlace = MutableLiveData<ResultState<Boolean>>()

    // V2: 购买订单详情
    val v2PayOrderDetail = MutableLiveData<ResultState<PayOrderDetailBean>>()

    // V2: 首页banner
    val v2HomeBannerList = MutableLiveData<ResultState<ArrayList<BannerDataBean>>>()

    // V2: 购买配置
    val v2goodsBuyConfig = MutableLiveData<ResultState<GoodsBuyConfigBean>>()

    // V2: 通过栏目id获取下面视频列表
    val v2CategoryListByCategoryId = MutableLiveData<ResultState<HomeListBean>>()

    // V2: 支付退出挽留弹窗信息
    val v2PopupPayQuit = MutableLiveData<ResultState<PayQuitConfigBean>>()

    // V2: 可用优惠券
    val v2GoodsBuyCouponList = MutableLiveData<ResultState<List<CouponInfoBean>>>()

    /**
     * Delegates to the shared member-info loader, which fills v2MemberInfo rather than calling
     * v2ApiService here.
     */
    fun v2MemberInfo(){
        requestCurrentMemberInfo(v2MemberInfo)
    }

    /**
     * Sends both identifiers as strings in a query map. For example, businessType 2 and businessId
     * 88 become {"businessType":"2","businessId":"88"}.
     */
    fun v2DetailInfo(businessType:Int,businessId:Long){
        request(
            {
                val map = HashMap<String,String>()
                map["businessType"] = businessType.toString()
                map["businessId"] = businessId.toString()
                v2ApiService.v2DetailInfo(map)
            },
            v2DetailInfo
        )
    }

    fun v2GoodsListVip(goodsClass:Int){
        request(
            {
                v2ApiService.v2GoodsListVip(goodsClass.toString())
            },
            v2GoodsListVip
        )
    }

    fun v2GoodsListBean(){
        request(
            {
                v2ApiService.v2GoodsListBean()
            },
            v2GoodsListBean
        )
    }

    /**
     * Both parameters are converted to strings because the service takes a String-to-String map.
     */
    fun v2GoodsCouponAvailableList(productId:Long,state: Int){
        request(
            {
                val map = HashMap<String,String>()
                map["productId"] = productId.toString()
                map["state"] = state.toString()
                v2ApiService.v2GoodsCouponAvailableList(map)
            },
            v2GoodsCouponAvailableList
        )
    }

    /**
     * Sends productId as an empty string rather than leaving the key out. Paging defaults to the
     * first page of 8.
     */
    fun v2MemberCouponList(state: Int, pageNum: Int = 1, pageSize: Int = 8){
        request(
            {
                val map = HashMap<String,String>()
                map["productId"] = ""
                map["state"] = state.toString()
                map["pageNum"] = pageNum.toString()
                map["pageSize"] = pageSize.toString()
                v2ApiService.v2MemberCouponList(map)
            },
            v2MemberCouponList
        )
    }

    /**
     * Shares the v2MemberCouponList field with the overload above, so observers cannot tell which
     * overload produced a result.
     */
    fun v2MemberCouponList(productId:Long? = null, state: Int, pageNum: Int = 1, pageSize: Int = 8){
        request(
            {
                val map = HashMap<String,String>()
                map["productId"] = productId.toString()
                map["state"] = state.toString()
                map["pageNum"] = pageNum.toString()
                map["pageSize"] = pageSize.toString()
                v2ApiService.v2MemberCouponList(map)
            },
            v2MemberCouponList
        )
    }

    @JvmOverloads
    fun v2GoodsComputePrice(productId: Long, couponKey: Long? = null){
        request(
            {
                val map = HashMap<String,String>()
                map["productId"] = productId.toString()

                // couponKey is only put in the map when non-null, so a priceless-coupon request
                // carries just productId.
                couponKey?.apply {
                    map["couponKey"] = this.toString()
                }
                v2ApiService.v2GoodsComputePrice(map)
            },
            v2GoodsComputePrice
        )
    }

    fun v2PayChannel(){
        request(
            {
                v2ApiService.v2PayChannel()
            },
            v2PayChannel
        )
    }

    fun v2DetailPrice(chapterId:Long){
        request(
            {
                v2ApiService.v2DetailPrice(chapterId.toString())
            },
            v2DetailPrice
        )
    }

    /**
     * Bypasses request so the session check can be applied to both success and failure before
     * v2PayOrderPlace is touched.
     */
    fun v2PayOrderPlace(buyStorageBean: BuyStorageBean){
        // Results are dropped if the user session changed while the request was running
        val sessionGeneration = UserCache.getSessionGeneration()
        // The map is built before launching, so buyStorageBean is read at call time, not when the
        // coroutine runs.
        val map = HashMap<String,String>()
        map["productId"] = buyStorageBean.productId.toString()
        map["payConfigId"] = buyStorageBean.payConfigId.toString()
        buyStorageBean.couponKey?.apply {
            map["couponKey"] = this.toString()
        }
        // Running in viewModelScope means the call is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                val response = v2ApiService.v2PayOrderPlace(map)
                // A generation that differs from the one captured at call time means the user
                // session changed, so the response is dropped instead of shown to the new session.
                if (sessionGeneration == UserCache.getSessionGeneration()) {
                    v2PayOrderPlace.paresResult(response)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (sessionGeneration == UserCache.getSessionGeneration()) {
                    v2PayOrderPlace.paresException(e)
                }
            }
        }
    }

    fun v2PayOrderMediaPlace(orderType:Int, businessId:Long, chapterId:Long){
        request(
            {
                // orderType 0 sends no chapter. For example, orderType 0 with chapterId 15 builds
                // PlaceOrderBody(businessId, null, 0), while orderType 1 keeps 15.
                val newChapterId = if (orderType == 0) null else chapterId
                val body = PlaceOrderBody(businessId, newChapterId, orderType)
                v2ApiService.v2PayOrderMediaPlace(body)
            },
            v2PayOrderMediaPlace
        )

    }

    fun v2PayOrderDetail(orderId:Long){
        request(
            {
                v2ApiService.v2PayOrderDetail(orderId)
            },
            v2PayOrderDetail
        )
    }

    fun v2HomeBannerList(type:Int){
        request(
            {
                v2ApiService.v2HomeBannerList(type)
            },
            v2HomeBannerList
        )
    }

    fun v2goodsBuyConfig(configKey:String){
        request(
            {
                v2ApiService.v2goodsBuyConfig(configKey)
            },
            v2goodsBuyConfig
        )
    }

    /**
     * Paging goes in the query map and the filter in the body. Defaults fetch the first page of
     * 30.
     */
    fun v2CategoryListByCategoryId(permission:Long, pageNum:Int = 1, pageSize:Int = 30){
        request(
            {
                val map = HashMap<String,String>()
                map["pageNum"] = pageNum.toString()
                map["pageSize"] = pageSize.toString()

                // Only the permission slot of the body is filled, so the list is filtered by
                // permission alone.
                val body = CategoryListByCategoryBody(null, null, null, permission, null)

                v2ApiService.v2CategoryListByCategoryId(map, body)
            },
            v2CategoryListByCategoryId
        )

    }

    fun v2PopupPayQuit(){
        request(
            {
                v2ApiService.v2PopupPayQuit()
            },
            v2PopupPayQuit
        )
    }

    /**
     * The type is sent as a string, and the result is a plain list rather than a paged bean.
     */
    fun v2GoodsBuyCouponList(type:Int){
        request(
            {
                v2ApiService.v2GoodsBuyCouponList(type.toString())
            },
            v2GoodsBuyCouponList
        )
    }


}
