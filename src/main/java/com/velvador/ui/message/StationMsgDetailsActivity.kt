/*
 * Shows one station message. initView fits the status bar to the toolbar, makes the back button
 * finish the screen, and asks RequestServiceModel for the message named by the "msgId" extra.
 * createObserver fills in the time and content when that result arrives. The lazy model is a
 * single instance shared by both methods, whichever one touches it first.
 */
package com.velvador.ui.message

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityStationMsgDetailsBinding
import com.velvador.viewmodel.request.RequestServiceModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 站内信详情: one official private message, opened from OfficialPrivateMessageFragment with its
 * "msgId".
 */
class StationMsgDetailsActivity : BaseActivity<BaseViewModel, ActivityStationMsgDetailsBinding>() {
    private val requestServiceModel by lazy { RequestServiceModel() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        // The result of this request comes back through getStationMsgDetailsResult, which
        // createObserver observes.
        requestServiceModel.getStationMsgDetails(intent.getStringExtra("msgId").toString())
    }

    override fun createObserver() {
        requestServiceModel.getStationMsgDetailsResult.observe(this) { resultState ->
            parseState(resultState, {
                mDatabind.tvTime.text = it.createTime
                mDatabind.tvContent.load(it.msgContent)
            })
        }
    }
}
