/*
 * Shows a centered dialog for a missed draw and fills a LuckyView with a lottery list fetched
 * through RequestHomeModel. onCreate sets the fixed day text and image, wires the close button and
 * starts the request with the argument "0". createObserver unwraps the result with parseState and
 * hands the list to the view. The dialog's width is capped at 90% of the screen.
 */
package com.velvador.view.pop

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.velvador.R
import com.velvador.base.BaseCenterDialogViewModel
import com.velvador.base.parseState
import com.velvador.bean.LotteryListBean
import com.velvador.utils.ScreenUtil
import com.velvador.view.LuckyView
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @Describe 未抽中弹窗
 */
@SuppressLint("ViewConstructor")
class UnRafflePopup(val mContext: AppCompatActivity) : BaseCenterDialogViewModel<BaseViewModel>(mContext) {

    private val luckyView: LuckyView by lazy { findViewById(R.id.luck_view) }
    private val iv_close: ImageView by lazy { findViewById(R.id.iv_close) }
    private val iv_success: ImageView by lazy { findViewById(R.id.iv_success) }
    private val tv_day: TextView by lazy { findViewById(R.id.tv_day) }
    private val tv_lianxv: TextView by lazy { findViewById(R.id.tv_lianxv) }
    private val tv_day_txt: TextView by lazy { findViewById(R.id.tv_day_txt) }
    /**
     * Lazily built, so the request started in onCreate and the observer registered in
     * createObserver use this same instance and the result reaches the view.
     */
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    override fun onCreate() {
        super.onCreate()


        iv_close.setOnClickListener {
            dismiss()
        }
        tv_day.text = "签到未满7天"
        iv_success.setImageResource(R.mipmap.popup_un_choujiang_icon)
        requestHomeModel.getLotteryList("0")
    }

    override fun createObserver() {
        super.createObserver()
        requestHomeModel.lotteryListResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // A list with fewer than 9 entries gets exactly one placeholder with id "-1"
                // appended: 8 entries become 9, but 7 become only 8. Lists of 9 or more pass
                // unchanged.
                if (it.size < 9) {
                    it.add(
                        LotteryListBean(
                            "-1",
                            "",
                            0,
                            "",
                            0,
                            0, ""
                        )
                    )
                }
                //填充数据
                luckyView.setData(it)
            })
        })
    }

    override fun getMaxWidth(): Int {
        // For example, a 1080-pixel-wide screen gives 1080 × 0.9 = 972, and toInt truncates any
        // fraction.
        return (ScreenUtil.getScreenWidth(getContext()) * .9f).toInt()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.un_raffle_pop
    }
}
