/*
 * Pairs an Int group, default 0, with a nullable mutable RadioDramaBean list that starts empty.
 */
package com.velvador.param

import com.velvador.bean.RadioDramaBean

data class GroupDramaBean(
    var group: Int = 0,
    var dats: MutableList<RadioDramaBean>? = mutableListOf()
)
