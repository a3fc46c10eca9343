/*
 * Fetches a paged list of VideoInfo from apiService.getVideoList, wrapped in ApiPagerResponse
 * inside BaseResponse.
 */
package com.velvador.viewmodel.request

import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo
import com.velvador.bean.ApiPagerResponse
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse
import java.util.ArrayList
import java.util.HashMap

/**
 * The map is forwarded as is; no keys are added or checked here.
 */
suspend fun getVideoList(map: HashMap<String, String>): BaseResponse<ApiPagerResponse<ArrayList<VideoInfo>>> {
    return apiService.getVideoList(map)
}
