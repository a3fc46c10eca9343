/*
 * Exposes invite, commission and withdrawal server calls to screens. Each public method starts one
 * apiService call through the library's request helper and publishes the outcome on a matching
 * LiveData field that views observe. Most calls hand the whole ResultState to their field, so
 * observers handle the success and error cases themselves. fastReceive and receiveInvite instead
 * post only true on success and show a toast on failure. commissionList is the one paged call: it
 * keeps the next page number in commissionListNo between calls and wraps each result in
 * ListDataUiState.
 */
package com.velvador.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.velvador.bean.ApiPagerResponse
import com.velvador.bean.BankBean
import com.velvador.bean.CommissionListBean
import com.velvador.bean.InviteExplainBean
import com.velvador.bean.InviteMemberBean
import com.velvador.bean.InviteRecordListBean
import com.velvador.bean.InviteRuleBean
import com.velvador.bean.InviteTopBean
import com.velvador.bean.PosterImageBean
import com.velvador.bean.WithdrawRecordBean
import com.velvador.network.ListDataUiState
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestInviteModel : BaseViewModel() {

    /**
     * Only ever set to true, and only after fastReceive succeeds; a failure shows a toast and
     * leaves this field untouched, so observers hear nothing on error.
     */
    val fastReceiveResult = MutableLiveData<Boolean>()
    val giveVipNumResult = MutableLiveData<ResultState<Int>>()
    val getInviteUserConfigResult = MutableLiveData<ResultState<String>>()
    val getInviteRuleConfigResult = MutableLiveData<ResultState<String>>()
    val inviteRecordListDataResult =
        MutableLiveData<ResultState<ApiPagerResponse<ArrayList<InviteRecordListBean>>>>()
    /**
     * Like fastReceiveResult, this is posted only on a successful receiveInvite, and always with
     * true.
     */
    val receiveInviteResult = MutableLiveData<Boolean>()
    val inviteImageData = MutableLiveData<ResultState<ArrayList<String>>>()
    val generatePosterImageData = MutableLiveData<ResultState<PosterImageBean>>()
    val inviteMemberData = MutableLiveData<ResultState<ArrayList<InviteMemberBean>>>()
    val getExplainData = MutableLiveData<ResultState<InviteExplainBean>>()
    val queryWithdrawalLimitResult = MutableLiveData<ResultState<String>>()
    val memberWithdrawListResult = MutableLiveData<ResultState<ArrayList<WithdrawRecordBean>>>()
    /**
     * Holds the next commission page to request. It starts at 1, is reset by a refresh and is
     * advanced only after a successful page, so a failed load asks for the same page again.
     */
    var commissionListNo = 1
    var commissionListResult = MutableLiveData<ListDataUiState<CommissionListBean>>()
    val withdrawMoneyResult = MutableLiveData<ResultState<Boolean>>()
    val bankListResult = MutableLiveData<ResultState<ArrayList<BankBean>>>()
    val getInviteRuleResult = MutableLiveData<ResultState<ArrayList<InviteRuleBean>>>()
    val getInviteTopResult = MutableLiveData<ResultState<ArrayList<InviteTopBean>>>()
    val apiGiveVipQueryHistory = MutableLiveData<ResultState<Int>>()

    /**
     * The error branch shows the server message as a short toast rather than posting to
     * fastReceiveResult.
     */
    fun fastReceive() {
        request({
            apiService.fastReceive()
        }, {
            fastReceiveResult.value = true
        }, { error ->
            ToastUtils.showShort(error.errorMsg)
        }, true)
    }

    fun giveVipNum() {
        request({ apiService.giveVipNum() }, giveVipNumResult)
    }

    fun getInviteUserConfig() {
        request({ apiService.getInviteUserConfig() }, getInviteUserConfigResult)
    }

    fun getInviteRuleConfig() {
        request({ apiService.getInviteRuleConfig() }, getInviteRuleConfigResult)
    }

    /**
     * Forwards the caller's map unchanged; this view model adds no keys of its own.
     */
    fun getInviteRecordList(map: HashMap<String, String>) {
        request({ apiService.getInviteRecordList(map) }, inviteRecordListDataResult)
    }

    fun receiveInvite(map: HashMap<String, String>) {
        request({ apiService.receiveInvite(map) }, {
            receiveInviteResult.value = true
        }, { error ->
            ToastUtils.showShort(error.errorMsg)
        }, true)
    }

    fun getInviteImage() {
        request({ apiService.requestInviteImage() }, inviteImageData)
    }

    fun generatePosterImage(dramaId: String) {
        request({ apiService.generatePosterImage(dramaId) }, generatePosterImageData)
    }

    fun getInviteMember() {
        request({ apiService.requestInviteMember() }, inviteMemberData)
    }

    fun getExplain() {
        request({ apiService.getExplain() }, getExplainData)
    }

    // 查询是否可以提現
    fun queryWithdrawalLimit() {
        request({ apiService.queryWithdrawalLimit() }, queryWithdrawalLimitResult)
    }

    // 成员提现列表
    fun memberWithdrawList() {
        request({ apiService.memberWithdrawList() }, memberWithdrawListResult)
    }

    // 获取佣金列表
    fun commissionList(isRefresh: Boolean, pageSize: Int = 10) {
        // A refresh restarts at page 1, while a load-more keeps the number left by the last
        // success. For example, after two successful pages the next load-more asks for page 3.
        commissionListNo = if (isRefresh) 1 else commissionListNo
        request({
            // The map is built inside the request block, so it reads commissionListNo as it stands
            // when the block runs.
            val map = HashMap<String, String>()
            map["pageSize"] = pageSize.toString()
            map["pageNum"] = commissionListNo.toString()
            apiService.commissionList(map)
        }, {
            // The page number is advanced before the result is published, so a refresh that
            // fetched page 1 leaves 2 as the next page.
            commissionListNo++
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = !isRefresh && it.isNotEmpty(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.rows
            )
            commissionListResult.value = listDataUiState
        }, {
            // On failure the page number stays as it is, and an empty list is posted with the
            // error message and the same refresh flag.
            val listDataUiState = ListDataUiState<CommissionListBean>(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = ArrayList()
            )
            commissionListResult.value = listDataUiState
        })
    }

    // 提现
    fun withdrawMoney(withdrawMoney: String, account: String, fullName: String, bankName: String,code:String) {
        // The map is filled before the request starts, copying the five arguments unchanged under
        // fixed keys; none of them is checked here.
        val map = HashMap<String, String>()
        map["withdrawMoney"] = withdrawMoney
        map["account"] = account
        map["fullName"] = fullName
        map["bankName"] = bankName
        map["code"] = code
        request({
            apiService.withdrawMoney(map)
        }, withdrawMoneyResult)
    }

    fun bankList(){
        request({ apiService.bankList() }, bankListResult)
    }

    fun getInviteRule(){
        request({ apiService.getInviteRule() }, getInviteRuleResult)
    }

    fun getInviteTop(){
        request({ apiService.getInviteTop() }, getInviteTopResult)
    }

    /**
     * Uses the same Int ResultState shape as giveVipNum, but reports on its own field,
     * apiGiveVipQueryHistory.
     */
    fun getApiGiveVipQueryHistory(){
        request({ apiService.apiGiveVipQueryHistory() }, apiGiveVipQueryHistory)
    }
}
