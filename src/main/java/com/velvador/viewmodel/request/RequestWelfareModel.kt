/*
 * Fetches the points, sign-in, points-mall, address, order and exchange-code data for the welfare
 * screens, and publishes each result to its own MutableLiveData for the UI to observe. Most
 * methods build a string-to-string query map and pass the api call to request together with the
 * LiveData, which then receives a ResultState. Three methods load paged lists instead, and each
 * keeps its own page counter: a refresh resets it to 1, and only a successful load advances it.
 * Their handlers turn each response or error into a ListDataUiState.
 */
package com.velvador.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.velvador.bean.AddressBean
import com.velvador.bean.IntegralAmountBean
import com.velvador.bean.IntegralLogBean
import com.velvador.bean.IntegralProductBean
import com.velvador.bean.ProductBannerBean
import com.velvador.bean.ProductOrderBean
import com.velvador.bean.SignBean
import com.velvador.bean.SignListBean
import com.velvador.network.ListDataUiState
import com.velvador.network.api

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 *      福利
 */
class RequestWelfareModel : BaseViewModel() {

    //积分福利
    var integralLogListResult = MutableLiveData<ListDataUiState<IntegralLogBean>>()
    /**
     * Holds the page number to ask for on the next log load. It starts at 1 and only the success
     * handler below increments it.
     */
    var integralLogListNo = 1
    fun integralLogList(
        isRefresh: Boolean,
        incomeType: String = "",
        sourceType: String = "",
        pageSize: Int = 10
    ) {
        // A refresh restarts at page 1. A load-more reuses the value left by the last successful
        // load. For example, after page 1 succeeds the counter is 2, so load-more asks for page 2,
        // and if that request fails it asks for page 2 again.
        integralLogListNo = if (isRefresh) 1 else integralLogListNo
        val queryMap = HashMap<String, String>()
        queryMap["pageSize"] = pageSize.toString()
        queryMap["pageNum"] = integralLogListNo.toString()
        // incomeType is always sent, even when empty. sourceType is added only when it is
        // non-empty, so the default call sends no sourceType key at all.
        queryMap["incomeType"] = incomeType
        if (sourceType.isNotEmpty()) {
            queryMap["sourceType"] = sourceType
        }
        // On success the counter advances. hasMore is false on every refresh and, on a load-more,
        // true exactly when the returned page is not empty. isFirstEmpty marks an empty result
        // that came from a refresh.
        request(
            { api.integralLogList(queryMap) },
            {
                //请求成功
                integralLogListNo++
                //请求成功
                var listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = if (isRefresh) false else !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows
                )
                // The value is set directly rather than posted, so this handler has to run on the
                // main thread, as LiveData requires for assignment.
                integralLogListResult.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        listData = arrayListOf<IntegralLogBean>()
                    )
                // A failure publishes an empty list with the error message and leaves the counter
                // unchanged, so a retry requests the same page.
                integralLogListResult.value = listDataUiState
            }
        )
    }

    //积分商城 商品列表
    var integralProductListResult = MutableLiveData<ListDataUiState<IntegralProductBean>>()
    /**
     * This is the page counter for the mall product list. It follows the same reset, advance and
     * retry rules as integralLogListNo.
     */
    var integralProductListNo = 1
    fun integralProductList(
        isRefresh: Boolean,
        pageSize: Int = 10
    ) {
        // Unlike the log list, this request carries no filters, only the two paging keys.
        integralProductListNo = if (isRefresh) 1 else integralProductListNo
        val queryMap = HashMap<String, String>()
        //分页
        queryMap["pageSize"] = pageSize.toString()
        queryMap["pageNum"] = integralProductListNo.toString()

        // The success and failure handling mirrors integralLogList, publishing to
        // integralProductListResult.
        request(
            { api.integralProductList(queryMap) },
            {
                //请求成功
                integralProductListNo++
                //请求成功
                var listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = if (isRefresh) false else !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows
                )
                integralProductListResult.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        listData = arrayListOf<IntegralProductBean>()
                    )
                integralProductListResult.value = listDataUiState
            }
        )
    }

    //查询当前积分总数
    val queryIntegralAmountResult = MutableLiveData<ResultState<IntegralAmountBean>>()
    fun queryIntegralAmount() {
        // Single-shot queries pass the LiveData straight to request, which wraps the outcome in a
        // ResultState. There is no paging or local state here.
        request({ api.queryIntegralAmount() }, queryIntegralAmountResult)
    }

    //查询本月签到列表
    val signListResult = MutableLiveData<ResultState<ArrayList<SignListBean>>>()
    fun signList() {
        request({ api.signList() }, signListResult)
    }

    //签到结果
    val signResult = MutableLiveData<ResultState<SignBean>>()
    fun sign() {
        request({ api.sign() }, signResult)
    }

    //检查今日是否已签到
    val checkTodaySignResult = MutableLiveData<ResultState<Int>>()
    fun checkTodaySign() {
        request({ api.checkTodaySign() }, checkTodaySignResult)
    }

    //补签
    val repairSignResult = MutableLiveData<ResultState<Boolean>>()
    fun repairSign() {
        request({ api.repairSign() }, repairSignResult)
    }

    //查询福利图片1
    val queryWelfareImg1Result = MutableLiveData<ResultState<String>>()
    fun queryWelfareImg1() {
        request({ api.queryWelfareImg1() }, queryWelfareImg1Result)
    }

    //查询福利图片2
    val queryWelfareImg2Result = MutableLiveData<ResultState<String>>()
    fun queryWelfareImg2() {
        request({ api.queryWelfareImg2() }, queryWelfareImg2Result)
    }

    //申请贝塔权限
    val betaApplyResult = MutableLiveData<ResultState<Boolean>>()
    fun betaApply(moduleId: String) {
        val queryMap = HashMap<String, String>()
        // The module id goes in the query map under "moduleId" rather than as a direct argument.
        queryMap["moduleId"] = moduleId
        request({ api.betaApply(queryMap) }, betaApplyResult)
    }

    //商品详情
    val productDetailResult = MutableLiveData<ResultState<IntegralProductBean>>()
    fun productDetail(productId: String) {
        // The product id is passed straight to the api call and not placed in a map.
        request({ api.productDetail(productId) }, productDetailResult)
    }

    //积分商城首页轮播图
    val integralBannerListResult = MutableLiveData<ResultState<ArrayList<ProductBannerBean>>>()
    fun integralBannerList() {
        request({ api.integralBannerList() }, integralBannerListResult)
    }

    //快递地址列表
    val addressListResult = MutableLiveData<ResultState<ArrayList<AddressBean>>>()
    fun addressList() {
        request({ api.addressList() }, addressListResult)
    }

    //订单列表
    var queryOrderListResult = MutableLiveData<ListDataUiState<ProductOrderBean>>()
    /**
     * This is the order list's page counter. It is reset by refresh and advanced only by a
     * successful load.
     */
    var queryOrderListNo = 1

    /**
     * @param isRefresh Boolean
     * @param state String 订单状态，为 "-1" 时不按状态筛选
     * @param pageSize Int
     */
    fun queryOrderList(
        isRefresh: Boolean,
        state: String,
        pageSize: Int = 10
    ) {
        // The same paging rule applies: a refresh sends pageNum 1, and a load-more sends the
        // counter left by the last success.
        queryOrderListNo = if (isRefresh) 1 else queryOrderListNo
        val queryMap = HashMap<String, String>()
        //分页
        queryMap["pageSize"] = pageSize.toString()
        queryMap["pageNum"] = queryOrderListNo.toString()
        // The value "-1" leaves state out of the query, so all orders are listed. Any other value,
        // such as "2", is sent as state=2.
        if (state != "-1") {
            queryMap["state"] = state
        }
        // The result is mapped to ListDataUiState exactly as in the other two paged lists.
        request(
            { api.queryOrderList(queryMap) },
            {
                //请求成功
                queryOrderListNo++;
                //请求成功
                var listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = if (isRefresh) false else !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows
                )
                queryOrderListResult.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        listData = arrayListOf<ProductOrderBean>()
                    )
                queryOrderListResult.value = listDataUiState
            }
        )
    }

    //添加地址
    val addAddressResult = MutableLiveData<ResultState<Boolean>>()
    fun addAddress(
        province: String,
        city: String,
        area: String,
        detailAddr: String,
        fullName: String,
        phonenumber: String,
        isDefault: String
    ) {
        // All seven fields are always sent, empty strings included, and isDefault travels as a
        // string.
        val queryMap = HashMap<String, String>()
        queryMap["province"] = province
        queryMap["city"] = city
        queryMap["area"] = area
        queryMap["detailAddr"] = detailAddr
        queryMap["fullName"] = fullName
        queryMap["phonenumber"] = phonenumber
        queryMap["isDefault"] = isDefault
        request({ api.addAddress(queryMap) }, addAddressResult)
    }

    //修改地址
    val editAddressResult = MutableLiveData<ResultState<Boolean>>()
    fun editAddress(
        addrId: String,
        province: String,
        city: String,
        area: String,
        detailAddr: String,
        fullName: String,
        phonenumber: String,
        isDefault: String
    ) {
        // The map matches the one built by addAddress, plus addrId to identify which stored
        // address is changed.
        val queryMap = HashMap<String, String>()
        queryMap["addrId"] = addrId
        queryMap["province"] = province
        queryMap["city"] = city
        queryMap["area"] = area
        queryMap["detailAddr"] = detailAddr
        queryMap["fullName"] = fullName
        queryMap["phonenumber"] = phonenumber
        queryMap["isDefault"] = isDefault
        request({ api.editAddress(queryMap) }, editAddressResult)
    }

    //删除地址
    val deleteAddressResult = MutableLiveData<ResultState<Boolean>>()

    fun deleteAddress(
        addrId: String
    ) {
        val queryMap = HashMap<String, String>()
        // Only addrId is sent.
        queryMap["addrId"] = addrId
        request({ api.deleteAddress(queryMap) }, deleteAddressResult)
    }

    //下单
    val integralPlaceOrderResult = MutableLiveData<ResultState<Boolean>>()
    fun integralPlaceOrder(
        productId: String,
        productNum: String,
        addrId: String = "",
        phonenumber: String = ""
    ) {
        val queryMap = HashMap<String, String>()
        queryMap["productId"] = productId
        queryMap["productNum"] = productNum
        // addrId and phonenumber are added only when non-empty. A call with just productId and
        // productNum therefore sends a two-key map.
        if (addrId.isNotEmpty()) {
            queryMap["addrId"] = addrId
        }
        if (phonenumber.isNotEmpty()) {
            queryMap["phonenumber"] = phonenumber
        }
        request({ api.integralPlaceOrder(queryMap) }, integralPlaceOrderResult)
    }

    //查询地址详情
    val addressDetailResult = MutableLiveData<ResultState<AddressBean>>()
    fun addressDetail(
        addrId: String
    ) {
        // The address id is a direct argument here, while deleteAddress and editAddress send it
        // inside a map.
        request({ api.addressDetail(addrId) }, addressDetailResult)
    }

    //商品订单详情
    val queryOrderDetailResult = MutableLiveData<ResultState<ProductOrderBean>>()
    fun queryOrderDetail(
        id: String
    ) {
        request({ api.queryOrderDetail(id) }, queryOrderDetailResult)
    }

    //兑换规则
    val exchangeGetRuleResult = MutableLiveData<ResultState<String>>()
    fun exchangeGetRule() {
        request({ api.exchangeGetRule() }, exchangeGetRuleResult)
    }

    //查询兑换码
    val exchangeQueryResult = MutableLiveData<ResultState<String>>()
    fun exchangeQuery(key: String) {
        // The key is passed directly to the query call. startExchange instead sends the same key
        // under "cardKey".
        request({ api.exchangeQuery(key) }, exchangeQueryResult)
    }

    //开始兑换
    val startExchangeResult = MutableLiveData<ResultState<Boolean>>()
    fun startExchange(key: String) {
        val queryMap = HashMap<String, String>()
        // The exchange key is sent under the name "cardKey".
        queryMap["cardKey"] = key
        request({ api.startExchange(queryMap) }, startExchangeResult)
    }
}
