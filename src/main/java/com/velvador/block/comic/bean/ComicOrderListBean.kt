package com.velvador.block.comic.bean

import java.util.ArrayList

/**
 * des:用户漫画订单信息
 */
data class ComicOrderListBean(
    var total:Int =0,
    var rows:ArrayList<ComicDetailBean>?=null,
)
