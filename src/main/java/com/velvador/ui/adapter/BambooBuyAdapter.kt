/*
 * Renders currency packages for purchase, choosing between two row styles with the test
 * purchaseLimitSwitch == true && purchaseLimitNum > 0. A limited first-charge offer shows its
 * bonus in the tv_down_time badge, hides tv_name1 and uses red tones. A regular package shows "送 N
 * 蛙币" in green. Selection is read from item.isChoose only; the caller toggles that flag and
 * refreshes the list.
 */
package com.velvador.ui.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.bean.BambooInfoBean

class BambooBuyAdapter : BaseQuickAdapter<BambooInfoBean, BaseViewHolder>(R.layout.item_bamboo_buy_v2_layout), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BambooInfoBean) {
        holder.setText(R.id.tv_name, "${item.bambooBeanNum}蛙币")
        holder.setText(R.id.tv_tips,item.tip)
        // The tip is hidden only when it is exactly empty; setVisible keeps its space, unlike
        // setGone.
        holder.setVisible(R.id.tv_tips,item.tip!="")
        // Example: switch true and purchaseLimitNum 3 hide tv_name1. Switch true with
        // purchaseLimitNum 0, or a switch that is not true, shows the bonus number instead.
        if (item.purchaseLimitSwitch==true&&item.purchaseLimitNum>0){
            holder.setGone(R.id.tv_name1,true)
        }else{
            holder.setGone(R.id.tv_name1,false)
            holder.setText(R.id.tv_name1, "${item.giveBambooBeanNum}")
        }
        holder.setText(R.id.tv_time,item.price)
        val tvDownTime =holder.getView<SuperTextView>(R.id.tv_down_time)
        val ivSel =holder.getView<ImageView>(R.id.iv_select)
        // Example: a limited offer with giveBambooBeanNum 50 shows the badge "首充多送+50" and empties
        // the 送/蛙币 labels.
        if (item.purchaseLimitSwitch==true&&item.purchaseLimitNum>0){
            holder.setTextColor(R.id.tv_time,ContextCompat.getColor(context,R.color.color_ee8a87))
            holder.setTextColor(R.id.tv_currency,ContextCompat.getColor(context,R.color.color_ee8a87))
            tvDownTime.visibility= View.VISIBLE
            tvDownTime.text="首充多送+${item.giveBambooBeanNum}"
            // Rows are recycled, so both labels are cleared here; otherwise "送" and "蛙币" from an
            // earlier regular row would stay visible.
            holder.setText(R.id.tv_pre,"")
            holder.setText(R.id.tv_last,"")
        }else{
            holder.setText(R.id.tv_pre,"送")
            holder.setText(R.id.tv_last,"蛙币")
            holder.setTextColor(R.id.tv_currency, ContextCompat.getColor(context, R.color.color_7EAB51))
            holder.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.color_7EAB51))
            holder.setTextColor(R.id.tv_name1, ContextCompat.getColor(context, R.color.color_7EAB51))
            tvDownTime.visibility= View.GONE
        }
        // The red check icon appears only for a chosen limited offer; every other case uses the
        // standard icon.
        val drawLeft: Drawable = context.getResources().getDrawable(if (item.isChoose&&item.purchaseLimitSwitch==true&&item.purchaseLimitNum>0) R.mipmap.chongzhi_check_icon2 else R.mipmap.chongzhi_check_icon)
        ivSel.setImageDrawable(drawLeft)

        // This color is set on every bind, after the branch above, so it is the color tv_name1
        // ends up with.
        holder.setTextColor(R.id.tv_name1, ContextCompat.getColor(context, if (item.isChoose&&item.purchaseLimitSwitch==true&&item.purchaseLimitNum>0) R.color.color_FF7475 else R.color.color_767676))
        if (item.purchaseLimitSwitch==true&&item.purchaseLimitNum>0) {
            // A chosen row gets a highlighted border that depends on the offer type; an unchosen
            // row is plain white in both styles.
            holder.setBackgroundResource(R.id.item_root, if (item.isChoose) R.drawable.shape_buy_bamboo_item3 else R.drawable.shape_white_6dp_bg)
        }else{
            holder.setBackgroundResource(R.id.item_root, if (item.isChoose) R.drawable.shape_buy_bamboo_item2 else R.drawable.shape_white_6dp_bg)
        }
        // The check icon shows only on the chosen row.
        holder.setVisible(R.id.iv_select,item.isChoose)
    }


}
