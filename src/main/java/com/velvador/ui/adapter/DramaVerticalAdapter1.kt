/*
 * Binds each RadioDramaBean to a vertical list row showing title, play count, serial status with
 * episode total, synopsis, rounded cover, last-update text and a discount prompt. Each bind builds
 * a fresh horizontal tag list that merges label entries (type 1) and ranking entries (type 2), and
 * a tap on a tag opens a label list or ranking screen depending on its type. Cover labels go to a
 * second horizontal list, and the two single badge views always end up hidden.
 */
package com.velvador.ui.adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.ItemLabelBean
import com.velvador.bean.RadioDramaBean
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ui.drama.DramaLabelListActivity
import com.velvador.ui.drama.WaQuPhbActivity
import com.velvador.utils.GlideUtils

class DramaVerticalAdapter1 :BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_drama_vertical1),
    LoadMoreModule {
    /**
     * Rows are recycled, so every view that one item may hide is explicitly shown or hidden again
     * on each bind.
     */
    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.item_tv_title, item.name)
        holder.setText(R.id.tv_count, item.playNum)

        if (item.discountSwitch){
            holder.setText(R.id.tv_prompt,item.discountTag)
        }else{
            holder.setGone(R.id.tv_prompt,true)
        }


        if (item.state == "0") { //  0 连载中
            holder.setText(R.id.tv_count1, item.stateFlag + "·更新至" + item.dramaSeriesTotal + " 集")
        } else {
            holder.setText(R.id.tv_count1, item.stateFlag + "·共 " + item.dramaSeriesTotal + " 集")
        }

        holder.setText(R.id.tv_desc, item.synopsis ?: "")
        GlideUtils.loadImageRound(context, holder.getView(R.id.item_iv), item.coverImgUrl, 6)

        val rvTag = holder.getView<RecyclerView>(R.id.rv_tag)
        val noTitleListAdapter = DramaTagAdapter()
        // A new DramaTagAdapter is created on every bind, so the click listener below always reads
        // the current item's tags.
        rvTag.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), noTitleListAdapter)


        val list: MutableList<ItemLabelBean> = mutableListOf()
        item.dramaLabelNameList?.let {
            // Names and ids are paired by index: name i takes id i from dramaLabelList, or an
            // empty id when that list is null.
            for ((i, v) in it.withIndex()) {
                list.add(ItemLabelBean(item.dramaLabelList?.get(i) ?: "", v, 1))
            }
        }
        item.rankInfo?.forEach {
            list.add(ItemLabelBean(it.rankId, it.title, 2))
        }
        if (list.isNotEmpty()) {
            rvTag.visibility = View.VISIBLE
        } else {
            holder.setGone(R.id.rv_tag, true)
        }
        noTitleListAdapter.setList(list)
        noTitleListAdapter.setNbOnItemClickListener { _, _, position ->
            val t = noTitleListAdapter.data[position]
            // Type 1 passes the tag name and id as title and labelIds; any other type passes only
            // the id.
            if (t.type == 1) {
                context.startActivity(Intent(context, DramaLabelListActivity::class.java).putExtra("title", t.name).putExtra("labelIds", t.id))
            } else {
                context.startActivity(Intent(context, WaQuPhbActivity::class.java).putExtra("id", t.id))
            }
        }
        holder.setGone(R.id.tv_last_update, item.lastUpdate == "")
        holder.setText(R.id.tv_last_update, item.lastUpdate)

        // This second pass sets tv_prompt's final state: hidden when the switch is off or the tag
        // is null or empty, shown otherwise.
        if (item.discountSwitch){
            holder.setGone(R.id.tv_prompt,item.discountTag=="" || item.discountTag==null)
            holder.setText(R.id.tv_prompt,item.discountTag)
        }else{
            holder.setGone(R.id.tv_prompt,true)
        }
        if (item.coverLabelNameList != null && item.coverLabelNameList!!.size > 0) {
            val rvLabel = holder.getView<RecyclerView>(R.id.rv_label)
            rvLabel.visibility = View.VISIBLE
            val dramaHorizontalLabelAdapter = DramaHorizontalLabelAdapter()
            rvLabel.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), dramaHorizontalLabelAdapter)
            dramaHorizontalLabelAdapter.setList(item.coverLabelNameList)
        } else {
            holder.setGone(R.id.rv_label, true)
            holder.setGone(R.id.tv_free1_id,true)
            holder.setGone(R.id.tv_hot_id,true)
        }
        // These run after both branches, so in this layout the two badge views stay hidden
        // whatever cover labels exist.
        holder.setGone(R.id.tv_free1_id,true)
        holder.setGone(R.id.tv_hot_id,true)
    }
}
