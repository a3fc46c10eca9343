/*
 * Runs the home screen. It fills a banner, two rotating text tickers, many drama lists, a ranking
 * section with tabs, a category section with tabs, and membership and invite images from network
 * results. initView binds each RecyclerView to a lazily created adapter and a click handler, then
 * calls getData. getData fires every request on RequestHomeModel and RequestUserModel without
 * waiting on any of them. createObserver subscribes to each result and pushes it into the matching
 * adapter or view. classId, subjectId, memberIdentity and index_img_3 carry what the results
 * selected into later clicks. Pull-to-refresh and a "home" bottom-bar event both re-run getData.
 */
package com.velvador.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.velvador.eventViewModel
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.bean.BottomPositionBean
import com.velvador.bean.HotSearchBean
import com.velvador.bean.NoticeBean
import com.velvador.bean.RadioSubjectBean
import com.velvador.databinding.FragmentHomeChildV2LayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ui.adapter.DramaHorizontalAdapter
import com.velvador.ui.adapter.DramaHorizontalZjAdapter
import com.velvador.ui.adapter.DramaHotClassListAdapter
import com.velvador.ui.adapter.DramaTagSubAdapter
import com.velvador.ui.adapter.DramaVerticalAdapter1
import com.velvador.ui.adapter.HomeBannerImageAdapter
import com.velvador.ui.adapter.HomeBdClassListAdapter
import com.velvador.ui.adapter.HomeBdHorizontalAdapter
import com.velvador.ui.drama.DramaClassificationActivity1
import com.velvador.ui.drama.DramaDetailActivity
import com.velvador.ui.drama.DramaMainBdListActivity
import com.velvador.ui.drama.DramaMainListActivity
import com.velvador.ui.drama.SearchActivity
import com.velvador.ui.drama.SubjectDetailActivity
import com.velvador.ui.other.QiuJvZhuigengActivity
import com.velvador.ui.other.QuestionBackActivity
import com.velvador.ui.other.WebMainActivity
import com.velvador.ui.service.NoticeDetailActivity
import com.velvador.ui.user.UserInviteMainActivity1
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.ui.user.VipBuyActivity
import com.velvador.ui.wallet.BambooBuyActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.GlideUtils
import com.velvador.utils.ImageSaveUtils
import com.velvador.view.pop.ShowShareImgPopup1
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestInviteModel
import com.velvador.viewmodel.request.RequestUserModel
import com.zhpan.bannerview.utils.BannerUtils

import java.util.ArrayList

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

class HomeRadioFragment : BaseFragment<BaseViewModel, FragmentHomeChildV2LayoutBinding>() ,
    View.OnClickListener{

    private var mScrollY = 0
    /**
     * Set from the freeDuration result and read by the tv_go_vip click. It stays 0 until that
     * result arrives, and getData never requests it when logged out.
     */
    private var memberIdentity: Int = 0
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    /**
     * Replaced by each notice result. The notice ticker's click indexes into this list, so it has
     * to be the same list handed to scNotice.
     */
    private var noticeDatas = arrayListOf<NoticeBean>()
    /**
     * Replaced by each hot-search result and given to scSearch. The search ticker's click reads
     * keywords from here by index.
     */
    private var hotDatas = arrayListOf<HotSearchBean>()
    /**
     * Filled only by dramaAllList results of type "4", and only when that list is non-empty.
     */
    private val weekHotAdapter: DramaVerticalAdapter1 by lazy { DramaVerticalAdapter1() }
    private val dfbAdapter: DramaHorizontalAdapter by lazy { DramaHorizontalAdapter() }
    private val rbbAdapter: DramaHorizontalAdapter by lazy { DramaHorizontalAdapter() }
    private val cateAdapter: DramaHorizontalAdapter by lazy { DramaHorizontalAdapter() }
    private val todayAdapter: DramaHorizontalAdapter by lazy { DramaHorizontalAdapter() }
    private val likeAdapter: DramaHorizontalAdapter by lazy { DramaHorizontalAdapter() }
    private val jdAdapter: DramaHorizontalAdapter by lazy { DramaHorizontalAdapter() }
    private val earAdapter: DramaHorizontalAdapter by lazy { DramaHorizontalAdapter() }
    /**
     * Filled only from collectDramaListV2, which getData requests only when logged in.
     */
    private val zjAdapter: DramaHorizontalZjAdapter by lazy { DramaHorizontalZjAdapter() }
    private val mfAdapter: DramaVerticalAdapter1 by lazy { DramaVerticalAdapter1() }
    private val vipAdapter: DramaVerticalAdapter1 by lazy { DramaVerticalAdapter1() }
    /**
     * Shows the rows of whichever ranking subject is currently selected in bdClassAdapter. A tab
     * change swaps these rows without a new request.
     */
    private val bdAdapter: HomeBdHorizontalAdapter by lazy { HomeBdHorizontalAdapter() }
    /**
     * Ranking subject tabs. Each bean's choose flag marks the highlighted tab, and its rows hold
     * that tab's dramas.
     */
    private val bdClassAdapter: HomeBdClassListAdapter by lazy { HomeBdClassListAdapter() }
    private val dramaTagSubAdapter: DramaTagSubAdapter by lazy { DramaTagSubAdapter() }
    /**
     * Mirrors the banner's data. The page-click handler reads the clicked page by index from here,
     * so it is refilled from the same listData passed to create().
     */
    var bannerList: ArrayList<RadioSubjectBean> = arrayListOf()
    private val requestInviteModel: RequestInviteModel by lazy { RequestInviteModel() }
    private val classListAdapter: DramaHotClassListAdapter by lazy { DramaHotClassListAdapter() }
    /**
     * Category chosen in the category tabs. It is empty until queryHostClassDataResult selects the
     * first class, and is then sent with each type "-1" request.
     */
    var classId: String = ""
    /**
     * Ranking subject chosen in the ranking tabs. tv_bd_more passes it on, and it holds "" until
     * subjectListDataResult or a tab click sets it.
     */
    var subjectId: String = ""
    /**
     * Image URL stored by getImgResult3. The v_service2 click downloads it and saves it to the
     * album.
     */
    var index_img_3: String = ""

    /**
     * Setting click routes the layout's click bindings to onClick. getData runs before the lists
     * are bound, but the adapters are lazy, so any result handler that touches one creates it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = this
        getData()

        // Three-column grid. getData asks todayUpdateList for 6 items, which fill two rows of
        // three.
        mDatabind.rvToday.init(GridLayoutManager(mActivity, 3), todayAdapter)
        // Every item handler below follows this pattern. It reads its own adapter's data at the
        // clicked position and opens DramaDetailActivity with that item's dramaId.
        todayAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java)
                .putExtra("dramaId", todayAdapter.data[position].dramaId))
        }

        //猜你喜欢
        mDatabind.rvLike.init(GridLayoutManager(mActivity, 3), likeAdapter)
        // Filled by type "-2" results, 6 per request, so two rows in this grid. tv_like_more asks
        // for a new batch.
        likeAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java)
                .putExtra("dramaId", likeAdapter.data[position].dramaId))
        }

        // Filled by currentHotListV2 with 9 items, giving a 3 × 3 grid.
        mDatabind.rvEarId.init(GridLayoutManager(mActivity, 3), earAdapter)
        earAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java)
                .putExtra("dramaId", earAdapter.data[position].dramaId))
        }
        //剧荐
        mDatabind.rvJd.init(GridLayoutManager(mActivity, 3), jdAdapter)
        // Filled by type "6" results of 6 items, giving two rows of three.
        jdAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java)
                .putExtra("dramaId", jdAdapter.data[position].dramaId))
        }

        // Vertical list filled by type "-3" results, which getData requests with memberService
        // "0".
        mDatabind.rvMf.init(LinearLayoutManager(mActivity), mfAdapter)
        mfAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java)
                .putExtra("dramaId", mfAdapter.data[position].dramaId))
        }

        // Vertical list filled by type "-5" results, which getData requests with memberService
        // "2".
        mDatabind.rvVip.init(LinearLayoutManager(mActivity), vipAdapter)
        vipAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java)
                .putExtra("dramaId", vipAdapter.data[position].dramaId))
        }

        // The ranking tabs scroll horizontally. A click re-highlights the tabs and replaces
        // bdAdapter's rows from the clicked bean.
        mDatabind.rvPhClass.init(LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false), bdClassAdapter)
        bdClassAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = bdClassAdapter.data[position]
            // Stored first so that tv_bd_more opens the list for the tab the user is viewing.
            subjectId = bean.subjectId
            // Highlight is decided by equal subjectId, not by position. Two tabs sharing an id
            // would both appear chosen.
            bdClassAdapter.data.forEach {
                it.choose = it.subjectId == bean.subjectId
            }
            // A full refresh is needed because the previously chosen tab also changed its flag.
            bdClassAdapter.notifyDataSetChanged()
            // The rows already come with the subject bean, so switching tabs sends no request.
            bdAdapter.setList(bean.rows)
        }
        // Horizontal list of the rows for the selected ranking subject.
        mDatabind.rvBd.init(LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false), bdAdapter)
        // Item clicks here read from bdAdapter, so the position indexes the ranking list's data.
        bdAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java)
                .putExtra("dramaId", bdAdapter.data[position].dramaId))
        }
        // Three-column grid of collected dramas. The vZj section around it is hidden when logged
        // out or when the collection comes back empty.
        mDatabind.rvZj.init(GridLayoutManager(mActivity, 3), zjAdapter)
        zjAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java)
                .putExtra("dramaId", zjAdapter.data[position].dramaId))
        }

        //本周热播
        mDatabind.rvWeekhotId.init(LinearLayoutManager(mActivity), weekHotAdapter)
        // Filled by type "4" results, 10 per request.
        weekHotAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java)
                .putExtra("dramaId", weekHotAdapter.data[position].dramaId))
        }

        // Category tabs. A click moves the highlight, stores classId and asks for that category's
        // dramas.
        mDatabind.rvCate.init(LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false), classListAdapter)
        // Clearing every flag before setting one leaves exactly one tab highlighted.
        classListAdapter.setOnItemClickListener { adapter, view, position ->
            classListAdapter.data.forEachIndexed { index, dramaClass ->
                dramaClass.choose = false
            }
            classListAdapter.data[position].choose = true
            classListAdapter.notifyDataSetChanged()
            classId = classListAdapter.data[position].classId
            // pageSize 9 fills the three-column cateAdapter grid as 3 × 3. The reply arrives in
            // dramaAllListResult under type "-1", which replaces the grid even when the list is
            // empty.
            requestHomeModel.dramaAllList(true, "-1", classId = classId, pageSize = 9)
        }

        // Shows the dramas of the selected category. Only type "-1" results fill it.
        mDatabind.rvCateData.init(GridLayoutManager(mActivity, 3), cateAdapter)
        cateAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java)
                .putExtra("dramaId", cateAdapter.data[position].dramaId))
        }

        // Both tickers use text size 10 and a delay value of 3000 between items.
        mDatabind.scNotice.setTextSize(10)
        mDatabind.scNotice.setDelayTime(3000)
        // i indexes noticeDatas. The noticeId is passed as a String under the "id" extra, which is
        // the same key the banner's notice route uses.
        mDatabind.scNotice.setOnItemClickListener { i, view ->
            startActivity(
                Intent(mActivity,
                NoticeDetailActivity::class.java).putExtra("id",
                noticeDatas[i].noticeId.toString()))
        }

        mDatabind.scSearch.setTextSize(10)
        mDatabind.scSearch.setDelayTime(3000)
        // Guards the index into hotDatas while no hot-search result has arrived yet.
        mDatabind.scSearch.setOnItemClickListener { i, view ->
            if (hotDatas.isEmpty()) return@setOnItemClickListener
            startActivity(
                Intent(mActivity,
                SearchActivity::class.java).putExtra("keyword", hotDatas[i].keyword))
        }

        // Re-runs every request. The spinner is closed only inside dramaAllListResult's observer.
        mDatabind.refresh.setOnRefreshListener {
            getData()
        }
    }



    /**
     * Sends every home request at once, with no order between them. Results come back only through
     * the observers set in createObserver. All dramaAllList calls share one result stream, and the
     * type string tells their replies apart ("-2", "4", "-3", "-5", "6" here, and "-1" from the
     * category requests).
     */
    fun getData(){
        requestHomeModel.queryHotSearchList()
        requestHomeModel.dramaSubjectList()
        requestHomeModel.getNoticeIndex()
        // Banner data. The result is read directly in memberSubjectListResult rather than through
        // parseState.
        requestHomeModel.memberSubjectList(true)
        //猜你喜欢
        requestHomeModel.dramaAllList(true, "-2", pageSize = 6, isRecommend = true)
        //本周热播
        requestHomeModel.dramaAllList(true, "4", pageSize = 10)
        // Asks for 20 items. Its result is set on rbbAdapter.
        requestHomeModel.currentHotList(true, 20)
        // Six items, which fill the two grid rows set up for rvToday.
        requestHomeModel.todayUpdateList(true, 6)

        //获取剧目类型
        requestHomeModel.queryHostClassData()

        // Ranking subjects, each carrying its own rows.
        requestHomeModel.subjectListData()
        // Types "-3" and "-5" differ in memberService ("0" and "2"), and each feeds its own
        // vertical list.
        requestHomeModel.dramaAllList(true, "-3", memberService = "0", pageSize = 10)
        requestHomeModel.dramaAllList(true, "-5", memberService = "2", pageSize = 10)
        requestHomeModel.dramaAllList(true, "6", pageSize = 6)
        // Fixed class, ordered by thirtydayPlayNum, with 9 items for the 3 × 3 earAdapter grid.
        requestHomeModel.currentHotListV2(true, 9, classId = "1673979856574853122", orderByColumn = "thirtydayPlayNum")
        // The collection and membership requests are sent only when logged in. Otherwise both
        // sections are hidden here, because no result will arrive this round to show or hide them.
        if (CacheUtil.isLogin()){
            requestUserModel.collectDramaListV2(true, 3)
            requestHomeModel.freeDuration()
        }else{
            mDatabind.vZj.visibility = View.GONE
            mDatabind.clVipTips.visibility = View.GONE
        }

        // Requests configured image URLs by key. The replies are handled on getImgResult1,
        // getImgResult3 and getImgResult9 below.
        requestHomeModel.getImg("index_img_1")
        requestHomeModel.getImg("index_img_2")
        requestHomeModel.getImg("index_img_3")
        requestHomeModel.getImg("invite_url")
    }

    /**
     * Registers every result handler. Each one writes into adapters, views or the shared fields
     * that later clicks read.
     */
    override fun createObserver() {
        // memberIdentity above 1 shows the renewal tip with the days left until expiryTime.
        // TimeUtils.getTimeSpanByNow gives expiry minus now in days, so an expiry three days ahead
        // shows 3. Any lower value hides the tip.
        requestHomeModel.freeDurationResult.observe(this){
            parseState(it, {
                memberIdentity = it.memberIdentity
                if (it.memberIdentity > 1) {
                    mDatabind.clVipTips.visibility = View.VISIBLE
                    mDatabind.tvMemberDateTips.text = "会员${
                        TimeUtils.getTimeSpanByNow(
                            it.expiryTime,
                            TimeConstants.DAY
                        )
                    }天后到期，会员期内续费有立减优惠"
                } else {
                    mDatabind.clVipTips.visibility = View.GONE
                }
            })
        }
        // The new list is both stored and handed to the ticker, so the click index and the shown
        // item refer to the same list.
        requestHomeModel.getNoticeIndexResult.observe(this){
            parseState(it, {
                noticeDatas.clear()
                noticeDatas = it
                mDatabind.scNotice.setData(noticeDatas)
            }, {

            })
        }
        // Same as the notices: the stored list and the ticker's data stay identical for the search
        // click.
        requestHomeModel.queryHotSearchListResult.observe(this){
            parseState(it, {
                hotDatas.clear()
                hotDatas = it
                mDatabind.scSearch.setData(hotDatas)
            }, {

            })
        }
        requestHomeModel.dramaSubjectListResult.observe(this) {
            parseState(it, {
                it.forEachIndexed { index, radioSubjectBean ->
                    when (radioSubjectBean.subjectId) {
                        "1" -> {
                        }
                        "2" -> {
                        }
                        "4" -> {
                        }
                        "6" -> {
                        }
                    }
                }
            }, {

            })
        }

        // With a non-empty result, the first subject is marked chosen, stored as subjectId and its
        // rows shown before the tabs are set, so it is drawn highlighted. With an empty result the
        // tabs are cleared, but bdAdapter and subjectId keep their old values.
        requestHomeModel.subjectListDataResult.observe(this){
            parseState(it, {
                if (it.isNotEmpty()){
                    val bean = it[0]
                    bean.choose = true
                    subjectId = bean.subjectId
                    bdAdapter.setList(bean.rows)
                }
                bdClassAdapter.setList(it)

            }, {

            })
        }

        // Preselects the first category, stores its classId and requests its dramas at once. An
        // empty result leaves the tabs and grid unchanged.
        requestHomeModel.queryHostClassDataResult.observe(this){
            parseState(it, {
                if (it.size > 0){
                    it[0].choose = true

                    classListAdapter.setList(it)
                    classListAdapter.notifyDataSetChanged()
                    classId = it[0].classId
                    requestHomeModel.dramaAllList(true, "-1", classId = classId, pageSize = 9)
                }
            }, {

            })
        }

        // bannerList is cleared on every result. When listData is empty the banner is not rebuilt
        // and bannerList stays empty, so page clicks return early.
        requestHomeModel.memberSubjectListResult.observe(this) {
            val list = arrayListOf<String>()
            bannerList.clear()
            it.apply {
                if (listData.size > 0) {
                    bannerList.addAll(listData)
                    listData.forEach { bean ->
                        list.add(bean.coverImgUrl ?: "")
                    }
                    // Configures the banner before create(listData): 6dp indicator gap, 5000
                    // auto-play interval, 1200 scroll duration, 16dp page margin, page style 8
                    // with scale 0.85, and the indicator hidden. registerLifecycleObserver ties
                    // the banner to this fragment's lifecycle.
                    mDatabind.banner.setIndicatorSliderGap(BannerUtils.dp2px(6f))
                        .setIndicatorView(mDatabind.indicatorView)
                        .registerLifecycleObserver(lifecycle)
                        .setInterval(5000).setRoundCorner(
                            resources.getDimensionPixelOffset(
                                R.dimen.dp_10
                            )
                        ).setScrollDuration(1200)
                        .setPageMargin(resources.getDimensionPixelOffset(R.dimen.dp_16))
                        .setPageStyle(8, 0.85f)
                        .setAdapter(HomeBannerImageAdapter()).setOnPageClickListener { view, i ->
                            if (bannerList.isEmpty()) return@setOnPageClickListener
                            //记录点击次数
                            bannerList[i].subjectId?.let { requestHomeModel.memberSubjectAddClickNum(it) }
                            // subjectClass picks the route. "0" opens a subject, "1" a notice, "2"
                            // the VIP purchase (login required), "3" a drama, "4" a web page with
                            // redirectUrl, "5" a classification by redirectClassId, "6" the invite
                            // page, and "7" a classification filtered by listenPermission with an
                            // empty classId. Any other value only records the click count, which
                            // is sent before routing whenever subjectId is non-null.
                            when (bannerList[i].subjectClass) {
                                "0" -> startActivity(
                                    Intent(
                                        mActivity,
                                        SubjectDetailActivity::class.java
                                    ).putExtra("subjectId", bannerList[i].subjectId)
                                )
                                "1" -> startActivity(
                                    Intent(
                                        mActivity,
                                        NoticeDetailActivity::class.java
                                    ).putExtra("id", bannerList[i].noticeId)
                                )
                                "2" -> {
                                    // Not logged in: shows a not-logged-in toast and opens the
                                    // login screen instead of the purchase page.
                                    if (CacheUtil.isLogin()) {

                                        startActivity(
                                            Intent(
                                                mActivity,
                                                VipBuyActivity::class.java
                                            ).putExtra("status", "0")
                                        )
                                    } else {
                                        ToastUtils.showShort("您还没有登录哦~")
                                        startActivity(
                                            Intent(
                                                mActivity,
                                                UserLoginMainActivity::class.java
                                            )
                                        )
                                    }
                                }
                                "3" -> startActivity(
                                    Intent(
                                        mActivity,
                                        DramaDetailActivity::class.java
                                    ).putExtra("dramaId", bannerList[i].dramaId)
                                )
                                "4" -> startActivity(
                                    Intent(
                                        mActivity,
                                        WebMainActivity::class.java
                                    ).putExtra("title", "")
                                        .putExtra("url", bannerList[i].redirectUrl)
                                )
                                "5" -> startActivity(
                                    Intent(
                                        mActivity,
                                        DramaClassificationActivity1::class.java
                                    )
                                        .putExtra(
                                            "classId",
                                            bannerList[i].redirectClassId
                                        ).putExtra("listenPermission", "")
                                )
                                "6" -> startActivity(
                                    Intent(
                                        mActivity,
                                        UserInviteMainActivity1::class.java
                                    ).putExtra("type", "0")
                                )
                                "7" -> startActivity(
                                    Intent(
                                        mActivity,
                                        DramaClassificationActivity1::class.java
                                    )
                                        .putExtra(
                                            "classId",
                                            ""
                                        ).putExtra("listenPermission", bannerList[i].listenPermission)
                                )
                            }
                        }.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                            }
                        }).setIndicatorSliderColor(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.color_f9edfd
                            ), ContextCompat.getColor(
                                mActivity,
                                R.color.color_f5caf0
                            )
                        ).setIndicatorVisibility(View.GONE).setIndicatorSlideMode(2).create(listData)
                }
            }
        }

        // Only logs. Nothing on this screen is reset on logout until getData runs again.
        eventViewModel.loginOut.observeInFragment(this) {
            LogUtils.debugInfo("loginOut")
        }

        // Shows the collection section only when the list is non-empty. An empty result hides it
        // and leaves zjAdapter as it was.
        requestUserModel.collectDramaListV2Result.observe(this) {
            mDatabind.vZj.visibility = if (it.listData.size > 0) View.VISIBLE else View.GONE
            if (it.listData.size > 0){
                loadListData(it, zjAdapter)
            }
        }

        // Routes each shared dramaAllList result by its type. Only "-1" overwrites its grid even
        // when empty. The other types keep their previous list when an empty one arrives, and
        // unknown types are ignored.
        requestHomeModel.dramaAllListResult.observe(this){
            when(it.type){
                "4" -> {
                    if (it.listData.isNotEmpty()){
                        weekHotAdapter.setList(it.listData)
                        weekHotAdapter.notifyDataSetChanged()
                    }
                }
                "6" -> {
                    if (it.listData.isNotEmpty()){
                        jdAdapter.setList(it.listData)
                        jdAdapter.notifyDataSetChanged()
                    }
                }

                "-1" -> {//分类数据
                    cateAdapter.setList(it.listData)
                    cateAdapter.notifyDataSetChanged()
                }
                "-2" ->{//猜你喜欢
                    if (it.listData.isNotEmpty()){
                        likeAdapter.setList(it.listData)
                        likeAdapter.notifyDataSetChanged()
                    }
                }
                "-3" ->{
                    if (it.listData.isNotEmpty()){
                        mfAdapter.setList(it.listData)
                        mfAdapter.notifyDataSetChanged()
                    }
                }
                "-5" ->{
                    if (it.listData.isNotEmpty()){
                        vipAdapter.setList(it.listData)
                        vipAdapter.notifyDataSetChanged()
                    }
                }
            }
            // Runs for every type, so the refresh spinner closes 500 after the first dramaAllList
            // reply, not after all requests finish.
            mDatabind.refresh.finishRefresh(500)
        }

        // Fills the 3 × 3 ear grid. An empty reply keeps the previous items.
        requestHomeModel.currentHotListResultV2.observe(this){
            if (it.listData.isNotEmpty()){
                earAdapter.setList(it.listData)
                earAdapter.notifyDataSetChanged()
            }
        }

        // The 20-item current-hot reply. An empty reply keeps the previous items.
        requestHomeModel.currentHotListResult.observe(this){
            if (it.listData.isNotEmpty()){
                rbbAdapter.setList(it.listData)
                rbbAdapter.notifyDataSetChanged()
            }
        }

        // Unlike most lists here, this one is replaced even by an empty reply.
        requestHomeModel.todayUpdateListResult.observe(this){
            todayAdapter.setList(it.listData)
            todayAdapter.notifyDataSetChanged()
        }




        // A "home" value from the bottom bar reloads everything, just like pull-to-refresh.
        eventViewModel.bottomBarRefreshEvent.observeInFragment(this) {
            if (it == "home")
            getData()
        }

        // Only the first invite image is shown. An empty list opens nothing.
        requestInviteModel.inviteImageData.observe(this){
            parseState(it, {
                if (it.isNotEmpty()){
                    showSharePop(it[0])
                }
            }, {

            })
        }

        //获取会员首页图片管理
        requestHomeModel.getImgResult1.observe(this){
            // Loads the URL into ivVipBg, with ic_vip_bg as the placeholder or error image passed
            // to GlideUtils.
            parseState(it, {
                GlideUtils.loadImageRound(mActivity, mDatabind.ivVipBg, it, 0, R.mipmap.ic_vip_bg)
            }, {

            })
        }
        // The URL is kept so the v_service2 click can save the same image shown in ivVipBg2.
        requestHomeModel.getImgResult3.observe(this){
            parseState(it, {
                index_img_3 = it
                GlideUtils.loadImageRound(mActivity, mDatabind.ivVipBg2, it, 0, R.mipmap.ic_vip_bg)
            }, {

            })
        }
        // Caches the invite URL through CacheUtil for use outside this fragment.
        requestHomeModel.getImgResult9.observe(this){
            parseState(it, {
                CacheUtil.setInviteUrl(it)
            }, {

            })
        }
    }

    /**
     * Dispatches every bound click by view id. Several ids share a target. Each login-gated branch
     * shows a not-logged-in toast and opens the login screen instead.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // memberIdentity 2 sends type "VIP". Every other value, including 0 before
            // freeDuration has answered, sends "SVIP".
            R.id.tv_go_vip ->{
                startActivity(Intent(mActivity, VipBuyActivity::class.java)
                    .putExtra("type", if (memberIdentity == 2) "VIP" else "SVIP")
                    .putExtra("status", "0"))
            }
            R.id.tv_dubo_id ->{
                startActivity(Intent(mActivity, DramaMainBdListActivity::class.java)
                    .putExtra("subjectId", "5")
                )
            }
            // Posting BottomPositionBean(1, "") asks the host to switch to bottom tab 1. Several
            // "more" buttons reuse this.
            R.id.tv_mf_more -> {
                eventViewModel.mainBottomPositionEvent.value = BottomPositionBean(1, "")
            }
            R.id.tv_fm_id -> {
                if (CacheUtil.isLogin()){
                    startActivity(Intent(mActivity, UserInviteMainActivity1::class.java)
                        .putExtra("type", "0"))
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                }


            }
            R.id.tv_chongzhi_id -> {
                if (CacheUtil.isLogin()){
                    startActivity(Intent(mActivity, BambooBuyActivity::class.java))
                }else{
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                }
            }
            R.id.tv_vip_more -> {
                eventViewModel.mainBottomPositionEvent.value = BottomPositionBean(1, "")
            }
            R.id.v_service -> {
                if (CacheUtil.isLogin()){
                    startActivity(Intent(mActivity, VipBuyActivity::class.java)
                        .putExtra("status", "0"))
                }else{
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                }

            }
            R.id.v_service2 -> {
               // Uses whatever URL getImgResult3 last stored.
               downloadFile(index_img_3)

            }
            R.id.tv_ea_more -> {
                eventViewModel.mainBottomPositionEvent.value = BottomPositionBean(1, "")
            }
            R.id.tv_zhuju_id -> {
                if (CacheUtil.isLogin()){
                    // The red dot is hidden only after the logged-in user actually opens the page.
                    startActivity(Intent(mActivity, QiuJvZhuigengActivity::class.java))
                    mDatabind.ivQuestionRed.visibility = View.GONE
                }else{
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                }

            }
            R.id.iv_dubo_id -> {
                if (CacheUtil.isLogin()) {
                    startActivity(
                        Intent(
                            mActivity,
                            QiuJvZhuigengActivity::class.java
                        )
                    )
                    mDatabind.ivQuestionRed.visibility = View.GONE
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(
                        Intent(
                            mActivity,
                            UserLoginMainActivity::class.java
                        )
                    )
                }
            }
            // Opens the full ranking for the tab selected in bdClassAdapter.
            R.id.tv_bd_more->{
                startActivity(Intent(mActivity, DramaMainBdListActivity::class.java).putExtra("subjectId", subjectId))
            }
            R.id.tv_dfb ->{
                startActivity(Intent(mActivity, DramaMainBdListActivity::class.java).putExtra("subjectId", "4"))
            }
            R.id.tv_today_more ->{
                startActivity(Intent(mActivity, DramaMainListActivity::class.java).putExtra("subjectId", "2"))
            }
            R.id.iv_dfb ,R.id.tv_rbb ->{//热播榜
                eventViewModel.mainBottomPositionEvent.value = BottomPositionBean(1, "")
            }
            R.id.tv_jdjj ->{
                if (CacheUtil.isLogin()){
                    startActivity(Intent(mActivity, VipBuyActivity::class.java).putExtra("status", "0"))
                }else{
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                }

            }
            R.id.tv_cate_more ->{
                eventViewModel.mainBottomPositionEvent.value = BottomPositionBean(1, "")
            }
            R.id.tv_jd_more ->{
                startActivity(Intent(mActivity, DramaMainListActivity::class.java).putExtra("subjectId", "6"))
            }
            R.id.tv_wk_more ->{
                startActivity(Intent(mActivity, DramaMainBdListActivity::class.java).putExtra("subjectId", "4"))
            }
            R.id.tv_zjgx ->{
                if (CacheUtil.isLogin()){
                    startActivity(Intent(mActivity, UserInviteMainActivity1::class.java)
                        .putExtra("type", "0"))
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                }

            }
            R.id.tv_zj_more ->{
                eventViewModel.collectGo.value = ""
            }
            // Requests a new recommended batch of 6. likeAdapter changes only if that batch is
            // non-empty.
            R.id.tv_like_more ->{
                requestHomeModel.dramaAllList(true, "-2", pageSize = 6, isRecommend = true)
            }
            R.id.iv_question,R.id.tv_question ->{

                if (CacheUtil.isLogin()){
                    startActivity(Intent(mActivity, QuestionBackActivity::class.java))
                    mDatabind.ivQuestionRed.visibility = View.GONE
                }else{
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                }

            }

            R.id.tv_youqing,R.id.iv_youqing ->{
                if (CacheUtil.isLogin()){
                    startActivity(Intent(mActivity, UserInviteMainActivity1::class.java)
                        .putExtra("type", "0"))
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                }
            }
        }
    }

    /**
     * Logged-in users get a share popup for picUrl. isDestroyOnDismiss(true) means a new popup is
     * built on every call.
     */
    fun showSharePop(picUrl: String){
        if (CacheUtil.isLogin()){
            val popup = ShowShareImgPopup1(mActivity, picUrl)
            XPopup.Builder(mActivity).isDestroyOnDismiss(true)
                .asCustom(popup).show()
        }else{
            ToastUtils.showShort("您还没有登录~")
            startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
        }

    }

    /**
     * Glide's submit().get() blocks until the file is ready, so the load runs on its own thread.
     * post() on vService2 moves saving and the toasts back onto the view's UI thread.
     */
    fun downloadFile(path : String) {
        Thread {
            try {
                val future = Glide.with(this)
                    .asFile()
                    .load(path)
                    .submit()
                val file = future.get()
                mDatabind.vService2.post {
                    // The save callbacks report success or failure with a toast from the string
                    // resources.
                    ImageSaveUtils.saveBmpToAlbum(mActivity, file, object : ImageSaveUtils.SaveCallBack {
                        override fun saveSuccess(path: String?) {
                            ToastUtils.showShort(getString(R.string.tips_save_success))
                        }

                        override fun saveFail(path: String?) {
                            ToastUtils.showShort(getString(R.string.save_image_fail))
                        }
                    })
                }
            } catch (ex: Exception) {

            }
        }.start()
    }


}
