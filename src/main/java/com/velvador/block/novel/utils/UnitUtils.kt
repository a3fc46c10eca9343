/*
 * Static helpers for views and the display. They set layout sizes and margins, convert between dp
 * and px, read the real display size and window brightness, style an access-type badge, and show
 * or hide the soft keyboard.
 */
package com.velvador.block.novel.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.DisplayMetrics
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UnitUtils {
    companion object {

        fun generateDefaultLayoutParams(): FrameLayout.LayoutParams {
            return FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        /**
         * The view must already have layout params, for example from its parent. Assigning them
         * back makes the view request a new layout.
         */
        fun size(view: View, width: Int, height: Int) {
            val params = view.layoutParams
            params.width = width
            params.height = height
            view.layoutParams = params
        }

        fun width(view: View, width: Int) {
            val params = view.layoutParams
            params.width = width
            view.layoutParams = params
        }

        fun height(view: View, height: Int) {
            val params = view.layoutParams
            params.height = height
            view.layoutParams = params
        }

        /**
         * The margins are given in dp and converted to pixels. The cast fails with
         * ClassCastException unless the view's params are MarginLayoutParams.
         */
        fun outer(context: Context, view: View, left: Int, top: Int, right: Int, bottom: Int) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = px(context, left.toFloat())
            params.topMargin = px(context, top.toFloat())
            params.rightMargin = px(context, right.toFloat())
            params.bottomMargin = px(context, bottom.toFloat())
            view.layoutParams = params
        }

        /**
         * Adding 0.5 before truncating rounds to the nearest whole number. For example, 3 dp at
         * density 1.5 gives 4.5 + 0.5 = 5.0, which is 5 px.
         */
        fun dp(context: Context, px: Float): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()

        fun px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

        /**
         * getRealMetrics reports the full display size, including areas taken by system bars.
         */
        fun getWindowSize(activity: Activity): Size {
            val dm = DisplayMetrics()
            activity.windowManager.defaultDisplay.getRealMetrics(dm)
            return Size(dm.widthPixels, dm.heightPixels)
        }

        /**
         * Values use a 0–255 scale, and -1 means read only. For example, 128 stores 128/255f ≈
         * 0.502 and returns 128. A window that was never overridden reports its default
         * screenBrightness scaled by 255.
         */
        fun brightness(activity: Activity, value: Int = -1): Float {
            val window: Window = activity.window
            val lp: WindowManager.LayoutParams = window.attributes

            if (value != -1) {
                lp.screenBrightness = value / 255f
                window.attributes = lp
            }
            return lp.screenBrightness * 255
        }

        /**
         * The badge is made visible first, then its text and tint are set by type. Types 2 and 3
         * share one colour. Any other type leaves whatever text and tint the recycled view already
         * had.
         */
        fun isShowVip(holder: BaseViewHolder, id: Int, type: Int) {
            holder.setGone(id, false)
            val view = holder.getView<TextView>(id)
            when (type) {
                0 -> {
                    view.text = "免费"
                    view.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#9CC569"))
                }
                1 -> {
                    view.text = "VIP"
                    view.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FCD004"))
                }
                2 -> {
                    view.text = "付费"
                    view.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#9C7BC6"))
                }
                3 -> {
                    view.text = "SVIP"
                    view.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#9C7BC6"))
                }
            }

        }


        /**
         * Focus is requested first so the input method targets this field.
         */
        fun openSoftInput(context: Context, edit: EditText) {
            edit.requestFocus()
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT)
        }

        /**
         * The field's window token identifies which window's keyboard to hide.
         */
        fun closeSoftInput(context: Context, edit: EditText) {
            edit.clearFocus()
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(edit.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

    }
}
