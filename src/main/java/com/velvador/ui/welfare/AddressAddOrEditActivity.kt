/*
 * Form that adds a shipping address or edits an existing one, chosen by the required "type" intent
 * extra. In edit mode initView requests the address by the "id" extra, and the detail observer
 * fills the form and the province, city and area fields. The area popup overwrites those three
 * fields and the combined area label. On submit, four inputs are checked in order before
 * addAddress or editAddress is called. The result observers close the form on true and otherwise
 * stay open with a toast.
 */
package com.velvador.ui.welfare

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.AddressBean
import com.velvador.databinding.ActivityAddressEdAddBinding
import com.velvador.view.pop.DialogAddressChooseAreaPopup
import com.velvador.viewmodel.request.RequestWelfareModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class AddressAddOrEditActivity : BaseActivity<BaseViewModel, ActivityAddressEdAddBinding>(), View.OnClickListener {
    private var addressInfo: AddressBean? = null
    /**
     * Stays empty in add mode; it is sent only by editAddress.
     */
    private var addressId: String = ""
    /**
     * Any value other than "add", not just "edit", makes submit call editAddress.
     */
    private var type: String = ""
    /**
     * These three are sent as separate fields, while tvArea only shows them joined; they are set
     * by the detail load or by the area popup.
     */
    private var province = ""
    private var city = ""
    private var area = ""
    private val requestWelfareModel: RequestWelfareModel by lazy { RequestWelfareModel() }
    override fun createObserver() {
        requestWelfareModel.addressDetailResult.observe(this) {
            parseState(it, {
                addressInfo = it
                // Only "1" turns the switch on; any other value leaves it off.
                mDatabind.switchCurrent.isChecked = it.isDefault == "1"
                mDatabind.editName.setText(it.fullName)
                mDatabind.editPhone.setText(it.phonenumber)
                mDatabind.editAddress.setText(it.detailAddr)
                // The parts are joined with no separator, e.g. "A" + "B" + "C" shows "ABC".
                mDatabind.tvArea.text = (it.province + it.city + it.area)
                // The loaded detail must have province, city and area set; a null here throws.
                province = it.province!!
                city = it.city!!
                area = it.area!!
            }, {

            })
        }
        requestWelfareModel.editAddressResult.observe(this) {
            parseState(it, {
                // True closes the form; false keeps it open for another try; the error branch
                // shows the server's errorMsg.
                if (it) {
                    finish()
                    ToastUtils.showShort("操作成功")
                } else {
                    ToastUtils.showShort("操作失败")
                }

            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
        // Same handling as editAddressResult, for newly created addresses.
        requestWelfareModel.addAddressResult.observe(this) {
            parseState(it, {
                if (it) {
                    finish()
                    ToastUtils.showShort("操作成功")
                } else {
                    ToastUtils.showShort("操作失败")
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val bar = ImmersionBar.with(this, false)
        bar.statusBarDarkFont(true)
        bar.titleBar(mDatabind.toolbar)
        bar.init()
        mDatabind.toolbar
            .setNavigationOnClickListener {
                finish()
            }
        mDatabind.click = this
        // "type" must be present; a missing extra throws at this line.
        type = intent.getStringExtra("type")!!
        if (type == "edit") {
            // The detail arrives asynchronously, so the fields stay blank until
            // addressDetailResult delivers.
            addressId = intent.getStringExtra("id")!!
            requestWelfareModel.addressDetail(addressId)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_submit -> {
                // Only "add" creates; every other type updates the address at addressId.
                when (type) {
                    "add" -> {
                        when {
                            // The checks run in order and only the first empty field is reported;
                            // whitespace counts as filled because nothing is trimmed.
                            mDatabind.editName.text.toString().isEmpty() -> {
                                ToastUtils.showShort("请输入联系人姓名")
                            }
                            mDatabind.editPhone.text.toString().isEmpty() -> {
                                ToastUtils.showShort("请输入联系人手机号码")
                            }
                            // The label is checked rather than the three fields, since either the
                            // popup or the detail load fills it.
                            mDatabind.tvArea.text.toString().isEmpty() -> {
                                ToastUtils.showShort("请选择所在地区")
                            }
                            mDatabind.editAddress.text.toString().isEmpty() -> {
                                ToastUtils.showShort("请输入收货人的详细地址")
                            }
                            else -> {
                                // The switch maps to "1" or "0", the same coding read back into it
                                // when a detail loads.
                                val defaultTag = if (mDatabind.switchCurrent.isChecked) "1"
                                else "0"
                                requestWelfareModel.addAddress(
                                    province,
                                    city,
                                    area, mDatabind.editAddress.text.toString(),
                                    mDatabind.editName.text.toString(),
                                    mDatabind.editPhone.text.toString(), defaultTag
                                )
                            }
                        }
                    }
                    else -> {
                        when {
                            mDatabind.editName.text.toString().isEmpty() -> {
                                ToastUtils.showShort("请输入联系人姓名")
                            }
                            mDatabind.editPhone.text.toString().isEmpty() -> {
                                ToastUtils.showShort("请输入联系人手机号码")
                            }
                            mDatabind.tvArea.text.toString().isEmpty() -> {
                                ToastUtils.showShort("请选择所在地区")
                            }
                            mDatabind.editAddress.text.toString().isEmpty() -> {
                                ToastUtils.showShort("请输入收货人的详细地址")
                            }
                            else -> {
                                val defaultTag = if (mDatabind.switchCurrent.isChecked) "1"
                                else "0"
                                // The same fields as addAddress, preceded by addressId.
                                requestWelfareModel.editAddress(
                                    addressId,
                                    province,
                                    city, area,
                                    mDatabind.editAddress.text.toString(),
                                    mDatabind.editName.text.toString(),
                                    mDatabind.editPhone.text.toString(),
                                    defaultTag
                                )

                            }
                        }
                    }
                }
            }
            R.id.tv_area -> {
                showChooseAreaPop()
            }
        }
    }

    fun showChooseAreaPop() {
        val popup = DialogAddressChooseAreaPopup(this, object : DialogAddressChooseAreaPopup.OnClickListener {
            override fun clickConfirm(provinceStr: String, cityStr: String, areaStr: String, code: String) {
                province = provinceStr
                city = cityStr
                area = areaStr
                // Later submits send the popup's choice, replacing any values from the loaded
                // detail.
                mDatabind.tvArea.text = (province + city + area)
            }
        })
        // Drag is off, so the popup can't be dragged away; it is destroyed on dismiss, so each tap
        // on the area builds a new one.
        XPopup.Builder(this)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }
}
