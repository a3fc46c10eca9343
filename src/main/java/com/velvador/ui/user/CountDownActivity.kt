/*
 * Shows a list of countdown presets, lets the user pick one or enter a custom number of minutes,
 * and keeps the choice in MainActivity's shared countDownTime and countDownTimePosition fields.
 * countDownTime is an absolute deadline in epoch milliseconds, with 0 meaning no countdown.
 * Opening the screen re-marks the saved row, and clicking a row writes the new deadline back.
 */
package com.velvador.ui.user

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.velvador.base.BaseActivity
import com.velvador.bean.LimitBean
import com.velvador.databinding.ActivityCountDownBinding
import com.velvador.ext.init
import com.velvador.ui.adapter.TimeLimitAdapter
import com.velvador.ui.main.MainActivity
import com.velvador.utils.FormatUtil
import com.velvador.view.pop.TimeInputEditPopup
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CountDownActivity : BaseActivity<BaseViewModel, ActivityCountDownBinding>() {
    private val timeLimitAdapter by lazy {
        TimeLimitAdapter()
    }
    /**
     * Each value string is a number of minutes: "0" turns the countdown off and "-1" asks for a
     * custom amount.
     */
    var dataList = arrayListOf<LimitBean>()

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this,false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(mDatabind.toolbar)
        immersionBar.init()
        //左上角返回按钮点击事件
        mDatabind.toolbar.setNavigationOnClickListener { finish() }

        dataList.add(LimitBean("不开启","0", isChoose = false))
        dataList.add(LimitBean("10分钟","10", isChoose = false))
        dataList.add(LimitBean("20分钟","20", isChoose = false))
        dataList.add(LimitBean("30分钟","30", isChoose = false))
        dataList.add(LimitBean("60分钟","60", isChoose = false))
        dataList.add(LimitBean("90分钟","90", isChoose = false))
        dataList.add(LimitBean("自定义","-1", isChoose = false))

        // Restores the earlier choice by marking the saved row. If a deadline is still set, that
        // row's id shows the deadline as HH:mm followed by the closing label.
        dataList.forEachIndexed { index, limitBean ->
            if(index == MainActivity.countDownTimePosition){
                dataList[index].isChoose = true
                if(MainActivity.countDownTime > 0){
                    dataList[index].id = FormatUtil.distime(MainActivity.countDownTime,"HH:mm") + "准时关闭"
                }
            }
        }

        mDatabind.rvList.init(LinearLayoutManager(this), timeLimitAdapter)
        // Clears every row's flag first, so only one row stays chosen.
        timeLimitAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.data.forEach { bean ->
                bean as LimitBean
                bean.isChoose = false
            }
            // A positive value sets the deadline to now plus value × 60000 ms; for example "10" at
            // time T gives T + 600000.
            if(timeLimitAdapter.data[position].value!!.toInt() > 0){
                MainActivity.countDownTime = System.currentTimeMillis() + (timeLimitAdapter.data[position].value!!.toLong() * 60 * 1000)
                MainActivity.countDownTimePosition = position
                timeLimitAdapter.data[position].id = FormatUtil.distime(MainActivity.countDownTime,"HH:mm") + "准时关闭"
            }else if(timeLimitAdapter.data[position].value!!.toInt() == 0){
                // Zero clears the deadline and the row's subtitle.
                MainActivity.countDownTime = 0
                MainActivity.countDownTimePosition = position
                timeLimitAdapter.data[position].id = ""

            }else{
                // For the custom row, the position and deadline change only in the popup's confirm
                // callback, though the row is marked chosen right away.
                showSendPop(position)
            }
            timeLimitAdapter.data[position].isChoose = true
            // Refreshes the whole list because clearing the flags touches every row.
            timeLimitAdapter.notifyDataSetChanged()
        }
        timeLimitAdapter.setList(dataList)

    }

    fun showSendPop(position: Int){
        val editPopupView = TimeInputEditPopup(this)
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true)
            .asCustom(editPopupView)
            .show()
        // Converts the entered amount with toLong and uses the same minutes-to-deadline formula as
        // the presets.
        editPopupView.positiveCallBack = {
            MainActivity.countDownTimePosition = position
            MainActivity.countDownTime = System.currentTimeMillis() + (it.toLong() * 60 * 1000)
            timeLimitAdapter.data[position].id = FormatUtil.distime(MainActivity.countDownTime,"HH:mm") + "准时关闭"
            timeLimitAdapter.notifyDataSetChanged()
        }
    }

    override fun createObserver() {
    }

}
