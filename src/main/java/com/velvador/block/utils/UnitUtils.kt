/*
 * Stateless helpers for layout parameters, dp-to-pixel conversion, screen size and brightness, a
 * tag label on list rows, and the soft keyboard. Each method works only on the view, window or
 * holder passed in, and the margin helper sends its dp inputs through px.
 */
package com.velvador.block.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.DisplayMetrics
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UnitUtils {

    companion object {
        // 1.1 默认布局参数
        fun generateDefaultLayoutParams(): FrameLayout.LayoutParams {
            return FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // 1.2 设置高度
        fun size(view: View, height: Int) {
            // This reuses the view's existing params, so the view must already have them;
            // assigning them back makes the new size take effect.
            view.layoutParams = view.layoutParams.apply { this.height = height }
        }

        // 1.2 设置宽高
        fun size(view: View, width: Int, height: Int) {
            view.layoutParams = view.layoutParams.apply { this.width = width; this.height = height }
        }

        // 1.3 设置外边距
        fun outer(context: Context, view: View, left: Int, top: Int, right: Int, bottom: Int) {
            // The cast throws if the parent gives non-margin params, and the four arguments are in
            // dp, not pixels.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin   = px(context, left.toFloat())
            layoutParams.topMargin    = px(context, top.toFloat())
            layoutParams.rightMargin  = px(context, right.toFloat())
            layoutParams.bottomMargin = px(context, bottom.toFloat())
            view.layoutParams = layoutParams
        }

        // 1.4.1 dp 转 px
        fun px(context: Context, dpValue: Float): Int {
            // Adding 0.5 before truncating rounds to the nearest pixel, for example 10 dp at
            // density 2.75 gives 27.5 + 0.5 = 28.
            return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        // 1.5 获取窗口大小
        fun getWindowSize(activity: Activity): Size {
            val outMetrics = DisplayMetrics()
            val display = activity.windowManager.defaultDisplay
            // Real metrics give the full display size, including areas that system bars cover.
            display.getRealMetrics(outMetrics)
            return Size(outMetrics.widthPixels, outMetrics.heightPixels)
        }

        // 1.6 获取/设置屏幕亮度
        fun brightness(activity: Activity, value: Int = -1): Float {
            val window = activity.window
            val attribute = window.attributes
            // Passing -1 only reads the value, and a value from 0 to 255 is scaled to the window's
            // 0 to 1 range, so 128 becomes about 0.502.
            if (value != -1) {
                attribute.screenBrightness = value / 255f
                window.attributes = attribute
            }
            // The level is scaled back to 0 to 255, but if the brightness was never overridden the
            // window holds -1, so this returns -255.
            return attribute.screenBrightness * 255f
        }

        // 1.7 刷新VIP状态
        fun isShowVip(holder: BaseViewHolder, id: Int, type: Int) {
            // The label is made visible first, and a type outside 0 to 3 leaves its earlier text
            // and tint unchanged.
            holder.setGone(id, false); val text = holder.getView<TextView>(id)
            when (type) {
                0 -> { text.text = "免费"; text.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#9CC569")) }
                1 -> { text.text = "VIP";  text.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FCD004")) }
                2 -> { text.text = "付费"; text.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#9C7BC6")) }
                3 -> { text.text = "SVIP"; text.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#9C7BC6")) }
            }
        }

        // 1.8 打开键盘
        fun openSoftInput(context: Context, edit: EditText) {
            // The field is focused first so the keyboard attaches to it, and SHOW_IMPLICIT is a
            // request that the system may ignore.
            edit.requestFocus()
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT)
        }

        // 1.9 关闭键盘
        fun closeSoftInput(context: Context, edit: EditText) {
            edit.clearFocus()
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Clearing focus before hiding keeps the field from pulling the keyboard back up.
            inputMethodManager.hideSoftInputFromWindow(edit.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

}
