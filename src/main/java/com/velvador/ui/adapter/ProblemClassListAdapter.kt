/*
 * Binds feedback entries into cards. The name and avatar come from the cached current user rather
 * than the item, and each card also shows the content, reply count, time, an attached-media grid
 * and a reply list. The grid uses FeedBackListActivity.PicAdapter with a resolved file type: type
 * "0" opens an image viewer over imgList, and any other type starts PlayVideoActivity with the
 * tapped URL. Tapping a reply calls positiveCallBack with the card's position, so the owner must
 * assign it before replies can be tapped.
 */
package com.velvador.ui.adapter

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.velvador.R
import com.velvador.bean.ProblemFeedbackBean
import com.velvador.ext.init
import com.velvador.ui.other.FeedBackListActivity
import com.velvador.ui.other.PlayVideoActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.GlideUtils

class ProblemClassListAdapter : BaseQuickAdapter<ProblemFeedbackBean, BaseViewHolder>(
    R.layout.item_feedback_list_layout
), LoadMoreModule {
    init {
        // Taps on tv_comment_num go to the adapter's child-click listener set by the owner.
        addChildClickViewIds(R.id.tv_comment_num)
    }

    /**
     * Lateinit with no default. A reply tap before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var positiveCallBack: ((Int) -> Unit)
    override fun convert(holder: BaseViewHolder, item: ProblemFeedbackBean) {
        // Same user name and avatar on every card, taken from CacheUtil.getUser() on each bind.
        holder.setText(R.id.tv_name, CacheUtil.getUser().userName)
        holder.setText(R.id.tv_content, item.detailContent)
        // Concatenated to a String so setText does not take the count as a string resource id. For
        // example, 3 replies shows "3".
        holder.setText(R.id.tv_comment_num, "" + item.replyVoList.size)
        holder.setText(R.id.tv_time, item.createTime)
        GlideUtils.loadCircleAvatar(
            context,
            holder.getView(R.id.iv_avater),
            CacheUtil.getUser().avatar
        )
        // Both nested lists collapse when their data is empty.
        holder.setGone(R.id.rv_reply, item.replyVoList.isEmpty())


        holder.setGone(R.id.rv_img, item.imgList.isEmpty())
        // Null or empty fileType resolves to "0", so missing types are treated as images.
        val fileType = if (item.fileType.isNullOrEmpty()) {
            "0"
        } else {
            item.fileType ?: ""
        }
        val picAdapter = FeedBackListActivity.PicAdapter(fileType)
        val rvImg = holder.getView<RecyclerView>(R.id.rv_img)
        rvImg.init(GridLayoutManager(context, 3), picAdapter)
        // the holder is recycled, so the spacing is added only once
        if (rvImg.itemDecorationCount == 0) {
            rvImg.addItemDecoration(
                GridSpacingItemDecoration(3, DensityUtil.dip2px(context, 8f), false)
            )
        }
        // The click uses the same resolved type as PicAdapter, so a null fileType opens images.
        picAdapter.setOnItemClickListener { adapter, view, position ->
            if (fileType == "0") {
                // Opens at the tapped index over the full imgList, using the tapped cell's item_iv
                // as the source view.
                XPopup.Builder(view.context).asImageViewer<Any>(
                    view.findViewById(R.id.item_iv),
                    position,
                    item.imgList,
                    false,
                    true,
                    -1,
                    -1,
                    10,
                    true,
                    Color.rgb(32, 36, 46),
                    { popupView, position -> },
                    SmartGlideImageLoader(true, R.mipmap.ic_error_image),
                    null
                ).show()
            } else {
                // Any non-"0" type treats the tapped entry as a video URL string and passes it as
                // "url".
                context.startActivity(
                    Intent(context, PlayVideoActivity::class.java).putExtra(
                        "url",
                        picAdapter.data[position]   as String
                    )
                )
            }
        }
        picAdapter.setList(item.imgList)
        val replyAdapter = FeedBackListActivity.ReplyAdapter()
        holder.getView<RecyclerView>(R.id.rv_reply)
            .init(LinearLayoutManager(context), replyAdapter)
        // The position is read when the tap happens, so it reflects the card's current place. It
        // is -1 if the card has since been removed.
        replyAdapter.setOnItemClickListener { adapter, view, position ->
            positiveCallBack.invoke(holder.adapterPosition)
        }

        replyAdapter.setList(item.replyVoList)
    }
}
