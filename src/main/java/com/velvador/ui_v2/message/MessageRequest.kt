/*
 * Fetches pages of the message list and marks all messages read. Each call writes its ResultState
 * into the property of the same name for observers.
 */
package com.velvador.ui_v2.message

import androidx.lifecycle.MutableLiveData
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.message.bean.TableDataInfoMessageBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * The message centre's calls: the conversation list and marking everything read.
 */
class MessageRequest : BaseViewModel() {

    val v2MessageList = MutableLiveData<ResultState<TableDataInfoMessageBean>>() //消息列表

    val v2MessageListReadAll = MutableLiveData<ResultState<Int>>() //全部标记为已读

    /**
     * 消息列表
     */
    fun v2MessageList(pageNum: Int = 1, pageSize: Int = 20) {
        // With default arguments, the map sends pageNum 1 and pageSize 20 as strings.
        request({
            val map = HashMap<String, String>()
            map["pageNum"] = pageNum.toString()
            map["pageSize"] = pageSize.toString()
            v2ApiService.v2MessageList(map)
        }, v2MessageList)
    }

    /**
     * 全部标记为已读
     */
    fun v2MessageListReadAll() {
        // Takes no arguments. On success, observers receive the Int that the service call yields.
        request({ v2ApiService.v2MessageListReadAll() }, v2MessageListReadAll)
    }
}
