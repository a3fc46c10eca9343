/*
 * Binds one drama into a vertical list row: title, play count, update state, synopsis, rounded
 * cover, a horizontal tag strip, last-update text, discount prompt and cover labels. Every convert
 * call creates new DramaTagAdapter and DramaHorizontalLabelAdapter instances for the nested lists,
 * so a recycled row never keeps the previous item's tags. The tag strip holds type 1 entries built
 * from label names paired by index with label ids, then one type 3 entry holding the row's 1-based
 * position. Only type 1 entries react to clicks.
 */
package com.velvador.ui.adapter

import android.content.Intent
import android.util.Log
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
import com.velvador.utils.GlideUtils

class PhbFragmentDramaVerticalAdapter(val name: String = "") :
    BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(
        R.layout.item_phb_fragment_drama_vertical
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        Log.e("PhbFragmentDramaVerticalAdapter", item.discountSwitch.toString())
        holder.setText(R.id.item_tv_title, item.name)
        holder.setText(R.id.tv_count, item.playNum)
        // State "0" shows the ongoing form. Any other state shows flag and total, e.g. stateFlag
        // "完结" with 40 episodes gives "完结·共 40 集".
        holder.setText(
            R.id.tv_count1,
            if (item.state == "0") "更新中·${item.stateFlag}" else "${item.stateFlag}·共 ${item.dramaSeriesTotal} 集"
        )
        holder.setText(R.id.tv_desc, item.synopsis)

        GlideUtils.loadImageRound(context, holder.getView(R.id.item_iv), item.coverImgUrl, 6)

        val recyclerView = holder.getView<RecyclerView>(R.id.rv_tag)
        val adapter = DramaTagAdapter()
        recyclerView.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), adapter)
        val data = arrayListOf<ItemLabelBean>()
        val dramaLabelNameList = item.dramaLabelNameList
        // Each name takes the id at the same index in dramaLabelList. A null id list gives "" ids,
        // and the tap still opens the label screen.
        dramaLabelNameList?.forEachIndexed { index, s ->
            val id = item.dramaLabelList?.get(index) ?: ""
            data.add(ItemLabelBean(id, s, 1))
        }
        // Rank badge from the holder's position, so the first row gets "1" and later rows count up
        // by one.
        val bean = ItemLabelBean("", (holder.absoluteAdapterPosition + 1).toString(), 3)
        data.add(bean)
        if (data.isNotEmpty()) {
            recyclerView.visibility = View.VISIBLE
        } else {
            holder.setGone(R.id.rv_tag, true)
        }
        adapter.setList(data)
        adapter.setNbOnItemClickListener { adapter, view, position ->
            val bean1 = adapter.data[position] as ItemLabelBean
            // Only label entries (type 1) navigate. The position badge (type 3) ignores taps.
            if (bean1.type != 1) {
                return@setNbOnItemClickListener
            }
            context.startActivity(
                Intent(context, DramaLabelListActivity::class.java)
                    .putExtra("title", bean1.name)
                    .putExtra("labelIds", bean1.id)
            )
        }

        // Hidden only for an exact empty string. A null lastUpdate leaves the view shown.
        holder.setGone(R.id.tv_last_update, item.lastUpdate == "")
        holder.setText(R.id.tv_last_update, item.lastUpdate)
        // Both branches set visibility, so a recycled row that showed a discount gets hidden again
        // when discountSwitch is false.
        if (item.discountSwitch) {
            holder.setText(R.id.tv_prompt, item.discountTag)
            holder.setGone(R.id.tv_prompt, false)
        } else {
            holder.setGone(R.id.tv_prompt, true)
        }

        //标签
        val coverLabelNameList = item.coverLabelNameList
        // A null or empty cover label list hides the strip. Otherwise the strip is made visible
        // again, since a recycled row may have hidden it.
        if (coverLabelNameList?.size?:0>0){
            val rvLable =holder.getView<RecyclerView>(R.id.rv_label)
            rvLable.visibility = View.VISIBLE
            val adapter1 = DramaHorizontalLabelAdapter()
            rvLable.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), adapter1)
            adapter1.setList(coverLabelNameList)
        }else   holder.setGone(R.id.rv_label, true)

        //封面图标签隐藏
        holder.setGone(R.id.tv_free1_id,true)
        holder.setGone(R.id.tv_hot_id,true)
    }
}
