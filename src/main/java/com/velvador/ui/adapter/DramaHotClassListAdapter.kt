/*
 * BaseQuickAdapter inflates item_drama_hot_class_layout for each chip, and convert styles tv_tag
 * from the DramaClass alone. The text is its className, and isChoose picks the colour and weight.
 * Changing the chosen class means updating isChoose on the items and rebinding them, since the
 * adapter keeps no selection of its own.
 */
package com.velvador.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.DramaClass

/**
 * Hot class chips over the home category grid; the chosen class is bold in the accent colour.
 */
class DramaHotClassListAdapter :
    BaseQuickAdapter<DramaClass, BaseViewHolder>(R.layout.item_drama_hot_class_layout) {

    override fun convert(holder: BaseViewHolder, item: DramaClass) {
        val tv = holder.getView<TextView>(R.id.tv_tag)
        tv.text = item.className
        // Both states are set on every bind, since holders are reused.
        tv.setTextColor(ContextCompat.getColor(context, if (item.isChoose) R.color.color_ff4374 else R.color.color_text_black1))
        tv.typeface = Typeface.defaultFromStyle(if (item.isChoose) Typeface.BOLD else Typeface.NORMAL)
    }
}
