/*
 * Binds a sign-in strip in which every row except the last is a day cell and the last row is a
 * lottery cell. Day cells take their reward text and icon from CacheUtil.getMemberIdentity(), and
 * their colors, background and iv_select check from isSign. The lottery cell rewrites the
 * constraints of ll_day at bind time. Each of its two isSign branches clones the current
 * constraints, reconnects ll_day and applies the result before it changes visibility and text.
 */
package com.velvador.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.utils.DensityUtil
import com.velvador.R
import com.velvador.bean.SignListBean
import com.velvador.utils.CacheUtil

class SignListAdapter1 : BaseQuickAdapter<SignListBean, BaseViewHolder>(R.layout.item_sign_list_layout1) {

    override fun convert(helper: BaseViewHolder, item: SignListBean) {
        // Position decides the kind of cell: with 8 items, positions 0 to 6 are day cells and
        // position 7 is the lottery cell.
        if (helper.absoluteAdapterPosition < data.size - 1) {
            helper.setVisible(R.id.iv_state, true)
            helper.setVisible(R.id.tv_state, true)
            helper.setTextColor(
                R.id.tv_day,
                ContextCompat.getColor(context, R.color.color_080808))
            // Only the exact string "1" selects the 加1集 text and sign_popup_novip_item_icon; any
            // other identity shows integralNum followed by 蛙币 with sign_popup_item_vip_icon.
            if (CacheUtil.getMemberIdentity() == "1") {
                helper.setText(R.id.tv_state, "VIP加1集")
                helper.setImageResource(R.id.iv_state, R.mipmap.sign_popup_novip_item_icon)
            } else {
                helper.setText(R.id.tv_state, item.integralNum + "蛙币")
                helper.setImageResource(R.id.iv_state, R.mipmap.sign_popup_item_vip_icon)
            }
            // Unsigned day cells use color_737373 for the state text, and signed ones use
            // color_080808.
            helper.setTextColor(
                R.id.tv_state,
                ContextCompat.getColor(context, if (!item.isSign) R.color.color_737373 else R.color.color_080808)
            )
            helper.setText(R.id.tv_day, "第" + item.dayNum + "天")
            helper.setBackgroundResource(
                R.id.item_root,
                if (item.isSign) R.drawable.shape_buy_bamboo_item2 else R.drawable.shape_white_6dp_bg
            )
            // iv_select is visible only on signed day cells, and the lottery cell always hides it.
            helper.setVisible(R.id.iv_select, item.isSign)
        } else {
            helper.setVisible(R.id.iv_select, false)
            helper.setBackgroundResource(
                R.id.item_root,
                if (item.isSign) R.drawable.shape_edc674_6dp_bg else R.drawable.shape_f2f2f2_6dp_bg
            )
            // Signed: ll_day is pinned to all four parent edges, which centers it in item_root
            // with a 1 dp start margin. The state views are then hidden, so only the 立即参与抽奖 text
            // remains.
            if (item.isSign) {
                val constraintLayout = helper.getView<ConstraintLayout>(R.id.item_root)
                val constraintSet = ConstraintSet()
                // clone copies the layout's current constraints, so applyTo changes only the sides
                // connected below.
                constraintSet.clone(constraintLayout)
                constraintSet.connect(
                    R.id.ll_day,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    DensityUtil.dip2px(context, 1f)
                ) // 设置 start
                constraintSet.connect(
                    R.id.ll_day,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )
                constraintSet.connect(
                    R.id.ll_day,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                constraintSet.connect(
                    R.id.ll_day,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
                constraintSet.applyTo(constraintLayout)
                helper.setVisible(R.id.iv_state, false)
                // tv_state is set to gone rather than invisible, so it takes no space, while
                // iv_state stays invisible.
                helper.setGone(R.id.tv_state,true)
                helper.setText(R.id.tv_day,"立即参与抽奖")
                helper.setTextColor(
                    R.id.tv_day,
                    ContextCompat.getColor(context, R.color.color_080808)
                )
            } else {
                // Unsigned: ll_day gets a 16 dp start margin and is pinned to top and bottom. END
                // is not reconnected, so any END connection already in the cloned layout is kept.
                val constraintLayout = helper.getView<ConstraintLayout>(R.id.item_root)
                val constraintSet2 = ConstraintSet()
                constraintSet2.clone(constraintLayout)
                constraintSet2.connect(
                    R.id.ll_day,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    DensityUtil.dip2px(context, 16f)
                ) // 设置 start
                constraintSet2.connect(
                    R.id.ll_day,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )
                constraintSet2.connect(
                    R.id.ll_day,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
                constraintSet2.applyTo(constraintLayout)
                // Both state views are made visible again, which undoes the hiding the signed
                // branch may have left on a recycled cell.
                helper.setVisible(R.id.tv_state, true)
                helper.setVisible(R.id.iv_state, true)
                helper.setText(R.id.tv_day,"立即抽奖")
                // The unsigned lottery cell shows the 连续签到7天 hint with the lottery icon, with both
                // texts in color_9E9E9E.
                helper.setText(R.id.tv_state,"连续签到7天")
                helper.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.color_9E9E9E))
                helper.setTextColor(
                    R.id.tv_day, ContextCompat.getColor(
                        context, R.color.color_9E9E9E
                    )
                )
                helper.setImageResource(R.id.iv_state, R.mipmap.sign_choujiang_icon)
            }

        }
    }
}
