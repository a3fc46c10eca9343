/*
 * A centered exit-prompt dialog whose texts and buttons are filled in onCreate from an optional
 * bean. The bean is checked against GlobalPayQuitBean, AndroidRewardBean and
 * NoticeUploadRewardBean; null, or any other value, leaves the page_exit_popup layout as it is.
 * fontColor builds the highlighted lines by formatting a template and colouring the inserted
 * value. The three buttons route to onClick, which reports a button code through onItemClick and
 * dismisses; every dismiss() then runs the optional dismiss listener.
 */
package com.velvador.block.base.popup

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.velvador.R
import com.velvador.base.BaseCenterDialogViewModel
import com.velvador.block.base.bean.AndroidRewardBean
import com.velvador.block.base.bean.GlobalPayQuitBean
import com.velvador.block.base.bean.NoticeUploadRewardBean
import com.velvador.block.base.utils.CacheUtils
import com.velvador.block.base.utils.UnitUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/***
 *
 *
 *
 *1.作用
 * 用来显示页面退出提示弹窗
 *
 *2.使用说明
 * setOnDismissListener实现弹窗消失监听事件
 * setOnItemClick实现按钮点击事件
 *
 ***/
class PageExitPopup(activity: AppCompatActivity,var bean: Any? = null) : BaseCenterDialogViewModel<BaseViewModel>(activity), View.OnClickListener {

    /**
     * Called after each dismiss() call, not from onDismiss().
     */
    private var onDismissListener:(()-> Unit)? = null

    /**
     * Must be assigned before the user taps. While it is unassigned, onClick ignores taps and the
     * popup stays open.
     */
    lateinit var onItemClick:(index:Int)->Unit

    private val text1:TextView by lazy {
        findViewById(R.id.text1)
    }
    private val text2:TextView by lazy {
        findViewById(R.id.text2)
    }
    private val text3:TextView by lazy {
        findViewById(R.id.text3)
    }
    private val text4:TextView by lazy {
        findViewById(R.id.text4)
    }
    private val btn1Text:TextView by lazy {
        findViewById(R.id.btn1Text)
    }

    private val btn2Text:TextView by lazy {
        findViewById(R.id.btn2Text)
    }

    private val btn3Text:LinearLayout by lazy {
        findViewById(R.id.btn3Text)
    }
    private val llContent:LinearLayout by lazy {
        findViewById(R.id.llContent)
    }

    private val cache : CacheUtils = CacheUtils.get().create(CacheUtils.SYSTEM_CACHE)

    fun setOnDismissListener(listener: () -> Unit){
        onDismissListener = listener
    }

    override fun onCreate() {
        super.onCreate()
        initClick()

        bean?.let {
            if (bean is GlobalPayQuitBean){
                // bean is a var property, so Kotlin cannot smart-cast it after the is check. The
                // explicit cast shadows it with a typed local.
                val bean = bean as GlobalPayQuitBean
                text1.visibility = View.VISIBLE
                text1.text = bean.text1
                text2.visibility = View.VISIBLE
                text2.text = bean.text2

                text3.visibility = View.VISIBLE
                // The colour span ends where the couponPrice value ends in the formatted text.
                text3.text = fontColor(bean.text3,bean.couponPrice.toString(),String.format(bean.text3,bean.couponPrice.toString()).indexOf(bean.couponPrice.toString()) + bean.couponPrice.toString().length)

                // Unlike the other two bean types, this branch does not touch btn3Text.
                btn1Text.text = bean.btn1Text
                btn2Text.text = bean.btn2Text


            }

            if(bean is AndroidRewardBean){
                val bean = bean as AndroidRewardBean
                // The reward layout hides the third button, and text1 and text2 keep their layout
                // state.
                btn3Text.visibility = View.GONE
                text3.visibility = View.VISIBLE
                text3.text = bean.title
                text4.visibility = View.VISIBLE
                // The colour span ends where the bambooBeanGive value ends in the formatted text.
                text4.text = fontColor(bean.subTitle,bean.bambooBeanGive.toString(),String.format(bean.subTitle,bean.bambooBeanGive.toString()).indexOf(bean.bambooBeanGive.toString()) + bean.bambooBeanGive.toString().length)

                // Unlike text4, which uses the string form of bambooBeanGive, the button formats
                // the value itself.
                btn1Text.text = String.format(bean.btnText1,bean.bambooBeanGive)
                btn2Text.text = bean.btnText2
            }

            if (bean is NoticeUploadRewardBean){
                val bean = bean as NoticeUploadRewardBean
                btn3Text.visibility = View.GONE
                text3.visibility = View.VISIBLE
                text3.text = bean.title

                // Sizes are in sp, the unit that TextView.setTextSize(float) uses.
                text3.textSize = 20f

                text4.visibility = View.VISIBLE
                text4.text = bean.subTitle
                text4.textSize = 16f

                btn1Text.text = bean.btnText
                // With btn2Text and btn3Text hidden, taps can only report CILCK_BUTTON_1.
                btn2Text.visibility = View.GONE

                UnitUtils.outer(context,text4,20,0,20,20)
                UnitUtils.outer(context,llContent,0,0,0,45)
            }
        }
    }




    private fun initClick(){
        btn1Text.setOnClickListener(this)
        btn2Text.setOnClickListener(this)
        btn3Text.setOnClickListener(this)
    }

    /**
     * Formats str with colorStr, then colours #62B796 from the first occurrence of colorStr up to
     * endColor (exclusive). For example, str "Save %s now", colorStr "5" and endColor 6 give "Save
     * 5 now" with only the "5" coloured.
     */
    private fun fontColor(str:String,colorStr:String,endColor:Int):SpannableString{
            val str:String = String.format(str,colorStr)
            val spannableStr = SpannableString(str)
            val startIndex: Int = spannableStr.indexOf(colorStr)
            try {
                val color: Int = Color.parseColor("#62B796") //传入一个色号
                spannableStr.setSpan(
                    ForegroundColorSpan(color),
                    startIndex,
                    endColor,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return spannableStr
            }catch (e: IndexOutOfBoundsException){

                // Reached when colorStr does not occur in the formatted text (indexOf gives -1) or
                // endColor lies outside it. The line is then shown empty rather than uncoloured.
                return SpannableString("")
            }
    }

    override fun onDismiss() {

        super.onDismiss()
    }

    /**
     * Runs the listener after the base dismiss, so it fires for button taps and for any other
     * caller of dismiss().
     */
    override fun dismiss() {
        super.dismiss()
        onDismissListener?.let { it() }
    }

    override fun onClick(v: View?) {
       if (v == null) return

        // Each matching button reports its code and then dismisses. Taps on any other view do
        // nothing.
        if(this::onItemClick.isInitialized){
            if(v == btn1Text) {
                onItemClick(CILCK_BUTTON_1)
                dismiss()
            }
            if (v == btn2Text){
                onItemClick(CILCK_BUTTON_2)
                dismiss()
            }
            if (v == btn3Text){
                onItemClick(CILCK_BUTTON_3)
                dismiss()
            }
        }

    }

    companion object{

        /**
         * Codes passed to onItemClick for btn1Text, btn2Text and btn3Text, in that order.
         */
        val CILCK_BUTTON_1 = 100001
        val CILCK_BUTTON_2 = 100002
        val CILCK_BUTTON_3 = 100003

    }

    override fun getImplLayoutId(): Int =
        R.layout.page_exit_popup
}
