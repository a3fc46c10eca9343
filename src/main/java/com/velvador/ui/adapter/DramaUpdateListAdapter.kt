/*
 * Binds each RadioDramaBean to an update-list row: title, play count, episode status, synopsis,
 * shelf state and a rounded cover. Each bind builds a fresh DramaTagAdapter from the drama's
 * labels and ranks, whose clicks open a label list or a ranking screen, and a fresh
 * DramaHorizontalLabelAdapter for the cover labels.
 */
package com.velvador.ui.adapter

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.ItemLabelBean
import com.velvador.bean.RadioDramaBean
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ui.drama.DramaLabelListActivity
import com.velvador.ui.drama.WaQuPhbActivity
import com.velvador.utils.GlideUtils

class DramaUpdateListAdapter :
    BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_drama_update_list_layout) {

    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.item_tv_title, item.name)
        holder.setText(R.id.tv_count, item.playNum)
        // With state "0" and dramaSeriesTotal 12, the text is stateFlag followed by "·更新至12 集";
        // any other state gives "·共 12 集".
        holder.setText(R.id.tv_count1, "${item.stateFlag + (if (item.state == "0") "·更新至" else "·共 ")}${item.dramaSeriesTotal} 集")
        holder.setText(R.id.tv_desc, item.synopsis)
        holder.setText(R.id.tv_title_state, item.textFlag)
        holder.setTextColor(
            R.id.tv_title_state,
            context.resources.getColor(if (item.textFlag == "已上架") R.color.color_9CC569 else R.color.color_E78EAC)
        )
        GlideUtils.loadImageRound(
            context,
            holder.getView(R.id.item_iv),
            item.coverImgUrl,
            6
        )

        val rv = holder.getView<RecyclerView>(R.id.rv_tag)
        val tagAdapter = DramaTagAdapter()
        rv.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), tagAdapter)
        val tagList = mutableListOf<ItemLabelBean>()
        // Names pair with dramaLabelList by index to give each label tag its id, or "" when that
        // list is null. An id list shorter than the name list throws at get(index).
        item.dramaLabelNameList?.forEachIndexed { index, s ->
            tagList.add(ItemLabelBean(item.dramaLabelList?.get(index) ?: "", s, 1))
        }

        item.rankInfo?.forEach {
            // Rank entries follow the labels as type 2, which the click handler sends to the
            // ranking screen.
            tagList.add(ItemLabelBean(it.rankId, it.title, 2))
        }
        holder.setGone(R.id.rv_tag, true)
        tagAdapter.setList(tagList)
        // Type 1 opens DramaLabelListActivity with the tag name as title and its id as labelIds;
        // every other type opens WaQuPhbActivity with the id.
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
        // Only an empty string hides the update time.
        holder.setGone(R.id.tv_last_update, item.lastUpdate == "")
        holder.setText(R.id.tv_last_update, item.lastUpdate)
        holder.setGone(R.id.tv_prompt, !item.discountSwitch)
        val coverLabelNameList = item.coverLabelNameList
        if (coverLabelNameList == null || coverLabelNameList.size <= 0) {
            holder.setGone(R.id.tv_free1_id, true)
            holder.setGone(R.id.tv_hot_id, true)
        } else {
            // Cover labels go to their own horizontal list, which is rebuilt on each bind.
            val rvLabel = holder.getView<RecyclerView>(R.id.rv_label)
            val adapter = DramaHorizontalLabelAdapter()
            rvLabel.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), adapter)
            adapter.setList(coverLabelNameList)
        }

        holder.setGone(R.id.tv_free1_id, true)
        holder.setGone(R.id.tv_hot_id, true)
    }
}
