/*
 * Binds MoreListBean entries into list rows. Each row shows a rounded cover with a badge, the
 * name, the description, the chapter total, one coloured label and a row of keyword chips. Labels
 * may be LabelListBean or ComicLabelListBean, and both feed the same view. On each bind the label
 * container is emptied, and KeywordView then builds a chip in code for each keyword and appends it
 * to the container.
 */
package com.velvador.block.base.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.base.bean.MoreListBean
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.comic.bean.ComicLabelListBean
import com.velvador.block.novel.baen.LabelListBean
import com.velvador.utils.GlideUtils

class MoreLineAdapter : BaseQuickAdapter<MoreListBean, BaseViewHolder>(R.layout.in_book_more_line_adapter) {

    var i =0
    override fun convert(holder: BaseViewHolder, item: MoreListBean) {
        val imageview = holder.getView<ImageView>(R.id.image)
        GlideUtils.loadImageRound(context,imageview,item.picUrl,6)
        //是否显示付费角标
        if (item.readPermission== 2 && item.isShowSubscript) {
            UnitUtils.outer(context, imageview, 5, 0, 0, 0)
        }
        UnitUtils.toShowVip(holder.getView<ImageView>(R.id.label_gif),item.readPermission,item.isShowSubscript)

        holder.setText(R.id.title, item.name)
        holder.setText(R.id.intro, item.desc)
        // lastIndex 20 shows "共20章".
        holder.setText(R.id.total, "共" +item.lastIndex+"章")
        item.labelList?.let {
            if (it.isNotEmpty()) {
                // Every label is written into the same view in order, so the last label of either
                // type decides the text and the tint that are shown.
                for (i in 0 until it.size){
                    val item = it[i]
                    holder.setGone(R.id.label_show, false)
                   // The two label types are separate classes, so each needs its own smart-cast
                   // branch. An element of any other type only makes the view visible.
                   if (item is LabelListBean){
                       holder.setText(R.id.label_show,item.labelName)
                       holder.getView<TextView>(R.id.label_show).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(item.color)))
                   }
                    if (item is ComicLabelListBean){
                        holder.setText(R.id.label_show,item.labelName)
                        holder.getView<TextView>(R.id.label_show).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(item.color)))
                    }
                }
            }

        }
        // One TextView is appended per keyword; the container is cleared first so that binding
        // again does not add duplicates.
        holder.getView<ViewGroup>(R.id.label).removeAllViews()
        item.keywordList?.let {
            it.forEach { item ->
                KeywordView(holder.getView<ViewGroup>(R.id.label), item)
                //设置样式
            }
        }
    }

    /**
     * Builds one keyword chip: a bold TextView at 11sp with padding of 7 and 4 converted by
     * UnitUtils.px. It is drawn on in_back_01 with a fixed grey tint and appended to viewGroup
     * with UnitUtils' default layout params.
     */
    private fun KeywordView(viewGroup: ViewGroup,cont: String){
        val textView = TextView(context)
        viewGroup.addView(textView,
            UnitUtils.generateDefaultLayoutParams())
        textView.setPadding(UnitUtils.px(context,7f),UnitUtils.px(context,4f),UnitUtils.px(context,7f),UnitUtils.px(context,4f))
        UnitUtils.outer(context,textView,0,0,4,0)
        textView.setBackgroundResource(R.drawable.in_back_01)
        textView.backgroundTintList = ColorStateList.valueOf(0xFFF1F3F4.toInt())
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textView.setTextColor(Color.parseColor("#8E9192"))
        textView.textSize = 11f
        textView.text= cont

    }

    /**
     * Returning the position gives each row a distinct view type, so a holder is not recycled into
     * another position.
     */
    override fun getItemViewType(position: Int): Int {


        return position
    }
}
