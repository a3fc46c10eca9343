/*
 * Hosts the main screen with empty setup, observer and click hooks, and keeps shared player and
 * sleep timer flags in companion fields.
 */
package com.velvador.ui.main

import android.os.Bundle
import android.view.View
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityMainBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>(), View.OnClickListener {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {

    }

    override fun onClick(v: View?) {

    }

    /**
     * These fields belong to the class, not an instance, so they keep their values across activity
     * recreation until the process ends.
     */
    companion object {
        /** End of the sleep timer in ms since the epoch; 0 when it is off. */
        var countDownTime: Long = 0
        /** Row of the sleep timer list last chosen; row 0 is "off". */
        var countDownTimePosition = 0
        /** 1 once the play queue has been loaded. */
        var isLoadPlayList = 0
        /** Whether the bottom player is shown expanded. */
        var isExpansion = false
        /** Whether the free listening time tips were shown. */
        var isShowDurationTips = false
    }


}
