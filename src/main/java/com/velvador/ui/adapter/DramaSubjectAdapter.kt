/*
 * Binds each RadioSubjectBean to a subject row with title, synopsis, collect count, episode count
 * and a rounded cover, in a list that can page with load-more.
 */
package com.velvador.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.RadioSubjectBean
import com.velvador.utils.GlideUtils

class DramaSubjectAdapter :
    BaseQuickAdapter<RadioSubjectBean, BaseViewHolder>(R.layout.item_drama_subject),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RadioSubjectBean) {
        holder.setText(R.id.tv_subject_title, item.subjectName)
        holder.setText(R.id.tv_desc, item.synopsis)
        // A null collectNum hides both the count and its icon.
        holder.setGone(R.id.tv_collect, item.collectNum == null)
        holder.setGone(R.id.iv_tag2, item.collectNum == null)
        holder.setText(R.id.tv_collect, item.collectNum)
        // A null dramaInfoVoList throws here; its size, e.g. 5, shows as "5".
        val dramaInfoVoList = item.dramaInfoVoList!!
        holder.setText(R.id.tv_count1, dramaInfoVoList.size.toString())
        GlideUtils.loadImageRound(context, holder.getView(R.id.iv_cover), item.firstCoverImgUrl, 8)
    }
}
