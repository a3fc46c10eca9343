/*
 * Binds each DramaExpandBean in the list to one row inflated from in_drama_expand_adapter, showing
 * only its name in the title view.
 */
package com.velvador.block.drama.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.drama.bean.DramaExpandBean

/**
 * 联动剧的关联作品，一行一个名称
 */
class DramaExpandAdapter : BaseQuickAdapter<DramaExpandBean, BaseViewHolder>(R.layout.in_drama_expand_adapter) {
    override fun convert(holder: BaseViewHolder, item: DramaExpandBean) {
        holder.setText(R.id.title, item.name)
    }
}
