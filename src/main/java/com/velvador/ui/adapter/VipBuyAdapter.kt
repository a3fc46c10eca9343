/*
 * Binds purchasable membership plans to rows, styles each row by product class and selection, and
 * counts down to each offer's end. When an end timestamp lies ahead, convert starts a
 * CountDownTimer that rewrites the countdown label every second and hides it on finish. Timers
 * live in sparseArray, keyed by the countdown view's hash code, so a recycled view cancels its old
 * timer before it is bound again. setSelectItem keeps exactly one item chosen.
 */
package com.velvador.ui.adapter

import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.bean.ComputerListBean
import com.velvador.utils.FormatUtil

class VipBuyAdapter : BaseQuickAdapter<ComputerListBean, BaseViewHolder>(R.layout.item_vip_buy_v2_layout),
    LoadMoreModule {

    /**
     * Holds at most one timer per countdown view; clearAllDownTimer cancels the entries but does
     * not remove them.
     */
    private val sparseArray : SparseArray<CountDownTimer> = SparseArray()

    override fun convert(holder: BaseViewHolder, item: ComputerListBean) {
        holder.setText(R.id.tv_name,item.productName)
        holder.setText(R.id.tv_time,item.tmpPrice)
        holder.setText(R.id.tv_tips, item.tip)
        holder.setVisible(R.id.tv_tips,item.tip != "")

        val tv_tips = holder.getView<SuperTextView>(R.id.tv_tips)
        val tv_down_time = holder.getView<SuperTextView>(R.id.tv_down_time)

        // Classes 0 and 1 differ in selected background, check icon and tint colours; both use the
        // same unselected background.
        when (item.productClass) {
            0 -> {

                holder.setBackgroundResource(
                R.id.ll_content, if (item.isChoose) {
                R.drawable.shape_buy_vip_item1
                } else {
                R.drawable.shape_white_6dp_bg
                })

                holder.setImageResource(R.id.iv_select,R.mipmap.vip_item_select_icon)

                tv_tips.setSolid(context.resources.getColor(R.color.color_EDC674))

                tv_down_time.setSolid(context.resources.getColor(R.color.color_tran26_EDC674))
            }
            1 -> {
                holder.setBackgroundResource(
                    R.id.ll_content, if (item.isChoose) {
                        R.drawable.shape_buy_vip_item2
                    } else {
                        R.drawable.shape_white_6dp_bg
                    })

                holder.setImageResource(R.id.iv_select,R.mipmap.svip_item_select_icon)

                tv_tips.setSolid(context.resources.getColor(R.color.color_aa8dc0))
                tv_down_time.setSolid(context.resources.getColor(R.color.color_tran26_aa8dc0))
            }
        }

        holder.setText(R.id.tv_time1,"原价:￥${item.originalPrice}")
        // The check icon picked above shows only on the chosen item.
        holder.setVisible(R.id.iv_select,item.isChoose)
        // Cancelling first stops the timer of the item this view showed earlier from overwriting
        // the new item's label.
        sparseArray[tv_down_time.hashCode()]?.cancel()
        if (item.offerEndTimestamp != null) {
            tv_down_time.visibility = View.VISIBLE

            //秒转毫秒
            val tempV = item.offerEndTimestamp!! * 1000
            // An end time that has already passed hides the label and starts no timer.
            if (tempV - System.currentTimeMillis() > 0) {
                tv_down_time.visibility = View.VISIBLE
                //判断是否大于1天,如果大于一天的话就展现文字
                val timeSpanByNow = TimeUtils.getTimeSpanByNow(tempV, TimeConstants.DAY)
                // Example: an end 50 hours away gives a day span of 2 and shows the day count; an
                // end 30 hours away gives 1 and falls through to the clock-style text from
                // FormatUtil.
                if (timeSpanByNow > 1) {
                    tv_down_time.text = "限时:${timeSpanByNow}天"
                } else {
                    tv_down_time.text = "限时:${FormatUtil.formatTime(tempV - System.currentTimeMillis())}"
                }

                val remainingMillis = tempV - System.currentTimeMillis()
                //限时购
                val countDownTimer = object : CountDownTimer(remainingMillis, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // The span is recomputed from the current time on each tick, so the label
                        // switches from days to the clock once the span counts as 1 day or less.
                        val timeSpanByNow = TimeUtils.getTimeSpanByNow(tempV, TimeConstants.DAY)
                        if (timeSpanByNow > 1) {
                            tv_down_time.text = "限时:${timeSpanByNow}天"
                        } else {
                            tv_down_time.text = "限时:${FormatUtil.formatTime(millisUntilFinished)}"
                        }
                    }

                    override fun onFinish() {
                        tv_down_time.visibility = View.GONE
                    }
                }
                countDownTimer.start()
                // A view that is bound again gets a new timer under the same key; the previous
                // timer for that view was cancelled above.
                sparseArray.put(tv_down_time.hashCode(),countDownTimer)
            } else {
                tv_down_time.visibility = View.GONE
            }
        } else {
            tv_down_time.visibility = View.GONE
        }

    }

    fun clearAllDownTimer(){
        if (sparseArray.size() == 0) return
        for (index in 0 until  sparseArray.size()) {
            val key = sparseArray.keyAt(index)
            val downTimer = sparseArray.valueAt(index)

            val timer = sparseArray[key]
            timer?.cancel()
        }
    }

    /**
     * Clears every flag, sets the one at index and redraws all rows; an index outside data throws.
     */
    fun setSelectItem(index: Int) {
        for (bean in data) {
            bean.isChoose = false
        }
        data[index].isChoose = true
        notifyDataSetChanged()
    }
}
