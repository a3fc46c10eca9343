/*
 * Builds the home tab by firing a batch of list requests through the home and welfare request
 * models, then filling drama grids, a ranking pager and a banner from their LiveData results.
 * getData issues every list request. getHotData shapes the query for each section and tags it with
 * a type string, which the single dramaMainBangDanListResult observer uses to pick the adapter
 * that receives the rows. Pull-to-refresh reruns getData and getQuestionNum, and the spinner is
 * ended by any ranking-list result. Login state flows through freeDuration into memberIdentity and
 * a sign request, and dismissing the sign popup for identity 1 fetches the remain value that
 * getRemain shows.
 */
package com.velvador.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.bean.BdPointBean
import com.velvador.bean.BottomPositionBean
import com.velvador.bean.RadioSubjectBean
import com.velvador.bean.RadioSubjectListBean
import com.velvador.bean.SignListBean
import com.velvador.databinding.FragmentHomeChildV3LayoutBinding
import com.velvador.ext.init
import com.velvador.ext.initActivity
import com.velvador.eventViewModel
import com.velvador.ui.adapter.BdPointAdapter
import com.velvador.ui.adapter.DramaHorizontalAdapter
import com.velvador.ui.adapter.DramaHotClassListAdapter
import com.velvador.ui.adapter.DramaVerticalAdapter1
import com.velvador.ui.adapter.HomeBannerImageAdapter
import com.velvador.ui.adapter.HomeBdClassListAdapter
import com.velvador.ui.drama.DramaClassificationActivity1
import com.velvador.ui.drama.DramaDetailActivity
import com.velvador.ui.drama.DramaMainBdListActivity
import com.velvador.ui.drama.DramaMainListActivity
import com.velvador.ui.drama.SubjectDetailActivity
import com.velvador.ui.other.QiuJvZhuigengActivity
import com.velvador.ui.other.QuestionBackActivity
import com.velvador.ui.other.WebMainActivity
import com.velvador.ui.service.NoticeDetailActivity
import com.velvador.ui.user.UserInviteMainActivity1
import com.velvador.ui.user.UserInvitePageActivity
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.ui.user.VipBuyActivity
import com.velvador.utils.CacheUtil
import com.velvador.view.pop.SignListPop
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestUserModel
import com.velvador.viewmodel.request.RequestWelfareModel
import com.zhpan.bannerview.utils.BannerUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Covers the whole-list notifyDataSetChanged calls used after every choose-flag change, and the
 * text built by string templates.
 */
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class HomeChildFragment : BaseFragment<BaseViewModel, FragmentHomeChildV3LayoutBinding>(),
    View.OnClickListener {

    /**
     * Each request model is built on first use and then kept for the fragment's lifetime; the
     * observers in createObserver must watch these same instances, or results from the requests
     * would never reach the views.
     */
    private val requestHomeModel by lazy { RequestHomeModel() }
    private val requestUserModel by lazy { RequestUserModel() }
    private val requestWelfareModel by lazy { RequestWelfareModel() }

    /**
     * The three vertical adapters each hold one section's rows and are filled only from
     * dramaMainBangDanListResult, keyed by the "hot", "vip" and "free" types.
     */
    private val weekHotAdapter by lazy { DramaVerticalAdapter1() }
    private val vipHotAdapter by lazy { DramaVerticalAdapter1() }
    private val freeHotAdapter by lazy { DramaVerticalAdapter1() }

    /**
     * Tab strip and dot row for the ranking pager; both are driven by the same index as
     * bdViewPager, so their lists must stay in the same order as bdFragmentList.
     */
    private val bdClassAdapter by lazy { HomeBdClassListAdapter() }
    private val ddPointAdapter by lazy { BdPointAdapter() }

    /**
     * Horizontal-layout adapters for the grid and row sections; todayAdapter is fed by
     * todayUpdateListResult, likeAdapter by dramaRecommendListResult, and the rest by the
     * type-keyed ranking result.
     */
    private val shangXinAdapter by lazy { DramaHorizontalAdapter() }
    private val todayAdapter by lazy { DramaHorizontalAdapter() }
    private val jingdianAdapter by lazy { DramaHorizontalAdapter() }
    private val duboJvjiAdapter by lazy { DramaHorizontalAdapter() }
    private val likeAdapter by lazy { DramaHorizontalAdapter() }

    /**
     * classListAdapter holds the hot tag chips, and cateAdapter shows the dramas of the chosen
     * chip, fetched with the "hotTag" type.
     */
    private val classListAdapter by lazy { DramaHotClassListAdapter() }
    private val cateAdapter by lazy { DramaHorizontalAdapter() }

    /**
     * subjectId of the ranking tab now on screen; it is sent when tv_bd_more is clicked, so it has
     * to follow both swipes and tab taps.
     */
    private var subjectId: String = ""
    /**
     * classId of the chosen hot tag chip; getHotData("hotTag") reads it, so it must be set before
     * that call.
     */
    private var classId: String = ""
    /**
     * Stays 0 until freeDuration answers. A value of 1 selects the remain text and the post-popup
     * getFrequency call, 2 picks "VIP" for tv_go_vip, and any value above 1 shows the member
     * expiry tips.
     */
    private var memberIdentity: Int = 0

    /**
     * Mirrors the last banner list so a page click can be looked up by position; it is cleared and
     * refilled on every memberSubjectList result.
     */
    private val bannerList = ArrayList<RadioSubjectBean>()
    /**
     * Chooses between the two remain texts in getRemain when memberIdentity is 1.
     */
    private var isSign: Boolean = false

    /**
     * Each subjectId is the string form of its own index ("0" to "3"), and both the page callback
     * and the tab click depend on that to match tabs to pages.
     */
    private val bdClassList = arrayListOf(
        RadioSubjectListBean("新剧榜", "0", true),
        RadioSubjectListBean("飙升榜", "1", false),
        RadioSubjectListBean("巅峰榜", "2", false),
        RadioSubjectListBean("收藏榜", "3", false)
    )

    /**
     * One page per ranking tab, in the same order as bdClassList and bdPointList, so index i in
     * each list refers to the same ranking.
     */
    private val bdFragmentList = arrayListOf<Fragment>(
        HomeBdPageFragment(0),
        HomeBdPageFragment(1),
        HomeBdPageFragment(2),
        HomeBdPageFragment(3)
    )

    /**
     * Each dot's position equals its index, and exactly one starts chosen, matching the first tab.
     */
    private val bdPointList = arrayListOf(
        BdPointBean(0, true),
        BdPointBean(1, false),
        BdPointBean(2, false),
        BdPointBean(3, false)
    )

    /**
     * Registering the binding as click target sends every view click declared in the layout to
     * onClick.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = this

        // Starts on the first tab, matching the initially chosen flags and the page set at 129.
        subjectId = bdClassList[0].subjectId

        // Requests are sent before the lists are wired; the rows only appear once the LiveData
        // observers deliver them into the adapters configured below.
        getData()
        // A pull reloads all sections and also the login-dependent badge and member state.
        mDatabind.refresh.setOnRefreshListener {
            getData()
            getQuestionNum()
        }

        mDatabind.rvPhClass.init(GridLayoutManager(context, 4), bdClassAdapter)
        mDatabind.rvBdPoint.init(GridLayoutManager(context, 4), ddPointAdapter)

        bdClassAdapter.setList(bdClassList)
        ddPointAdapter.setList(bdPointList)

        // Page index i shows bdFragmentList[i], which the tab and dot lists rely on.
        mDatabind.bdViewPager.initActivity(mActivity, bdFragmentList)
        mDatabind.bdViewPager.setCurrentItem(0, false)
        mDatabind.bdViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Swiping keeps the tab and dot highlights in step with the page. With position 2,
            // subjectId becomes "2", only the tab whose subjectId is "2" is chosen, and only the
            // dot at position 2 is chosen.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                subjectId = bdClassAdapter.data[position].subjectId
                // map is used only for its side effect of setting choose; the resulting list is
                // discarded.
                bdClassAdapter.data.map { it.choose = it.subjectId == position.toString() }
                bdClassAdapter.notifyDataSetChanged()

                ddPointAdapter.data.map {
                    it.choose = it.position == position
                }
                ddPointAdapter.notifyDataSetChanged()
            }
        })

        // A tab tap moves the pager without animation and highlights the matching tab and dot.
        // Since each subjectId equals its index, tapping the third tab gives bdSubjectId 2, page 2
        // and dot 2.
        bdClassAdapter.setOnItemClickListener { adapter, view, position ->
            subjectId = bdClassAdapter.data[position].subjectId
            // toInt succeeds only because every subjectId in bdClassList is a digit string.
            bdSubjectId=bdClassAdapter.data[position].subjectId.toInt()
            bdClassAdapter.data.map { it.choose = it.subjectId == subjectId.toString() }
            bdClassAdapter.notifyDataSetChanged()
            // The jump fires onPageSelected, which sets the same highlights again.
            mDatabind.bdViewPager.setCurrentItem(bdSubjectId, false)
            ddPointAdapter.data.map {
                it.choose = it.position == position
            }
            ddPointAdapter.notifyDataSetChanged()
        }

        // Each section's click handler reads dramaId from its own adapter at the tapped position
        // and opens the detail screen with it.
        mDatabind.rvWeekhotId.init(LinearLayoutManager(mActivity), weekHotAdapter)
        weekHotAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    mActivity, DramaDetailActivity::class.java
                ).putExtra("dramaId", weekHotAdapter.data[position].dramaId)
            )
        }
        mDatabind.rvWeekCateData.init(GridLayoutManager(mActivity, 3), shangXinAdapter)
        shangXinAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    mActivity, DramaDetailActivity::class.java
                ).putExtra("dramaId", shangXinAdapter.data[position].dramaId)
            )
        }
        mDatabind.rvCateData.init(GridLayoutManager(mActivity, 3), todayAdapter)
        todayAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    mActivity, DramaDetailActivity::class.java
                ).putExtra("dramaId", todayAdapter.data[position].dramaId)
            )
        }

        // The horizontal row lets the section scroll sideways instead of wrapping into a grid.
        mDatabind.rvDubo.init(
            LinearLayoutManager(
                mActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            ), duboJvjiAdapter
        )
        duboJvjiAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    mActivity, DramaDetailActivity::class.java
                ).putExtra("dramaId", duboJvjiAdapter.data[position].dramaId)
            )
        }
        mDatabind.rvVip.init(LinearLayoutManager(mActivity), vipHotAdapter)
        vipHotAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    mActivity, DramaDetailActivity::class.java
                ).putExtra("dramaId", vipHotAdapter.data[position].dramaId)
            )
        }
        mDatabind.rvMf.init(LinearLayoutManager(mActivity), freeHotAdapter)
        freeHotAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    mActivity, DramaDetailActivity::class.java
                ).putExtra("dramaId", freeHotAdapter.data[position].dramaId)
            )
        }
        mDatabind.rvJd.init(GridLayoutManager(mActivity, 3), jingdianAdapter)
        jingdianAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    mActivity, DramaDetailActivity::class.java
                ).putExtra("dramaId", jingdianAdapter.data[position].dramaId)
            )
        }

        mDatabind.rvLike.init(GridLayoutManager(mActivity, 3), likeAdapter)
        likeAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    mActivity, DramaDetailActivity::class.java
                ).putExtra("dramaId", likeAdapter.data[position].dramaId)
            )
        }

        mDatabind.rvHotTagClass.init(
            LinearLayoutManager(
                mActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            ), classListAdapter
        )
        // Only one chip stays chosen: all flags are cleared, the tapped one is set, and the whole
        // list is redrawn.
        classListAdapter.setOnItemClickListener { adapter, view, position ->
            classListAdapter.data.forEach {
                it.choose = false
            }
            classListAdapter.data[position].choose = true
            classListAdapter.notifyDataSetChanged()
            // classId must be updated before getHotData, which copies it into the query.
            classId = classListAdapter.data[position].classId
            getHotData("hotTag")
        }
        mDatabind.rvHotTag.init(GridLayoutManager(mActivity, 3), cateAdapter)
        cateAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    mActivity, DramaDetailActivity::class.java
                ).putExtra("dramaId", cateAdapter.data[position].dramaId)
            )
        }

        // Loads badge and member state on first display, the same call the refresh listener makes.
        getQuestionNum()
    }

    /**
     * 获取问号小红点
     */
    private fun getQuestionNum() {
        // When logged in, shows the sign block and asks for both the member duration and the badge
        // counts; their observers update the tips and red dots.
        if (CacheUtil.isLogin()) {
            // Inside this branch the inner check is always true, so the view is always made
            // visible here.
            mDatabind.clSignSvip.visibility = if (CacheUtil.isLogin()) View.VISIBLE else View.GONE

            requestHomeModel.freeDuration()

            requestHomeModel.getHomeBadge()
        }else{
            // When logged out, only the VIP tips are hidden here; other views keep their current
            // state.
            mDatabind.clVipTips.visibility=View.GONE
        }
    }

    /**
     * Fills tvQuanyi from the remain count. Identity 1 gets one of two templates depending on
     * isSign, and every other identity gets a fixed text. For example, remain 3 with identity 1
     * puts 3 into the chosen template.
     */
    @SuppressLint("SetTextI18n")
    private fun getRemain(remain: Int) {
        if (memberIdentity == 1) {
            mDatabind.tvQuanyi.text = if (!isSign) "剩余免费${remain}集" else "送VIP剧免费${remain}集"
        } else {
            mDatabind.tvQuanyi.text = "送竹豆"
        }
    }

    /**
     * 加载数据
     */
    private fun getData() {
        // Fires every home request; each response arrives through its own observer in
        // createObserver, so the order of these calls does not set the order in which sections
        // fill.
        requestHomeModel.memberSubjectList(true)

        requestHomeModel.todayUpdateList(true, 9)

        // The tag list result also chooses the first tag and triggers the "hotTag" fetch, so the
        // tag grid loads as a second step.
        requestHomeModel.queryHostClassData()
        getHotData("hot")
        getHotData("dubo")
        getHotData("shangxin")
        getHotData("vip")
        getHotData("free")
        getHotData("jingdian")
        getLikeData()
        // The result is stored through getImgResult9's observer as the invite URL.
        requestHomeModel.getImg("invite_url")
    }

    /**
     * Always asks for page 1 with 6 items, so tv_like_more repeats the same query.
     */
    private fun getLikeData() {
        val para = HashMap<String, String>()
        para["pageNum"] = "1"
        para["pageSize"] = "6"
        requestHomeModel.dramaRecommendList(true, para)
    }

    /**
     * Builds the query for one section and passes type through to the request so the shared result
     * LiveData can be routed back by type. Every query starts at page 1. For "shangxin", the map
     * becomes pageNum 1, pageSize 9, orderByColumn createTime and limitDayNum 7.
     */
    private fun getHotData(type: String) {
        val para = HashMap<String, String>()
        para["pageNum"] = "1"
        // A type not listed here sends only pageNum, and no branch in the result observer handles
        // it.
        when (type) {
            "hot" -> {
                para["pageSize"] = "10"
                para["orderByColumn"] = "sevendayPlayNum"
            }

            "dubo" -> {
                para["pageSize"] = "10"
                para["orderByColumn"] = "sevendayPlayNum"
                // "dubo", "vip" and "free" share the same size and ordering and differ only in
                // listenPermission ("2", "1" and "0").
                para["listenPermission"] = "2"
            }

            "shangxin" -> {
                para["pageSize"] = "9"
                para["orderByColumn"] = "createTime"
                para["limitDayNum"] = "7"
            }

            "vip" -> {
                para["pageSize"] = "10"
                para["orderByColumn"] = "sevendayPlayNum"
                para["listenPermission"] = "1"
            }

            "free" -> {
                para["pageSize"] = "10"
                para["orderByColumn"] = "sevendayPlayNum"
                para["listenPermission"] = "0"
            }

            "jingdian" -> {
                para["pageSize"] = "6"
                // "jingdian" has no ordering column and filters by subjectId "6", the same id
                // tv_jd_more opens.
                para["subjectId"] = "6"
            }

            "hotTag" -> {
                para["pageSize"] = "9"
                // Reads the current classId, so the chip click and the tag-list observer set it
                // first.
                para["classId"] = classId
            }
        }
        // The type string is what dramaMainBangDanListResult later matches in its when block.
        requestHomeModel.dramaMainBangDanList(true, para, type)
    }

    override fun createObserver() {
        super.createObserver()

        // Fed by getFrequency, which is called only after the sign popup closes for identity 1;
        // the success value is the remain count.
        requestHomeModel.getFrequencyResult.observe(this) {
            parseState(it, { remain ->
                getRemain(remain)
            })
        }

        // Inside run, this refers to eventViewModel, so the fragment must be named explicitly as
        // the lifecycle owner.
        eventViewModel.run {
            homeChangeDateEvent.observeInFragment(this@HomeChildFragment) {
                // Only a true event reloads badge and member state; false is ignored.
                if (it) {
                    getQuestionNum()
                }
            }
        }

        // Keeps the invite URL in CacheUtil for other screens; a failure is ignored and the cached
        // value is left alone.
        requestHomeModel.getImgResult9.observe(this) {
            parseState(it, { resp ->
                CacheUtil.setInviteUrl(resp)
            }, {

            })
        }

        // Inside run, this is requestHomeModel, so each observer names the fragment as owner.
        requestHomeModel.run {
            getHomeBadgeResult.observe(this@HomeChildFragment) { resultState ->
                parseState(resultState, {
                    Log.e("-----小红点", "${it.problemCount},${it.seekDramaCount}")
                    // Each red dot shows its count when above zero and is hidden otherwise, so a
                    // count of 0 removes a dot left from an earlier result.
                    if (it.seekDramaCount > 0) {
                        mDatabind.ivDuboRed.visibility = View.VISIBLE
                        mDatabind.ivDuboRed.text = it.seekDramaCount.toString()
                    } else {
                        mDatabind.ivDuboRed.visibility = View.GONE
                    }
                    if (it.problemCount > 0) {
                        mDatabind.ivQuestionRed.visibility = View.VISIBLE
                        mDatabind.ivQuestionRed.text = it.problemCount.toString()
                    } else {
                        mDatabind.ivQuestionRed.visibility = View.GONE
                    }
                })
            }

            // With a non-empty tag list, the first tag is chosen and its classId is set before the
            // "hotTag" fetch. An empty list leaves the chips and the tag grid as they were.
            queryHostClassDataResult.observe(this@HomeChildFragment) {
                parseState(it, { data ->
                    if (data.isNotEmpty()) {
                        data[0].choose = true
                        classListAdapter.setList(data)
                        classId = data[0].classId

                        getHotData("hotTag")
                    }
                }, {

                })
            }

            // This result is read directly without parseState, so listData replaces the grid on
            // every emission.
            dramaRecommendListResult.observe(this@HomeChildFragment) { resultState ->
                likeAdapter.setList(resultState.listData)
            }


            // Shows the rows and the total from the same result, and makes the count visible only
            // once it has arrived.
            todayUpdateListResult.observe(this@HomeChildFragment) { resultState ->
                todayAdapter.setList(resultState.listData)
                mDatabind.tvWeekUpdateNum.text = resultState.total
                mDatabind.tvWeekUpdateNum.visibility = View.VISIBLE
            }
            // Routes each ranking result to its section by the type getHotData attached;
            // "shangxin" also shows its total.
            dramaMainBangDanListResult.observe(this@HomeChildFragment) { resultState ->
                when (resultState.type) {
                    "hot" -> {
                        weekHotAdapter.setList(resultState.listData)
                    }

                    "dubo" -> {
                        duboJvjiAdapter.setList(resultState.listData)
                    }

                    "shangxin" -> {
                        shangXinAdapter.setList(resultState.listData)
                        mDatabind.tvWeekNum.text = resultState.total
                        mDatabind.tvWeekNum.visibility = View.VISIBLE
                    }

                    "vip" -> {
                        vipHotAdapter.setList(resultState.listData)
                    }

                    "free" -> {
                        freeHotAdapter.setList(resultState.listData)
                    }

                    "jingdian" -> {
                        jingdianAdapter.setList(resultState.listData)
                    }

                    "hotTag" -> {
                        cateAdapter.setList(resultState.listData)
                    }
                }
                // Any ranking result ends the pull-to-refresh animation after 500 ms, whichever
                // section it belongs to.
                mDatabind.refresh.finishRefresh(500)
            }

            // Stores the identity both here and in CacheUtil, then always sends a sign request
            // with isClickSign false, so the automatic request can be told apart from a tap.
            freeDurationResult.observe(this@HomeChildFragment) {
                parseState(it, { resp ->
                    memberIdentity = resp.memberIdentity
                    CacheUtil.setMemberIdentity(resp.memberIdentity.toString())
                    if (resp.memberIdentity > 1) {
                        mDatabind.tvQuanyi.text = "送竹豆"
                        //会员
                        mDatabind.clVipTips.visibility = View.VISIBLE
                        // getTimeSpanByNow returns whole units between the expiry and now,
                        // dropping any remainder. An expiry 5 hours away gives 0 days but 5 hours,
                        // so the text shows 1; 30 hours away gives 1 day; an expiry already past
                        // gives 0 or a negative value, shown as it is.
                        val date = TimeUtils.getTimeSpanByNow(resp.expiryTime, TimeConstants.DAY)
                        val day = if (date < 1 && (TimeUtils.getTimeSpanByNow(
                                resp.expiryTime,
                                TimeConstants.HOUR
                            ) > 0)
                        ) 1 else date
                        mDatabind.tvMemberDateTips.text = "会员${day}天后到期，会员期内续费有立减优惠"
                    } else {
                        mDatabind.clVipTips.visibility = View.GONE
                    }
                    isClickSign = false
                    requestWelfareModel.sign()
                })
            }


            // The banner is rebuilt only when the list has items. An empty result still clears
            // bannerList, so the old pages stay on screen while the click guard below ignores taps
            // on them.
            memberSubjectListResult.observe(this@HomeChildFragment) { resultState ->
                val arrayList = ArrayList<String>()
                bannerList.clear()
                if (resultState.listData.size > 0) {
                    bannerList.addAll(resultState.listData)
                    resultState.listData.forEach { bean ->
                        val coverImgUrl = bean.coverImgUrl ?: ""
                        arrayList.add(coverImgUrl)
                    }

                    // Sets paging interval and scroll speed in milliseconds, corner radius and
                    // page margin from dimens, then creates the banner from the same list that
                    // bannerList mirrors, so page positions line up with it.
                    mDatabind.banner
                        .setIndicatorSliderGap(BannerUtils.dp2px(6F))
                        .setIndicatorView(mDatabind.indicatorView)
                        .registerLifecycleObserver(lifecycle)
                        .setInterval(5000)
                        .setRoundCorner(resources.getDimensionPixelOffset(R.dimen.dp_10))
                        .setScrollDuration(1200)
                        .setPageMargin(resources.getDimensionPixelOffset(R.dimen.dp_16))
                        .setPageStyle(
                            8,
                            0.85f
                        )
                        .setAdapter(HomeBannerImageAdapter())
                        .setOnPageClickListener { _, position ->
                            if (bannerList.isEmpty()) {
                                // Guards against clicks after an empty result cleared bannerList.
                                return@setOnPageClickListener
                            }
                            // A banner entry without a subjectId is not counted, and it still
                            // opens by subjectClass.
                            bannerList[position].subjectId?.let { requestHomeModel.memberSubjectAddClickNum(it) }
                            // Routes by subjectClass to a destination and the extra that
                            // destination expects. Only "2" checks login, sending logged-out users
                            // to the login screen with a toast, and an unlisted class does nothing
                            // beyond the click count.
                            when (bannerList[position].subjectClass) {
                                "0" -> startActivity(
                                    Intent(
                                        mActivity, SubjectDetailActivity::class.java
                                    ).putExtra("subjectId", bannerList[position].subjectId)
                                )
                                //文章
                                "1" -> startActivity(
                                    Intent(
                                        mActivity, NoticeDetailActivity::class.java
                                    ).putExtra("id", bannerList[position].noticeId)
                                )
                                //跳转开通页面
                                "2" -> {
                                    if (CacheUtil.isLogin()) {
                                        startActivity(
                                            Intent(
                                                mActivity, VipBuyActivity::class.java
                                            ).putExtra("status", "0")
                                        )
                                    } else {
                                        ToastUtils.showShort("您还没有登录哦~")
                                        startActivity(
                                            Intent(
                                                mActivity, UserLoginMainActivity::class.java
                                            )
                                        )
                                    }
                                }
                                //剧详情
                                "3" -> startActivity(
                                    Intent(
                                        mActivity, DramaDetailActivity::class.java
                                    ).putExtra("dramaId", bannerList[position].dramaId)
                                )
                                //跳转h5网页
                                "4" -> startActivity(
                                    Intent(
                                        mActivity, WebMainActivity::class.java
                                    ).putExtra("title", "")
                                        .putExtra("url", bannerList[position].redirectUrl)
                                )
                                //按分类跳转分类页
                                "5" -> startActivity(
                                    Intent(
                                        mActivity, DramaClassificationActivity1::class.java
                                    ).putExtra("classId", bannerList[position].redirectClassId)
                                        .putExtra("listenPermission", "")
                                )
                                //跳转邀请好友页面
                                "6" -> startActivity(
                                    Intent(
                                        mActivity, UserInviteMainActivity1::class.java
                                    ).putExtra("type", "0")
                                )
                                //按收听权限跳转分类页
                                "7" -> startActivity(
                                    Intent(
                                        mActivity, DramaClassificationActivity1::class.java
                                    ).putExtra("classId", "")
                                        .putExtra(
                                            "listenPermission",
                                            bannerList[position].listenPermission
                                        )
                                )
                            }
                        }
                        .registerOnPageChangeCallback(object :
                            ViewPager2.OnPageChangeCallback() {
                            // Only calls the superclass method; swipes trigger no other action.
                            override fun onPageSelected(position: Int) {
                                //左右滑动监听
                                super.onPageSelected(position)
                            }
                        })
                        .setIndicatorSliderColor(
                            ContextCompat.getColor(
                                mActivity, R.color.color_f9edfd
                            ),
                            ContextCompat.getColor(
                                mActivity, R.color.color_f5caf0
                            )
                        )
                        .setIndicatorVisibility(View.GONE)
                        .setIndicatorSlideMode(2)
                        .create(resultState.listData)
                }
            }
        }

        // The sign list popup opens only when the list has at least one entry; errors are ignored.
        requestWelfareModel.signListResult.observe(this) {
            parseState(it, { data ->
                if (data.size > 0) {
                    showSignListPop(data)
                }
            }, {})
        }

        // Both success and failure of the sign request are handled with empty blocks.
        requestWelfareModel.signResult.observe(this) {
            parseState(it, { resp ->
            }, {

            })
        }
    }

    /**
     * Handles every view click bound through mDatabind.click. The bottom-position events ask the
     * host to switch to page 1 with a section key, while the more-links open list screens with a
     * fixed subjectId.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Logged-in taps send a sign request marked with isClickSign true; logged-out taps go
            // straight to login without a toast.
            R.id.cl_sign_vip -> {
                if (CacheUtil.isLogin()) {
                    isClickSign = true
                    requestWelfareModel.sign()
                } else {
                    startActivity(
                        Intent(
                            mActivity, UserLoginMainActivity::class.java
                        )
                    )
                }
            }

            // Identity 2 asks for "VIP" and every other value, including 0 before freeDuration
            // answers, asks for "SVIP".
            R.id.tv_go_vip -> {
                startActivity(
                    Intent(
                        mActivity, VipBuyActivity::class.java
                    ).putExtra("type", if (memberIdentity == 2) "VIP" else "SVIP")
                        .putExtra("status", "0")
                )
            }

            R.id.cl_sign_svip -> {
                if (CacheUtil.isLogin()) {
                    startActivity(
                        Intent(
                            mActivity, UserInvitePageActivity::class.java
                        ).putExtra("type", "0")
                    )
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(
                        Intent(
                            mActivity, UserLoginMainActivity::class.java
                        )
                    )
                }
            }

            // Shares the empty section key with tv_rbb, so both lead to the same bottom page.
            R.id.iv_dfb -> {
                eventViewModel.mainBottomPositionEvent.value = BottomPositionBean(1, "")
            }

            R.id.tv_mf_more -> {
                eventViewModel.mainBottomPositionEvent.value = BottomPositionBean(1, "free")
            }

            R.id.tv_vip_more -> {
                eventViewModel.mainBottomPositionEvent.value = BottomPositionBean(1, "VIP")
            }

            R.id.tv_dubo_more -> {
                eventViewModel.mainBottomPositionEvent.value = BottomPositionBean(1, "SVIP")
            }

            // Re-requests the recommendation list; likeAdapter is replaced when its result
            // arrives.
            R.id.tv_like_more -> {
                getLikeData()
            }

            R.id.tv_wk_more -> {
                startActivity(
                    Intent(
                        mActivity, DramaMainBdListActivity::class.java
                    ).putExtra("subjectId", "-1")
                )
            }

            R.id.tv_week_cate_more -> {
                startActivity(
                    Intent(
                        mActivity, DramaMainListActivity::class.java
                    ).putExtra("subjectId", "8")
                )
            }

            // Sends the ranking tab now shown, updated by both swipes and tab taps.
            R.id.tv_bd_more -> {
                startActivity(
                    Intent(
                        mActivity, DramaMainBdListActivity::class.java
                    ).putExtra("subjectId", subjectId)
                )
            }

            R.id.tv_cate_more -> {
                startActivity(
                    Intent(
                        mActivity, DramaMainListActivity::class.java
                    ).putExtra("subjectId", "2")
                )
            }

            R.id.tv_jd_more -> {
                startActivity(
                    Intent(
                        mActivity, DramaMainListActivity::class.java
                    ).putExtra("subjectId", "6")
                )
            }

            // tv_youqing and iv_youqing open the same list with subjectId "7".
            R.id.tv_youqing -> {
                startActivity(
                    Intent(
                        mActivity, DramaMainListActivity::class.java
                    ).putExtra("subjectId", "7")
                )
            }

            R.id.iv_youqing -> {
                startActivity(
                    Intent(
                        mActivity, DramaMainListActivity::class.java
                    ).putExtra("subjectId", "7")
                )
            }

            // The red dot is hidden as soon as the screen opens; the next getHomeBadge result
            // decides whether it comes back.
            R.id.tv_zhuju_id -> {
                if (CacheUtil.isLogin()) {
                    startActivity(
                        Intent(
                            mActivity, QiuJvZhuigengActivity::class.java
                        )
                    )
                    mDatabind.ivDuboRed.visibility = View.GONE
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(
                        Intent(
                            mActivity, UserLoginMainActivity::class.java
                        )
                    )
                }
            }

            R.id.iv_dubo_id -> {
                if (CacheUtil.isLogin()) {
                    startActivity(
                        Intent(
                            mActivity, QiuJvZhuigengActivity::class.java
                        )
                    )
                    mDatabind.ivDuboRed.visibility = View.GONE
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(
                        Intent(
                            mActivity, UserLoginMainActivity::class.java
                        )
                    )
                }
            }

            // Same pattern as the tv_zhuju_id and iv_dubo_id pair, for the question dot, with two
            // views leading to one screen.
            R.id.tv_question -> {
                if (CacheUtil.isLogin()) {
                    startActivity(
                        Intent(
                            mActivity, QuestionBackActivity::class.java
                        )
                    )
                    mDatabind.ivQuestionRed.visibility = View.GONE
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(
                        Intent(
                            mActivity, UserLoginMainActivity::class.java
                        )
                    )
                }
            }

            R.id.iv_question -> {
                if (CacheUtil.isLogin()) {
                    startActivity(
                        Intent(
                            mActivity, QuestionBackActivity::class.java
                        )
                    )
                    mDatabind.ivQuestionRed.visibility = View.GONE
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(
                        Intent(
                            mActivity, UserLoginMainActivity::class.java
                        )
                    )
                }
            }

            // Passes the chosen chip's classId so the target page can open on the same tag.
            R.id.tv_hot_tag_more -> {
                eventViewModel.mainBottomPositionEvent.value =
                    BottomPositionBean(1, "hotTag", classId)
            }

            R.id.tv_rbb -> {
                eventViewModel.mainBottomPositionEvent.value = BottomPositionBean(1, "")
            }
        }
    }


    /**
     * Index of the ranking page last chosen by a tab tap; swipes do not update it.
     */
    private var bdSubjectId: Int = 0

    /**
     * Set false for the automatic sign after freeDuration and true for a tapped sign.
     */
    private var isClickSign = false

    /** 显示签到列表弹窗*/
    fun showSignListPop(datas: ArrayList<SignListBean>) {
        // A new popup is built on each call with the given list.
        val signListRecordPop = SignListPop(
            mActivity,
            datas
        )

        // The popup does not move for the keyboard, cannot be dragged, and is destroyed on
        // dismiss, so each call shows a fresh instance.
        XPopup.Builder(mActivity).moveUpToKeyboard(false).enableDrag(false).isDestroyOnDismiss(true)
            .setPopupCallback(object : XPopupCallback {
                override fun onCreated(popupView: BasePopupView?) {

                }

                override fun beforeShow(popupView: BasePopupView?) {

                }

                override fun onShow(popupView: BasePopupView?) {

                }

                // Only identity 1 fetches the remain count after closing, which then reaches
                // getRemain through getFrequencyResult.
                override fun onDismiss(popupView: BasePopupView?) {
                    if (memberIdentity == 1) {
                        requestHomeModel.getFrequency()
                    }
                }

                override fun beforeDismiss(popupView: BasePopupView?) {

                }

                // Returning false leaves back-key handling to XPopup's default instead of
                // consuming the key.
                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return false
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

                }

                override fun onDrag(
                    popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean
                ) {

                }

                override fun onClickOutside(popupView: BasePopupView?) {

                }

            })
            .asCustom(signListRecordPop)
            .show()
    }
}
