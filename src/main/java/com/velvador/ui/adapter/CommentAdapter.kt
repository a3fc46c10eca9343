/*
 * Binds top-level comments, each with a nested reply list driven by a fresh CommentReplyAdapter
 * created on every bind. At most two replies are shown inline; if there are more, a count label
 * appears. A tap on a reply is forwarded to callBack, and child clicks on content, like, comment,
 * count and more are registered for the host.
 */
package com.velvador.ui.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.DramaCommentBean
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.utils.CacheUtil
import com.velvador.utils.GlideUtils

class CommentAdapter : BaseQuickAdapter<DramaCommentBean, BaseViewHolder>(R.layout.item_comment_layout),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tv_content,R.id.iv_zan,R.id.iv_com,R.id.tv_count,R.id.iv_more)
    }

    override fun convert(holder: BaseViewHolder, item: DramaCommentBean) {
        holder.setText(R.id.tv_name,item.userName)
        holder.setText(R.id.tv_content,item.content)
        holder.setText(R.id.tv_time,item.createTime)
        holder.setText(R.id.tv_zan_count,item.likeCount.toString())
        // replyList!! throws if the list is null. This shows the list size, while tv_count below
        // uses replyNum.
        holder.setText(R.id.tv_comment_count,item.replyList!!.size.toString()+"")
        val iv =holder.getView<ImageView>(R.id.item_iv)
        GlideUtils.loadCircleAvatar(context,iv,item.avatar)
        holder.setGone(R.id.v_reply,item.replyList!!.isEmpty())
        val commentAdapter =CommentReplyAdapter()
        val rvReply =holder.getView<RecyclerView>(R.id.rv_reply)
        rvReply.init(LinearLayoutManager(context),commentAdapter)
        // Reads from the nested adapter's own data, so the index matches the visible reply and not
        // the outer comment list.
        commentAdapter.setNbOnItemClickListener { adapter, view, i ->
            callBack(commentAdapter.data[i])
        }
        // Example: with 5 replies, the first two are shown and tv_count reads replyNum + "条评论".
        // With 2 or fewer, all are shown and the label is hidden.
        if (item.replyList!!.size>2){
            holder.setGone(R.id.tv_count,false)
            holder.setText(R.id.tv_count,""+item.replyNum+"条评论")//展示全部
            commentAdapter.setList(item.replyList!!.subList(0,2))
        }else{
            holder.setGone(R.id.tv_count,true)//展示全部
            commentAdapter.setList(item.replyList!!)
        }
        holder.setImageResource(R.id.iv_zan,if (item.isLink==1) R.mipmap.popup_comment_zaned_icon else R.mipmap.popup_comment_zan_icon)
        // The more button shows only when the comment's memberId equals the current user's
        // memberId converted to a string.
        holder.setGone(R.id.iv_more,item.memberId!= CacheUtil.getUser().memberId.toString())
    }

    /**
     * Must be assigned before any reply is tapped; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callBack:(DramaCommentBean)->Unit

}
