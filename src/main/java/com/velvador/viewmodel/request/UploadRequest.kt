/*
 * Hands one multipart part to apiService.upload, returning the BaseResponse that wraps an
 * UploadResultBean.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.UploadResultBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse
import okhttp3.MultipartBody

suspend fun upload(img: MultipartBody.Part): BaseResponse<UploadResultBean> =
    apiService.upload(img)
