/*
 * Shows a bottom dialog with a list of coupons, marking the one whose key equals couponId as
 * chosen. A tap closes the dialog and passes the tapped coupon to positiveCallBack, which the
 * caller must assign before the list can be tapped.
 */
package com.velvador.view.pop

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import com.velvador.bean.CouponBean
import com.velvador.ext.init
import com.velvador.utils.ScreenUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 选择优惠券dialog
 */
class ChooseCouponPopup(
        context: AppCompatActivity,
        var datas: ArrayList<CouponBean>,
        var couponId: String
) : BaseDialogViewModel<BaseViewModel>(context) {
    val tv_title by lazy { findViewById<TextView>(R.id.tv_title) }
    val iv_cancel by lazy { findViewById<ImageView>(R.id.iv_cancel) }
    val rv_list by lazy { findViewById<RecyclerView>(R.id.rv_list) }

    override fun onCreate() {
        super.onCreate()
        for (item in datas) {
            // Flags every coupon in the caller's list in place. If no key matches, nothing is
            // marked; if several keys match, all of them are marked.
            item.icChoose = item.key == couponId
        }
        val adapter = CouponListAdapter()
        rv_list.init(LinearLayoutManager(context), adapter)
        adapter.setList(datas)
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            // Hands over the bean at the tapped position, so its icChoose still holds the state
            // from before the tap.
            positiveCallBack(adapter.data[position])
        }
        iv_cancel.setOnClickListener { dismiss() }
    }

    override fun getMaxHeight(): Int {
        // Caps the dialog at 55% of the screen height: on a 2000 px screen the limit is 1100 px.
        return (ScreenUtil.getScreenHeight(context) * 0.55).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.choose_coupon_list_bottom_pop
    }

    /**
     * 选中优惠券回调
     */
    lateinit var positiveCallBack: (bean: CouponBean) -> Unit


    //适配器
    class CouponListAdapter : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupon2),
            LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: CouponBean) {
            // Shows only the integer part of the price string, so "12.50" becomes "12". A price
            // with no dot is shown unchanged.
            holder.setText(R.id.tv_price, item.price.split(".")[0])
            holder.setText(R.id.tv_remark, item.couponTypeName)
            holder.setText(R.id.tv_name, item.couponName)
            holder.setText(R.id.tv_time, "有效期：" + item.endTime)
            holder.setImageResource(R.id.iv_choose, if (item.icChoose) R.drawable.ic_coupon_check_box1 else R.drawable.ic_coupon_check_box)
        }
    }
}
