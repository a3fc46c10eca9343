/*
 * Each subject row shows the subject name, the first drama's cover in two image views, and a
 * nested list of all its dramas. Tapping a nested item opens DramaDetailActivity with that drama's
 * id under the "dramaId" extra.
 */
package com.velvador.ui.adapter

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.RadioSubjectListBean
import com.velvador.ext.init
import com.velvador.ui.drama.DramaDetailActivity
import com.velvador.utils.GlideUtils

class DramaBdSubjectListAdapter : BaseQuickAdapter<RadioSubjectListBean, BaseViewHolder>(R.layout.item_drama_bd_subject) {

    override fun convert(holder: BaseViewHolder, item: RadioSubjectListBean) {
        holder.setText(R.id.tv_title, item.subjectName)
        // A subject with no rows skips the covers and the nested list entirely.
        if (item.rows.size > 0) {
            GlideUtils.loadImageRound(context, holder.getView(R.id.item_iv), item.rows[0].coverImgUrl, 12)
            GlideUtils.loadImageRound(context, holder.getView(R.id.item_iv1), item.rows[0].coverImgUrl, 12)
            val rvItem = holder.getView<RecyclerView>(R.id.rv_item)
            // A new child adapter is made on each bind, and its click listener reads that
            // adapter's data by position.
            val childAdapter = DramaBdSubjectChildAdapter()
            rvItem.init(LinearLayoutManager(context), childAdapter)
            childAdapter.setOnItemClickListener { adapter, view, position ->
                context.startActivity(Intent(context, DramaDetailActivity::class.java).putExtra("dramaId", childAdapter.data[position].dramaId))
            }
            childAdapter.setList(item.rows)
            childAdapter.notifyDataSetChanged()
        }
    }
}
