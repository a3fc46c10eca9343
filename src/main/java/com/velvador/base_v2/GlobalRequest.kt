/*
 * Holds one LiveData per backend call, each paired with a same-named method that starts that call.
 * The request helper wraps each result in a ResultState and posts it to the matching field, so
 * screens observe a field first and then call the method. Member info is loaded through
 * requestCurrentMemberInfo instead of request.
 */
package com.velvador.base_v2

import androidx.lifecycle.MutableLiveData
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.home.bean.PayOrderDetailBean
import com.velvador.ui_v2.home.body.ListenHistoryReportBody
import com.velvador.ui_v2.member.bean.CouponConfigBean
import com.velvador.ui_v2.member.bean.MemberInfoBean
import com.velvador.ui_v2.member.entitlement.requestCurrentMemberInfo
import com.velvador.ui_v2.message.bean.SysNoticeUploadBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class GlobalRequest:BaseViewModel() {

    val v2MemberInfo: MutableLiveData<ResultState<MemberInfoBean>> = MutableLiveData()
    val v2PopupCoupon: MutableLiveData<ResultState<CouponConfigBean>> = MutableLiveData()
    val v2PopupNoticeUpload: MutableLiveData<ResultState<List<SysNoticeUploadBean>>> = MutableLiveData()
    val v2PayOrderDetail: MutableLiveData<ResultState<PayOrderDetailBean>> = MutableLiveData()
    val v2ListenHistoryReport: MutableLiveData<ResultState<Boolean>> = MutableLiveData()


    fun v2MemberInfo() {
        requestCurrentMemberInfo(v2MemberInfo)
    }

    fun v2PopupCoupon() {
        request({ v2ApiService.v2PopupCoupon() }, v2PopupCoupon)
    }

    fun v2PopupNoticeUpload() {
        request({v2ApiService.v2PopupNoticeUpload()}, v2PopupNoticeUpload)
    }


    /**
     * Each call posts its result into the one shared field, so the result for a later order id
     * replaces what observers saw for an earlier one.
     */
    fun v2PayOrderDetail(orderId: Long) {
        request({ v2ApiService.v2PayOrderDetail(orderId) }, v2PayOrderDetail)
    }

    // progress of 90 or more is reported as finished (last argument 1)
    fun v2ListenHistoryReport(businessType: Int, businessId: Long,chapterId: Long,progress:Float) {
        // The body takes businessId before businessType, the reverse of this method's parameter
        // order.
        request({ v2ApiService.v2ListenHistoryReport(ListenHistoryReportBody(businessId,businessType,chapterId,progress,if(progress>=90f)1 else 0)) }, v2ListenHistoryReport)
    }


}
