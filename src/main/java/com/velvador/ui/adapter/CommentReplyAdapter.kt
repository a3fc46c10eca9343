/*
 * Renders each reply as one spannable line in tv_name, built with SpanUtils. replyLevel "2" gives
 * "name回复target：content". Any other value gives "name：content". Names are drawn green without
 * underline through ClickableSpan; their onClick bodies are empty.
 */
package com.velvador.ui.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.DramaCommentBean

class CommentReplyAdapter : BaseQuickAdapter<DramaCommentBean, BaseViewHolder>(R.layout.item_reply1) {
    override fun convert(holder: BaseViewHolder, item: DramaCommentBean) {
        val tv =holder.getView<TextView>(R.id.tv_name)
        if (item.replyLevel=="2"){//二级评论
            // In SpanUtils, setClickSpan styles the segment appended just before it. Example:
            // userName "A", replyMemberUsername "B" and content "hi" give "A回复B：hi", with "A" and
            // "B：" green.
            tv.text= SpanUtils().append(item.userName)
                .setClickSpan(object :ClickableSpan(){
                    // Overrides the default link look: green text and no underline instead of the
                    // theme's link color.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color=ContextCompat.getColor(context, R.color.color_7EAB51)
                        ds.isUnderlineText=false
                    }

                    override fun onClick(widget: View) {
                        
                    }
                })
                .append("回复")
                .append(item.replyMemberUsername+"：")
                .setClickSpan(object :ClickableSpan(){
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color=ContextCompat.getColor(context, R.color.color_7EAB51)
                        ds.isUnderlineText=false
                    }

                    override fun onClick(widget: View) {

                    }
                })
                .append(item.content)
                .create()
        }else{//一级评论
            // Here the colon is part of the green segment, because it is appended together with
            // the name.
            tv.text= SpanUtils()
                .append(item.userName+"：")
                .setClickSpan(object :ClickableSpan(){
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color=ContextCompat.getColor(context, R.color.color_7EAB51)
                        ds.isUnderlineText=false
                    }

                    override fun onClick(widget: View) {

                    }
                })
                .append(item.content)
                .create()
        }

    }
}
