/*
 * A FrameLayout base that runs a subclass's setup in two steps: initView runs right after a child
 * is added, then initData runs when that child's first global layout pass fires and the listener
 * removes itself. owner casts the Context lazily, so a context that is not a LifecycleOwner fails
 * only on first use.
 */
package com.velvador.block.base.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

abstract class BaseUnit(context: Context): FrameLayout(context), ViewTreeObserver.OnGlobalLayoutListener {
    abstract fun initData()
    abstract fun initView()
    private var views: View? = null
    protected val owner: LifecycleOwner by lazy {
        context as LifecycleOwner
    }
    override fun addView(child: View?) {
        views=child
        views?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        super.addView(child)
        initView()
    }
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        views=child
        views?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        super.addView(child, params)
        initView()
    }
    override fun onGlobalLayout() {
        views?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        initData()
    }
    /**
     * Children added without their own params fill the width and wrap their height.
     */
    override fun generateDefaultLayoutParams(): LayoutParams? {
        return LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }
}
