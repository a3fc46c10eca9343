/*
 * Binds each string of the list to one row of in_novel_details_label_list_adapter, shown unchanged
 * in the label view.
 */
package com.velvador.block.novel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R

/**
 * 小说详情顶部关键词标签
 */
class DetailsLabelListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.in_novel_details_label_list_adapter) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.label, item)
    }
}
