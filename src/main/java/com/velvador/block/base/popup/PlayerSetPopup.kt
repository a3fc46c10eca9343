/*
 * Reader and player settings panel that reports brightness, font size, background color and
 * page-turn orientation through one callback. onCreate builds the color swatches, wires the clicks
 * and restores the saved values from UserCache. After that, each user action calls onItemClick
 * with an action code from the companion, a value and a color index. The popup never writes
 * UserCache itself. If onItemClick is never assigned, the controls still change on screen, but
 * nothing is reported and the font buttons do nothing.
 */
package com.velvador.block.base.popup

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import com.velvador.block.base.utils.FunctionUtils
import com.velvador.block.base.utils.UnitUtils
import com.velvador.util.UserCache
import com.velvador.utils.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

open class PlayerSetPopup : BaseDialogViewModel<BaseViewModel>, SeekBar.OnSeekBarChangeListener,
    View.OnClickListener {
    /**
     * Receives the action code, the value and the color index (or -1). Every call site checks
     * isInitialized first, so the popup can be shown without it.
     */
    lateinit var onItemClick: (Int, Int, Int) -> Unit
    private val main: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.set_main)
    }


    /**
     * 亮度调节
     */
    private val brightness: SeekBar by lazy {
        findViewById<SeekBar>(R.id.brightness)
    }

    private val min: ImageView by lazy {
        findViewById<ImageView>(R.id.min)
    }

    private val num: TextView by lazy {
        findViewById<TextView>(R.id.num)
    }

    private val max: ImageView by lazy {
        findViewById<ImageView>(R.id.max)
    }

    private val lists: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.lists)
    }

    private val vertical: ImageView by lazy {
        findViewById<ImageView>(R.id.vertical)
    }
    private val horizontal: ImageView by lazy {
        findViewById<ImageView>(R.id.horizontal)
    }

    var activity: AppCompatActivity
    var fontSize: Int

    /**
     * The three lists below are parallel and indexed by color position: unselected icon, selected
     * icon and panel color. They must keep the same length, because selected() indexes them by
     * child position.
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
    /**
     * Each color becomes the matching swatch's tag, and selected() applies it as the panel tint.
     */
    private val colorList = arrayListOf(
        Color.parseColor("#FDFFFA"),
        Color.parseColor("#EAEAE3"),
        Color.parseColor("#F3F8E8"),
        Color.parseColor("#484F5E")
    )

    constructor(activity: AppCompatActivity, fontSize: Int) : super(activity) {
        this.activity = activity
        this.fontSize = fontSize
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before selected() at the end of onCreate, because selected() walks the swatch
        // views that initColor() adds to lists.
        initColor()
        initClick()
        // The saved value goes through FunctionUtils.brightness before it is shown. The listener
        // is attached only afterwards, so restoring the progress does not fire a SET_BRIGHTNESS
        // callback.
        brightness.progress = FunctionUtils.brightness(activity, UserCache.readInt("nBrightness", 127))
        brightness.setOnSeekBarChangeListener(this)
        // The text view is the only holder of the current font size: the min and max handlers
        // parse it back. The default is 40.
        num.text = UserCache.readInt("nFontSize", 40).toString()
        // Highlights and tints the saved color. SET_COLOR is reported here only if onItemClick was
        // assigned before the popup was created.
        selected(UserCache.readInt("nColorPosition", 0))
    }

    /**
     * Adds one swatch per color to lists, each sized by UnitUtils.px(context, 24f) in both
     * directions and given margins through UnitUtils.outer.
     */
    private fun initColor() {
        for (i in unselectedDrawable.indices) {
            val image = ImageView(context)
            lists.addView(
                image,
                UnitUtils.px(context, 24f),
                UnitUtils.px(context, 24f)
            )
            UnitUtils.outer(context, image, 6, 6, 6, 6)
            // The click listener passes it.id to selected(), so the view id doubles as the color
            // index.
            image.id = i
            image.tag = colorList[i]
            image.setImageResource(unselectedDrawable[i])
            image.setOnClickListener(View.OnClickListener {
                selected(it.id)
            })

            // Marks the first swatch as a placeholder. selected() in onCreate then replaces it
            // with the saved choice.
            if (i == 0) {
                image.setImageResource(selectedDrawable[i])
            }

        }
    }

    /**
     * Resets every swatch, then highlights only the one at index, tints main with its tag color
     * and reports SET_COLOR. Example: index 3 gives the last color and is COLOR_DARK, so the
     * labels turn white. An index outside 0..3 highlights nothing, reports nothing and keeps the
     * default label colors.
     */
    private fun selected(index: Int) {
        for (i in 0 until lists.childCount) {
            val image = lists.getChildAt(i) as ImageView
            image.setImageResource(unselectedDrawable[i])
            if (i == index) {
                image.setImageResource(selectedDrawable[i])
                main.backgroundTintList = ColorStateList.valueOf(image.tag as Int)
                if (::onItemClick.isInitialized)
                    onItemClick(SET_COLOR, image.tag as Int, index)
            }
            // The result depends only on index, so repeating it for each child always ends in the
            // same label style.
            if (index == COLOR_DARK) {
                setWhiteView()
            } else {
                setDefaultView()
            }
        }
    }

    /**
     * Tints the four section icons white and sets their labels to white for the dark panel color.
     */
    private fun setWhiteView() {
        findViewById<ImageView>(R.id.brightness_icon).backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        findViewById<TextView>(R.id.brightness_text).setTextColor(Color.parseColor("#FFFFFF"))
        findViewById<ImageView>(R.id.font_icon).backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        findViewById<TextView>(R.id.font_text).setTextColor(Color.parseColor("#FFFFFF"))
        findViewById<ImageView>(R.id.color_icon).backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        findViewById<TextView>(R.id.color_text).setTextColor(Color.parseColor("#FFFFFF"))
        findViewById<ImageView>(R.id.page_icon).backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        findViewById<TextView>(R.id.page_text).setTextColor(Color.parseColor("#FFFFFF"))
    }

    /**
     * Clearing the tint brings back each icon's own drawable colors, and the labels go back to
     * dark text.
     */
    private fun setDefaultView() {
        findViewById<ImageView>(R.id.brightness_icon).backgroundTintList = null
        findViewById<TextView>(R.id.brightness_text).setTextColor(Color.parseColor("#101010"))
        findViewById<ImageView>(R.id.font_icon).backgroundTintList = null
        findViewById<TextView>(R.id.font_text).setTextColor(Color.parseColor("#101010"))
        findViewById<ImageView>(R.id.color_icon).backgroundTintList = null
        findViewById<TextView>(R.id.color_text).setTextColor(Color.parseColor("#101010"))
        findViewById<ImageView>(R.id.page_icon).backgroundTintList = null
        findViewById<TextView>(R.id.page_text).setTextColor(Color.parseColor("#101010"))
    }

    private fun initClick() {
        min.setOnClickListener(this)
        max.setOnClickListener(this)
        vertical.setOnClickListener(this)
        horizontal.setOnClickListener(this)
    }

    /**
     * The first three constants are action codes sent as the first callback argument. COLOR_DARK
     * is the index of the last swatch.
     */
    companion object {
        val SET_BRIGHTNESS = 100000
        val SET_FONT = 100001
        val SET_COLOR = 100002
        val SET_ORIENTATION = 100003

        val COLOR_DARK = 3
    }

    override fun onClick(v: View?) {
        if (v == null) return
        if (::onItemClick.isInitialized) {
            //阅读设置
            run {
                if (v == min) {
                    // Example: "40" minus 1 gives 39, which is not above 39, so the toast shows
                    // and 40 stays. Likewise 69 plus 1 gives 70, which is not below 70. A size
                    // starting inside this range therefore stays within 40..69.
                    val value = num.text.toString().toInt() - 1
                    if (value > 39) {
                        num.text = value.toString()
                        // The third argument is -1 because a font change has no color index.
                        onItemClick.invoke(SET_FONT, num.text.toString().toInt(), -1)
                    } else {
                        ToastUtils.showShort("已经最小了~")
                    }
                }
                if (v == max) {
                    val value = num.text.toString().toInt() + 1
                    if (value < 70) {
                        num.text = value.toString()
                        onItemClick.invoke(SET_FONT, num.text.toString().toInt(), -1)
                    } else {
                        ToastUtils.showShort("已经最大了~")
                    }

                }
                // Runs for every click, including min and max. Both orientation icons are first
                // reset to unselected, and only a click on vertical or horizontal highlights one
                // again and reports it.
                switchPageTurning(v)
            }
        }
    }

    private fun switchPageTurning(v: View) {
        vertical.setImageResource(R.drawable.ic_play_orientation_02_00)
        horizontal.setImageResource(R.drawable.ic_play_orientation_01_00)
        //1 vertical 0 horizontal
        if (v == vertical) {
            vertical.setImageResource(R.drawable.ic_play_orientation_02_01)
            onItemClick.invoke(SET_ORIENTATION, 1, -1)
        }
        if (v == horizontal) {
            horizontal.setImageResource(R.drawable.ic_play_orientation_01_01)
            onItemClick.invoke(SET_ORIENTATION, 0, -1)
        }
    }

    /**
     * Reports the bar's progress on every change, whether or not it came from the user. The !!
     * throws if the bar is null.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (::onItemClick.isInitialized)
            onItemClick.invoke(SET_BRIGHTNESS, seekBar?.progress!!, -1)

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    /**
     * The base popup inflates this layout, and all the lazy findViewById lookups above resolve
     * against it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.in_player_set_popup
    }
}
