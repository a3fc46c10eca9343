/*
 * Shows one tab of a user's coupon list. The fragment reads a coupon type from its arguments and
 * asks RequestUserModel for pages of coupon records for that type. Each result goes into
 * CouponListAdapter through loadListData, together with the refresh layout. Pull-to-refresh and
 * the first lazy load pass true, and load-more passes false; all of them send the same
 * couponState. Both adapters bind rows into the item_coupon layout and pick colors, backgrounds
 * and status icons from the coupon's state. State 0 gets the highlighted look and every other
 * value is drawn gray.
 */
package com.velvador.ui.coupon

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.bean.CouponBean
import com.velvador.bean.CouponSvipCouponAlertBean
import com.velvador.databinding.WithdrawRecordChildLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.viewmodel.request.RequestUserModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CouponChildFragment :
    BaseFragment<BaseViewModel, WithdrawRecordChildLayoutBinding>(), View.OnClickListener {

    companion object {
        /**
         * Stores the given type under the "type" key, which initView later copies into
         * couponState; CouponMainActivity creates one page each for "0", "1" and "2".
         */
        fun newInstance(type: String): CouponChildFragment {
            return CouponChildFragment().apply {
                val bundle = Bundle()
                bundle.putString("type", type)
                arguments = bundle
            }
        }
    }

    /**
     * One instance serves refresh, load-more, the lazy first load and the observer, so every
     * request's result arrives on the couponLogListResult that createObserver watches.
     */
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }

    private val couponListAdapter: CouponListAdapter by lazy { CouponListAdapter() }

    /**
     * Type filter sent with every couponLogList call. It stays empty until initView copies it from
     * the arguments, so requests depend on initView having run first.
     */
    var couponState = ""

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            couponState = getString("type").toString()
        }
        mDatabind.apply {
            click = this@CouponChildFragment
            rvList.init(LinearLayoutManager(mActivity), couponListAdapter)
            couponListAdapter.setEmptyView(R.layout.empty_layout)
            // A refresh requests again with true and load-more with false; both keep the same
            // couponState, so paging never mixes coupon types.
            refresh.setOnRefreshListener {
                requestUserModel.couponLogList(true, couponState)
            }
            refresh.setOnLoadMoreListener {
                requestUserModel.couponLogList(false, couponState)
            }
        }
    }


    override fun onClick(v: View?) {

    }

    override fun lazyLoadData() {
        requestUserModel.couponLogList(true, couponState)
    }

    override fun createObserver() {

        // Each list result is passed, with the adapter and the refresh layout, to loadListData,
        // which therefore decides how rows and the refresh state are updated.
        requestUserModel.couponLogListResult.observe(
            this,
            { state ->
                state.loadListData(couponListAdapter, mDatabind.refresh)
            })

    }


    /**
     * Binds CouponBean rows. The from flag only changes the expiry text color: with "coupon" it
     * follows the state, and with any other value it stays gray.
     */
    class CouponListAdapter(val from: String="coupon") :
        BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupon),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: CouponBean) {
            // Keeps the part before the first dot, so a price of "12.50" shows as "12", and "12"
            // stays "12".
            holder.setText(R.id.tv_price,item.price.split(".")[0])
            holder.setText(R.id.tv_remark,item.couponTypeName)
            holder.setText(R.id.tv_name,item.couponName)
            holder.setText(R.id.tv_time,"有效期："+item.endTime)
            // Compares the state as a string. Only "0" gets the colored background and colored
            // text, while "1", "2" and any other value fall to the gray variants.
            holder.setImageResource(R.id.iv_bg,if(item.state=="0")R.mipmap.coupon_list_item_bg else R.mipmap.coupon_list_item_gray_bg)
            holder.setTextColor(R.id.tv_price,if(item.state=="0")ContextCompat.getColor(context,R.color.color_ee8a87) else ContextCompat.getColor(context,R.color.color_999999))
            holder.setTextColor(R.id.tv_remark,if(item.state=="0")ContextCompat.getColor(context,R.color.color_ee8a87) else ContextCompat.getColor(context,R.color.color_999999))
            holder.setTextColor(R.id.tv_fuhao,if(item.state=="0")ContextCompat.getColor(context,R.color.color_ee8a87) else ContextCompat.getColor(context,R.color.color_999999))
            holder.setTextColor(R.id.tv_name,if(item.state=="0")ContextCompat.getColor(context,R.color.color_080808) else ContextCompat.getColor(context,R.color.color_999999))
            if(from =="coupon"){
                holder.setTextColor(R.id.tv_time,if(item.state=="0")ContextCompat.getColor(context,R.color.color_080808) else ContextCompat.getColor(context,R.color.color_999999))
            }else{
                holder.setTextColor(R.id.tv_time,ContextCompat.getColor(context,R.color.color_999999))
            }

            // "1" and "2" get their own icons, while "0" and any unrecognized value share the
            // first icon.
            when(item.state){
                "0"->{
                    holder.setImageResource(R.id.iv_state,R.mipmap.coupon_state1_icon)
                }
                "1"->{
                    holder.setImageResource(R.id.iv_state,R.mipmap.coupon_state2_icon)
                }
                "2"->{
                    holder.setImageResource(R.id.iv_state,R.mipmap.coupon_state3_icon)
                }
                else->{
                    holder.setImageResource(R.id.iv_state,R.mipmap.coupon_state1_icon)
                }
            }

        }
    }


    /**
     * Uses the same layout and coloring rules as CouponListAdapter, but for
     * CouponSvipCouponAlertBean. Here the state is converted to an Int before each check, so "0"
     * and "00" both count as state 0.
     */
    class CouponSvipCouponAlertAdapter(val from: String="coupon") :
        BaseQuickAdapter<CouponSvipCouponAlertBean, BaseViewHolder>(R.layout.item_coupon),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: CouponSvipCouponAlertBean) {
            holder.setText(R.id.tv_price,item.price.split(".")[0])
            holder.setText(R.id.tv_remark,item.couponTypeName)
            holder.setText(R.id.tv_name,item.couponName)
            holder.setText(R.id.tv_time,"有效期："+item.endTime)
            // A null state makes the safe call yield null, which matches no number and lands in
            // else, so the row is drawn gray.
            holder.setImageResource(R.id.iv_bg,when(item.state?.toInt()){
                0->{R.mipmap.coupon_list_item_bg}
                else->{R.mipmap.coupon_list_item_gray_bg}
            } )
            holder.setTextColor(R.id.tv_price,when(item.state?.toInt()){
                0->{ContextCompat.getColor(context,R.color.color_ee8a87) }
                else->{ContextCompat.getColor(context,R.color.color_999999)}
            } )
            holder.setTextColor(R.id.tv_remark,when(item.state?.toInt()){
                0->{ContextCompat.getColor(context,R.color.color_ee8a87) }
                else->{ContextCompat.getColor(context,R.color.color_999999)}
            } )
            holder.setTextColor(R.id.tv_fuhao,when(item.state?.toInt()){
                0->{ContextCompat.getColor(context,R.color.color_ee8a87) }
                else->{ContextCompat.getColor(context,R.color.color_999999)}
            } )
            holder.setTextColor(R.id.tv_name,when(item.state?.toInt()){
                0->{ContextCompat.getColor(context,R.color.color_080808) }
                else->{ContextCompat.getColor(context,R.color.color_999999)}
            } )
            if(from =="coupon"){
                holder.setTextColor(R.id.tv_time,when(item.state?.toInt()){
                    0->{ContextCompat.getColor(context,R.color.color_080808) }
                    else->{ContextCompat.getColor(context,R.color.color_999999)}
                } )
            }else{
                holder.setTextColor(R.id.tv_time,ContextCompat.getColor(context,R.color.color_999999))
            }

            // A null or unlisted state takes the else branch and shows the same icon as state 0.
            when(item.state?.toInt()){
                0->{
                    holder.setImageResource(R.id.iv_state,R.mipmap.coupon_state1_icon)
                }
                1->{
                    holder.setImageResource(R.id.iv_state,R.mipmap.coupon_state2_icon)
                }
                2->{
                    holder.setImageResource(R.id.iv_state,R.mipmap.coupon_state3_icon)
                }
                else->{
                    holder.setImageResource(R.id.iv_state,R.mipmap.coupon_state1_icon)
                }
            }

        }
    }

}
