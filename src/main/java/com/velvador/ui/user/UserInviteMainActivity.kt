/*
 * Shows an invite screen with a toolbar that fades in as the page scrolls, the user's invite code
 * and commission figures, explanatory text, and a non-looping banner of invite images that can be
 * saved or shared. Each onResume asks the two request models to reload data. The observers set up
 * in createObserver write each result into the binding, cache user fields in CacheUtil and copy
 * image links into imageLink. Click handlers read imageLink at the banner's current page and read
 * the cached invite fields, so download and share do nothing until the image list has arrived.
 * Downloads block on a background thread, then post back to a view so the save and any share run
 * on the UI thread.
 */
package com.velvador.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityUserInviteMainBinding
import com.velvador.ui.adapter.InviteImageAdapter
import com.velvador.utils.CacheUtil
import com.velvador.utils.ImageSaveUtils
import com.velvador.utils.MySystemUtils
import com.velvador.utils.ShareUtil
import com.velvador.viewmodel.request.RequestInviteModel
import com.velvador.viewmodel.request.RequestUserModel
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.toHtml
import java.io.File
import java.util.LinkedList

class UserInviteMainActivity : BaseActivity<BaseViewModel, ActivityUserInviteMainBinding>(),
    View.OnClickListener {
    /**
     * Clamped scroll offset, from 0 to h, used to compute the toolbar's alpha.
     */
    private var mScrollY = 0
    private val requestInviteModel by lazy { RequestInviteModel() }
    private val userRequest by lazy { RequestUserModel() }
    /**
     * Maps each banner page index to its image URL. The list is emptied and refilled on every
     * image load.
     */
    private val imageLink = LinkedList<String>()
    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.inviteToolbar)
            init()
        }
        mDatabind.setClick(this)
        mDatabind.inviteToolbar.setNavigationOnClickListener {
            finish()
        }
        mDatabind.nestScroll.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            private var lastScrollY = 0
            // Scroll distance, in pixels, over which the toolbar fades from transparent to fully
            // opaque.
            private val h = SmartUtil.dp2px(70f)
            // Keeps only the RGB bits of the colour and clears its alpha byte, so a computed alpha
            // can be ORed into the top byte.
            private val color =
                ContextCompat.getColor(this@UserInviteMainActivity, R.color.translucent) and 0x00ffffff
            override fun onScrollChange(
                v: NestedScrollView, scrollX: Int,
                scrollY: Int, oldScrollX: Int, oldScrollY: Int
            ) {
                // 滑动判断
                var scrollY = scrollY
                // The check uses the previous event's position. Once the toolbar has reached h,
                // the next event only records the raw position, and updates start again on the
                // following event if that position is below h.
                if (lastScrollY < h) {
                    scrollY = scrollY.coerceAtMost(h)
                    mScrollY = scrollY.coerceAtMost(h)
                    // Alpha is 255*mScrollY/h, shifted into the top byte. For example, with h at
                    // 210 px and a scroll of 105, alpha is 127, so the toolbar is about half
                    // opaque.
                    mDatabind.inviteToolbar.setBackgroundColor((255 * mScrollY / h shl 24) or color)
                    // The icon and text swap between white and black at half of h, going by the
                    // current clamped scroll position.
                    if (scrollY > h / 2) {
                        mDatabind.inviteToolbar.setNavigationIcon(R.drawable.ic_black_return)
                        mDatabind.inviteTitle.setTextColor(
                            ContextCompat.getColor(
                                this@UserInviteMainActivity,
                                R.color.color_text_black1
                            )
                        )
                        mDatabind.tvRight.setTextColor(
                            ContextCompat.getColor(
                                this@UserInviteMainActivity,
                                R.color.color_text_black1
                            )
                        )
                    } else {
                        mDatabind.inviteToolbar.setNavigationIcon(R.drawable.ic_white_return)
                        mDatabind.inviteTitle.setTextColor(
                            ContextCompat.getColor(
                                this@UserInviteMainActivity,
                                R.color.white
                            )
                        )
                        mDatabind.tvRight.setTextColor(
                            ContextCompat.getColor(
                                this@UserInviteMainActivity,
                                R.color.white
                            )
                        )
                    }
                }
                // Stores the clamped value while inside the fade range, and the raw value once
                // past it.
                lastScrollY = scrollY
            }
        })
    }

    /**
     * Reloads on every resume, so figures such as the commission balance refresh after returning
     * from the withdraw screens.
     */
    override fun onResume() {
        super.onResume()
        userRequest.getUserInfo()
        requestInviteModel.getInviteImage()
        requestInviteModel.getExplain()
    }

    override fun createObserver() {
        // Besides filling the views, this caches member id, invite code and identity in CacheUtil,
        // which onClick reads later.
        userRequest.userInfoData.observe(this) {
            parseState(it, {
                CacheUtil.saveUser(it)
                CacheUtil.userId = it.memberId.toString()
                CacheUtil.inviteId = it.inviteCode.toString()
                CacheUtil.memberIdentity = it.memberIdentity.toString()
                mDatabind.inviteCode.text = "个人邀请码：${it.inviteCode}"
                mDatabind.tvYqCount.text = "${it.inviteNum.toString()}人"
                mDatabind.tvYqCount1.text = "${it.todayActiveNum}人"
                mDatabind.tvAmount.text = it.commissionBalance
                mDatabind.tvAmountDj.text = it.unfreezeCommission
            }, {
            })
        }
        // This and the duration observer below both write tvMsg, so whichever result is delivered
        // last decides the text.
        requestInviteModel.getExplainData.observe(this) {
            parseState(it, { explain ->
                mDatabind.tvMsg.text = explain.inviteText
                // The rule text is parsed as HTML markup before display.
                mDatabind.tvGz.text = explain.rule.toHtml()
            }, {
            })
        }
        userRequest.inviteMemberDurationResult.observe(this) {
            parseState(it, { days ->
                mDatabind.tvMsg.text =
                    "权益说明\n限时活动，每邀请一位朋友下载蛙趣FM，可获得  $days 天会员权益，时长可累积，直接到账。"
            }, {
            })
        }
        requestInviteModel.inviteImageData.observe(this) {
            parseState(it, { data ->
                loadInviteImage(data)
            }, {
            })
        }
    }

    override fun onClick(v: View?) {
        // Read from the cache at click time, so it reflects the latest user-info result stored by
        // the observer.
        val inviteId = CacheUtil.inviteId.toString()
        when (v?.id) {
            R.id.tv_right -> startActivity(Intent(this, WithdrawRecordActivity::class.java))
            R.id.btn_withdraw -> startActivity(Intent(this, WithdrawActivity::class.java))
            R.id.inviteCopy -> {
                MySystemUtils.copyToClipboard(this, inviteId)
                Toast.makeText(this, "已复制邀请码", Toast.LENGTH_LONG).show()
            }

            R.id.invite_download -> {
                // The banner was created from imageLink, so the current page index also indexes
                // the matching URL.
                val cIndex = mDatabind.inviteBanner.currentItem
                // 图片未加载完成时不处理
                val link = imageLink.getOrNull(cIndex) ?: return
                downloadFile(link)
            }

            R.id.invite_share -> {
                val cIndex = mDatabind.inviteBanner.currentItem
                // getOrNull yields null when the list is empty or the index is out of range, and
                // the click is then ignored.
                val link = imageLink.getOrNull(cIndex) ?: return
                downloadFile(link, 1)
            }

            R.id.invite_copy_link -> {
                // Uses CacheUtil.inviteUrl when it is non-null, otherwise a fixed fallback
                // address. In both cases the invite id is appended as a query parameter before the
                // closing bracket.
                val sb = ("宝藏广播剧APP-蛙趣FM，全网"
                        + "热播高能广播剧都在这里，快来跟我一起听吧！网页地址：【"
                        + (CacheUtil.inviteUrl?.let { CacheUtil.inviteUrl + "?invite_id=" + CacheUtil.inviteId + "】" }
                    ?: ("https://invite.example/#/?invite_id=" + CacheUtil.inviteId + "】")))
                MySystemUtils.copyToClipboard(this, sb)
                Toast.makeText(this, "已复制推广链接", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Copies the list into imageLink and rebuilds the banner on each call: pages peek in at the
     * sides, and there is no looping, no autoplay and no visible indicator.
     */
    fun loadInviteImage(list: ArrayList<String>) {
        imageLink.clear()
        list.forEach {
            imageLink.add(it)
        }
        mDatabind.inviteBanner
            .setPageStyle(8, 0.85f)
            .setPageMargin(resources.getDimensionPixelOffset(R.dimen.dp_18))
            .setRoundCorner(resources.getDimensionPixelOffset(R.dimen.dp_10))
            .setPageMargin(resources.getDimensionPixelOffset(R.dimen.dp_16))
            .setRevealWidth(resources.getDimensionPixelOffset(R.dimen.dp_80),
                resources.getDimensionPixelOffset(R.dimen.dp_80))
            .setRoundCorner(10)
            .setCanLoop(false)
            .setAutoPlay(false)
            .setIndicatorSliderRadius(0)
            .setIndicatorSliderWidth(0, 0)
            .setAdapter(InviteImageAdapter())
            .create(imageLink)
        mDatabind.inviteBanner.stopLoop()
    }

    // 下载图片保存到手机，type大于0时下载完成后分享
    fun downloadFile(path: String, type: Int = 0) {
        // Glide's submit().get() blocks until the file is ready, so it runs on a separate thread
        // rather than the main thread.
        Thread {
            try {
                val future = Glide.with(this)
                    .asFile()
                    .load(path)
                    .submit()
                val file = future.get()
                // Posting to a view moves the album save and its callbacks back onto the UI
                // thread.
                mDatabind.inviteCopyLink.post {
                    ImageSaveUtils.saveBmpToAlbum(this, file, object : ImageSaveUtils.SaveCallBack {
                        override fun saveSuccess(path: String) {
                            // A type above zero shares the saved image through a content URI built
                            // from the saved path. The default of 0 only shows a success toast.
                            if (type > 0) {
                                ShareUtil.shareImage(this@UserInviteMainActivity,
                                    ImageSaveUtils.getImageContentUri(this@UserInviteMainActivity,
                                        File(path)),
                                    getString(R.string.app_name))
                            } else {
                                ToastUtils.showShort(getString(R.string.save_file_success))
                            }
                        }

                        // A failed save only shows a toast. Errors thrown while fetching the file
                        // are caught below and produce no message.
                        override fun saveFail(path: String?) {
                            ToastUtils.showShort(getString(R.string.save_file_fail))
                        }
                    })
                }
            } catch (_: Exception) {
            }
        }.start()
    }
}
