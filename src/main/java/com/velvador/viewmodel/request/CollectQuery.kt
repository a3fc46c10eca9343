package com.velvador.viewmodel.request

import com.velvador.bean.StateBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

// Type 0 queries the drama collection state, any other type the subject one
suspend fun collectQuery(type: Int, dramaId: String): BaseResponse<StateBean?> = when (type) {
    // Both branches send the same id; only the endpoint differs.
    0 -> apiService.collectQuery(dramaId)
    else -> apiService.collectQuerySubject(dramaId)
}
