/*
 * Runs the account settings screen: it shows the user's phone, email binding, password state,
 * cache size, app version and update status, and sends each tap to a sub-screen, web page, popup
 * or request. initView wires the taps and starts the update query, and onResume asks for user info
 * each time the screen comes back to the front. The observers in createObserver fill the views
 * from those results. Signing out and deleting the account both end in a token request, and a
 * successful token result stops the socket, marks the user logged out, posts logout events and
 * finishes. The update observer sets hasUpdate and updateInfoBean, which decide whether a tap on
 * the update row opens the popup.
 */
package com.velvador.ui.user

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.velvador.MyApplication
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.UpdateInfoBean
import com.velvador.block.base.popup.ConfirmV2Popup
import com.velvador.block.base.utils.CacheUtils
import com.velvador.block.base.utils.FunctionUtils
import com.velvador.block.comic.utils.ComicPlayerCacheUtils
import com.velvador.block.novel.utils.UserUtils
import com.velvador.databinding.ActivityUserSetMainBinding
import com.velvador.ext.showTipsMessage
import com.velvador.getEventViewModel
import com.velvador.musicplayer.cache.TActivity
import com.velvador.network.websocket.getWsManager
import com.velvador.ui.other.WebMainActivity
import com.velvador.ui.welfare.AddressListActivity
import com.velvador.utils.CacheUtil
import com.velvador.view.pop.AppUpdatePopup
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestLoginModel
import com.velvador.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class UserSetMainActivity : BaseActivity<BaseViewModel, ActivityUserSetMainBinding>(), View.OnClickListener {
    /**
     * Stays null until an update result holds an entry with deviceType 0, and is dereferenced with
     * !! only when hasUpdate is true.
     */
    var updateInfoBean: UpdateInfoBean? =null

    //是否登出
    var logout = false
    private val loginRequest: RequestLoginModel by lazy { RequestLoginModel() }
    private val userRequest: RequestUserModel by lazy { RequestUserModel() }
    //缓存工具
    private val cache: CacheUtils = CacheUtils.get().create(CacheUtils.SYSTEM_CACHE)
    private val local: ComicPlayerCacheUtils by lazy { ComicPlayerCacheUtils.get() }
    var version = "1.9.4.1"
    private val requestHomeModel: RequestHomeModel by lazy {  RequestHomeModel()  }
    /**
     * False until the update result arrives, so a tap on the update row before then does nothing.
     */
    var hasUpdate =false //是否需要更新
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.setToolbar).init()
        mDatabind.setOnClick = this
        mDatabind.setToolbar.setNavigationOnClickListener { finish() }
        setViewClick()
        setViewData()
        requestHomeModel.queryUpdate() //查询版本更新接口
        mDatabind.cleanCache.setOnClickListener(this)
        // The size shown is measured once here and changes only when the cache is cleared.
        mDatabind.cacheValue.text = "已占用" + FunctionUtils.fileLength(externalCacheDir)
    }

    /**
     * Each open builds a new popup and replaces this field, and isDestroyOnDismiss(false) keeps
     * the old one alive after dismissal.
     */
    private var confirmV2Popup: ConfirmV2Popup? = null
    private fun openConfirmV2Popup(){
        confirmV2Popup =  ConfirmV2Popup(this)
        XPopup.Builder(this).isDestroyOnDismiss(false).asCustom(confirmV2Popup).show()
        // Only CLICK_SURE clears anything, and any other result leaves both caches as they are.
        confirmV2Popup?.onItemClick = {
            if (it == ConfirmV2Popup.CLICK_SURE) {
                local.delAllCache()
                // The label shows the value returned by delFolderFile and does not measure the
                // folder again.
                mDatabind.cacheValue.text = "已占用" + FunctionUtils.delFolderFile(externalCacheDir)
                ToastUtils.showShort("清理完成")
            }
        }
    }


    /**
     * 点击控件
     */
    fun setViewClick() {
        // The cache row is wired separately in initView, and every view here is handled by
        // onClick.
        mDatabind.setUser.setOnClickListener(this)
        mDatabind.setHide.setOnClickListener(this)
        mDatabind.setUpdate.setOnClickListener(this)
        mDatabind.setExit.setOnClickListener(this)
        mDatabind.vPwd.setOnClickListener(this)
        mDatabind.tvEmail.setOnClickListener(this)
        mDatabind.tvAddress.setOnClickListener(this)
        mDatabind.tvInfo.setOnClickListener(this)
        mDatabind.setZhuxiao.setOnClickListener(this)
    }

    //设置页面数据
    fun setViewData() {
        mDatabind.setUpdateCode.text = "v$version"
    }

    override fun initData() {

    }

    //是否绑定邮箱
    var isBandEmail = false
    override fun createObserver() {
        // A successful token result stores the new token, then runs the logout steps and closes
        // the screen.
        loginRequest.getTokenResult.observe(this) { resultState ->
            parseState(resultState, {
                logout = true
                // Throws if a success payload has a null token.
                CacheUtil.setToken(it.token!!)
                if (logout) {
                    getWsManager().stopConnect() //关闭网络
                    getEventViewModel().loginOut.value = true
                    CacheUtil.setIsLogin(false)
                    getEventViewModel().loginSuccess.value = false
                    finish()
                }
            })
        }
        userRequest.userInfoData.observe(this) { resultState ->
            parseState(resultState, {
                // The flag strings go through toBoolean, so only "true", in any letter case,
                // counts; "1" would show as unbound with "去绑定".
                CacheUtil.setIsLogin(it.isLogin)
                MyApplication.appViewModel.userInfo.value = it
                mDatabind.ivBind.setImageResource(if (it.isBindEmail.toBoolean()) R.drawable.ic_dg else R.drawable.ic_none)
                mDatabind.tvPhone.text = it.phonenumber
                //是否绑定邮箱
                mDatabind.tvEmail.text = if (it.isBindEmail.toBoolean()) it.email else "去绑定"
                mDatabind.tvUpdateText.text = if (it.isSetPassword.toBoolean()) "修改" else "设置"
                isBandEmail = it.isBindEmail.toBoolean()
                CacheUtil.saveUser(it)
                //退出成功了
                if (logout) {
                    getEventViewModel().loginOut.value = true
                    finish()
                    getEventViewModel().loginSuccess.value = false
                }
            })
        }
        requestHomeModel.queryUpdateResult.observe(this, {
            parseState(it, {
                // An empty list leaves the tips text and hasUpdate unchanged.
                if (it.isNotEmpty()){
                    // The last match wins: for the types [1, 0 as A, 0 as B], B is kept.
                    for (j in it){
                        if (j.deviceType == 0){
                            updateInfoBean = j
                        }
                    }
                    // A versionCode of 1950 gives true and shows "立即更新" in the highlight color,
                    // while a null bean or code becomes 0 and gives false.
                    hasUpdate = (updateInfoBean?.versionCode?:0) >1941
                    mDatabind.setUpdateTips.text =  if (hasUpdate){"立即更新"}else{"最新版本"}
                    mDatabind.setUpdateTips.setTextColor(
                            if (hasUpdate){ContextCompat.getColor(this,R.color.color_ff4374)}else{
                                ContextCompat.getColor(this,R.color.color_text_gray)}
                    )

                }
            },{

            })
        })

        // Only a true result goes on to the token request, which passes the device ANDROID_ID, the
        // channel id and the out-invite id or "".
        userRequest.deleteAllDataResult.observe(this, {
            if (it){
                loginRequest.getToken(Settings.System.getString(this.contentResolver, Settings.System.ANDROID_ID),
                    TActivity.channelId, CacheUtil.getOutInviteId()?:"")
            }

        })
    }

    //弹出更新页面
    fun showUpdatePop(updateInfoBean: UpdateInfoBean) {
        // Drag is turned off, and the popup is destroyed when dismissed, so each tap builds a new
        // one.
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(AppUpdatePopup(this, updateInfoBean))
            .show()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clean_cache -> {
                openConfirmV2Popup()
            }
            R.id.tv_info -> startActivity(Intent(this, UserEditActivity::class.java))
            R.id.set_zhuxiao -> {
                // Confirming starts deleteAllData, whose result is handled in createObserver;
                // cancelling does nothing.
                showTipsMessage(
                        this,
                        "注销",
                        "取消",
                        "注销",
                        "注销账户意味将当前用户的数据，包含会员权益等信息全部清除且不可回复。请确认是否注销？",
                        {
                            userRequest.deleteAllData()
                        },
                        {
                        })
            }
            R.id.set_user -> {
                newWindow(
                    "用户协议",
                    "https://www.vendor-site.example/#/pages/protocol/user"
                )
            }
            R.id.set_hide -> {
                newWindow("隐私政策", "https://www.vendor-site.example/#/pages/protocol/privacy")
            }
            //去更新
            R.id.set_update -> {
                // When no update is flagged, the tap is ignored.
                if (hasUpdate){
                    showUpdatePop(updateInfoBean!!)
                }
            }

            R.id.tv_address -> {
                // The extra "type" = "show" is handed to the address list.
                startActivity(Intent(this,AddressListActivity::class.java).putExtra("type", "show"))

            }
            //退出登录
            R.id.set_exit -> {
                // Resets the coupon flag and the newcomer cache entry before asking for a fresh
                // token, which uses getInviteId where deletion uses getOutInviteId; the screen
                // closes later, in the token observer.
                UserUtils.isExpireCoupon = false
                cache.delCache("newcomer")
                loginRequest.getToken(Settings.System.getString(this.contentResolver, Settings.System.ANDROID_ID),
                    TActivity.channelId, CacheUtil.getInviteId()?:"")
            }
            //绑定邮箱
            R.id.tv_email -> {
                startActivity(Intent(this, EmailBandActivity::class.java))
            }
            //设置密码
            R.id.v_pwd -> {
                    startActivity(Intent(this, SetPwdOneActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume brings back changes made on the edit, email or password
        // screens.
        userRequest.getUserInfo()
    }

    /**
     * 打开网页
     * @param title 网页标题
     * @param url 网页地址
     */
    fun newWindow(title: String, url: String) {
        // The web screen gets its title and address through the "title" and "url" extras.
        startActivity(Intent(this, WebMainActivity::class.java)
                .putExtra("title", title)
                .putExtra("url", url))
    }
}
