/*
 * Binds each DramaClassSub to a row of TextViews built in code, one per entry in rows. A click on
 * a tag reports that entry's classId through positiveCallBack.
 */
package com.velvador.ui.adapter

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.DramaClassSub
import com.velvador.utils.ScreenUtil

class DramaTagSubAdapter : BaseQuickAdapter<DramaClassSub, BaseViewHolder>(R.layout.item_drama_tag_sub_layout) {

    /**
     * Must be assigned before any tag is clicked; otherwise the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var positiveCallBack:(id:String)->Unit
    override fun convert(holder: BaseViewHolder, item: DramaClassSub) {
        val vTag = holder.getView<LinearLayout>(R.id.v_tag)
        // Clearing first keeps a recycled row from piling its old tags on top of the new ones.
        vTag.removeAllViews()
        //动态添加tv
        item.rows.forEach {
            val tv = TextView(context)
            tv.text = it.className
            tv.gravity = Gravity.CENTER
            tv.setBackgroundResource(R.drawable.shape_class_tag_bg1)
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_text_black))
            tv.textSize = 14f
            val width =
                (ScreenUtil.getScreenWidth(context) - 170) * it.ratio
            val height = ScreenUtil.dip2px(context, 35f)
            val params = LinearLayout.LayoutParams(width.toInt(), height).apply {
                setMargins(10, 10, 10, 10) // 设置margin值
            }
            tv.layoutParams = params
            vTag.addView(tv)
            tv.setOnClickListener { _ -> positiveCallBack(it.classId) }
        }
    }
}
