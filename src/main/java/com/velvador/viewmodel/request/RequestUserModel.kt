/*
 * Exposes the app's account, login, payment, coupon, bamboo and history server calls to the UI
 * through one view model. Each public method builds a string-keyed parameter map where needed and
 * hands a suspend block to the library's request extension. The outcome lands in the LiveData
 * field declared just above that method, which screens observe. Most methods pass a ResultState
 * LiveData that the library fills directly. The paged lists instead supply success and error
 * lambdas that turn each response into a ListDataUiState and move a per-list page counter, and
 * those counters are the only mutable state besides the LiveData values.
 */
package com.velvador.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.velvador.bean.AppSplashConfigBean
import com.velvador.bean.BambooInfoBean
import com.velvador.bean.BambooRecordBean
import com.velvador.bean.CouponBean
import com.velvador.bean.CouponPopupConfigBean
import com.velvador.bean.CouponSvipCouponAlertBean
import com.velvador.bean.LotteryRecordBean
import com.velvador.bean.OrderBean
import com.velvador.bean.OrderBeanV2
import com.velvador.bean.PayConfigBean
import com.velvador.bean.PlayRecordBean
import com.velvador.bean.PreferentalPriceBean
import com.velvador.bean.PurchasedDramaBean
import com.velvador.bean.RadioDramaBean
import com.velvador.bean.RadioDramaSeriesBean
import com.velvador.bean.RadioSubjectBean
import com.velvador.bean.TokenBean
import com.velvador.bean.UserInfoBean
import com.velvador.bean.V2GlobalCouponNewConfigBean
import com.velvador.bean.VersionBean
import com.velvador.bean.VipProductBean
import com.velvador.bean.VipRecordBean
import com.velvador.bean.VipTipsBean1
import com.velvador.bean.VipTipsBean2
import com.velvador.block.base.bean.AndroidRewardBean
import com.velvador.block.base.bean.NoticeUploadRewardBean
import com.velvador.network.ListDataUiState
import com.velvador.network.getApiService

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Holds one LiveData per server call. LiveData keeps its last value, so an observer that attaches
 * later still receives the most recent result until the next call of the same method replaces it.
 */
class RequestUserModel : BaseViewModel() {
    /**
     * 开屏广告
     */
    val getAppSplashConfigResult = MutableLiveData<ResultState<AppSplashConfigBean>>()
    /**
     * Each call starts a new request. The library writes its outcome as a ResultState into
     * getAppSplashConfigResult and into no other field.
     */
    fun getAppSplashConfig() {
        request(
            { getAppSplashConfigRequest() },
            getAppSplashConfigResult
        )
    }

    /**
     * The field name does not follow the method name: getPreferentalPriceBean publishes into
     * getHighestPreferentialPriceResult, so observers must watch this field.
     */
    val getHighestPreferentialPriceResult = MutableLiveData<ResultState<PreferentalPriceBean>>()
    fun getPreferentalPriceBean() {
        request(
            { getPreferentalPriceBeanRequest() },
            getHighestPreferentialPriceResult
        )
    }

    /**
     * The result type is a plain String rather than a bean, so any structure inside it is left for
     * the observer to interpret.
     */
    val queryWebsocketUrlResult = MutableLiveData<ResultState<String>>()
    fun queryWebsocketUrl() {
        request(
            { queryWebsocketUrlRequest() },
            queryWebsocketUrlResult
        )
    }

    /**
     * 1-based number of the next lottery-log page to fetch. It is set to 1 on refresh and advanced
     * only by a successful response, so it survives between calls.
     */
    var lotteryRecordQueryListNo = 1
    val lotteryRecordQueryResult =
        MutableLiveData<ListDataUiState<LotteryRecordBean>>()
    /**
     * Worked trace: lotteryRecordQuery(true, s) sends pageNum 1 and moves the counter to 2 on
     * success. The next lotteryRecordQuery(false, s) sends 2 and moves it to 3. If that request
     * failed instead, the counter would stay at 2 and a retry would ask for page 2 again.
     */
    fun lotteryRecordQuery(isRefresh: Boolean, source: String) {
        // The reset runs before the request block, so a refresh reads 1 and a load-more reads the
        // stored page. Changing source does not reset the counter; only isRefresh does, so
        // switching source needs isRefresh = true to start again at page 1.
        lotteryRecordQueryListNo = if (isRefresh) 1 else lotteryRecordQueryListNo
        request(
            {
                val map = HashMap<String, String>()
                map["pageNum"] = lotteryRecordQueryListNo.toString()
                // Page size is fixed at 20 and isAsc is fixed at desc. Only pageNum and source
                // vary between calls.
                map["pageSize"] = "20"
                map["source"] = source
                map["isAsc"] = "desc"
                getApiService().getLotteryLogList(map)
            }, {
                // The counter moves before the value is published, so observers that react to page
                // N already see the counter at N+1. For a load-more call, hasMore is true when the
                // response is non-empty and false when it is empty, which tells the list to stop.
                // isFirstEmpty is true only when a refresh returns an empty response.
                lotteryRecordQueryListNo++
                lotteryRecordQueryResult.value = ListDataUiState(
                    true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = if (isRefresh) false else !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows
                )
            }, {
                // On failure the state carries the server's errorMsg and an empty list, with
                // isEmpty, hasMore and isFirstEmpty all false. An error is therefore never
                // reported as an empty result, and the counter keeps its value.
                lotteryRecordQueryResult.value = ListDataUiState(
                    false, errMessage = it.errorMsg, isRefresh = isRefresh, isEmpty = false,
                    hasMore = false, isFirstEmpty = false, listData = arrayListOf()
                )
            }
        )
    }

    /**
     * The result is a list of VersionBean, not a single entry; choosing which entry applies is
     * left to the observer.
     */
    val getVersionResult = MutableLiveData<ResultState<List<VersionBean>>>()
    fun getVersion() {
        request(
            { getVersionRequest() },
            getVersionResult
        )
    }

    val userVerifyCodeData = MutableLiveData<ResultState<Boolean>>()
    /**
     * Only phone is required. Each captcha argument defaults to empty, so getUserVerifyCode("x")
     * sends a one-entry map holding just phonenumber.
     */
    fun getUserVerifyCode(
        phone: String,
        captcha_id: String = "",
        lot_number: String = "",
        pass_token: String = "",
        gen_time: String = "",
        captcha_output: String = ""
    ) {
        val params = HashMap<String, String>()
        params["phonenumber"] = phone
        // Each optional key is added only when its value is non-empty, so an argument passed as ""
        // behaves exactly like one that was left out.
        if (captcha_id.isNotEmpty()) {
            params["captcha_id"] = captcha_id
        }
        if (lot_number.isNotEmpty()) {
            params["lot_number"] = lot_number
        }
        if (pass_token.isNotEmpty()) {
            params["pass_token"] = pass_token
        }
        if (gen_time.isNotEmpty()) {
            params["gen_time"] = gen_time
        }
        if (captcha_output.isNotEmpty()) {
            params["captcha_output"] = captcha_output
        }
        request(
            { getUserVerifyCodeRequest(params) },
            userVerifyCodeData
        )
    }

    val userSmsLoginData = MutableLiveData<ResultState<TokenBean>>()
    /**
     * The five arguments map to the keys phonenumber, code, deviceCode, channelId and inviteCode.
     * The first four are sent even when empty.
     */
    fun getUserSmsLogin(
        phone: String,
        code: String,
        device: String,
        channelId: String,
        inviteCode: String
    ) {
        val params = HashMap<String, String>()
        params["phonenumber"] = phone
        params["code"] = code
        params["deviceCode"] = device
        params["channelId"] = channelId
        // The invite code is dropped both when it is empty and when it is the literal four-letter
        // text null. So inviteCode = "null" yields a four-entry map with no inviteCode key.
        if (inviteCode != "" && inviteCode != "null") {
            params["inviteCode"] = inviteCode
        }
        request(
            { getUserSmsLoginRequest(params) },
            userSmsLoginData
        )
    }

    val userInfoData = MutableLiveData<ResultState<UserInfoBean>>()
    /**
     * Takes no id; whatever user the request function resolves is published to userInfoData.
     */
    fun getUserInfo() {
        request(
            { getUserInfoRequest() },
            userInfoData
        )
    }

    /**
     * Kept apart from userInfoData, so a lookup through getUserInfo1 never overwrites what
     * getUserInfo published, even though both carry UserInfoBean.
     */
    val userInfoData1 = MutableLiveData<ResultState<UserInfoBean>>()
    /**
     * Without an argument, the fixed default id is requested. Callers wanting another user must
     * pass id explicitly.
     */
    fun getUserInfo1(id: String = "1686982694670536706") {
        request(
            { getUserInfo1Request(id) },
            userInfoData1
        )
    }

    val editUsernameResult = MutableLiveData<ResultState<Boolean>>()
    /**
     * Only non-empty fields are sent (null counts as empty), so one call can update just the name, just the sex or just
     * the birthday; calling with all defaults sends an empty map.
     */
    fun editUsername(name: String? = "", sex: String? = "", birthday: String? = "") {
        // The keys differ from the argument names: name goes out as userName, while sex and
        // birthday keep their names.
        val params = HashMap<String, String>()
        if (!name.isNullOrEmpty()) {
            params["userName"] = name
        }
        if (!sex.isNullOrEmpty()) {
            params["sex"] = sex
        }
        if (!birthday.isNullOrEmpty()) {
            params["birthday"] = birthday
        }
        request(
            { editUsernameRequest(params) },
            editUsernameResult
        )
    }

    val editAvatarResult = MutableLiveData<ResultState<Boolean>>()
    /**
     * ossId is sent under the key ossId without any empty check, unlike the optional fields of
     * editUsername.
     */
    fun editAvatar(ossId: String) {
        val params = HashMap<String, String>()
        params["ossId"] = ossId
        request(
            { editAvatarRequest(params) },
            editAvatarResult
        )
    }

    /**
     * Page counter for play history, with the same rules as lotteryRecordQueryListNo: 1-based,
     * reset on refresh, advanced only on success.
     */
    var playRecordQueryListNo = 1
    val playRecordQueryResult =
        MutableLiveData<ListDataUiState<PlayRecordBean>>()
    fun playRecordQuery(isRefresh: Boolean) {
        playRecordQueryListNo = if (isRefresh) 1 else playRecordQueryListNo
        request(
            {
                val map = HashMap<String, String>()
                map["pageNum"] = playRecordQueryListNo.toString()
                // Pages of 16 here, against 20 for the lottery log, 12 for the bamboo lists and 99
                // for coupons. The counter arithmetic is the same whatever the size.
                map["pageSize"] = "16"
                getApiService().playRecordQueryV3(map)
            }, {
                // Same success mapping as the lottery log. An empty load-more page sets hasMore
                // false, and the counter still advances past it.
                playRecordQueryListNo++
                playRecordQueryResult.value = ListDataUiState(
                    true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = if (isRefresh) false else !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows
                )
            }, {
                // A failed page publishes the error state and leaves playRecordQueryListNo
                // unchanged for a retry.
                playRecordQueryResult.value = ListDataUiState(
                    false, errMessage = it.errorMsg, isRefresh = isRefresh, isEmpty = false,
                    hasMore = false, isFirstEmpty = false, listData = arrayListOf()
                )
            }
        )
    }

    var collectDramaListV2No = 1
    val collectDramaListV2Result =
        MutableLiveData<ListDataUiState<RadioDramaSeriesBean>>()
    /**
     * pageSize is a parameter here, defaulting to 16. pageNum counts pages of whatever size is
     * passed, so changing the size mid-run shifts the boundaries. Page 2 covers items 17 to 32 at
     * size 16 but items 21 to 40 at size 20.
     */
    fun collectDramaListV2(isRefresh: Boolean, pageSize: Int = 16) {
        collectDramaListV2No = if (isRefresh) 1 else collectDramaListV2No
        request(
            {
                val map = HashMap<String, String>()
                map["pageNum"] = collectDramaListV2No.toString()
                map["pageSize"] = pageSize.toString()
                getApiService().collectDramaListV2(map)
            }, {
                // Only a successful response moves collectDramaListV2No. Two load-more calls
                // issued before the first returns would therefore both send the same pageNum.
                collectDramaListV2No++
                collectDramaListV2Result.value = ListDataUiState(
                    true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = if (isRefresh) false else !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows
                )
            }, {
                collectDramaListV2Result.value = ListDataUiState(
                    false, errMessage = it.errorMsg, isRefresh = isRefresh, isEmpty = false,
                    hasMore = false, isFirstEmpty = false, listData = arrayListOf()
                )
            }
        )
    }

    /**
     * The unpaged counterpart of collectDramaListV2. It carries RadioDramaBean instead of
     * RadioDramaSeriesBean and has its own LiveData, so the two never overwrite each other.
     */
    val collectDramaListResult = MutableLiveData<ResultState<ArrayList<RadioDramaBean>>>()

    fun collectDramaList() {
        request(
            { collectDramaListRequest() },
            collectDramaListResult
        )
    }

    val collectSubjectListResult = MutableLiveData<ResultState<ArrayList<RadioSubjectBean>>>()
    /**
     * The whole subject collection arrives in one response; there is no page counter for it.
     */
    fun collectSubjectList() {
        request(
            { collectSubjectListRequest() },
            collectSubjectListResult
        )
    }

    val playRecordDelResult = MutableLiveData<ResultState<Boolean>>()
    /**
     * The drama id is sent under the key id. The result is only a Boolean, so the list shown on
     * screen has to be refreshed or edited by the observer.
     */
    fun playRecordDel(dramaId: String) {
        val params = HashMap<String, String>()
        params["id"] = dramaId
        request(
            { playRecordDelRequest(params) },
            playRecordDelResult
        )
    }

    val playRecordAllDelResult = MutableLiveData<ResultState<Boolean>>()
    /**
     * Sends no parameters at all; which records are cleared is decided entirely by the request
     * function.
     */
    fun playRecordAllDel() {
        request(
            { playRecordAllDelRequest() },
            playRecordAllDelResult
        )
    }

    val memberEquityResult = MutableLiveData<ResultState<VipTipsBean1>>()
    /**
     * memberEquityResult and getBroadcastResult both carry VipTipsBean1 but are separate fields,
     * so a broadcast result never appears in memberEquityResult.
     */
    fun memberEquity() {
        request(
            { memberEquityRequest() },
            memberEquityResult
        )
    }

    val getMemberEquityResult = MutableLiveData<ResultState<VipTipsBean2>>()
    /**
     * Carries VipTipsBean2, a different type from memberEquity despite the similar names.
     */
    fun getMemberEquity() {
        request(
            { getMemberEquityRequest() },
            getMemberEquityResult
        )
    }

    val getBroadcastResult = MutableLiveData<ResultState<VipTipsBean1>>()
    fun getBroadcast() {
        request(
            { getBroadcastRequest() },
            getBroadcastResult
        )
    }

    val productListResult = MutableLiveData<ResultState<ArrayList<VipProductBean>>>()
    /**
     * productClass is passed through unchecked as the only parameter. Each new call's list
     * replaces the previous one in productListResult, whatever class it was for.
     */
    fun productList(productClass: String) {
        val params = HashMap<String, String>()
        params["productClass"] = productClass
        request(
            { productListRequest(params) },
            productListResult
        )
    }

    val payOrderListResult = MutableLiveData<ResultState<ArrayList<VipRecordBean>>>()
    /**
     * Returns the whole VIP order history in one response. The bamboo order history, by contrast,
     * is paged through payBambooOrderList.
     */
    fun payOrderList() {
        request(
            { payOrderListRequest() },
            payOrderListResult
        )
    }

    val placeOrderResult = MutableLiveData<ResultState<OrderBeanV2>>()
    /**
     * productId and payMethod are always sent; key, payChannel and payConfigId are sent only when
     * non-empty. So placeOrder("p", "m") sends exactly two entries.
     */
    fun placeOrder(
        productId: String,
        payMethod: String,
        key: String = "",
        payChannel: String = "",
        payConfigId: String = ""
    ) {
        val params = HashMap<String, String>()
        params["productId"] = productId
        params["payMethod"] = payMethod
        if (key.isNotEmpty()) {
            params["key"] = key
        }
        if (payChannel.isNotEmpty()) {
            params["payChannel"] = payChannel
        }
        if (payConfigId.isNotEmpty()) {
            params["payConfigId"] = payConfigId
        }
        // This is the only call in the class that passes true as the third argument of request;
        // placeOrderBamboo below leaves it at its default.
        request(
            { placeOrderRequest(params) },
            placeOrderResult, true
        )
    }

    val generateCodeResult = MutableLiveData<ResultState<OrderBean>>()
    /**
     * Returns OrderBean, whereas placeOrder returns OrderBeanV2, so observers of the two fields
     * read different types.
     */
    fun generateCode(productId: String) {
        val params = HashMap<String, String>()
        params["productId"] = productId
        request(
            { generateCodeRequest(params) },
            generateCodeResult
        )
    }

    val orderDetailResult = MutableLiveData<ResultState<OrderBean>>()
    /**
     * orderId is handed straight to the request function instead of being put into a map.
     */
    fun orderDetail(orderId: String) {
        request(
            { orderDetailRequest(orderId) },
            orderDetailResult
        )
    }

    val payConfigResult = MutableLiveData<ResultState<PayConfigBean>>()
    /**
     * Takes no arguments; the returned PayConfigBean is published to payConfigResult.
     */
    fun payConfig() {
        request(
            { payConfigRequest() },
            payConfigResult
        )
    }

    val captchaEmailResult = MutableLiveData<ResultState<Boolean>>()
    /**
     * Sends only the email address; the Boolean result lands in captchaEmailResult, separate from
     * bindEmailResult.
     */
    fun captchaEmail(email: String) {
        val params = HashMap<String, String>()
        params["email"] = email
        request(
            { captchaEmailRequest(params) },
            captchaEmailResult
        )
    }

    val bindEmailResult = MutableLiveData<ResultState<Boolean>>()
    /**
     * email and captchaCode are both sent unconditionally; neither is checked for emptiness here.
     */
    fun bindEmail(email: String, captchaCode: String) {
        val params = HashMap<String, String>()
        params["email"] = email
        params["captchaCode"] = captchaCode
        request(
            { bindEmailRequest(params) },
            bindEmailResult
        )
    }

    val checkCaptchaResult = MutableLiveData<ResultState<Boolean>>()
    /**
     * Sends phonenumber and code. loginPasswordSet sends the same two keys plus password, but its
     * result goes to its own field.
     */
    fun checkCaptcha(
        phonenumber: String,
        code: String
    ) {
        val params = HashMap<String, String>()
        params["phonenumber"] = phonenumber
        params["code"] = code
        request(
            { checkCaptchaRequest(params) },
            checkCaptchaResult
        )
    }

    val loginPasswordSetResult = MutableLiveData<ResultState<Boolean>>()
    /**
     * All three values are sent even when empty; the Boolean outcome goes to
     * loginPasswordSetResult.
     */
    fun loginPasswordSet(
        phonenumber: String,
        password: String,
        code: String
    ) {
        val params = HashMap<String, String>()
        params["phonenumber"] = phonenumber
        params["password"] = password
        params["code"] = code
        request(
            { loginPasswordSetRequest(params) },
            loginPasswordSetResult
        )
    }

    val passwordLoginResult = MutableLiveData<ResultState<TokenBean>>()
    /**
     * Produces a TokenBean like getUserSmsLogin, but publishes to passwordLoginResult, so a screen
     * supporting both logins must observe both fields.
     */
    fun passwordLogin(
        account: String,
        password: String
    ) {
        val params = HashMap<String, String>()
        params["account"] = account
        params["password"] = password
        request(
            { passwordLoginRequest(params) },
            passwordLoginResult
        )
    }

    val inviteMemberDurationResult = MutableLiveData<ResultState<Int>>()
    /**
     * The result is a bare Int; the code here attaches no unit or meaning to it.
     */
    fun inviteMemberDuration() {
        request(
            { inviteMemberDurationRequest() },
            inviteMemberDurationResult
        )
    }

    val beInvitedMemberDurationResult = MutableLiveData<ResultState<Int>>()
    /**
     * Separate from inviteMemberDurationResult although both carry Int, so the two values never
     * mix.
     */
    fun beInvitedMemberDuration() {
        request(
            { beInvitedMemberDurationRequest() },
            beInvitedMemberDurationResult
        )
    }

    val registerResult = MutableLiveData<ResultState<Boolean>>()
    /**
     * Same inviteCode rule as getUserSmsLogin: the code is dropped when empty or the literal text
     * null. The other five values are always sent.
     */
    fun register(
        phonenumber: String,
        code: String,
        password: String,
        deviceCode: String,
        channelId: String,
        inviteCode: String
    ) {
        val params = HashMap<String, String>()
        params["phonenumber"] = phonenumber
        params["password"] = password
        params["deviceCode"] = deviceCode
        params["channelId"] = channelId
        params["code"] = code
        if (inviteCode != "" && inviteCode != "null") {
            params["inviteCode"] = inviteCode
        }
        request(
            { registerRequest(params) },
            registerResult
        )
    }

    /**
     * Returns every bamboo entry in one response; no paging is applied.
     */
    val bambooListResult = MutableLiveData<ResultState<ArrayList<BambooInfoBean>>>()
    fun bambooList() {
        request(
            { bambooListRequest() },
            bambooListResult
        )
    }

    val bambooNoticeResult = MutableLiveData<ResultState<String>>()
    /**
     * Like queryWebsocketUrl, the result is a plain String passed on as received.
     */
    fun bambooNotice() {
        request(
            { bambooNoticeRequest() },
            bambooNoticeResult
        )
    }

    val placeOrderBambooResult = MutableLiveData<ResultState<OrderBeanV2>>()
    /**
     * The product id is sent under bambooBeanId rather than productId, the one key that differs
     * from placeOrder. The optional fields follow the same non-empty rule.
     */
    fun placeOrderBamboo(
        productId: String,
        payMethod: String,
        key: String = "",
        payChannel: String = "",
        payConfigId: String = ""
    ) {
        val params = HashMap<String, String>()
        params["bambooBeanId"] = productId
        params["payMethod"] = payMethod
        if (key.isNotEmpty()) {
            params["key"] = key
        }
        if (payChannel.isNotEmpty()) {
            params["payChannel"] = payChannel
        }
        if (payConfigId.isNotEmpty()) {
            params["payConfigId"] = payConfigId
        }
        request(
            { placeOrderBambooRequest(params) },
            placeOrderBambooResult
        )
    }

    val bambooOrderDetailResult = MutableLiveData<ResultState<OrderBean>>()
    /**
     * orderId is passed directly, as in orderDetail, but the result goes to
     * bambooOrderDetailResult.
     */
    fun bambooOrderDetail(orderId: String) {
        request(
            { bambooOrderDetailRequest(orderId) },
            bambooOrderDetailResult
        )
    }

    val commissionExchangeBambooBeanResult = MutableLiveData<ResultState<Boolean>>()
    /**
     * The amount is sent as the given string, with no number parsing or range check here.
     */
    fun commissionExchangeBambooBean(commissionAmount: String) {
        val params = HashMap<String, String>()
        params["commissionAmount"] = commissionAmount
        request(
            { commissionExchangeBambooBeanRequest(params) },
            commissionExchangeBambooBeanResult
        )
    }

    val integralExchangeResult = MutableLiveData<ResultState<Boolean>>()
    /**
     * Sent as integralAmount exactly as given, like commissionAmount above.
     */
    fun integralExchange(integralAmount: String) {
        val params = HashMap<String, String>()
        params["integralAmount"] = integralAmount
        request(
            { integralExchangeRequest(params) },
            integralExchangeResult
        )
    }

    val couponAlertResult = MutableLiveData<ResultState<ArrayList<CouponBean>>>()
    /**
     * couponAlertResult and newCouponAlertResult share a type but are separate fields, so each
     * alert keeps its own latest list.
     */
    fun couponAlert() {
        request(
            { couponAlertRequest() },
            couponAlertResult
        )
    }

    val newCouponAlertResult = MutableLiveData<ResultState<ArrayList<CouponBean>>>()
    fun newCouponAlert() {
        request(
            { newCouponAlertRequest() },
            newCouponAlertResult
        )
    }

    val couponSelectResult = MutableLiveData<ResultState<CouponBean>>()
    /**
     * productId is always sent, even as its empty default, and state is fixed at "0".
     * couponLogList, by contrast, omits an empty productId.
     */
    fun couponSelect(productId: String = "") {
        val params = HashMap<String, String>()
        params["productId"] = productId
        params["state"] = "0"
        request(
            { couponSelectRequest(params) },
            couponSelectResult
        )
    }

    val getRulesResult = MutableLiveData<ResultState<String>>()
    /**
     * type is passed straight to the request function; the String result replaces any earlier
     * rules text in getRulesResult.
     */
    fun getRules(type: String) {
        request(
            { getRulesRequest(type) },
            getRulesResult
        )
    }

    /**
     * Page counter for bamboo orders, pages of 12, with the same reset-on-refresh and
     * advance-on-success rules.
     */
    var payBambooOrderListNo = 1
    val payBambooOrderListResult =
        MutableLiveData<ListDataUiState<VipRecordBean>>()
    fun payBambooOrderList(isRefresh: Boolean) {
        payBambooOrderListNo = if (isRefresh) 1 else payBambooOrderListNo
        request(
            {
                val map = HashMap<String, String>()
                map["pageNum"] = payBambooOrderListNo.toString()
                map["pageSize"] = "12"
                getApiService().payBambooOrderList(map)
            }, {
                // If a load-more response comes back empty, the counter still moves past it, and
                // hasMore false signals the list to stop.
                payBambooOrderListNo++
                payBambooOrderListResult.value = ListDataUiState(
                    true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = if (isRefresh) false else !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows
                )
            }, {
                payBambooOrderListResult.value = ListDataUiState(
                    false, errMessage = it.errorMsg, isRefresh = isRefresh, isEmpty = false,
                    hasMore = false, isFirstEmpty = false, listData = arrayListOf()
                )
            }
        )
    }

    var bambooBeanLogListNo = 1
    val bambooBeanLogListResult =
        MutableLiveData<ListDataUiState<BambooRecordBean>>()
    /**
     * incomeType is sent with every page, but changing it does not reset bambooBeanLogListNo. Only
     * isRefresh = true restarts at page 1.
     */
    fun bambooBeanLogList(isRefresh: Boolean, incomeType: String) {
        bambooBeanLogListNo = if (isRefresh) 1 else bambooBeanLogListNo
        request(
            {
                val map = HashMap<String, String>()
                map["pageNum"] = bambooBeanLogListNo.toString()
                map["pageSize"] = "12"
                map["incomeType"] = incomeType
                getApiService().bambooBeanLogList(map)
            }, {
                // Advanced before publishing, as in the other paged lists.
                bambooBeanLogListNo++
                bambooBeanLogListResult.value = ListDataUiState(
                    true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = if (isRefresh) false else !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows
                )
            }, {
                // Failure keeps the page number, so the next non-refresh call asks for the same
                // page again.
                bambooBeanLogListResult.value = ListDataUiState(
                    false, errMessage = it.errorMsg, isRefresh = isRefresh, isEmpty = false,
                    hasMore = false, isFirstEmpty = false, listData = arrayListOf()
                )
            }
        )
    }

    var couponLogListNo = 1
    val couponLogListResult =
        MutableLiveData<ListDataUiState<CouponBean>>()
    /**
     * With 99 per page, up to 99 coupons arrive in the first page. A following load-more call asks
     * for page 2 and, if it is empty, gets hasMore false.
     */
    fun couponLogList(isRefresh: Boolean, state: String, productId: String = "") {
        couponLogListNo = if (isRefresh) 1 else couponLogListNo
        request(
            {
                val map = HashMap<String, String>()
                map["pageNum"] = couponLogListNo.toString()
                map["pageSize"] = "99"
                map["state"] = state
                // An empty productId leaves the key out entirely, whereas state is always sent.
                if (productId.isNotEmpty()) {
                    map["productId"] = productId
                }
                getApiService().couponLogList(map)
            }, {
                couponLogListNo++
                couponLogListResult.value = ListDataUiState(
                    true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = if (isRefresh) false else !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows
                )
            }, {
                couponLogListResult.value = ListDataUiState(
                    false, errMessage = it.errorMsg, isRefresh = isRefresh, isEmpty = false,
                    hasMore = false, isFirstEmpty = false, listData = arrayListOf()
                )
            }
        )
    }

    /**
     * The method is getWxPayConfig but the field is wXConfigResult, and the payload is a String.
     */
    val wXConfigResult = MutableLiveData<ResultState<String>>()
    fun getWxPayConfig() {
        request(
            { getWxPayConfigRequest() },
            wXConfigResult
        )
    }

    var purchasedDramaListV2No = 1
    val purchasedListV2Result =
        MutableLiveData<ListDataUiState<PurchasedDramaBean>>()
    /**
     * Same shape as collectDramaListV2: pageSize defaults to 16 and must stay the same during one
     * paging run to keep page boundaries aligned.
     */
    fun purchasedDramaListV2(isRefresh: Boolean, pageSize: Int = 16) {
        purchasedDramaListV2No = if (isRefresh) 1 else purchasedDramaListV2No
        request(
            {
                val map = HashMap<String, String>()
                map["pageNum"] = purchasedDramaListV2No.toString()
                map["pageSize"] = pageSize.toString()
                getApiService().purchasedDramaListV2(map)
            }, {
                // purchasedDramaListV2No advances only here, after a successful page.
                purchasedDramaListV2No++
                purchasedListV2Result.value = ListDataUiState(
                    true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = if (isRefresh) false else !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows
                )
            }, {
                purchasedListV2Result.value = ListDataUiState(
                    false, errMessage = it.errorMsg, isRefresh = isRefresh, isEmpty = false,
                    hasMore = false, isFirstEmpty = false, listData = arrayListOf()
                )
            }
        )
    }

    val deleteAllDataResult = MutableLiveData<Boolean>()
    /**
     * Uses the success-only form of request. No error lambda is passed, so nothing in this class
     * reacts to a failure.
     */
    fun deleteAllData() {
        request(
            { deleteAllDataRequest() },
            {
                // Set only on success and only ever to true, so observers see just the successful
                // case and never a false.
                deleteAllDataResult.value = true
            }
        )
    }

    /**
     * 获取SVIP优惠券弹窗
     */
    val couponSvipCouponAlert = MutableLiveData<ResultState<ArrayList<CouponSvipCouponAlertBean>>>()
    /**
     * The val couponSvipCouponAlert already compiles to a JVM getter named
     * getCouponSvipCouponAlert(). This function would get the same signature, so JvmName renames
     * it on the JVM while Kotlin callers keep the plain name.
     */
    @JvmName("getCouponSvipCouponAlert_2")
    fun getCouponSvipCouponAlert() {
        request(
            { getCouponSvipCouponAlertRequest() },
            couponSvipCouponAlert
        )
    }

    /**
     * 获取全局优惠券配置
     */
    val v2GlobalCouponNew = MutableLiveData<ResultState<V2GlobalCouponNewConfigBean>>()
    /**
     * Renamed on the JVM for the same reason: the getter of v2GlobalCouponNew has this exact name
     * and no parameters.
     */
    @JvmName("getV2GlobalCouponNew_2")
    fun getV2GlobalCouponNew() {
        request(
            { getV2GlobalCouponNewRequest() },
            v2GlobalCouponNew
        )
    }

    /**
     * 获取优惠券弹窗配置
     */
    val apiCouponPoupupnew = MutableLiveData<ResultState<CouponPopupConfigBean>>()
    /**
     * Avoids a clash with the getter of apiCouponPoupupnew, as above.
     */
    @JvmName("getApiCouponPoupupnew_2")
    fun getApiCouponPoupupnew() {
        request(
            { getApiCouponPoupupnewRequest() },
            apiCouponPoupupnew
        )
    }

    /**
     * 获取支付可用的优惠券列表
     */
    val apiCouponPayCouponList = MutableLiveData<ResultState<ArrayList<CouponBean>>>()
    /**
     * No JvmName is needed here, because the type parameter makes the JVM signature differ from
     * the parameterless getter of apiCouponPayCouponList.
     */
    fun getApiCouponPayCouponList(type: String) {
        request(
            { getApiCouponPayCouponListRequest(type) },
            apiCouponPayCouponList
        )
    }

    /**
     * Android奖励弹窗配置
     */
    val popupConfigAndroidReward = MutableLiveData<ResultState<AndroidRewardBean>>()
    /**
     * Avoids a clash with the getter of popupConfigAndroidReward.
     */
    @JvmName("getPopupConfigAndroidReward_2")
    fun getPopupConfigAndroidReward() {
        request(
            { getPopupConfigAndroidRewardRequest() },
            popupConfigAndroidReward
        )
    }

    /**
     * 公告上传奖励弹窗配置
     */
    val popupConfigNoticeUploadReward = MutableLiveData<ResultState<NoticeUploadRewardBean>>()
    /**
     * Avoids a clash with the getter of popupConfigNoticeUploadReward.
     */
    @JvmName("getPopupConfigNoticeUploadReward_2")
    fun getPopupConfigNoticeUploadReward() {
        request(
            { getPopupConfigNoticeUploadRewardRequest() },
            popupConfigNoticeUploadReward
        )
    }

    /**
     * 公告上传奖励列表
     */
    val noticeUploadCouponList = MutableLiveData<ResultState<ArrayList<NoticeUploadRewardBean>>>()
    /**
     * Avoids a clash with the getter of noticeUploadCouponList. The list is unpaged and published
     * to that field.
     */
    @JvmName("getNoticeUploadCouponList_2")
    fun getNoticeUploadCouponList() {
        request(
            { getNoticeUploadCouponListRequest() },
            noticeUploadCouponList
        )
    }
}
