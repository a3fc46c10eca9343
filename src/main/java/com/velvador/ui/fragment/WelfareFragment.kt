/*
 * Builds the welfare tab: a two-column product grid, cover images, the user's bamboo balance, and
 * a toolbar that fades in as the page scrolls. Loading runs in two halves. getDatas fires requests
 * on the request models, and the observers registered in createObserver render each result into
 * the binding when it arrives. getDatas runs on the first lazy load and again whenever the bottom
 * bar refresh event carries "welfare". onClick sends each tapped view id to an activity, to a
 * share request whose popup is opened by the inviteImageData observer, or to a confirm dialog that
 * then opens a link in BrowserActivity.
 */
package com.velvador.ui.fragment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.databinding.FragmentWelfareBinding
import com.velvador.eventViewModel
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ext.showTipsMessage
import com.velvador.ui.adapter.SignListAdapter
import com.velvador.ui.adapter.XShopProductAdapter
import com.velvador.ui.other.BrowserActivity
import com.velvador.ui.user.VipBuyActivity
import com.velvador.ui.wallet.BambooBuyActivity
import com.velvador.ui.wallet.BambooRecordActivity
import com.velvador.ui.welfare.OrderActivity
import com.velvador.ui.welfare.SignActivity
import com.velvador.ui.welfare.XShopMainActivity
import com.velvador.ui.welfare.XShopProductDetailActivity
import com.velvador.utils.GlideUtils
import com.velvador.view.pop.ShowShareImgPopup1
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestInviteModel
import com.velvador.viewmodel.request.RequestUserModel
import com.velvador.viewmodel.request.RequestWelfareModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class WelfareFragment : BaseFragment<BaseViewModel, FragmentWelfareBinding>(),
    View.OnClickListener {
    /**
     * Each model is built by lazy on first use, so getDatas and createObserver share one instance
     * and every observer sees the results of the requests fired on it.
     */
    private val requestHomeModel by lazy { RequestHomeModel() }
    private val requestWelfareModel by lazy { RequestWelfareModel() }
    private val userRequest by lazy { RequestUserModel() }
    private val signListAdapter by lazy { SignListAdapter() }
    private val xShopProductAdapter by lazy { XShopProductAdapter() }
    private val requestInviteModel by lazy { RequestInviteModel() }
    /**
     * Holds the latest scroll offset clamped to at most h. Only the scroll listener writes it.
     */
    private var mScrollY = 0

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
        }.init()

        // Passes this fragment to the layout binding, so views wired to it in the layout report
        // clicks to onClick.
        mDatabind.setClick(this)

        mDatabind.rvShop.init(
            GridLayoutManager(mActivity, 2),
            xShopProductAdapter
        )
        // The position indexes the adapter's current data list. Its productId travels to the
        // detail screen as the "productId" extra.
        xShopProductAdapter.setNbOnItemClickListener { _, _, position ->
            startActivity(
                Intent(
                    mActivity,
                    XShopProductDetailActivity::class.java
                ).putExtra("productId", xShopProductAdapter.data[position].productId)
            )
        }

        // Keeps the previous event's scrollY for the listener below. It is local to initView and
        // captured by the listener object.
        var lastScrollY: Int = 0
        val h: Int = SmartUtil.dp2px(70f)
        // The mask keeps only the RGB bits of the translucent colour, so the alpha computed per
        // scroll can be OR-ed into the top byte.
        val color: Int = ContextCompat.getColor(mActivity, R.color.translucent) and 0x00ffffff
        // Fade the toolbar background in over the first 70dp of scrolling
        mDatabind.nestScroll.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Updates happen only while the previous offset was under h. The first event that
                // jumps past h still runs, because the offset is clamped to h, which gives full
                // opacity. Later events past h leave the toolbar as it is.
                if (lastScrollY < h) {
                    mScrollY = h.coerceAtMost(scrollY)
                    mScrollY = mScrollY.coerceAtMost(h)
                    // With h = 210 px (70dp at density 3), scrollY 105 gives alpha 255*105/210 =
                    // 127, and 105 is not above 105, so the white title stays. scrollY 150 gives
                    // alpha 182 and switches to the black title and the ic_wefare_share1 icon.
                    var alpha = 255 * mScrollY / h
                    mDatabind.toolbar.setBackgroundColor((alpha shl 24) or color)
                    // Uses the current clamped offset, so the icon and title colour switch as
                    // soon as half of h is crossed.
                    if (mScrollY > h / 2) {
                        mDatabind.ivShare.setImageResource(R.drawable.ic_wefare_share1)
                        mDatabind.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.color_text_black
                            )
                        )
                    } else {
                        mDatabind.ivShare.setImageResource(R.drawable.ic_wefare_share)
                        mDatabind.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.white
                            )
                        )
                    }
                }
                // This is recorded after the check, so the gate above always compares against the
                // previous event's offset, not the current one.
                lastScrollY = scrollY
            }
        })
    }


    override fun lazyLoadData() {
        // This is the first load. The bottom bar refresh observer calls getDatas again later.
        getDatas()
    }

    fun getDatas() {
        // The image for this key comes back through getImgResult8, whose observer loads it into
        // ivVipBg.
        requestHomeModel.getImg("mimi_index_img")
        //签到列表
        requestWelfareModel.signList()
        //封面配图
        requestWelfareModel.queryWelfareImg1()
        //封面配图
        requestWelfareModel.queryWelfareImg2()
        userRequest.getUserInfo()
        // The result arrives at integralProductListResult and fills the product grid.
        requestWelfareModel.integralProductList(true, 4)
    }


    override fun createObserver() {
        requestWelfareModel.integralProductListResult.observe(this) {
            // The list state, success or failure, is handed to the shared loadListData extension
            // for xShopProductAdapter.
            it.loadListData(xShopProductAdapter, null)
        }
        requestHomeModel.getImgResult8.observe(this) {
            // Empty failure branches, here and in the other image observers, leave the view as it
            // was.
            parseState(it, { url ->
                GlideUtils.loadImageRound(mActivity, mDatabind.ivVipBg, url, 0, R.mipmap.ic_vip_bg)
            }, {
            })
        }
        //用户信息
        userRequest.userInfoData.observe(this) {
            parseState(it, {
                // The balance is shown as text. A failed request shows "0", so the field never
                // stays on stale text after a failure.
                mDatabind.tvJf.text = it.bambooBeanBalance
            }, {
                mDatabind.tvJf.text = "0"
            })
        }

        eventViewModel.bottomBarRefreshEvent.observeInFragment(this, Observer {
            // The event is shared across tabs, so only the "welfare" value reloads this page.
            if (it == "welfare") {
                getDatas()
            }
        })

        //封面配图
        requestWelfareModel.queryWelfareImg1Result.observe(this) {
            parseState(it, { url ->
                GlideUtils.loadImageRound(mActivity, mDatabind.iv1, url, 0)
            }, {
            })
        }
        //封面配图
        requestWelfareModel.queryWelfareImg2Result.observe(this) {
            parseState(it, { url ->
                GlideUtils.loadImageRound(mActivity, mDatabind.iv2, url, 0)
            }, {
            })
        }
        requestWelfareModel.signResult.observe(this) {
            parseState(it, {

            }, {
            })
        }
        requestWelfareModel.repairSignResult.observe(this) {
            parseState(it, {
                // A successful repair-sign refreshes the integral amount and the sign list. A
                // false result shows a "repair sign failed" toast.
                if (it) {
                    requestWelfareModel.queryIntegralAmount()
                    requestWelfareModel.signList()
                } else {
                    ToastUtils.showShort("补签失败")
                }
            }, {
            })
        }
        requestWelfareModel.betaApplyResult.observe(this) {
            parseState(it, {
                // Only a true result gives feedback, a "submitted" toast. False is silently
                // ignored.
                if (it) {
                    ToastUtils.showShort("提交成功")
                }
            }, {
            })
        }

        requestInviteModel.inviteImageData.observe(this) {
            parseState(it, {
                // Only the first invite image is shared. An empty list shows nothing.
                if (it.isNotEmpty()) {
                    showSharePop(it[0])
                }
            }, {})
        }
    }

    fun showSharePop(picUrl: String) {
        val popup = ShowShareImgPopup1(
            mActivity,
            picUrl
        )
        // isDestroyOnDismiss(true) tears the popup down when it closes, so each share tap builds a
        // fresh ShowShareImgPopup1.
        XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(popup).show()
    }

    /**
     * Shows a dialog with only a confirm button, saying the current level cannot unlock the
     * feature.
     */
    fun showTips(moduleId: String) {
        this.showTipsMessage("确认", null, "提示", "当前等级未能解锁该功能", {
        }, null)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_buy -> {
                startActivity(Intent(mActivity, BambooBuyActivity::class.java))
            }
            R.id.iv_share -> {
                // Only the request is fired here. The popup opens from the inviteImageData
                // observer once the images arrive.
                requestInviteModel.getInviteImage()
            }
            R.id.tv_jf1 -> {
                startActivity(Intent(mActivity, BambooRecordActivity::class.java))
            }
            R.id.tv_order -> {
                startActivity(Intent(mActivity, OrderActivity::class.java))
            }
            R.id.tv_shop1 -> {
                startActivity(Intent(mActivity, XShopMainActivity::class.java))
            }
            R.id.tv_tag1 -> {
                startActivity(Intent(mActivity, SignActivity::class.java))
            }
            R.id.tv_tag2 -> {
                startActivity(Intent(mActivity, XShopMainActivity::class.java))
            }
            R.id.tv_tag3 -> {
                val url = "https://offer-b.example/s/link"
                // The dialog says a browser will open. Confirming calls selectBrowser, which
                // starts the in-app BrowserActivity with this url.
                this.showTipsMessage(
                    null,
                    null, "提示", "将要打开您的浏览器跳转", {
                        selectBrowser(url)
                    }, null
                )
            }
            R.id.iv1 -> {
                val url = "https://offer-b.example/s/link"
                this.showTipsMessage(
                    null,
                    null, "提示", "将要打开您的浏览器跳转", {
                        selectBrowser(url)
                    }, null
                )
            }
            // Both views open the same link through the same confirm dialog.
            R.id.iv2, R.id.tv_tag4 -> {
                val url =
                    "https://offer-a.example/pages/home/index?accountsId=ACCOUNT_ID"
                this.showTipsMessage(
                    null,
                    null, "提示", "将要打开您的浏览器跳转", {
                        selectBrowser(url)
                    }, null
                )
            }
            // These four tags always show the locked-level dialog and never navigate.
            R.id.tv_tag5, R.id.tv_tag6, R.id.tv_tag7, R.id.tv_tag8 -> {
                showTips("3")
            }
            R.id.v_service -> {
                // VipBuyActivity receives "status" as the string "0".
                startActivity(
                    Intent(
                        mActivity,
                        VipBuyActivity::class.java
                    ).putExtra("status", "0")
                )
            }
        }
    }

    /**
     * Returns true when the intent's default match is outside the system "android" package,
     * meaning a single default app would handle it. A null resolution throws at the !!.
     */
    fun hasPreferredApplication(context: Context, intent: Intent): Boolean {
        val pm = context.packageManager
        val ri: ResolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)!!
        return "android" != ri.activityInfo.packageName
    }

    private fun selectBrowser(url: String?) {
        // A null url returns without opening anything.
        if (url == null) return
        // Uses the nullable context rather than mActivity.
        val intent = Intent(context, BrowserActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    private fun selectBrowser1(url: String?) {
        if (url == null) return
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            // With a default handler the VIEW intent starts as is. Otherwise the intent is pinned
            // to the com.android.browser component.
            if (hasPreferredApplication(mActivity, intent)) {
                startActivity(intent)
            } else {
                intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity")
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("链接错误或无浏览器")
        }
    }
}
