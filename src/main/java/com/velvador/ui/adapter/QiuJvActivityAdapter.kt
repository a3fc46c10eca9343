package com.velvador.ui.adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.ItemLabelBean
import com.velvador.bean.ProblemFeedBackListBean
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ui.drama.DramaLabelListActivity
import com.velvador.ui.drama.WaQuPhbActivity
import com.velvador.utils.GlideUtils

class QiuJvActivityAdapter : BaseQuickAdapter<ProblemFeedBackListBean, BaseViewHolder>(R.layout.item_qiujv_activity_layout) {
    /**
     * Shows creation time and plan state for each entry. With no linked dramaInfoVo, the row falls
     * back to detailContent and a placeholder image and hides every drama-only view. With one, it
     * fills title, episode text, cover, last update and cover labels from the drama. Tag entries
     * combine label names (type 1) and rank info (type 2). Type 1 taps open
     * DramaLabelListActivity, and other types open WaQuPhbActivity with the entry id. The nested
     * adapters are created fresh on every bind.
     */
    override fun convert(holder: BaseViewHolder, problemFeedBackListBean: ProblemFeedBackListBean) {
        holder.setText(R.id.tv_count1,problemFeedBackListBean.createTime)
        holder.setText(R.id.tv_state,problemFeedBackListBean.planStateStr)
        // planState 0 uses color_e78eac, and any other value uses color_7EAB51.
        if (problemFeedBackListBean.planState ==0)holder.setTextColor(R.id.tv_state,context.resources.getColor(R.color.color_e78eac)) else holder.setTextColor(R.id.tv_state,context.resources.getColor(R.color.color_7EAB51))
        val dramaInfoVo = problemFeedBackListBean.dramaInfoVo
        // Hides every optional view and clears the description, so a recycled row that showed a
        // drama keeps none of it.
        if (dramaInfoVo==null){
            holder.setText(R.id.item_tv_title,problemFeedBackListBean.detailContent)
            holder.setImageResource(R.id.item_iv,R.mipmap.qiujv_item_empty_icon)
            holder.setText(R.id.tv_desc,"")
            holder.setGone(R.id.rv_tag,true)
            holder.setGone(R.id.tv_last_update,true)
            holder.setGone(R.id.tv_free1_id,true)
            holder.setGone(R.id.tv_hot_id,true)
            holder.setGone(R.id.rv_label,true)
        }else{
            // The tag strip ends up gone in this branch too: non-empty data sets GONE below and
            // empty data calls setGone. Its adapter is still filled and wired.
            holder.setGone(R.id.rv_tag,true)
            // State "1" gives "flag·共N集" and anything else gives "flag·更新至N集". For example,
            // stateFlag "连载" with 12 episodes in state "0" gives "连载·更新至12集".
            holder.setText(R.id.tv_desc, if (dramaInfoVo.state == "1") dramaInfoVo.stateFlag+"·共" +dramaInfoVo.dramaSeriesTotal+'集' else dramaInfoVo.stateFlag+"·更新至"+dramaInfoVo.dramaSeriesTotal+"集"  )
            holder.setText(R.id.item_tv_title,dramaInfoVo.name)
            // Passes the same empty icon the null branch shows as an extra argument.
            GlideUtils.loadImageRound(context, holder.getView(R.id.item_iv), dramaInfoVo.coverImgUrl, 6, R.mipmap.qiujv_item_empty_icon)

            val recyclerView = holder.getView<RecyclerView>(R.id.rv_tag)
            val adapter = DramaTagAdapter()
            recyclerView.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), adapter)
            val data = arrayListOf<ItemLabelBean>()
            val dramaLabelNameList = dramaInfoVo.dramaLabelNameList
            // Label names pair with dramaLabelList ids by index. A null id list gives "" ids.
            dramaLabelNameList?.forEachIndexed { index, s ->
                val id = dramaInfoVo.dramaLabelList?.get(index) ?: ""
                data.add(ItemLabelBean(id, s, 1))
            }
            // Rank entries follow the labels as type 2, carrying rankId as their id.
            dramaInfoVo.rankInfo?.forEach {
                data.add(ItemLabelBean(it.rankId, it.title, 2))
            }
            if (data.isNotEmpty()) {
                recyclerView.visibility = View.GONE
            } else {
                holder.setGone(R.id.rv_tag, true)
            }
            adapter.setList(data)
            adapter.setNbOnItemClickListener { adapter, view, position ->
                val bean1 = adapter.data[position] as ItemLabelBean
                // Type 1 opens the label list. Every other type, including rank entries, goes to
                // WaQuPhbActivity with the entry id as "id".
                if (bean1.type == 1) {
                    context.startActivity(
                        Intent(context, DramaLabelListActivity::class.java)
                            .putExtra("title", bean1.name)
                            .putExtra("labelIds", bean1.id)
                    )
                } else {
                    context.startActivity(
                        Intent(
                            context,
                            WaQuPhbActivity::class.java
                        ).putExtra("id", bean1.id)
                    )
                }
            }

            // Hidden only for an exact empty string.
            holder.setGone(R.id.tv_last_update, dramaInfoVo.lastUpdate == "")
            holder.setText(R.id.tv_last_update, dramaInfoVo.lastUpdate)

            //标签
            val coverLabelNameList = dramaInfoVo.coverLabelNameList
            // Made visible again because a previous bind of this holder may have set it gone.
            if (coverLabelNameList?.size?:0>0){
                holder.setVisible(R.id.rv_label,true)
                val rvLable =holder.getView<RecyclerView>(R.id.rv_label)
                val adapter1 = DramaHorizontalLabelAdapter()
                rvLable.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), adapter1)
                adapter1.setList(coverLabelNameList)
            } else {
                holder.setGone(R.id.rv_label,true)
            }

            //封面图标签隐藏
            holder.setGone(R.id.tv_free1_id,true)
            holder.setGone(R.id.tv_hot_id,true)
        }

    }
}
