/*
 * Holds the app's network calls for its home, drama, video, comment, feedback, pricing and
 * download screens, and reports each result through a LiveData field. Most features follow one
 * pattern. A private suspend block calls getApiService(), and a public trigger hands that block to
 * the base library's request helper together with the matching LiveData. Paged lists also keep a
 * page counter. The counter is reset to 1 on refresh and advanced only in the success callback.
 * getHomeMoreList skips the service and builds an OkGo GET request by hand. The drama download
 * path first records a row in ObjectBox, then fetches the file with asyncDownload, and finally
 * rewrites that row as finished.
 */
package com.velvador.viewmodel.request

import android.content.Context
import android.os.Build
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.velvador.bean.AdNumBean
import com.velvador.bean.ApiPagerResponse
import com.velvador.bean.ArticleBean
import com.velvador.bean.BarrageBean
import com.velvador.bean.ClassLabelBean
import com.velvador.bean.CouponNotNewListBean
import com.velvador.bean.CouponNoticeBean
import com.velvador.bean.DownloadedDramaBean
import com.velvador.bean.DownloadedDramaBean_
import com.velvador.bean.DramaClass
import com.velvador.bean.DramaClassSub
import com.velvador.bean.DramaCommentBean
import com.velvador.bean.DramaLabelBean
import com.velvador.bean.DramaPlaceOrderBean
import com.velvador.bean.FeedOptionsBean
import com.velvador.bean.FeedTopListBean
import com.velvador.bean.FreeDurationBean
import com.velvador.bean.GetBuyPriceBean
import com.velvador.bean.HomeBadgeBean
import com.velvador.bean.HotSearchBean
import com.velvador.bean.LotteryListBean
import com.velvador.bean.MineServerListBean
import com.velvador.bean.NewHomeListDataBean
import com.velvador.bean.NoticeBean
import com.velvador.bean.NoticeTopNoticeListBean
import com.velvador.bean.NotificationBean
import com.velvador.bean.PayChannelBean
import com.velvador.bean.PreferentialPriceBean
import com.velvador.bean.ProblemClassBean
import com.velvador.bean.ProblemFeedbackBean
import com.velvador.bean.RadioDramaBean
import com.velvador.bean.RadioDramaSeriesBean
import com.velvador.bean.RadioSubjectBean
import com.velvador.bean.RadioSubjectListBean
import com.velvador.bean.StateBean
import com.velvador.bean.SubscribeListBean
import com.velvador.bean.SubscribeStateBean
import com.velvador.bean.UpdateDateListBean
import com.velvador.bean.UpdateInfoBean
import com.velvador.bean.UploadResultBean
import com.velvador.bean.VideoTopListBean
import com.velvador.bean.VipTipsBean
import com.velvador.bean.WaQuPhbBean
import com.velvador.network.ListDataUiState
import com.velvador.network.getApiService
import com.velvador.objectbox.ObjectBox
import com.velvador.param.ArticleParam
import com.velvador.param.DramaParam
import com.velvador.utils.CacheUtil
import com.velvador.utils.DownloadUtil
import com.velvador.utils.FileUtils
import com.velvador.utils.HttpApiService
import com.velvador.utils.StringUtils
import com.velvador.utils.asyncDownload
import com.velvador.utils.showMoreDialog

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.state.ResultState

import okhttp3.MultipartBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * The trigger functions return nothing. A caller starts a request and then reads the answer only
 * by observing the matching field, so the observer must be attached before or while the request is
 * in flight.
 */
class RequestHomeModel : BaseViewModel() {

    /**
     * 首页-获取优惠券通知
     */
    val resultCouponNotice = MutableLiveData<ResultState<CouponNoticeBean>>()

    /**
     * Runs as the suspend block that request executes later on the view model's scope. It takes no
     * arguments, so every call asks the same endpoint and the new answer replaces what
     * resultCouponNotice held.
     */
    private suspend fun getCouponNoticeBlock(): BaseResponse<CouponNoticeBean> {
        return getApiService().getCouponNoticeApi()
    }

    fun getCouponNotice() {
        // The two-argument request form takes a block that returns a BaseResponse and a LiveData
        // of ResultState. The outcome of the call, success or error, lands in that LiveData.
        request({ getCouponNoticeBlock() }, resultCouponNotice)
    }

    /**
     * 获取最新的通知信息
     */
    val getNewMsgResult: MutableLiveData<ResultState<List<NotificationBean>>> =
        MutableLiveData()

    /**
     * The query is an empty HashMap, so no filter or paging key goes with this request and the
     * server chooses what to return.
     */
    private suspend fun getNewMsgBlock(): BaseResponse<List<NotificationBean>> {
        return getApiService().getNewMsg(HashMap())
    }

    /**
     * Calling this again while a request is running starts a second request. Whichever finishes
     * last leaves its value in getNewMsgResult.
     */
    fun getNewMsg() {
        request({ getNewMsgBlock() }, getNewMsgResult)
    }


    /**
     * 获取菜单列表
     */
    val getMenuListResult: MutableLiveData<ResultState<List<MineServerListBean>>> =
        MutableLiveData()

    /**
     * Like getNewMsgBlock, this sends an empty map, so the menu returned depends only on the
     * server and the request headers.
     */
    private suspend fun getMenuListBlock(): BaseResponse<List<MineServerListBean>> {
        return getApiService().getMenuList(HashMap())
    }

    fun getMenuList() {
        request({ getMenuListBlock() }, getMenuListResult)
    }


    /**
     * 获取更新日期列表
     */
    val getDateListResult: MutableLiveData<ResultState<List<UpdateDateListBean>>> =
        MutableLiveData()

    /**
     * Takes no arguments, so the date list cannot be narrowed from here.
     */
    private suspend fun getDateListBlock(): BaseResponse<List<UpdateDateListBean>> {
        return getApiService().getDateList()
    }

    fun getDateList() {
        request({ getDateListBlock() }, getDateListResult)
    }

    /**
     * 开签
     */
    val startLotteryResult = MutableLiveData<ResultState<LotteryListBean>>()

    /**
     * The order id is passed through unchanged, and no check is made that it is non-empty before
     * the request starts.
     */
    private suspend fun startLotteryBlock(orderId: String): BaseResponse<LotteryListBean> {
        return getApiService().startLottery(orderId)
    }

    fun startLottery(orderId: String) {
        request({ startLotteryBlock(orderId) }, startLotteryResult)
    }

    /**
     * 获取自己抽到的签
     */
    val lotteryListResult = MutableLiveData<ResultState<ArrayList<LotteryListBean>>>()

    /**
     * type is sent exactly as given. Results of every type share lotteryListResult, so requesting
     * two types in a row leaves only the later answer there.
     */
    private suspend fun getLotteryListBlock(type: String): BaseResponse<ArrayList<LotteryListBean>> {
        return getApiService().lotteryList(type)
    }

    fun getLotteryList(type: String) {
        request({ getLotteryListBlock(type) }, lotteryListResult)
    }

    /**
     * 我趣排行榜
     */
    val rankListResult = MutableLiveData<ResultState<List<WaQuPhbBean>>>()

    /**
     * No paging is applied. The whole ranking comes back in one response.
     */
    private suspend fun rankListBlock(): BaseResponse<List<WaQuPhbBean>> {
        return getApiService().rankList()
    }

    fun rankList() {
        request({ rankListBlock() }, rankListResult)
    }


    /**
     * 预约分页列表
     */
    var getSubscribeListtNo = 1
    /**
     * Declared as var. The code here only sets its value, so observers stay attached to the same
     * LiveData object.
     */
    var getSubscribeListResult = MutableLiveData<ListDataUiState<SubscribeListBean>>()
    /**
     * The map carries pageNum and pageSize as strings, built by getSubscribeList before the
     * request starts.
     */
    private suspend fun getSubscribeListBlock(param: HashMap<String, String>): BaseResponse<ApiPagerResponse<ArrayList<SubscribeListBean>>> {
        return getApiService().getSubscribeList(param)
    }

    /**
     * This paging scheme is repeated by several lists below. The counter is reset to 1 on refresh,
     * copied into pageNum, and advanced only on success. For example, a refresh sends pageNum=1
     * and leaves the counter at 2. The next load-more sends 2 and leaves 3. A failed load-more
     * leaves the counter where it was, so a retry asks for the same page again.
     */
    fun getSubscribeList(isRefresh: Boolean, pageSize: Int = 20) {
        // When isRefresh is false the counter keeps its current value. A first load-more with no
        // earlier refresh therefore starts at page 1, the declared start value.
        getSubscribeListtNo = if (isRefresh) 1 else getSubscribeListtNo
        // The map is filled here, before request runs, so the page number sent is fixed at call
        // time even though the success callback changes the counter later.
        val map = HashMap<String, String>()
        map["pageNum"] = getSubscribeListtNo.toString()
        map["pageSize"] = pageSize.toString()
        // This is the three-argument request form. The success lambda receives the unwrapped pager
        // (its rows and total are read), and the error lambda receives an object that carries
        // errorMsg.
        request(
            { getSubscribeListBlock(map) },
            {
                // The counter moves before the state is built, so the next load-more asks for the
                // page after the one just received.
                getSubscribeListtNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    // 判断是否是空
                    isEmpty = it.isEmpty(),
                    // 判断是否有更多数据
                    hasMore = !isRefresh && !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows,
                    totalCount = it.total
                )
                // hasMore is false on every refresh, and true on a load-more only when isEmpty()
                // reports false. isFirstEmpty is set only for an empty refresh. totalCount is
                // copied from the pager's total.
                getSubscribeListResult.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState<SubscribeListBean>(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    totalCount = "0",
                    listData = arrayListOf()
                )
                // The failure state carries an empty list, totalCount "0", the error text and the
                // same isRefresh flag as the request.
                getSubscribeListResult.value = listDataUiState
            }
        )
    }

    /**
     * 删除某项预约
     */
    val deleteSubscribeResult = MutableLiveData<ResultState<Boolean>>()

    /**
     * The id goes to the endpoint unchanged. The Boolean answer arrives wrapped in a ResultState.
     */
    private suspend fun deleteSubscribeBlock(subscribeId: String): BaseResponse<Boolean> {
        return getApiService().deleteSubscribe(subscribeId)
    }

    /**
     * Nothing in this view model removes the entry from any list it posted earlier. Any list
     * already shown keeps the item until it is reloaded.
     */
    fun deleteSubscribe(subscribeId: String) {
        request({ deleteSubscribeBlock(subscribeId) }, deleteSubscribeResult)
    }


    /**
     * 获取价格
     */
    val getBuyPriceResult = MutableLiveData<ResultState<GetBuyPriceBean>>()

    /**
     * The series id is passed through as is.
     */
    private suspend fun getBuyPriceBlock(dramaSeriesId: String): BaseResponse<GetBuyPriceBean> {
        return getApiService().getBuyPrice(dramaSeriesId)
    }

    /**
     * The price answer replaces the previous one in getBuyPriceResult, whichever series it was
     * for.
     */
    fun getBuyPrice(dramaSeriesId: String) {
        request({ getBuyPriceBlock(dramaSeriesId) }, getBuyPriceResult)
    }

    /**
     * 查询是否预约
     */
    val querySubscribeResult = MutableLiveData<ResultState<SubscribeStateBean>>()

    /**
     * Queries the subscription state of a single drama by its id.
     */
    private suspend fun querySubscribeBlock(dramaId: String): BaseResponse<SubscribeStateBean> {
        return getApiService().querySubscribe(dramaId)
    }

    /**
     * Shares no LiveData with saveOrCancelSubscribe, even though both report a SubscribeStateBean.
     */
    fun querySubscribe(dramaId: String) {
        request({ querySubscribeBlock(dramaId) }, querySubscribeResult)
    }

    /**
     * 预约和取消预约
     */
    val saveOrCancelSubscribeResult = MutableLiveData<ResultState<SubscribeStateBean>>()

    /**
     * The caller's map is sent without any key added here. It is read when the block runs, so
     * changes made to it after the call can still affect what is sent.
     */
    private suspend fun saveOrCancelSubscribeBlock(map: HashMap<String, String>): BaseResponse<SubscribeStateBean> {
        return getApiService().saveOrCancelSubscribe(map)
    }

    /**
     * Whether this subscribes or cancels is decided by the map contents and the server. This
     * function itself does not choose.
     */
    fun saveOrCancelSubscribe(map: HashMap<String, String>) {
        request({ saveOrCancelSubscribeBlock(map) }, saveOrCancelSubscribeResult)
    }

    /**
     * 获取首页更多列表
     */
    val getHomeMoreListResult = MutableLiveData<List<RadioDramaBean>>()
    /**
     * Bypasses getApiService and request. It builds the GET URL by hand, parses the JSON itself,
     * and posts a plain list rather than a ResultState.
     */
    fun getHomeMoreList(context: Context, param: String, pageSize: Int = 0, pageNum: Int) {
        // A pageSize of 0 leaves the size out of the query. For example, pageSize 0 with pageNum 3
        // gives "&pageNum=3", and pageSize 20 with pageNum 3 gives "&pageSize=20&pageNum=3".
        val realParam =
            if (pageSize == 0) "&pageNum=$pageNum" else "&pageSize=$pageSize&pageNum=$pageNum"
        // Drops the first character of param, so param must not be empty or substring throws.
        // Because realParam starts with '&', the rest of param is expected to already contain a
        // query string. For example, "/a?b=1" becomes "a?b=1".
        val s = param.substring(1, param.length)
        // A host stored in ObjectBox takes precedence. Only the first stored host is used, and the
        // built-in base URL is the fallback when none is stored.
        val list = ObjectBox.getHostList()
        val url = if (list.isNotEmpty()) {
            list[0].httpBaseUrl + s + realParam
        } else {
            HttpApiService.BASE_URL + s + realParam
        }
        // Sends the cached token, a device model built from the brand and model joined by an
        // underscore, and a fixed AppVersion value. Tagging the request with the context lets OkGo
        // cancel it by that tag.
        OkGo.get<String>(url)
            .headers("Authorization", CacheUtil.getToken())
            .headers("Connection", "close")
            .headers("DeviceModel", Build.BRAND + "_" + Build.MODEL)
            .headers("AppVersion", "1941")
            .tag(context)
            .execute(object : StringCallback() {
                // Only the success callback is overridden, so a failed HTTP call posts nothing to
                // getHomeMoreListResult.
                override fun onSuccess(response: Response<String?>) {
                    val jsonStr = response.body()
                    // The body is asserted non-null, so a missing body throws here instead of
                    // being skipped.
                    val json = JSONObject(jsonStr!!)
                    val code = json.optInt("code")
                    val subListStr = json.optString("data")
                    // Only code 200 leads to a post. Any other code leaves getHomeMoreListResult
                    // holding its previous value.
                    if (code == 200) {
                        val subObj = JSONObject(subListStr)
                        // data is parsed as an object and its rows field as an array. The array is
                        // then turned back into text so Gson can map it to RadioDramaBean entries.
                        val arrayObj = JSONArray(subObj.optString("rows"))
                        val gson = Gson()
                        val list =
                            gson.fromJson<ArrayList<RadioDramaBean>>(
                                arrayObj.toString(),
                                object : TypeToken<ArrayList<RadioDramaBean>>() {}.type
                            )
                        // Each response replaces the whole value, so any appending of pages is
                        // left to the observer.
                        getHomeMoreListResult.value = list
                    }
                }
            })
    }

    /**
     * 首页数据
     */
    val getNewHomeDataResult = MutableLiveData<ResultState<ArrayList<NewHomeListDataBean>>>()
    /**
     * No arguments. The home sections come back as one list of NewHomeListDataBean.
     */
    private suspend fun getNewHomeDataBlock(): BaseResponse<ArrayList<NewHomeListDataBean>> {
        return getApiService().getNewHomeData()
    }

    fun getNewHomeData() {
        request({ getNewHomeDataBlock() }, getNewHomeDataResult)
    }

    /**
     * 视频(分享)：更新分享数量
     */
    val updateVideoShareNumResult = MutableLiveData<ResultState<Boolean>>()

    /**
     * The endpoint takes the video id and answers with a Boolean.
     */
    private suspend fun updateVideoShareNumBlock(videoId: String): BaseResponse<Boolean> {
        return getApiService().updateVideoShareNum(videoId)
    }

    /**
     * Each call sends one share update, so calling twice counts twice unless the server filters
     * repeats.
     */
    fun updateVideoShareNum(videoId: String) {
        request({ updateVideoShareNumBlock(videoId) }, updateVideoShareNumResult)
    }

    /**
     * 视频：顶部列表
     */
    val getVideoTopVoListResult = MutableLiveData<ResultState<ArrayList<VideoTopListBean>>>()

    /**
     * The top list for the video screen is fetched in one call with no paging.
     */
    private suspend fun getVideoTopVoListBlock(): BaseResponse<ArrayList<VideoTopListBean>> {
        return getApiService().getVideoTopVoList()
    }

    fun getVideoTopVoList() {
        request({ getVideoTopVoListBlock() }, getVideoTopVoListResult)
    }

    /**
     * 视频：顶部反馈列表数据
     */
    val getFeedTopListResult = MutableLiveData<ResultState<ArrayList<FeedTopListBean>>>()

    /**
     * Supplies the top-level feedback choices. getFeedOptionsListBlock fetches the detailed
     * options separately.
     */
    private suspend fun getFeedTopListBlock(): BaseResponse<ArrayList<FeedTopListBean>> {
        return getApiService().getFeedTopList()
    }

    fun getFeedTopList() {
        request({ getFeedTopListBlock() }, getFeedTopListResult)
    }

    /**
     * 视频：反馈详细列表数据
     */
    val getFeedOptionsListResult =
        MutableLiveData<ResultState<ArrayList<FeedOptionsBean>>>()

    /**
     * Takes no video or category argument, so the same option list is returned for every video.
     */
    private suspend fun getFeedOptionsListBlock(): BaseResponse<ArrayList<FeedOptionsBean>> {
        return getApiService().getFeedOptionsList()
    }

    fun getFeedOptionsList() {
        request({ getFeedOptionsListBlock() }, getFeedOptionsListResult)
    }

    /**
     * 视频：提交反馈
     */
    val videoFeedResult = MutableLiveData<ResultState<Boolean>>()

    /**
     * Both values are forwarded as strings in the order videoId, then feedNum.
     */
    private suspend fun videoFeedBlock(
        videoId: String,
        feedNum: String
    ): BaseResponse<Boolean> {
        return getApiService().videoFeed(videoId, feedNum)
    }

    /**
     * The answer lands in videoFeedResult only. No list state in this view model is updated.
     */
    fun videoFeed(videoId: String, feedNum: String) {
        request({ videoFeedBlock(videoId, feedNum) }, videoFeedResult)
    }


    /**
     * 视频：点赞
     */
    val videoLikeResult = MutableLiveData<ResultState<Boolean>>()

    /**
     * The trailing comma after the single parameter is allowed by Kotlin and changes nothing.
     */
    private suspend fun videoLikeBlock(
        videoId: String,
    ): BaseResponse<Boolean> {
        return getApiService().videoLike(videoId)
    }

    /**
     * Whether a second call undoes the like is decided by the endpoint. This code sends the same
     * request each time.
     */
    fun videoLike(videoId: String) {
        request({ videoLikeBlock(videoId) }, videoLikeResult)
    }

    /**
     * 视频：详细(点赞，转跳播放地址)
     */
    val getVideoDetailsResult =
        MutableLiveData<ResultState<VideoInfo>>()

    /**
     * Returns the player library's VideoInfo type directly. The same type is used for the rows of
     * getVideoList.
     */
    private suspend fun getVideoDetailsBlock(videoId: String): BaseResponse<VideoInfo> {
        return getApiService().getVideoDetails(videoId)
    }

    /**
     * The detail result replaces any earlier one in getVideoDetailsResult, whichever video it
     * belonged to.
     */
    fun getVideoDetails(videoId: String) {
        request({ getVideoDetailsBlock(videoId) }, getVideoDetailsResult)
    }

    /**
     * 视频分页列表
     */
    var getVideoListNo = 1
    /**
     * Uses its own counter, getVideoListNo, so paging videos does not disturb the subscription
     * counter or any other counter.
     */
    var getVideoListResult = MutableLiveData<ListDataUiState<VideoInfo>>()
    private suspend fun getVideoListBlock(param: HashMap<String, String>): BaseResponse<ApiPagerResponse<ArrayList<VideoInfo>>> {
        return getApiService().getVideoList(param)
    }

    /**
     * Follows the same counter scheme as getSubscribeList. The map is built at call time, and the
     * default page size is 20.
     */
    fun getVideoList(isRefresh: Boolean, pageSize: Int = 20) {
        getVideoListNo = if (isRefresh) 1 else getVideoListNo
        val map = HashMap<String, String>()
        map["pageNum"] = getVideoListNo.toString()
        map["pageSize"] = pageSize.toString()
        request(
            { getVideoListBlock(map) },
            {
                // Advanced only here. A failed page leaves getVideoListNo unchanged for the retry.
                getVideoListNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    // 判断是否是空
                    isEmpty = it.isEmpty(),
                    // 判断是否有更多数据
                    hasMore = !isRefresh && !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows,
                    totalCount = it.total
                )
                // totalCount is filled from the pager's total, as in the subscription list.
                getVideoListResult.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState<VideoInfo>(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    totalCount = "0",
                    listData = arrayListOf()
                )
                // The failure state reports totalCount "0" together with an empty list.
                getVideoListResult.value = listDataUiState
            }
        )
    }


    /**
     * 获取支付渠道
     */
    val getPayChannelResult = MutableLiveData<ResultState<PayChannelBean>>()
    /**
     * No arguments. A single PayChannelBean describes the channels that are offered.
     */
    private suspend fun getPayChannelBlock(): BaseResponse<PayChannelBean> {
        return getApiService().getPayChannel()
    }

    fun getPayChannel() {
        request({ getPayChannelBlock() }, getPayChannelResult)
    }

    /**
     * This field and its trigger follow the plain single-call pattern, with no paging.
     */
    val getLabelClassListResult = MutableLiveData<ResultState<List<ClassLabelBean>>>()
    private suspend fun getLabelClassListBlock(): BaseResponse<List<ClassLabelBean>> {
        return getApiService().getLabelClassList()
    }

    fun getLabelClassList() {
        request({ getLabelClassListBlock() }, getLabelClassListResult)
    }


    /**
     * 解锁广播剧
     */
    val unlockDramaResult = MutableLiveData<Boolean>()
    /**
     * The caller's map goes to the endpoint unchanged.
     */
    private suspend fun unlockDramaBlock(map: HashMap<String, String>): BaseResponse<Boolean> {
        return getApiService().unlockDrama(map)
    }

    /**
     * Unlike most triggers here, the LiveData holds a bare Boolean rather than a ResultState.
     */
    fun unlockDrama(map: HashMap<String, String>) {
        request(
            { unlockDramaBlock(map) },
            {
                // Set only on success, with the Boolean the server returned.
                unlockDramaResult.value = it
            },
            {
                // A failure only shows a short toast with the error text. Nothing is posted, so
                // observers keep the previous value.
                ToastUtils.showShort(it.errorMsg)
            }
        )
    }


    /**
     * 声音(弹幕)：获取频率
     */
    val getFrequencyResult =
        MutableLiveData<ResultState<Int>>()

    /**
     * Returns a single Int. What unit it is in is defined by the endpoint.
     */
    private suspend fun getFrequencyBlock(): BaseResponse<Int> {
        return getApiService().getFrequency()
    }

    /**
     * The value is not cached here. Each call goes back to the server.
     */
    fun getFrequency() {
        request({ getFrequencyBlock() }, getFrequencyResult)
    }


    /**
     * 首页-今日更新数据
     */
    var todayUpdateListNo = 1

    var todayUpdateListResult =
        MutableLiveData<ListDataUiState<RadioDramaBean>>()

    /**
     * The query is built inside the block from a DramaParam through StringUtils.objectToMap01, so
     * the page number is read when the block runs. A null map from that helper throws at the
     * non-null assertion. The default page size is 10.
     */
    fun todayUpdateList(isRefresh: Boolean, pageSize: Int = 10) {
        todayUpdateListNo = if (isRefresh) 1 else todayUpdateListNo
        request(
            {
                // Both values are converted to strings because DramaParam carries them as text.
                val param = DramaParam(
                    pageSize = pageSize.toString(),
                    pageNum = todayUpdateListNo.toString()
                )
                getApiService().todayUpdateList(StringUtils.objectToMap01(param)!!)
            },
            {
                // The counter moves only after a successful page, in the same way as the other
                // paged lists.
                todayUpdateListNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    // 判断是否是空
                    isEmpty = it.isEmpty(),
                    // 判断是否有更多数据
                    hasMore = !isRefresh && !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows,
                    totalCount = it.total
                )
                // totalCount is copied from the pager here, unlike currentHotList.
                todayUpdateListResult.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState<RadioDramaBean>(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    totalCount = "0",
                    listData = arrayListOf()
                )
                // The failure state keeps totalCount "0" and an empty list.
                todayUpdateListResult.value = listDataUiState
            }
        )
    }

    /**
     * 首页-当前热榜数据
     */
    var currentHotListNo = 1

    var currentHotListResult =
        MutableLiveData<ListDataUiState<RadioDramaBean>>()

    /**
     * Differs from todayUpdateList only in its endpoint, its own counter, and leaving totalCount
     * unset in both outcomes.
     */
    fun currentHotList(isRefresh: Boolean, pageSize: Int = 10) {
        currentHotListNo = if (isRefresh) 1 else currentHotListNo
        request(
            {
                val param = DramaParam(
                    pageSize = pageSize.toString(),
                    pageNum = currentHotListNo.toString()
                )
                // Reads currentHotListNo when the block runs, after the reset two lines above.
                getApiService().currentHotList(StringUtils.objectToMap01(param)!!)
            },
            {
                currentHotListNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    // 判断是否是空
                    isEmpty = it.isEmpty(),
                    // 判断是否有更多数据
                    hasMore = !isRefresh && !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows
                )
                // No totalCount is set, so observers see whatever default ListDataUiState gives
                // that field.
                currentHotListResult.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState<RadioDramaBean>(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    listData = arrayListOf()
                )
                currentHotListResult.value = listDataUiState
            }
        )
    }

    /**
     * 分类-当前热榜数据v2
     */
    var currentHotListNoV2 = 1

    var currentHotListResultV2 =
        MutableLiveData<ListDataUiState<RadioDramaBean>>()

    /**
     * The page sent is the pageNum argument, which defaults to 1. currentHotListNoV2 is reset and
     * advanced alongside it but does not feed the request. The default classId and orderByColumn
     * are sent unless the caller passes others.
     */
    fun currentHotListV2(
        isRefresh: Boolean,
        pageSize: Int = 9,
        pageNum: Int = 1,
        classId: String = "1673979856574853122",
        orderByColumn: String = "thirtydayPlayNum"
    ) {
        // On refresh the counter goes back to 1, whatever pageNum the caller passed.
        currentHotListNoV2 = if (isRefresh) 1 else currentHotListNoV2
        // The four arguments are captured at call time and passed to the block by value.
        request(
            { currentHotListV2Block(classId, orderByColumn, pageNum, pageSize) },
            {
                // The counter is advanced on success only. Nothing in this file reads it back.
                currentHotListNoV2++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    // 判断是否是空
                    isEmpty = it.isEmpty(),
                    // 判断是否有更多数据
                    hasMore = !isRefresh && !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows
                )
                // Posts to currentHotListResultV2, which is separate from currentHotListResult.
                currentHotListResultV2.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState<RadioDramaBean>(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    listData = arrayListOf()
                )
                currentHotListResultV2.value = listDataUiState
            }
        )
    }


    /**
     * Passes the values as separate arguments in the order classId, orderByColumn, pageNum,
     * pageSize, not as a map.
     */
    private suspend fun currentHotListV2Block(
        classId: String,
        orderByColumn: String,
        pageNum: Int,
        pageSize: Int
    ): BaseResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>> {
        return getApiService().currentHotListV2(classId, orderByColumn, pageNum, pageSize)
    }


    /**
     * 首页-广播剧数据
     */
    var dramaHotListNo = 1

    var dramaHotListResult =
        MutableLiveData<ListDataUiState<RadioDramaBean>>()

    /**
     * The page size is fixed at "10". Only the page number varies between calls.
     */
    fun dramaHotList(isRefresh: Boolean) {
        dramaHotListNo = if (isRefresh) 1 else dramaHotListNo
        request(
            {
                val param = DramaParam(
                    pageSize = "10",
                    pageNum = dramaHotListNo.toString()
                )
                // The counter is read when the block runs, so a refresh issued just before is
                // already reflected.
                getApiService().dramaHotList(StringUtils.objectToMap01(param)!!)
            },
            {
                // Advanced only on success, so a failed load-more repeats the same page on retry.
                dramaHotListNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    // 判断是否是空
                    isEmpty = it.isEmpty(),
                    // 判断是否有更多数据
                    hasMore = !isRefresh && !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows
                )
                dramaHotListResult.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState<RadioDramaBean>(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    listData = arrayListOf()
                )
                dramaHotListResult.value = listDataUiState
            }
        )
    }

    /**
     * 首页-会员包月数据
     */
    var memberSubjectListNo = 1

    var memberSubjectListResult =
        MutableLiveData<ListDataUiState<RadioSubjectBean>>()

    /**
     * Default page size 24. The unwrapped success value is passed whole as listData, where the
     * other lists pass its rows.
     */
    fun memberSubjectList(isRefresh: Boolean, pageSize: Int = 24) {
        memberSubjectListNo = if (isRefresh) 1 else memberSubjectListNo
        request(
            {
                val param = DramaParam(
                    pageSize = pageSize.toString(),
                    pageNum = memberSubjectListNo.toString()
                )
                // Calls the V2 member endpoint, with paging built the same way as todayUpdateList.
                getApiService().memberSubjectV2List(StringUtils.objectToMap01(param)!!)
            },
            {
                // Advanced only on success, like the other counters.
                memberSubjectListNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    // 判断是否是空
                    isEmpty = it.isEmpty(),
                    // 判断是否有更多数据
                    hasMore = !isRefresh && !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )
                // No totalCount is set for this list.
                memberSubjectListResult.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState<RadioSubjectBean>(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    listData = arrayListOf()
                )
                memberSubjectListResult.value = listDataUiState
            }
        )
    }

    /**
     * 首页-榜单数据
     */
    var dramaBangDanListResult =
        MutableLiveData<ListDataUiState<RadioDramaBean>>()

    /**
     * The caller's map is sent as is and carries any paging the caller wants.
     */
    private suspend fun dramaBangDanListBlock(map: HashMap<String, String>): BaseResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>> {
        return getApiService().dramaBangDanList(map)
    }

    /**
     * Always reported as a refresh with hasMore and isFirstEmpty both false, so an empty answer
     * shows only through isEmpty. Only a success callback is given, so a failure posts nothing
     * here.
     */
    fun dramaBangDanList(map: HashMap<String, String>) {
        request(
            { dramaBangDanListBlock(map) },
            {
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    // 判断是否是空
                    isEmpty = it.isEmpty(),
                    // 判断是否有更多数据
                    hasMore = false,
                    isFirstEmpty = false,
                    listData = it.rows,
                    appCode = ""
                )
                // appCode is set to the empty string for every post.
                dramaBangDanListResult.value = listDataUiState
            }
        )
    }

    /**
     * 首页-经典浏览/新剧上新/本月最热数据
     */
    var dramaMainBangDanListResult =
        MutableLiveData<ListDataUiState<RadioDramaBean>>()

    private suspend fun dramaMainBangDanListBlock(map: HashMap<String, String>): BaseResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>> {
        return getApiService().dramaMainBangDanList(map)
    }

    /**
     * No counter is kept, so the caller's map decides the page. A null appCode becomes "", and the
     * value is copied into every success state so observers can tell which section a post belongs
     * to.
     */
    fun dramaMainBangDanList(
        isRefresh: Boolean,
        map: HashMap<String, String>,
        appCode: String? = ""
    ) {
        request(
            { dramaMainBangDanListBlock(map) },
            {
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    appCode = appCode ?: "",
                    isRefresh = isRefresh,
                    // 判断是否是空
                    isEmpty = it.isEmpty(),
                    // 判断是否有更多数据
                    hasMore = !isRefresh && !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows,
                    totalCount = it.total,
                )
                // Only a success callback is passed. A failed request leaves
                // dramaMainBangDanListResult untouched.
                dramaMainBangDanListResult.value = listDataUiState
            }
        )
    }

    /**
     * 首页-推荐数据
     */
    var dramaRecommendListResult =
        MutableLiveData<ListDataUiState<RadioDramaBean>>()

    private suspend fun dramaRecommendListBlock(map: HashMap<String, String>): BaseResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>> {
        return getApiService().dramaRecommendList(map)
    }

    /**
     * The caller owns paging through the map. appCode is always "" and only success is posted.
     */
    fun dramaRecommendList(isRefresh: Boolean, map: HashMap<String, String>) {
        request(
            { dramaRecommendListBlock(map) },
            {
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    appCode = "",
                    isRefresh = isRefresh,
                    // 判断是否是空
                    isEmpty = it.isEmpty(),
                    // 判断是否有更多数据
                    hasMore = !isRefresh && !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows,
                )
                // isRefresh comes from the caller, so hasMore follows the same refresh rule as the
                // counter-based lists.
                dramaRecommendListResult.value = listDataUiState
            }
        )
    }

    /**
     * 首页-全部数据
     */
    var dramaAllListNo = 1

    var dramaAllListResult =
        MutableLiveData<ListDataUiState<RadioDramaBean>>()

    /**
     * pageNum and pageSize are always sent. Every other key goes in only when its value is
     * non-empty.
     */
    private suspend fun dramaAllListBlock(
        subjectId: String,
        relatedName: String,
        name: String,
        state: String,
        classId: String,
        memberId: String,
        orderByColumn: String,
        isAsc: String,
        listenPermission: String,
        firstLetter: String,
        isSubtitleFile: String,
        labelIds: String,
        allMatched: String,
        publishDate: String,
        dramaId: String,
        pageNum: Int,
        pageSize: Int,
        isRecommend: Boolean,
        filters: Map<String, String>
    ): BaseResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>> {
        // A fresh map is built on every run, so earlier calls leave no keys behind.
        val map = HashMap<String, String>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        // 只提交非空的筛选条件
        hashMapOf(
            "subjectId" to subjectId,
            "relatedName" to relatedName,
            "name" to name,
            "state" to state,
            "classId" to classId,
            "memberId" to memberId,
            "orderByColumn" to orderByColumn,
            "isAsc" to isAsc,
            "listenPermission" to listenPermission,
            "firstLetter" to firstLetter,
            "isSubtitleFile" to isSubtitleFile,
            "labelIds" to labelIds,
            "allMatched" to allMatched,
            "publishDate" to publishDate,
            "dramaId" to dramaId
        ).plus(filters).forEach { (key, value) ->
            if (value.isNotEmpty()) {
                // For example, with name "abc", classId "" and offset 20, the map holds pageNum,
                // pageSize, name=abc and offset=20, and classId is left out.
                map[key] = value
            }
        }
        // isRecommend switches to the recommend endpoint with the same map, so both endpoints
        // share these keys and the dramaAllListNo counter.
        return if (isRecommend) {
            getApiService().dramaRecommendList(map)
        } else {
            getApiService().dramaAllList(map)
        }
    }

    /**
     * Nullable string filters default to "" and are turned into "" before the block runs, so null
     * and empty behave the same. Default page size is 10, and refresh is the default.
     */
    fun dramaAllList(
        isRefresh: Boolean = true,
        subjectId: String? = "",
        relatedName: String? = "",
        name: String? = "",
        state: String? = "",
        classId: String? = "",
        memberId: String? = "",
        orderByColumn: String? = "",
        isAsc: String? = "",
        listenPermission: String? = "",
        firstLetter: String? = "",
        isSubtitleFile: String? = "",
        pageSize: Int = 10,
        isRecommend: Boolean = false,
        labelIds: String? = "",
        allMatched: String? = "",
        publishDate: String? = "",
        dramaId: String? = "",
        memberService: String = "",
        dramaTimeType: String = "",
        newState: String = "",
        zimu: String = "",
        earphoneSubject: String = "",
        isRandom: Boolean = false,
        isChannel: Boolean = false,
        offset: Int = 0,
        isGuessLike: Boolean = false
    ) {
        // The further filters are sent under their own names, like the others only when set.
        val filters = hashMapOf(
            "memberService" to memberService, "dramaTimeType" to dramaTimeType,
            "newState" to newState, "zimu" to zimu, "earphoneSubject" to earphoneSubject,
            "isRandom" to if (isRandom) "true" else "", "isChannel" to if (isChannel) "true" else "",
            "offset" to if (offset > 0) offset.toString() else "", "isGuessLike" to if (isGuessLike) "true" else ""
        )
        // Flags become "true" or "", and offset becomes its digits only when above zero. A false
        // flag or offset 0 is therefore never sent. The counter is read inside the block when it
        // runs.
        dramaAllListNo = if (isRefresh) 1 else dramaAllListNo
        request(
            {
                // Each null argument becomes "" here, and the block then drops it as unset.
                dramaAllListBlock(
                    subjectId ?: "", relatedName ?: "", name ?: "", state ?: "", classId ?: "", memberId ?: "", orderByColumn ?: "",
                    isAsc ?: "", listenPermission ?: "",
                    firstLetter ?: "", isSubtitleFile ?: "", labelIds ?: "", allMatched ?: "", publishDate ?: "", dramaId ?: "",
                    dramaAllListNo, pageSize, isRecommend, filters
                )
            },
            {
                // Advanced only on success. appCode is set to subjectId, or "" when null, in both
                // the success and failure states.
                dramaAllListNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    appCode = subjectId ?: "",
                    isRefresh = isRefresh,
                    // 判断是否是空
                    isEmpty = it.isEmpty(),
                    // 判断是否有更多数据
                    hasMore = !isRefresh && !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows,
                )
                // dramaShangxinList also posts into this LiveData, so observers here receive
                // states from both functions.
                dramaAllListResult.value = listDataUiState
            },
            {
                // The failure state carries no totalCount and includes the error text.
                val listDataUiState = ListDataUiState<RadioDramaBean>(
                    isSuccess = false,
                    appCode = subjectId ?: "",
                    isRefresh = isRefresh,
                    listData = arrayListOf(),
                    errMessage = it.errorMsg,
                )
                dramaAllListResult.value = listDataUiState
            }
        )
    }


    /**
     * 首页-热播广播剧/ 新剧上新数据
     */
    var dramaShangxinListNo = 1

    /**
     * Writes pageNum into the caller's map in place, so a map reused across calls keeps the last
     * page number that was sent.
     */
    private suspend fun dramaShangxinListBlock(map: HashMap<String, String>): BaseResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>> {
        map["pageNum"] = dramaShangxinListNo.toString()
        return getApiService().dramaShangxinList(map)
    }

    /**
     * Results go to dramaAllListResult, not to a field of their own. The appCode "8" set below is
     * what separates these posts from dramaAllList's, which carry subjectId.
     */
    fun dramaShangxinList(isRefresh: Boolean, map: HashMap<String, String>) {
        dramaShangxinListNo = if (isRefresh) 1 else dramaShangxinListNo
        // The page number is written into the map when the block runs, after the reset above.
        request(
            { dramaShangxinListBlock(map) },
            {
                // Advanced only on success, as with the other counters.
                dramaShangxinListNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    appCode = "8", // 新剧上新
                    isRefresh = isRefresh,
                    // 判断是否是空
                    isEmpty = it.isEmpty(),
                    // 判断是否有更多数据
                    hasMore = !isRefresh && !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows,
                )
                // Shares dramaAllListResult with dramaAllList.
                dramaAllListResult.value = listDataUiState
            },
            {
                val listDataUiState = ListDataUiState<RadioDramaBean>(
                    isSuccess = false,
                    appCode = "8", // 新剧上新
                    isRefresh = isRefresh,
                    listData = arrayListOf(),
                    errMessage = it.errorMsg,
                )
                // The failure state also goes to the shared dramaAllListResult with appCode "8".
                dramaAllListResult.value = listDataUiState
            }
        )
    }

    /**
     * 获取主题推荐的listV2
     */
    val subjectListDataResult: MutableLiveData<ResultState<ArrayList<RadioSubjectListBean>>> =
        MutableLiveData()

    /**
     * Fetches the whole subject list in one call, with no paging.
     */
    private suspend fun subjectListDataBlock(): BaseResponse<ArrayList<RadioSubjectListBean>> {
        return getApiService().subjectListData()
    }

    fun subjectListData() {
        request({ subjectListDataBlock() }, subjectListDataResult)
    }

    /**
     * 获取标签
     */
    val dramaLabelListResult: MutableLiveData<ResultState<ArrayList<DramaLabelBean>>> =
        MutableLiveData()

    /**
     * No arguments. Every label the endpoint returns arrives in one list.
     */
    private suspend fun dramaLabelListBlock(): BaseResponse<ArrayList<DramaLabelBean>> {
        return getApiService().dramaLabelList()
    }

    fun dramaLabelList() {
        request({ dramaLabelListBlock() }, dramaLabelListResult)
    }

    /**
     * 会员包月点击ById
     */
    val memberSubjectAddClickNumResult: MutableLiveData<ResultState<Boolean>> =
        MutableLiveData()

    /**
     * The block reads the map when the request runs.
     */
    private suspend fun memberSubjectAddClickNumBlock(map: HashMap<String, String>): BaseResponse<Boolean> {
        // The map holds only subjectId, as filled by the public trigger.
        return getApiService().memberSubjectAddClickNum(map)
    }

    /**
     * Builds a fresh map on each call, so two calls in quick succession do not share keys.
     */
    fun memberSubjectAddClickNum(subjectId: String) {
        val map = HashMap<String, String>()
        map["subjectId"] = subjectId
        request({ memberSubjectAddClickNumBlock(map) }, memberSubjectAddClickNumResult)
    }

    /**
     * 会员包月-（详情）各广播剧列表
     */
    val dramaSubjectListResult: MutableLiveData<ResultState<ArrayList<RadioSubjectBean>>> =
        MutableLiveData()

    /**
     * No subject id is sent, so the same list is requested every time.
     */
    private suspend fun dramaSubjectListBlock(): BaseResponse<ArrayList<RadioSubjectBean>> {
        return getApiService().dramaSubjectList()
    }

    fun dramaSubjectList() {
        request({ dramaSubjectListBlock() }, dramaSubjectListResult)
    }

    /**
     * 获取广播剧-（详情）
     */
    val dramaDetailResult: MutableLiveData<ResultState<RadioDramaBean>> =
        MutableLiveData()

    /**
     * The drama id is passed through unchanged.
     */
    private suspend fun dramaDetailBlock(dramaId: String): BaseResponse<RadioDramaBean> {
        return getApiService().dramaDetail(dramaId)
    }

    /**
     * A later detail request overwrites dramaDetailResult even if it was for a different drama.
     */
    fun dramaDetail(dramaId: String) {
        request({ dramaDetailBlock(dramaId) }, dramaDetailResult)
    }

    /**
     * 获取各集（详情）
     */
    val dramaSeriesDetailResult: MutableLiveData<ResultState<RadioDramaSeriesBean>> =
        MutableLiveData()

    /**
     * Queries a single episode by its series id.
     */
    private suspend fun dramaSeriesDetailBlock(dramaSeriesId: String): BaseResponse<RadioDramaSeriesBean> {
        return getApiService().dramaSeriesDetail(dramaSeriesId)
    }

    fun dramaSeriesDetail(dramaSeriesId: String) {
        request({ dramaSeriesDetailBlock(dramaSeriesId) }, dramaSeriesDetailResult)
    }

    /**
     * 获取会员包月-（详情）
     */
    val memberSubjectDetailResult: MutableLiveData<ResultState<RadioSubjectBean>> =
        MutableLiveData()

    /**
     * The subject id is passed through unchanged.
     */
    private suspend fun memberSubjectDetailBlock(subjectId: String): BaseResponse<RadioSubjectBean> {
        return getApiService().memberSubjectDetail(subjectId)
    }

    fun memberSubjectDetail(subjectId: String) {
        request({ memberSubjectDetailBlock(subjectId) }, memberSubjectDetailResult)
    }

    /**
     * 添加到播放列表
     */
    val addPlayListResult: MutableLiveData<ResultState<Boolean>> =
        MutableLiveData()

    /**
     * The map is built by addPlayList and sent unchanged.
     */
    private suspend fun addPlayListBlock(map: HashMap<String, String>): BaseResponse<Boolean> {
        return getApiService().addPlayList(map)
    }

    /**
     * Every call also sends clearBeforeData as "1". This function offers no way to send another
     * value.
     */
    fun addPlayList(dramaId: String) {
        val map = HashMap<String, String>()
        map["dramaId"] = dramaId
        map["clearBeforeData"] = "1"
        request({ addPlayListBlock(map) }, addPlayListResult)
    }

    /**
     * 添加播放记录
     */
    val addPlayRecordResult: MutableLiveData<ResultState<Boolean>> =
        MutableLiveData()

    /**
     * The map holds only dramaSeriesId.
     */
    private suspend fun addPlayRecordBlock(map: HashMap<String, String>): BaseResponse<Boolean> {
        return getApiService().addPlayRecord(map)
    }

    /**
     * One call records one play of a single series id. The Boolean answer goes to
     * addPlayRecordResult.
     */
    fun addPlayRecord(dramaSeriesId: String) {
        val map = HashMap<String, String>()
        map["dramaSeriesId"] = dramaSeriesId
        request({ addPlayRecordBlock(map) }, addPlayRecordResult)
    }

    /**
     * 获取播放列表
     */
    val getPlayListResult: MutableLiveData<ResultState<List<RadioDramaSeriesBean>>> =
        MutableLiveData()

    /**
     * The whole play list comes back as episodes, with no paging.
     */
    private suspend fun getPlayListBlock(): BaseResponse<List<RadioDramaSeriesBean>> {
        return getApiService().getPlayList()
    }

    fun getPlayList() {
        request({ getPlayListBlock() }, getPlayListResult)
    }

    /**
     * 根据id删除播放列表
     */
    val deletePlayListForIdResult: MutableLiveData<ResultState<Boolean>> =
        MutableLiveData()

    /**
     * The map holds only the entry id under key "id".
     */
    private suspend fun deletePlayListForIdBlock(map: HashMap<String, String>): BaseResponse<Boolean> {
        return getApiService().deletePlayListForId(map)
    }

    /**
     * The id removes one entry. clearPlayList removes them all in a single call.
     */
    fun deletePlayListForId(id: String) {
        val map = HashMap<String, String>()
        map["id"] = id
        request({ deletePlayListForIdBlock(map) }, deletePlayListForIdResult)
    }

    /**
     * 清空播放列表
     */
    val clearPlayListResult: MutableLiveData<ResultState<Boolean>> =
        MutableLiveData()

    /**
     * No arguments. The endpoint decides what clearing covers.
     */
    private suspend fun clearPlayListBlock(): BaseResponse<Boolean> {
        return getApiService().clearPlayList()
    }

    fun clearPlayList() {
        request({ clearPlayListBlock() }, clearPlayListResult)
    }


    /**
     * 添加时长
     */
    val addDurationResult: MutableLiveData<ResultState<Boolean>> =
        MutableLiveData()

    /**
     * No amount is sent, so how much time is added is decided by the endpoint.
     */
    private suspend fun addDurationBlock(): BaseResponse<Boolean> {
        return getApiService().addDuration()
    }

    fun addDuration() {
        request({ addDurationBlock() }, addDurationResult)
    }

    /**
     * 开始创建我的免费时长
     */
    val freeDurationResult: MutableLiveData<ResultState<FreeDurationBean>> =
        MutableLiveData()

    /**
     * No arguments. The answer describes the free duration as a FreeDurationBean.
     */
    private suspend fun freeDurationBlock(): BaseResponse<FreeDurationBean> {
        return getApiService().freeDuration()
    }

    fun freeDuration() {
        request({ freeDurationBlock() }, freeDurationResult)
    }

    /**
     * 获取弹幕按播放集ID
     */
    val getBarrageListResult: MutableLiveData<ResultState<List<BarrageBean>>> =
        MutableLiveData()

    /**
     * The value named dramaId is passed through unchanged as the lookup key.
     */
    private suspend fun getBarrageListBlock(dramaId: String): BaseResponse<List<BarrageBean>> {
        return getApiService().getBarrageList(dramaId)
    }

    fun getBarrageList(dramaId: String) {
        request({ getBarrageListBlock(dramaId) }, getBarrageListResult)
    }

    /**
     * 发弹幕
     */
    val sendBarrageResult: MutableLiveData<ResultState<Boolean>> =
        MutableLiveData()

    /**
     * The map is built by sendBarrage with exactly three keys.
     */
    private suspend fun sendBarrageBlock(params: HashMap<String, String>): BaseResponse<Boolean> {
        return getApiService().sendBarrage(params)
    }

    /**
     * The dramaId argument is sent under the key dramaSeriesId. bulletScreenTime is sent as text
     * exactly as given.
     */
    fun sendBarrage(content: String, dramaId: String, bulletScreenTime: String) {
        val params = HashMap<String, String>()
        params["content"] = content
        params["dramaSeriesId"] = dramaId
        params["bulletScreenTime"] = bulletScreenTime
        request({ sendBarrageBlock(params) }, sendBarrageResult)
    }

    /**
     * 保存或取消收藏
     */
    val saveOrCancelCollectResult: MutableLiveData<ResultState<StateBean>> =
        MutableLiveData()

    /**
     * The type sent depends on dramaId alone: a non-empty dramaId gives "5", otherwise "6",
     * whatever subjectId holds.
     */
    private suspend fun saveOrCancelCollectBlock(
        dramaId: String,
        map: HashMap<String, String>
    ): BaseResponse<StateBean> {
        val type = if (dramaId != "") "5" else "6"
        return getApiService().saveOrCancelCollect(type, map)
    }

    /**
     * Only non-empty ids go into the map. With both empty, the map is empty and type "6" is sent.
     */
    fun saveOrCancelCollect(dramaId: String = "", subjectId: String = "") {
        val map = HashMap<String, String>()
        if (dramaId != "") {
            map["dramaId"] = dramaId
        }
        if (subjectId != "") {
            map["subjectId"] = subjectId
        }
        request({ saveOrCancelCollectBlock(dramaId, map) }, saveOrCancelCollectResult)
    }

    /**
     * 验证收藏
     */
    val collectQueryResult: MutableLiveData<ResultState<StateBean>> =
        MutableLiveData()

    /**
     * The block takes type first, while the public trigger takes dramaId first. The trigger swaps
     * them when calling the block.
     */
    private suspend fun collectQueryBlock(type: Int, dramaId: String): BaseResponse<StateBean> {
        return getApiService().collectQuery(type, dramaId)
    }

    /**
     * type defaults to 0 when the caller gives only the id.
     */
    fun collectQuery(dramaId: String, type: Int = 0) {
        request({ collectQueryBlock(type, dramaId) }, collectQueryResult)
    }

    /**
     * 获取主播的广播剧状态分类
     */
    val getDramaStateListResult: MutableLiveData<ResultState<ArrayList<StateBean>>> =
        MutableLiveData()

    /**
     * No arguments. The states come back as a list of StateBean.
     */
    private suspend fun getDramaStateListBlock(): BaseResponse<ArrayList<StateBean>> {
        return getApiService().getDramaStateList()
    }

    fun getDramaStateList() {
        request({ getDramaStateListBlock() }, getDramaStateListResult)
    }

    /**
     * 获取播主下的广播剧类
     */
    val getDramaClassListResult: MutableLiveData<ResultState<ArrayList<DramaClass>>> =
        MutableLiveData()

    /**
     * Returns DramaClass entries. The V2 call below returns DramaClassSub instead.
     */
    private suspend fun getDramaClassListBlock(): BaseResponse<ArrayList<DramaClass>> {
        return getApiService().getDramaClassList()
    }

    fun getDramaClassList() {
        request({ getDramaClassListBlock() }, getDramaClassListResult)
    }

    /**
     * 获取播主下的广播剧类v2
     */
    val getV2DramaClassListResult: MutableLiveData<ResultState<ArrayList<DramaClassSub>>> =
        MutableLiveData()

    /**
     * Has its own result field, so V1 and V2 answers never overwrite each other.
     */
    private suspend fun getV2DramaClassListBlock(): BaseResponse<ArrayList<DramaClassSub>> {
        return getApiService().getV2DramaClassList()
    }

    fun getV2DramaClassList() {
        request({ getV2DramaClassListBlock() }, getV2DramaClassListResult)
    }

    /**
     * 顶部跑马灯公告
     */
    val topNoticeResult: MutableLiveData<ResultState<NoticeBean>> =
        MutableLiveData()

    /**
     * Returns one NoticeBean. noticeTopNoticeList further down returns a list from a different
     * endpoint.
     */
    private suspend fun topNoticeBlock(): BaseResponse<NoticeBean> {
        return getApiService().topNotice()
    }

    fun topNotice() {
        request({ topNoticeBlock() }, topNoticeResult)
    }

    /**
     * 校验会员有效性
     */
    val checkValidTimeResult: MutableLiveData<ResultState<VipTipsBean>> =
        MutableLiveData()

    /**
     * No arguments. The tips come back as a VipTipsBean.
     */
    private suspend fun checkValidTimeBlock(): BaseResponse<VipTipsBean> {
        return getApiService().checkValidTime()
    }

    fun checkValidTime() {
        request({ checkValidTimeBlock() }, checkValidTimeResult)
    }


    /**
     * 查询热门搜索列表
     */
    val queryHotSearchListResult: MutableLiveData<ResultState<ArrayList<HotSearchBean>>> =
        MutableLiveData()

    /**
     * Returns HotSearchBean entries. The V3 call returns RadioDramaBean entries.
     */
    private suspend fun queryHotSearchListBlock(): BaseResponse<ArrayList<HotSearchBean>> {
        return getApiService().queryHotSearchList()
    }

    fun queryHotSearchList() {
        request({ queryHotSearchListBlock() }, queryHotSearchListResult)
    }

    /**
     * 查询热门搜索列表v3
     */
    val queryHotSearchListV3Result: MutableLiveData<ResultState<ArrayList<RadioDramaBean>>> =
        MutableLiveData()

    /**
     * Uses its own field, separate from queryHotSearchListResult.
     */
    private suspend fun queryHotSearchListV3Block(): BaseResponse<ArrayList<RadioDramaBean>> {
        return getApiService().queryHotSearchListV3()
    }

    fun queryHotSearchListV3() {
        request({ queryHotSearchListV3Block() }, queryHotSearchListV3Result)
    }

    /**
     * 检测更新
     */
    val queryUpdateResult: MutableLiveData<ResultState<ArrayList<UpdateInfoBean>>> =
        MutableLiveData()

    /**
     * The answer is a list of UpdateInfoBean. Picking an entry from it is left to the observer.
     */
    private suspend fun queryUpdateBlock(): BaseResponse<ArrayList<UpdateInfoBean>> {
        return getApiService().queryUpdate()
    }

    fun queryUpdate() {
        request({ queryUpdateBlock() }, queryUpdateResult)
    }


    /**
     * 查询QQ
     */
    val queryConfigQQResult: MutableLiveData<ResultState<String>> =
        MutableLiveData()

    /**
     * The four config queries below each return a single String into their own LiveData.
     */
    private suspend fun queryConfigQQBlock(): BaseResponse<String> {
        return getApiService().queryConfigQQ()
    }

    fun queryConfigQQ() {
        request({ queryConfigQQBlock() }, queryConfigQQResult)
    }

    /**
     * 查询微信
     */
    val queryConfigWxResult: MutableLiveData<ResultState<String>> =
        MutableLiveData()

    /**
     * Like queryConfigQQBlock, this takes no arguments and returns a String.
     */
    private suspend fun queryConfigWxBlock(): BaseResponse<String> {
        return getApiService().queryConfigWx()
    }

    fun queryConfigWx() {
        request({ queryConfigWxBlock() }, queryConfigWxResult)
    }

    /**
     * 查询QQ二维码
     */
    val queryConfigQQEwmResult: MutableLiveData<ResultState<String>> =
        MutableLiveData()

    /**
     * Returns a String, the same as the other config queries.
     */
    private suspend fun queryConfigQQEwmBlock(): BaseResponse<String> {
        return getApiService().queryConfigQQEwm()
    }

    fun queryConfigQQEwm() {
        request({ queryConfigQQEwmBlock() }, queryConfigQQEwmResult)
    }

    /**
     * 查询微信二维码
     */
    val queryConfigWxEwmResult: MutableLiveData<ResultState<String>> =
        MutableLiveData()

    /**
     * Also a plain String answer, held in its own field.
     */
    private suspend fun queryConfigWxEwmBlock(): BaseResponse<String> {
        return getApiService().queryConfigWxEwm()
    }

    fun queryConfigWxEwm() {
        request({ queryConfigWxEwmBlock() }, queryConfigWxEwmResult)
    }

    /**
     * 文章分页查询
     */
    var articleListNo = 1
    var articleListResult = MutableLiveData<ListDataUiState<ArticleBean>>()
    /**
     * Page size is fixed at 10, and articleListNo is read when the block runs. ArticleParam is
     * built positionally from type, size and page, then turned into a map by
     * StringUtils.objectToMap.
     */
    private suspend fun articleListBlock(type: String): BaseResponse<ApiPagerResponse<ArrayList<ArticleBean>>> {
        return getApiService().articleList(
            StringUtils.objectToMap(
                ArticleParam(
                    type,
                    10, articleListNo
                )
            )
        )
    }

    /**
     * Follows the shared counter scheme. The type is captured at call time and passed into the
     * block.
     */
    fun articleList(isRefresh: Boolean, type: String) {
        articleListNo = if (isRefresh) 1 else articleListNo
        request(
            { articleListBlock(type) },
            {
                // Advanced only on success, so a failed page is retried with the same number.
                articleListNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    // 判断是否是空
                    isEmpty = it.isEmpty(),
                    // 判断是否有更多数据
                    hasMore = !isRefresh && !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows
                )
                // No totalCount is set for articles.
                articleListResult.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState<ArticleBean>(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    listData = arrayListOf()
                )
                articleListResult.value = listDataUiState
            }
        )
    }

    /**
     * 文章详情
     */
    val articleDetailResult: MutableLiveData<ResultState<ArticleBean>> =
        MutableLiveData()

    /**
     * The article id is passed through unchanged.
     */
    private suspend fun articleDetailBlock(id: String): BaseResponse<ArticleBean> {
        return getApiService().articleDetail(id)
    }

    fun articleDetail(id: String) {
        request({ articleDetailBlock(id) }, articleDetailResult)
    }


    /**
     * 更新转发数
     */
    val updateShareNumResult: MutableLiveData<ResultState<Boolean>> =
        MutableLiveData()

    private suspend fun updateShareNumBlock(map: HashMap<String, String>): BaseResponse<Boolean> {
        return getApiService().updateShareNum(map)
    }

    /**
     * Wraps the article id in a fresh map under key articleId.
     */
    fun updateShareNum(articleId: String) {
        val map = HashMap<String, String>()
        map["articleId"] = articleId
        request({ updateShareNumBlock(map) }, updateShareNumResult)
    }

    /**
     * configKey 以1结尾的配置
     */
    val getImgResult1: MutableLiveData<ResultState<String>> =
        MutableLiveData()

    /**
     * configKey 以2结尾的配置
     */
    val getImgResult2: MutableLiveData<ResultState<String>> =
        MutableLiveData()

    /**
     * Receives every key that matches none of the checks in getImg.
     */
    val getImgResult3: MutableLiveData<ResultState<String>> =
        MutableLiveData()

    /**
     * Receives only the key "mall_img".
     */
    val getImgResult4: MutableLiveData<ResultState<String>> =
        MutableLiveData()

    /**
     * Receives only the key "mall_text".
     */
    val getImgResult5: MutableLiveData<ResultState<String>> =
        MutableLiveData()

    /**
     * Receives only the key "mall_text1", which the first check in getImg excludes for this
     * reason.
     */
    val getImgResult6: MutableLiveData<ResultState<String>> =
        MutableLiveData()

    /**
     * vip_ad_img 开通广告页图片
     */
    val getImgResult7: MutableLiveData<ResultState<String>> =
        MutableLiveData()

    /**
     * mimi_index_img 觅觅名首页图片
     */
    val getImgResult8: MutableLiveData<ResultState<String>> =
        MutableLiveData()

    /**
     * invite_url 拉新URL
     */
    val getImgResult9: MutableLiveData<ResultState<String>> =
        MutableLiveData()

    /**
     * edit_username_text 编辑信息用户名文案
     */
    val getImgResult10: MutableLiveData<ResultState<String>> =
        MutableLiveData()

    /**
     * The map holds only configKey, as filled by getImg.
     */
    private suspend fun getImgBlock(map: HashMap<String, String>): BaseResponse<String> {
        return getApiService().getImg(map)
    }

    /**
     * Each config key is routed to one of ten LiveData fields. A field is shared by every key
     * routed to it, so two keys ending in "1" requested together overwrite each other's answers.
     */
    fun getImg(configKey: String) {
        val map = HashMap<String, String>()
        map["configKey"] = configKey
        // The checks run from top to bottom, so suffix tests win over exact names. For example,
        // "a1" goes to result 1, "mall_text1" skips the first check and reaches result 6, "b2"
        // goes to result 2, and "xyz" falls through to result 3.
        val mutableLiveData = if (configKey.endsWith("1") && configKey != "mall_text1") {
            getImgResult1
        } else if (configKey.endsWith("2")) {
            getImgResult2
        } else if (configKey == "mall_img") {
            getImgResult4
        } else if (configKey == "mall_text") {
            getImgResult5
        } else if (configKey == "mall_text1") {
            getImgResult6
        } else if (configKey == "vip_ad_img") {
            getImgResult7
        } else if (configKey == "mimi_index_img") {
            getImgResult8
        } else if (configKey == "invite_url") {
            getImgResult9
        } else if (configKey == "edit_username_text") {
            getImgResult10
        } else {
            getImgResult3
        }
        // The chosen LiveData is fixed before the request starts, so the answer lands where the
        // key was routed.
        request({ getImgBlock(map) }, mutableLiveData)
    }

    /**
     * 看帖子-获取未读消息数量
     */
    val getNotReadNumResult: MutableLiveData<ResultState<Int>> =
        MutableLiveData()

    /**
     * Returns a single Int count.
     */
    private suspend fun getNotReadNumBlock(): BaseResponse<Int> {
        return getApiService().getNotReadNum()
    }

    fun getNotReadNum() {
        request({ getNotReadNumBlock() }, getNotReadNumResult)
    }

    /**
     * 获取播主类别信息(标签)
     */
    val queryHostClassDataResult: MutableLiveData<ResultState<ArrayList<DramaClass>>> =
        MutableLiveData()

    /**
     * Returns DramaClass entries, the same type as getDramaClassListBlock, but into its own field.
     */
    private suspend fun queryHostClassDataBlock(): BaseResponse<ArrayList<DramaClass>> {
        return getApiService().queryHostClassData()
    }

    fun queryHostClassData() {
        request({ queryHostClassDataBlock() }, queryHostClassDataResult)
    }

    /**
     * 获取首页公告
     */
    val getNoticeIndexResult: MutableLiveData<ResultState<ArrayList<NoticeBean>>> =
        MutableLiveData()

    /**
     * Returns a list of NoticeBean, unlike topNoticeBlock, which returns a single one.
     */
    private suspend fun getNoticeIndexBlock(): BaseResponse<ArrayList<NoticeBean>> {
        return getApiService().getNoticeIndex()
    }

    fun getNoticeIndex() {
        request({ getNoticeIndexBlock() }, getNoticeIndexResult)
    }

    /**
     * 获取问题分类列表
     */
    val problemClassListResult: MutableLiveData<ResultState<ArrayList<ProblemClassBean>>> =
        MutableLiveData()

    /**
     * The categories come back in one list, with no paging.
     */
    private suspend fun problemClassListBlock(): BaseResponse<ArrayList<ProblemClassBean>> {
        return getApiService().problemClassList()
    }

    fun problemClassList() {
        request({ problemClassListBlock() }, problemClassListResult)
    }

    /**
     * 反馈-获取详情
     */
    val getFeedBackDetailsResult: MutableLiveData<ResultState<ProblemFeedbackBean>> =
        MutableLiveData()

    /**
     * The feedback id is passed through unchanged.
     */
    private suspend fun getFeedBackDetailsBlock(id: String): BaseResponse<ProblemFeedbackBean> {
        return getApiService().getFeedBackDetails(id)
    }

    fun getFeedBackDetails(id: String) {
        request({ getFeedBackDetailsBlock(id) }, getFeedBackDetailsResult)
    }


    /**
     * 反馈-获取我的反馈分页列表
     */
    var problemFeedbackListNo = 1
    var problemFeedbackListResult = MutableLiveData<ListDataUiState<ProblemFeedbackBean>>()
    /**
     * Only an explicit "" leaves the filter out. A null problemClass is not equal to "", so it is
     * sent as an empty problemClass value. Page size is fixed at "10", and the map is built inside
     * the block, so it reads the counter when the block runs.
     */
    fun problemFeedbackList(isRefresh: Boolean, problemClass: String? = "") {
        problemFeedbackListNo = if (isRefresh) 1 else problemFeedbackListNo
        request(
            {
                val map = HashMap<String, String>()
                map["pageSize"] = "10"
                map["pageNum"] = problemFeedbackListNo.toString()
                if (problemClass != "") {
                    map["problemClass"] = problemClass ?: ""
                }
                getApiService().problemFeedbackList(map)
            },
            {
                // Advanced only on success.
                problemFeedbackListNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    // 判断是否是空
                    isEmpty = it.isEmpty(),
                    // 判断是否有更多数据
                    hasMore = !isRefresh && !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows
                )
                // No totalCount is set for this list.
                problemFeedbackListResult.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState<ProblemFeedbackBean>(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    listData = arrayListOf()
                )
                problemFeedbackListResult.value = listDataUiState
            }
        )
    }

    /**
     * 反馈-用户提交反馈
     */
    val problemFeedbackAddResult: MutableLiveData<ResultState<Boolean>> =
        MutableLiveData()

    private suspend fun problemFeedbackAddBlock(map: HashMap<String, String>): BaseResponse<Boolean> {
        return getApiService().problemFeedbackAdd(map)
    }

    /**
     * memberId, problemClass and ossIds are sent even when empty. Only videoThumbnailUrl is left
     * out when empty.
     */
    fun problemFeedbackAdd(
        fileType: String,
        detailContent: String,
        memberId: String = "",
        problemClass: String,
        ossIds: String,
        videoThumbnailUrl: String = ""
    ) {
        val map = HashMap<String, String>()
        map["fileType"] = fileType
        map["detailContent"] = detailContent
        map["memberId"] = memberId
        map["problemClass"] = problemClass
        map["ossIds"] = ossIds
        if (videoThumbnailUrl.isNotEmpty()) {
            map["videoThumbnailUrl"] = videoThumbnailUrl
        }
        request({ problemFeedbackAddBlock(map) }, problemFeedbackAddResult)
    }

    /**
     * 反馈-回访用户回复内容编辑
     */
    val problemFeedbackReplyContentResult: MutableLiveData<ResultState<Boolean>> =
        MutableLiveData()

    private suspend fun problemFeedbackReplyContentBlock(map: HashMap<String, String>): BaseResponse<Boolean> {
        return getApiService().problemFeedbackReplyContent(map)
    }

    /**
     * A null argument leaves its key out, while an empty string is still sent. The ids value goes
     * under the key ossIds.
     */
    fun problemFeedbackReplyContent(id: String, replyContent: String? = null, ids: String? = null) {
        val map = HashMap<String, String>()
        map["id"] = id
        if (replyContent != null) {
            map["replyContent"] = replyContent
        }
        if (ids != null) {
            map["ossIds"] = ids
        }
        request(
            { problemFeedbackReplyContentBlock(map) },
            problemFeedbackReplyContentResult
        )
    }

    /**
     * 反馈-用户删除反馈
     */
    val problemFeedbackDelResult: MutableLiveData<ResultState<Boolean>> =
        MutableLiveData()

    /**
     * The id is passed through unchanged.
     */
    private suspend fun problemFeedbackDelBlock(id: String): BaseResponse<Boolean> {
        return getApiService().problemFeedbackDel(id)
    }

    fun problemFeedbackDel(id: String) {
        request({ problemFeedbackDelBlock(id) }, problemFeedbackDelResult)
    }


    /**
     * 用户上传图片
     */
    val uploadResult: MutableLiveData<ResultState<UploadResultBean>> =
        MutableLiveData()

    /**
     * Takes one multipart part and returns the upload result for it.
     */
    private suspend fun uploadBlock(img: MultipartBody.Part): BaseResponse<UploadResultBean> {
        return getApiService().upload(img)
    }

    fun upload(img: MultipartBody.Part) {
        request({ uploadBlock(img) }, uploadResult)
    }

    /**
     * 上传文件: each part is uploaded on its own, and each answer is posted to uploadResult
     */
    fun uploadFile(files: List<MultipartBody.Part>) {
        // The requests start one after another in list order, but all post to the same
        // uploadResult. Answers can come back in any order, and nothing in the posted state links
        // one back to its part.
        files.forEach { upload(it) }
    }

    /**
     * 获取商品优惠价格
     */
    val preferentialPriceResult: MutableLiveData<ResultState<PreferentialPriceBean>> =
        MutableLiveData()

    /**
     * Takes the product id and returns its price in a PreferentialPriceBean.
     */
    private suspend fun preferentialPriceBlock(id: String): BaseResponse<PreferentialPriceBean> {
        return getApiService().preferentialPrice(id)
    }

    fun preferentialPrice(id: String) {
        request({ preferentialPriceBlock(id) }, preferentialPriceResult)
    }

    /**
     * 优惠券-获取商品优惠价格
     */
    val preferentialPriceV2Result: MutableLiveData<ResultState<PreferentialPriceBean>> =
        MutableLiveData()

    /**
     * The map holds productId and, when given, couponKey.
     */
    private suspend fun preferentialPriceV2Block(map: HashMap<String, String>): BaseResponse<PreferentialPriceBean> {
        return getApiService().preferentialPriceV2(map)
    }

    /**
     * Kotlin overload resolution prefers the candidate that needs no default values. A call with
     * one or two arguments therefore reaches this function, and only a call that passes
     * productClass reaches the overload below.
     */
    fun preferentialPriceV2(productId: String, couponKey: String = "") {
        val map = HashMap<String, String>()
        map["productId"] = productId
        if (couponKey.isNotEmpty()) {
            map["couponKey"] = couponKey
        }
        request({ preferentialPriceV2Block(map) }, preferentialPriceV2Result)
    }


    /**
     * 优惠券-按商品类别获取商品优惠价格
     */
    private suspend fun preferentialPriceV2V2Block(map: HashMap<String, String>): BaseResponse<PreferentialPriceBean> {
        // Sends productClass along with the product id, to the V2V2 endpoint.
        return getApiService().preferentialPriceV2V2(map)
    }

    /**
     * productClass is always sent, defaulting to "1". The result shares preferentialPriceV2Result
     * with the two-argument version.
     */
    fun preferentialPriceV2(productId: String, couponKey: String = "", productClass: Int = 1) {
        val map = HashMap<String, String>()
        map["productId"] = productId
        map["productClass"] = productClass.toString()
        if (couponKey.isNotEmpty()) {
            map["couponKey"] = couponKey
        }
        request({ preferentialPriceV2V2Block(map) }, preferentialPriceV2Result)
    }


    /**
     * 展示-今日可领取的视频点播数
     */
    val todayViewAdNumResult: MutableLiveData<ResultState<AdNumBean>> =
        MutableLiveData()

    /**
     * No arguments. The count comes back as an AdNumBean.
     */
    private suspend fun todayViewAdNumBlock(): BaseResponse<AdNumBean> {
        return getApiService().todayViewAdNum()
    }

    fun todayViewAdNum() {
        request({ todayViewAdNumBlock() }, todayViewAdNumResult)
    }

    /**
     * 评论分页查询列表
     */
    var dramaCommentListNo = 1
    var dramaCommentListResult = MutableLiveData<ListDataUiState<DramaCommentBean>>()
    /**
     * Reads dramaCommentListNo when the block runs. The value named dramaId here is the series id
     * passed by dramaCommentList, and no page size is sent.
     */
    private suspend fun dramaCommentListBlock(orderMethod: String, dramaId: String): BaseResponse<ApiPagerResponse<ArrayList<DramaCommentBean>>> {
        return getApiService().dramaCommentList(
            orderMethod,
            dramaId,
            dramaCommentListNo
        )
    }

    /**
     * orderMethod defaults to "0". The page counter follows the shared reset and success-only
     * advance.
     */
    fun dramaCommentList(isRefresh: Boolean, dramaSeriesId: String, orderMethod: String = "0") {
        dramaCommentListNo = if (isRefresh) 1 else dramaCommentListNo
        request(
            { dramaCommentListBlock(orderMethod, dramaSeriesId) },
            {
                // Advanced only on success.
                dramaCommentListNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    // 判断是否是空
                    isEmpty = it.isEmpty(),
                    // 判断是否有更多数据
                    hasMore = !isRefresh && !it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.rows,
                    totalCount = it.total
                )
                // totalCount is copied from the pager, as for subscriptions and videos.
                dramaCommentListResult.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState<DramaCommentBean>(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    listData = arrayListOf()
                )
                dramaCommentListResult.value = listDataUiState
            }
        )
    }

    /**
     * 评论详情
     */
    val dramaCommentDetailResult: MutableLiveData<ResultState<DramaCommentBean>> =
        MutableLiveData()

    /**
     * The comment id is passed through unchanged.
     */
    private suspend fun dramaCommentDetailBlock(commentId: String): BaseResponse<DramaCommentBean> {
        return getApiService().dramaCommentDetail(commentId)
    }

    fun dramaCommentDetail(commentId: String) {
        request({ dramaCommentDetailBlock(commentId) }, dramaCommentDetailResult)
    }

    /**
     * 删除评论
     */
    val deleteCommentResult: MutableLiveData<ResultState<Boolean>> =
        MutableLiveData()

    /**
     * Removes one comment by id and answers with a Boolean.
     */
    private suspend fun deleteCommentBlock(commentId: String): BaseResponse<Boolean> {
        return getApiService().deleteComment(commentId)
    }

    /**
     * Posts only the Boolean outcome. The comment list states posted earlier are not changed here.
     */
    fun deleteComment(commentId: String) {
        request({ deleteCommentBlock(commentId) }, deleteCommentResult)
    }


    /**
     * 点赞、取消赞评论
     */
    val commentLikeResult: MutableLiveData<ResultState<Int>> =
        MutableLiveData()

    /**
     * The map holds only commentId.
     */
    private suspend fun commentLikeBlock(map: HashMap<String, String>): BaseResponse<Int> {
        return getApiService().commentLike(map)
    }

    /**
     * The answer is an Int, not a Boolean. Whether a call likes or unlikes is decided by the
     * endpoint.
     */
    fun commentLike(commentId: String) {
        val map = HashMap<String, String>()
        map["commentId"] = commentId
        request({ commentLikeBlock(map) }, commentLikeResult)
    }

    /**
     * 新增一级评论
     */
    val addCommentResult: MutableLiveData<ResultState<DramaCommentBean>> =
        MutableLiveData()

    /**
     * The map holds dramaSeriesId and content.
     */
    private suspend fun addCommentBlock(map: HashMap<String, String>): BaseResponse<DramaCommentBean> {
        return getApiService().addComment(map)
    }

    /**
     * The new comment comes back as a DramaCommentBean in addCommentResult. It is not added to
     * dramaCommentListResult.
     */
    fun addComment(dramaSeriesId: String, content: String) {
        val map = HashMap<String, String>()
        map["dramaSeriesId"] = dramaSeriesId
        map["content"] = content
        request({ addCommentBlock(map) }, addCommentResult)
    }

    /**
     * 新增二级评论
     */
    val replyCommentResult: MutableLiveData<ResultState<DramaCommentBean>> =
        MutableLiveData()

    /**
     * The map holds replyCommentId and content.
     */
    private suspend fun replyCommentBlock(map: HashMap<String, String>): BaseResponse<DramaCommentBean> {
        return getApiService().replyComment(map)
    }

    /**
     * Replies use their own field, separate from addCommentResult.
     */
    fun replyComment(replyCommentId: String, content: String) {
        val map = HashMap<String, String>()
        map["replyCommentId"] = replyCommentId
        map["content"] = content
        request({ replyCommentBlock(map) }, replyCommentResult)
    }


    /**
     * 开始创建订单点播商品
     */
    val dramaResult: MutableLiveData<ResultState<DramaPlaceOrderBean>> =
        MutableLiveData()

    /**
     * The map holds dramaSeriesId and dramaId.
     */
    private suspend fun dramaPlaceOrderBlock(map: HashMap<String, String>): BaseResponse<DramaPlaceOrderBean> {
        return getApiService().dramaPlaceOrder(map)
    }

    /**
     * Both ids are always sent, even when empty.
     */
    fun dramaPlaceOrder(dramaSeriesId: String, dramaId: String) {
        val map = HashMap<String, String>()
        map["dramaSeriesId"] = dramaSeriesId
        map["dramaId"] = dramaId
        request({ dramaPlaceOrderBlock(map) }, dramaResult)
    }


    /**
     * 获取小标签打点
     */
    val getHomeBadgeResult: MutableLiveData<ResultState<HomeBadgeBean>> =
        MutableLiveData()

    /**
     * No arguments. The badge state comes back as a HomeBadgeBean.
     */
    private suspend fun getHomeBadgeBlock(): BaseResponse<HomeBadgeBean> {
        return getApiService().getHomeBadge()
    }

    fun getHomeBadge() {
        request({ getHomeBadgeBlock() }, getHomeBadgeResult)
    }

    val downDramaResult: MutableLiveData<RadioDramaSeriesBean> = MutableLiveData()
    /**
     * There are three routes. With car-download mode off, or on with Wi-Fi, the series is recorded
     * and downloaded at once. When on without Wi-Fi, a dialog asks first and only the non-zero
     * choice continues. In every route a series already recorded is skipped.
     */
    private suspend fun downDramaBlock(
        series: RadioDramaSeriesBean,
        file: File,
        activity: AppCompatActivity,
        viewModel: RequestHomeModel
    ) {
        // Uses the same box that downDramaToLocalBlock later updates when the file is finished.
        val dao = ObjectBox.get().boxFor(DownloadedDramaBean::class.java)
        // Read once, before any dialog appears, so the duplicate check inside the dialog uses this
        // earlier snapshot.
        val downLoadList = dao.all
        // Only the exact string "1" turns on the Wi-Fi check.
        if (CacheUtil.getIsOpenCarDownload() == "1") {
            if (!DownloadUtil.isWifi()) {
                // The dialog must be shown on the UI thread, and this block runs inside a
                // coroutine.
                activity.runOnUiThread {
                    showMoreDialog(
                        activity,
                        "否",
                        "是",
                        "您当前网络不是wifi，是否继续缓存？\n建议点击否，前往开启车载缓存模式，以便在wifi下缓存",
                    ) { which ->
                        when (which) {
                            // Choice 0 closes the dialog without recording or downloading
                            // anything.
                            0 -> {
                            }
                            else -> {
                                for (item in downLoadList) {
                                    // Duplicates are found by == on the stored series bean. A
                                    // match ends the handler without a new row or a download.
                                    if (item.radioDramaSeriesBean == series) {
                                        return@showMoreDialog
                                    }
                                }
                                // The row id is null, so ObjectBox assigns a new id when the row
                                // is put.
                                val downVo = DownloadedDramaBean(null, series, file.absolutePath)
                                dao.put(downVo)
                                ToastUtils.showShort("开始下载 ${series.name} 到:${file.absolutePath}")
                                // Goes through the viewModel parameter, which downDrama sets to
                                // this same instance.
                                viewModel.downDramaToLocal(series)
                                return@showMoreDialog
                            }
                        }
                    }
                }
            } else {
                // The same duplicate check as in the dialog, here run directly on the Wi-Fi route.
                for (item in downLoadList) {
                    if (item.radioDramaSeriesBean == series) {
                        return
                    }
                }
                // The row stores the folder path. downDramaToLocalBlock later replaces it with the
                // path of the downloaded file.
                val downVo = DownloadedDramaBean(null, series, file.absolutePath)
                dao.put(downVo)
                CoroutineScope(Dispatchers.IO).launch {
                    ToastUtils.showShort("开始下载 ${series.name} 到:${file.absolutePath}")

                }
                // Starts the actual download only after the row has been stored.
                downDramaToLocal(series)
            }
        } else {
            // With car-download mode off, no network check is made before downloading.
            for (item in downLoadList) {
                if (item.radioDramaSeriesBean == series) {
                    return
                }
            }
            val downVo = DownloadedDramaBean(null, series, file.absolutePath)
            dao.put(downVo)
            // Here no toast is shown, unlike the other two routes.
            downDramaToLocal(series)
        }
    }
    /**
     * Creates externalCacheDir/dramaDown when it is missing, then runs the check and record steps
     * on viewModelScope. When externalCacheDir is null, the path becomes "null/dramaDown" because
     * of string concatenation.
     */
    fun downDrama(radioDramaSeriesBean: RadioDramaSeriesBean, activity: AppCompatActivity) {
        // 获取应用外部缓存目录
        val externalCacheDir = appContext.externalCacheDir
        val file =
            File(externalCacheDir?.absolutePath + "/dramaDown")
        // mkdirs also creates any missing parent folders. Its result is not checked.
        if (!file.exists()) {
            file.mkdirs()
        }
        // Launched on viewModelScope, so clearing the view model cancels the check along with any
        // pending download it starts.
        viewModelScope.launch {
            downDramaBlock(radioDramaSeriesBean, file, activity, this@RequestHomeModel)
        }
    }

    /**
     * 下载到本地
     */
    fun downDramaToLocal(radioDramaSeriesBean: RadioDramaSeriesBean) {
        // 获取应用外部缓存目录
        val externalCacheDir = appContext.externalCacheDir
        // The same folder as downDrama, rebuilt here so this function can also be called directly.
        val file =
            File(externalCacheDir?.absolutePath + "/dramaDown")
        if (!file.exists()) {
            file.mkdirs()
        }
        // The extension is taken from the series url and ends the saved file name in
        // downDramaToLocalBlock.
        val extension = FileUtils.getFileExtension(radioDramaSeriesBean.url)
        Log.e("-----后缀", extension)
        // Download and database update run in a coroutine tied to this view model's lifetime.
        viewModelScope.launch {
            downDramaToLocalBlock(radioDramaSeriesBean, file, extension, this@RequestHomeModel)
        }
    }

    /**
     * Saves to the folder as "/<name>-<id>.<extension>". For example, name "A", id "7" and
     * extension "mp3" give "/A-7.mp3". A null url is passed on as "".
     */
    private suspend fun downDramaToLocalBlock(
        series: RadioDramaSeriesBean,
        file: File,
        extension: String,
        viewModel: RequestHomeModel
    ) {
        // Progress is only logged, and no LiveData receives it. The database step below runs only
        // when asyncDownload returns a non-null result.
        val ret = viewModel.viewModelScope.asyncDownload(
            series.url
                ?: "",
            file.absolutePath,
            "/${series.name}-${series.id}.$extension"
        ) { current, total, progress ->
            val progress = progress * 100 //转化成百分比
            // Multiplies the reported progress by 100 before logging, so 0.5 is logged as 50.0.
            Log.e("下载完成进度", progress.toString() + "");
        }

        // 下载完成后更新数据库中的下载状态
        ret?.let { it2 ->
            ObjectBox.get().boxFor(DownloadedDramaBean::class.java)
                .all
                .filter { row -> row.radioDramaSeriesBean?.id == series.id }
                .take(1).let { it1 ->
                    if (it1.isNotEmpty()) {
                        // Looks up the row whose stored series has the same id as this series, and
                        // takes at most one match.
                        val radioDramaSeriesBean = it1[0].radioDramaSeriesBean
                        // The row is marked finished by clearing isDownTask and setting downStatus
                        // to 3.
                        radioDramaSeriesBean?.isDownTask = false
                        radioDramaSeriesBean?.downStatus = 3
                        // Reusing it1[0].id makes put replace the existing row instead of adding
                        // one. The stored path becomes the downloaded file's own path.
                        ObjectBox.get().boxFor(DownloadedDramaBean::class.java)
                            .put(DownloadedDramaBean(it1[0].id, radioDramaSeriesBean!!, it2.file.absolutePath))
                    }
                }
            // Logged whenever the download returned a result, even if no matching row was found to
            // update.
            Log.e("--------下载完成保存", "存入数据库")
        }
    }


    /**
     * 下载视频到本地
     */
    fun downVideoToLocal(
        videoUrl: String,
        videoId: String
    ) {
        // 获取应用外部缓存目录
        val externalCacheDir = appContext.externalCacheDir
        // Videos go to a separate wqVideo folder under the external cache directory.
        val file =
            File(externalCacheDir?.absolutePath + "/wqVideo")
        if (!file.exists()) {
            file.mkdirs()
        }
        // Launched on viewModelScope, so the download stops when the view model is cleared.
        viewModelScope.launch {
            downVideoToLocalBlock(videoUrl, file, videoId)
        }
    }

    /**
     * The file is saved as "/<videoId>.mp4" whatever the url's own extension is.
     */
    private suspend fun downVideoToLocalBlock(
        videoUrl: String,
        file: File,
        videoId: String
    ) {
        // Progress is only logged. No LiveData receives it.
        val ret = viewModelScope.asyncDownload(
            videoUrl ?: "",
            file.absolutePath,
            "/${videoId}.mp4"
        ) { current, total, progress ->
            val mprogress = progress * 100 //转化成百分比
            Log.e("下载完成进度", mprogress.toString() + "");
        }

        // Nothing is written to ObjectBox for videos. A log line is the only sign of completion.
        ret?.let {
            Log.e("--------下载完成保存", "存入数据库")
        }
    }

    /**
     * 顶部跑马灯公告列表
     */
    val noticeTopNoticeList: MutableLiveData<ResultState<ArrayList<NoticeTopNoticeListBean>>> =
        MutableLiveData()

    /**
     * Returns a list of NoticeTopNoticeListBean, separate from topNoticeResult.
     */
    private suspend fun noticeTopNoticeListBlock(): BaseResponse<ArrayList<NoticeTopNoticeListBean>> {
        return getApiService().noticeTopNoticeList()
    }

    /**
     * The function shares its name with the field it posts to. Kotlin keeps the two apart because
     * one is called and the other is not.
     */
    fun noticeTopNoticeList() {
        request({ noticeTopNoticeListBlock() }, noticeTopNoticeList)
    }

    /**
     * Declaring this property creates the JVM getter getApiCouponNotNewList, which the trigger
     * below must not clash with.
     */
    val apiCouponNotNewList: MutableLiveData<ResultState<CouponNotNewListBean>> =
        MutableLiveData()

    /**
     * No arguments. The answer is a single CouponNotNewListBean.
     */
    private suspend fun getApiCouponNotNewListBlock(): BaseResponse<CouponNotNewListBean> {
        return getApiService().getApiCouponNotNewList()
    }

    /**
     * Renames the JVM method so it does not clash with the property getter above. Java callers see
     * it as getApiCouponNotNewList_2.
     */
    @JvmName("getApiCouponNotNewList_2")
    fun getApiCouponNotNewList() {
        request({ getApiCouponNotNewListBlock() }, apiCouponNotNewList)
    }


    /**
     * Its JVM getter is getApiCouponPoupup, which is why the trigger below is renamed.
     */
    val apiCouponPoupup: MutableLiveData<ResultState<FreeDurationBean>> =
        MutableLiveData()

    /**
     * Returns a FreeDurationBean, the same type as freeDurationResult, but from a different
     * endpoint.
     */
    private suspend fun getApiCouponPoupupBlock(): BaseResponse<FreeDurationBean> {
        return getApiService().getApiCouponPoupup()
    }

    /**
     * Same reason as the rename above: without it, the method and the property getter of
     * apiCouponPoupup would share one JVM signature.
     */
    @JvmName("getApiCouponPoupup_2")
    fun getApiCouponPoupup() {
        request({ getApiCouponPoupupBlock() }, apiCouponPoupup)
    }
}
