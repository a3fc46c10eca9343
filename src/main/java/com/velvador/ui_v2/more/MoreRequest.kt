/*
 * Fetches data for the "more" screen. Each public function hands a suspend block calling
 * v2ApiService, together with the MutableLiveData field of the same name, to the library's request
 * helper, and that helper publishes the outcome to the field as a ResultState. Callers observe a
 * field and then call its matching function. Repeated calls to one function all post into that one
 * shared field.
 */
package com.velvador.ui_v2.more

import androidx.lifecycle.MutableLiveData
import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.home.bean.BannerDataBean
import com.velvador.ui_v2.home.bean.HomeColumnTypeBean
import com.velvador.ui_v2.home.bean.HomeListBean
import com.velvador.ui_v2.home.bean.HomeRankingBean
import com.velvador.ui_v2.more.bean.DataByConditionBean
import com.velvador.ui_v2.more.bean.RecommendCateDataBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class MoreRequest : BaseViewModel() {

    val v2HomeBannerList = MutableLiveData<ResultState<ArrayList<BannerDataBean>>>()
    fun v2HomeBannerList(type: Int) {
        // The banner type is passed to the service unchanged, with no map.
        request({ v2ApiService.v2HomeBannerList(type) }, v2HomeBannerList)
    }


    val v2HomeRecommendCate = MutableLiveData<ResultState<List<RecommendCateDataBean>>>()
    fun v2HomeRecommendCate(displayMode: Long) {
        request({ v2ApiService.v2HomeRecommendCate(displayMode) }, v2HomeRecommendCate)
    }


    val v2HomeGetDataByColumnId = MutableLiveData<ResultState<HomeListBean>>()
    @JvmOverloads
    fun v2HomeGetDataByColumnId(
        columnType: Int,
        columnId: Long,
        pageNum: Int = 1,
        pageSize: Int = 30
    ) {
        request({
            // Every value is sent as a string. For example, columnType 2 and columnId 42 with the
            // defaults give columnType "2", columnId "42", pageNum "1" and pageSize "30".
            val map = HashMap<String, String>()
            map["columnType"] = columnType.toString()
            map["columnId"] = columnId.toString()
            map["pageNum"] = pageNum.toString()
            map["pageSize"] = pageSize.toString()
            v2ApiService.v2HomeGetDataByColumnId(map)
        }, v2HomeGetDataByColumnId)
    }


    val v2HomeRankData = MutableLiveData<ResultState<HomeRankingBean>>()
    @JvmOverloads
    fun v2HomeRankData(
        columnType: Int,
        isMore: Boolean = false,
        pageNum: Int = 1,
        pageSize: Int = 30
    ) {
        request({
            val map = HashMap<String, String>()
            map["columnType"] = columnType.toString()
            // The Boolean is sent as the text "true" or "false".
            map["isMore"] = isMore.toString()
            map["pageNum"] = pageNum.toString()
            map["pageSize"] = pageSize.toString()
            v2ApiService.v2HomeRankData(map)
        }, v2HomeRankData)
    }


    val v2HomeRankType = MutableLiveData<ResultState<ArrayList<HomeColumnTypeBean>>>()
    fun v2HomeRankType(
        columnType: Int,
        displayMode: Int
    ) {
        request({
            val map = HashMap<String, String>()
            map["columnType"] = columnType.toString()
            map["displayMode"] = displayMode.toString()
            v2ApiService.v2HomeRankType(map)
        }, v2HomeRankType)
    }


    val v2HomeGetDataByCondition = MutableLiveData<ResultState<HomeListBean>>()
    fun v2HomeGetDataByCondition(
        albumId: Long,
        businessType: Int,
        pageNum: Int = 1,
        pageSize: Int = 30
    ) {
        request({
            val map = HashMap<String, String>()
            map["pageNum"] = pageNum.toString()
            map["pageSize"] = pageSize.toString()
            // albumId and businessType go to the service as a separate bean, while the paging
            // values stay in the string map.
            var bean = DataByConditionBean(albumId, businessType)
            v2ApiService.v2HomeGetDataByCondition(map, bean)
        }, v2HomeGetDataByCondition)
    }


}
