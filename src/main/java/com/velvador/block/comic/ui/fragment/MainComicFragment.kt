/*
 * Builds the comic home screen from two ComicHomeRequest LiveData streams: a banner carousel and a
 * vertical stack of column units. createObserver attaches both observers and then fires the banner
 * request and the column-order request. Pull-to-refresh clears the column container and reloads
 * only the column order, so the banner is not rebuilt by a refresh. The current banner's cover URL
 * goes to eventViewModel.homeBannerPageEvent when banners load and on every page change. Both
 * banner clicks and the SVIP button send users who are not logged in to the login screen instead.
 */
package com.velvador.block.comic.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ToastUtils
import com.velvador.eventViewModel
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.bean.RadioSubjectBean
import com.velvador.block.base.utils.StorageUtils
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.comic.model.ComicHomeRequest
import com.velvador.block.comic.ui.unit.SubjectSeriesUnit
import com.velvador.databinding.ComicMainFragmentBinding
import com.velvador.ui.adapter.HomeBannerImageAdapter
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.ui.user.VipBuyActivity
import com.velvador.utils.CacheUtil
import com.zhpan.bannerview.utils.BannerUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 功能：漫画的首页
 */
class MainComicFragment: BaseFragment<BaseViewModel, ComicMainFragmentBinding>(), View.OnClickListener {

    // 定义请求的RequestViewModel
    private val comicHomeRequest: ComicHomeRequest by lazy { ComicHomeRequest() }

    // 轮播数据
    internal val bannerList = ArrayList<RadioSubjectBean>()

    // 会员身份，1 为普通
    private var memberIdentity = 1

    /**
     * 功能：初始化视图
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 刷新
        mDatabind.refresh.setOnRefreshListener {
            // The refresh indicator is closed at once, before the new column order has arrived.
            mDatabind.refresh.finishRefresh()
            // Old units must be removed before re-requesting, because the order observer only
            // appends views; without this a refresh would stack a second copy of every column.
            mDatabind.comicModule.removeAllViews()
            comicHomeRequest.getV2HomeComicHomeOrder()
        }

        // SVIP会员
        mDatabind.comicSvip.setOnClickListener(this)
    }

    /**
     * 功能：初始化数据访问
     */
    override fun createObserver() {
        super.createObserver()

        // 数据访问
        val comicModule = mDatabind.comicModule
        // Each emission clears and refills bannerList; an empty result leaves bannerList empty and
        // skips the banner setup entirely.
        comicHomeRequest.v2HomeComicBannerList.observe(this) {
            val listData = ArrayList<String>()
            bannerList.clear()
            if (it.listData.size > 0) {
                bannerList.addAll(it.listData)
                // 通知当前轮播图片，通过viewModel进行传值。
                eventViewModel.homeBannerPageEvent.value = bannerList[0].coverImgUrl

                for ((index, bean) in it.listData.withIndex()) {
                    listData.add(bean.coverImgUrl ?: "")
                }

                mDatabind.comicBanner
                    .setIndicatorSliderGap(BannerUtils.dp2px(6f))
                    .setIndicatorView(mDatabind.comicIndicator)
                    .registerLifecycleObserver(lifecycle)
                    .setInterval(5000)
                    .setRoundCorner(resources.getDimensionPixelOffset(R.dimen.dp_10))
                    .setScrollDuration(1200)
                    .setPageMargin(resources.getDimensionPixelOffset(R.dimen.dp_8))
                    .setPageStyle(2)
                    .setPageMargin(BannerUtils.dp2px(12f))
                    .setRevealWidth(BannerUtils.dp2px(12f))
                    .setAdapter(HomeBannerImageAdapter())
                    .setOnPageClickListener { view,position ->
                        // 判断是否登录
                        if (!CacheUtil.isLogin()) {
                            ToastUtils.showShort("您还没有登录哦~")
                            startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                        }else if (bannerList.isNotEmpty()) {
                            // 添加轮播点击量
                            bannerList[position].subjectId?.let { comicHomeRequest.setMemberSubjectAddClickNum(it) }
                            Log.e("-----轮播类型", bannerList[position].subjectClass?: "空")
                            // Passes the whole list plus the tapped position, so the opener
                            // resolves the clicked entry itself.
                            UnitUtils.toOpenBanner(mActivity, bannerList, position)
                        }
                    }
                    .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        // Indexes bannerList by page position, so bannerList must hold the same
                        // items in the same order as the list passed to create().
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // 轮播切换时,通过viewModel发送当前图片
                            eventViewModel.homeBannerPageEvent.value = bannerList[position].coverImgUrl
                        }
                    })
                    .setIndicatorSliderColor(ContextCompat.getColor(mActivity, R.color.color_f9edfd), ContextCompat.getColor(mActivity, R.color.color_f5caf0))
                    .setIndicatorVisibility(View.GONE)
                    .setIndicatorSlideMode(2)
                    .create(it.listData)
            }
        }
        // Requested only after the banner observer above is attached.
        comicHomeRequest.getV2HomeComicBannerList(true)

        comicHomeRequest.v2HomeComicHomeOrder.observe(this) {
            parseState(
                it,
                {
                    // 存放添加漫画首页的View对象
                    if (it.size > 0) {
                        // The full column order is kept in StorageUtils.sortList, where other code
                        // can read it.
                        StorageUtils.sortList = it
                        for ((index,bean) in it.withIndex()) {
                            // Adds one SubjectSeriesUnit per column, in list order, keyed by
                            // columnId as a string; for example, three columns give three units
                            // stacked top to bottom.
                            comicModule.addView(
                                SubjectSeriesUnit(
                                    context!!,
                                    bean.columnId.toString()
                                ),
                                generateDefaultLayoutParams()
                            )
                        }
                    }
                },
                {},
            )
        }
        // Initial column load, issued after its observer is registered, the same call the refresh
        // listener repeats.
        comicHomeRequest.getV2HomeComicHomeOrder()

    }

    /**
     * 功能：对于子View生成LayoutParams并填充
     */
    private fun generateDefaultLayoutParams(): FrameLayout.LayoutParams {
        // Full width and content height, so each unit takes only the vertical space it needs
        // inside comicModule.
        return FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 功能：点击事件的触发
     */
    override fun onClick(v: View?) {
        if (v == null) return
        // 判断是否登录
        if (!CacheUtil.isLogin()) {
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
            // Returning here keeps users who are not logged in from reaching the when below.
            return
        }

        // 身份
        when(v) {
            //SVIP升级
            mDatabind.comicSvip -> {
                // memberIdentity is private and only set at its declaration, so this branch always
                // opens VipBuyActivity with type "SVIP" and status "1".
                if (memberIdentity == 1) {
                    startActivity(Intent(mActivity, VipBuyActivity::class.java)
                        .putExtra("type", "SVIP")
                        .putExtra("status", "1"))
                }
            }
        }
    }

}
