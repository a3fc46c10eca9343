/*
 * Renders drama class names as selectable tags. isChoose picks a pink fill with white text, or a
 * transparent fill with black text, so the caller changes the flags and refreshes to move the
 * selection.
 */
package com.velvador.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.bean.DramaClass

class DramaClassListAdapter :
    BaseQuickAdapter<DramaClass, BaseViewHolder>(R.layout.item_drama_class_layout1),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: DramaClass) {
        holder.setText(R.id.tv_tag,item.className)
        // The same view as tv_tag, fetched as SuperTextView for setSolid, which sets its fill
        // color.
        val tv =holder.getView<SuperTextView>(R.id.tv_tag)
        tv.setSolid(if (item.isChoose) ContextCompat.getColor(context,R.color.color_ff4374) else ContextCompat.getColor(context,R.color.transparent))
        tv.setTextColor(if (item.isChoose) ContextCompat.getColor(context,R.color.white) else ContextCompat.getColor(context,R.color.color_text_black1))
    }

}
