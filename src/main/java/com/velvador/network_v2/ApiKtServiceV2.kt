/*
 * Declares the app's version-two backend API as Retrofit suspend functions, one per endpoint, and
 * Retrofit generates the implementation at runtime. Callers must invoke these from a coroutine;
 * each call sends one request and decodes the reply into an ApiResponse wrapping the endpoint's
 * own bean or a plain Boolean, Int or String. Inputs travel as query maps, JSON bodies, form
 * fields, path segments or a multipart file part, so the annotation on each parameter decides
 * where a value lands in the request. Several methods share a path and differ only in parameter
 * type or the response bean they decode.
 */
package com.velvador.network_v2

import com.velvador.bean.ApiResponse
import com.velvador.bean.UpdateInfoBean
import com.velvador.ui_v2.bean.ChapterContentBean
import com.velvador.ui_v2.bean.FilesUpdateBean
import com.velvador.ui_v2.bean.ShareBean
import com.velvador.ui_v2.classify.bean.CategoryAllCategoriesBean
import com.velvador.ui_v2.classify.bean.CategoryComBean
import com.velvador.ui_v2.classify.body.CategoryListByCategoryBody
import com.velvador.ui_v2.comment.bean.CommentBean
import com.velvador.ui_v2.comment.bean.CommentListBean
import com.velvador.ui_v2.comment.body.ReplyCommentBody
import com.velvador.ui_v2.comment.body.SendCommentBody
import com.velvador.ui_v2.drama.bean.DetailCountBean
import com.velvador.ui_v2.drama.bean.HighEnergyPublicBean
import com.velvador.ui_v2.drama.bean.ListenOrderHistoryBean
import com.velvador.ui_v2.drama.body.BarrageSendBody
import com.velvador.ui_v2.drama.body.DetailLikeBody
import com.velvador.ui_v2.goods.bean.AnthologyPriceBean
import com.velvador.ui_v2.goods.bean.BuyGoodsInfoBean
import com.velvador.ui_v2.goods.bean.CouponAvailableBean
import com.velvador.ui_v2.goods.bean.CouponInfoBean
import com.velvador.ui_v2.goods.bean.CouponListBean
import com.velvador.ui_v2.goods.bean.CouponPriceBean
import com.velvador.ui_v2.goods.bean.GoodsBuyConfigBean
import com.velvador.ui_v2.goods.bean.PayChannelBean
import com.velvador.ui_v2.goods.bean.PayQuitConfigBean
import com.velvador.ui_v2.goods.body.PlaceOrderBody
import com.velvador.ui_v2.home.bean.BannerDataBean
import com.velvador.ui_v2.home.bean.BarrageItemBean
import com.velvador.ui_v2.home.bean.DetailChapterLinkListBean
import com.velvador.ui_v2.home.bean.DetailChapterListBean
import com.velvador.ui_v2.home.bean.DetailPlayedInfoBean
import com.velvador.ui_v2.home.bean.DramaTrialPreviewStatusBean
import com.velvador.ui_v2.home.bean.FavoriteFolderListBean
import com.velvador.ui_v2.home.bean.GuessYouKeBean
import com.velvador.ui_v2.home.bean.HomeColumnTypeBean
import com.velvador.ui_v2.home.bean.HomeDataInfoBean
import com.velvador.ui_v2.home.bean.HomeInfoBean
import com.velvador.ui_v2.home.bean.HomeListBean
import com.velvador.ui_v2.home.bean.HomeMemberInfoBean
import com.velvador.ui_v2.home.bean.HomeNavListBean
import com.velvador.ui_v2.home.bean.HomePopupBean
import com.velvador.ui_v2.home.bean.HomeQueryListBean
import com.velvador.ui_v2.home.bean.HomeRankingBean
import com.velvador.ui_v2.home.bean.HomeSeekSearchBean
import com.velvador.ui_v2.home.bean.PayOrderDetailBean
import com.velvador.ui_v2.home.bean.PayOrderPlaceBean
import com.velvador.ui_v2.home.bean.TableRecommendCateDataBean
import com.velvador.ui_v2.home.body.FavoriteFolderBody
import com.velvador.ui_v2.home.body.HomeSeekBody
import com.velvador.ui_v2.home.body.ListenHistoryReportBody
import com.velvador.ui_v2.listen.body.BatchRemoveBody
import com.velvador.ui_v2.listen.body.FavoritesAlterBody
import com.velvador.ui_v2.listen.body.FavoritesDeleteBody
import com.velvador.ui_v2.login.bean.AppTokenBean
import com.velvador.ui_v2.login.bean.PasswordSetBean
import com.velvador.ui_v2.login.body.LoginDoLoginBody
import com.velvador.ui_v2.login.body.LoginSendCodeBody
import com.velvador.ui_v2.login.body.MemberBindBean
import com.velvador.ui_v2.member.bean.AppConfigBean
import com.velvador.ui_v2.member.bean.AppMenuVoPublicBean
import com.velvador.ui_v2.member.bean.CouponConfigBean
import com.velvador.ui_v2.member.bean.GiveConfigJsonBean
import com.velvador.ui_v2.member.bean.GroupImageBean
import com.velvador.ui_v2.member.bean.InviteCountBean
import com.velvador.ui_v2.member.bean.MemberInfoBean
import com.velvador.ui_v2.member.bean.SysDictDataPublicBean
import com.velvador.ui_v2.message.bean.MessageCountBean
import com.velvador.ui_v2.message.bean.NoticeUploadBean
import com.velvador.ui_v2.message.bean.SysNoticeBean
import com.velvador.ui_v2.message.bean.SysNoticeUploadBean
import com.velvador.ui_v2.message.bean.TableCommentLikeBean
import com.velvador.ui_v2.message.bean.TableCommentedListBean
import com.velvador.ui_v2.message.bean.TableDataInfoMessageBean
import com.velvador.ui_v2.message.bean.TableDataInfoStationMsgBean
import com.velvador.ui_v2.message.bean.TableDataInfoSysNoticePublicBean
import com.velvador.ui_v2.message.bean.TableMessageUnreadBean
import com.velvador.ui_v2.more.bean.DataByConditionBean
import com.velvador.ui_v2.more.bean.RecommendCateDataBean
import com.velvador.ui_v2.search.bean.SearchAllBean
import com.velvador.ui_v2.search.bean.SearchHotBean
import com.velvador.ui_v2.search.bean.SearchHotCategoryBean
import com.velvador.ui_v2.search.bean.SearchRecordBean
import com.velvador.ui_v2.service.bean.DefaultChatBean
import com.velvador.ui_v2.service.bean.FeedbackChatBean
import com.velvador.ui_v2.service.bean.MemberQaBean
import com.velvador.ui_v2.service.bean.MemberQaVoPublicBean
import com.velvador.ui_v2.service.bean.ProblemClassListBean
import com.velvador.ui_v2.service.bean.ProblemFeedbackBean
import com.velvador.ui_v2.service.bean.TableDataInfoBasicChatBean
import com.velvador.ui_v2.service.body.FeedbackCloseBody
import com.velvador.ui_v2.service.body.FeedbackScoringBody
import com.velvador.ui_v2.service.body.FeedbackSubmitBody

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiKtServiceV2 {

    // 1 首页导航分类数据
    @GET("/v2/home/navList")
    suspend fun v2HomeNavList(): ApiResponse<ArrayList<HomeNavListBean>>

    //2 快捷查询条件列表
    @GET("/v2/home/queryList")
    suspend fun v2HomeQueryList(): ApiResponse<ArrayList<HomeQueryListBean>>

    // 3 品类查询
    @GET("/v2/home/rankType")
    suspend fun v2HomeRankType(
        @QueryMap paramMap: Map<String, String>
    ): ApiResponse<ArrayList<HomeColumnTypeBean>>

    // 4 首页数据 --精品推荐数据列表
    @GET("/v2/home/homeData")
    suspend fun v2HomeHomeData(
        @QueryMap paramMap: HashMap<String, String>
    ): ApiResponse<HomeDataInfoBean>

    // 5 换一批 --精品推荐
    @GET("/v2/home/changeBatch")
    suspend fun v2HomeChangeBatch(
        @QueryMap paramMap: HashMap<String, String>
    ): ApiResponse<ArrayList<HomeInfoBean>>

    // 6 基于栏目id查询列表
    @GET("/v2/home/getDataByColumnId")
    suspend fun v2HomeGetDataByColumnId(
        @QueryMap paramMap: HashMap<String, String>
    ): ApiResponse<HomeListBean>

    //9 基于搜索条件获取列表
    @POST("/v2/home/getDataByCondition")
    suspend fun v2HomeGetDataByCondition(
        @QueryMap paramMap: Map<String, String>,
        @Body dataByConditionBean: DataByConditionBean
    ): ApiResponse<HomeListBean>


    //16 查询基础配置信息
    @GET("/v2/config/app")
    suspend fun v2ConfigApp(
    ): ApiResponse<AppConfigBean>

    //23 用户登陆
    @POST("/v2/login/doLogin")
    suspend fun v2LoginDoLogin(@Body loginDoLoginBody: LoginDoLoginBody): ApiResponse<AppTokenBean>

    //25 发送登陆短信验证码
    @POST("/v2/login/sendCode")
    suspend fun v2LoginSendCode(@Body loginSendCodeBody: LoginSendCodeBody): ApiResponse<Boolean>

    //27 账号密码登陆
    @FormUrlEncoded
    @POST("/v2/login/passwordLogin")
    suspend fun v2LoginPasswordLogin(@FieldMap paramMap: HashMap<String, String>): ApiResponse<AppTokenBean>

    //28 账号验证码登陆
    @GET("/v2/login/smsLogin")
    suspend fun v2LoginSmsLogin(@QueryMap paramMap: HashMap<String, String>): ApiResponse<AppTokenBean>

    //29 发送短信验证码
    @GET("/v2/login/sendSmsCode")
    suspend fun v2LoginSendSmsCode(@QueryMap paramMap: HashMap<String, String>): ApiResponse<Boolean>

    //提交编辑会员信息
    @POST("/v2/member/editInfo")
    suspend fun v2MemberEditInfo(@QueryMap paramMap: Map<String, String>): ApiResponse<Boolean>

    //包月 年卡充值
    @GET("/v2/goods/list/vip/{goodsClass}")
    suspend fun v2GoodsListVip(@Path("goodsClass") goodsClass: String): ApiResponse<ArrayList<BuyGoodsInfoBean>>

    //查询支付渠道
    @GET("/v2/pay/channel")
    suspend fun v2PayChannel(): ApiResponse<PayChannelBean>

    //提交订单接口
    @POST("/v2/pay/order/place")
    suspend fun v2PayOrderPlace(@QueryMap paramMap: Map<String, String>): ApiResponse<PayOrderPlaceBean>

    //查询订单状态
    @POST("/v2/pay/order/detail/{orderId}")
    suspend fun v2PayOrderDetail(@Path(value = "orderId") orderId: Long): ApiResponse<PayOrderDetailBean>

    //提交留资购买
    @POST("/v2/pay/order/media/place")
    suspend fun v2PayOrderMediaPlace(
        @Body placeOrderBody: PlaceOrderBody
    ): ApiResponse<Boolean>

    //查询分类列表
    @GET("/v2/category/allCategories")
    suspend fun v2CategoryAllCategories(
        @QueryMap paramMap: Map<String, String>
    ): ApiResponse<CategoryAllCategoriesBean>

    //查询分类列表下的数据
    @POST("/v2/category/listByCategoryId")
    suspend fun v2CategoryListByCategoryId(
        @QueryMap paramMap: Map<String, String>, @Body categoryListByCategoryBody: CategoryListByCategoryBody
    ): ApiResponse<HomeListBean>

    //查询所有过滤器
    @POST("/v2/category/allFilters")
    suspend fun v2CategoryAllFilters(
    ): ApiResponse<List<CategoryComBean>>

    //Part类型nullable时可传null（不要@Part）
    @Multipart
    @POST("/v2/upload/file")
    suspend fun v2UploadFile(
        @Part files: MultipartBody.Part?
    ): ApiResponse<FilesUpdateBean>

    //设置会员头像
    @POST("/v2/member/editAvatar")
    suspend fun v2MemberEditAvatar(
        @QueryMap paramMap: Map<String, String>
    ): ApiResponse<Boolean>

    //评论列表
    @GET("/v2/comment/list")
    suspend fun v2CommentList(
        @QueryMap paramMap: HashMap<String, String>
    ): ApiResponse<CommentListBean>

    //提交评论
    @POST("/v2/comment/reply")
    suspend fun v2CommentReply(
        @Body replyCommentBody: ReplyCommentBody
    ): ApiResponse<CommentBean>

    //评论回复列表
    @GET("/v2/comment/detailList")
    suspend fun v2CommentDetailList(
        @QueryMap paramMap: Map<String, String>
    ): ApiResponse<CommentListBean>

    //评论详情
    @GET("/v2/comment/detail")
    suspend fun v2CommentDetail(
        @Query(value = "commentId") commentId: Long
    ): ApiResponse<CommentBean>

    //评论点赞
    @POST("/v2/comment/like")
    suspend fun v2CommentLike(
        @Body sendCommentBody: SendCommentBody

    ): ApiResponse<Boolean>

    //评论取消点赞
    @POST("/v2/comment/cancelLike")
    suspend fun v2CommentCancelLike(
        @Body sendCommentBody: SendCommentBody

    ): ApiResponse<Boolean>

    //删除评论
    @POST("/v2/comment/del")
    suspend fun v2DetailDelComment(
        @Body sendCommentBody: SendCommentBody

    ): ApiResponse<Boolean>

    //我的信息
    @GET("/v2/member/info")
    suspend fun v2MemberInfo(
    ): ApiResponse<MemberInfoBean>

    //会员退出登陆
    @POST("/v2/member/logout")
    suspend fun v2MemberLogout(
    ): ApiResponse<Boolean>

    //会员注销账号
    @POST("/v2/member/logoff")
    suspend fun v2MemberLogoff(
        @Query(value = "reason") reason: String
    ): ApiResponse<Boolean>

    //会员注销取消
    @POST("/v2/member/logoff/cancel")
    suspend fun v2MemberLogoffCancel(
        @QueryMap paramMap: Map<String, String>
    ): ApiResponse<Boolean>


    // 我的页面菜单地址列表
    @GET("/v2/member/menu/list/{type}")
    suspend fun v2MemberMenuList(@Path(value = "type") type: Int): ApiResponse<ArrayList<AppMenuVoPublicBean>>

    //收藏夹详情
    @GET("/v2/folder/list")
    suspend fun v2FolderList(
        @QueryMap paramMap: Map<String, String>
    ): ApiResponse<FavoriteFolderListBean>

    //创建收藏夹
    @POST("/v2/folder/create")
    suspend fun v2FolderCreate(
        @Body favoriteFolderBody: FavoriteFolderBody
    ): ApiResponse<Boolean>

    //编辑收藏夹
    @POST("/v2/folder/edit")
    suspend fun v2FolderEdit(
        @Body favoritesAlterBody: FavoritesAlterBody
    ): ApiResponse<Boolean>

    //删除收藏夹
    @POST("/v2/folder/del")
    suspend fun v2FolderDel(
        @Body favoritesDeleteBody: FavoritesDeleteBody

    ): ApiResponse<Boolean>

    //收藏(添加到收藏夹)
    @POST("/v2/folder/add")
    suspend fun v2FolderAdd(
        @Body addFavoriteFolderBody: FavoriteFolderBody
    ): ApiResponse<Boolean>

    //取消收藏(从收藏夹取消)
    @POST("/v2/folder/cancel")
    suspend fun v2FolderCancel(
        @Body addFavoriteFolderBody: FavoriteFolderBody

    ): ApiResponse<Boolean>

    //批量从收藏夹取消收藏
    @POST("/v2/folder/batchCancel")
    suspend fun v2FolderBatchCancel(
        @Body addFavoriteFolderBody: FavoriteFolderBody

    ): ApiResponse<Boolean>

    //我的页面banner获取
    @GET("/v2/home/bannerList")
    suspend fun v2HomeBannerList(@Query(value = "type") type: Int): ApiResponse<ArrayList<BannerDataBean>>

    //banner点击上报
    @POST("/v2/home/addClickNum")
    suspend fun v2HomeAddClickNum(@Query("bannerId") bannerId: Long): ApiResponse<Boolean>

    // 开播~催更数据
    @GET("/v2/detail/getCount")
    suspend fun v2DetailGetCount(
        @QueryMap paramMap: HashMap<String, String>
    ): ApiResponse<DetailCountBean>

    //获取完整章节信息接口
    @GET("/v2/detail/chapterList")
    suspend fun v2DetailChapterList(
        @QueryMap paramMap: Map<String, String>
    ): ApiResponse<DetailChapterListBean>

    // 点赞热度数据
    @GET("/v2/detail/info")
    suspend fun v2DetailInfo(
        @QueryMap paramMap: HashMap<String, String>
    ): ApiResponse<HomeInfoBean>

    // 猜你喜欢
    @GET("/v2/detail/guess")
    suspend fun v2DetailGuess(
        @QueryMap paramMap: Map<String, String>
    ): ApiResponse<GuessYouKeBean>

    // 章节音频内容
    @GET("/v2/detail/chapterContent")
    suspend fun v2DetailChapterContent(
        @QueryMap paramMap: Map<String, String>
    ): ApiResponse<ChapterContentBean>

    //视频内容(已有内容链接接口)
    @GET("/v2/detail/chapterLinkList")
    suspend fun v2DetailChapterLinkList(
        @QueryMap paramMap: Map<String, String>
    ): ApiResponse<DetailChapterLinkListBean>

    //价格
    @GET("/v2/detail/price/{chapterId}")
    suspend fun v2DetailPrice(
        @Path(value = "chapterId") chapterId: Long
    ): ApiResponse<AnthologyPriceBean>

    //价格
    @GET("/v2/detail/price/{chapterId}")
    suspend fun v2DetailPrice(
        @Path(value = "chapterId") chapterId: String
    ): ApiResponse<AnthologyPriceBean>

    //章节已播放信息
    @GET("/v2/detail/playedInfo")
    suspend fun v2DetailPlayedInfo(
        @Query("chapterId") chapterId: Long
    ): ApiResponse<DetailPlayedInfoBean>

    //弹幕列表
    @GET("/v2/detail/barrageList")
    suspend fun v2DetailBarrageList(
        @Query("chapterId") chapterId: Long
    ): ApiResponse<ArrayList<BarrageItemBean>>

    //发送弹幕
    @POST("/v2/detail/barrage/send")
    suspend fun v2DetailBarrageSend(
        @Body barrageSendBody: BarrageSendBody
    ): ApiResponse<Boolean>

    //点赞
    @POST("/v2/detail/like")
    suspend fun v2DetailLike(
        @Body likeBody: DetailLikeBody
    ): ApiResponse<Boolean>

    //取消点赞
    @POST("v2/detail/cancelLike")
    suspend fun v2DetailCancelLike(
        @Body likeBody: DetailLikeBody
    ): ApiResponse<Boolean>

    //seek上报
    @POST("/v2/home/seek")
    suspend fun v2HomeSeek(
        @Body body: HomeSeekBody
    ): ApiResponse<Boolean>

    // 8首页>我的>订阅追剧 pager播放历史、我的订阅
    @GET("/v2/home/seekSearch")
    suspend fun v2HomeSeekSearch(
        @QueryMap paramMap: HashMap<String, String>
    ): ApiResponse<HomeSeekSearchBean>

    //分享详情
    @GET("/v2/detail/share")
    suspend fun v2DetailShare(
        @QueryMap paramMap: Map<String, String>
    ): ApiResponse<ShareBean>

    //分享通知
    @POST("/v2/detail/share/send")
    suspend fun v2DetailShareSend(
        @QueryMap paramMap: Map<String, String>
    ): ApiResponse<Boolean>

    //高能接口
    @GET("/v2/detail/high/energy/{businessId}")
    suspend fun v2DetailHighEnergy(
        @Path(value = "businessId") businessId: Long
    ): ApiResponse<HighEnergyPublicBean>

    //异步更新弹窗内容
    @GET("/v2/popup/notice/upload")
    suspend fun v2PopupNoticeUpload(): ApiResponse<List<SysNoticeUploadBean>>

    //通知已读
    @GET("/v2/notice/read/{noticeId}")
    suspend fun v2NoticeRead(
        @Path(value = "noticeId") noticeId: Long
    ): ApiResponse<Boolean>

    //下载记录上报回调
    @POST("/v2/notice/download/callback/{id}")
    suspend fun v2NoticeDownloadCallback(
        @Path(value = "id") id: Long
    ): ApiResponse<Boolean>

    //最新版本信息
    @GET("/v2/home/download")
    suspend fun v2HomeDownload(
        @QueryMap paramMap: HashMap<String, String>
    ): ApiResponse<List<UpdateInfoBean>>

    //预览状态查询
    @GET("/v2/detail/trialPreview/status")
    suspend fun v2DramaTrialPreviewStatus(
        @Query("chapterId") chapterId: Long
    ): ApiResponse<DramaTrialPreviewStatusBean>

    // 绑定手机号
    @POST("/v2/member/bind")
    suspend fun v2MemberBind(
        @Body bindBean: MemberBindBean
    ): ApiResponse<Boolean>

    //编辑登录密码
    @FormUrlEncoded
    @POST("/v2/member/editPassword")
    suspend fun v2MemberEditPassword(@FieldMap paramMap: HashMap<String, String>): ApiResponse<PasswordSetBean>

    // 查询首页弹窗数据
    @GET("/v2/home/popup")
    suspend fun v2HomePopup(): ApiResponse<ArrayList<HomePopupBean>>

    // 首页会员信息
    @GET("/v2/home/memberInfo")
    suspend fun v2HomeMemberInfo(): ApiResponse<HomeMemberInfoBean>

    //  章节排行
    @GET("/v2/home/rankData")
    suspend fun v2HomeRankData(
        @QueryMap paramMap: HashMap<String, String>

    ): ApiResponse<HomeRankingBean>

    // 刷新token
    @GET("/api/refreshToken")
    suspend fun apiRefreshToken(
        @Query("refreshToken") refreshToken: String?
    ): ApiResponse<AppTokenBean>

    // 上组节目单
    @GET("/v2/home/recommendCateData")
    suspend fun v2HomeRecommendCateData(
        @QueryMap paramMap: Map<String, String>

    ): ApiResponse<TableRecommendCateDataBean>

    // 获取推荐分类
    @GET("/v2/home/recommendCate")
    suspend fun v2HomeRecommendCate(@Query("displayMode") displayMode: Long): ApiResponse<List<RecommendCateDataBean>>

    //获取基础信息
    @GET("/v2/config/string")
    suspend fun v2ConfigString(
        @Query(value = "configKey") configKey: String
    ): ApiResponse<String>

    // 群二维码
    @GET("/v2/config/json")
    suspend fun v2QQConfigJson(
        @Query("configKey") name: String?
    ): ApiResponse<GroupImageBean>

    // 赠送天数配置
    @GET("/v2/config/json")
    suspend fun v2GiveConfigJson(
        @Query("configKey") name: String?
    ): ApiResponse<GiveConfigJsonBean>

    // 观看历史
    @GET("/v2/i/listen/history/{businessType}")
    suspend fun v2ListenHistory(
        @Path("businessType") businessType: Int,
        @QueryMap paramMap: Map<String, String>
    ): ApiResponse<HomeListBean>

    // 观看历史 批量删除
    @POST("/v2/i/listen/history/batchRemove")
    suspend fun v2ListenHistoryBatchRemove(
        @Body batchRemoveBody: BatchRemoveBody
    ): ApiResponse<Boolean>

    // 观看历史 删除单个
    @POST("/v2/i/listen/history/remove/{historyId}")
    suspend fun v2ListenHistoryRemove(
        @Path("historyId") historyId: String
    ): ApiResponse<Boolean>

    // 观看历史，播放视频上报
    @POST("/v2/i/listen/history/report")
    suspend fun v2ListenHistoryReport(
        @Body batchRemoveBody: ListenHistoryReportBody
    ): ApiResponse<Boolean>

    //  会员观看收藏列表
    @GET("/v2/i/listen/favorite/list")
    suspend fun v2ListenFavoriteList(
        @QueryMap paramMap: Map<String, String>
    ): ApiResponse<HomeListBean>

    //充值后赠送天数配置
    @GET("/v2/member/query/inviteDayNum")
    suspend fun v2MemberQueryInviteDayNum(): ApiResponse<Int>

    //赠送时间
    @GET("/v2/invite/query/count")
    suspend fun v2InviteQueryCount(): ApiResponse<InviteCountBean>

    //邀请赠送初始领取
    @POST("/v2/invite/fastReceive")
    suspend fun v2InviteFastReceive(): ApiResponse<Any>

    // 获取设置登录密码信息
    @GET("/v2/member/setPassGuideInfo")
    suspend fun v2MemberSetPassGuideInfo(): ApiResponse<SysDictDataPublicBean>

    // 获取订单列表
    @GET("/v2/i/listen/order/history")
    suspend fun v2ListenOrderHistory(
        @QueryMap paramMap: Map<String, String>
    ): ApiResponse<ListenOrderHistoryBean>

    // 获取聊天
    @GET("/v2/chat/list")
    suspend fun v2ChatList(@QueryMap paramMap: Map<String, String>): ApiResponse<TableDataInfoBasicChatBean>

    // 发起聊天
    @POST("/v2/chat/feedback")
    suspend fun v2ChatFeedback(@Body bindBean: FeedbackSubmitBody): ApiResponse<FeedbackChatBean>

    // 猜你想搜 new
    @GET("/v2/search/guess/v2")
    suspend fun v2SearchGuessV2(
        @QueryMap paramMap: HashMap<String, String>
    ): ApiResponse<GuessYouKeBean>

    // 猜你想搜
    @GET("/v2/chat/guess")
    suspend fun v2ChatGuess(@Query("keyword") keyword: String): ApiResponse<ArrayList<MemberQaVoPublicBean>>

    // 猜你喜欢
    @GET("/v2/search/guess")
    suspend fun v2SearchGuess(
        @QueryMap paramMap: HashMap<String, String>
    ): ApiResponse<GuessYouKeBean>

    // 搜索
    @GET("/v2/search/all")
    suspend fun v2SearchAll(@QueryMap paramMap: Map<String, String>): ApiResponse<SearchAllBean>

    //热门搜索内容展示分类
    @GET("/v2/search/hot/drama/category")
    suspend fun v2SearchHotDramaCategory(): ApiResponse<ArrayList<SearchHotCategoryBean>>

    //热搜
    @GET("/v2/search/hot/words")
    suspend fun v2SearchHotWords(): ApiResponse<ArrayList<SearchHotBean>>

    //热搜历史
    @GET("/v2/search/record")
    suspend fun v2SearchRecord(): ApiResponse<ArrayList<SearchRecordBean>>

    //删除热搜
    @POST("/v2/search/record/clear")
    suspend fun v2SearchRecordClear(): ApiResponse<Boolean>

    //搜索完成
    @POST("/v2/search/record/report/{keyword}")
    suspend fun v2SearchRecordReport(
        @Path("keyword") keyword: String
    ): ApiResponse<Boolean>

    // 服务返回
    @GET("/v2/chat/config")
    suspend fun v2ChatConfig(): ApiResponse<DefaultChatBean>

    // 未读消息
    @GET("/v2/message/unread")
    suspend fun v2MessageUnread(): ApiResponse<MessageCountBean>

    // 站内通知列表
    @GET("/v2/stationMsg/list/{identityId}")
    suspend fun v2StationMsgList(
        @Path("identityId") identityId: Long,
        @QueryMap paramMap: Map<String, String>
    ): ApiResponse<TableDataInfoStationMsgBean>

    // 最新未读消息
    @GET("/v2/message/list/unread")
    suspend fun v2MessageListUnread(
        @QueryMap paramMap: Map<String, String>
    ): ApiResponse<TableMessageUnreadBean>

    // 我收到点赞列表
    @GET("/v2/liked/list")
    suspend fun v2LikedList(
        @QueryMap paramMap: Map<String, String>
    ): ApiResponse<TableCommentLikeBean>

    // 回复我的
    @GET("/v2/commented/list")
    suspend fun v2CommentedList(
        @QueryMap paramMap: Map<String, String>
    ): ApiResponse<TableCommentedListBean>

    // 系统公告
    @GET("/v2/notice/list")
    suspend fun v2NoticeList(
        @QueryMap paramMap: Map<String, String>
    ): ApiResponse<TableDataInfoSysNoticePublicBean>

    // 系统公告详情
    @GET("/v2/notice/{noticeId}")
    suspend fun v2Notice(
        @Path("noticeId") noticeId: String
    ): ApiResponse<SysNoticeBean>

    // 公告上报举报
    @POST("/v2/notice/upload")
    suspend fun v2NoticeUpload(
        @Body paramMap: NoticeUploadBean
    ): ApiResponse<Boolean>

    // 消息列表简单
    @GET("/v2/message/list")
    suspend fun v2MessageList(
        @QueryMap paramMap: Map<String, String>
    ): ApiResponse<TableDataInfoMessageBean>

    // 全部标记为已读 14
    @POST("/v2/message/list/readAll")
    suspend fun v2MessageListReadAll(): ApiResponse<Int>

    //会员优惠券列表
    @GET("/v2/member/coupon/list")
    suspend fun v2MemberCouponList(@QueryMap paramMap: Map<String, String>): ApiResponse<CouponListBean>

    /// 问题反馈
    // 问题列表
    @GET("/v2/feedback/class/list")
    suspend fun v2FeedbackClassList(): ApiResponse<List<ProblemClassListBean>>

    // 提交反馈
    @POST("/v2/feedback/submit")
    suspend fun v2FeedbackSubmit(@Body paramMap: FeedbackSubmitBody): ApiResponse<FeedbackChatBean>

    // 查询反馈记录
    @GET("/v2/chat/detail/{id}")
    suspend fun v2ChatDetail(@Path("id") id: Long): ApiResponse<ProblemFeedbackBean>

    // 发送消息
    @POST("/v2/feedback/message")
    suspend fun v2FeedbackMessage(@Body paramMap: FeedbackSubmitBody): ApiResponse<FeedbackChatBean>

    // 问题反馈关闭
    @POST("/v2/feedback/close")
    suspend fun v2FeedbackClose(@Body paramMap: FeedbackCloseBody): ApiResponse<Boolean>

    // 问题反馈评价
    @POST("/v2/feedback/scoring")
    suspend fun v2FeedbackScoring(@Body paramMap: FeedbackScoringBody): ApiResponse<Boolean>

    /// 常见问题
    // 问题分类
    @GET("/v2/qa/class/list")
    suspend fun v2QaClassList(): ApiResponse<List<ProblemClassListBean>>

    // 问题列表
    @GET("/v2/qa/list")
    suspend fun v2QaList(@Query("problemClass") classNo: Long): ApiResponse<List<MemberQaBean>>

    // 问题点赞
    @POST("/v2/qa/like/{id}")
    suspend fun v2QaLike(@Path("id") id: Long): ApiResponse<Boolean>

    // 问题踩
    @POST("/v2/qa/dislike/{id}")
    suspend fun v2QaDislike(@Path("id") id: Long): ApiResponse<Boolean>

    // 问题详情
    @GET("/v2/qa/detail/{id}")
    suspend fun v2QaDetail(@Path("id") id: Long): ApiResponse<MemberQaBean>

    //播放弹窗V2
    @GET("/v2/popup/coupon")
    suspend fun v2PopupCoupon(): ApiResponse<CouponConfigBean>

    //获取充值界面弹窗
    @GET("/v2/popup/pay/quit")
    suspend fun v2PopupPayQuit(): ApiResponse<PayQuitConfigBean>

    // 系统设置界面显示配置接口
    @GET("/v2/config/json")
    suspend fun v2goodsBuyConfig(@Query("configKey") name: String?): ApiResponse<GoodsBuyConfigBean>

    // 获取购买视频可用优惠券列表
    @GET("/v2/goods/buy/couponList/{type}")
    suspend fun v2GoodsBuyCouponList(@Path(value = "type") type: String): ApiResponse<List<CouponInfoBean>>

    //查询视频、包月year包年优惠券
    @GET("/v2/goods/coupon/availableList")
    suspend fun v2GoodsCouponAvailableList(@QueryMap paramMap: Map<String, String>): ApiResponse<CouponAvailableBean>

    //优惠券试算插件
    @GET("/v2/goods/computePrice")
    suspend fun v2GoodsComputePrice(@QueryMap paramMap: Map<String, String>): ApiResponse<CouponPriceBean>

    //充值售卖列表 包含试用和普通
    @GET("/v2/goods/list/bean")
    suspend fun v2GoodsListBean(): ApiResponse<ArrayList<BuyGoodsInfoBean>>

}
