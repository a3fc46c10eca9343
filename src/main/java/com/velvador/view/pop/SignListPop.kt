/*
 * Shows a centered sign-in dialog with up to seven sign-in entries, plus one extra entry built
 * from signBean when it is given. The first entry sets the consecutive-day text and the reward
 * amount. onCreate fills the adapter, makes every close action call dismiss, and requests the
 * user's info so the balance text updates when the result arrives. Tapping the extra entry, when
 * it is marked isSign, opens the raffle popup with the stored signDay and then closes this dialog.
 */
package com.velvador.view.pop

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseCenterDialogViewModel
import com.velvador.base.parseState
import com.velvador.bean.SignBean
import com.velvador.bean.SignListBean
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ui.adapter.SignListAdapter1
import com.velvador.utils.ScreenUtil
import com.velvador.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**

 * @Description:新版签到
 */
class SignListPop(
    val mContext: AppCompatActivity,
    var signList: ArrayList<SignListBean>,
    val signBean: SignBean? = null
) : BaseCenterDialogViewModel<BaseViewModel>(mContext) {
    private val requestUserModel: RequestUserModel by lazy {
        RequestUserModel()
    }

    val layout_pop_sign: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout_pop_sign) }
    val tv_day: TextView by lazy { findViewById<TextView>(R.id.tv_day) }
    val tvUsableValue: TextView by lazy { findViewById<TextView>(R.id.tv_zd_value_id) }
    val tvGiveValue: TextView by lazy { findViewById<TextView>(R.id.tv_give) }
    val iv_close: ImageView by lazy { findViewById<ImageView>(R.id.iv_close) }

    private val signListAdapter: SignListAdapter1 by lazy { SignListAdapter1() }
    /**
     * Set from the first entry's dayNum and passed to RafflePopup; it stays "0" when the list is
     * empty.
     */
    private var signDay: String = "0"

    private var wabi: Int = 0

    /**
     * 95% of the screen width, e.g. a 1080 px wide screen gives 1026.
     */
    override fun getMaxWidth(): Int {
        return (ScreenUtil.getScreenWidth(context) * 0.95F).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_new_use_sign
    }

    override fun onCreate() {
        super.onCreate()

        val list: ArrayList<SignListBean> = ArrayList()
        // Only the first seven entries are shown: 10 entries yield 7, and the signBean entry then
        // makes 8.
        if (signList.size > 7) {
            list.addAll(signList.subList(0, 7))
        }else{
            list.addAll(signList)
        }
        if (signBean != null) {
            // The appended entry gets "-1" as its first argument, the value the item click
            // compares logId against, and carries signBean.lottery.
            list.add(SignListBean("-1","",signBean.lottery,false,"",""))
        }
        signListAdapter.setList(list)
        signListAdapter.notifyDataSetChanged()


        // Entry 0 is taken as today's; with an empty list the day and reward texts keep their
        // layout values. A non-numeric integralNum makes toInt throw NumberFormatException.
        list.let {
            if (it.size > 0) {
                var todaySignBean = it[0]
                signDay = todaySignBean.dayNum
                tv_day.text = "已连续签到${todaySignBean.dayNum}天"
                wabi = todaySignBean.integralNum.toInt()
                tvGiveValue.text = "恭喜获得 ${wabi}蛙币"
            }
        }
        iv_close.setOnClickListener { dismiss() }

        tvGiveValue.setOnClickListener {

            dismiss()
        }

        layout_pop_sign.setOnClickListener {
            dismiss()
        }


        // Taps on other entries do nothing. The raffle popup is built on the activity, not on this
        // dialog, so it stays up after dismiss runs.
        signListAdapter.setNbOnItemClickListener { _, _, position ->
            var signItem = signListAdapter.data[position]
            if (signItem.logId == "-1" && signItem.isSign){
                showRafflePopup()
                dismiss()
            }

        }
        //查询用户钱包
        requestUserModel.getUserInfo()
        // Only the success branch touches the view; a failed request leaves the balance text
        // unchanged.
        requestUserModel.userInfoData.observe(this) { resultState ->
            parseState(resultState, {
                tvUsableValue.text = "当前蛙币余额 ${it.bambooBeanBalance}个"
                bambooBeanBalance = it.bambooBeanBalance!!.toDouble()
            }, {

            })
        }
    }

    private var bambooBeanBalance: Double = 0.0

    /**
     * 显示转盘抽奖弹窗
     */
    private fun showRafflePopup() {
        var popup = RafflePopup(mContext, signDay)
        XPopup.Builder(mContext)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }

    /**
     * 显示机会用完弹窗
     */
    private fun showUnRafflePopup() {
        var popup = UnRafflePopup(mContext)
        XPopup.Builder(mContext)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }
}
