/*
 * Loads one page of station messages for a given identity and publishes the result as a
 * ResultState in v2StationMsgList, which screens observe.
 */
package com.velvador.ui_v2.message

import androidx.lifecycle.MutableLiveData
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.message.bean.TableDataInfoStationMsgBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class InnerMessageRequest : BaseViewModel() {
    /**
     * 获取站内信列表
     */
    val v2StationMsgList = MutableLiveData<ResultState<TableDataInfoStationMsgBean>>()

    /**
     * 获取站内信列表
     */
    fun v2StationMsgList(identityId: Long, pageNum: Int = 1, pageSize: Int = 20) {
        // identityId goes as its own argument while paging goes in the map. With the defaults, the
        // map holds pageNum 1 and pageSize 20.
        request({
            val map = HashMap<String, String>()
            map["pageNum"] = pageNum.toString()
            map["pageSize"] = pageSize.toString()
            v2ApiService.v2StationMsgList(identityId, map)
        }, v2StationMsgList)
    }
}
