/*
 * Shows a book's detail page, fills it from three requests, and routes every click to reading,
 * payment, collecting, sharing or commenting. NovelDetailRequest and NovelPlayerRequest expose
 * LiveData results, and createObserver subscribes to all of them. onStart sends the detail, count
 * and first comment page requests each time the screen becomes visible. The observers then fill
 * the label grid, the horizontal chapter list, the comment list and the collect icon. bean stays
 * null until the detail arrives, so the click paths check it first. replyMethod, replyPage and
 * isReplyLoading are shared by the scroll pager, the sort switch, refreshCommentList and the
 * comment observer, which together decide whether a page replaces or extends the list.
 */
package com.velvador.block.novel.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.block.base.bean.PaymentBean
import com.velvador.block.base.popup.ConfirmPopup
import com.velvador.block.base.popup.PaymentPopup
import com.velvador.block.base.utils.ReplyUtils
import com.velvador.block.base.utils.StorageUtils
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.novel.adapter.DetailsCommListAdapter
import com.velvador.block.novel.adapter.DetailsDramaListAdapter
import com.velvador.block.novel.adapter.DetailsLabelListAdapter
import com.velvador.block.novel.baen.BookCommRowsBean
import com.velvador.block.novel.baen.BookDetailBean
import com.velvador.block.novel.baen.BookIndexListBean
import com.velvador.block.novel.model.NovelDetailRequest
import com.velvador.block.novel.model.NovelPlayerRequest
import com.velvador.block.novel.ui.popup.AnthologyPopup
import com.velvador.databinding.InNovelDetailsActivityBinding
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemChildClickListener
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ui.adapter.EmojiListAdapter
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.EmojiUtils
import com.velvador.utils.GlideUtils
import com.velvador.view.pop.ShowShareImgPopup
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import kotlin.math.min

/** 有声小说详情界面 **/
class NovelDetailsActivity : BaseActivity<BaseViewModel, InNovelDetailsActivityBinding>(), View.OnClickListener,ViewTreeObserver.OnGlobalLayoutListener{

    /**
     * Null until the v2HomeBookDetail observer stores the result; the play, collect, share and
     * chapter-popup paths all check it before use.
     */
    private var bean: BookDetailBean?=null
    /**
     * Read from the "bookId" intent extra in initView, then used as the key for every request and
     * passed on to each player and payment launch.
     */
    private var bookId:String?=null
    /**
     * Written by the toolbar scroll listener as the scroll offset clamped to the fade distance,
     * and used to compute the toolbar alpha.
     */
    private var mScrollY = 0
    /** 评论数 **/
    private var replyTotal = 0
    /** 请求数据 **/
    private val requestDetailModel: NovelDetailRequest by lazy { NovelDetailRequest() }
    private val requestPlayerModel: NovelPlayerRequest by lazy { NovelPlayerRequest() }
    /** 顶部展示标签 **/
    private val detailLabelListAdapter: DetailsLabelListAdapter by lazy { DetailsLabelListAdapter() }
    /** 选集剧集列表 **/
    private val detailsDramaListAdapter: DetailsDramaListAdapter by lazy { DetailsDramaListAdapter() }
    /** 评论列表 **/
    private val detailsCommListAdapter: DetailsCommListAdapter by lazy { DetailsCommListAdapter() }
    /** 表情列表 **/
    private val emojiListAdapter: EmojiListAdapter by lazy { EmojiListAdapter() }
    /** 评论回复条件 **/
    private var replyMethod=1//0是最新评论/1是最热评论
    /**
     * Page numbers start at 1. onStart and the sort switch reset it to 1, and the bottom-of-list
     * listener increments it. The comment observer checks for 1 to choose between replacing and
     * appending rows.
     */
    private var replyPage = 1//评论列表页元素
    private var replySize = 30//评论列表数据数量
    /**
     * Set before a next-page request and cleared by the comment observer on both success and
     * failure, so repeated scroll events at the bottom send only one request.
     */
    private var isReplyLoading = false//评论列表是否正在加载下一页

    /**
     * Holds the most recently created instance. get() throws through !! if no instance has been
     * created yet.
     */
    companion object{
        var activity: NovelDetailsActivity? = null
        fun get(): NovelDetailsActivity {
            return activity!!
        }
    }

    /**
     * Registers this instance both here and in StorageUtils, and resets StorageUtils.isPlayer,
     * before initView and createObserver run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        StorageUtils.activity = this
        StorageUtils.isPlayer = false
    }

    /**
     * Sets up the immersive status bar, reads bookId, and gives each list its layout manager and
     * adapter. It also wires the chapter, comment and emoji item clicks, then installs the toolbar
     * fade and the button listeners.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(mDatabind.toolbar)
        immersionBar.init()
        bookId = intent.getStringExtra("bookId")
        if (bookId == null){
            finish()
        }
        // Managers in use: the comment list is vertical, the labels sit in a 5-column grid, the
        // emojis in a 7-column grid, and the chapters in a horizontal row.
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val flexboxLayoutManager = GridLayoutManager(this, 5)
        val flexboxLayoutManagerEmoji = GridLayoutManager(this, 7)
        val linearLayoutManagerDrama = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        //Toolbar
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        //ScrollView
        mDatabind.novelDetailsScroll.setOnScrollChangeListener(scrollChange)
        // Runs onGlobalLayout once the first layout pass has given the header views their real
        // heights.
        mDatabind.novelDetailsScroll.viewTreeObserver.addOnGlobalLayoutListener(this)
        //顶部标签列表
        mDatabind.novelDetailsLabelList.apply {
            init(flexboxLayoutManager,detailLabelListAdapter)//显示样式
            addItemDecoration(GridSpacingItemDecoration(5, DensityUtil.dip2px(this@NovelDetailsActivity, 1f), false))
        }
        //选集显示列表
        mDatabind.novelDetailsDramaList.init(linearLayoutManagerDrama,detailsDramaListAdapter)//显示样式
        //评论列表样式
        mDatabind.novelDetailsCommentList.apply {
            init(linearLayoutManager, detailsCommListAdapter)//rv显示样式
            setOnScrollChangeListener(recyclerScrollChange)
            // Starts disabled, and scrollChange turns it on once the outer scroll view has moved.
            // Until then the comment list does not take part in the outer scroll's nested
            // scrolling.
            isNestedScrollingEnabled = false
        }
        //表情列表
        mDatabind.novelDetailsPicker.apply {
            init(flexboxLayoutManagerEmoji,emojiListAdapter)//显示样式
            addItemDecoration(GridSpacingItemDecoration(7, DensityUtil.dip2px(this@NovelDetailsActivity, 16f), false))
        }
        //设置一个Item点击事件
        //项点击
        detailsDramaListAdapter.setNbOnItemClickListener { adapter, view, position ->
            if(!CacheUtil.isLogin()){
                ToastUtils.showShort("您还没有登录哦~")
                startActivity(Intent(this, UserLoginMainActivity::class.java))
                finish()
            }else{
                val item = adapter.data[position] as BookIndexListBean//绑定数据
                adapter.data.forEach {
                    (it as BookIndexListBean).isSelected = false
                }
                item.isSelected = true
                adapter.notifyDataSetChanged()
                if (item.isAllowRead) {
                    val intent = Intent(this, NovelPlayerActivity::class.java).putExtra("bookId",bookId)
                        .putExtra("indexId",item.indexId).putExtra("bookName",bean?.bookName)
                    ActivityUtils.startActivity(intent)
                }else{
                    openPaymentPopup(item.indexId)
                }
            }
        }
        // Handles clicks on the like, more and delete views inside a comment row. All rows are
        // redrawn afterwards because the flags are changed in place on the bean.
        detailsCommListAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as BookCommRowsBean//绑定数据
            //点赞
            if (view.id == R.id.like_icon){
                // The like request is sent, then the flag and count are toggled locally at once.
                // The like observer does nothing with the response, so the row shows only this
                // local state.
                requestDetailModel.setBookCommentCommentLike(item.commentId)//点赞
                item.isLink = !item.isLink
                if (item.isLink){
                    item.likeCount ++
                }else{
                    item.likeCount --
                }
            }
            if (view.id == R.id.more) {//更多
                item.isMore = !item.isMore
            }
            if (view.id == R.id.reply_delete) {//删除
                openDeleteConfirmPopup(item.commentId)
            }
            adapter.notifyDataSetChanged()
        }
        //表情显示列表点击事件
        emojiListAdapter.setOnItemClickListener { adapter, view, position ->
            val emojiEdit = emojiListAdapter.data[position]
            // Appends the emoji text at the end of whatever is already in the input field.
            mDatabind.novelDetailsEdit.append(emojiEdit)
        }

        initToolbar()
        initClick()
    }

    /** 自定义标题栏样式 **/
    fun initToolbar(){
        mDatabind.novelDetailsScroll.setOnScrollChangeListener(object :NestedScrollView.OnScrollChangeListener {
            private var h = SmartUtil.dp2px(70f)
            private var lastScrollY = 0
            private val color: Int = ContextCompat.getColor(this@NovelDetailsActivity, R.color.translucent) and 0x00ffffff
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                var scrollY = scrollY
                // Updates happen only while the previous offset is below h. Once the offset
                // reaches h, the toolbar stays opaque until a later event reports an offset below
                // h again.
                if (lastScrollY < h) {
                    scrollY = min(h, scrollY)
                    mScrollY = min(scrollY, h)
                    mDatabind.toolbar.setBackgroundColor(255 * mScrollY / h shl 24 or color)
                    // Compares against lastScrollY, which is the previous event's offset, so the
                    // icon switch follows the scroll one event behind.
                    if (lastScrollY > h/2) {
                        mDatabind.toolbar.setNavigationIcon(R.drawable.ic_black_return)
                        mDatabind.novelDetailShare.setColorFilter(resources.getColor(R.color.color_080808))
                    } else {
                        mDatabind.toolbar.setNavigationIcon(R.drawable.ic_white_return)
                        mDatabind.novelDetailShare.setColorFilter(Color.WHITE)
                    }
                }
                // Inside the branch the stored value is clamped to at most h. Outside it the raw
                // offset is stored, which is what lets fading resume when scrolling back up.
                lastScrollY = scrollY
            }
        })
    }

    /**简介样式**/
    private fun initExpand(msgDesc:String){
        mDatabind.novelDetailsExpand.setText(
            msgDesc,
            6
        )
    }

    /**
     * Every button here calls onClick, which checks the login state before matching the view.
     */
    private fun initClick(){
        mDatabind.novelDetailShare.setOnClickListener(this)
        mDatabind.novelDetailsCollect.setOnClickListener(this)
        mDatabind.novelDetailsPlay.setOnClickListener(this)
        mDatabind.novelDetailsMore.setOnClickListener(this)
        mDatabind.novelDetailsHot.setOnClickListener(this)
        mDatabind.novelDetailsTime.setOnClickListener(this)
        mDatabind.novelDetailsSend.setOnClickListener(this)
        mDatabind.novelDetailsEmoji.setOnClickListener(this)
    }

    /**
     * Called from every onStart. It requests the detail and the counts, then page one of comments
     * in the current sort order.
     */
    private fun initRequest(){
        requestDetailModel.getV2HomeBookDetail(bookId.toString())
        requestPlayerModel.getV2BookGetBookCount(bookId.toString())
        // Reloads page one on every start; the result observer replaces the rows with it.
        replyPage = 1
        requestDetailModel.getBookCommentBookCommentList(bookId.toString(),replyMethod,pageNum = 1)
    }

    /**
     * Lets the comment list scroll inside the outer view only while the outer offset is above zero
     * and at most the combined height of the ceiling and bottom views. Example: with heights of
     * 600 and 120, it is enabled for scrollY from 1 to 720 and disabled outside that range.
     */
    private val scrollChange = View.OnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
        if (mDatabind.novelDetailsCeiling.height+mDatabind.novelDetailsBottom.height >= scrollY){
            mDatabind.novelDetailsCommentList.isNestedScrollingEnabled = true
        }else{
            mDatabind.novelDetailsCommentList.isNestedScrollingEnabled = false
        }
        if (scrollY == 0){
            mDatabind.novelDetailsCommentList.isNestedScrollingEnabled = false
        }
    }

    /**
     * canScrollVertically(1) is false once the list cannot move further down. That triggers the
     * next page unless a load is already in flight.
     */
    private val recyclerScrollChange = View.OnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
        //评论列表到底时加载下一页
        if (!mDatabind.novelDetailsCommentList.canScrollVertically(1) && !isReplyLoading){
            isReplyLoading = true
            // The page is advanced before the request goes out, and page size is replySize, which
            // is 30.
            replyPage++
            requestDetailModel.getBookCommentBookCommentList(bookId.toString(),replyMethod,replySize,replyPage)
        }
    }

    /**
     * Runs once, because it removes itself first. It sizes the comment list as window height minus
     * ceiling and bottom heights, plus the navigation bar height. Example: 2340 − 900 − 150 + 126
     * gives a height of 1416.
     */
    override fun onGlobalLayout() {
        mDatabind.novelDetailsScroll.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val commentListHeight = UnitUtils.windowSize(this).height-mDatabind.novelDetailsCeiling.height-mDatabind.novelDetailsBottom.height+UnitUtils.navigationBarHeight(this)
        UnitUtils.size(mDatabind.novelDetailsCommentList,commentListHeight)
    }

    /**
     * Points ReplyUtils at this screen's input field, then reloads the data. This happens on the
     * first start and on every return to the screen.
     */
    override fun onStart() {
        super.onStart()
        ReplyUtils.editText = mDatabind.novelDetailsEdit
        initRequest()
    }

    override fun onRestart() {
        super.onRestart()
        // onStart follows onRestart and issues the requests on return.
    }

    /**页面数据发生改变时回调事件**/
    override fun createObserver() {
        // The user info result is stored in StorageUtils.userModel. The request itself is sent on
        // the line right after the observer is attached.
        requestDetailModel.userInfoData.observe(this, Observer { resultState ->
            parseState(resultState, {
                StorageUtils.userModel = it
            },{

            })
        })
        requestDetailModel.getUserInfo()//初始化底部用户数据
        requestDetailModel.v2HomeBookDetail.observe(this, Observer { resultState ->
            parseState(resultState, {
                //基本信息
                bean = it

                //初始化必要数据
                GlideUtils.loadImageRound(baseContext,mDatabind.novelDetailsBack,it.picUrl,0)
                mDatabind.novelDetailsTitle.text = it.bookName
                // Only a non-null curIndexId changes the play button label. The onClick play path
                // uses the same field to choose which chapter to open.
                if (it.curIndexId != null){
                    mDatabind.novelDetailsView.text = "继续观看"
                }
                mDatabind.novelDetailsCollectIcon.setImageResource(if (it.hasCollect) R.drawable.ic_btn_collect_img1 else R.drawable.in_star_01)

                detailLabelListAdapter.setList(it.bookKeywordList)

                //剧情简介
                initExpand(it.bookDesc!!)
                //全集
                mDatabind.novelDetailsState.text = it.bookStatusFlag+"·共"+it.indexList?.size+"章"
                // The first chapter is marked as selected before the list reaches the adapter, so
                // the row opens with a highlighted item.
                if (it.indexList?.size!! > 0){
                    it.indexList?.forEachIndexed { index, bean ->
                        if (index == 0){
                            bean.isSelected = true
                        }
                    }
                    detailsDramaListAdapter.setList(it.indexList)
                }

                //是否需要显示VIP图标
                UnitUtils.toShowVip(mDatabind.novelDetailsGif,it.readPermission,ignore = true,type = 1)
            },{
                //请求失败展示
            })
        })
        // Clears the loading flag, then applies the comment page. An empty page changes neither
        // the list nor replyTotal.
        requestDetailModel.bookCommentBookCommentList.observe(this, Observer { resultState ->
            parseState(resultState, {
                isReplyLoading = false
                if (it.rows?.size!! > 0){
                    replyTotal = it.total
                    //评论区
                    val end = detailsCommListAdapter.data.size
                    // An empty adapter or page one takes the page as a fresh list; otherwise rows
                    // are appended and only the new range is notified, keeping earlier rows in place.
                    if (end == 0 || replyPage == 1){
                        detailsCommListAdapter.setList(it.rows)
                    }else{
                        detailsCommListAdapter.data.addAll(it.rows)
                        // Only the appended range is notified. Example: with 30 rows already
                        // present and 30 new ones, positions 30 to 59 are inserted.
                        detailsCommListAdapter.notifyItemRangeInserted(end,it.rows.size)
                    }
                }
            },{
                isReplyLoading = false
                //请求失败展示
            })
        })
        // On success, updates bean.hasCollect so the next collect click sends the opposite
        // request.
        requestDetailModel.bookAddCollect.observe(this, Observer { resultState ->
            parseState(resultState, {
                if (it){
                    bean?.hasCollect = true
                    mDatabind.novelDetailsCollectIcon.setImageResource(R.drawable.ic_btn_collect_img1)
                    ToastUtils.showShort("成功加入收藏~")
                }
            },{
                //请求失败展示
            })
        })
        requestDetailModel.v2BookDeleteCollect.observe(this, Observer { resultState ->
            parseState(resultState, {
                if (it){
                    bean?.hasCollect = false
                    mDatabind.novelDetailsCollectIcon.setImageResource(R.drawable.in_star_01)
                    ToastUtils.showShort("已取消收藏~")
                }
            },{
                //请求失败展示
            })
        })
        // The like response is observed, but both the success and failure handlers are empty.
        requestDetailModel.bookCommentCommentLike.observe(this, Observer { resultState ->
            parseState(resultState, {
            },{ })
        })
        // A posted comment triggers a full reload from page one before the confirmation toast
        // appears.
        requestDetailModel.bookCommentReplyComment.observe(this, Observer { resultState ->
            parseState(resultState, {
                refreshCommentList()
                ToastUtils.showShort("已成功评论~")
            },{})
        })
        requestDetailModel.bookCommentDeleteComment.observe(this, Observer { resultState ->
            parseState(resultState, {
                refreshCommentList()
            },{})
        })
        // The comment count label changes only when the server reports more than zero comments.
        requestPlayerModel.v2BookGetBookCount.observe(this, Observer { resultState ->
            parseState(resultState, {
                if (it.commentCount!! > 0){
                    mDatabind.novelDetailsReplyNum.text = "评论(${it.commentCount})"
                }
            },{})
        })
    }

    /**
     * Empties the adapter and requests page one. The comment observer then finds an empty adapter
     * and replaces the rows, whatever the value of replyPage.
     */
    fun refreshCommentList() {
        mDatabind.novelDetailsCommentList.removeAllViews()
        detailsCommListAdapter.data.clear()
        detailsCommListAdapter.notifyDataSetChanged()
        requestDetailModel.getBookCommentBookCommentList(bookId.toString(),replyMethod,replySize,1)
    }

    /**
     * The login check runs before any button is matched, so it also covers sharing and the sort
     * buttons. Each view test below is independent, and discussSwitch runs last for every click
     * and ignores views it does not own.
     */
    override fun onClick(v: View?) {
        v?:return
        if(!CacheUtil.isLogin()){
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(this, UserLoginMainActivity::class.java))
            finish()
            return
        }
        if (v == mDatabind.novelDetailShare){
            if (bean != null) {
                openSharePopup(bean?.picUrl,bean?.bookName)
            }
        }
        // Sends the delete request when the book is already collected and the add request
        // otherwise. The collect observers then flip hasCollect and the icon.
        if (v == mDatabind.novelDetailsCollect){
            // Ignored until the detail has loaded, since bean is null until then.
            if (bean == null) return
            if(bean?.hasCollect!!){
                requestDetailModel.setV2BookDeleteCollect(bookId!!)
            }else{
                requestDetailModel.setBookAddCollect(bookId!!)
            }
        }
        if (v == mDatabind.novelDetailsMore){
            openAnthologyPopup()
        }
        // Opens the chapter saved in curIndexId when there is one, and otherwise the first
        // chapter. The chosen chapter's isAllowRead flag decides between the player and the
        // payment popup.
        if (v == mDatabind.novelDetailsPlay){
            //判断是否有数据
            if (bean != null) {
                if (bean?.indexList?.size!! > 0){
                    //判断当前是否有之前观看内容
                    if (bean?.curIndexId != null){
                        var isAllowRead2 = false
                        var indexId2 = ""
                        // The indexIds are compared as strings. If several chapters match, the
                        // last one wins, because the loop keeps overwriting both variables.
                        bean?.indexList?.forEach {
                            if (it.indexId ==  bean?.curIndexId.toString()){
                                isAllowRead2 = it.isAllowRead
                                indexId2 = it.indexId
                            }
                        }
                        if (isAllowRead2){
                            val intent = Intent(this, NovelPlayerActivity::class.java).putExtra("bookId",bookId)
                                .putExtra("indexId",bean?.curIndexId.toString()).putExtra("bookName",bean?.bookName)
                            ActivityUtils.startActivity(intent)
                        }else{
                            openPaymentPopup(indexId2)
                        }
                    }else{
                        val item = bean?.indexList?.get(0)
                        if (item?.isAllowRead!!) {
                            val intent = Intent(this, NovelPlayerActivity::class.java).putExtra("bookId",bookId)
                                .putExtra("indexId",item.indexId).putExtra("bookName",bean?.bookName)
                            ActivityUtils.startActivity(intent)
                        }else{
                            openPaymentPopup(item.indexId)
                        }
                    }
                }else{
                    ToastUtils.showShort("播放失败，请联系客服确认~")
                }
                //默认播放当前列表第一条数据
            }else{
                ToastUtils.showShort("播放失败，请联系客服确认~")
            }
        }
        //发表评论
        if (v == mDatabind.novelDetailsSend){
            val edit = mDatabind.novelDetailsEdit.text.toString()
            if(edit == ""){
                ToastUtils.showShort("请输入评论内容~")
                return
            }
            if (ReplyUtils.editType == ReplyUtils.REPLY_ONLY){
                requestDetailModel.setBookCommentReplyComment(bookId!!,edit)
            }else if (ReplyUtils.editType == ReplyUtils.REPLY_COMMENT){
                requestDetailModel.setBookCommentReplyComment(bookId!!,edit,ReplyUtils.editId)
            }else if (ReplyUtils.editType == ReplyUtils.REPLY_RESPONDENT){
                requestDetailModel.setBookCommentReplyComment(bookId!!,edit,ReplyUtils.editId)
            }else if (ReplyUtils.editType == ReplyUtils.REPLY_COMMENTER){
                requestDetailModel.setBookCommentReplyComment(bookId!!,edit,ReplyUtils.editId)
            }
            ReplyUtils.reset(this)
            openEmoji(false)
        }
        // Hides the soft keyboard before filling the emoji picker, so the two do not show at once.
        if (v == mDatabind.novelDetailsEmoji) {
            UnitUtils.closeSoftInput(this,mDatabind.novelDetailsEdit)
            openEmoji(true)
        }
        discussSwitch(v)
    }

    /**
     * Always clears the picker data first. true refills it from EmojiUtils.emojiList, and false
     * only notifies, which leaves the picker empty.
     */
    private fun openEmoji(boolean: Boolean) {
        mDatabind.novelDetailsPicker.removeAllViews()
        emojiListAdapter.data.clear()
        if (boolean) {
            if (emojiListAdapter.data.isEmpty()){
                emojiListAdapter.setList(EmojiUtils.emojiList)
            }
        }else{
            emojiListAdapter.notifyDataSetChanged()
        }
    }

    /** 评论区选择切换最热与最新 **/
    private fun discussSwitch(v: View?) {
        v ?: return
        if (v != mDatabind.novelDetailsHot && v != mDatabind.novelDetailsTime){
            return
        }
        if (v == mDatabind.novelDetailsHot) {//最热评论
            replyPage = 1
            replyMethod = 1
            mDatabind.novelDetailsHot.setColorFilter(Color.parseColor("#080808"))
            mDatabind.novelDetailsTime.setColorFilter(Color.parseColor("#848484"))
        }
        if (v == mDatabind.novelDetailsTime){//最新评论
            replyPage = 1
            replyMethod = 0
            mDatabind.novelDetailsHot.setColorFilter(Color.parseColor("#848484"))
            mDatabind.novelDetailsTime.setColorFilter(Color.parseColor("#080808"))
        }
        //删除所有评论重新加载数据
        refreshCommentList()
    }

    //打开选集弹窗
    private fun openAnthologyPopup() {
        // Does nothing until the detail has loaded.
        val popup = AnthologyPopup(this,bean ?: return)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        popup.itemClickCallback = { adapter, view, position ->
            val item = adapter.data[position] as BookIndexListBean//绑定数据
            if (!item.isAllowRead) {//判断是否可以播放
                openPaymentPopup(item.indexId)
            } else {
                val intent = Intent(this, NovelPlayerActivity::class.java).putExtra("bookId",bookId)
                    .putExtra("indexId",item.indexId).putExtra("bookName",bean?.bookName)
                ActivityUtils.startActivity(intent)
            }
        }
    }

    /**
     *  打开购买方式弹窗
     *  @bookId  内容id
     *  @bookIndexId  剧集id
     */
    private fun openPaymentPopup(bookIndexId:String?){
        val popup = PaymentPopup(this, PaymentPopup.TYPE_BOOK, PaymentBean(bookId,bookIndexId))
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        popup.onKeyClick = { v, data ->
            requestDetailModel.getV2HomeBookDetail(bookId.toString())
        }
    }

    /**
     *  打开分享弹窗
     *  @drawable  初始分享图片
     *  @title  初始分享名称
     */
    private  fun openSharePopup(drawable: String?, title: String?){
        if (CacheUtil.isLogin()) {
            val popup = ShowShareImgPopup(this, "", "", drawable, title)
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show()
            popup.closeCallBack = {
                popup.dismiss()
            }
        } else {
            ToastUtils.showShort("您还没有登录~")
            startActivity(Intent(this, UserLoginMainActivity::class.java))
        }
    }

    /*** 打开删除弹窗 ***/
    private  fun openDeleteConfirmPopup(commentId:String?){
        val popup = ConfirmPopup(this)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(popup)
            .show()
        popup.onItemClick = { type ->
            if (type == ConfirmPopup.CLICK_CONFIRM) {
                requestDetailModel.setBookCommentDeleteComment(commentId.toString())//删除评论
            }
        }
    }
}
