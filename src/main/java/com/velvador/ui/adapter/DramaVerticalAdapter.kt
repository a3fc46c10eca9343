/*
 * Binds each RadioDramaBean to a vertical drama card in a load-more list: title, play count,
 * episode total, synopsis, cover, a row of label and rank tags, update time, discount prompt and
 * up to two coloured cover chips. Tags go through a DramaTagAdapter created on each bind, whose
 * clicks open a label list or a ranking screen. Chips are tinted through
 * DramaHorizontalLabelAdapter.chipColor.
 */
package com.velvador.ui.adapter

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.bean.ItemLabelBean
import com.velvador.bean.RadioDramaBean
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ui.drama.DramaLabelListActivity
import com.velvador.ui.drama.WaQuPhbActivity
import com.velvador.utils.GlideUtils

class DramaVerticalAdapter :
    BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_drama_vertical),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.item_tv_title, item.name)
        holder.setText(R.id.tv_count, item.playNum)
        // For 12 episodes this reads "共12集".
        holder.setText(R.id.tv_count1, "共" + item.dramaSeriesTotal + "集")
        // This only fills or hides tv_prompt for now; its final state is set again near the end of
        // convert.
        if (item.discountSwitch) {
            holder.setText(R.id.tv_prompt, item.discountTag)
        } else {
            holder.setGone(R.id.tv_prompt, true)
        }
        holder.setText(R.id.tv_desc, item.synopsis)
        GlideUtils.loadImageRound(
            context,
            holder.getView(R.id.item_iv),
            item.coverImgUrl,
            8
        )
        val rv = holder.getView<RecyclerView>(R.id.rv_tag)
        val list = item.dramaLabelNameList
        // dramaLabelNameList may be null; a null or empty list hides the tag row.
        if (!list.isNullOrEmpty()) {
            // The list is set back to visible explicitly, because a recycled row may have had it
            // hidden.
            rv.visibility = View.VISIBLE
        } else {
            holder.setGone(R.id.rv_tag, true)
        }
        val tagAdapter = DramaTagAdapter()
        rv.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), tagAdapter)
        val tagList = mutableListOf<ItemLabelBean>()
        // Each label name is paired by index with dramaLabelList for its id, which defaults to ""
        // when that list is null. Rank entries are appended after the labels as type 2.
        item.dramaLabelNameList?.forEachIndexed { index, s ->
            tagList.add(ItemLabelBean(item.dramaLabelList?.get(index) ?: "", s, 1))
        }

        item.rankInfo?.forEach {
            tagList.add(ItemLabelBean(it.rankId, it.title, 2))
        }
        tagAdapter.setList(tagList)
        // Type 1 tags open DramaLabelListActivity with title and labelIds extras; rank tags open
        // WaQuPhbActivity with the id.
        tagAdapter.setNbOnItemClickListener { _, _, p ->
            val bean = tagAdapter.data[p]
            if (bean.type == 1) {
                context.startActivity(
                    Intent(
                        context,
                        DramaLabelListActivity::class.java
                    ).putExtra("title", bean.name)
                        .putExtra("labelIds", bean.id)
                )
            } else {
                context.startActivity(Intent(context, WaQuPhbActivity::class.java).putExtra("id", bean.id))
            }
        }
        // An empty lastUpdate hides the field; a null one does not.
        holder.setGone(R.id.tv_last_update, item.lastUpdate == "")
        holder.setText(R.id.tv_last_update, item.lastUpdate)
        if (item.discountSwitch) {
            // With the switch on, the prompt still hides when discountTag is empty or null. For
            // example, discountSwitch true with discountTag "" leaves it gone.
            holder.setGone(R.id.tv_prompt, item.discountTag == "" || item.discountTag == null)
            holder.setText(R.id.tv_prompt, item.discountTag)
        } else {
            holder.setGone(R.id.tv_prompt, true)
        }
        val coverLabelNameList = item.coverLabelNameList

        // Only the first two cover labels are shown: index 0 in tv_free1_id and index 1 in
        // tv_hot_id. With a single label, tv_hot_id is hidden.
        if (coverLabelNameList != null && coverLabelNameList.size > 0) {
            // Each bind resets tv_hot_id's visibility before the loop, so a recycled card that had
            // two chips does not keep a stale second chip.
            holder.setGone(R.id.tv_hot_id, coverLabelNameList.size < 2)
            coverLabelNameList.size.let {
                for (num in 0 until it) {
                    if (num == 0) {
                        // mutate() gives this view its own drawable state, so tinting one card's
                        // chip does not recolour other views that share the same background.
                        val drawable = holder.getView<SuperTextView>(R.id.tv_free1_id).background.mutate() as GradientDrawable
                        // Color.parseColor accepts forms like "#RRGGBB"; an unparsable string
                        // falls back to #9CC569 (DramaHorizontalLabelAdapter.chipColor).
                        drawable.setColor(DramaHorizontalLabelAdapter.chipColor(coverLabelNameList[0].color))
                        holder.setGone(R.id.tv_free1_id, false)
                        holder.setText(R.id.tv_free1_id, coverLabelNameList[0].labelName)
                    }
                    if (num == 1) {
                        val drawable = holder.getView<SuperTextView>(R.id.tv_hot_id).background.mutate() as GradientDrawable
                        drawable.setColor(DramaHorizontalLabelAdapter.chipColor(coverLabelNameList[1].color))
                        holder.setGone(R.id.tv_hot_id, false)
                        holder.setText(R.id.tv_hot_id, coverLabelNameList[1].labelName)
                    }
                }
            }
        } else {
            // With a null or empty list, both chips are hidden, which undoes any chips shown by an
            // earlier bind of this holder.
            holder.setGone(R.id.tv_free1_id, true)
            holder.setGone(R.id.tv_hot_id, true)
        }
    }
}
