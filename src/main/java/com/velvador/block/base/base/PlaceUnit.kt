/*
 * A FrameLayout base, inflated with an AttributeSet, that gives each child added through the
 * one-argument addView params sized by initWidth and initHeight, both match_parent unless
 * overridden. After the child is added, initView then initClick run. initData waits for the
 * child's first global layout, when the listener unregisters itself.
 */
package com.velvador.block.base.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

abstract class PlaceUnit(context: Context, attrs: AttributeSet) :
    FrameLayout(context,attrs), ViewTreeObserver.OnGlobalLayoutListener {
    abstract fun initClick()
    abstract fun initData()
    abstract fun initView()
    open fun initWidth(): Int { return LayoutParams.MATCH_PARENT }
    open fun initHeight(): Int { return LayoutParams.MATCH_PARENT }
    private var views: View? = null
    protected val owner: LifecycleOwner by lazy {
        context as LifecycleOwner
    }

    override fun addView(child: View?) {
        views=child
        views?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        super.addView(child, LayoutParams(initWidth(), initHeight()))
        initView()
        initClick()
    }
    override fun onGlobalLayout() {
        views?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        initData()
    }
}
