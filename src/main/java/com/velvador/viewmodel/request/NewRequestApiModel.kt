/*
 * Fetches a product's computer list through the shared API service and exposes the call's
 * ResultState as LiveData for observers.
 */
package com.velvador.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.velvador.bean.ComputerListBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class NewRequestApiModel : BaseViewModel() {
    val getProductComputerListData = MutableLiveData<ResultState<ArrayList<ComputerListBean>>>()

    fun getProductComputerList(productId: String, couponKey: String, productClass: String) {
        // The three arguments are sent as one string map under fixed keys.
        var map = HashMap<String, String>()
        map["productId"] = productId
        map["couponKey"] = couponKey
        map["productClass"] = productClass
        // The outcome arrives only through getProductComputerListData, wrapped as a ResultState.
        request(
            { apiService.getProductComputerList(map) },
            getProductComputerListData
        )
    }


}
