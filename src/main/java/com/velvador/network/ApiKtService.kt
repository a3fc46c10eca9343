/*
 * Declares each call the app makes to the older backend as a suspend Retrofit method, plus two
 * accessors for the one shared implementation. That implementation is built lazily by apiService
 * in NetworkKtApiKt through NetworkKtApi, which sets up the client headers and the Gson converter
 * that turns each JSON reply into ApiResponse, with paged lists wrapped in ApiPagerResponse. A
 * caller awaits a method from a coroutine. An HTTP error status is thrown as an HttpException. A
 * reply with status 200 returns the envelope, and nothing here inspects its code.
 */
package com.velvador.network

import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo
import com.velvador.bean.AdNumBean
import com.velvador.bean.AddressBean
import com.velvador.bean.ApiPagerResponse
import com.velvador.bean.ApiResponse
import com.velvador.bean.AppSplashConfigBean
import com.velvador.bean.ArticleBean
import com.velvador.bean.BambooInfoBean
import com.velvador.bean.BambooRecordBean
import com.velvador.bean.BankBean
import com.velvador.bean.BarrageBean
import com.velvador.bean.CheckDramaBean
import com.velvador.bean.ClassLabelBean
import com.velvador.bean.CommissionListBean
import com.velvador.bean.ComputerListBean
import com.velvador.bean.CouponBean
import com.velvador.bean.CouponNotNewListBean
import com.velvador.bean.CouponNoticeBean
import com.velvador.bean.CouponPopupConfigBean
import com.velvador.bean.CouponSvipCouponAlertBean
import com.velvador.bean.DramaClass
import com.velvador.bean.DramaClassSub
import com.velvador.bean.DramaCommentBean
import com.velvador.bean.DramaLabelBean
import com.velvador.bean.DramaPlaceOrderBean
import com.velvador.bean.DramaUpdatePlanListBean
import com.velvador.bean.FeedOptionsBean
import com.velvador.bean.FeedTopListBean
import com.velvador.bean.FreeDurationBean
import com.velvador.bean.GetBuyPriceBean
import com.velvador.bean.HomeBadgeBean
import com.velvador.bean.HotSearchBean
import com.velvador.bean.IntegralAmountBean
import com.velvador.bean.IntegralLogBean
import com.velvador.bean.IntegralProductBean
import com.velvador.bean.InviteExplainBean
import com.velvador.bean.InviteMemberBean
import com.velvador.bean.InviteRecordListBean
import com.velvador.bean.InviteRuleBean
import com.velvador.bean.InviteTopBean
import com.velvador.bean.LotteryListBean
import com.velvador.bean.LotteryRecordBean
import com.velvador.bean.MineServerListBean
import com.velvador.bean.NewHomeListDataBean
import com.velvador.bean.NoticeBean
import com.velvador.bean.NoticeTopNoticeListBean
import com.velvador.bean.NoticeTypeBean
import com.velvador.bean.NotificationBean
import com.velvador.bean.OrderBean
import com.velvador.bean.OrderBeanV2
import com.velvador.bean.PayChannelBean
import com.velvador.bean.PayConfigBean
import com.velvador.bean.PlayRecordBean
import com.velvador.bean.PosterImageBean
import com.velvador.bean.PreferentalPriceBean
import com.velvador.bean.PreferentialPriceBean
import com.velvador.bean.ProblemClassBean
import com.velvador.bean.ProblemFeedBackListBean
import com.velvador.bean.ProblemFeedbackBean
import com.velvador.bean.ProductBannerBean
import com.velvador.bean.ProductOrderBean
import com.velvador.bean.PurchasedDramaBean
import com.velvador.bean.RadioDramaBean
import com.velvador.bean.RadioDramaSeriesBean
import com.velvador.bean.RadioSubjectBean
import com.velvador.bean.RadioSubjectListBean
import com.velvador.bean.SignBean
import com.velvador.bean.SignListBean
import com.velvador.bean.StateBean
import com.velvador.bean.StationMsgBean
import com.velvador.bean.SubscribeListBean
import com.velvador.bean.SubscribeStateBean
import com.velvador.bean.TokenBean
import com.velvador.bean.UpdateDateListBean
import com.velvador.bean.UpdateInfoBean
import com.velvador.bean.UploadResultBean
import com.velvador.bean.UserInfoBean
import com.velvador.bean.V2GlobalCouponNewConfigBean
import com.velvador.bean.VersionBean
import com.velvador.bean.VideoTopListBean
import com.velvador.bean.VipProductBean
import com.velvador.bean.VipRecordBean
import com.velvador.bean.VipTipsBean
import com.velvador.bean.VipTipsBean1
import com.velvador.bean.VipTipsBean2
import com.velvador.bean.WaQuPhbBean
import com.velvador.bean.WithdrawRecordBean
import com.velvador.block.base.bean.AndroidRewardBean
import com.velvador.block.base.bean.BannerSubjectBean
import com.velvador.block.base.bean.ClassListBean
import com.velvador.block.base.bean.GlobalPayQuitBean
import com.velvador.block.base.bean.NoticeUploadRewardBean
import com.velvador.block.base.bean.OrderGetPriceBean
import com.velvador.block.base.manager.anchorpoint.AnchorPointBuild
import com.velvador.block.comic.bean.BookGetBookCountBean
import com.velvador.block.comic.bean.ComicChapterBean
import com.velvador.block.comic.bean.ComicCollectHistoryListBean
import com.velvador.block.comic.bean.ComicCommentListBean
import com.velvador.block.comic.bean.ComicCommentRowsBean
import com.velvador.block.comic.bean.ComicContentBean
import com.velvador.block.comic.bean.ComicDataRowsBean
import com.velvador.block.comic.bean.ComicDetailBean
import com.velvador.block.comic.bean.ComicGetComicCountBean
import com.velvador.block.comic.bean.ComicGuessLikeBean
import com.velvador.block.comic.bean.ComicHomeCategoryBean
import com.velvador.block.comic.bean.ComicListByCategoryBean
import com.velvador.block.comic.bean.ComicOrderListBean
import com.velvador.block.comic.bean.ComicReadHistoryListBean
import com.velvador.block.comic.bean.ComicSearchBean
import com.velvador.block.comic.bean.HomeComicDataBean
import com.velvador.block.comic.bean.submit.ComicAddCollectBean
import com.velvador.block.comic.bean.submit.ComicBuyBean
import com.velvador.block.comic.bean.submit.ComicCommentLikeBean
import com.velvador.block.comic.bean.submit.ComicCommentReplyBean
import com.velvador.block.drama.bean.DramaCommentListBean
import com.velvador.block.drama.bean.DramaCommentRowsBean
import com.velvador.block.drama.bean.DramaGetComicCountBean
import com.velvador.block.drama.bean.submit.DramaCommentLikeBean
import com.velvador.block.drama.bean.submit.DramaCommentReplyBean
import com.velvador.block.novel.baen.BookCommListBean
import com.velvador.block.novel.baen.BookCommReplyCommBean
import com.velvador.block.novel.baen.BookDataRowsBean
import com.velvador.block.novel.baen.BookDetailBean
import com.velvador.block.novel.baen.BookGetBookContentBean
import com.velvador.block.novel.baen.BookHomeCategoryBean
import com.velvador.block.novel.baen.BookListByCategoryBean
import com.velvador.block.novel.baen.V2HomeNavBean
import com.velvador.block.novel.baen.bookGetIndexBean
import com.velvador.block.novel.baen.submit.BookBuyBean
import com.velvador.block.novel.baen.submit.BookCommentReplyBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The older API's service; Retrofit builds the client for it from the host chosen in
 * NetworkKtApiKt.
 *
 * The older API, one plain scheme for every path: each method is `POST app/<methodName>` under the
 * base URL; a map argument goes in the query string as it is (@QueryMap), a single value as a query
 * parameter under the argument's name (@Query), a bean as the JSON body (@Body) and a file as a
 * multipart part. The answer is the usual ApiResponse envelope (code, msg, data).
 */
interface ApiKtService {
    @POST("app/addAddress")
    suspend fun addAddress(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    /**
     * The data of the reply is parsed into DramaCommentBean. For example, the map {a=1, b=x} goes
     * out as app/addComment?a=1&b=x.
     */
    @POST("app/addComment")
    suspend fun addComment(@QueryMap map: Map<String, String>): ApiResponse<DramaCommentBean>

    /**
     * Takes no arguments, so the server gets nothing beyond the headers and cookies the client
     * attaches.
     */
    @POST("app/addDuration")
    suspend fun addDuration(): ApiResponse<Boolean>

    /**
     * Gson does not enforce Kotlin nullability. If data is absent or JSON null, the Boolean here
     * can still be null at runtime, despite the non-null type argument.
     */
    @POST("app/addPlayList")
    suspend fun addPlayList(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    @POST("app/addPlayRecord")
    suspend fun addPlayRecord(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    /**
     * Worked example: addrId "42" gives POST app/addressDetail?addrId=42. Retrofit percent-encodes
     * a value containing spaces or &, so it cannot split into extra parameters.
     */
    @POST("app/addressDetail")
    suspend fun addressDetail(@Query("addrId") addrId: String): ApiResponse<AddressBean>

    /**
     * The whole list arrives in one unpaged reply, and Gson fills the ArrayList from the JSON
     * array in data.
     */
    @POST("app/addressList")
    suspend fun addressList(): ApiResponse<ArrayList<AddressBean>>

    @POST("app/allRead")
    suspend fun allRead(): ApiResponse<Boolean>

    /**
     * Retrofit writes parameters in declaration order, so columnId comes first and the map entries
     * follow. A map that also holds columnId sends that key twice, as in ?columnId=3&columnId=4.
     */
    @POST("app/apiBookQueryByAlbumId")
    suspend fun apiBookQueryByAlbumId(@Query("columnId") columnId: String, @QueryMap map: Map<String, String>): ApiResponse<ArrayList<BookDetailBean>>

    /**
     * This is a separate path from getApiCouponNotNewList, though both parse into
     * CouponNotNewListBean.
     */
    @POST("app/apiCouponNotNewList")
    suspend fun apiCouponNotNewList(): ApiResponse<CouponNotNewListBean>

    /**
     * type is a String here, while one collectQuery overload takes an Int. Both become the same
     * decimal text, so 1 and "1" each give ?type=1.
     */
    @POST("app/apiCouponPayCouponList")
    suspend fun apiCouponPayCouponList(@Query("type") type: String): ApiResponse<ArrayList<CouponBean>>

    /**
     * Parses into FreeDurationBean, the same type that freeDuration and getApiCouponPoupup return.
     * apiCouponPoupupnew uses CouponPopupConfigBean instead.
     */
    @POST("app/apiCouponPoupup")
    suspend fun apiCouponPoupup(): ApiResponse<FreeDurationBean>

    @POST("app/apiCouponPoupupnew")
    suspend fun apiCouponPoupupnew(): ApiResponse<CouponPopupConfigBean>

    /**
     * data is read as a boxed Int. A value Gson cannot read as a whole number, such as 1.5, makes
     * the call throw instead of returning.
     */
    @POST("app/apiGiveVipQueryHistory")
    suspend fun apiGiveVipQueryHistory(): ApiResponse<Int>

    @Multipart
    @POST("app/apiOssUpload")
    suspend fun apiOssUpload(@Part file: MultipartBody.Part): ApiResponse<UploadResultBean>

    @POST("app/apiV2StatsLogSync")
    suspend fun apiV2StatsLogSync(@Body anchorPointBuild: AnchorPointBuild): ApiResponse<Boolean>

    @POST("app/appVersion")
    suspend fun appVersion(): ApiResponse<List<VersionBean>>

    @POST("app/articleDetail")
    suspend fun articleDetail(@Query("articleId") articleId: String): ApiResponse<ArticleBean>

    @POST("app/articleList")
    suspend fun articleList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): ApiResponse<ApiPagerResponse<ArrayList<ArticleBean>>>

    /**
     * Paged reply: data is an ApiPagerResponse wrapping the rows list. Which page comes back
     * depends on the paging keys the caller puts in the map.
     */
    @POST("app/bambooBeanLogList")
    suspend fun bambooBeanLogList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<BambooRecordBean>>>

    /**
     * data is a plain String passed back as received; this call does not parse anything inside it.
     */
    @POST("app/bambooBeanLogRule")
    suspend fun bambooBeanLogRule(): ApiResponse<String>

    @POST("app/bambooList")
    suspend fun bambooList(): ApiResponse<ArrayList<BambooInfoBean>>

    @POST("app/bambooNotice")
    suspend fun bambooNotice(): ApiResponse<String>

    /**
     * Same key and result type as orderDetail, but under its own path.
     */
    @POST("app/bambooOrderDetail")
    suspend fun bambooOrderDetail(@Query("orderId") orderId: String): ApiResponse<OrderBean>

    @POST("app/bankList")
    suspend fun bankList(): ApiResponse<ArrayList<BankBean>>

    @POST("app/beInvitedMemberDuration")
    suspend fun beInvitedMemberDuration(): ApiResponse<Int>

    @POST("app/betaApply")
    suspend fun betaApply(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    @POST("app/bindEmail")
    suspend fun bindEmail(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    /**
     * The reverse call is v2BookDeleteCollect, which sends the same bookId key under a different
     * path.
     */
    @POST("app/bookAddCollect")
    suspend fun bookAddCollect(@Query("bookId") bookId: String): ApiResponse<Boolean>

    @POST("app/bookCommentBookCommentList")
    suspend fun bookCommentBookCommentList(@QueryMap map: Map<String, String>): ApiResponse<BookCommListBean>

    /**
     * Sends only the commentId query and reads data as an Int. v2ComicCommentCommentLike and
     * v2DramaCommentCommentLike instead send a JSON body and read a Boolean.
     */
    @POST("app/bookCommentCommentLike")
    suspend fun bookCommentCommentLike(@Query("commentId") commentId: String): ApiResponse<Int>

    @POST("app/bookCommentDeleteComment")
    suspend fun bookCommentDeleteComment(@Query("commentId") commentId: String): ApiResponse<Boolean>

    /**
     * The reply goes out as a JSON body, while the matching list call bookCommentBookCommentList
     * takes a query map. The new reply comes back parsed as BookCommReplyCommBean.
     */
    @POST("app/bookCommentReplyComment")
    suspend fun bookCommentReplyComment(@Body bookCommentReplyBean: BookCommentReplyBean): ApiResponse<BookCommReplyCommBean>

    @POST("app/bookDeleteHistory")
    suspend fun bookDeleteHistory(@Query("bookId") bookId: String): ApiResponse<Boolean>

    @POST("app/bookGetBookContent")
    suspend fun bookGetBookContent(@QueryMap map: Map<String, String>): ApiResponse<BookGetBookContentBean>

    @POST("app/bookGetIndex")
    suspend fun bookGetIndex(@Query("bookId") bookId: String): ApiResponse<ArrayList<bookGetIndexBean>>

    /**
     * This price lookup is keyed only by bookId. The purchase itself goes through
     * bookOrderPlaceOrder as a BookBuyBean body and returns only a Boolean.
     */
    @POST("app/bookOrderGetPrice")
    suspend fun bookOrderGetPrice(@Query("bookId") bookId: String): ApiResponse<OrderGetPriceBean>

    @POST("app/bookOrderPlaceOrder")
    suspend fun bookOrderPlaceOrder(@Body bookBuyBean: BookBuyBean): ApiResponse<Boolean>

    @POST("app/captchaEmail")
    suspend fun captchaEmail(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    @POST("app/checkCaptcha")
    suspend fun checkCaptcha(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    /**
     * dramaName is free text, so Retrofit percent-encodes it: "a b" goes out as ?dramaName=a%20b.
     */
    @POST("app/checkDrama")
    suspend fun checkDrama(@Query("dramaName") dramaName: String): ApiResponse<CheckDramaBean>

    @POST("app/checkTodaySign")
    suspend fun checkTodaySign(): ApiResponse<Int>

    @POST("app/checkValidTime")
    suspend fun checkValidTime(): ApiResponse<VipTipsBean>

    @POST("app/clearPlayList")
    suspend fun clearPlayList(): ApiResponse<Boolean>

    /**
     * Returns an unpaged list of RadioDramaBean. collectDramaListV2 instead returns pages of
     * RadioDramaSeriesBean.
     */
    @POST("app/collectDramaList")
    suspend fun collectDramaList(): ApiResponse<ArrayList<RadioDramaBean>>

    @POST("app/collectDramaListV2")
    suspend fun collectDramaListV2(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<RadioDramaSeriesBean>>>

    /**
     * Two overloads share this path. This one sends type before dramaId, so type 2 with dramaId
     * "9" gives ?type=2&dramaId=9.
     */
    @POST("app/collectQuery")
    suspend fun collectQuery(@Query("type") type: Int, @Query("dramaId") dramaId: String): ApiResponse<StateBean>

    /**
     * The StateBean? type only makes Kotlin callers handle a null data. Since Gson ignores
     * nullability, the overload above can also hold null at runtime.
     */
    @POST("app/collectQuery")
    suspend fun collectQuery(@Query("dramaId") dramaId: String): ApiResponse<StateBean?>

    @POST("app/collectQuerySubject")
    suspend fun collectQuerySubject(@Query("dramaId") dramaId: String): ApiResponse<StateBean?>

    @POST("app/collectSubjectList")
    suspend fun collectSubjectList(): ApiResponse<ArrayList<RadioSubjectBean>>

    @POST("app/commentLike")
    suspend fun commentLike(@QueryMap map: Map<String, String>): ApiResponse<Int>

    @POST("app/commissionExchangeBambooBean")
    suspend fun commissionExchangeBambooBean(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    @POST("app/commissionList")
    suspend fun commissionList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<CommissionListBean>>>

    @POST("app/couponAlert")
    suspend fun couponAlert(): ApiResponse<ArrayList<CouponBean>>

    @POST("app/couponLogList")
    suspend fun couponLogList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<CouponBean>>>

    @POST("app/couponSelect")
    suspend fun couponSelect(@QueryMap map: Map<String, String>): ApiResponse<CouponBean>

    @POST("app/currentHotList")
    suspend fun currentHotList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>>

    /**
     * Unlike currentHotList, every parameter here is fixed. classId "1", orderByColumn "x",
     * pageNum 2 and pageSize 20 go out as ?classId=1&orderByColumn=x&pageNum=2&pageSize=20, in
     * that order.
     */
    @POST("app/currentHotListV2")
    suspend fun currentHotListV2(@Query("classId") classId: String, @Query("orderByColumn") orderByColumn: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): ApiResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>>

    @POST("app/deleteAddress")
    suspend fun deleteAddress(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    /**
     * Sends no parameters, so the request names nothing beyond what the client's headers and
     * cookies carry.
     */
    @POST("app/deleteAllData")
    suspend fun deleteAllData(): ApiResponse<Boolean>

    @POST("app/deleteComment")
    suspend fun deleteComment(@Query("commentId") commentId: String): ApiResponse<Boolean>

    @POST("app/deletePlayListForId")
    suspend fun deletePlayListForId(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    @POST("app/deleteSubscribe")
    suspend fun deleteSubscribe(@Query("subscribeId") subscribeId: String): ApiResponse<Boolean>

    @POST("app/dramaAllList")
    suspend fun dramaAllList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>>

    @POST("app/dramaBangDanList")
    suspend fun dramaBangDanList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>>

    @POST("app/dramaCommentDetail")
    suspend fun dramaCommentDetail(@Query("commentId") commentId: String): ApiResponse<DramaCommentBean>

    /**
     * Always sends all three parameters, in the order orderMethod, dramaId, pageNum. pageNum 1
     * ends the URL with &pageNum=1.
     */
    @POST("app/dramaCommentList")
    suspend fun dramaCommentList(@Query("orderMethod") orderMethod: String, @Query("dramaId") dramaId: String, @Query("pageNum") pageNum: Int): ApiResponse<ApiPagerResponse<ArrayList<DramaCommentBean>>>

    /**
     * Map overload of the same path. An empty map sends no parameters at all, whereas the overload
     * above always sends three.
     */
    @POST("app/dramaCommentList")
    suspend fun dramaCommentList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<DramaCommentBean>>>

    @POST("app/dramaDetail")
    suspend fun dramaDetail(@Query("dramaId") dramaId: String): ApiResponse<RadioDramaBean>

    @POST("app/dramaHotList")
    suspend fun dramaHotList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>>

    @POST("app/dramaLabelList")
    suspend fun dramaLabelList(): ApiResponse<ArrayList<DramaLabelBean>>

    @POST("app/dramaMainBangDanList")
    suspend fun dramaMainBangDanList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>>

    @POST("app/dramaPlaceOrder")
    suspend fun dramaPlaceOrder(@QueryMap map: Map<String, String>): ApiResponse<DramaPlaceOrderBean>

    @POST("app/dramaRecommendList")
    suspend fun dramaRecommendList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>>

    /**
     * Keyed by dramaSeriesId, the same key that getBuyPrice uses.
     */
    @POST("app/dramaSeriesDetail")
    suspend fun dramaSeriesDetail(@Query("dramaSeriesId") dramaSeriesId: String): ApiResponse<RadioDramaSeriesBean>

    @POST("app/dramaShangxinList")
    suspend fun dramaShangxinList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>>

    @POST("app/dramaSubjectList")
    suspend fun dramaSubjectList(): ApiResponse<ArrayList<RadioSubjectBean>>

    @POST("app/dramaUpdatePlanLike")
    suspend fun dramaUpdatePlanLike(@Query("planId") planId: String): ApiResponse<Boolean>

    @POST("app/editAddress")
    suspend fun editAddress(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    @POST("app/editAvatar")
    suspend fun editAvatar(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    @POST("app/editUsername")
    suspend fun editUsername(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    @POST("app/exchangeGetRule")
    suspend fun exchangeGetRule(): ApiResponse<String>

    @POST("app/exchangeQuery")
    suspend fun exchangeQuery(@Query("key") key: String): ApiResponse<String>

    @POST("app/fastReceive")
    suspend fun fastReceive(): ApiResponse<Boolean>

    @POST("app/freeDuration")
    suspend fun freeDuration(): ApiResponse<FreeDurationBean>

    @POST("app/generateCode")
    suspend fun generateCode(@QueryMap map: Map<String, String>): ApiResponse<OrderBean>

    @POST("app/generatePosterImage")
    suspend fun generatePosterImage(@Query("dramaId") dramaId: String): ApiResponse<PosterImageBean>

    /**
     * Separate path from apiCouponNotNewList, with the same result type.
     */
    @POST("app/getApiCouponNotNewList")
    suspend fun getApiCouponNotNewList(): ApiResponse<CouponNotNewListBean>

    /**
     * Separate path from apiCouponPoupup, with the same FreeDurationBean result.
     */
    @POST("app/getApiCouponPoupup")
    suspend fun getApiCouponPoupup(): ApiResponse<FreeDurationBean>

    @POST("app/getAppSplashConfig")
    suspend fun getAppSplashConfig(): ApiResponse<AppSplashConfigBean>

    @POST("app/getBarrageList")
    suspend fun getBarrageList(@Query("dramaId") dramaId: String): ApiResponse<List<BarrageBean>>

    /**
     * Returns a list of base URL strings. apiService fixes its host when it is first built, so
     * this reply does not change where later calls of this service go.
     */
    @POST("app/getBaseUrl")
    suspend fun getBaseUrl(): ApiResponse<ArrayList<String>>

    @POST("app/getBroadcast")
    suspend fun getBroadcast(): ApiResponse<VipTipsBean1>

    @POST("app/getBuyPrice")
    suspend fun getBuyPrice(@Query("dramaSeriesId") dramaSeriesId: String): ApiResponse<GetBuyPriceBean>

    @POST("app/getCouponNotice")
    suspend fun getCouponNotice(): ApiResponse<CouponNoticeBean>

    /**
     * Separate path from getCouponNotice, with the same CouponNoticeBean result.
     */
    @POST("app/getCouponNoticeApi")
    suspend fun getCouponNoticeApi(): ApiResponse<CouponNoticeBean>

    @POST("app/getCouponSvipCouponAlert")
    suspend fun getCouponSvipCouponAlert(): ApiResponse<ArrayList<CouponSvipCouponAlertBean>>

    @POST("app/getDateList")
    suspend fun getDateList(): ApiResponse<List<UpdateDateListBean>>

    @POST("app/getDramaClassList")
    suspend fun getDramaClassList(): ApiResponse<ArrayList<DramaClass>>

    @POST("app/getDramaStateList")
    suspend fun getDramaStateList(): ApiResponse<ArrayList<StateBean>>

    @POST("app/getDramaUpdatePlanList")
    suspend fun getDramaUpdatePlanList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<DramaUpdatePlanListBean>>>

    @POST("app/getExplain")
    suspend fun getExplain(): ApiResponse<InviteExplainBean>

    @POST("app/getFeedBackDetails")
    suspend fun getFeedBackDetails(@Query("id") id: String): ApiResponse<ProblemFeedbackBean>

    @POST("app/getFeedOptionsList")
    suspend fun getFeedOptionsList(): ApiResponse<ArrayList<FeedOptionsBean>>

    @POST("app/getFeedTopList")
    suspend fun getFeedTopList(): ApiResponse<ArrayList<FeedTopListBean>>

    @POST("app/getFrequency")
    suspend fun getFrequency(): ApiResponse<Int>

    /**
     * Parses into PreferentalPriceBean, a different class from the PreferentialPriceBean that the
     * preferentialPrice calls return.
     */
    @POST("app/getHighestPreferentialPrice")
    suspend fun getHighestPreferentialPrice(): ApiResponse<PreferentalPriceBean>

    @POST("app/getHomeBadge")
    suspend fun getHomeBadge(): ApiResponse<HomeBadgeBean>

    @POST("app/getImg")
    suspend fun getImg(@QueryMap map: Map<String, String>): ApiResponse<String>

    @POST("app/getInviteRecordList")
    suspend fun getInviteRecordList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<InviteRecordListBean>>>

    @POST("app/getInviteRule")
    suspend fun getInviteRule(): ApiResponse<ArrayList<InviteRuleBean>>

    @POST("app/getInviteRuleConfig")
    suspend fun getInviteRuleConfig(): ApiResponse<String>

    @POST("app/getInviteTop")
    suspend fun getInviteTop(): ApiResponse<ArrayList<InviteTopBean>>

    @POST("app/getInviteUserConfig")
    suspend fun getInviteUserConfig(): ApiResponse<String>

    @POST("app/getLabelClassList")
    suspend fun getLabelClassList(): ApiResponse<List<ClassLabelBean>>

    @POST("app/getLotteryLogList")
    suspend fun getLotteryLogList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<LotteryRecordBean>>>

    /**
     * Parses into VipTipsBean2, whereas memberEquity, a separate path, parses into VipTipsBean1.
     */
    @POST("app/getMemberEquity")
    suspend fun getMemberEquity(): ApiResponse<VipTipsBean2>

    /**
     * Map overload. With an empty map, the request is the same as the no-argument overload below.
     */
    @POST("app/getMenuList")
    suspend fun getMenuList(@QueryMap map: Map<String, String>): ApiResponse<List<MineServerListBean>>

    @POST("app/getMenuList")
    suspend fun getMenuList(): ApiResponse<List<MineServerListBean>>

    @POST("app/getNewHomeData")
    suspend fun getNewHomeData(): ApiResponse<ArrayList<NewHomeListDataBean>>

    /**
     * Map overload. With an empty map, the request is the same as the no-argument overload below.
     */
    @POST("app/getNewMsg")
    suspend fun getNewMsg(@QueryMap map: Map<String, String>): ApiResponse<List<NotificationBean>>

    @POST("app/getNewMsg")
    suspend fun getNewMsg(): ApiResponse<List<NotificationBean>>

    @POST("app/getNoticeIndex")
    suspend fun getNoticeIndex(): ApiResponse<ArrayList<NoticeBean>>

    @POST("app/getNoticeList")
    suspend fun getNoticeList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<NoticeBean>>>

    @POST("app/getNoticeTopNoticeList")
    suspend fun getNoticeTopNoticeList(): ApiResponse<ArrayList<NoticeTopNoticeListBean>>

    @POST("app/getNotReadNum")
    suspend fun getNotReadNum(): ApiResponse<Int>

    @POST("app/getPayChannel")
    suspend fun getPayChannel(): ApiResponse<PayChannelBean>

    @POST("app/getPlayList")
    suspend fun getPlayList(): ApiResponse<List<RadioDramaSeriesBean>>

    @POST("app/getProblemFeedBackList")
    suspend fun getProblemFeedBackList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<ProblemFeedBackListBean>>>

    @POST("app/getProductComputerList")
    suspend fun getProductComputerList(@QueryMap map: Map<String, String>): ApiResponse<ArrayList<ComputerListBean>>

    @POST("app/getStationMsgDetails")
    suspend fun getStationMsgDetails(@Query("msgId") msgId: String): ApiResponse<StationMsgBean>

    @POST("app/getStationMsgList")
    suspend fun getStationMsgList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<StationMsgBean>>>

    @POST("app/getSubscribeList")
    suspend fun getSubscribeList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<SubscribeListBean>>>

    @POST("app/getToken")
    suspend fun getToken(@QueryMap map: Map<String, String>): ApiResponse<TokenBean>

    @POST("app/getV2DramaClassList")
    suspend fun getV2DramaClassList(): ApiResponse<ArrayList<DramaClassSub>>

    /**
     * Gson fills VideoInfo, a class from the player library, by its field names or any serialised
     * names it declares.
     */
    @POST("app/getVideoDetails")
    suspend fun getVideoDetails(@Query("videoId") videoId: String): ApiResponse<VideoInfo>

    @POST("app/getVideoList")
    suspend fun getVideoList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<VideoInfo>>>

    @POST("app/getVideoTopVoList")
    suspend fun getVideoTopVoList(): ApiResponse<ArrayList<VideoTopListBean>>

    @POST("app/getWxPayConfig")
    suspend fun getWxPayConfig(): ApiResponse<String>

    @POST("app/giveVipNum")
    suspend fun giveVipNum(): ApiResponse<Int>

    @POST("app/integralBannerList")
    suspend fun integralBannerList(): ApiResponse<ArrayList<ProductBannerBean>>

    @POST("app/integralExchange")
    suspend fun integralExchange(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    @POST("app/integralLogList")
    suspend fun integralLogList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<IntegralLogBean>>>

    @POST("app/integralLogRule")
    suspend fun integralLogRule(): ApiResponse<String>

    @POST("app/integralPlaceOrder")
    suspend fun integralPlaceOrder(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    @POST("app/integralProductList")
    suspend fun integralProductList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<IntegralProductBean>>>

    @POST("app/inviteMemberDuration")
    suspend fun inviteMemberDuration(): ApiResponse<Int>

    @FormUrlEncoded
    @POST("app/loginPasswordSet")
    suspend fun loginPasswordSet(@FieldMap map: Map<String, String>): ApiResponse<Boolean>

    @POST("app/lotteryList")
    suspend fun lotteryList(@Query("type") type: String): ApiResponse<ArrayList<LotteryListBean>>

    @POST("app/memberEquity")
    suspend fun memberEquity(): ApiResponse<VipTipsBean1>

    @POST("app/memberSubjectAddClickNum")
    suspend fun memberSubjectAddClickNum(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    @POST("app/memberSubjectDetail")
    suspend fun memberSubjectDetail(@Query("subjectId") subjectId: String): ApiResponse<RadioSubjectBean>

    @POST("app/memberSubjectV2List")
    suspend fun memberSubjectV2List(@QueryMap map: Map<String, String>): ApiResponse<ArrayList<RadioSubjectBean>>

    @POST("app/memberWithdrawList")
    suspend fun memberWithdrawList(): ApiResponse<ArrayList<WithdrawRecordBean>>

    @POST("app/newCouponAlert")
    suspend fun newCouponAlert(): ApiResponse<ArrayList<CouponBean>>

    @POST("app/noticeDetail")
    suspend fun noticeDetail(@Query("id") id: String): ApiResponse<NoticeBean>

    /**
     * id is a Long written as plain decimal, so 1234567890123 gives ?id=1234567890123.
     */
    @POST("app/noticeDownloadCallback")
    suspend fun noticeDownloadCallback(@Query("id") id: Long): ApiResponse<Boolean>

    @POST("app/noticeTopNoticeList")
    suspend fun noticeTopNoticeList(): ApiResponse<ArrayList<NoticeTopNoticeListBean>>

    @POST("app/noticeTypeList")
    suspend fun noticeTypeList(): ApiResponse<ArrayList<NoticeTypeBean>>

    @POST("app/noticeUpload")
    suspend fun noticeUpload(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    @POST("app/noticeUploadCouponList")
    suspend fun noticeUploadCouponList(): ApiResponse<ArrayList<NoticeUploadRewardBean>>

    @POST("app/orderDetail")
    suspend fun orderDetail(@Query("orderId") orderId: String): ApiResponse<OrderBean>

    /**
     * Fields travel in the form body, not the query string. The TokenBean in data is only parsed
     * here, not stored.
     */
    @FormUrlEncoded
    @POST("app/passwordLogin")
    suspend fun passwordLogin(@FieldMap map: Map<String, String>): ApiResponse<TokenBean>

    @POST("app/payBambooOrderList")
    suspend fun payBambooOrderList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<VipRecordBean>>>

    @POST("app/payConfig")
    suspend fun payConfig(): ApiResponse<PayConfigBean>

    @POST("app/payOrderList")
    suspend fun payOrderList(): ApiResponse<ArrayList<VipRecordBean>>

    /**
     * Same OrderBeanV2 result as placeOrderBamboo; the two differ in path and in the keys the
     * caller puts in the map.
     */
    @POST("app/placeOrder")
    suspend fun placeOrder(@QueryMap map: Map<String, String>): ApiResponse<OrderBeanV2>

    @POST("app/placeOrderBamboo")
    suspend fun placeOrderBamboo(@QueryMap map: Map<String, String>): ApiResponse<OrderBeanV2>

    @POST("app/playRecordAllDel")
    suspend fun playRecordAllDel(): ApiResponse<Boolean>

    @POST("app/playRecordDel")
    suspend fun playRecordDel(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    @POST("app/playRecordQueryV3")
    suspend fun playRecordQueryV3(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<PlayRecordBean>>>

    @POST("app/popupConfigAndroidReward")
    suspend fun popupConfigAndroidReward(): ApiResponse<AndroidRewardBean>

    @POST("app/popupConfigNoticeUploadReward")
    suspend fun popupConfigNoticeUploadReward(): ApiResponse<NoticeUploadRewardBean>

    /**
     * Three price lookups share PreferentialPriceBean: this one takes a single id, while
     * preferentialPriceV2 and preferentialPriceV2V2 take query maps.
     */
    @POST("app/preferentialPrice")
    suspend fun preferentialPrice(@Query("id") id: String): ApiResponse<PreferentialPriceBean>

    @POST("app/preferentialPriceV2")
    suspend fun preferentialPriceV2(@QueryMap map: Map<String, String>): ApiResponse<PreferentialPriceBean>

    @POST("app/preferentialPriceV2V2")
    suspend fun preferentialPriceV2V2(@QueryMap map: Map<String, String>): ApiResponse<PreferentialPriceBean>

    @POST("app/problemClassList")
    suspend fun problemClassList(): ApiResponse<ArrayList<ProblemClassBean>>

    @POST("app/problemFeedbackAdd")
    suspend fun problemFeedbackAdd(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    @POST("app/problemFeedbackDel")
    suspend fun problemFeedbackDel(@Query("id") id: String): ApiResponse<Boolean>

    @POST("app/problemFeedbackList")
    suspend fun problemFeedbackList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<ProblemFeedbackBean>>>

    @POST("app/problemFeedbackReplyContent")
    suspend fun problemFeedbackReplyContent(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    @POST("app/productDetail")
    suspend fun productDetail(@Query("productId") productId: String): ApiResponse<IntegralProductBean>

    /**
     * Returns the whole product list at once, with no ApiPagerResponse wrapper.
     */
    @POST("app/productList")
    suspend fun productList(@QueryMap map: Map<String, String>): ApiResponse<ArrayList<VipProductBean>>

    @POST("app/purchasedDramaListV2")
    suspend fun purchasedDramaListV2(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<PurchasedDramaBean>>>

    /**
     * Like queryConfigQQEwm, queryConfigWx and queryConfigWxEwm, this returns its value as plain
     * text in data.
     */
    @POST("app/queryConfigQQ")
    suspend fun queryConfigQQ(): ApiResponse<String>

    @POST("app/queryConfigQQEwm")
    suspend fun queryConfigQQEwm(): ApiResponse<String>

    @POST("app/queryConfigWx")
    suspend fun queryConfigWx(): ApiResponse<String>

    @POST("app/queryConfigWxEwm")
    suspend fun queryConfigWxEwm(): ApiResponse<String>

    @POST("app/queryHostClassData")
    suspend fun queryHostClassData(): ApiResponse<ArrayList<DramaClass>>

    @POST("app/queryHotSearchList")
    suspend fun queryHotSearchList(): ApiResponse<ArrayList<HotSearchBean>>

    @POST("app/queryHotSearchListV3")
    suspend fun queryHotSearchListV3(): ApiResponse<ArrayList<RadioDramaBean>>

    @POST("app/queryIntegralAmount")
    suspend fun queryIntegralAmount(): ApiResponse<IntegralAmountBean>

    @POST("app/queryOrderDetail")
    suspend fun queryOrderDetail(@Query("id") id: String): ApiResponse<ProductOrderBean>

    @POST("app/queryOrderList")
    suspend fun queryOrderList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<ProductOrderBean>>>

    @POST("app/querySubscribe")
    suspend fun querySubscribe(@Query("dramaId") dramaId: String): ApiResponse<SubscribeStateBean>

    @POST("app/queryUpdate")
    suspend fun queryUpdate(): ApiResponse<ArrayList<UpdateInfoBean>>

    @POST("app/queryWebsocketUrl")
    suspend fun queryWebsocketUrl(): ApiResponse<String>

    @POST("app/queryWelfareImg1")
    suspend fun queryWelfareImg1(): ApiResponse<String>

    @POST("app/queryWelfareImg2")
    suspend fun queryWelfareImg2(): ApiResponse<String>

    @POST("app/queryWithdrawalLimit")
    suspend fun queryWithdrawalLimit(): ApiResponse<String>

    @POST("app/rankList")
    suspend fun rankList(): ApiResponse<List<WaQuPhbBean>>

    @POST("app/receiveInvite")
    suspend fun receiveInvite(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    /**
     * Sends no parameters. Whatever the server needs to identify the caller comes from the headers
     * and cookies the client attaches.
     */
    @POST("app/refreshToken")
    suspend fun refreshToken(): ApiResponse<TokenBean>

    /**
     * Form-encoded like passwordLogin, so the registration fields go in the body.
     */
    @FormUrlEncoded
    @POST("app/register")
    suspend fun register(@FieldMap map: Map<String, String>): ApiResponse<Boolean>

    @POST("app/repairSign")
    suspend fun repairSign(): ApiResponse<Boolean>

    @POST("app/replyComment")
    suspend fun replyComment(@QueryMap map: Map<String, String>): ApiResponse<DramaCommentBean>

    @POST("app/requestInviteImage")
    suspend fun requestInviteImage(): ApiResponse<ArrayList<String>>

    @POST("app/requestInviteMember")
    suspend fun requestInviteMember(): ApiResponse<ArrayList<InviteMemberBean>>

    /**
     * Unlike passwordLogin, this login call puts its map in the query string, so its entries
     * appear in the request URL.
     */
    @POST("app/requestSmsLogin")
    suspend fun requestSmsLogin(@QueryMap map: Map<String, String>): ApiResponse<TokenBean>

    @POST("app/requestUserInfo")
    suspend fun requestUserInfo(): ApiResponse<UserInfoBean>

    @POST("app/requestUserInfo1")
    suspend fun requestUserInfo1(@Query("id") id: String): ApiResponse<UserInfoBean>

    @POST("app/requestVerifyCode")
    suspend fun requestVerifyCode(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    /**
     * Sends type first, then the map entries. A map that holds its own type key sends type twice.
     */
    @POST("app/saveOrCancelCollect")
    suspend fun saveOrCancelCollect(@Query("type") type: String, @QueryMap map: Map<String, String>): ApiResponse<StateBean>

    /**
     * Map-only overload of the same path, so type is sent only if the map contains it.
     */
    @POST("app/saveOrCancelCollect")
    suspend fun saveOrCancelCollect(@QueryMap map: Map<String, String>): ApiResponse<StateBean>

    @POST("app/saveOrCancelSubjectCollect")
    suspend fun saveOrCancelSubjectCollect(@QueryMap map: Map<String, String>): ApiResponse<StateBean>

    @POST("app/saveOrCancelSubscribe")
    suspend fun saveOrCancelSubscribe(@QueryMap map: Map<String, String>): ApiResponse<SubscribeStateBean>

    @POST("app/sendBarrage")
    suspend fun sendBarrage(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    @POST("app/sign")
    suspend fun sign(): ApiResponse<SignBean>

    @POST("app/signList")
    suspend fun signList(): ApiResponse<ArrayList<SignListBean>>

    @POST("app/startExchange")
    suspend fun startExchange(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    /**
     * Returns a single LotteryListBean, the same type that lotteryList returns as a list.
     */
    @POST("app/startLottery")
    suspend fun startLottery(@Query("orderId") orderId: String): ApiResponse<LotteryListBean>

    @POST("app/subjectListData")
    suspend fun subjectListData(): ApiResponse<ArrayList<RadioSubjectListBean>>

    @POST("app/todayUpdateList")
    suspend fun todayUpdateList(@QueryMap map: Map<String, String>): ApiResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>>

    @POST("app/todayViewAdNum")
    suspend fun todayViewAdNum(): ApiResponse<AdNumBean>

    @POST("app/topNotice")
    suspend fun topNotice(): ApiResponse<NoticeBean>

    @POST("app/unlockDrama")
    suspend fun unlockDrama(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    @POST("app/updateShareNum")
    suspend fun updateShareNum(@QueryMap map: Map<String, String>): ApiResponse<Boolean>

    @POST("app/updateVideoShareNum")
    suspend fun updateVideoShareNum(@Query("videoId") videoId: String): ApiResponse<Boolean>

    /**
     * Same multipart shape as apiOssUpload, under a different path. The name img exists only in
     * Kotlin; the field name on the wire comes from the part.
     */
    @Multipart
    @POST("app/upload")
    suspend fun upload(@Part img: MultipartBody.Part): ApiResponse<UploadResultBean>

    /**
     * These v2 book lists parse data straight into a plain ArrayList, with no ApiPagerResponse
     * around it, even though paging keys may be in the map.
     */
    @POST("app/v2bookCollectHistoryList")
    suspend fun v2bookCollectHistoryList(@QueryMap map: Map<String, String>): ApiResponse<ArrayList<BookDetailBean>>

    @POST("app/v2BookDeleteCollect")
    suspend fun v2BookDeleteCollect(@Query("bookId") bookId: String): ApiResponse<Boolean>

    @POST("app/v2BookGetBookCount")
    suspend fun v2BookGetBookCount(@Query("bookId") bookId: String): ApiResponse<BookGetBookCountBean>

    @POST("app/v2BookHistoryList")
    suspend fun v2BookHistoryList(@QueryMap map: Map<String, String>): ApiResponse<ArrayList<BookDetailBean>>

    @POST("app/v2BookOrderList")
    suspend fun v2BookOrderList(@QueryMap map: Map<String, String>): ApiResponse<ArrayList<BookDetailBean>>

    @POST("app/v2BookSearch")
    suspend fun v2BookSearch(@QueryMap map: Map<String, String>): ApiResponse<ArrayList<BookDetailBean>>

    /**
     * Adding a comic to the collection sends a JSON body, while v2ComicDelCollect removes it with
     * only a comicId query.
     */
    @POST("app/v2ComicAddCollect")
    suspend fun v2ComicAddCollect(@Body comicAddCollectBean: ComicAddCollectBean): ApiResponse<Boolean>

    @POST("app/v2ComicCollectHistoryList")
    suspend fun v2ComicCollectHistoryList(@QueryMap map: Map<String, String>): ApiResponse<ComicCollectHistoryListBean>

    @POST("app/v2ComicCommentCommentLike")
    suspend fun v2ComicCommentCommentLike(@Body comicCommentLikeBean: ComicCommentLikeBean): ApiResponse<Boolean>

    @POST("app/v2ComicCommentCommentList")
    suspend fun v2ComicCommentCommentList(@QueryMap map: Map<String, String>): ApiResponse<ComicCommentListBean>

    @POST("app/v2ComicCommentDeleteComment")
    suspend fun v2ComicCommentDeleteComment(@Query("commentId") commentId: String): ApiResponse<Boolean>

    /**
     * The reply comes back as a single ComicCommentRowsBean, parsed from data.
     */
    @POST("app/v2ComicCommentReplyComment")
    suspend fun v2ComicCommentReplyComment(@Body comicCommentReplyBean: ComicCommentReplyBean): ApiResponse<ComicCommentRowsBean>

    @POST("app/v2ComicDelCollect")
    suspend fun v2ComicDelCollect(@Query("comicId") comicId: String): ApiResponse<Boolean>

    @POST("app/v2ComicDelReadHistory")
    suspend fun v2ComicDelReadHistory(@Query("comicId") comicId: String): ApiResponse<Boolean>

    @POST("app/v2ComicDetail")
    suspend fun v2ComicDetail(@Query("comicId") comicId: String): ApiResponse<ComicDetailBean>

    @POST("app/v2ComicGetChapter")
    suspend fun v2ComicGetChapter(@Query("comicId") comicId: String): ApiResponse<ArrayList<ComicChapterBean>>

    @POST("app/v2ComicGetComicCount")
    suspend fun v2ComicGetComicCount(@Query("comicId") comicId: String): ApiResponse<ComicGetComicCountBean>

    @POST("app/v2ComicGetContent")
    suspend fun v2ComicGetContent(@QueryMap map: Map<String, String>): ApiResponse<ComicContentBean>

    @POST("app/v2ComicGuessLike")
    suspend fun v2ComicGuessLike(): ApiResponse<ComicGuessLikeBean>

    /**
     * Price lookup by query map. The purchase then goes through v2ComicOrderPlaceOrder as a
     * ComicBuyBean body and returns only a Boolean.
     */
    @POST("app/v2ComicOrderGetPrice")
    suspend fun v2ComicOrderGetPrice(@QueryMap map: Map<String, String>): ApiResponse<OrderGetPriceBean>

    @POST("app/v2ComicOrderList")
    suspend fun v2ComicOrderList(@QueryMap map: Map<String, String>): ApiResponse<ComicOrderListBean>

    @POST("app/v2ComicOrderPlaceOrder")
    suspend fun v2ComicOrderPlaceOrder(@Body comicBuyBean: ComicBuyBean): ApiResponse<Boolean>

    @POST("app/v2ComicReadHistoryList")
    suspend fun v2ComicReadHistoryList(@QueryMap map: Map<String, String>): ApiResponse<ComicReadHistoryListBean>

    @POST("app/v2DramaCommentCommentLike")
    suspend fun v2DramaCommentCommentLike(@Body dramaCommentLikeBean: DramaCommentLikeBean): ApiResponse<Boolean>

    @POST("app/v2DramaCommentCommentList")
    suspend fun v2DramaCommentCommentList(@QueryMap map: Map<String, String>): ApiResponse<DramaCommentListBean>

    @POST("app/v2DramaCommentDeleteComment")
    suspend fun v2DramaCommentDeleteComment(@Query("commentId") commentId: String): ApiResponse<Boolean>

    /**
     * Declared with DramaCommentRowsBean?, so callers must handle a reply whose data is null.
     */
    @POST("app/v2DramaCommentReplyComment")
    suspend fun v2DramaCommentReplyComment(@Body dramaCommentReplyBean: DramaCommentReplyBean): ApiResponse<DramaCommentRowsBean?>

    @POST("app/v2DramaGetDramaCount")
    suspend fun v2DramaGetDramaCount(@Query("dramaId") dramaId: String): ApiResponse<DramaGetComicCountBean>

    @POST("app/v2GlobalCouponNew")
    suspend fun v2GlobalCouponNew(): ApiResponse<V2GlobalCouponNewConfigBean>

    @POST("app/v2GlobalPayQuit")
    suspend fun v2GlobalPayQuit(): ApiResponse<GlobalPayQuitBean>

    /**
     * Book banners, like comic banners, come back as lists of RadioSubjectBean, the type the drama
     * subject calls use.
     */
    @POST("app/v2HomeBookBannerList")
    suspend fun v2HomeBookBannerList(@QueryMap map: Map<String, String>): ApiResponse<ArrayList<RadioSubjectBean>>

    @POST("app/v2HomeBookBookListByCategory")
    suspend fun v2HomeBookBookListByCategory(@QueryMap map: Map<String, String>): ApiResponse<BookListByCategoryBean>

    @POST("app/v2HomeBookCategory")
    suspend fun v2HomeBookCategory(@QueryMap map: Map<String, String>): ApiResponse<BookHomeCategoryBean>

    @POST("app/v2HomeBookDetail")
    suspend fun v2HomeBookDetail(@Query("bookId") bookId: String): ApiResponse<BookDetailBean>

    @POST("app/v2HomeBookGetColumnDataByColumnId")
    suspend fun v2HomeBookGetColumnDataByColumnId(@QueryMap map: Map<String, String>): ApiResponse<BookDataRowsBean>

    @POST("app/v2HomeBookHomeOrder")
    suspend fun v2HomeBookHomeOrder(): ApiResponse<ArrayList<ClassListBean>>

    @POST("app/v2HomeBookMoreData")
    suspend fun v2HomeBookMoreData(@QueryMap map: Map<String, String>): ApiResponse<BookDataRowsBean>

    @POST("app/v2HomeBookWeeklyHot")
    suspend fun v2HomeBookWeeklyHot(): ApiResponse<ArrayList<BookDetailBean>>

    @POST("app/v2HomeComicBannerList")
    suspend fun v2HomeComicBannerList(@QueryMap map: Map<String, String>): ApiResponse<ArrayList<RadioSubjectBean>>

    @POST("app/v2HomeComicCategory")
    suspend fun v2HomeComicCategory(@QueryMap map: Map<String, String>): ApiResponse<ComicHomeCategoryBean>

    @POST("app/v2HomeComicComicListByAlbum")
    suspend fun v2HomeComicComicListByAlbum(@QueryMap map: Map<String, String>): ApiResponse<BannerSubjectBean>

    @POST("app/v2HomeComicComicListByCategory")
    suspend fun v2HomeComicComicListByCategory(@QueryMap map: Map<String, String>): ApiResponse<ComicListByCategoryBean>

    @POST("app/v2HomeComicComicSearch")
    suspend fun v2HomeComicComicSearch(@QueryMap map: Map<String, String>): ApiResponse<ComicSearchBean>

    @POST("app/v2HomeComicData")
    suspend fun v2HomeComicData(@QueryMap map: Map<String, String>): ApiResponse<HomeComicDataBean>

    @POST("app/v2HomeComicGetColumnDataByColumnId")
    suspend fun v2HomeComicGetColumnDataByColumnId(@QueryMap map: Map<String, String>): ApiResponse<ComicDataRowsBean>

    @POST("app/v2HomeComicHomeOrder")
    suspend fun v2HomeComicHomeOrder(): ApiResponse<ArrayList<ClassListBean>>

    @POST("app/v2HomeComicMoreData")
    suspend fun v2HomeComicMoreData(@QueryMap map: Map<String, String>): ApiResponse<ComicDataRowsBean>

    @POST("app/v2HomeNav")
    suspend fun v2HomeNav(): ApiResponse<ArrayList<V2HomeNavBean>>

    /**
     * feedNum is a String, so the caller formats it. videoId "v1" with feedNum "3" gives
     * ?videoId=v1&feedNum=3.
     */
    @POST("app/videoFeed")
    suspend fun videoFeed(@Query("videoId") videoId: String, @Query("feedNum") feedNum: String): ApiResponse<Boolean>

    @POST("app/videoLike")
    suspend fun videoLike(@Query("videoId") videoId: String): ApiResponse<Boolean>

    @POST("app/withdrawMoney")
    suspend fun withdrawMoney(@QueryMap map: Map<String, String>): ApiResponse<Boolean>
}

/** The same service as [apiService], under the names the older callers use. */
fun getApiService(): ApiKtService = apiService

/**
 * A getter, not a stored value: each read returns apiService, so the first read of api,
 * getApiService() or apiService builds the shared instance, and later reads reuse it.
 */
val api: ApiKtService get() = apiService
