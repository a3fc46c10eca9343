/*
 * Wraps five v2ApiService calls in a view model: each method hands its call to the library's
 * request helper, which posts the outcome as a ResultState into the field of the same name, so a
 * screen observes that field and then calls the method.
 */
package com.velvador.ui_v2.service

import androidx.lifecycle.MutableLiveData
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.service.bean.MemberQaBean
import com.velvador.ui_v2.service.bean.ProblemClassListBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class CommonIssueRequest : BaseViewModel() {

    /**
     * Each LiveData keeps only its latest state, so a repeated call replaces the earlier result
     * seen by new observers.
     */
    val v2QaClassList = MutableLiveData<ResultState<List<ProblemClassListBean>>>()
    val v2QaList = MutableLiveData<ResultState<List<MemberQaBean>>>()
    val v2QaDetail = MutableLiveData<ResultState<MemberQaBean>>()
    val v2QaLike = MutableLiveData<ResultState<Boolean>>()
    val v2QaDislike = MutableLiveData<ResultState<Boolean>>()

    fun v2QaClassList() {
        request({ v2ApiService.v2QaClassList() }, v2QaClassList)
    }

    fun v2QaList(problemClass: Long) {
        request({ v2ApiService.v2QaList(problemClass) }, v2QaList)
    }

    fun v2QaDetail(id: Long) {
        request({ v2ApiService.v2QaDetail(id) }, v2QaDetail)
    }

    /**
     * Like and dislike report to separate fields, so observing one never shows the other's
     * outcome.
     */
    fun v2QaLike(id: Long) {
        request({ v2ApiService.v2QaLike(id) }, v2QaLike)
    }

    fun v2QaDislike(id: Long) {
        request({ v2ApiService.v2QaDislike(id) }, v2QaDislike)
    }
}
