/*
 * Shows the list of invited members in a pull-to-refresh list. The first request is sent from
 * lazyLoadData and later ones from a pull to refresh; both call getInviteMember on this fragment's
 * own RequestInviteModel. The outcome arrives through inviteMemberData, which createObserver
 * watches. A successful result replaces every row, and either outcome ends the refresh animation.
 */
package com.velvador.ui.user

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.bean.InviteMemberBean
import com.velvador.databinding.WithdrawRecordChildLayoutBinding
import com.velvador.ext.init
import com.velvador.utils.GlideUtils
import com.velvador.viewmodel.request.RequestInviteModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class WithdrawRecordChild1Fragment: BaseFragment<BaseViewModel,WithdrawRecordChildLayoutBinding>(),View.OnClickListener{
    /**
     * Built lazily on first use and held by this fragment, so the request and the LiveData
     * observed in createObserver belong to the same instance.
     */
    private val requestInviteModel: RequestInviteModel by lazy { RequestInviteModel() }
    private val recordListAdapter: RecordListAdapter by lazy {  RecordListAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = this
        mDatabind.rvList.init(LinearLayoutManager(mActivity), recordListAdapter)
        // Shown whenever setList receives an empty list, for example when no one has been invited
        // yet.
        recordListAdapter.setEmptyView(R.layout.empty_layout)

        // Load-more is turned off, so a pull to refresh is the only way after the first load to
        // send the request again.
        mDatabind.refresh.setEnableLoadMore(false)
        mDatabind.refresh.setOnRefreshListener {
            requestInviteModel.getInviteMember()
        }

    }

    override fun lazyLoadData() {
        requestInviteModel.getInviteMember()
    }

    override fun createObserver() {
        requestInviteModel.inviteMemberData.observe(this,{
            // A failed request leaves the current rows and the empty view unchanged.
            parseState(it, { data ->
                mDatabind.refresh.finishRefresh()
                // setList replaces the rows instead of appending to them, so each refresh shows
                // only the latest response.
                recordListAdapter.setList(data)
                recordListAdapter.notifyDataSetChanged()
            }, {
                mDatabind.refresh.finishRefresh()
            })
        })
    }

    override fun onClick(v: View) {
    }


      class RecordListAdapter : BaseQuickAdapter<InviteMemberBean, BaseViewHolder>(R.layout.item_record_style1), LoadMoreModule {
          override fun convert(holder: BaseViewHolder, item: InviteMemberBean) {
              GlideUtils.loadImageRound(context, holder.getView(R.id.iv_icon), item.icon,0)
              holder.setText(R.id.tv_item, item.userName)
              // The creation time gets a fixed suffix, so a createTime of "X" is shown as "X 注册".
              holder.setText(R.id.tv_item2, "${item.createTime} 注册")
          }
        }
}
