/*
 * Binds subscribed drama cards; the title, play count, episode text, update notes, synopsis and
 * rounded cover come straight from the bean's dramaInfo. Two nested horizontal lists are rebuilt
 * on each bind: one holds clickable tags that open label or ranking screens, the other holds cover
 * labels. Taps on the card body and the close button go through child-click ids and are not
 * handled here.
 */
package com.velvador.ui.adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.ItemLabelBean
import com.velvador.bean.SubscribeListBean
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ui.drama.DramaLabelListActivity
import com.velvador.ui.drama.WaQuPhbActivity
import com.velvador.utils.GlideUtils

class SubscribeDramaVerticalAdapter :
    BaseQuickAdapter<SubscribeListBean, BaseViewHolder>(R.layout.item_drama_vertical_style1) {

    init {
        // Registering these ids makes BaseQuickAdapter report taps on them to whatever child-click
        // listener is set on the adapter.
        addChildClickViewIds(R.id.item_v, R.id.item_close)
    }


    override fun convert(holder: BaseViewHolder, subscribeListBean: SubscribeListBean) {
        val dramaInfo = subscribeListBean.dramaInfo
        // setVisible keeps the red marker's space when it is hidden. The marker shows only when
        // isPrompt is exactly 1.
        holder.setVisible(R.id.tv_subscribe_red, subscribeListBean.isPrompt == 1)
        holder.setText(R.id.item_tv_title, dramaInfo.name)
        holder.setText(R.id.tv_count, dramaInfo.playNum)
        if (dramaInfo.discountSwitch) {
            holder.setGone(R.id.tv_prompt, false)
            holder.setText(R.id.tv_prompt, dramaInfo.discountTag)
        } else {
            holder.setGone(R.id.tv_prompt, true)
        }

        // State "0" gets the 更新至 wording and any other state gets the 共 wording; both use
        // dramaSeriesTotal as the count.
        if (dramaInfo.state == "0") {
            holder.setText(
                R.id.tv_count1, "${dramaInfo.stateFlag}·更新至${dramaInfo.dramaSeriesTotal} 集"
            )
        } else {
            holder.setText(
                R.id.tv_count1,
                "${dramaInfo.stateFlag}·共 ${dramaInfo.dramaSeriesTotal} 集"
            )
        }
        // Null and empty update text both hide the view.
        holder.setGone(
            R.id.tv_update_txt,
            subscribeListBean.updateText == null || subscribeListBean.updateText == ""
        )
        holder.setText(R.id.tv_update_txt, subscribeListBean.updateText)

        holder.setText(R.id.tv_desc, dramaInfo.synopsis)
        GlideUtils.loadImageRound(context, holder.getView(R.id.item_iv), dramaInfo.coverImgUrl, 6)

        val tagList = holder.getView<RecyclerView>(R.id.rv_tag)
        val tagAdapter = DramaTagAdapter()
        tagList.init(
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), tagAdapter
        )
        // Tags merge two sources. Label names are paired by index with dramaLabelList ids, using
        // an empty id when that list is null, and become type 1; rank entries follow as type 2.
        // Two names and one rank give three tags typed 1, 1, 2.
        val list = mutableListOf<ItemLabelBean>()
        dramaInfo.dramaLabelNameList?.forEachIndexed { index: Int, s: String ->
            list.add(ItemLabelBean(dramaInfo.dramaLabelList?.get(index) ?: "", s, 1))
        }
        dramaInfo.rankInfo?.forEach {
            list.add(ItemLabelBean(it.rankId, it.title, 2))
        }
        if (!list.isNullOrEmpty()) {
            tagList.visibility = View.VISIBLE
        } else {
            holder.setGone(R.id.rv_tag, true)
        }
        tagAdapter.setList(list)
        // Type 1 opens DramaLabelListActivity with the name as title and the id as labelIds; every
        // other type opens WaQuPhbActivity with the id.
        tagAdapter.setNbOnItemClickListener { adapter, view, position ->
            val itemBean = tagAdapter.data[position]
            if (itemBean.type == 1) {
                context.startActivity(
                    Intent(context, DramaLabelListActivity::class.java).putExtra(
                        "title", itemBean.name
                    ).putExtra("labelIds", itemBean.id)
                )
            } else {
                context.startActivity(
                    Intent(context, WaQuPhbActivity::class.java).putExtra(
                        "id", itemBean.id
                    )
                )
            }
        }
        holder.setGone(R.id.tv_last_update, dramaInfo.lastUpdate == "")
        holder.setText(R.id.tv_last_update, dramaInfo.lastUpdate)

        if (dramaInfo.discountSwitch) {
            holder.setText(R.id.tv_prompt, dramaInfo.discountTag)
        } else {
            holder.setGone(R.id.tv_prompt, true)
        }

        // With no cover labels, the label list and the tv_free1_id and tv_hot_id views are hidden
        // together.
        val coverLabelNameList = dramaInfo.coverLabelNameList
        if (coverLabelNameList != null && coverLabelNameList.isNotEmpty()) {
            val labelList = holder.getView<RecyclerView>(R.id.rv_label)
            labelList.visibility = View.VISIBLE
            val labelAdapter = DramaHorizontalLabelAdapter()
            labelList.init(
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), labelAdapter
            )
            labelAdapter.setList(coverLabelNameList)
        } else {
            holder.setGone(R.id.rv_label, true)
            holder.setGone(R.id.tv_free1_id, true)
            holder.setGone(R.id.tv_hot_id, true)
        }

    }


}
