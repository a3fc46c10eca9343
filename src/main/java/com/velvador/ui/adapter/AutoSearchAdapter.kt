/*
 * BaseQuickAdapter inflates item_auto_search_layout for each row and calls convert for each
 * RadioDramaBean, which writes only its name into tv_name.
 */
package com.velvador.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.RadioDramaBean

/**
 * Suggestions under the search field while typing: one drama name a row.
 */
class AutoSearchAdapter :
    BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_auto_search_layout) {

    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.tv_name, item.name)
    }
}
