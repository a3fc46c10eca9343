/*
 * Chooses between two apiService collect calls by whether dramaId is empty, sending the same map
 * to either one.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.StateBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

//dramaId不为空时收藏剧集，否则收藏专题
suspend fun saveOrCancelCollect(dramaId:String,map:HashMap<String, String>): BaseResponse<StateBean> {

    // dramaId only picks which call runs; it is not added to map here.
    return if(dramaId.isNotEmpty()){
        apiService.saveOrCancelCollect(map)
    }else{
        apiService.saveOrCancelSubjectCollect(map)
    }
}
