/*
 * Lists downloaded audio entries, with the album as the heading, the track title below it and the
 * cover rounded to 8. A downStatus of 1 shows the in-progress indicator and hides delete; any
 * other value shows the delete icon. The delete icon is registered for child clicks.
 */
package com.velvador.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.DownMusicBean
import com.velvador.utils.GlideUtils

class DownManagerListAdapter : BaseQuickAdapter<DownMusicBean, BaseViewHolder>(R.layout.item_down_manager_list_layout) {

    init {
        addChildClickViewIds(R.id.item_down_manager_delete_icon)
    }

    override fun convert(holder: BaseViewHolder, item: DownMusicBean) {
        holder.setText(R.id.item_down_manager_list_title,item.album)
        holder.setText(R.id.item_down_manager_list_content,item.title)
        GlideUtils.loadImageRound(context, holder.getView<ImageView>(R.id.item_down_manager_list_icon), item.coverBig, 8)
        // status 1: still downloading
        if (item.downStatus == 1) {
            // Each branch sets both views, so a recycled row never keeps the other state's icon.
            holder.setGone(R.id.item_down_manager_delete_icon, true)
            holder.setVisible(R.id.item_down_ing, true)
        } else {
            holder.setVisible(R.id.item_down_manager_delete_icon, true)
            holder.setGone(R.id.item_down_ing, true)
        }
    }
}
