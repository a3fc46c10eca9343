/*
 * Fires the home screen's network calls and publishes each result into its own LiveData field.
 * Each public method builds its inputs as a string query map or a body object, then passes a
 * lambda that calls v2ApiService to the library's request helper, together with the field of the
 * same name that receives the ResultState. Callers observe a field and then invoke its same-named
 * method. The fields are the only shared state, so calls can run in any order, and a repeated call
 * replaces the earlier result in its field.
 */
package com.velvador.ui_v2.home

import androidx.lifecycle.MutableLiveData
import com.velvador.block.base.utils.SystemUtil
import com.velvador.bean.UpdateInfoBean
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.drama.bean.HighEnergyPublicBean
import com.velvador.ui_v2.home.bean.BannerDataBean
import com.velvador.ui_v2.home.bean.HomeDataInfoBean
import com.velvador.ui_v2.home.bean.HomeInfoBean
import com.velvador.ui_v2.home.bean.HomeMemberInfoBean
import com.velvador.ui_v2.home.bean.HomeNavListBean
import com.velvador.ui_v2.home.bean.HomePopupBean
import com.velvador.ui_v2.home.bean.HomeQueryListBean
import com.velvador.ui_v2.home.bean.HomeRankingBean
import com.velvador.ui_v2.home.bean.HomeSeekSearchBean
import com.velvador.ui_v2.home.bean.TableRecommendCateDataBean
import com.velvador.ui_v2.home.body.HomeSeekBody
import com.velvador.ui_v2.home.body.ListenHistoryReportBody
import com.velvador.ui_v2.login.bean.AppTokenBean
import com.velvador.ui_v2.member.bean.AppConfigBean
import com.velvador.ui_v2.member.bean.MemberInfoBean
import com.velvador.ui_v2.member.entitlement.requestCurrentMemberInfo
import com.velvador.ui_v2.message.bean.MessageCountBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class HomeRequest : BaseViewModel() {
    val apiRefreshToken = MutableLiveData<ResultState<AppTokenBean>>()
    val v2HomeMemberInfo = MutableLiveData<ResultState<HomeMemberInfoBean>>()
    val v2MemberInfo = MutableLiveData<ResultState<MemberInfoBean>>()
    val v2HomePopup = MutableLiveData<ResultState<ArrayList<HomePopupBean>>>()
    val v2HomeNavList = MutableLiveData<ResultState<ArrayList<HomeNavListBean>>>()
    val v2HomeQueryList = MutableLiveData<ResultState<ArrayList<HomeQueryListBean>>>()
    val v2HomeSeekSearch = MutableLiveData<ResultState<HomeSeekSearchBean>>()
    val v2HomeSeek = MutableLiveData<ResultState<Boolean>>()
    val v2ListenHistoryReport = MutableLiveData<ResultState<Boolean>>()

    fun apiRefreshToken(refreshToken: String) {
        request({ v2ApiService.apiRefreshToken(refreshToken) }, apiRefreshToken)
    }

    fun v2HomeMemberInfo() {
        request({ v2ApiService.v2HomeMemberInfo() }, v2HomeMemberInfo)
    }

    /**
     * The only call here that skips request: it hands this view model and the target LiveData to
     * requestCurrentMemberInfo, which decides how the member info is fetched and posted.
     */
    fun v2MemberInfo() {
        requestCurrentMemberInfo(this, v2MemberInfo)
    }

    fun v2HomePopup() {
        request({ v2ApiService.v2HomePopup() }, v2HomePopup)
    }

    fun v2HomeNavList() {
        request({ v2ApiService.v2HomeNavList() }, v2HomeNavList)
    }

    fun v2HomeQueryList() {
        request({ v2ApiService.v2HomeQueryList() }, v2HomeQueryList)
    }

    fun v2HomeSeekSearch(keyword: String, pageNum: Int = 1, pageSize: Int = 5) {
        request({
            // Every value is sent as a string, so numbers are converted before they go in the map;
            // by default the search asks for page 1 with 5 results.
            val params = HashMap<String, String>().also {
                it["keyword"] = keyword.toString()
                it["pageNum"] = pageNum.toString()
                it["pageSize"] = pageSize.toString()
            }
            v2ApiService.v2HomeSeekSearch(params)
        }, v2HomeSeekSearch)
    }

    fun v2HomeSeek(content: String) {
        request({
            val params = HomeSeekBody(content)
            v2ApiService.v2HomeSeek(params)
        }, v2HomeSeek)
    }

    fun v2ListenHistoryReport(
        businessType: Int,
        businessId: Long,
        chapterId: Long,
        progress: Float
    ) {
        request({
            // The constructor takes businessId before businessType, the reverse of this method's
            // parameter order, so keep that order if either side changes. The last argument marks
            // the chapter as finished once progress reaches 90: a progress of 89.9 sends 0, while
            // 90 or more sends 1.
            val params = ListenHistoryReportBody(
                businessId, businessType, chapterId, progress, if (progress >= 90f) 1 else 0
            )
            v2ApiService.v2ListenHistoryReport(params)
        }, v2ListenHistoryReport)
    }

    val v2HomeBannerList = MutableLiveData<ResultState<ArrayList<BannerDataBean>>>()
    @JvmOverloads
    fun v2HomeBannerList(type: Int = 1) {
        request({ v2ApiService.v2HomeBannerList(type) }, v2HomeBannerList)
    }

    val v2HomeHomeData = MutableLiveData<ResultState<HomeDataInfoBean>>()
    @JvmOverloads
    fun v2HomeHomeData(columnType: Int, pageNum: Int = 1, pageSize: Int = 8) {
        request({
            // Defaults request the first page of 8 items for the given column type.
            val params = HashMap<String, String>().also {
                it["columnType"] = columnType.toString()
                it["pageNum"] = pageNum.toString()
                it["pageSize"] = pageSize.toString()
            }
            v2ApiService.v2HomeHomeData(params)
        }, v2HomeHomeData)
    }

    val v2HomeRankData = MutableLiveData<ResultState<HomeRankingBean>>()
    @JvmOverloads
    fun v2HomeRankData(columnType: Int, isMore: Boolean = false) {
        request({
            val params = HashMap<String, String>().also {
                it["columnType"] = columnType.toString()
                // Booleans are sent as the text true or false.
                it["isMore"] = isMore.toString()
            }
            v2ApiService.v2HomeRankData(params)
        }, v2HomeRankData)
    }

    val v2HomeChangeBatch = MutableLiveData<ResultState<ArrayList<HomeInfoBean>>>()
    fun v2HomeChangeBatch(
        columnType: Int,
        columnId: Long,
        moreType: Int,
        pageNum: Int = 1,
        pageSize: Int = 9
    ) {
        request({
            val params = HashMap<String, String>().also {
                it["columnType"] = columnType.toString()
                it["columnId"] = columnId.toString()
                it["moreType"] = moreType.toString()
                it["pageNum"] = pageNum.toString()
                it["pageSize"] = pageSize.toString()
            }
            v2ApiService.v2HomeChangeBatch(params)
        }, v2HomeChangeBatch)
    }

    val v2HomeRecommendCateData = MutableLiveData<ResultState<TableRecommendCateDataBean>>()
    /**
     * With overloads, Java code can call this with only businessType, leaving displayMode null and
     * paging at page 1 of 30.
     */
    @JvmOverloads
    fun v2HomeRecommendCateData(
        businessType: Int,
        displayMode: Int? = null,
        pageNum: Int = 1,
        pageSize: Int = 30
    ) {
        request({
            val params = HashMap<String, String>().also {
                it["businessType"] = businessType.toString()
                // The displayMode key is added only when a mode is given, so a null mode leaves
                // the key out of the query entirely rather than sending a placeholder value.
                displayMode?.let { mode -> it["displayMode"] = mode.toString() }
                it["pageNum"] = pageNum.toString()
                it["pageSize"] = pageSize.toString()
            }
            v2ApiService.v2HomeRecommendCateData(params)
        }, v2HomeRecommendCateData)
    }

    val v2MessageUnread = MutableLiveData<ResultState<MessageCountBean>>()
    fun v2MessageUnread() {
        request({ v2ApiService.v2MessageUnread() }, v2MessageUnread)
    }

    val v2HomeAddClickNum = MutableLiveData<ResultState<Boolean>>()
    /**
     * Reports a click on the banner with this id; the Boolean result lands in v2HomeAddClickNum.
     */
    fun v2HomeAddClickNum(bannerId: Long) {
        request({ v2ApiService.v2HomeAddClickNum(bannerId) }, v2HomeAddClickNum)
    }

    val v2HomeDownload = MutableLiveData<ResultState<List<UpdateInfoBean>>>()
    fun v2HomeDownload() {
        request({
            val params = HashMap<String, String>().also {
                // The channel id comes from SystemUtil on each call and is sent as the only query
                // parameter, so the update list returned depends on that value.
                it["channelId"] = SystemUtil.getChannelId().toString()
            }
            v2ApiService.v2HomeDownload(params)
        }, v2HomeDownload)
    }

    val v2DetailHighEnergy = MutableLiveData<ResultState<HighEnergyPublicBean>>()
    /**
     * Takes the business id directly as the argument to the service call, with no parameter map.
     */
    fun v2DetailHighEnergy(businessId: Long) {
        request({ v2ApiService.v2DetailHighEnergy(businessId) }, v2DetailHighEnergy)
    }

    val v2ConfigApp = MutableLiveData<ResultState<AppConfigBean>>()
    fun v2ConfigApp() {
        request(
            {
                v2ApiService.v2ConfigApp()
            },
            v2ConfigApp
        )
    }
}
