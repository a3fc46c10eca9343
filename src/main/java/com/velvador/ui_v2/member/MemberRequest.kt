/*
 * Wraps the app's member-area server calls in a view model. Each public method starts a call
 * through the library's request helper. The helper's block builds any parameters and calls
 * v2ApiService, and the outcome is held as a ResultState in the LiveData field of the same name,
 * which screens observe. The methods keep no other state, so a repeat call only replaces the
 * earlier result in its field. Only v2MemberInfo builds no request here and instead hands its
 * field to requestCurrentMemberInfo.
 */
package com.velvador.ui_v2.member

import androidx.lifecycle.MutableLiveData

import com.velvador.bean.UpdateInfoBean
import com.velvador.block.base.utils.SystemUtil
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.member.bean.AppMenuVoPublicBean
import com.velvador.ui_v2.member.bean.CouponConfigBean
import com.velvador.ui_v2.member.bean.GiveConfigJsonBean
import com.velvador.ui_v2.member.bean.GroupImageBean
import com.velvador.ui_v2.member.bean.InviteCountBean
import com.velvador.ui_v2.member.bean.MemberInfoBean
import com.velvador.ui_v2.member.bean.SysDictDataPublicBean
import com.velvador.ui_v2.member.entitlement.requestCurrentMemberInfo

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class MemberRequest : BaseViewModel() {

    /**
     * Each field keeps the latest loading, success or error state of its matching method. The
     * nullable payload types let a success carry no body.
     */
    val v2HomeDownload = MutableLiveData<ResultState<List<UpdateInfoBean>>>()
    val v2MemberInfo = MutableLiveData<ResultState<MemberInfoBean>>()
    val v2MemberLogout = MutableLiveData<ResultState<Boolean>>()
    val v2MemberLogoff = MutableLiveData<ResultState<Boolean>>()
    val v2MemberRowsMenuList = MutableLiveData<ResultState<ArrayList<AppMenuVoPublicBean>?>>()
    val v2MemberLineMenuList = MutableLiveData<ResultState<ArrayList<AppMenuVoPublicBean>?>>()
    val v2MemberEditAvatar = MutableLiveData<ResultState<Boolean>>()
    val v2ConfigString = MutableLiveData<ResultState<String?>>()
    val v2QQConfigJson = MutableLiveData<ResultState<GroupImageBean?>>()
    val v2GiveConfigJson = MutableLiveData<ResultState<GiveConfigJsonBean?>>()
    val v2InviteQueryCount = MutableLiveData<ResultState<InviteCountBean?>>()
    val v2MemberEditInfo = MutableLiveData<ResultState<Boolean>>()
    val v2InviteFastReceive = MutableLiveData<ResultState<Any?>>()
    val v2MemberSetPassGuideInfo = MutableLiveData<ResultState<SysDictDataPublicBean?>>()
    val v2PopupCoupon = MutableLiveData<ResultState<CouponConfigBean?>>()

    fun v2HomeDownload() {
        request({
            val hashMap = HashMap<String, String>()
            // The channel id and device code are turned to strings with toString. The device code
            // travels under the inviteCode key.
            hashMap["channelId"] = SystemUtil.getChannelId().toString()
            hashMap["inviteCode"] = SystemUtil.getDeviceCode().toString()
            v2ApiService.v2HomeDownload(hashMap)
        }, v2HomeDownload)
    }

    fun v2MemberInfo() {
        // This method builds no request of its own. It passes this view model and the v2MemberInfo
        // field to requestCurrentMemberInfo.
        requestCurrentMemberInfo(this, v2MemberInfo)
    }

    fun v2MemberLogout() {
        request({
            v2ApiService.v2MemberLogout()
        }, v2MemberLogout)
    }

    fun v2MemberLogoff(reason: String) {
        request({
            v2ApiService.v2MemberLogoff(reason)
        }, v2MemberLogoff)
    }

    /**
     * The rows and line menus call the same endpoint. Separate fields let both lists load with
     * different type values without one result overwriting the other.
     */
    fun v2MemberRowsMenuList(type: Int) {
        request({
            v2ApiService.v2MemberMenuList(type)
        }, v2MemberRowsMenuList)
    }

    fun v2MemberLineMenuList(type: Int) {
        request({
            v2ApiService.v2MemberMenuList(type)
        }, v2MemberLineMenuList)
    }

    fun v2MemberEditAvatar(ossId: String) {
        request({
            val hashMap = HashMap<String, String>()
            hashMap["ossId"] = ossId
            v2ApiService.v2MemberEditAvatar(hashMap)
        }, v2MemberEditAvatar)
    }

    fun v2ConfigString(configKey: String) {
        request({
            v2ApiService.v2ConfigString(configKey)
        }, v2ConfigString)
    }

    fun v2QQConfigJson() {
        request({
            // The fixed key selects which server config comes back to be parsed as GroupImageBean.
            v2ApiService.v2QQConfigJson("qq_group")
        }, v2QQConfigJson)
    }

    fun v2GiveConfigJson() {
        request({
            v2ApiService.v2GiveConfigJson("popup_config_android_reward")
        }, v2GiveConfigJson)
    }

    fun v2InviteQueryCount() {
        request({
            v2ApiService.v2InviteQueryCount()
        }, v2InviteQueryCount)
    }

    // Only the fields that are passed (non-null) are sent to the server
    @JvmOverloads
    fun v2MemberEditInfo(
        userName :String? = null,
        signature:String?= null,
        sex: Int? = null,
        birthday : String? = null
    ) {
        // For example, v2MemberEditInfo(sex = 1) sends only {"sex": "1"}, and with every argument
        // null the map goes out empty. @JvmOverloads lets Java callers leave out trailing
        // arguments.
        request({
            val hashMap = HashMap<String, String>()
            userName?.let {
                hashMap["userName"] = userName
            }
            signature?.let {
                hashMap["signature"] = signature
            }
            sex?.let {
                hashMap["sex"] = sex.toString()
            }
            birthday?.let {
                hashMap["birthday"] = birthday
            }
            v2ApiService.v2MemberEditInfo(hashMap)
        }, v2MemberEditInfo)
    }

    fun v2InviteFastReceive() {
        request({
            v2ApiService.v2InviteFastReceive()
        }, v2InviteFastReceive)
    }

    fun v2MemberSetPassGuideInfo() {
        request({
            v2ApiService.v2MemberSetPassGuideInfo()
        }, v2MemberSetPassGuideInfo)
    }

    /**
     * Like the other calls without arguments, this sends no parameters, and its success may carry
     * a null CouponConfigBean.
     */
    fun v2PopupCoupon() {
        request({
            v2ApiService.v2PopupCoupon()
        }, v2PopupCoupon)
    }
}
