/*
 * Shows one radio drama's detail screen: it loads the drama, its episodes, tags, recommendations
 * and comments through request models, renders them into bound views and adapters, and turns
 * episode taps into playback, purchase or download actions. onResume requests the detail,
 * dramaDetailResult fills the episode adapter and merges download state from ObjectBox, and later
 * taps read that adapter to build a PlayManager queue or open a purchase popup. Playback paths
 * share the dramaSeriesId and pid fields, which must be set before a queue is built so the right
 * episode starts. Comments are paged by pageNum and pageMethod, reset by refreshCommentList and
 * advanced by the scroll listener only while the comment tab is selected.
 */
package com.velvador.ui.drama

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.velvador.MyApplication
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.DownMusicBean
import com.velvador.bean.ItemLabelBean
import com.velvador.bean.Music
import com.velvador.bean.RadioDramaSeriesBean
import com.velvador.block.base.popup.ConfirmPopup
import com.velvador.block.base.utils.StorageUtils
import com.velvador.block.drama.adapter.DramaCommListAdapter
import com.velvador.block.drama.adapter.DramaExpandAdapter
import com.velvador.block.drama.bean.DramaCommentRowsBean
import com.velvador.block.drama.model.DramaDetailRequest
import com.velvador.databinding.DramaDetailV2LayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ext.setNbOnItemChildClickListener
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ext.showMusicBottom
import com.velvador.eventViewModel
import com.velvador.musicplayer.PlayManager
import com.velvador.objectbox.ObjectBox
import com.velvador.ui.adapter.DramaHorizontalAdapter
import com.velvador.ui.adapter.DramaSeriesAdapter
import com.velvador.ui.main.MainActivity
import com.velvador.ui.service.DramaDownService
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.ui.user.VipBuyActivity
import com.velvador.ui.wallet.BambooBuyActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.HttpApiService
import com.velvador.view.ExpandTextView
import com.velvador.view.pop.BuyDramaBottomPopup1
import com.velvador.view.pop.DurationPopup
import com.velvador.view.pop.DurationPopup1
import com.velvador.view.pop.NewUserCouponPopup
import com.velvador.view.pop.SeriesListBottomPop
import com.velvador.view.pop.ShowShareImgPopup
import com.velvador.view.pop.V2NewUseCouponPopup
import com.velvador.viewmodel.music.DramaDetailModel
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestInviteModel
import com.velvador.viewmodel.request.RequestUserModel
import kotlin.math.min
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.util.LogUtils

class DramaDetailActivity : BaseActivity<DramaDetailModel, DramaDetailV2LayoutBinding>(),View.OnClickListener{

    /**
     * Exposes an activity reference through get(); get() throws a NullPointerException whenever
     * activity is null, so it may only be called while a reference is stored.
     */
    companion object {
        private var activity: DramaDetailActivity? = null

        fun get(): DramaDetailActivity {
            return activity!!
        }
    }

    /**
     * Runs at construction, before initView, so StorageUtils.isPlayer is already false when this
     * screen sets up its views and observers.
     */
    init {
        StorageUtils.isPlayer = false
    }

    /**
     * Passed unchanged as the second argument of each BuyDramaBottomPopup1 this screen opens.
     */
    var buySingle = 0
    /**
     * Checked before starting downloads; while it is false, each newly queued episode goes through
     * the permission check and may start DramaDownService.
     */
    private var isDownLoading = false
    private var isRefresh: Boolean = false
    private var lastScrollY = 0
    private var mScrollY = 0
    /**
     * Index of the selected tab; the scroll listener pages in more comments only while it is 1.
     */
    private var pageTab: Int = 0
    /**
     * Adapter index of the episode treated as current: set by a series tap or from PlayManager's
     * playing id on each detail load, and read by downDramaResult to auto-play a just-finished
     * download.
     */
    private var playPosition: Int = 0
    /**
     * Set once from the launching intent and used as the key of the detail, comment, subscribe,
     * collect and share requests.
     */
    var dramaId: String = ""
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val userRequest: RequestUserModel by lazy { RequestUserModel() }
    private val dramaHorizontalAdapter: DramaHorizontalAdapter by lazy { DramaHorizontalAdapter() }
    private val dramaSeriesAdapter: DramaSeriesAdapter by lazy { DramaSeriesAdapter() }
    private val dramaDetailRequest: DramaDetailRequest by lazy { DramaDetailRequest() }
    private val dramaCommListAdapter: DramaCommListAdapter by lazy { DramaCommListAdapter() }
    private val dramaExpandAdapter: DramaExpandAdapter by lazy { DramaExpandAdapter() }
    /**
     * Episode whose position becomes the start index when a play queue is built, both locally in
     * addLocalPlayList and from the server reply in getPlayListResult.
     */
    var dramaSeriesId: String = ""
    /**
     * Playlist id handed to PlayManager.play, built as dramaId followed by the episode name, e.g.
     * "42" and "Ep 3" give "42Ep 3".
     */
    var pid: String = ""
    private val requestInviteModel: RequestInviteModel by lazy { RequestInviteModel() }
    private val tagAdapter: DramaTagAdapter by lazy { DramaTagAdapter() }
    private var coverImgUrl: String = ""
    /**
     * Drama state copied from the detail reply, "0" until it arrives; forwarded to the purchase
     * popups.
     */
    private var dramaStatus: String = "0"
    /**
     * Listen permission from the detail reply, -1 until it arrives; passed to the purchase popups
     * and used to pick VIP or SVIP for the membership screen.
     */
    private var mlistenPermission = -1
    /**
     * Replaced by the free-duration reply and passed to the series popup; 1 until that reply
     * arrives.
     */
    private var memberIdentity = 1
    /**
     * Episodes already queued for download; a dramaSeriesId found here is not queued again.
     */
    private var downDramaList = ArrayList<RadioDramaSeriesBean>()
    var buyAll = 1

    /**
     * Builds the download queue, wires adapters and listeners and starts the first requests; the
     * drama detail itself is requested in onResume, which runs after this.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .titleBar(mDatabind.toolbar)
            .init()

        // Reloads records still at downStatus 1 from ObjectBox into downDramaList, so episodes
        // queued in an earlier session only get the already-queued toast instead of being saved
        // again.
        ObjectBox.queryDownMusicList().filter { it.downStatus == 1 }.forEach {
            downDramaList.add(
                RadioDramaSeriesBean(
                    dramaSeriesId = it.mid,
                    name = it.title,
                    coverImgUrl = it.coverBig,
                    url = it.uri,
                    localURl = it.lyric,
                    spareUrl = it.coverUri,
                    listenPermission = it.listenPermission,
                    isAllowPlay = it.isAllowPlay
                )
            )
        }
        // The launching intent must carry a "dramaId" string extra; without it this line throws
        // and the screen cannot open.
        dramaId = intent.getStringExtra("dramaId")!!
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        // Setting click to this routes clicks from the bound layout to onClick.
        mDatabind.model = mViewModel
        mDatabind.click = this
        // Its reply, handled in freeDurationResult, fills memberIdentity and
        // MyApplication.hasDuration, which chooseSeries reads for VIP episodes.
        requestHomeModel.freeDuration()

        // Seven tags per row; the list is filled from the detail reply's labels and rank entries.
        mDatabind.rvTag.init(
            GridLayoutManager(this, 7),
            tagAdapter
        )
        // Type 1 tags come from the drama's labels and open the label list with the label name as
        // title; any other type comes from rankInfo and opens the ranking screen with the rank id.
        tagAdapter.setNbOnItemClickListener {
                adapter, view, position ->
            val bean = tagAdapter.data[position]
            if (bean.type==1){
                startActivity(Intent(this@DramaDetailActivity,DramaLabelListActivity::class.java).putExtra("title",bean.name).putExtra("labelIds",bean.id))
            }else{
                startActivity(Intent(this@DramaDetailActivity,WaQuPhbActivity::class.java).putExtra("id",bean.id))
            }
        }
        mDatabind.rvLike.init(
            GridLayoutManager(this, 3),
            dramaHorizontalAdapter
        )
        // Three columns with 10dp spacing; false is passed as the include-edge flag.
        mDatabind.rvLike.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(this, 10f), false
            )
        )
        // Opens the tapped recommendation in a new instance of this screen and finishes the
        // current one, so browsing recommendations replaces this screen instead of stacking
        // copies.
        dramaHorizontalAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    this@DramaDetailActivity,
                    DramaDetailActivity::class.java
                ).putExtra(
                    "dramaId", dramaHorizontalAdapter.data[position].dramaId
                )
            )
            finish()
        }

        mDatabind.rvSeries.init(
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false),
            dramaSeriesAdapter
        )
        // Records the tapped episode as current, then passes its 1-based number to chooseSeriesV2,
        // e.g. position 0 becomes episode 1.
        dramaSeriesAdapter.setNbOnItemClickListener {
                adapter, view, position ->
            dramaSeriesId = dramaSeriesAdapter.data[position].dramaSeriesId ?: ""
            playPosition = position
            chooseSeriesV2(dramaSeriesAdapter.data[position],position+1)
        }
        // Download taps: a logged-in user with a playable episode at downStatus 0 gets it queued;
        // a playable episode with any other downStatus is ignored; a locked episode opens the
        // single-episode purchase popup instead.
        dramaSeriesAdapter.setNbOnItemChildClickListener {
                adapter, view, position ->
            if (view.id == R.id.tv_download) {
                if (CacheUtil.isLogin()) {
                    val radioDramaSeriesBean = dramaSeriesAdapter.data[position]
                    dramaSeriesId = radioDramaSeriesBean.dramaSeriesId ?: ""
                    if (radioDramaSeriesBean.isAllowPlay) {
                        // 本地没有下载
                        if (radioDramaSeriesBean.downStatus == 0) {
                            downLoadTipsDialog(radioDramaSeriesBean)
                        }
                    } else {
                        showBuySingle(radioDramaSeriesBean, position)
                    }

                } else {
                    // Without login: a toast, the login screen, and this screen is closed.
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(this@DramaDetailActivity, UserLoginMainActivity::class.java))
                    finish()
                }
            }
        }
        //展示迷你播放器
        mDatabind.vBot.postDelayed({
            // Posted 200 ms later on vBot; onResume checks vBot's child count to tell whether the
            // mini player has been added.
            this.showMusicBottom(mDatabind.vBot)
        }, 200)
        // The reply, in querySubscribeResult, sets the subscribe button's icon, background and
        // text.
        requestHomeModel.querySubscribe(dramaId)

        // Fades the toolbar in over the first h pixels of scroll and loads the next comment page
        // when the bottom is reached.
        mDatabind.nestScroll.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            // Fade distance: 70dp converted to pixels, e.g. 210 at a density of 3.
            private val h = SmartUtil.dp2px(70f)
            // Keeps only the RGB part of the translucent color so a scroll-derived alpha can be
            // placed in the top byte.
            private val color = ContextCompat.getColor(this@DramaDetailActivity, R.color.translucent) and 0x00FFFFFF
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // 在标题栏渐变范围内时把滚动距离限制在 h 以内
                var scrollY = scrollY
                // Once a callback reaches h, lastScrollY becomes h and this block is skipped until
                // refreshCommentList resets lastScrollY to 0.
                if (lastScrollY < h) {
                    scrollY = min(h, scrollY)
                    mScrollY = min(scrollY, h)
                    // Alpha is mScrollY*255/h shifted into the top byte, e.g. h 210 and scrollY
                    // 105 give 127, about half opaque; scrollY equal to h gives 255.
                    mDatabind.toolbar.setBackgroundColor(
                        (mScrollY * 255 / h shl 24) or color
                    )
                    // Past half of h the black back icon and dark share tint are used; at or below
                    // half, the white versions.
                    if (scrollY>h/2){
                        mDatabind.toolbar.setNavigationIcon(R.drawable.ic_black_return)
                        mDatabind.ivShare.setColorFilter(resources.getColor(R.color.color_080808))
                    }else{
                        mDatabind.toolbar.setNavigationIcon(R.drawable.ic_white_return)
                        mDatabind.ivShare.setColorFilter(Color.WHITE)
                    }
                }
                // The bottom is reached when scrollY covers the child's height minus the viewport
                // height; each such callback asks for pageNum+1 in the current sort, and only
                // while the comment tab (pageTab 1) is shown.
                if (scrollY >= v.getChildAt(0).height - v.height && pageTab == 1) {
                    // 加载更多
                    pageNum++
                    dramaDetailRequest.getV2DramaCommentCommentList(dramaId, pageMethod, pageNum)
                }
                // Stores the value used this time, which is clamped to h while inside the fade
                // range.
                lastScrollY = scrollY
            }
        })
        // tabSelectedListener is a property initialized at construction, so it already exists here
        // although it is declared further down.
        mDatabind.vTab.setOnTabSelectedListener(tabSelectedListener)
        // Selecting tab 1 fires onTabSelected, which sets pageTab to 1 and shows the comment
        // section first.
        val tab2 = mDatabind.vTab.getTabAt(1)
        tab2?.select()

        dramaCommListAdapter.closeReplyButton()
        mDatabind.vList.init(
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false),
            dramaCommListAdapter
        )
        // Like taps flip isLink and adjust likeCount by one on the row at once and send the
        // request; more toggles isMore and reply_delete asks for confirmation first. Each child
        // click then redraws the whole list.
        dramaCommListAdapter.setNbOnItemChildClickListener {
                adapter, view, position ->
            val bean = adapter.data[position] as DramaCommentRowsBean
            if (view.id == R.id.like_icon){
                dramaDetailRequest.setV2DramaCommentCommentLike(bean.commentId.toString())
                bean.isLink = !bean.isLink
                if (bean.isLink){
                    bean.likeCount += 1
                }else{
                    bean.likeCount -= 1
                }
            }
            if (view.id == R.id.more){
                bean.isMore = !bean.isMore
            }
            if (view.id == R.id.reply_delete){
                openDeleteConfirmPopup(bean.commentId.toString())
            }
            adapter.notifyDataSetChanged()
        }
        // Loads the comment count and the first page in the default sort.
        refreshCommentList()
    }

    /**
     * Only the confirm button sends the delete; a successful delete reloads the comments from page
     * 1 through v2DramaCommentDeleteComment.
     */
    private fun openDeleteConfirmPopup(commentId : String){
        val confirmPopup = ConfirmPopup(this)
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false).asCustom(confirmPopup).show()

        confirmPopup.onItemClick = {
                type ->
            when(type){
                ConfirmPopup.CLICK_CONFIRM ->{
                    dramaDetailRequest.setV2DramaCommentDeleteComment(commentId)
                }
            }
        }
    }

    /**
     * Starts DramaDownService; downDrama calls this only when HttpApiService.downServiceConnection
     * is false.
     */
    private fun startDownService(){
        startService(Intent(this@DramaDetailActivity,DramaDownService::class.java))
    }

    /**
     * Queues one episode: the first time for its dramaSeriesId it is added to downDramaList,
     * stored in ObjectBox with downStatus 1, marked 1 in the adapter, and the permission check may
     * start the service; a repeat only shows the already-queued toast.
     */
    private fun downLoadTipsDialog(radioDramaSeriesBean: RadioDramaSeriesBean){
        //把item加入到downmusiclist
        val find = downDramaList.firstOrNull { it.dramaSeriesId==radioDramaSeriesBean.dramaSeriesId }
        if (find==null){
            downDramaList.add(radioDramaSeriesBean)
            //保存到数据库，方便下载时读取
            saveDownDramaToLocal(radioDramaSeriesBean)

            for (ni in dramaSeriesAdapter.data){
                if (ni.dramaSeriesId==radioDramaSeriesBean.dramaSeriesId){
                    ni.downStatus = 1
                }
            }
            dramaSeriesAdapter.notifyDataSetChanged()
            // 判断下载是否在进行中
            if (!isDownLoading){
                //开启下载音频文件的服务
                getReadPermission()
            }
        }else{
            ToastUtils.showShort("已添加到下载队列")
        }
    }

    /**
     * artist is taken from whatever tvTitle shows at call time; coverUri and coverBig both get the
     * episode cover, and lyric gets localURl.
     */
    private fun saveDownDramaToLocal(radioDramaSeriesBean: RadioDramaSeriesBean) {
        //保存到数据库，方便下载时读取
        ObjectBox.saveDownMusicList(
            DownMusicBean(
                type = "online",
                mid = radioDramaSeriesBean.dramaSeriesId,
                uri = radioDramaSeriesBean.url,
                lyric = radioDramaSeriesBean.localURl,
                title = radioDramaSeriesBean.name,
                artist = mDatabind.tvTitle.text.toString(),
                albumId = radioDramaSeriesBean.dramaId,
                coverUri = radioDramaSeriesBean.coverImgUrl,
                coverBig = radioDramaSeriesBean.coverImgUrl,
                listenPermission = radioDramaSeriesBean.listenPermission,
                downStatus = 1,
                isAllowPlay = radioDramaSeriesBean.isAllowPlay
            )
        )
    }

    /**
     * Each branch needs both of its permissions; downDrama runs at once when they are already
     * held, or from onGranted only when all requested permissions were granted. A denial starts
     * nothing.
     */
    private fun getReadPermission() {
        //Android13请求写入权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (XXPermissions.isGranted(
                    this,
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.READ_MEDIA_AUDIO
                )
            ) {
                downDrama()
            } else {
                XXPermissions.with(this)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Permission.READ_MEDIA_AUDIO)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (all) {
                                downDrama()
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            Log.e("-----------", "拒绝了权限")
                        }
                    })
            }
        } else {
            // Below API 33 the pair checked is WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE.
            if (XXPermissions.isGranted(
                    this,
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.READ_EXTERNAL_STORAGE
                )
            ) {
                downDrama()
            } else {
                XXPermissions.with(this)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Permission.READ_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (all) {
                                downDrama()
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {}
                    })
            }
        }
    }

    /**
     * Starts the service only when HttpApiService.downServiceConnection is false; otherwise
     * nothing is called here.
     */
    private fun downDrama() {
        if (!HttpApiService.downServiceConnection) {
            startDownService()
        }
    }

    /**
     * Plays an episode or offers to sell it; position is its 1-based number for the purchase
     * popup, and btn_play passes -1.
     */
    fun chooseSeriesV2(seriesBean: RadioDramaSeriesBean,position:Int) {
        if (CacheUtil.isLogin()){
            if (seriesBean.isAllowPlay){
                // Searches PlayManager's current queue by mid; with duplicates the last match
                // wins, and a null or empty queue leaves hasMusic false.
                var hasMusic = false
                var index = 0
                val playList = PlayManager.getPlayList()
                playList?.let {
                    for (i in 0 until it.size) {
                        if (it[i].mid == seriesBean.dramaSeriesId!!) {
                            index = i
                            hasMusic = true
                        }
                    }
                }
                // Already queued: reset the saved position to 0 and jump to its index without
                // rebuilding the queue.
                if (hasMusic) {
                    CacheUtil.savePosition(0)
                    PlayManager.play(index)
                } else {
                    // The loading dialog opened here is closed at the end of addLocalPlayList.
                    showLoading("")
                    pid = seriesBean.dramaId!! + seriesBean.name
                    // Set before addLocalPlayList, which starts the queue at this episode.
                    dramaSeriesId = seriesBean.dramaSeriesId!!
                    addLocalPlayList()
                }
            }else{
                // Locked episodes open the single-episode purchase popup and nothing plays.
                showBuySingle(seriesBean,position)
            }
        }else{
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(this@DramaDetailActivity, UserLoginMainActivity::class.java))
            finish()
        }

    }

    /**
     * Turns every episode in dramaSeriesAdapter, locked ones included with their isAllowPlay flag,
     * into a Music queue, starts at the episode matching dramaSeriesId, stores the queue in
     * ObjectBox and starts playback under pid.
     */
    private fun addLocalPlayList() {
        val localPlayList = ArrayList<Music>()
        val playPath = CacheUtil.getPlayPath()
        var index = 0
        for (i in 0..dramaSeriesAdapter.data.size - 1) {
            // index stays 0 when no episode matches, so playback then starts at the first episode;
            // e.g. a match at the second of three episodes gives index 1.
            if (dramaSeriesAdapter.data[i].dramaSeriesId == dramaSeriesId) {
                index = i
            }
            // uri comes from url when CacheUtil.getPlayPath() is 1 and from spareUrl for any other
            // value.
            localPlayList.add(
                Music(
                    type = "online",
                    mid = dramaSeriesAdapter.data[i].dramaSeriesId,
                    uri = if (playPath == 1) dramaSeriesAdapter.data[i].url else dramaSeriesAdapter.data[i].spareUrl,
                    artist = dramaSeriesAdapter.data[i].name,
                    albumId = dramaSeriesAdapter.data[i].dramaId,
                    coverUri = dramaSeriesAdapter.data[i].coverImgUrl,
                    coverBig = dramaSeriesAdapter.data[i].coverImgUrl,
                    listenPermission = dramaSeriesAdapter.data[i].listenPermission,
                    isAllowPlay = dramaSeriesAdapter.data[i].isAllowPlay
                )
            )
        }
        ObjectBox.saveMusicList(localPlayList)
        PlayManager.play(index, localPlayList, pid)
        // Sets MainActivity.isLoadPlayList to 1 after handing the queue to PlayManager.
        MainActivity.isLoadPlayList = 1
        dismissLoading()
    }

    /**
     * Permission-based variant: 0 plays directly, 1 plays only with remaining free duration, 2
     * only when CacheUtil.memberIdentity is "3". Episodes missing from the queue are fetched from
     * the server instead of built locally; other permission values do nothing.
     */
    fun chooseSeries(seriesBean: RadioDramaSeriesBean) {
        if (CacheUtil.isLogin()){
            when (seriesBean.listenPermission) {
                0 -> {
                    //单集试听列表加入
                    var hasMusic = false
                    var index = 0
                    val playList = PlayManager.getPlayList()
                    playList?.let {
                        for (i in 0 until it.size) {
                            if (it[i].mid == seriesBean.dramaSeriesId!!) {
                                index = i
                                hasMusic = true
                            }
                        }
                    }
                    if (hasMusic) {
                        CacheUtil.savePosition(0)
                        PlayManager.play(index)
                    } else {
                        showLoading("")
                        pid = seriesBean.dramaId!! + seriesBean.name
                        // The queue arrives through addPlayListResult and then getPlayListResult;
                        // dramaSeriesId, set just below, is read there to pick the start index and
                        // is in place before that asynchronous reply.
                        requestHomeModel.addPlayList(seriesBean.dramaId!!)
                        dramaSeriesId = seriesBean.dramaSeriesId!!
                    }
                }
                1 ->{//vip
                    // Without free duration, as reported by freeDurationResult, a tip popup is
                    // shown and nothing plays.
                    if (!MyApplication.hasDuration){
                        showDurationTips()
                        return
                    }
                    var hasMusic = false
                    var index = 0
                    val playList = PlayManager.getPlayList()
                    playList?.let {
                        for (i in 0 until it.size) {
                            if (it[i].mid == seriesBean.dramaSeriesId!!) {
                                index = i
                                hasMusic = true
                            }
                        }
                    }
                    if (hasMusic) {
                        CacheUtil.savePosition(0)
                        PlayManager.play(index)
                    } else {
                        showLoading("")
                        pid = seriesBean.dramaId!! + seriesBean.name
                        requestHomeModel.addPlayList(seriesBean.dramaId!!)
                        dramaSeriesId = seriesBean.dramaSeriesId!!
                    }
                }
                2 -> {
                    if (CacheUtil.memberIdentity == "3"){
                        var hasMusic = false
                        var index = 0
                        val playList = PlayManager.getPlayList()
                        playList?.let {
                            for (i in 0 until it.size) {
                                if (it[i].mid == seriesBean.dramaSeriesId!!) {
                                    index = i
                                    hasMusic = true
                                }
                            }
                        }
                        if (hasMusic) {
                            CacheUtil.savePosition(0)
                            PlayManager.play(index)
                        } else {
                            showLoading("")
                            pid = seriesBean.dramaId!! + seriesBean.name
                            requestHomeModel.addPlayList(seriesBean.dramaId!!)
                            dramaSeriesId = seriesBean.dramaSeriesId!!
                        }
                    }else{
                        // Any other identity gets the DurationPopup1 tip.
                        showDurationTips("2")
                    }
                }
            }
        }else{
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(this@DramaDetailActivity, UserLoginMainActivity::class.java))
            finish()
        }

    }

    /**
     * "1" shows DurationPopup with type 0; any other value shows DurationPopup1.
     */
    fun showDurationTips(type: String = "1") {
        if (type=="1"){
            showDurationTipsPop(0)
        }else{
            XPopup.Builder(this).moveUpToKeyboard(false).enableDrag(false).isDestroyOnDismiss(true)
                .asCustom(DurationPopup1(this)).show()
        }

    }

    /**
     * Shows DurationPopup with the given type, destroyed when dismissed.
     */
    fun showDurationTipsPop(type: Int = 0) {
        val popupView = DurationPopup(this,type)
        XPopup.Builder(this).moveUpToKeyboard(false).enableDrag(false).isDestroyOnDismiss(true)
            .asCustom(popupView).show()
        popupView.positiveCallBack = { status ->

        }
    }

    /**
     * Whole-drama purchase popup opened from btn_play; needs the detail loaded, its
     * dramaSeriesList non-null and at least one episode in the adapter, since it reads data[0].
     */
    fun showBuyDramaPopup() {
        val o = mViewModel.detail.get()!!
        // The price argument is the sum of locked episodes' prices times 100 from
        // getAllZhudouPrice; the episode number argument is fixed at 1.
        val buyDramaBottomPopup =
            BuyDramaBottomPopup1(this, buySingle, mDatabind.tvTitle.text.toString(), coverImgUrl, 1, 0.0, 0.0, getAllZhudouPrice(o.dramaSeriesList!!), 0.0, mlistenPermission, mDatabind.tvTotal.text.toString(), dramaSeriesAdapter.data[0].dramaSeriesId, dramaStatus)
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(buyDramaBottomPopup)
            .show()
        // t "1" opens the top-up screen; otherwise chooseAll 0 orders the first episode by its
        // series id and any other value orders the whole drama by dramaId.
        buyDramaBottomPopup.buyZhudouCallBack = { t, chooseAll ->
            if (t == "1"){
                startActivity(Intent(this@DramaDetailActivity,BambooBuyActivity::class.java))
            }else{
                if (chooseAll==0){
                    requestHomeModel.dramaPlaceOrder(dramaSeriesAdapter.data[0].dramaSeriesId!!, "")
                }else{
                    requestHomeModel.dramaPlaceOrder("", dramaId)
                }
            }
        }
        // Permission 1 opens VipBuyActivity with VIP and status "0", 2 with SVIP and "1"; any
        // other value sends two empty strings.
        buyDramaBottomPopup.openVipCallBack = {
            var memberType = ""
            var status = ""
            when(mlistenPermission){
                1 -> {
                    memberType = "VIP"
                    status = "0"
                }
                2 -> {
                    memberType = "SVIP"
                    status = "1"
                }
            }
            startActivity(Intent(this@DramaDetailActivity,VipBuyActivity::class.java).putExtra("type",memberType).putExtra("status",status))
        }
    }

    /**
     * Single-episode purchase popup; returns without showing anything when the episode has no
     * price. dramaNub goes where showBuyDramaPopup passes 1.
     */
    fun showBuySingle(seriesBean: RadioDramaSeriesBean, dramaNub: Int) {
        if (seriesBean.price==null){
            return
        }
        val ids = ArrayList<RadioDramaSeriesBean>()
        ids.add(seriesBean)
        val o = mViewModel.detail.get()!!
        val buyDramaBottomPopup =
            BuyDramaBottomPopup1(this, buySingle, mDatabind.tvTitle.text.toString(), coverImgUrl, dramaNub, 0.0, 0.0, getAllZhudouPrice(o.dramaSeriesList!!), 0.0, mlistenPermission, mDatabind.tvTotal.text.toString(), seriesBean.dramaSeriesId, dramaStatus)
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(buyDramaBottomPopup)
            .show()
        // Same routing as showBuyDramaPopup, except that dd 0 orders this episode rather than the
        // first.
        buyDramaBottomPopup.buyZhudouCallBack = { t, dd ->
            if (t == "1"){
                startActivity(Intent(this@DramaDetailActivity,BambooBuyActivity::class.java))
            }else{
                if (dd == 0){
                    requestHomeModel.dramaPlaceOrder(seriesBean.dramaSeriesId!!, "")
                }else{
                    requestHomeModel.dramaPlaceOrder("", dramaId)
                }

            }

        }
        // Unlock sends this episode's id, or an empty string when it is null; a true
        // unlockDramaResult reloads the detail.
        buyDramaBottomPopup.jiesuoCallBack = {
            val map: HashMap<String, String> = HashMap()
            map["dramaSeriesId"] = seriesBean.dramaSeriesId ?: ""
            requestHomeModel.unlockDrama(map)
        }

        buyDramaBottomPopup.openVipCallBack = {
            var memberType = ""
            var status = ""
            when(mlistenPermission){
                1 -> {
                    memberType = "VIP"
                    status = "0"
                }
                2 -> {
                    memberType = "SVIP"
                    status = "1"
                }
            }
            startActivity(Intent(this@DramaDetailActivity,VipBuyActivity::class.java).putExtra("type",memberType).putExtra("status",status))
        }
    }

    //判断全剧是否免费
    private fun isAllFree(dramaSeriesList: ArrayList<RadioDramaSeriesBean>?):Boolean{
        // A null or empty list counts as all free; any episode with isAllowPlay false makes it
        // false.
        dramaSeriesList?.let {
            for (i in 0..it.size-1){
                if (!it[i].isAllowPlay){
                    return false
                }
            }
            return true
        }
        return true
    }

    /**
     * Counts episodes with isAllowPlay false; a null list gives 0.
     */
    private fun getPayDramaAmount(dramaSeriesList: ArrayList<RadioDramaSeriesBean>?):Int{
        dramaSeriesList?.let {
            val playList = ArrayList<RadioDramaSeriesBean>()
            for (i in 0..it.size-1){
                if (!it[i].isAllowPlay){
                    playList.add(it[i])
                }
            }
            return playList.size
        }
        return 0
    }

    private fun getAllZhudouPrice(dramaSeriesList: ArrayList<RadioDramaSeriesBean>?):Double{
        dramaSeriesList?.let {
            var amout = 0.0
            for (i in 0..it.size-1){
                if (!it[i].isAllowPlay){
                    amout += (it[i].price ?: "0.0").toDouble() * 100
                }
            }
            return amout
        }
        return 0.0
    }

    /**
     * Observers registered here react to replies from requests started in initView, onResume, the
     * click handler and the popups.
     */
    override fun createObserver() {
        // A payment reported elsewhere reloads the detail so episode states update.
        eventViewModel.paySuccess.observeInActivity(this) {
            if (it) {
                requestHomeModel.dramaDetail(dramaId)
            }
        }
        requestHomeModel.unlockDramaResult.observe(this) {
            if (it) {
                requestHomeModel.dramaDetail(dramaId)
            }
        }
        // A finished download marks each matching episode as cached with downStatus 2, redraws the
        // list and re-posts the same value on popupDownDramaStatusEvent.
        eventViewModel.downDramaStatusEvent.observeInActivity(this) {
            for (ni in dramaSeriesAdapter.data){
                if (ni.dramaSeriesId==it.dramaSeriesId){
                    ni.isCacheLocal = true
                    ni.downStatus = 2
                }
            }
            dramaSeriesAdapter.notifyDataSetChanged()
            eventViewModel.popupDownDramaStatusEvent.value = it
        }
        // Marks the finished episode the same way, then plays it through chooseSeriesV2 only if it
        // is the one at playPosition; assumes the adapter holds an item at that index.
        requestHomeModel.downDramaResult.observe(this) {
            for (ni in dramaSeriesAdapter.data){
                if (ni.dramaSeriesId==it.dramaSeriesId){
                    ni.isCacheLocal = true
                    ni.downStatus = 2
                }
            }
            dramaSeriesAdapter.notifyDataSetChanged()
            val item = dramaSeriesAdapter.data[playPosition]
            if (it.dramaSeriesId==item.dramaSeriesId){
                chooseSeriesV2(item,playPosition+1)
            }
        }
        //短剧详情
        requestHomeModel.dramaDetailResult.observe(this) {
            // Detail reply: fills text, badges and tags, then syncs the episode list with stored
            // download records and the saved play queue.
            parseState(it, {
                mViewModel.detail.set(it)
                val synopsis = it.synopsis
                if (synopsis != null){
                    // ExpandTextView wraps at screen width minus 50dp and collapses to 6 lines;
                    // all of this is skipped when the synopsis is null, leaving the previous text.
                    mDatabind.tvContent.initWidth(DensityUtil.getRealScreenWidth(this) - DensityUtil.dip2px(this,50f))
                    mDatabind.tvContent.maxLines = 6
                    mDatabind.tvContent.setHasAnimation(true) // 设置播放动画
                    mDatabind.tvContent.setCloseInNewLine(true) // 设置关闭后单独一行
                    mDatabind.tvContent.setOpenSuffixColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_9CC569
                        )
                    ) // 设置全文后缀颜色
                    mDatabind.tvContent.setCloseSuffixColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_9CC569
                        )
                    ) // 设置收起后缀颜色
                    mDatabind.tvContent.setOriginalText(synopsis)
                    mDatabind.tvContent.movementMethod = LinkMovementMethod.getInstance()
                    mDatabind.tvContent.setOpenAndCloseCallback(object : ExpandTextView.OpenAndCloseCallback {
                        override fun onOpen() {}

                        override fun onClose() {}
                    })
                }

                dramaStatus = it.state?:"0"
                // coverImgUrl must be non-null in the reply; it is reused by the share popup and
                // both purchase popups.
                coverImgUrl = it.coverImgUrl!!
                mlistenPermission = it.listenPermission

                Glide.with(this)
                    .asBitmap()
                    .load(it.coverImgUrl)
                    .centerCrop()
                    .into(mDatabind.ivBg)

                // 0 shows a free badge, 1 VIP and 2 SVIP, each with its own fill color; other
                // values leave the badge as it was.
                when (it.listenPermission) {
                    0 -> {
                        mDatabind.tvVip.text = "免费"
                        mDatabind.tvVip.setSolid(ContextCompat.getColor(this, R.color.color_9CC569))
                    }
                    1 -> {
                        mDatabind.tvVip.text = "VIP"
                        mDatabind.tvVip.setSolid(
                            ContextCompat.getColor(
                                this,
                                R.color.color_F5DFB1
                            )
                        )
                    }
                    2 -> {
                        mDatabind.tvVip.text = "SVIP"
                        mDatabind.tvVip.setSolid(
                            ContextCompat.getColor(
                                this,
                                R.color.color_CFBFDC
                            )
                        )
                    }
                }
                if (it.discountSwitch) {
                    mDatabind.tvPrompt.visible()
                }else{
                    mDatabind.tvPrompt.gone()
                }
                // state "0" is drawn in orange as serialized; every other value in blue as
                // finished.
                mDatabind.tvState.setStrokeColor(if (it.state == "0") ContextCompat.getColor(this, R.color.color_f76c36) else ContextCompat.getColor(
                    this,
                    R.color.color_189eff))
                mDatabind.tvState.setTextColor(if (it.state == "0") ContextCompat.getColor(this, R.color.color_f76c36) else ContextCompat.getColor(
                    this,
                    R.color.color_189eff))
                mDatabind.tvState.text = if (it.state == "0") "连载" else "完结"
                // E.g. stateFlag "S1", state "0" and 12 episodes give "S1·更新至12 集"; any other
                // state gives "S1·共 12 集".
                mDatabind.tvTotal.text =
                    (if (it.state == "0") it.stateFlag + "·更新至" else it.stateFlag + "·共 ") + it.dramaSeriesTotal + " 集"
                //剧发现
                requestHomeModel.dramaAllList(
                    isRefresh = true,
                    pageSize = 12,
                    isRandom = true,
                    dramaId = dramaId
                )
                // Points playPosition at the episode PlayManager is playing; the last match wins
                // and no match keeps the old value.
                it.dramaSeriesList?.forEachIndexed { index, bean ->
                    if (bean.dramaSeriesId == PlayManager.getPlayingId()) {
                        playPosition = index
                    }
                }
                // downStatus comes from the stored download record, 0 when there is none; a record
                // with a non-null lyric marks the episode as cached locally.
                val downList = ObjectBox.queryDownMusicList()
                it.dramaSeriesList?.forEach {
                    val queryDownMusicList = downList.firstOrNull{m -> m.mid == it.dramaSeriesId }
                    it.downStatus= queryDownMusicList?.downStatus?:0
                    if (queryDownMusicList?.lyric!=null) {
                        it.isCacheLocal = true
                    }
                }
                // dramaSeriesList must be non-null here; an empty list keeps whatever the adapter
                // already shows.
                if (it.dramaSeriesList!!.size > 0) {
                    dramaSeriesAdapter.setList(it.dramaSeriesList!!)
                }
                //初始化队列
                var playList = ObjectBox.queryMusicList() ?: mutableListOf()
                var buyList = ArrayList<String>()
                it.dramaSeriesList?.forEach {
                    if (it.isAllowPlay){
                       buyList.add(it.dramaSeriesId?:"")
                    }
                    playList.firstOrNull{m -> m.mid == it.dramaSeriesId }?.isAllowPlay = it.isAllowPlay
                }
                ObjectBox.saveMusicList(playList)
                eventViewModel.buyDramaSuccessEvent.value = buyList

                //贴标签
                val labels = java.util.ArrayList<ItemLabelBean>()
                // Label tags pair each name with the id at the same index of dramaLabelList, or ""
                // when dramaLabelList is null, and get type 1; rank entries follow as type 2.
                it.dramaLabelNameList?.forEachIndexed { index, s ->
                    labels.add(ItemLabelBean(id = it.dramaLabelList?.get(index) ?: "", name = s, type = 1))
                }
                it.rankInfo?.forEach {
                    labels.add(ItemLabelBean(id = it.rankId, name = it.title, type = 2))
                }
                tagAdapter.setList(labels)
            },{

            })
        }

        // hasDuration is true only for a positive freeDuration, e.g. 0 gives false;
        // freeDurationChange is posted with 1 on each successful reply.
        requestHomeModel.freeDurationResult.observe(this) {
            parseState(it, {
                memberIdentity = it.memberIdentity
                eventViewModel.freeDurationChange.value = 1
                MyApplication.hasDuration = it.freeDuration > 0L
            },{

            })
        }

        // state 0 shows the uncollected icon, background and white text; any other state the
        // collected ones; a failed query falls back to the uncollected look.
        requestHomeModel.collectQueryResult.observe(this) {
            parseState(it, {
                mDatabind.ivCollect.setImageResource(if (it.state == 0) R.mipmap.drama_details_uncollect_icon else R.mipmap.drama_details_collected_icon)
                mDatabind.btnCollect.setBackgroundResource(if (it.state == 0) R.drawable.shape_e78eac_36dp_bg else R.drawable.shape_tran16_e78eac_36dp_bg)
                mDatabind.tvCollect.text = if (it.state == 0) "收藏" else "已收藏"
                mDatabind.tvCollect.setTextColor(resources.getColor(if (it.state == 0) R.color.white else R.color.color_E78EAC))
            },{
                mDatabind.ivCollect.setImageResource(R.mipmap.drama_details_uncollect_icon)
                mDatabind.tvCollect.text = "收藏"
                mDatabind.btnCollect.setBackgroundResource(R.drawable.shape_e78eac_36dp_bg)
                mDatabind.tvCollect.setTextColor(resources.getColor(R.color.white))
            })
        }

        // The toggle reply uses the same state mapping; a failed toggle leaves the button
        // unchanged.
        requestHomeModel.saveOrCancelCollectResult.observe(this) {
            parseState(it, {
                mDatabind.ivCollect.setImageResource(if (it.state == 0) R.mipmap.drama_details_uncollect_icon else R.mipmap.drama_details_collected_icon)
                mDatabind.tvCollect.text = if (it.state == 0) "收藏" else "已收藏"
                mDatabind.btnCollect.setBackgroundResource(if (it.state == 0) R.drawable.shape_e78eac_36dp_bg else R.drawable.shape_tran16_e78eac_36dp_bg)
                mDatabind.tvCollect.setTextColor(resources.getColor(if (it.state == 0) R.color.white else R.color.color_E78EAC))
            },{
            })
        }

        // Fills the recommendation grid; dramaAllList is requested after each detail load and from
        // the reshuffle buttons.
        requestHomeModel.dramaAllListResult.observe(this) {
            loadListData(it, dramaHorizontalAdapter)
        }
        // When the playing track changes to a playable one, the episode list is redrawn.
        eventViewModel.metaChangedEvent.observeInActivity(this) {
            if (it.isAllowPlay){
                LogUtils.debugInfo("MetaChangedEvent")
                dramaSeriesAdapter.notifyDataSetChanged()
            }
        }
        // A true reply fetches the playlist; false or failure goes no further.
        requestHomeModel.addPlayListResult.observe(this) {
            parseState(it, {
                if (it) {
                    requestHomeModel.getPlayList()
                }
            },{
            })
        }
        // Builds the play queue from the server list the same way as addLocalPlayList, starting at
        // dramaSeriesId (index 0 when absent), and closes the loading dialog opened in
        // chooseSeries.
        requestHomeModel.getPlayListResult.observe(this) {
            parseState(it, {
                val localPlayList = ArrayList<Music>()
                val playPath = CacheUtil.getPlayPath()
                var index = 0
                for (i in 0..it.size - 1) {
                    if (it[i].dramaSeriesId == dramaSeriesId) {
                        index = i
                    }
                    localPlayList.add(
                        Music(
                            type = "online",
                            mid = it[i].dramaSeriesId,
                            uri = if (playPath == 1) it[i].url else it[i].spareUrl,
                            artist = it[i].name,
                            albumId = it[i].dramaId,
                            coverUri = it[i].coverImgUrl,
                            coverBig = it[i].coverImgUrl,
                            listenPermission = it[i].listenPermission,
                            isAllowPlay = it[i].isAllowPlay
                        )
                    )
                }
                ObjectBox.saveMusicList(localPlayList)
                PlayManager.play(index, localPlayList, pid)
                MainActivity.isLoadPlayList = 1
                dismissLoading()
            },{
            })
        }
        // Closes the loading dialog from iv_share; with a non-empty poster url the link is
        // shareDramaUrl plus dramaId, plus "&invite_id=" and the invite id when logged in, e.g.
        // prefix P, drama 42 and invite 7 give P42&invite_id=7.
        requestInviteModel.generatePosterImageData.observe(this) { resultState ->
            parseState(resultState, {
                dismissLoading()
                if (it.url!!.isNotEmpty()) {
                    if (CacheUtil.isLogin()) {
                        showSharePop(it.url!!, it.shareDramaUrl!! + dramaId+"&invite_id="+CacheUtil.inviteId)

                    } else {
                        showSharePop(it.url!!, it.shareDramaUrl!! + dramaId)
                    }
                }
            },{

            })
        }
        // Any successful drama action reloads the detail.
        requestHomeModel.dramaResult.observe(this) {
            parseState(it, {
               requestHomeModel.dramaDetail(dramaId)
            },{

            })
        }
        // state 0 shows the unsubscribed icon, background and white text; any other state the
        // subscribed ones.
        requestHomeModel.querySubscribeResult.observe(this) {
            parseState(it, {
                mDatabind.ivDingyue.setImageResource(if (it.state == 0) R.mipmap.drama_details_undingyue_icon else R.mipmap.drama_details_dingyued_icon)
                mDatabind.btnDingyue.setBackgroundResource(if (it.state == 0) R.drawable.shape_7798ca_36dp_bg else R.drawable.shape_tran16_7798ca_36dp_bg)
                mDatabind.tvDingyue.text = if (it.state == 0) "订阅" else "已订阅"
                mDatabind.tvDingyue.setTextColor(resources.getColor(if (it.state == 0) R.color.white else R.color.color_7798CA))
            })
        }
        // After a toggle, tells subscribe lists to refresh and re-reads the state with
        // querySubscribe.
        requestHomeModel.saveOrCancelSubscribeResult.observe(this) {
            parseState(it, {
                eventViewModel.subscribeListFreshEvent.value = true
                requestHomeModel.querySubscribe(dramaId)
            })
        }

        userRequest.couponAlertResult.observe(this) { resultState ->
            parseState(resultState, {
                val surplusTime = it.size
            },{

            })
        }
        // who 0 shows the new-user coupon popup and who 1 the v2 popup with the reply's tips;
        // other values show nothing.
        userRequest.v2GlobalCouponNew.observe(this) { resultState ->
            parseState(resultState, {
                if (it.who == 0){
                    baseShowNewUserCouponPopup()
                }
                if (it.who == 1){
                    showV2NewUserCouponPopup(it.tips)
                }
            },{

            })
        }

        // Writes the count into tab 1's title only when it is above 0, e.g. 23 gives 评论(23); a
        // zero count leaves the title unchanged.
        dramaDetailRequest.v2DramaGetDramaCount.observe(this) {
            parseState(it, {
                if (it.commentCount!! > 0L){
                    mDatabind.vTab.getTabAt(1)!!.text = "评论("+it.commentCount+")"
                }

            },{

            })
        }

        // Nothing is done with the reply: the row was already updated when the like was tapped.
        dramaDetailRequest.v2DramaCommentCommentLike.observe(this) {
            parseState(it, {
            },{

            })
        }

        // Reloads from page 1 so the deleted row disappears.
        dramaDetailRequest.v2DramaCommentDeleteComment.observe(this) {
            parseState(it, {
                refreshCommentList()
            },{

            })
        }

        // A posted reply reloads the list from page 1 and confirms with a toast.
        dramaDetailRequest.v2DramaCommentReplyComment.observe(this) {
            parseState(it, {
                refreshCommentList()
                ToastUtils.showShort("已成功评论~")
            },{

            })
        }

        // An empty page changes nothing; if the adapter is empty, as after refreshCommentList, the
        // page replaces the list, otherwise it is appended, e.g. 20 rows plus 10 new ones notify
        // an insert at 20 with count 10.
        dramaDetailRequest.v2DramaCommentCommentList.observe(this) {
            parseState(it, {
                if (it.rows?.size!! > 0) {
                    val preSize = dramaCommListAdapter.data.size
                    if (preSize==0){
                        dramaCommListAdapter.setList(it.rows)
                    }else{
                        dramaCommListAdapter.data.addAll(it.rows!!)
                        dramaCommListAdapter.notifyItemRangeInserted(preSize,it.rows!!.size)
                    }
                }
            },{

            })
        }
    }

    /**
     * Shows NewUserCouponPopup, destroyed on dismiss.
     */
    fun baseShowNewUserCouponPopup(){
        val popupView = NewUserCouponPopup(this)
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popupView).show()
    }

    /**
     * Holds the most recently shown v2 coupon popup; each call replaces it.
     */
    var v2NewUseCouponPopup : V2NewUseCouponPopup?=null
    fun showV2NewUserCouponPopup(tips: String){
        v2NewUseCouponPopup = V2NewUseCouponPopup(this, tips)
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(v2NewUseCouponPopup).show()
    }

    override fun initData() {

    }

    /**
     * Click handler for the bound layout: a null view is ignored, and every other click first
     * requires login, otherwise sending the user to the login screen and finishing this one.
     */
    override fun onClick(p0: View?) {
        if (p0 == null){
            return
        }
        if (!CacheUtil.isLogin()){
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(this@DramaDetailActivity, UserLoginMainActivity::class.java))
            finish()
            return
        }
        when (p0.id) {
            R.id.btn_collect -> {
                requestHomeModel.saveOrCancelCollect(dramaId)
            }
            R.id.btn_dingyue -> {
                val map: HashMap<String, String> = HashMap()
                map["dramaId"] = dramaId
                requestHomeModel.saveOrCancelSubscribe(map)
            }
            R.id.btn_play -> {
                // Tries the first episode: playable starts it with number -1, locked opens the
                // whole-drama purchase popup; an empty list does nothing.
                if (dramaSeriesAdapter.data.isNotEmpty()) {
                    if (dramaSeriesAdapter.data[0].isAllowPlay) {
                        chooseSeriesV2(dramaSeriesAdapter.data[0],-1)
                    } else {
                        showBuyDramaPopup()
                    }
                }
            }
            R.id.iv_check_all, R.id.tv_more -> {
                showSeriesPop()
            }
            // The loading dialog is closed in the generatePosterImageData observer.
            R.id.iv_share -> {
                showLoading("")
                requestInviteModel.generatePosterImage(dramaId)
            }
            // Requests a new random page of 12 recommendations for this drama.
            R.id.iv_xuanhuan, R.id.tv_like_more -> {
                requestHomeModel.dramaAllList(
                    isRefresh = true,
                    pageSize = 12,
                    isRandom = true,
                    dramaId = dramaId
                )

            }

        }
        // Runs after every handled click; it returns at once unless the view is vHot or vTime.
        switchDiscuss(p0)

    }

    /**
     * Stores the selected index in pageTab and shows vLike for tab 0 and vComment for tab 1; any
     * other index hides both.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener{
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            pageTab = mDatabind.vTab.selectedTabPosition

            mDatabind.vLike.visibility = if (pageTab == 0) View.VISIBLE else View.GONE
            mDatabind.vComment.visibility = if (pageTab == 1) View.VISIBLE else View.GONE

        }

    }

    /**
     * Comment sort sent with each page request, switched by switchDiscuss.
     */
    private var pageMethod = 1
    /**
     * Page of comments last requested; reset to 1 by switchDiscuss and refreshCommentList and
     * advanced by the scroll listener.
     */
    private var pageNum = 1

    /**
     * Switches the comment sort: the chosen icon is tinted dark, the other grey, and the list
     * reloads from page 1.
     */
    private fun switchDiscuss(v: View) {
        if (v!=mDatabind.vHot &&v!=mDatabind.vTime){
            return
        }
        if (v==mDatabind.vHot){
            pageNum = 1
            pageMethod = 1
            mDatabind.vHot.setColorFilter(Color.parseColor("#080808"))
            mDatabind.vTime.setColorFilter(Color.parseColor("#848484"))
        } //type 1点赞 0时间
        if (v == mDatabind.vTime){
            pageNum = 1
            pageMethod = 0
            mDatabind.vHot.setColorFilter(Color.parseColor("#848484"))
            mDatabind.vTime.setColorFilter(Color.parseColor("#080808"))
        }

        refreshCommentList()

    }

    /**
     * Resets paging, scroll position and lastScrollY so the toolbar fade runs again, empties the
     * list so the next page reply takes the setList path, then requests the count and the first
     * page.
     */
    fun refreshCommentList() {
        pageNum = 1
        lastScrollY = 0
        mDatabind.nestScroll.setScrollY(0)

        mDatabind.vList.removeAllViews()
        dramaCommListAdapter.data.clear()
        dramaDetailRequest.getV2DramaGetDramaCount(dramaId)
        dramaDetailRequest.getV2DramaCommentCommentList(dramaId,pageMethod)
    }

    /**
     * Full episode list popup; needs the detail loaded with a non-null dramaSeriesList.
     */
    fun showSeriesPop() {
        val seriesListBottomPop = SeriesListBottomPop(
            this, mViewModel.detail.get()?.dramaSeriesList!!, mDatabind.tvTotal.text.toString(),
            memberIdentity, mDatabind.tvTitle.text.toString())
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(
            seriesListBottomPop
        ).show()
        // Finds the chosen episode's adapter index, 0 when absent, and plays it as number index+1.
        seriesListBottomPop.positiveCallBack = {
            var index = 0
            for (i in 0..dramaSeriesAdapter.data.size - 1) {
                if (it.dramaSeriesId == dramaSeriesAdapter.data[i].dramaSeriesId) {
                    index = i
                }
            }
            dramaSeriesId = it.dramaSeriesId ?: ""
            chooseSeriesV2(it,index+1)
        }
        // Queues an episode chosen in the popup: a repeat only shows the already-queued toast;
        // otherwise it is added to downDramaList and ObjectBox and the download service may start.
        seriesListBottomPop.downCallBack = {
            //把item加入到downmusiclist
            val find = downDramaList.firstOrNull { it1 ->  it1.dramaSeriesId==it.dramaSeriesId}
            if (find==null){
                downDramaList.add(it)
                //保存到数据库，方便下载时读取
                saveDownDramaToLocal(it)

                for (ni in dramaSeriesAdapter.data){
                    if (it.dramaSeriesId==ni.dramaSeriesId){
                        it.downStatus = 1
                    }
                }
                dramaSeriesAdapter.notifyDataSetChanged()
                // 判断下载是否在进行中
                if (!isDownLoading){
                    //开启下载音频文件的服务
                    getReadPermission()
                }
            }else{
                ToastUtils.showShort("已添加到下载队列")
            }
        }
        // A locked episode chosen in the popup opens the single-episode purchase popup with the
        // popup's number.
        seriesListBottomPop.buyVipCallBack = { radioDramaSeriesBean, i ->
            showBuySingle(radioDramaSeriesBean, i)
        }
    }

    /**
     * Shows the share popup with the poster and link, and its close callback dismisses it; without
     * login it opens the login screen but keeps this screen open.
     */
    fun showSharePop(picUrl: String, shareDramaUrl: String) {
        if (CacheUtil.isLogin()) {
            val shareImgPopup =
                ShowShareImgPopup(this@DramaDetailActivity,picUrl, shareDramaUrl, coverImgUrl, mDatabind.tvTitle.text.toString())
            XPopup.Builder(this@DramaDetailActivity).isDestroyOnDismiss(true).asCustom(shareImgPopup)
                .show()

            shareImgPopup.closeCallBack = {
                shareImgPopup.dismiss()
            }
        } else {
            ToastUtils.showShort("您还没有登录~")
            startActivity(Intent(this@DramaDetailActivity, UserLoginMainActivity::class.java))
        }
    }

    /**
     * Coming back to this screen reloads the comments from page 1.
     */
    override fun onRestart() {
        super.onRestart()
        refreshCommentList()
    }

    /**
     * Each resume, including the first after initView, reloads the detail and collect state; once
     * the mini player has been added to vBot, it also posts freeDurationChange 1.
     */
    override fun onResume() {
        super.onResume()
        requestHomeModel.dramaDetail(dramaId)
        requestHomeModel.collectQuery(dramaId)
        if (mDatabind.vBot.childCount>0){
            eventViewModel.freeDurationChange.value = 1
        }
    }

    /**
     * Tag chips: type 1 labels get a dark translucent fill with white text; any other type gets a
     * pink fill and pink text.
     */
    class DramaTagAdapter :
        BaseQuickAdapter<ItemLabelBean, BaseViewHolder>(R.layout.item_drama_tag_layout1) {

        override fun convert(holder: BaseViewHolder, item: ItemLabelBean) {
            holder.setText(R.id.tv_tag, item.name)
            val textView = holder.getView<SuperTextView>(R.id.tv_tag)
            if (item.type != 1) {
                textView.setSolid(context.resources.getColor(R.color.color_FAE8EE))
                textView.setTextColor(context.resources.getColor(R.color.color_E78EAC))
            } else {
                textView.setSolid(context.resources.getColor(R.color.color_80000000))
                textView.setTextColor(context.resources.getColor(R.color.white))
            }

        }
    }

}
