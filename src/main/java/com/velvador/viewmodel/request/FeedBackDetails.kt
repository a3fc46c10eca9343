/*
 * Fetches one feedback record by its string id, forwarding the id unchanged to apiService.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.ProblemFeedbackBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun feedBackDetails(id: String): BaseResponse<ProblemFeedbackBean> = apiService.getFeedBackDetails(id)
