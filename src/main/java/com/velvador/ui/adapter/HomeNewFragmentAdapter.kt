/*
 * Binds one home-page section: a logo, a "more" button and a nested list of dramas whose layout
 * depends on the section's type. Type 0 becomes a three-column spaced grid of
 * DramaHorizontalAdapter. Any other type becomes a vertical DramaVerticalAdapter1 list with the
 * view_height spacer shown. Tapping a drama in either layout opens DramaDetailActivity with its
 * dramaId, and taps on tv_more go to the host through the child-click listener.
 */
package com.velvador.ui.adapter

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.velvador.R
import com.velvador.bean.NewHomeListDataBean
import com.velvador.bean.RadioDramaBean
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ui.drama.DramaDetailActivity
import com.velvador.utils.GlideUtils

class HomeNewFragmentAdapter :
    BaseQuickAdapter<NewHomeListDataBean, BaseViewHolder>(R.layout.item_new_home_fragment_layout) {

    init {
        // Registers tv_more so that taps on it are delivered to the adapter's child click
        // listener.
        addChildClickViewIds(R.id.tv_more)
    }

    override fun convert(holder: BaseViewHolder, item: NewHomeListDataBean) {
        GlideUtils.loadImageRound(context, holder.getView(R.id.iv_logo), item.icon, 1)
        // A section titled 猜你喜欢 gets its own pair of icons around the button; every other title
        // gets the generic pair.
        val moreDrawableLeft =
            context.resources.getDrawable(
                if (item.title == "猜你喜欢") {
                    R.mipmap.huanyipi_text_icon
                } else {
                    R.mipmap.item_home_more_icon
                }
            )
        val moreDrawableRight =
            context.resources.getDrawable(
                if (item.title == "猜你喜欢") {
                    R.mipmap.huanyipi_xunhuan_icon
                } else {
                    R.mipmap.item_new_home_right_icon
                }
            )
        holder.getView<TextView>(R.id.tv_more)
            .setCompoundDrawablesWithIntrinsicBounds(moreDrawableLeft, null, moreDrawableRight, null)
        val itemView = holder.getView<RecyclerView>(R.id.rv_list)
        // Both inner adapters are built on each bind, but only the one that matches item.type is
        // attached.
        val adapter1 = DramaHorizontalAdapter()
        val adapter2 = DramaVerticalAdapter1()
        if (item.type == 0) {
            holder.setGone(R.id.view_height, true)
            itemView.init(GridLayoutManager(context, 3), adapter1)
            // Holders are recycled, so the spacing decoration is added only when none exists.
            // Adding it on every bind would stack the 8dp gaps.
            if (itemView.itemDecorationCount == 0)
                itemView.addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        DensityUtil.dip2px(context, 8F),
                        false
                    )
                )
            adapter1.setList(item.data)
            adapter1.setNbOnItemClickListener { adapter, view, position ->
                context.startActivity(
                    Intent(
                        context,
                        DramaDetailActivity::class.java
                    ).putExtra("dramaId", (adapter.data[position] as RadioDramaBean).dramaId)
                )
            }
        } else {
            // setVisible restores the spacer that a type-0 bind may have set to gone on this
            // recycled holder.
            holder.setVisible(R.id.view_height, true)
            itemView.init(LinearLayoutManager(context), adapter2)
            adapter2.setList(item.data)
            adapter2.setNbOnItemClickListener { adapter, view, position ->
                context.startActivity(
                    Intent(
                        context,
                        DramaDetailActivity::class.java
                    ).putExtra("dramaId", (adapter.data[position] as RadioDramaBean).dramaId)
                )
            }
        }
    }
}
