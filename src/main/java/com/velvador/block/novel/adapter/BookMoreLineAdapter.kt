/*
 * Binds each book into a list row: a rounded cover, a VIP marker driven by readPermission, the
 * title, the description, the chapter count, the first entry of labelList as a tinted badge, and
 * one code-built TextView per keyword. convert runs for each bound item and fills the row's views.
 * LabelView only creates and styles a tag inside the container that convert passes to it.
 */
package com.velvador.block.novel.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.novel.baen.BookDetailBean
import com.velvador.block.utils.UnitUtils
import com.velvador.utils.GlideUtils

class BookMoreLineAdapter : BaseQuickAdapter<BookDetailBean, BaseViewHolder>(R.layout.in_book_more_line_adapter) {

    override fun convert(holder: BaseViewHolder, item: BookDetailBean) {
        GlideUtils.loadImageRound(context,holder.getView<ImageView>(R.id.image),item.picUrl,6)
        UnitUtils.isShowVip(holder,R.id.label_svip,item.readPermission)
        holder.setText(R.id.title,item.bookName)
        holder.setText(R.id.intro,item.bookDesc)
        // The count comes straight from lastIndex, so a lastIndex of 120 shows as 共120章.
        holder.setText(R.id.total,"共${item.lastIndex}章")
        val labelList = item.labelList
        // A null labelList throws here; an empty list hides label_show.
        if (labelList!!.size>0) {
            // Only the first label is shown and later entries are ignored. The badge tint is
            // parsed from that label's own color string.
            val bean = labelList[0]
            holder.setGone(R.id.label_show,false)
            holder.setText(R.id.label_show,bean.labelName)
            holder.getView<TextView>(R.id.label_show).backgroundTintList = ColorStateList.valueOf(Color.parseColor(bean.color))
        } else {
            holder.setGone(R.id.label_show,true)
        }

        // Keyword tags are appended after clearing the container; each position has its
        // own view type, so a holder is bound mostly to one item.
        holder.getView<ViewGroup>(R.id.label).removeAllViews()
        item.bookKeywordList?.forEach {
            LabelView(holder.getView<ViewGroup>(R.id.label), it)
        }

    }

    /**
     * Each tag is attached to the container with UnitUtils.generateDefaultLayoutParams before it
     * is styled. Its padding is 7 horizontally and 4 vertically, passed through UnitUtils.px with
     * the context.
     */
    private fun LabelView(container: ViewGroup,text: String) {
        val tag = TextView(context)
        container.addView(tag, UnitUtils.generateDefaultLayoutParams())
        tag.setPadding(UnitUtils.px(context,7f),UnitUtils.px(context,4f),UnitUtils.px(context,7f),UnitUtils.px(context,4f))
        UnitUtils.outer(context,tag,0,0,4,0)
        tag.setBackgroundResource(R.drawable.in_back_01)
        tag.backgroundTintList = ColorStateList.valueOf(-920588)
        // Keyword tags use bold grey text; a plain float textSize is taken in sp.
        tag.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        tag.setTextColor(Color.parseColor("#8E9192"))
        tag.textSize = 11f
        tag.setText(text)
    }

    // Every position gets its own view type, so holders are not shared between items
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
