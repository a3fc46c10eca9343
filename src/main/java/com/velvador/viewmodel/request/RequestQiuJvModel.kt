/*
 * Wraps five apiService calls, each paired with its own MutableLiveData field that observers watch
 * for that call's ResultState. A caller invokes a method, and request runs the call and writes
 * success or failure into the matching field, so screens react to the field rather than to a
 * return value. The calls share no other state and need no set order.
 */
package com.velvador.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.velvador.bean.ApiPagerResponse
import com.velvador.bean.CheckDramaBean
import com.velvador.bean.DramaUpdatePlanListBean
import com.velvador.bean.ProblemFeedBackListBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import java.util.ArrayList
import java.util.HashMap

class RequestQiuJvModel : BaseViewModel() {
    val getDramaUpdatePlanListResult = MutableLiveData<ResultState<ApiPagerResponse<ArrayList<DramaUpdatePlanListBean>>>>()

    /**
     * The map is passed unchanged as the query for a paged list, and the result arrives wrapped in
     * ApiPagerResponse.
     */
    fun getDramaUpdatePlanList(map: HashMap<String, String>) {
        request(
            { apiService.getDramaUpdatePlanList(map) },
            getDramaUpdatePlanListResult
        )
    }

    val dramaUpdatePlanLikeResult = MutableLiveData<ResultState<Boolean>>()

    fun dramaUpdatePlanLike(planId:String) {
        request(
            { apiService.dramaUpdatePlanLike(planId) },
            dramaUpdatePlanLikeResult
        )
    }

    val getProblemFeedBackListResult = MutableLiveData<ResultState<ApiPagerResponse<ArrayList<ProblemFeedBackListBean>>>>()
    fun getProblemFeedBackList(map: HashMap<String, String>) {
        request(
            { apiService.getProblemFeedBackList(map) },
            getProblemFeedBackListResult
        )
    }

    val checkDramaResult = MutableLiveData<ResultState<CheckDramaBean>>()

    /**
     * dramaName is passed as given, with no trimming or empty check, so an empty name still
     * reaches the server.
     */
    fun checkDrama(dramaName:String) {
        request(
            { apiService.checkDrama(dramaName) },
            checkDramaResult
        )
    }

    val problemFeedbackAddResult = MutableLiveData<ResultState<Boolean>>()

    fun problemFeedbackAdd(map: HashMap<String, String>) {
        request(
            { apiService.problemFeedbackAdd(map) },
            problemFeedbackAddResult
        )
    }
}
