/*
 * Holds an observable number and text content for feedback form binding; both start null.
 */
package com.velvador.viewmodel.music

import androidx.databinding.ObservableField
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class FeedBackModel : BaseViewModel() {

    val titleNum = ObservableField<Int>()
    val content = ObservableField<String>()
}
