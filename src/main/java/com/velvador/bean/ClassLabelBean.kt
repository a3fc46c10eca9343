/*
 * Groups a class id and name with its list of label entries.
 */
package com.velvador.bean

import java.util.ArrayList

data class ClassLabelBean(
        val classId: Long,
        val className: String,
        val labelInfoList: ArrayList<LabelInfoBean>
)
