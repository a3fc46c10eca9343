/*
 * Shows the user's saved addresses and keeps them in step with the server by reloading the list
 * whenever the screen resumes or an edit or delete succeeds. Row buttons start edit, delete or
 * set-as-default requests through the request model. The result observers registered in
 * createObserver react to those requests by refreshing the adapter or showing a toast. The
 * launching intent must carry a "type" extra, and the value "choose" turns a row tap into a
 * selection that is returned to the caller.
 */
package com.velvador.ui.welfare

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityAddressListBinding
import com.velvador.eventViewModel
import com.velvador.ext.init
import com.velvador.ext.showTipsMessage
import com.velvador.ui.adapter.AddressListAdapter
import com.velvador.viewmodel.request.RequestWelfareModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class AddressListActivity : BaseActivity<BaseViewModel, ActivityAddressListBinding>(),View.OnClickListener {

    /**
     * Built here rather than taken from the base class view-model. The calls below and the
     * observers in createObserver both use this one instance.
     */
    private val requestWelfareModel: RequestWelfareModel by lazy {
        RequestWelfareModel()
    }

    val addressListAdapter:AddressListAdapter by lazy { AddressListAdapter() }
    /**
     * Launch mode read from the intent in initView. Only the value "choose" changes what a row tap
     * does.
     */
    var type:String = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }
        type = intent.getStringExtra("type")!!
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        mDatabind.click = this
        //初始化recyclerview
        mDatabind.rvList.init(LinearLayoutManager(this), addressListAdapter)
        addressListAdapter.setEmptyView(R.layout.empty_layout)

        // Each branch looks up the row's address from addressListAdapter.data using the clicked
        // position at the moment of the click.
        addressListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_edit -> {
                    startActivity(Intent(this, AddressAddOrEditActivity::class.java)
                        .putExtra("type", "edit")
                        .putExtra("id", addressListAdapter.data[position].addrId))

                }
                R.id.iv_del -> {
                    // The delete request is sent only after the user confirms the dialog. The row
                    // leaves the list when deleteAddressResult reports true and the list reloads.
                    showTipsMessage(title = "提示", message = "是否删除选中地址，删除后不可恢复") {
                        requestWelfareModel.deleteAddress(addressListAdapter.data[position].addrId!!)

                    }
                }
                R.id.item_root -> {
                    if(type=="choose"){
                        // Publishing the row to addressChoose passes it to whatever observes that
                        // shared event, then this screen closes.
                        eventViewModel.addressChoose.value = addressListAdapter.data[position]
                        finish()
                    }else{
                        startActivity(Intent(this, AddressAddOrEditActivity::class.java)
                            .putExtra("type", "edit")
                            .putExtra("id", addressListAdapter.data[position].addrId))
                    }
                }
                R.id.iv_choose -> {
                    // Re-sends the row's own fields unchanged with "1" as the last argument. The
                    // failure toast in createObserver marks this as the set-as-default action.
                    requestWelfareModel.editAddress(addressListAdapter.data[position].addrId!!, addressListAdapter.data[position].province!!
                        , addressListAdapter.data[position].city!!, addressListAdapter.data[position].area!!
                        , addressListAdapter.data[position].detailAddr!!, addressListAdapter.data[position].fullName!!
                        , addressListAdapter.data[position].phonenumber!!, "1")
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()

        // Reloading here means changes made on the add/edit screen appear when the user returns,
        // with no result callback needed.
        requestWelfareModel.addressList()
    }

    override fun createObserver() {
        //页面响应数据
        requestWelfareModel.addressListResult.observe(this, Observer {
            parseState(it, { data ->
                addressListAdapter.setList(data)
                addressListAdapter.notifyDataSetChanged()
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })

        requestWelfareModel.editAddressResult.observe(this, Observer {
            parseState(it, { data ->
                if (data){
                    requestWelfareModel.addressList()
                }else{
                    ToastUtils.showShort("设为默认失败")
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })

        requestWelfareModel.deleteAddressResult.observe(this, Observer {
            parseState(it, { data ->
                if (data){
                    requestWelfareModel.addressList()
                }else{
                    ToastUtils.showShort("删除失败")
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_submit -> {
                // Opens the editor in "add" mode without an id. The new address shows up through
                // the onResume reload.
                startActivity(Intent(this, AddressAddOrEditActivity::class.java)
                    .putExtra("type", "add"))
            }
        }
    }

    override fun initData() {

    }


}
