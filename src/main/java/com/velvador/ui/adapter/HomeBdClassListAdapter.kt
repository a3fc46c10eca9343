/*
 * Binds each RadioSubjectListBean's subjectName into tv_tag. The unchosen colour is gray rather
 * than black. isChoose alone decides the style, so the current tab is whatever the items say.
 */
package com.velvador.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.RadioSubjectListBean

/**
 * Ranking list tabs (new, rising, top, collected ...); the chosen one is bold in the accent colour.
 */
class HomeBdClassListAdapter :
    BaseQuickAdapter<RadioSubjectListBean, BaseViewHolder>(R.layout.item_home_bd_class_layout) {

    override fun convert(holder: BaseViewHolder, item: RadioSubjectListBean) {
        val tv = holder.getView<TextView>(R.id.tv_tag)
        tv.text = item.subjectName
        // Both branches are set on every bind, so a reused holder never keeps the previous tab's
        // bold accent.
        tv.setTextColor(ContextCompat.getColor(context, if (item.isChoose) R.color.color_ff4374 else R.color.color_text_gray1))
        tv.typeface = Typeface.defaultFromStyle(if (item.isChoose) Typeface.BOLD else Typeface.NORMAL)
    }
}
