/*
 * Shows an invite page with a QR code and link for the invite URL, several counters, the rule text
 * and a list of invite records. initView sets up the status bar, toolbar and list, then getData
 * starts five requests on the user and invite view models. Each result comes back through a
 * LiveData observer registered in createObserver, which writes it into the bound views. Taps on
 * the page and on list rows start receive requests, and a successful receive calls getData again
 * so every figure reloads. The url field is shared between the invite-link observer and the copy
 * action.
 */
package com.velvador.ui.user

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.UserInfoBean
import com.velvador.databinding.ActivityUserInviteV3LayoutBinding
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemChildClickListener
import com.velvador.ui.adapter.InviteRecordListAdapter
import com.velvador.utils.MySystemUtils
import com.velvador.utils.ScreenUtil
import com.velvador.viewmodel.request.RequestInviteModel
import com.velvador.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

class UserInvitePageActivity : BaseActivity<BaseViewModel, ActivityUserInviteV3LayoutBinding>(), View.OnClickListener {
    /**
     * Holds the last invite link delivered by the invite config observer; until that result
     * arrives, the copy action copies this initial value.
     */
    private var url = ""
    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(mDatabind.inviteToolbar)
        immersionBar.init()
        mDatabind.click = this
        mDatabind.inviteToolbar.setNavigationOnClickListener { finish() }
        // Reading inviteRecordListAdapter here creates it through its lazy delegate, even though
        // the property is declared further down.
        mDatabind.rvRecord.init(LinearLayoutManager(this), inviteRecordListAdapter, false)
        inviteRecordListAdapter.setEmptyView(R.layout.empty_layout)
        getData()
        inviteRecordListAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_receive) {
                // The position comes from the click callback and indexes the adapter's current
                // list, so the row's record id is sent with the receive request.
                val bean = inviteRecordListAdapter.data[position]
                val parms = HashMap<String, String>()
                parms["id"] = bean.id.toString()
                requestInviteModel.receiveInvite(parms)
            }
        }
    }

    private val inviteRecordListAdapter by lazy { InviteRecordListAdapter() }
    private val userRequest by lazy { RequestUserModel() }
    private val requestInviteModel by lazy { RequestInviteModel() }
    override fun initData() {}
    /**
     * The five requests are started together with no ordering between them, and each observer
     * updates only its own views. This runs once at start and again after any successful receive.
     */
    private fun getData() {
        userRequest.getUserInfo()
        requestInviteModel.getApiGiveVipQueryHistory()
        requestInviteModel.giveVipNum()
        requestInviteModel.getInviteRuleConfig()
        requestInviteModel.getInviteUserConfig()
    }

    override fun createObserver() {
        userRequest.userInfoData.observe(this) { resultState: ResultState<UserInfoBean> ->
            parseState(resultState, { userInfoBean: UserInfoBean ->
                mDatabind.inviteNum.text = userInfoBean.inviteNum.toString()
            })
        }
        requestInviteModel.apiGiveVipQueryHistory.observe(this) { resultState: ResultState<Int> ->
            // Errors for the received count are silently ignored
            parseState(resultState, { receivedNum: Int -> mDatabind.receiveNum.text = receivedNum.toString() }, { })
        }
        requestInviteModel.getInviteUserConfigResult.observe(this) { resultState: ResultState<String> ->
            parseState(resultState, { inviteUrl: String ->
                url = inviteUrl
                // The QR bitmap is encoded from the link just received, with its size taken from
                // ScreenUtil.dip2px applied to 128.
                val bitmap = QRCodeEncoder.syncEncodeQRCode(inviteUrl, ScreenUtil.dip2px(this, 128f))
                mDatabind.ivQrc.setImageBitmap(bitmap)
                mDatabind.tvLinkUrl.text = url
            })
        }
        requestInviteModel.giveVipNumResult.observe(this) { result: ResultState<Int> ->
            parseState(result, { svipNum: Int ->
                mDatabind.tvSvipNum.text = svipNum.toString()
                // The receive button is shown only for a positive count: 0 hides it, while 3 shows
                // it.
                mDatabind.tvReceive.visibility = if (svipNum > 0) View.VISIBLE else View.GONE
            })
        }
        // On success the whole page reloads through getData; a false result leaves the current
        // values on screen.
        requestInviteModel.fastReceiveResult.observe(this) { success ->
            if (success) {
                getData()
            }
        }
        requestInviteModel.inviteRecordListDataResult.observe(this) { resultState ->
            parseState(resultState, { apiPagerResponse -> inviteRecordListAdapter.setList(apiPagerResponse.rows) })
        }

        requestInviteModel.receiveInviteResult.observe(this) { success ->
            if (success) {
                getData()
            }
        }
        requestInviteModel.getInviteRuleConfigResult.observe(this) { resultState: ResultState<String> ->
            parseState(resultState, { rule: String ->
                mDatabind.tvRule.text = rule
            })
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_down_qrc -> {
                // Captures the QR container view as it is currently drawn. The toast follows
                // whatever save2Album does, because its return value is not checked.
                val viewBitmap = ImageUtils.view2Bitmap(mDatabind.clQrc)
                ImageUtils.save2Album(viewBitmap, Bitmap.CompressFormat.JPEG)
                ToastUtils.showShort("已保存到相册")
            }
            R.id.tv_receive -> {
                // The success toast is shown as soon as the request starts, before
                // fastReceiveResult reports anything.
                ToastUtils.showShort("领取成功")
                requestInviteModel.fastReceive()
            }
            R.id.tv_copy_url -> {
                MySystemUtils.copyToClipboard(this, url)
                ToastUtils.showShort("已复制推广链接")
            }
        }
    }
}
