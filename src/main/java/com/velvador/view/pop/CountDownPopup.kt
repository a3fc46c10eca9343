/*
 * Lets the user pick a timer from fixed minute options, or enter a custom count, and keeps the
 * result in the shared countDownTime and countDownTimePosition fields of MainActivity's companion.
 * On open, the row at the stored position is marked chosen and, if a timer is set, labelled with
 * its end time. A tap updates the shared fields and the row, then after 300 ms hands the row to
 * positiveCallBack and dismisses. The custom row goes through TimeInputEditPopup first.
 */
package com.velvador.view.pop

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import com.velvador.bean.LimitBean
import com.velvador.ext.init
import com.velvador.ui.adapter.TimeLimitAdapter
import com.velvador.ui.main.MainActivity.Companion.countDownTime
import com.velvador.ui.main.MainActivity.Companion.countDownTimePosition
import com.velvador.utils.FormatUtil
import com.velvador.utils.ScreenUtil

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

@SuppressLint("ViewConstructor")
class CountDownPopup(context: AppCompatActivity) : BaseDialogViewModel<BaseViewModel>(context) {

    val rv_list: RecyclerView by lazy { findViewById(R.id.rv_list) }
    val tv_title: TextView by lazy { findViewById(R.id.tv_text) }
    val iv_cancel: ImageView by lazy { findViewById(R.id.iv_cancel) }
    private val timeLimitAdapter: TimeLimitAdapter by lazy { TimeLimitAdapter() }

    override fun onCreate() {
        super.onCreate()
        iv_cancel.setOnClickListener { dismiss() }
        tv_title.text = "定时关闭"
        // Each value is a minute count: "0" turns the timer off and "-1" marks the custom-entry
        // row, and the click handler routes on that sign.
        val list: MutableList<LimitBean> = mutableListOf()
        list.add(LimitBean("不开启", "0", isChoose = false))
        list.add(LimitBean("10分钟", "10", isChoose = false))
        list.add(LimitBean("20分钟", "20", isChoose = false))
        list.add(LimitBean("30分钟", "30", isChoose = false))
        list.add(LimitBean("60分钟", "60", isChoose = false))
        list.add(LimitBean("90分钟", "90", isChoose = false))
        list.add(LimitBean("自定义", "-1", isChoose = false))

        list.forEachIndexed { index, limitBean ->
            if (index == countDownTimePosition) {
                limitBean.isChoose = true
                // countDownTime holds an absolute epoch-millisecond deadline, so only a positive
                // value means a timer is set.
                if (countDownTime > 0) {
                    limitBean.id =
                        FormatUtil.distime(countDownTime, "HH:mm") + "准时关闭"
                }
            }
        }

        rv_list.init(LinearLayoutManager(context), timeLimitAdapter)
        timeLimitAdapter.setOnItemClickListener { adapter, view, position ->
            timeLimitAdapter.data.forEach {
                it.isChoose = false
            }
            // A positive value starts a timer, zero clears it, and a negative value goes to the
            // custom-entry branch.
            if (timeLimitAdapter.data[position].value!!.toInt() > 0) {
                // For example, value "10" gives 10 × 60 × 1000 = 600000 ms added to the current
                // time, so the deadline falls ten minutes from now.
                countDownTime =
                    timeLimitAdapter.data[position].value!!.toLong() * 60 * 1000 + System.currentTimeMillis()
                countDownTimePosition = position
                timeLimitAdapter.data[position].id =
                    FormatUtil.distime(countDownTime, "HH:mm") + "准时关闭"
                timeLimitAdapter.data[position].isChoose = true
                timeLimitAdapter.notifyDataSetChanged()
                // The delay lets the redrawn list show the new selection before the callback runs
                // and the popup closes.
                rv_list.postDelayed({
                    positiveCallBack.invoke(timeLimitAdapter.data[position])
                    dismiss()
                }, 300)
            } else if (timeLimitAdapter.data[position].value!!.toInt() == 0) {
                countDownTime = 0
                countDownTimePosition = position
                timeLimitAdapter.data[position].id =
                    ""
                timeLimitAdapter.data[position].isChoose = true
                timeLimitAdapter.notifyDataSetChanged()
                rv_list.postDelayed({
                    positiveCallBack.invoke(timeLimitAdapter.data[position])
                    dismiss()
                }, 300)
            } else {
                // Custom entry: ask the user for the number of minutes
                showSendPop(position)
            }
        }
        // Handler positions index into this list, so its order must stay in step with the stored
        // countDownTimePosition.
        timeLimitAdapter.setList(list)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.speed_list_pop
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at half the screen height, for example 1000 px on a 2000 px screen.
        return (ScreenUtil.getScreenHeight(context) * 0.5).toInt()
    }

    lateinit var positiveCallBack: ((LimitBean) -> Unit)

    fun showSendPop(position: Int) {
        val popup = TimeInputEditPopup(hostActivity)
        XPopup.Builder(context)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        // Runs when the user confirms a minute count, which is parsed with toLong and turned into
        // a deadline with the same formula as the fixed rows.
        popup.positiveCallBack = {
            countDownTimePosition = position
            countDownTime = it.toLong() * 60 * 1000 + System.currentTimeMillis()
            timeLimitAdapter.data[position].id =
                FormatUtil.distime(countDownTime, "HH:mm") + "准时关闭"
            timeLimitAdapter.notifyDataSetChanged()
            rv_list.postDelayed({
                // Stores the entered minutes on the custom row, so the receiver sees the chosen
                // count instead of -1.
                timeLimitAdapter.data[position].value = it
                positiveCallBack.invoke(timeLimitAdapter.data[position])
                dismiss()
            }, 300)
        }
    }
}
