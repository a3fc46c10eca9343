/*
 * Loads the NoticeTopNoticeListBean list through apiService.getNoticeTopNoticeList; this wrapper's
 * name drops the "get" prefix of the service call.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.NoticeTopNoticeListBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse
import java.util.ArrayList

suspend fun noticeTopNoticeList(): BaseResponse<ArrayList<NoticeTopNoticeListBean>> {
    return apiService.getNoticeTopNoticeList()
}
