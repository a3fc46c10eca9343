package com.velvador.network

import java.util.ArrayList

/**
 * UI状态
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,//是否成功
    val errMessage: String = "",//错误信息
    val isRefresh: Boolean = false,//刷新UI
    val isEmpty: Boolean = false,//是否为空
    val hasMore: Boolean = false,//是否有下一页
    val isFirstEmpty: Boolean = false,//第一次请求数据为空 ,界面显示空布局
    val totalCount: String = "",
    val size: String = "",//数量
    val type: String = "",//类型
    var listData: ArrayList<T> = ArrayList(),//数据集合
    val appCode: String = "",

) {
    val total: String get() = totalCount
}
