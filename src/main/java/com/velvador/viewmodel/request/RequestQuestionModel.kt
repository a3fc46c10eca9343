/*
 * Holds one paged feedback-list request: getProblemFeedBackList hands its map to apiService
 * through request, and the ResultState is written into getProblemFeedBackListResult for observers.
 */
package com.velvador.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.velvador.bean.ApiPagerResponse
import com.velvador.bean.ProblemFeedBackListBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import java.util.ArrayList
import java.util.HashMap

class RequestQuestionModel : BaseViewModel() {

    val getProblemFeedBackListResult = MutableLiveData<ResultState<ApiPagerResponse<ArrayList<ProblemFeedBackListBean>>>>()

    /**
     * Each call replaces the field's value, so observers see only the latest result.
     */
    fun getProblemFeedBackList(map: HashMap<String, String>) {
        request(
            { apiService.getProblemFeedBackList(map) },
            getProblemFeedBackListResult
        )
    }
}
