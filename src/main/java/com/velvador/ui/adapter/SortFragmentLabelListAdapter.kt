/*
 * Binds label chips: chosen labels get a color_9CC569 fill and the rest a transparent one. The
 * entry whose labelId is -1 is drawn in color_9CC569 with an end arrow, instead of the chosen or
 * unchosen text colors.
 */
package com.velvador.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.bean.LabelInfoBean

class SortFragmentLabelListAdapter :
    BaseQuickAdapter<LabelInfoBean, BaseViewHolder>(R.layout.item_drama_state_layout) {
    override fun convert(helper: BaseViewHolder, item: LabelInfoBean) {
        helper.setText(R.id.tv_tag, item.labelName)
        val view = helper.getView<SuperTextView>(R.id.tv_tag)
        view.setSolid(
            if (item.isChoose) ContextCompat.getColor(context, R.color.color_9CC569) else ContextCompat.getColor(context, R.color.transparent)
        )
        // The down icon is used when the label text is exactly 展开 and the up icon for any other
        // text. It is built for every row but attached only to the labelId -1 entry.
        val drawable = if (item.labelName == "展开") {
            context.resources.getDrawable(R.mipmap.classification_down_icon)
        } else {
            context.resources.getDrawable(R.mipmap.classification_up_icon)
        }
        if (item.labelId == -1L) {
            view.setTextColor(ContextCompat.getColor(context, R.color.color_9CC569))
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            // Other rows clear their compound drawables, so a recycled chip does not keep the
            // arrow.
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            view.setTextColor(
                if (item.isChoose) ContextCompat.getColor(
                    context,
                    R.color.white
                ) else ContextCompat.getColor(context, R.color.color_5c5c5c)
            )
        }
    }
}
