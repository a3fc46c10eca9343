/*
 * Shows a paged list of commission records. The first load and each pull to refresh call
 * commissionList(true), and load-more calls commissionList(false). Each result arrives through
 * commissionListResult and goes to loadListData together with the adapter and refresh layout. Each
 * row shows a signed amount coloured by incomeType. A tips icon, shown only for some unfreezeState
 * values, opens a popup giving the unfreezeDayNum for that row.
 */
package com.velvador.ui.user

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.bean.CommissionListBean
import com.velvador.databinding.WithdrawRecordChildLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.utils.GlideUtils
import com.velvador.view.pop.ItemTipsPop
import com.velvador.viewmodel.request.RequestInviteModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WithdrawRecordChild2Fragment: BaseFragment<BaseViewModel,WithdrawRecordChildLayoutBinding>(),View.OnClickListener{
    private val requestInviteModel: RequestInviteModel by lazy { RequestInviteModel() }
    private val recordListAdapter: RecordListAdapter by lazy {  RecordListAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = this
        mDatabind.rvList.init(LinearLayoutManager(mActivity), recordListAdapter)

        // Only views registered with addChildClickViewIds in the adapter's init reach this
        // listener, and position indexes adapter.data.
        recordListAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id==R.id.iv_tips){
                // The clicked view is already iv_tips, so findViewById returns that same view. An
                // unfreezeDayNum of 3 gives the text "3天后可提现".
                showItemTipsPop(view.findViewById(R.id.iv_tips),"${recordListAdapter.data[position].unfreezeDayNum}天后可提现")
            }
        }
       mDatabind.refresh.setOnRefreshListener {
            // Refresh and the first lazy load both pass true, while load-more passes false.
            requestInviteModel.commissionList(true)
        }
        mDatabind.refresh.setOnLoadMoreListener {
            requestInviteModel.commissionList(false)
        }

    }
    /**
     * The popup is anchored to the tapped icon and destroyed when dismissed, so each tap builds a
     * new ItemTipsPop.
     */
    fun showItemTipsPop(view: View,str:String) {
        val tipsPop = ItemTipsPop(mActivity,str)
        XPopup.Builder(mActivity).isDestroyOnDismiss(true)
                .atView(view)
                .asCustom(tipsPop)
                .show()
    }
    override fun lazyLoadData() {
        requestInviteModel.commissionList(true)
    }

    override fun createObserver() {
        requestInviteModel.commissionListResult.observe(this,{
            loadListData(it,recordListAdapter,mDatabind.refresh)
        })
    }

    override fun onClick(v: View) {
    }



      class RecordListAdapter : BaseQuickAdapter<CommissionListBean, BaseViewHolder>(R.layout.item_record_style2), LoadMoreModule {
          init {
              // Without this registration, taps on iv_tips would not reach the fragment's
              // setOnItemChildClickListener.
              addChildClickViewIds(R.id.iv_tips)
          }
          @SuppressLint("SetTextI18n")
          override fun convert(holder: BaseViewHolder, item: CommissionListBean) {
              GlideUtils.loadImageRound(context, holder.getView(R.id.iv_icon), item.icon,0)
              holder.setText(R.id.tv_item, item.remark)
              holder.setText(R.id.tv_item2, "${item.createTime} 注册")
              // Holders are recycled, so both views are set in every branch. An unfreezeState of
              // "1" or null hides the tips icon and tv_dj, and any other value shows them.
              if (item.unfreezeState != null){
                  if (item.unfreezeState == "1"){
                      holder.setGone(R.id.iv_tips,true)
                      holder.setGone(R.id.tv_dj,true)
                  }else{
                      holder.setGone(R.id.iv_tips,false)
                      holder.setGone(R.id.tv_dj,false)
                  }
              }else{//隐藏问号
                  holder.setGone(R.id.tv_dj,true)
                  holder.setGone(R.id.iv_tips,true)
              }
              /*
              * 收入类型 1:提现
              * */
             if (item.incomeType == "1"){
                holder.setText(R.id.tv_item1,"-${item.money}")
                holder.setTextColor(R.id.tv_item1,ContextCompat.getColor(context,R.color.color_text_black1))
             }else{
                holder.setText(R.id.tv_item1,"+${item.money}")
                 holder.setTextColor(R.id.tv_item1,ContextCompat.getColor(context,R.color.color_ff4374))
             }
          }
        }
}
