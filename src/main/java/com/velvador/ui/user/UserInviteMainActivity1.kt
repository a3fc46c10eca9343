/*
 * Drives an invite screen: a toolbar that fades in as the page scrolls, a task list whose buttons
 * share an invite link or open other screens, a tier strip showing how many invites the user has
 * reached, and a two-tab leaderboard. Every onResume fires four requests, and the observers
 * registered in createObserver fill the views when results arrive; failed results are ignored and
 * leave the views as they were. The user-info result writes member and invite ids into CacheUtil,
 * which the share link builders read later. Leaderboard results are kept in topList so the tab
 * clicks in onClick can switch between its first two entries without refetching.
 */
package com.velvador.ui.user

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.InviteRuleBean
import com.velvador.bean.InviteTopBean
import com.velvador.bean.inviteDataBean
import com.velvador.databinding.ActivityUserInviteV2LayoutBinding
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemChildClickListener
import com.velvador.ui.drama.DramaClassificationActivity1
import com.velvador.ui.other.FeedBackActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.GlideUtils
import com.velvador.view.pop.InviteEwmImgPopup
import com.velvador.viewmodel.request.RequestInviteModel
import com.velvador.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.toHtml

/**
 * Set as the data binding's click handler in initView, so layout views that bind their click to it
 * are routed to onClick.
 */
class UserInviteMainActivity1 : BaseActivity<BaseViewModel, ActivityUserInviteV2LayoutBinding>(),
    View.OnClickListener {

    /**
     * Toolbar scroll offset clamped to the range 0..h; written by the scroll listener and used to
     * compute the toolbar background alpha.
     */
    private var mScrollY = 0
    /**
     * Both request models are built directly with their constructors; their requests are fired
     * from onResume and their LiveData is observed in createObserver.
     */
    private val requestInviteModel: RequestInviteModel by lazy { RequestInviteModel() }
    private val userRequest: RequestUserModel by lazy { RequestUserModel() }
    private val ruleAdapter: RuleAdapter by lazy { RuleAdapter() }
    private val topAdapter: TopAdapter by lazy { TopAdapter() }
    /**
     * Latest leaderboard periods: index 0 backs tab one and index 1 backs tab two. The whole list
     * is replaced on each successful fetch.
     */
    private var topList = ArrayList<InviteTopBean>()
    /**
     * Copied from the launching intent; the value "1" makes task types 2 and 3 finish this screen
     * instead of opening the category screen.
     */
    var type = ""
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.inviteToolbar)
            init()
        }
        mDatabind.click = this
        mDatabind.inviteToolbar.setNavigationOnClickListener { finish() }
        // The !! makes a missing "type" extra throw, so every caller must supply it.
        type = intent.getStringExtra("type")!!
        mDatabind.nestScroll.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            private var lastScrollY = 0
            // h is 70 dp converted to pixels, the scroll distance over which the toolbar goes from
            // clear to opaque.
            private val h = SmartUtil.dp2px(70f)
            // Only the RGB part of the translucent colour is kept; the alpha byte is rebuilt from
            // the scroll offset on every event.
            private val color = ContextCompat.getColor(
                this@UserInviteMainActivity1, R.color.translucent) and 0x00ffffff

            override fun onScrollChange(
                v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                var scrollY = scrollY
                // Work is done only while the previously recorded offset is below h, so once the
                // bar is fully opaque, further scrolling down causes no repainting.
                if (lastScrollY < h) {
                    scrollY = scrollY.coerceAtMost(h)
                    mScrollY = scrollY.coerceAtMost(h)
                    // Alpha is offset * 255 / h shifted into the top byte. With h = 210 px and an
                    // offset of 105, alpha is 127, about half opaque; any offset of 210 or more
                    // gives 255.
                    mDatabind.inviteToolbar.setBackgroundColor((mScrollY * 255 / h shl 24) or color)
                    // The switch between dark and light icon and text uses the current clamped
                    // offset.
                    if (scrollY > h / 2) {
                        mDatabind.inviteToolbar.setNavigationIcon(R.drawable.ic_black_return)
                        mDatabind.inviteTitle.setTextColor(
                            ContextCompat.getColor(this@UserInviteMainActivity1, R.color.color_text_black1)
                        )
                        mDatabind.tvRight.setTextColor(
                            ContextCompat.getColor(this@UserInviteMainActivity1, R.color.color_text_black1)
                        )
                    } else {
                        mDatabind.inviteToolbar.setNavigationIcon(R.drawable.ic_white_return)
                        mDatabind.inviteTitle.setTextColor(
                            ContextCompat.getColor(this@UserInviteMainActivity1, R.color.white)
                        )
                        mDatabind.tvRight.setTextColor(
                            ContextCompat.getColor(this@UserInviteMainActivity1, R.color.white)
                        )

                    }
                }
                // Records the clamped value when the branch ran and the raw offset otherwise, so
                // after the bar is opaque the branch stays skipped until an event below h has been
                // recorded.
                lastScrollY = scrollY

            }
        })
        mDatabind.rvGz.init(LinearLayoutManager(this), ruleAdapter)
        // RuleAdapter registers only tv_yq as a child click view, so that is the only id that
        // arrives here.
        ruleAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_yq -> {
                    // Type 1 has no case here, so tapping its button does nothing.
                    when (ruleAdapter.data[position].type) {
                        0 -> {
                            // Uses a fixed host when no invite URL is cached, and appends the
                            // current time in milliseconds as t, which the share buttons in
                            // onClick leave out. The invite id is whatever CacheUtil holds, which
                            // the user-info observer refreshes.
                            showInviteEwmImgPopup(
                                if (CacheUtil.inviteUrl != null) CacheUtil.inviteUrl + "?invite_id=" + CacheUtil.inviteId + "&t=" + System.currentTimeMillis()
                                else "https://invite.example/#/?invite_id=" + CacheUtil.inviteId + "&t=" + System.currentTimeMillis()
                            )
                        }
                        2 -> {
                            if (type == "1") {
                                finish()
                            } else {
                                // classId and listenPermission are both passed as empty strings.
                                startActivity(
                                    Intent(
                                        this, DramaClassificationActivity1::class.java
                                    ).putExtra("classId", "").putExtra("listenPermission", "")
                                )
                            }
                        }
                        3 -> {
                            if (type == "1") {
                                finish()
                            } else {
                                startActivity(
                                    Intent(
                                        this, DramaClassificationActivity1::class.java
                                    ).putExtra("classId", "").putExtra("listenPermission", "")
                                )
                            }

                        }
                        4 -> {
                            startActivity(Intent(this, FeedBackActivity::class.java))
                        }
                    }

                }
            }
        }
        // The leaderboard list; its content comes from topList, through the observer or a tab
        // click.
        mDatabind.rvBd.init(LinearLayoutManager(this), topAdapter)

    }

    /**
     * Lights the tier strip up to the given tier: 0 lights only the first badge, 2 adds the first
     * connector and the second badge, 5 adds the next pair, and 10 lights everything. Reached
     * badges get white text on pink and reached connectors turn purple; unreached ones are white
     * with black text. Indexes other than 0, 2, 5 and 10 change nothing. Each badge background
     * must be a GradientDrawable, or the cast throws.
     */
    fun setCheckVip(index: Int) {
        when (index) {
            0 -> {
                mDatabind.tvZeroId.setTextColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                (mDatabind.tvZeroId.background as GradientDrawable).setColor(
                    Color.parseColor(
                        "#ff4374"
                    )
                )

                mDatabind.viewOneId.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                mDatabind.tvTwoId.setTextColor(
                    ContextCompat.getColor(this, R.color.color_text_black)
                )
                (mDatabind.tvTwoId.background as GradientDrawable).setColor(
                    Color.parseColor(
                        "#ffffff"
                    )
                )
                mDatabind.viewFiveId.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                mDatabind.tvFiveId.setTextColor(
                    ContextCompat.getColor(this, R.color.color_text_black)
                )
                (mDatabind.tvFiveId.background as GradientDrawable).setColor(
                    Color.parseColor(
                        "#ffffff"
                    )
                )
                mDatabind.viewTenId.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                mDatabind.tvTenId.setTextColor(
                    ContextCompat.getColor(this, R.color.color_text_black)
                )
                (mDatabind.tvTenId.background as GradientDrawable).setColor(
                    Color.parseColor(
                        "#ffffff"
                    )
                )

            }
            // Every branch sets all badges and connectors, so calling with a lower tier after a
            // higher one repaints the strip correctly.
            2 -> {
                mDatabind.tvZeroId.setTextColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                (mDatabind.tvZeroId.background as GradientDrawable).setColor(
                    Color.parseColor("#ff4374")
                )

                mDatabind.viewOneId.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_d092ec)
                )
                mDatabind.tvTwoId.setTextColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                (mDatabind.tvTwoId.background as GradientDrawable).setColor(
                    Color.parseColor("#ff4374")
                )

                mDatabind.viewFiveId.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                mDatabind.tvFiveId.setTextColor(
                    ContextCompat.getColor(this, R.color.color_text_black)
                )
                (mDatabind.tvFiveId.background as GradientDrawable).setColor(
                    Color.parseColor("#ffffff")
                )

                mDatabind.viewTenId.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                mDatabind.tvTenId.setTextColor(
                    ContextCompat.getColor(this, R.color.color_text_black)
                )
                (mDatabind.tvTenId.background as GradientDrawable).setColor(
                    Color.parseColor("#ffffff")
                )
            }
            5 -> {
                mDatabind.tvZeroId.setTextColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                (mDatabind.tvZeroId.background as GradientDrawable).setColor(
                    Color.parseColor("#ff4374")
                )

                mDatabind.viewOneId.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_d092ec)
                )
                mDatabind.tvTwoId.setTextColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                (mDatabind.tvTwoId.background as GradientDrawable).setColor(
                    Color.parseColor("#ff4374")
                )

                mDatabind.viewFiveId.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_d092ec)
                )
                mDatabind.tvFiveId.setTextColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                (mDatabind.tvFiveId.background as GradientDrawable).setColor(
                    Color.parseColor("#ff4374")
                )

                mDatabind.viewTenId.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                mDatabind.tvTenId.setTextColor(
                    ContextCompat.getColor(this, R.color.color_text_black)
                )
                (mDatabind.tvTenId.background as GradientDrawable).setColor(
                    Color.parseColor("#ffffff")
                )
            }
            10 -> {
                mDatabind.tvZeroId.setTextColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                (mDatabind.tvZeroId.background as GradientDrawable).setColor(
                    Color.parseColor("#ff4374")
                )

                mDatabind.viewOneId.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_d092ec)
                )
                mDatabind.tvTwoId.setTextColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                (mDatabind.tvTwoId.background as GradientDrawable).setColor(
                    Color.parseColor("#ff4374")
                )

                mDatabind.viewFiveId.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_d092ec)
                )
                mDatabind.tvFiveId.setTextColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                (mDatabind.tvFiveId.background as GradientDrawable).setColor(
                    Color.parseColor("#ff4374")
                )

                mDatabind.viewTenId.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_d092ec)
                )
                mDatabind.tvTenId.setTextColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                (mDatabind.tvTenId.background as GradientDrawable).setColor(
                    Color.parseColor("#ff4374")
                )
            }
        }
    }

    /**
     * isDestroyOnDismiss lets the popup be released when it closes, which is why a new popup is
     * built on every call.
     */
    fun showInviteEwmImgPopup(url: String) {
        val inviteEwmImgPopup = InviteEwmImgPopup(this, url)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(inviteEwmImgPopup)
            .show()
    }

    /**
     * Refetching on every resume refreshes the counts and task states after the user returns from
     * the screens the tasks open; the results reach the observers registered in createObserver.
     */
    override fun onResume() {
        super.onResume()
        userRequest.getUserInfo()
        requestInviteModel.getExplain()
        requestInviteModel.getInviteRule()
        requestInviteModel.getInviteTop()
    }

    override fun createObserver() {
        // The user and its ids are stored in CacheUtil before the views change, so invite links
        // built afterwards use the latest invite code.
        userRequest.userInfoData.observe(this) {
            parseState(it, {
                CacheUtil.saveUser(it)
                CacheUtil.userId = "${it.memberId}"
                CacheUtil.inviteId = "${it.inviteCode}"
                CacheUtil.memberIdentity = "${it.memberIdentity}"
                mDatabind.tvNotOneId.setText("当前邀请为" + it.currentInviteNum + "人")
                // The invite count picks the highest tier it has reached. A count that is not a
                // number leaves the tier highlight as it was.
                when (it.currentInviteNum.toString().toIntOrNull()
                    ?.let { n -> listOf(10, 5, 2, 0).firstOrNull { t -> n >= t } }) {
                    10 -> {
                        setCheckVip(10)
                    }
                    5 -> {
                        setCheckVip(5)
                    }
                    2 -> {
                        setCheckVip(2)
                    }
                    0 -> {
                        setCheckVip(0)
                    }
                }
            }, { })
        }
        requestInviteModel.getExplainData.observe(this) {
            parseState(it, {
                // The rule text is rendered as HTML.
                mDatabind.tvGz.setText(it.rule.toHtml())
            }, { })
        }
        requestInviteModel.getInviteRuleResult.observe(this) {
            parseState(it, {
                ruleAdapter.setList(it)
                ruleAdapter.notifyDataSetChanged()
            }, { })
        }
        requestInviteModel.getInviteTopResult.observe(this) {
            parseState(it, {
                topList = it
                // changeUi(0) runs even for an empty result; it resets the highlight to tab one
                // while the list and the period text keep their old content.
                changeUi(0)
                if (it.isNotEmpty()) {
                    topAdapter.setList(it[0].inviteData)
                    topAdapter.notifyDataSetChanged()
                    // The period is shown as its start and end times joined by a fixed separator.
                    mDatabind.tvTime.text = "${it[0].startTime}至${it[0].endTime}"
                }
            }, { })
        }
    }

    /**
     * p selects tab one (0) or tab two (1): the selected tab gets white text and its indicator
     * view, and the other tab gets dark text and loses its indicator. Any other value deselects
     * both tabs.
     */
    fun changeUi(p: Int) {
        mDatabind.tvTab1.setTextColor(if (p == 0) ContextCompat.getColor(this, R.color.white) else ContextCompat.getColor(this, R.color.color_text_black1))
        mDatabind.vTab1.visibility = if (p == 0) View.VISIBLE else View.GONE

        mDatabind.tvTab2.setTextColor(if (p == 1) ContextCompat.getColor(this, R.color.white) else ContextCompat.getColor(this, R.color.color_text_black1))
        mDatabind.vTab2.visibility = if (p == 1) View.VISIBLE else View.GONE
    }

    override fun initData() {

    }


    /**
     * Dispatches taps on the bound views: the two share buttons, scrolling to the rules, switching
     * leaderboard tabs, and opening the withdraw record screen. Other ids are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.invite_share1, R.id.invite_share -> {
                // Unlike the task-list share, this link carries no time parameter.
                showInviteEwmImgPopup(
                    if (CacheUtil.inviteUrl != null) CacheUtil.inviteUrl + "?invite_id=" + CacheUtil.inviteId
                    else "https://invite.example/#/?invite_id=" + CacheUtil.inviteId
                )
            }
            R.id.tv_sm -> {
                // Posting defers the scroll to the message queue, so it runs after the current
                // event has finished rather than inside the click.
                mDatabind.nestScroll.post(Runnable { mDatabind.nestScroll.fullScroll(View.FOCUS_DOWN) })
            }
            R.id.tv_tab1 -> {
                changeUi(0)
                // The size check leaves the list unchanged when that period has not been loaded
                // yet; tab two below needs at least two periods.
                if (topList.size > 0) {
                    topAdapter.setList(topList[0].inviteData)
                    topAdapter.notifyDataSetChanged()
                    mDatabind.tvTime.text = "${topList[0].startTime}至${topList[0].endTime}"
                }
            }
            R.id.tv_tab2 -> {
                changeUi(1)
                if (topList.size > 1) {
                    topAdapter.setList(topList[1].inviteData)
                    topAdapter.notifyDataSetChanged()
                    mDatabind.tvTime.text = "${topList[1].startTime}至${topList[1].endTime}"
                }
            }
            R.id.tv_right -> {
                startActivity(Intent(this, WithdrawRecordActivity1::class.java))
            }
            else -> {

            }
        }
    }

    /**
     * Shows each invite task, with its size, background and button label taken from the task type.
     * Button taps are handled by the listener set in initView.
     */
    class RuleAdapter :
        BaseQuickAdapter<InviteRuleBean, BaseViewHolder>(R.layout.item_invite_rule_layout) {
        init {
            // Without this registration, taps on tv_yq would not reach the child click listener.
            addChildClickViewIds(R.id.tv_yq)
        }

        override fun convert(holder: BaseViewHolder, item: InviteRuleBean) {
            val tv1 = holder.getView<TextView>(R.id.tv1)
            val tv2 = holder.getView<TextView>(R.id.tv2)
            holder.setText(R.id.tv1, item.text1)
            holder.setText(R.id.tv2, item.text2)
            // TextView.textSize is in sp: type 0 uses 18 for both lines, and every other type uses
            // 16 and 14.
            tv1.textSize = if (item.type == 0) 18f else 16f
            tv2.textSize = if (item.type == 0) 18f else 14f
            when (item.type) {
                0 -> {
                    holder.setText(R.id.tv_yq, "邀请")
                    // Type 0 alone gets the first background; types 1 to 4 share the second.
                    holder.setBackgroundResource(R.id.item_root, R.drawable.invite_rule_item1)
                }
                1 -> {
                    // A signState of 0 shows the not-signed label; any other value shows the
                    // signed one.
                    holder.setText(R.id.tv_yq, if (item.signState == 0) "未签到" else "已签到")
                    holder.setBackgroundResource(R.id.item_root, R.drawable.invite_rule_item2)
                }
                2 -> {
                    holder.setText(R.id.tv_yq, "去评论")
                    holder.setBackgroundResource(R.id.item_root, R.drawable.invite_rule_item2)
                }
                3 -> {
                    holder.setText(R.id.tv_yq, "发弹幕")
                    holder.setBackgroundResource(R.id.item_root, R.drawable.invite_rule_item2)
                }
                4 -> {
                    holder.setText(R.id.tv_yq, "去反馈")
                    holder.setBackgroundResource(R.id.item_root, R.drawable.invite_rule_item2)
                }
            }
        }
    }

    /**
     * Shows one leaderboard row per entry, with its rank, name, total and avatar.
     */
    class TopAdapter :
        BaseQuickAdapter<inviteDataBean, BaseViewHolder>(R.layout.item_invite_top_layout) {
        override fun convert(holder: BaseViewHolder,item: inviteDataBean) {

            // Ranks are 1-based and come from the adapter position: position 0 shows 1.
            holder.setText(R.id.tv_no, "${holder.layoutPosition + 1}")
            // Positions 0 to 2 show a medal image behind the number, with white text; from
            // position 3 the image is hidden and the number is black.
            if (holder.layoutPosition > 2) {
                holder.setGone(R.id.iv_no, true)
            } else {
                holder.setGone(R.id.iv_no, false)
            }
            when (holder.layoutPosition) {
                0 -> {
                    holder.getView<ImageView>(R.id.iv_no).setImageResource(R.drawable.ic_invite_top_one)
                }
                1 -> {
                    holder.getView<ImageView>(R.id.iv_no).setImageResource(R.drawable.ic_invite_top_two)
                }
                2 -> {
                    holder.getView<ImageView>(R.id.iv_no).setImageResource(R.drawable.ic_invite_top_three)
                }
            }
            holder.setTextColor(R.id.tv_no, if (holder.layoutPosition > 2) {
                ContextCompat.getColor(context, R.color.color_text_black)
            } else {
                ContextCompat.getColor(context, R.color.white)
            })
            holder.setText(R.id.tv_name,item.userName)
            holder.setText(R.id.tv_count,item.total)
            // The avatar is loaded as a circle through GlideUtils into iv_head.
            GlideUtils.loadCircleAvatar(context,holder.getView(R.id.iv_head), item.avatar)

        }

    }
}
