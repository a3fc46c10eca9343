/*
 * Renders each Music in the play list with its title, a lock or unlock icon taken from
 * isAllowPlay, and a highlighted text colour and background when its mid equals
 * PlayManager.getPlayingId(). The playing id is read on each bind, so after the track changes the
 * highlight only moves once rows are rebound.
 */
package com.velvador.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.Music
import com.velvador.musicplayer.PlayManager

class PlayListAdapter : BaseQuickAdapter<Music, BaseViewHolder>(
    R.layout.item_play_list_layout
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Music) {
        holder.setText(R.id.item_tv, item.title)
        // The same id comparison drives the background below. Both values are set on every bind,
        // so recycled rows drop a stale highlight.
        holder.setTextColor(
            R.id.item_tv,
            if (item.mid == PlayManager.getPlayingId()) ContextCompat.getColor(context, R.color.color_text_black) else ContextCompat.getColor(
                context,
                R.color.color_text_black1
            )
        )
        val ivLock = holder.getView<ImageView>(R.id.iv_lock_id)
        if (item.isAllowPlay){
            ivLock.setImageResource(R.mipmap.ic_unlock1)
        }else{
            ivLock.setImageResource(R.mipmap.ic_lock)
        }

        holder.setBackgroundResource(
            R.id.item_root,
            if (item.mid == PlayManager.getPlayingId()) R.drawable.shape_pop_list_choose_bg else R.drawable.shape_vip_tag_bg
        )
    }
}
