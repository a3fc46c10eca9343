/*
 * A centered confirm-or-cancel dialog built on BaseCenterDialogViewModel, using the
 * confirm_v2_popup layout. onCreate attaches both buttons to onClick. onClick reports only the
 * sure button to the caller through onItemClick, and then dismisses the popup for either button.
 */
package com.velvador.block.base.popup

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.velvador.R
import com.velvador.base.BaseCenterDialogViewModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/***
 *
 *
 *
 *1.作用
 * 用来选择确认或者取消
 *
 *2.使用说明
 * setOnItemClick实现点击事件
 *
 ***/
class ConfirmV2Popup(var activity: AppCompatActivity) : BaseCenterDialogViewModel<BaseViewModel>(activity), View.OnClickListener {

    /**
     * The caller assigns this before a click. While it is unassigned, clicks still dismiss the
     * popup but report nothing.
     */
    lateinit var onItemClick:(index:Int)->Unit


    private val title:TextView by lazy {
        findViewById(R.id.title)
    }

    private val tips:TextView by lazy {
        findViewById(R.id.tips)
    }

    private val cancel:TextView by lazy {
        findViewById(R.id.cancel)
    }

    private val sure:TextView by lazy {
        findViewById(R.id.sure)
    }

    override fun onCreate() {
        super.onCreate()
        initClick()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initClick(){
        cancel.setOnClickListener(this)
        sure.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == null) return

        // Only sure is reported, with CLICK_SURE (1). Cancel goes straight on to dismiss() without
        // a callback.
        if(this::onItemClick.isInitialized){
            if(v==sure)onItemClick(CLICK_SURE)
        }

        dismiss()
    }

    companion object {

        val CLICK_CANCEL = 0

        val CLICK_SURE = 1

    }

    override fun getImplLayoutId(): Int = R.layout.confirm_v2_popup
}
