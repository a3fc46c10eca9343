/*
 * A FrameLayout base that runs initView right after a child is added and initData on that child's
 * first global layout. The layout listener then removes itself. Subclasses supply both hooks, and
 * the context must be a LifecycleOwner, or reading owner throws a ClassCastException.
 */
package com.velvador.block.novel.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

abstract class BaseUnit(context: Context) : FrameLayout(context), ViewTreeObserver.OnGlobalLayoutListener {
    protected val owner: LifecycleOwner by lazy { context as LifecycleOwner }

    private var views: View? = null

    abstract fun initData()


    abstract fun initView()


    override fun addView(child: View?) {
        views = child;
        child?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        super.addView(child)
        initView()
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        views = child;
        child?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        super.addView(child, params)
        initView()
    }

    override fun onGlobalLayout() {
        // Unregisters from the observer of the last added child before calling initData.
        views?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        initData()

    }


    /**
     * Children added without params fill the width and wrap their height.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
