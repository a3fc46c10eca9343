/*
 * Shows one product from the bamboo-bean points shop and lets the user start an exchange or top up
 * when the balance falls short. On start it requests the user's info. Only after that succeeds
 * does it request the product detail, so the price can be compared with a known balance. The
 * detail fills the header, sets isCanBuy and loads the HTML synopsis into a WebView. When that
 * page finishes loading, a script is injected so tapping any image calls the "imageListener"
 * bridge, which opens a full-screen viewer. Scrolling fades the toolbar in, and the share icon
 * fetches an invite image to show in a popup.
 */
package com.velvador.ui.welfare

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.velvador.eventViewModel
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.IntegralProductBean
import com.velvador.databinding.ActivityXShopProductDetailBinding
import com.velvador.ext.showTipsMessage
import com.velvador.ui.service.NoticeDetailActivity
import com.velvador.ui.wallet.BambooBuyActivity
import com.velvador.utils.GlideUtils
import com.velvador.view.pop.ShowShareImgPopup1
import com.velvador.viewmodel.request.RequestInviteModel
import com.velvador.viewmodel.request.RequestUserModel
import com.velvador.viewmodel.request.RequestWelfareModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class XShopProductDetailActivity : BaseActivity<BaseViewModel, ActivityXShopProductDetailBinding>(),
    View.OnClickListener {
    /**
     * True when a tap on the submit button should show the top-up prompt instead of opening the
     * order screen: either the price exceeds the balance or the stock is zero.
     */
    var isCanBuy = false
    /**
     * Scroll offset clamped to at most the fade height; it drives the toolbar alpha.
     */
    private var mScrollY = 0
    var productBean: IntegralProductBean? = null
    private val requestWelfareModel: RequestWelfareModel by lazy { RequestWelfareModel() }
    private val userRequest: RequestUserModel by lazy { RequestUserModel() }
    private var productId = ""
    /**
     * Balance text taken from the user info; it is parsed as a Double when compared with the
     * price.
     */
    private var bambooBeanBalance = ""
    private val requestInviteModel by lazy {  RequestInviteModel() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)//又来字体颜色
            titleBar(mDatabind.toolbar)
        }.init()
        // The caller must pass a "productId" extra; without it the !! throws and the screen fails
        // to open.
        productId = intent.getStringExtra("productId")!!
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        mDatabind.click = this
        getData()

        mDatabind.nestScroll.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
            /**最后一次滑动的高度*/
            private var lastScrollY = 0

            /**滑动到多少高度的时候状态栏与图片高度差额的问题状态栏颜色*/
            private val h = SmartUtil.dp2px(70f)

            /**默认的rgb值*/
            @SuppressLint("ResourceAsColor")
            @ColorInt
            private val color = ContextCompat.getColor(this@XShopProductDetailActivity,R.color.translucent) and 0x00ffffff
            // The toolbar alpha grows with scroll up to h. For example, with h = 210 px and
            // scrollY = 105, the alpha is 105*255/210 = 127, so the colour is 0x7F000000 combined
            // with the rgb of the translucent colour, whose alpha was cleared by the mask.
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Updates happen only while the previous position was below h, so once the toolbar
                // is fully opaque, further downward scrolling does not repaint it.
                if (lastScrollY < h) {
                    mScrollY = h.coerceAtMost(scrollY)
                    mScrollY =
                     mScrollY.coerceAtMost(h)
                    mDatabind.toolbar.setBackgroundColor(
                        (mScrollY * 255 / h shl 24) or color
                    )
                    // Past half the fade height, the icons and title switch to dark so they stay
                    // visible on the lighter toolbar; below that they are white.
                    if (mScrollY > h / 2) {
                        mDatabind.toolbar.setNavigationIcon(R.drawable.ic_black_return)
                        mDatabind.ivShare.setImageResource(R.drawable.ic_wefare_share1)
                        mDatabind.tvTitle.setTextColor(ContextCompat.getColor(this@XShopProductDetailActivity,R.color.color_text_black))
                    } else {
                        mDatabind.toolbar.setNavigationIcon(R.drawable.ic_white_return)
                        mDatabind.ivShare.setImageResource(R.drawable.ic_wefare_share)
                        mDatabind.tvTitle.setTextColor(ContextCompat.getColor(this@XShopProductDetailActivity,R.color.white))
                    }
                }
                lastScrollY = scrollY
            }

        })
    }

    fun getData(){
        userRequest.getUserInfo()
    }

    override fun createObserver() {
        // A successful exchange broadcast elsewhere closes this detail screen.
        eventViewModel.integralExchangeSuccess.observeInActivity(this) {
            if (it) {
                finish()
            }
        }
        userRequest.userInfoData.observe(this) { resultState ->
            parseState(resultState, {
                mDatabind.tvZdCount.text = it.bambooBeanBalance
                bambooBeanBalance = it.bambooBeanBalance!!
                requestWelfareModel.productDetail(productId)
            }, {
                // If loading the user info fails, the product detail is never requested, so the
                // page stays empty apart from the zero balance.
                mDatabind.tvZdCount.text = "0"
            })
        }
        requestWelfareModel.productDetailResult.observe(this) { resultState ->
            parseState(resultState, {
                productBean = it
                GlideUtils.loadImageRound(this, mDatabind.ivDetail, it.coverImgUrlStr!!, 0)
                mDatabind.tvName.text = it.productName
                mDatabind.tvPrice.text = it.price
                mDatabind.tvNeedPrice.text = it.price
                // With price "120" and balance "100", 120.0 > 100.0 makes this true, so a tap
                // shows the top-up prompt.
                isCanBuy = it.price!!.toDouble() > bambooBeanBalance.toDouble()
                // With no stock, the button is greyed and relabelled, and isCanBuy is forced true,
                // so a tap takes the top-up branch rather than opening the order screen.
                if (it.stockNum<=0){
                    mDatabind.btnSubmit.setSolid(ContextCompat.getColor(this, R.color.color_dadada))
                    mDatabind.btnSubmit.text ="暂无库存"
                    mDatabind.btnSubmit.setTextColor(ContextCompat.getColor(this, R.color.white))
                    isCanBuy =true
                }
                mDatabind.webview.settings.javaScriptEnabled = true
                mDatabind.webview.settings.domStorageEnabled = true


                // A script is placed in front of the synopsis HTML that, on window load, stretches
                // every img to full width with auto height so the images fit the screen.
                mDatabind.webview.loadDataWithBaseURL(
                    null,
                    "<script type='text/javascript'> window.onload = function(){var \$img = document.getElementsByTagName(\'img\');for(var p in  \$img){\$img[p].style.width = \'100%\'; \$img[p].style.height =\'auto\'}}</script>" + it.synopsis,
                    "text/html",
                    "UTF-8",
                    null
                )

                mDatabind.webview.settings.javaScriptEnabled = true
                // The bridge is registered under the name "imageListener", the same name the
                // script from addImageClickListener calls.
                mDatabind.webview.addJavascriptInterface(NoticeDetailActivity.MyJavascriptInterface(this), "imageListener")

                // 注入js函数监听
                mDatabind.webview.webViewClient = object : WebViewClient() {
                    // Click handlers can only be attached once the images exist in the DOM, so
                    // injection waits for the page to finish.
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        addImageClickListener() // 待网页加载完全后设置图片点击的监听方法
                    }
                }
            }, {

            })
        }
        // Only the first image URL is shared; an empty list shows nothing.
        requestInviteModel.inviteImageData.observe(this){
            parseState(it,{
               if (it.isNotEmpty()){
                   showSharePop(it[0])
               }
            },{

            })
        }
    }

    fun showSharePop(picUrl:String){
        val popup = ShowShareImgPopup1(this,picUrl)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show();
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_submit ->{
                // Taps before the product detail has loaded are ignored.
                if (productBean == null) return
                // The prompt shows the shortfall as price minus balance; with 120 and 100 that is
                // 20.0, and confirming opens the bamboo purchase screen.
                if (isCanBuy){
                   //充值
                    showTipsMessage("立即充值",null,"当前竹豆余额" + bambooBeanBalance, "还差" +(productBean!!.price!!.toDouble() - bambooBeanBalance.toDouble())+  "竹豆即可兑换",
                        { startActivity(Intent(this,BambooBuyActivity::class.java))
                        })
                }else {
               // The loaded product is passed to the order screen under the "data" extra.
               startActivity(Intent(this, ConfirmOrderActivity::class.java).putExtra("data",productBean))
               }
            }
            R.id.iv_share ->{
                requestInviteModel.getInviteImage()
            }
        }
    }

    override fun initData() {
    }

    /**
     * A javascript: URL runs in the current page, adding an onclick to each img that hands its src
     * to the bridge.
     */
    fun addImageClickListener() {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，在还是执行的时候调用本地接口传递url过去
        mDatabind.webview.loadUrl("javascript:(function(){" +
            "var objs = document.getElementsByTagName(\"img\"); " +
            "for(var i=0;i<objs.length;i++) " +
            "{ " + "objs[i].onclick=function() " +
            " {  " + "window.imageListener.openImage(this.src);  " + "} " +
            "}" + "})()")
    }


    //得到本地js拦截后调用本地函数显示图片
    class MyJavascriptInterface(private val context: Context) {
        val imgList: ArrayList<String> = ArrayList<String>()
        @JavascriptInterface
        fun openImage(url: String?) {
            // The list is cleared first, so the viewer only ever holds the one tapped image.
            imgList.clear()
             imgList.add(url!!)
            // 在主线程弹出图片浏览
            Handler(Looper.getMainLooper()).post{
                XPopup.Builder(context)
                    .asImageViewer(null, 0, imgList, false, true, -1, -1, 10,true,
                        Color.rgb(32, 36, 46), OnSrcViewUpdateListener { popupView, position -> }, SmartGlideImageLoader(R.mipmap.ic_launcher),
                        null)
                    .show()
            }



        }
    }
}
