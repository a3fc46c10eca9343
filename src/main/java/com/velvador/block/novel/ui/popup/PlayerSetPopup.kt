/*
 * Presents a reader settings popup with a brightness seek bar, font-size minus and plus buttons, a
 * row of background-colour swatches and two orientation buttons, and reports each change through
 * onItemClick as a type code, a value and a swatch index. onCreate builds the swatches, wires the
 * listeners, then loads the current brightness and colour from NovelPlayerActivity's static
 * fields. The caller must assign onItemClick; until then clicks and seek-bar changes are dropped,
 * and colour selection only updates the popup itself. The font-size TextView is the only store of
 * the current size.
 */
package com.velvador.block.novel.ui.popup

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import com.velvador.block.base.utils.FunctionUtils
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.novel.ui.activity.NovelPlayerActivity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

open class PlayerSetPopup(var activity: AppCompatActivity,var fontSize: Int): BaseDialogViewModel<BaseViewModel>(activity), View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    companion object {
        /**
         * Type codes sent as the first callback argument; COLOR_DARK is the swatch index that
         * switches labels and icons to white.
         */
        val SET_BRIGHTNESS = 100000
        val SET_FONT = 100001
        val SET_COLOR = 100002
        val SET_ORIENTATION = 100003
        val COLOR_DARK = 3

    }

    /**
     * Receives (type, value, pos); pos is the swatch index for SET_COLOR and -1 for every other
     * type. Every caller checks isInitialized first.
     */
    lateinit var onItemClick: (type:Int,value:Int,pos:Int) -> Unit
    private val main by lazy { findViewById<LinearLayout>(R.id.set_main) }
    private val brightness by lazy { findViewById<SeekBar>(R.id.brightness) }
    private val min by lazy { findViewById<ImageView>(R.id.min) }
    private val num by lazy { findViewById<TextView>(R.id.num) }
    private val max by lazy { findViewById<ImageView>(R.id.max) }
    private val lists by lazy { findViewById<LinearLayout>(R.id.lists) }
    private val vertical by lazy { findViewById<ImageView>(R.id.vertical) }
    private val horizontal by lazy { findViewById<ImageView>(R.id.horizontal) }
    /**
     * The two drawable lists and colorList are parallel: entry i of each belongs to swatch i, so
     * all three must keep the same length and order.
     */
    private val unselectedDrawable = arrayListOf(
        R.drawable.ic_play_color_01_00,
        R.drawable.ic_play_color_03_00,
        R.drawable.ic_play_color_04_00,
        R.drawable.ic_play_color_05_00
    )
    private val selectedDrawable = arrayListOf(
        R.drawable.ic_play_color_01_01,
        R.drawable.ic_play_color_03_01,
        R.drawable.ic_play_color_04_01,
        R.drawable.ic_play_color_05_01
    )
    private val colorList = arrayListOf(
        Color.parseColor("#FDFFFA"),
        Color.parseColor("#EAEAE3"),
        Color.parseColor("#F3F8E8"),
        Color.parseColor("#484F5E")   // 暗黑
    )
    override fun onCreate() {
        super.onCreate()
        initColor()
        initClick()
        // The seek bar starts at the value FunctionUtils.brightness derives from
        // NovelPlayerActivity.backgroundBrightness; it is set before the listener is attached on
        // the next line, so this initial value is not reported back.
        brightness.progress = FunctionUtils.brightness(activity,NovelPlayerActivity.backgroundBrightness)
        brightness.setOnSeekBarChangeListener(this@PlayerSetPopup)
        num.text = "$fontSize"
        // Replaces the default highlight on swatch 0 from initColor with the saved position,
        // applying its tint and label colours.
        selected(NovelPlayerActivity.backgroundColorPosition)
    }

    private fun initColor() {
        // Each swatch gets its index as view id, so the click handler can pass it.id straight to
        // selected, and its colour as tag, which selected reads back for the tint and the
        // callback.
        for (i in 0..unselectedDrawable.size - 1) {
            val image = ImageView(context)
            lists.addView(image,UnitUtils.px(context,24f),UnitUtils.px(context,24f))
            UnitUtils.outer(context, image, 6, 6, 6, 6)
            image.id = i
            image.tag = colorList[i]
            image.setImageResource(unselectedDrawable[i])
            image.setOnClickListener { selected(it.id) }
            if (i == 0){
                image.setImageResource(selectedDrawable[i])
            }
        }
    }

    /**
     * Resets every swatch to its unselected drawable and highlights only the one at index, tinting
     * the main layout with its colour. An index outside the swatch range leaves none highlighted
     * and sends no callback. Label colours are reapplied on each loop pass but depend only on
     * index: 3 gives white labels, anything else dark ones.
     */
    private fun selected(index:Int){
        for (i in 0..lists.childCount - 1){
            val view = lists.getChildAt(i) as ImageView
            view.setImageResource(unselectedDrawable[i])
            if (i == index){
                view.setImageResource(selectedDrawable[i])
                main.backgroundTintList = ColorStateList.valueOf(view.tag as Int)
                if (::onItemClick.isInitialized){
                    onItemClick(SET_COLOR,view.tag as Int,index)
                }
            }
            if (index == COLOR_DARK){
                setWhiteView()
            }else{
                setDefaultView()
            }
        }
    }

    private fun setWhiteView(){
        findViewById<ImageView>(R.id.brightness_icon).backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        findViewById<TextView>(R.id.brightness_text).setTextColor(Color.parseColor("#FFFFFF"))
        findViewById<ImageView>(R.id.font_icon).backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        findViewById<TextView>(R.id.font_text).setTextColor(Color.parseColor("#FFFFFF"))
        findViewById<ImageView>(R.id.color_icon).backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        findViewById<TextView>(R.id.color_text).setTextColor(Color.parseColor("#FFFFFF"))
        findViewById<ImageView>(R.id.page_icon).backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        findViewById<TextView>(R.id.page_text).setTextColor(Color.parseColor("#FFFFFF"))

    }

    private fun setDefaultView(){
        findViewById<ImageView>(R.id.brightness_icon).backgroundTintList = null
        findViewById<TextView>(R.id.brightness_text).setTextColor(Color.parseColor("#101010"))
        findViewById<ImageView>(R.id.font_icon).backgroundTintList = null
        findViewById<TextView>(R.id.font_text).setTextColor(Color.parseColor("#101010"))
        findViewById<ImageView>(R.id.color_icon).backgroundTintList = null
        findViewById<TextView>(R.id.color_text).setTextColor(Color.parseColor("#101010"))
        findViewById<ImageView>(R.id.page_icon).backgroundTintList = null
        findViewById<TextView>(R.id.page_text).setTextColor(Color.parseColor("#101010"))
    }

    private fun initClick(){
        min.setOnClickListener(this@PlayerSetPopup)
        max.setOnClickListener(this@PlayerSetPopup)
        vertical.setOnClickListener(this@PlayerSetPopup)
        horizontal.setOnClickListener(this@PlayerSetPopup)
    }

    override fun getImplLayoutId(): Int = R.layout.in_player_set_popup

    /**
     * Ignores clicks until onItemClick is set. Font size steps by one within 40 to 69: from 40,
     * minus gives 39, which fails value > 39 and only shows a toast; from 69, plus gives 70, which
     * fails value < 70. Every click then goes through switchPageTurning.
     */
    override fun onClick(v: View?) {
        v ?: return
        if (!::onItemClick.isInitialized) return
        if (v.equals(min)){
            val value = num.text.toString().toInt() - 1
            if (value > 39){
                num.text = "$value"
                onItemClick(SET_FONT, num.text.toString().toInt(),-1)
            }else{
                ToastUtils.showShort("已经最小了~")
            }
        }
        if (v.equals(max)){
            val value = num.text.toString().toInt() + 1
            if (value < 70){
                num.text = "$value"
                onItemClick(SET_FONT, num.text.toString().toInt(),-1)
            }else{
                ToastUtils.showShort("已经最大了~")
            }
        }
        switchPageTurning(v)
    }

    /**
     * Both orientation icons are reset first, then the clicked one, if it is vertical or
     * horizontal, is highlighted and reported: vertical as 1, horizontal as 0.
     */
    private fun switchPageTurning(view: View){
        vertical.setImageResource(R.drawable.ic_play_orientation_02_00)
        horizontal.setImageResource(R.drawable.ic_play_orientation_01_00)
        if (view.equals(vertical)){
            vertical.setImageResource(R.drawable.ic_play_orientation_02_01)
            onItemClick(SET_ORIENTATION,1,-1)
        }
        if (view.equals(horizontal)){
            horizontal.setImageResource(R.drawable.ic_play_orientation_01_01)
            onItemClick(SET_ORIENTATION,0,-1)
        }
    }

    /**
     * Reports every progress change, whether or not it came from the user, since fromUser is not
     * checked.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (!::onItemClick.isInitialized) return
        onItemClick(SET_BRIGHTNESS,seekBar!!.progress,-1)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

}
