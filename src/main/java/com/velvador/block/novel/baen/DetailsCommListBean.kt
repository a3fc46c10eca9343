/*
 * Data holder for one mutable image string, empty by default.
 */
package com.velvador.block.novel.baen

data class DetailsCommListBean(
    var image: String = "",
)
