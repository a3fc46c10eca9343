/*
 * Shows a centered lottery dialog whose header and prize list depend on type: "pay" requests list
 * "1" with a payment banner, anything else requests list "0" and shows signDay. The prize-list
 * observer fills LuckyView. Starting the wheel asks the server to draw for orderId, and the draw
 * observer converts the returned lotteryId into a wheel index through setLuckNum. When the spin
 * animation ends, a result popup is opened and this dialog closes. The draw can only map to an
 * index once the prize list has been loaded into LuckyView.
 */
package com.velvador.view.pop

import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseCenterDialogViewModel
import com.velvador.base.parseState
import com.velvador.bean.LotteryListBean
import com.velvador.utils.ScreenUtil
import com.velvador.view.LuckyView
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 抽奖弹窗
 * signDay  连续签到天数
 */
class RafflePopup(
    val mContext: AppCompatActivity, val signDay: String? = "0", val orderId: String? = "", val type: String? = "sign"
) : BaseCenterDialogViewModel<BaseViewModel>(mContext) {

    private val luckyView: LuckyView by lazy { findViewById(R.id.luck_view) }
    private val iv_close: ImageView by lazy { findViewById(R.id.iv_close) }
    private val iv_success: ImageView by lazy { findViewById(R.id.iv_success) }
    private val tv_day: TextView by lazy { findViewById(R.id.tv_day) }
    private val tv_lianxv: TextView by lazy { findViewById(R.id.tv_lianxv) }
    private val tv_day_txt: TextView by lazy { findViewById(R.id.tv_day_txt) }
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }

    override fun getImplLayoutId() = R.layout.raffle_pop

    /**
     * Width is capped at 90% of the screen, e.g. 1080 px wide gives 972.
     */
    override fun getMaxWidth() = (ScreenUtil.getScreenWidth(context) * 0.90f).toInt()

    override fun onCreate() {
        super.onCreate()
        iv_close.setOnClickListener { dismiss() }
        // Only the exact string "pay" selects the payment layout; null, "sign" or any other value
        // falls to the sign-in branch.
        if (type == "pay") {
            tv_day.text = "快来一起听剧吧"
            tv_lianxv.text = ""
            tv_day_txt.text = ""
            iv_success.setImageResource(R.mipmap.pay_success_txt_icon)
            requestHomeModel.getLotteryList("1")
        } else {
            // A null signDay clears the day text.
            tv_day.text = signDay
            iv_success.setImageResource(R.mipmap.popup_sign_top_icon)
            requestHomeModel.getLotteryList("0")
        }
        // Runs after the wheel stops, receiving the prize the wheel landed on.
        luckyView.setLuckAnimationEndListener { index, bean ->
            Log.e("-----title", bean.title)
            showLotterySuccessPopup(bean)
            // The result popup is built from the activity and shown before this dialog is
            // dismissed.
            dismiss()
        }
        luckyView.setOnLuckStartListener {
            // A null orderId is sent as an empty string.
            requestHomeModel.startLottery(orderId ?: "")
        }
    }

    //创建LiveData观察者
    override fun createObserver() {
        super.createObserver()
        requestHomeModel.lotteryListResult.observe(this) { resultState ->
            parseState(resultState, {
                //空缺补齐
                if (it.size < 9) {
                    // Adds a single placeholder prize with id "-1" when the server returns fewer
                    // than nine, e.g. eight prizes become nine.
                    it.add(LotteryListBean("-1", "", 0, "", 0, 0, ""))
                }
                luckyView.setData(it)
            })
        }
        requestHomeModel.startLotteryResult.observe(this) { resultState ->
            parseState(resultState, {
                var data = luckyView.getData()
                // Scans every slot without stopping, so if several slots share the drawn
                // lotteryId, the last one is the final setLuckNum call. If none match, the wheel
                // is given no target.
                for ((index, luckyBean) in data.withIndex()) {
                    if (it.lotteryId == luckyBean.lotteryId) {
                        luckyView.setLuckNum(index)
                    }
                }
            }, {
                // A failed draw only shows the error message.
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    private fun showLotterySuccessPopup(lotteryListBean: LotteryListBean) {
        val luckySuccessPopupView = LotterySuccessPopup(mContext, lotteryListBean)
        XPopup.Builder(mContext).moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(luckySuccessPopupView).show()
    }
}
