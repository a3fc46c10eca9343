/*
 * Binds each RadioDramaBean into an item_drama_vertical_bd_style row. It works the same way as
 * DramaVerticalStyleAdapter, with two differences: it writes a position-based number into item_p,
 * and it has no discount prompt. A new horizontal tag list, built from labels and ranks, is
 * attached on each bind, and taps on its tags open the label or rank screen. Up to two cover-label
 * chips are colored through DramaHorizontalLabelAdapter.chipColor.
 */
package com.velvador.ui.adapter

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.bean.CoverLabelName
import com.velvador.bean.ItemLabelBean
import com.velvador.bean.RadioDramaBean
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ui.drama.DramaLabelListActivity
import com.velvador.ui.drama.WaQuPhbActivity
import com.velvador.utils.GlideUtils

class DramaVerticalStyleAdapter1: BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_drama_vertical_bd_style),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item:RadioDramaBean) {
        holder.setText(R.id.item_tv_title,item.name)
        holder.setText(R.id.tv_count1,"共" + item.dramaSeriesTotal + "集")
        holder.setText(R.id.tv_desc,item.synopsis)
        // The number shown is layoutPosition plus 4, so the row at position 0 shows "4" and the
        // row at position 3 shows "7".
        holder.setText(R.id.item_p, (holder.layoutPosition + 4).toString())
        val rvTag = holder.getView<RecyclerView>(R.id.rv_tag)
        // The check is true only for a non-null, non-empty list; null or empty hides rv_tag.
        if (item.dramaLabelNameList?.isNotEmpty() == true) {
            rvTag.visibility = View.VISIBLE
        } else {
            holder.setGone(R.id.rv_tag, true)
        }
        val noTitleListAdapter = DramaTagAdapter()
        rvTag.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), noTitleListAdapter)

        val list: MutableList<ItemLabelBean> = mutableListOf()
        item.dramaLabelNameList?.let {
            for ((i, v) in it.withIndex()) {
                // Indexes line up across the two lists: the label name at i takes its id from
                // dramaLabelList at i, and the id falls back to empty when that list is null.
                list.add(ItemLabelBean(item.dramaLabelList?.get(i) ?: "", v, 1))
            }
        }
        item.rankInfo?.forEach {
            list.add(ItemLabelBean(it.rankId, it.title, 2))
        }
        noTitleListAdapter.setList(list)
        // Tags of type 1 open DramaLabelListActivity with title and labelIds. Rank tags (type 2)
        // open WaQuPhbActivity with their rankId as "id".
        noTitleListAdapter.setNbOnItemClickListener { _, _, position ->
            val t = noTitleListAdapter.data[position]
            if (t.type == 1) {
                context.startActivity(Intent(context, DramaLabelListActivity::class.java).putExtra("title", t.name).putExtra("labelIds", t.id))
            } else {
                context.startActivity(Intent(context, WaQuPhbActivity::class.java).putExtra("id", t.id))
            }
        }

        val desc = holder.getView<TextView>(R.id.tv_desc)
        // The description uses the same condition as rv_tag, so it gets one line beside the tags
        // and two lines without them.
        desc.maxLines = if (item.dramaLabelNameList?.isNotEmpty() == true) 1 else 2
        GlideUtils.loadImageRound(context, holder.getView(R.id.item_iv), item.coverImgUrl, 4)
        holder.setGone(R.id.tv_last_update, item.lastUpdate == "")
        holder.setText(R.id.tv_last_update, item.lastUpdate)
        if (item.coverLabelNameList != null && item.coverLabelNameList!!.size > 0) {
            val labelList: List<CoverLabelName> = item.coverLabelNameList!!
            val labelSize: Int = labelList.size
            // This is set before the loop, so a single cover label leaves tv_hot_id gone while
            // tv_free1_id shows. For example, [X] shows only X, and [X, Y, Z] shows X and Y.
            holder.setGone(R.id.tv_hot_id, labelSize < 2)
            for (i in 0 until labelSize) {
                if (i == 0) {
                    val textView = holder.getView<TextView>(R.id.tv_free1_id)
                    // The background is mutated before coloring, so the color stays on this view
                    // and does not spread through any shared drawable state.
                    val labelDrawable = textView.background.mutate() as GradientDrawable
                    labelDrawable.setColor(DramaHorizontalLabelAdapter.chipColor(labelList[0].color))
                    holder.setGone(R.id.tv_free1_id, false)
                    holder.setText(R.id.tv_free1_id, labelList[0].labelName)
                }
                if (i == 1) {
                    val textView = holder.getView<SuperTextView>(R.id.tv_hot_id)
                    val labelDrawable = textView.background.mutate() as GradientDrawable
                    labelDrawable.setColor(DramaHorizontalLabelAdapter.chipColor(labelList[1].color))
                    holder.setGone(R.id.tv_hot_id, false)
                    holder.setText(R.id.tv_hot_id, labelList[1].labelName)
                }
            }
        } else {
            // With a null or empty cover-label list, both chips are hidden.
            holder.setGone(R.id.tv_free1_id,true)
            holder.setGone(R.id.tv_hot_id,true)
        }
    }
}
