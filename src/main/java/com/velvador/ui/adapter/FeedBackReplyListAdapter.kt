/*
 * Binds one feedback reply row: a name, the reply text, its time and an avatar, plus a
 * three-column grid of attachments when the reply has files. The grid uses a nested
 * FeedBackListActivity.PicAdapter that is rebuilt on every bind. Tapping an entry opens an XPopup
 * image viewer over the whole file list for images, or PlayVideoActivity for anything else.
 * Because rows are recycled, each bind sets the visibility of the text and the grid explicitly.
 */
package com.velvador.ui.adapter

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.velvador.R
import com.velvador.bean.ProblemFeedbackReplyBean
import com.velvador.ext.init
import com.velvador.ui.other.FeedBackListActivity
import com.velvador.ui.other.PlayVideoActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.GlideUtils

class FeedBackReplyListAdapter : BaseQuickAdapter<ProblemFeedbackReplyBean, BaseViewHolder>(
    R.layout.item_feed_back_details_list_layout
) {
    override fun convert(holder: BaseViewHolder, item: ProblemFeedbackReplyBean) {

        // A memberId of "0" marks a staff reply and is labelled 客服 (customer service); any other
        // id shows the cached user's name. The avatar below is the cached user's on every row.
        holder.setText(
            R.id.tv_name,
            if (item.memberId == "0")
                "客服"
            else
                CacheUtil.getUser().userName
        )
        holder.setText(R.id.tv_content, item.replyContent)
        holder.setText(R.id.tv_time, item.createTime)
        GlideUtils.loadCircleAvatar(
            context,
            holder.getView(R.id.iv_avater),
            CacheUtil.getUser().avatar
        )

        // Text and attachments are exclusive: the reply text is hidden whenever files exist. The
        // !! means fileList must be non-null for every reply.
        holder.setGone(
            R.id.tv_content,
            item.fileList?.isNotEmpty()!!
        )

        if (item.fileList!!.isNotEmpty()) {
            holder.setVisible(R.id.rv_img, true)
            // "0" = image, "1" = video
            val type = if (item.fileList!![0].contains(".jpg") ||
                item.fileList!![0].contains(".jpeg") ||
                item.fileList!![0].contains(".png")
            )
                "0"
            else
                "1"
            // The grid's mode comes from the first file only, by substring match: "a.jpeg?w=1"
            // gives "0" and "clip.mp4" gives "1".
            val adapter = FeedBackListActivity.PicAdapter(type)
            val itemView = holder.getView<RecyclerView>(R.id.rv_img)
            itemView.init(GridLayoutManager(context, 3), adapter)
            // Each tapped entry is classified again on its own, so a mixed list still sends images
            // to the viewer and other files to the player.
            adapter.setOnItemClickListener { _, view, position ->
                val type1 = if (adapter.data[position].contains(".jpg") ||
                    adapter.data[position].contains(".jpeg") ||
                    adapter.data[position].contains(".png")
                )
                    "0"
                else
                    "1"
                when (type1) {
                    "0" -> {
                        // The viewer receives the whole adapter.data list and starts at the tapped
                        // position, with the tapped cell's item_iv as the source view.
                        XPopup.Builder(view.context)
                            .asImageViewer(
                                view.findViewById(R.id.item_iv),
                                position,
                                adapter.data,
                                false, true, -1, -1, 10, true,
                                Color.rgb(32, 36, 46),
                                { _, _ -> },
                                SmartGlideImageLoader(true, R.mipmap.ic_error_image), null
                            )
                            .show()
                    }

                    else -> {
                        context.startActivity(
                            Intent(
                                context,
                                PlayVideoActivity::class.java
                            ).putExtra(
                                "url",
                                adapter.data[position]
                            )
                        )
                    }
                }
            }
            adapter.setList(item.fileList)
        } else {
            holder.setGone(R.id.rv_img, true)
        }
    }
}
