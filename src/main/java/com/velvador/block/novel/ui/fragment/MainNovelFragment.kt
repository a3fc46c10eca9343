/*
 * Audiobook home screen: it loads a banner list and an ordered list of columns from one
 * NovelHomeRequest, builds an auto-scrolling carousel from the banners, and adds one
 * SubjectSeriesUnit per column to the module container. createObserver registers both observers
 * and then fires both requests. Pull-to-refresh clears the container and asks only for the column
 * order again, so the same observer rebuilds it. bannerList is shared by the banner observer, the
 * click listener and the page callback, which all index into it. Banner clicks and the SVIP button
 * both require a login first.
 */
package com.velvador.block.novel.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.bean.RadioSubjectBean
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.novel.model.NovelHomeRequest
import com.velvador.block.novel.ui.unit.SubjectSeriesUnit
import com.velvador.databinding.InMainFragmentBinding
import com.velvador.eventViewModel
import com.velvador.ui.adapter.HomeBannerImageAdapter
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.ui.user.VipBuyActivity
import com.velvador.utils.CacheUtil
import com.zhpan.bannerview.utils.BannerUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * @describe: 有声书主页
 */
class MainNovelFragment :
    BaseFragment<BaseViewModel, InMainFragmentBinding>(),View.OnClickListener {
    /**
     * Created on first use, so the refresh listener and the observers work on one instance and
     * therefore on the same LiveData.
     */
    private val requestHomeModel: NovelHomeRequest by lazy {
        NovelHomeRequest()
    }

    // 有声书配图
    val bannerList = arrayListOf<RadioSubjectBean>()
    //会员身份
    private var memberIdentity:Int=1
    override fun initView(savedInstanceState: Bundle?) {
        //刷新
        mDatabind.refresh.setOnRefreshListener {
            // The refresh indicator closes at once, without waiting for the new data to arrive.
            mDatabind.refresh.finishRefresh()
            // The column-order observer only appends views, so without this clear each refresh
            // would stack a second copy of every column.
            mDatabind.novelModule.removeAllViews()
            // Banners are not reloaded on refresh; only the column order is.
            requestHomeModel.getV2HomeBookHomeOrder()
        }
        mDatabind.novelSvip.setOnClickListener(this)
    }

    override fun createObserver() {
        super.createObserver()
        val novelModule = mDatabind.novelModule;
        //有声书配图
        requestHomeModel.v2HomeBookBannerList.observe (this){
            val urlList = arrayListOf<String>()
            // The list is refilled from each result, so the click and page callbacks' positions
            // match the list handed to create().
            bannerList.clear()
            // On an empty result the carousel is left as it was while bannerList stays empty, and
            // the click handler's isEmpty guard relies on that.
            if (it.listData.size > 0) {
                bannerList.addAll(it.listData)
                // The first cover is published at once, so listeners get an image before any
                // page-change event fires.
                eventViewModel.homeBannerPageEvent.value = bannerList[0].coverImgUrl
                it.listData.forEach {
                    urlList.add(it.coverImgUrl ?: "")
                }
                mDatabind.novelBanner
                    .setIndicatorSliderGap(BannerUtils.dp2px(6f))
                    .setIndicatorView(mDatabind.novelIndicator)
                    .registerLifecycleObserver(lifecycle)
                    .setInterval(5000)
                    .setRoundCorner(resources.getDimensionPixelOffset(R.dimen.dp_10))
                    .setScrollDuration(1200)
                    .setPageMargin(resources.getDimensionPixelOffset(R.dimen.dp_8))
                    .setPageStyle(2)
                    .setPageMargin(BannerUtils.dp2px(12f))
                    .setRevealWidth(BannerUtils.dp2px(12f))
                    .setAdapter(HomeBannerImageAdapter())
                    .setOnPageClickListener { _, i ->

                        if (!CacheUtil.isLogin()) {
                            // A logged-out user is sent to login, and the click is neither counted
                            // nor opened.
                            ToastUtils.showShort("您还没有登录哦~")
                            startActivity(Intent(
                                getMActivity(),
                                UserLoginMainActivity::class.java
                            ))
                            return@setOnPageClickListener
                        }
                        if (bannerList.isEmpty()) return@setOnPageClickListener
                        // The click is counted before the banner is opened. A null subjectId
                        // is not counted, and the banner still opens.
                        bannerList[i].subjectId?.let { requestHomeModel.setMemberSubjectAddClickNum(it) }

                        Log.e("-----轮播类型",bannerList[i].subjectClass?:"空")
                        // The whole list and the index are passed, so the opener reads the clicked
                        // entry from the same list the carousel shows.
                        UnitUtils.toOpenBanner(
                            getMActivity(),
                            bannerList,
                            i
                        )
                    }
                    .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Each selected page publishes its own cover URL, which keeps the
                            // shared event in step with the carousel.
                            eventViewModel.homeBannerPageEvent.value =
                                bannerList[position].coverImgUrl
                        }
                    })
                    .setIndicatorSliderColor(
                        ContextCompat.getColor(
                            getMActivity(),
                            R.color.color_f9edfd
                        ), ContextCompat.getColor(
                            getMActivity(),
                            R.color.color_f5caf0
                        )
                    )
                    .setIndicatorVisibility(View.GONE)
                    .setIndicatorSlideMode(2)
                    .create(it.listData)
            }
        }
        requestHomeModel.getV2HomeBookBannerList(true, 0)
        // 获取专辑频率
        requestHomeModel.v2HomeBookHomeOrder.observe(this) {
            // On success, each column becomes one unit, in the order received and keyed by its
            // columnId as a string. The error branch is empty, so a failed request leaves the
            // container unchanged.
            parseState(it,  {
                if (it.size > 0) {
                    for (bean in it) {
                        // context!! throws if the fragment is detached when the data arrives.
                        novelModule.addView(SubjectSeriesUnit(context!!, bean.columnId.toString()), generateDefaultLayoutParams())
                    }
                }
            }, {
            })
        }
        // Initial load of the columns. Refresh later repeats this same call.
        requestHomeModel.getV2HomeBookHomeOrder()

    }

    /**
     * Full width and content height, so the units stack vertically in the container.
     */
    fun generateDefaultLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    override fun onClick(v: View?) {
        // The login check runs before the view is identified, so any click while logged out goes
        // to the login screen.
        if (!CacheUtil.isLogin()) {
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(
                Intent(
                    getMActivity(),
                    UserLoginMainActivity::class.java
                )
            )
            return
        }

        if(v?.equals(mDatabind.novelSvip)!! && memberIdentity==1){
            startActivity(
                Intent(
                    getMActivity(),
                    VipBuyActivity::class.java
                ).putExtra("type", "SVIP")
                    .putExtra("status", "1")
            )
        }

    }


}
