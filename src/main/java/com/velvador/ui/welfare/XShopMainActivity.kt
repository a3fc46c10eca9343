/*
 * Runs the points shop home screen: a toolbar that fades in as the page scrolls, a banner
 * carousel, a two-column product grid with pull-to-refresh and load-more, the user's bean balance
 * and a share button. getData fires the requests. Each result comes back through an observer set
 * up in createObserver, which fills the banner, the grid or the balance text. The share button
 * asks for an invite image, and its observer opens a popup with it. A successful exchange reported
 * on the shared event model closes the screen.
 */
package com.velvador.ui.welfare

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.ProductBannerBean
import com.velvador.databinding.ActivityXShopMainBinding
import com.velvador.eventViewModel
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ui.adapter.ProductBannerImageAdapter
import com.velvador.ui.adapter.XShopProductAdapter
import com.velvador.view.pop.ShowShareImgPopup1
import com.velvador.viewmodel.request.RequestInviteModel
import com.velvador.viewmodel.request.RequestUserModel
import com.velvador.viewmodel.request.RequestWelfareModel
import com.zhpan.bannerview.utils.BannerUtils
import kotlin.math.min
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class XShopMainActivity : BaseActivity<BaseViewModel, ActivityXShopMainBinding>(), View.OnClickListener {


    private val requestWelfareModel: RequestWelfareModel by lazy { RequestWelfareModel() }
    private val userRequest: RequestUserModel by lazy { RequestUserModel() }

    /**
     * Holds the clamped toolbar offset, from 0 to h; the scroll listener writes it and also reads
     * it for the toolbar alpha.
     */
    private var mScrollY = 0

    private val xShopProductAdapter: XShopProductAdapter by lazy { XShopProductAdapter() }

    var bannerList = arrayListOf<ProductBannerBean>()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .titleBar(mDatabind.toolbar)
            .init()

        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.click = this
        // Fades the toolbar in over the first h pixels of scrolling and swaps its icons to dark ones
        mDatabind.nestScroll.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            private var lastScrollY = 0
            private val h = SmartUtil.dp2px(70f)
            // Keeps only the RGB part of the color, so the alpha can be set from the scroll
            // offset.
            private val color = ContextCompat.getColor(this@XShopMainActivity, R.color.translucent) and 0x00ffffff
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                var scrollY = scrollY
                // The test uses the previous offset. Once an event reaches h, the branch is
                // skipped and the toolbar stays opaque until the event after the first one that
                // drops back below h.
                if (lastScrollY < h) {
                    scrollY = min(h, scrollY)
                    // scrollY is already at most h here, so this just copies it.
                    mScrollY = if (scrollY > h) h else scrollY
                    // The alpha byte grows linearly with the offset. If h is 210 px, an offset of
                    // 105 gives 255*105/210 = 127, about half opaque, and 210 gives 255.
                    mDatabind.toolbar.setBackgroundColor(((255 * mScrollY / h) shl 24) or color)
                    // Uses the current clamped offset, so the icons turn dark as soon as the
                    // halfway point is crossed.
                    if (scrollY > h / 2) {
                        mDatabind.toolbar.setNavigationIcon(R.drawable.ic_black_return)
                        mDatabind.ivShare.setImageResource(R.drawable.ic_wefare_share1)
                        mDatabind.tvTitle.setTextColor(ContextCompat.getColor(this@XShopMainActivity, R.color.color_text_black))
                    } else {
                        mDatabind.toolbar.setNavigationIcon(R.drawable.ic_white_return)
                        mDatabind.ivShare.setImageResource(R.drawable.ic_wefare_share)
                        mDatabind.tvTitle.setTextColor(ContextCompat.getColor(this@XShopMainActivity, R.color.white))
                    }
                }
                // Outside the branch this stores the raw offset, which may exceed h.
                lastScrollY = scrollY
            }
        })

        mDatabind.rvList.init(GridLayoutManager(this, 2), xShopProductAdapter)

        xShopProductAdapter.setNbOnItemClickListener { adapter, view, position ->

            val data = xShopProductAdapter.data
            // The product id comes from the adapter's current data at the clicked position.
            startActivity(Intent(this,XShopProductDetailActivity::class.java).putExtra("productId",data[position].productId))

        }

        // Loads the first page at once, before the refresh listeners are set.
        getData(true)
        mDatabind.refresh.setOnRefreshListener {
            getData(true)
        }

        mDatabind.refresh.setOnLoadMoreListener {
            getData(false)
        }
    }

    fun getData(isRefresh: Boolean) {
        // User info is fetched only on refresh, but the banner list is requested on every call,
        // load-more included.
        if (isRefresh)
            userRequest.getUserInfo()
        requestWelfareModel.integralProductList(isRefresh)
        requestWelfareModel.integralBannerList()
    }

    override fun initData() {
    }

    override fun createObserver() {

        // Closes this screen whenever the exchange event carries true.
        eventViewModel.integralExchangeSuccess.observeInActivity(this) {
            if (it) {
                finish()
            }
        }

        requestWelfareModel.integralBannerListResult.observe(this) {
            parseState(it, {
                // An empty result leaves the old banner views showing, and with them the old list
                // that a click looks its product up in.
                if (it.size > 0) {
                    // The list is replaced, not appended to, so page clicks look up products by
                    // the same positions the carousel was built from.
                    bannerList.clear()
                    bannerList.addAll(it)
                    // Rebuilds the whole carousel each time a non-empty list arrives and ties it
                    // to this activity's lifecycle. The page click listener opens the detail
                    // screen for bannerList[pos].
                    mDatabind.banner
                        .setIndicatorSliderGap(BannerUtils.dp2px(6f))
                        .setIndicatorView(mDatabind.indicatorView)
                        .registerLifecycleObserver(lifecycle)
                        .setRoundCorner(resources.getDimensionPixelOffset(R.dimen.dp_10))
                        .setScrollDuration(1200)
                        .setPageMargin(resources.getDimensionPixelOffset(R.dimen.dp_16))
                        .setPageStyle(8, 0.85f)
                        .setAdapter(ProductBannerImageAdapter()).setOnPageClickListener { it, pos ->
                            startActivity(Intent(this,XShopProductDetailActivity::class.java).putExtra("productId",bannerList[pos].productId))
                        }
                        .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                            }
                        })
                        .setIndicatorSliderColor(
                            ContextCompat.getColor(this, R.color.color_f9edfd),
                            ContextCompat.getColor(
                                this,
                                R.color.color_f5caf0
                            )
                        )
                        .setIndicatorVisibility(View.GONE)
                        .setIndicatorSlideMode(2).create(it)
                }
            }, {

            })
        }

        requestWelfareModel.integralProductListResult.observe(this) {
            it.loadListData(xShopProductAdapter, mDatabind.refresh)
        }


        userRequest.userInfoData.observe(this) {

            parseState(it, {
                // The balance is shown as the number followed by a label, so a balance of 120
                // shows "120竹豆余额".
                mDatabind.tvZdCount.text = it.bambooBeanBalance.toString() + "竹豆余额"
            }, {
                // Any failure shows a zero balance instead of the error.
                mDatabind.tvZdCount.text = "0竹豆余额"

            })
        }

        requestInviteModel.inviteImageData.observe(this) {
            parseState(it, {
                if (it.isNotEmpty()) {
                    // Only the first element is used, cast to String; a first element of another
                    // type throws ClassCastException.
                    showSharePop(it[0] as String)
                }
            }, {

            })
        }
    }

    fun showSharePop(picUrl:String) {
        // A new popup is built for each image and destroyed on dismiss, so each share starts
        // fresh.
        val popup = ShowShareImgPopup1(this, picUrl)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup).show()
    }


    /**
     * Created on first use, which is when createObserver subscribes to it, so declaring it after
     * that method does not matter.
     */
    private val requestInviteModel: RequestInviteModel by lazy { RequestInviteModel() }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_order -> {
                startActivity(Intent(this, OrderActivity::class.java))
            }
            R.id.iv_share -> {
                // Only requests the image; the popup opens from the observer when the result
                // arrives.
                requestInviteModel.getInviteImage()
            }
        }
    }
}
