/*
 * Shows the user's purchase records in a list. initView sends the payOrderList request and sets up
 * the RecyclerView with the nested adapter. createObserver passes the request's success result
 * into the adapter. Tapping a row opens VipRecordDetailActivity and hands it that row's
 * VipRecordBean as the Parcelable extra "data". The adapter fills three text views for each
 * record.
 */
package com.velvador.ui.user

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.VipRecordBean
import com.velvador.databinding.ActivityVipRecordBinding
import com.velvador.ext.init
import com.velvador.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class VipBuyRecordActivity : BaseActivity<BaseViewModel, ActivityVipRecordBinding>() {

    /**
     * Created on first access; payOrderListResult on this instance is the LiveData observed in
     * createObserver.
     */
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    private val recordAdapter: VipBuyRecordAdapter by lazy { VipBuyRecordAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(mDatabind.toolbar)
        immersionBar.init()
        val context = this
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        // The response does not come back here; it arrives through payOrderListResult.
        requestUserModel.payOrderList()
        mDatabind.rvList.init(LinearLayoutManager(this), recordAdapter)
        // The empty layout shows whenever the adapter list is empty, which includes the time
        // before the first response.
        recordAdapter.setEmptyView(R.layout.empty_layout)
        // position indexes adapter.data, the list replaced in createObserver. The cast needs
        // VipRecordBean to be Parcelable, otherwise the tap throws ClassCastException.
        recordAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(
                    context,
                    VipRecordDetailActivity::class.java
                ).putExtra("data", recordAdapter.data[position] as Parcelable)
            )
        }
    }

    override fun createObserver() {
        requestUserModel.payOrderListResult.observe(this){
            // The first lambda replaces the whole list through setList. The error lambda is empty,
            // so a failed request keeps the current rows and shows nothing.
            parseState(it, { data ->
                recordAdapter.setList(data)
                recordAdapter.notifyDataSetChanged()
            }, {
            })
        }
    }

    override fun initData() {

    }

    class VipBuyRecordAdapter : BaseQuickAdapter<VipRecordBean, BaseViewHolder>(R.layout.item_vip_buy_record_layout),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: VipRecordBean) {
            // An empty productName falls back to remark.
            holder.setText(R.id.tv_item,if(item.productName == "") item.remark else item.productName)
            holder.setText(R.id.tv_item2, item.createTime)
            // For example, a price of "9.9" is shown as "￥9.9".
            holder.setText(R.id.tv_item3, "￥"+item.price)
        }
    }
}
