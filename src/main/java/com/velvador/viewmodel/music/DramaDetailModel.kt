/*
 * Holds a drama's detail, its series and a collected flag as observable fields for bound views.
 */
package com.velvador.viewmodel.music

import androidx.databinding.ObservableField
import com.velvador.bean.RadioDramaBean
import com.velvador.bean.RadioDramaSeriesBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class DramaDetailModel : BaseViewModel() {

    val detail = ObservableField<RadioDramaBean>()
    val series = ObservableField<RadioDramaSeriesBean>()
    /**
     * Starts false, while detail and series start null.
     */
    val isCollect = BooleanObservableField(false)

}
