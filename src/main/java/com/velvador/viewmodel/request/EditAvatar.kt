package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

// 修改头像
suspend fun editAvatarRequest(map: HashMap<String, String>): BaseResponse<Boolean> =
    apiService.editAvatar(map)
