/*
 * Hosts two VipBuyFragment pages, VIP then SVIP, in a ViewPager2 and keeps the tab strip, the
 * pager position and the header colour in step whichever one the user changes. The intent's
 * couponType picks which coupon data to request on start. Observers turn the coupon results into
 * UserCouponPopup or V2NewUseCouponPopup dialogs. Both the back icon and the back key go through
 * isExpirePopup. When it returns true, the page requests the pay-quit config before leaving and
 * may show a PageExitPopup whose buttons stay, leave, or leave and defer the prompt.
 */
package com.velvador.ui.user

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.CouponBean
import com.velvador.bean.CouponPopupConfigBean
import com.velvador.bean.LimitBean
import com.velvador.block.base.bean.GlobalPayQuitBean
import com.velvador.block.base.model.ExtraInterfaceRequest
import com.velvador.block.base.popup.PageExitPopup
import com.velvador.block.base.utils.CacheUtils
import com.velvador.block.base.utils.FunctionUtils
import com.velvador.databinding.VipBuyLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.initActivity
import com.velvador.utils.ConfigUtils
import com.velvador.utils.ModuleCacheUtils
import com.velvador.view.pop.UserCouponPopup
import com.velvador.view.pop.V2NewUseCouponPopup
import com.velvador.viewmodel.request.RequestUserModel

import java.time.LocalDate

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class VipBuyActivity: BaseActivity<BaseViewModel, VipBuyLayoutBinding>(), View.OnClickListener {

    /**
     * Page order is fixed as VIP at index 0 and SVIP at index 1, and the tab handlers and
     * onPageSelected map positions by that order.
     */
    private var fragments: ArrayList<Fragment> = arrayListOf()
    /**
     * Initial page from the intent: a missing extra becomes the string "null" and is reset to
     * "VIP", while any value other than "VIP" opens the SVIP page.
     */
    var type: String = "VIP"
    var status = "0"
    private val vipLabelAdapter: VipLabelAdapter by lazy { VipLabelAdapter() }
    /**
     * Backing list for the tab strip, in the same order as fragments so that a tab position equals
     * a page index.
     */
    var tabDatas = ArrayList<LimitBean>()
    private val userRequest: RequestUserModel by lazy { RequestUserModel() }
    private val cache: CacheUtils = CacheUtils.get().create(CacheUtils.SYSTEM_CACHE)

    private val request: ExtraInterfaceRequest by lazy { ExtraInterfaceRequest() }
    /**
     * Non-null while an exit popup is open. isExpirePopup checks it so a repeated back press sends
     * no second request, and any button click clears it.
     */
    private var pageExitPopup: PageExitPopup?=null

    var mTagDataList: MutableList<String> = mutableListOf()

    var v2NewUseCouponPopup: V2NewUseCouponPopup? = null

    /**
     * Picks the coupon request in createObserver. initView overwrites it from the intent, so it
     * can be null there and fall to the else branch.
     */
    private var couponType:String?= "1"
    companion object{
        /**
         * Shared by every instance and reset to false on each initView. While it is true,
         * isExpirePopup lets the page close without the exit prompt.
         */
        var isRechargeSuccess=false
    }
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this,false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.vTop)
            init()
        }
        isRechargeSuccess=false
        mDatabind.ivBack.setOnClickListener {
            // When isExpirePopup returns true the page stays open, and the pay-quit result decides
            // whether to finish or show the exit popup.
            if (isExpirePopup()){
            }else{
                finish()
            }
        }

        couponType = intent.getStringExtra("couponType")

        // getStringExtra gives null for a missing key and toString turns it into "null", which the
        // next check catches. status keeps "null" in that case.
        type = intent.getStringExtra("type").toString()
        status = intent.getStringExtra("status").toString()
        if (type =="null")
            type = "VIP"
        mDatabind.setClick(this)
        mDatabind.ivTop.setBackgroundColor(resources.getColor(if (type == "VIP") R.color.color_f7eacc else R.color.color_DFD6E7))
        mTagDataList.add("VIP会员")
        mTagDataList.add("SVIP会员")
        fragments.add(VipBuyFragment.newInstance("VIP"))
        fragments.add(VipBuyFragment.newInstance("SVIP"))
        mDatabind.viewPager.initActivity(this, fragments)
        mDatabind.indicatorRv.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false),
            vipLabelAdapter)

        // Example: type "SVIP" marks the second tab chosen, moves the pager to 1 and paints the
        // header color_DFD6E7.
        tabDatas.add(LimitBean(name = "VIP", isChoose = type == "VIP"))
        tabDatas.add(LimitBean(name = "SVIP", isChoose = type == "SVIP"))
        vipLabelAdapter.setList(tabDatas)
        // Tapping a tab sets the pager item, which also fires onPageSelected, so both paths end
        // with the same tab marked and the same header colour.
        vipLabelAdapter.setOnItemClickListener { adapter, view, position ->
            for (tabBean in vipLabelAdapter.data) {
                tabBean.isChoose = false
            }
            vipLabelAdapter.data[position].isChoose = true
            vipLabelAdapter.notifyDataSetChanged()
            mDatabind.viewPager.currentItem = if (vipLabelAdapter.data[position].name == "VIP")
                0
            else
                1

            mDatabind.ivTop.setBackgroundColor(resources.getColor(if (vipLabelAdapter.data[position].name == "VIP") R.color.color_f7eacc else R.color.color_DFD6E7))
        }

        //设置适配器加载
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        //预加载数量
        mDatabind.viewPager.offscreenPageLimit = fragments.size //预加载界面
        //切换监听
        mDatabind.viewPager.isUserInputEnabled = true
        // Runs for swipes and for programmatic currentItem changes, clearing every tab flag before
        // marking the one at position.
        mDatabind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //先将选中效果全部设置为false
                for (tabBean in vipLabelAdapter.data) {
                    tabBean.isChoose = false
                }
                //当前选中
                vipLabelAdapter.data[position].isChoose = true
                vipLabelAdapter.notifyDataSetChanged()
                mDatabind.ivTop.setBackgroundColor(resources.getColor(if (position == 0) R.color.color_f7eacc else R.color.color_DFD6E7))
            }
        })
        // Set after the callback is registered, so a start on page 1 also runs it.
        mDatabind.viewPager.currentItem = if (type == "VIP") 0 else 1
        // Hands the pager to ConfigUtils and keeps it in ModuleCacheUtils.buyViewPager2, where
        // code outside this activity can reach it.
        ConfigUtils.setVipBuyViewPage(mDatabind.viewPager)
        ModuleCacheUtils.buyViewPager2 = mDatabind.viewPager
    }

    override fun initData() {

    }

    override fun createObserver() {
        // Maps couponType to the type string sent for the coupon list: "0", "1" and "4" send "1",
        // "2" sends "2,4", and "3" sends "3". A null or any other value requests the new-user
        // coupon popup config instead.
        when (couponType) {
            "0" -> {
                userRequest.getApiCouponPayCouponList("1")
            }

            "1" -> {
                userRequest.getApiCouponPayCouponList("1")
            }

            "2" -> {
                userRequest.getApiCouponPayCouponList("2,4")
            }

            "3" -> {
                userRequest.getApiCouponPayCouponList("3")
            }

            "4" -> {
                userRequest.getApiCouponPayCouponList("1")
            }

            else -> {
                userRequest.getApiCouponPoupupnew()
            }

        }

        // Shows every returned list and passes couponType as the popup's show argument. The V2
        // popup button sets couponType to "1" before its request, so that path passes "1".
        userRequest.apiCouponPayCouponList.observe(this, Observer { resultState ->
            parseState(resultState, { datas ->
                showUserCouponPopup(datas,couponType!!)
            }, {
            })
        })

        // Only a non-empty list opens the popup, and it gets an empty show argument.
        userRequest.newCouponAlertResult.observe(this, Observer { resultState ->
            parseState(resultState, { datas ->
                if (datas.size>0){
                    showUserCouponPopup(datas,"")
                }

            }, {
            })
        })

        // Result of the request made by isExpirePopup: an open config shows the exit popup, and
        // any other config closes the page.
        request.v2GlobalPayQuit.observe(this, Observer { resultState ->
            parseState(resultState, { bean ->
                if (bean.isOpen){
                    openPageExitPopup(bean)
                }else{
                    finish()
                }

            }, {

            })
        })

        // The null check keeps another config result from stacking a second V2 popup while one is
        // open. types is forced to 4 before the popup receives the bean.
        userRequest.apiCouponPoupupnew.observe(this, Observer { resultState ->
            parseState(resultState, { bean ->
                if (bean.isOpen && v2NewUseCouponPopup == null) {
                    bean.types = 4
                    showV2NewUserCouponPopup("", bean)
                }
            }, {
            })
        })
    }

    fun showV2NewUserCouponPopup(tips: String, bean: CouponPopupConfigBean?) {
        v2NewUseCouponPopup =
            V2NewUseCouponPopup(this@VipBuyActivity, tips, bean, false)
        XPopup.Builder(this@VipBuyActivity)
            .isDestroyOnDismiss(true)
            .asCustom(v2NewUseCouponPopup).show()
        // Clearing the reference on close lets a later config result open a new popup.
        v2NewUseCouponPopup?.onClose = { v2NewUseCouponPopup = null }
        v2NewUseCouponPopup?.onButtonClick = {
            //预加载一下优惠券列表
            couponType = "1"
            userRequest.getApiCouponPayCouponList("1")
        }
    }


    /**
     * Builds a new popup on every call and keeps no reference, so repeated results can each open
     * one.
     */
    fun showUserCouponPopup(datas: ArrayList<CouponBean>,show:String) {
        val mUserCouponPopup =
            UserCouponPopup(
                this@VipBuyActivity, datas
                , null, show)
        XPopup.Builder(this@VipBuyActivity)
            .isDestroyOnDismiss(true)
            .asCustom(mUserCouponPopup).show()

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_record->{
                startActivity(Intent(this,VipBuyRecordActivity::class.java))
            }
        }
    }


    override fun onBackPressed() {
        //如果有全局的询留弹窗，则不能返回
        if (isExpirePopup()){

        }else{
            super.onBackPressed()
        }
    }


    /**
     * Returns true only when no exit popup is open, FunctionUtils.equalTime accepts the cached
     * vippop value, and isRechargeSuccess is false. The key is deleted on that path, so the next
     * back press leaves normally unless vippop is written again.
     */
    private fun isExpirePopup():Boolean{
        val vippop = cache.getString("vippop")
        if (pageExitPopup==null && FunctionUtils.equalTime(vippop) && !isRechargeSuccess){
            cache.delCache("vippop")
            //是否开启询留
            request.getV2GlobalPayQuit()
            return true
        }else{
            return false
        }
    }

    private fun openPageExitPopup(bean: GlobalPayQuitBean){
        pageExitPopup = PageExitPopup(this@VipBuyActivity,bean)
        XPopup.Builder(this@VipBuyActivity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(pageExitPopup).show()

        // Button 1 only dismisses the popup, button 2 closes the page, and button 3 stores
        // tomorrow's date under vippop before closing. Every click then drops the reference, so a
        // later back press can prompt again.
        pageExitPopup?.onItemClick = {
            if (it==PageExitPopup.CILCK_BUTTON_1){
                if (pageExitPopup!=null && pageExitPopup != null)
                    pageExitPopup?.dismiss()
            }
            if (it==PageExitPopup.CILCK_BUTTON_2){
                finish()
            }
            if (it==PageExitPopup.CILCK_BUTTON_3){
                // LocalDate needs API 26, so on older devices no date is written and vippop stays
                // deleted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    cache.write("vippop", LocalDate.now().plusDays(1).toString())
                }
                isRechargeSuccess = false
                finish()
            }


            pageExitPopup = null
        }
    }

    /**
     * Rows of the tab strip. The label is the name plus "会员", so "VIP" shows "VIP会员".
     */
    class VipLabelAdapter: BaseQuickAdapter<LimitBean, BaseViewHolder>(R.layout.item_vip_tab_list_layout) {
        override fun convert(holder: BaseViewHolder, item: LimitBean) {
            holder.setText(R.id.tv_name, item.name + "会员")
            val tvName = holder.getView<TextView>(R.id.tv_name)
            val tvLine = holder.getView<SuperTextView>(R.id.tv_line)
            // isChoose must be non-null. A chosen tab is bold at 15sp with a visible underline,
            // coloured color_EDC674 for VIP and color_aa8dc0 otherwise. Other tabs are regular at
            // 14sp with the underline gone.
            if (item.isChoose!!) {
                tvName.paint.isFakeBoldText = true
                tvName.textSize = 15f
                tvLine.visibility = View.VISIBLE
                if (item.name == "VIP") {
                    tvLine.setSolid(context.resources.getColor(R.color.color_EDC674))
                } else {
                    tvLine.setSolid(context.resources.getColor(R.color.color_aa8dc0))
                }
            } else {
                tvName.paint.isFakeBoldText = false
                tvName.textSize = 14f
                tvLine.visibility = View.GONE
            }
        }
    }
}
