/*
 * Lays out one class tag per DramaClass and sizes each tag as a fraction of the screen width.
 * convert sets the text and passes the row root to setViewWidth, which rewrites the tag's
 * constraints.
 */
package com.velvador.ui.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.DramaClass
import com.velvador.utils.ScreenUtil
import me.hgj.jetpackmvvm.util.LogUtils

class DramaTagChildAdapter : BaseQuickAdapter<DramaClass, BaseViewHolder>(R.layout.item_drama_tag_child_layout) {

    override fun convert(holder: BaseViewHolder, item: DramaClass) {
        val tvTag = holder.getView<TextView>(R.id.tv_tag)
        holder.setText(R.id.tv_tag, item.className)
        val constraintLayout = holder.getView<ConstraintLayout>(R.id.item_root)
        setViewWidth(tvTag, item,constraintLayout)
    }

    /**
     * 设置标签宽度
     */
    private fun setViewWidth(tv: TextView, item: DramaClass,constraintLayout: ConstraintLayout) {
        val screenWidth = ScreenUtil.getScreenWidth(context)
        // ratio is a fraction of the full screen width in pixels, e.g. 1080 px × 0.25 gives a 270
        // px tag.
        val tvWidth = (screenWidth * item.ratio).toInt()
        val dp40 = ScreenUtil.dip2px(context, 40f)
        LogUtils.debugInfo("tvWidth--$tvWidth")
        val constraintSet=ConstraintSet()
        // Cloning the current constraints first keeps the rest of the layout. applyTo then
        // replaces only tv_tag's width and its fixed 40 dp height.
        constraintSet.clone(constraintLayout)
        constraintSet.constrainWidth(R.id.tv_tag,tvWidth)
        constraintSet.constrainHeight(R.id.tv_tag,dp40)
        constraintSet.applyTo(constraintLayout)
        tv.text = item.className
    }
}
