/*
 * Holds one home column with its banners, HomeInfoBean entries and display settings; every field
 * except moreType, which defaults to 1, may be null.
 */
package com.velvador.ui_v2.home.bean

import com.google.gson.Gson

//专辑页面集合
data class HomeColumnListBean(
    val bannerData: ArrayList<BannerDataBean>? = null,
    val columnId: Long? = null,
    val columnType: Int? = null,
    val data: List<HomeInfoBean>? = null,
    val displayMode: Int? = null,
    val icon: String? = null,
    val iconOssId: Long? = null,
    val moduleType: Int? = null,
    val orderNum: Long? = null,
    val param: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val type: Int? = null,
    val typeLimit: Int? = null,
    val visible: Boolean? = null,
    val moreType: Int = 1
) {
    /**
     * Renders the bean as Gson JSON text, nested lists included.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
