/*
 * Shows the member's withdrawal records in a pull-to-refresh list without paging. The list is
 * loaded from lazyLoadData and from each pull, both calling memberWithdrawList. The result arrives
 * through memberWithdrawListResult, and a success replaces every row. Tapping a row opens
 * WithdrawResultActivity with that record. Each row's status label and colour come from the
 * record's state.
 */
package com.velvador.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.bean.WithdrawRecordBean
import com.velvador.databinding.WithdrawRecordChildLayoutBinding
import com.velvador.ext.init
import com.velvador.utils.GlideUtils
import com.velvador.viewmodel.request.RequestInviteModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class WithdrawRecordChild3Fragment: BaseFragment<BaseViewModel,WithdrawRecordChildLayoutBinding>(),View.OnClickListener{
    private val requestInviteModel: RequestInviteModel by lazy { RequestInviteModel() }
    private val recordListAdapter: RecordListAdapter by lazy {  RecordListAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = this
        mDatabind.rvList.init(LinearLayoutManager(mActivity), recordListAdapter)
        recordListAdapter.setEmptyView(R.layout.empty_layout)
        // The bean itself is passed as the "data" extra, so WithdrawRecordBean must be Parcelable
        // or Serializable for this putExtra overload to compile. The "id" extra is always "0".
        recordListAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(mActivity, WithdrawResultActivity::class.java)
                .putExtra("id","0")
                .putExtra("data", recordListAdapter.data[position]))
        }
        // Load-more is turned off, so every request goes through memberWithdrawList and replaces
        // the whole list.
        mDatabind.refresh.setEnableLoadMore(false)
        mDatabind.refresh.setOnRefreshListener {
            requestInviteModel.memberWithdrawList()
        }

    }

    override fun lazyLoadData() {
        requestInviteModel.memberWithdrawList()
    }

    override fun createObserver() {
        requestInviteModel.memberWithdrawListResult.observe(this,{
            // On failure the list is left untouched, so the rows already shown are kept.
            parseState(it, { data ->
                mDatabind.refresh.finishRefresh()
                // setList drops the old rows, so the item-click position always indexes the list
                // from the latest response.
                recordListAdapter.setList(data)
                recordListAdapter.notifyDataSetChanged()
            }, {
                mDatabind.refresh.finishRefresh()
            })
        })
    }

    override fun onClick(v: View) {
    }


      class RecordListAdapter : BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder>(R.layout.item_record_style3), LoadMoreModule {
          override fun convert(holder: BaseViewHolder, item: WithdrawRecordBean) {
              GlideUtils.loadImageRound(context, holder.getView(R.id.iv_icon), item.icon,0)
              // Every row gets the same fixed title. withdrawMoney is shown as received, with no
              // sign added.
              holder.setText(R.id.tv_item, "余额提现")
              holder.setText(R.id.tv_item1, item.withdrawMoney)
              holder.setText(R.id.tv_item2, item.createTime)
              /*
              * 状态:0:待审核 1:提现成功 2:提现失败
              * */
            when(item.state){
                "0"->{
                    holder.setText(R.id.tv_dj, "待审核")
                    holder.setTextColor(R.id.tv_dj, ContextCompat.getColor(context, R.color.color_text_gray1))
                }
                "1"->{
                    holder.setText(R.id.tv_dj, "提现成功")
                    holder.setTextColor(R.id.tv_dj, ContextCompat.getColor(context, R.color.color_7ecd39))
                }
                "2"->{
                    holder.setText(R.id.tv_dj, "提现失败")
                    holder.setTextColor(R.id.tv_dj, ContextCompat.getColor(context, R.color.color_f63e30))
                }
            }
              // The amount colour is set on every bind, so a recycled holder always shows
              // withdrawMoney in color_text_black1.
              holder.setTextColor(R.id.tv_item1,ContextCompat.getColor(context,R.color.color_text_black1))

          }
        }
}
