/*
 * Shows a three-column grid of weekly hot books fetched through a home request, and opens book
 * details or a "more" list on taps. The layout is inflated and attached at construction. initView
 * sets up the grid, adapter and click handlers. initData subscribes to the request's result before
 * starting the fetch, so a successful result reaches the adapter.
 */
package com.velvador.block.novel.ui.unit

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.velvador.block.base.base.BaseUnit
import com.velvador.block.base.ui.activity.MoreActivity
import com.velvador.block.novel.adapter.WeekHotAdapter
import com.velvador.block.novel.baen.BookDetailBean
import com.velvador.block.novel.model.NovelHomeRequest
import com.velvador.block.novel.ui.activity.NovelDetailsActivity
import com.velvador.databinding.InWeekHotUnitBinding
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener

import me.hgj.jetpackmvvm.state.ResultState

class WeekHotUnit(context: Context) : BaseUnit(context), View.OnClickListener {
    val binding by lazy { InWeekHotUnitBinding.inflate(LayoutInflater.from(context)) }
    val requestHomeModel by lazy { NovelHomeRequest() }
    val weekHotAdapter by lazy { WeekHotAdapter() }

    init {
        addView(binding.root, generateDefaultLayoutParams())
    }

    override fun initView() {
        binding.weekHotMore.setOnClickListener(this)
        // Clearing the adapter's data and the list's child views resets the grid before the layout
        // manager and adapter are attached to it.
        weekHotAdapter.data.clear()
        binding.weekHotList.removeAllViews()
        binding.weekHotList.init(GridLayoutManager(context, 3), weekHotAdapter)
        // The 8 dp gap is converted to pixels for the current screen density, and the column count
        // matches the three-column layout manager.
        binding.weekHotList.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(context, 8F),
                false
            )
        )
        // The tapped item is cast to BookDetailBean, and its bookId is passed as a string extra
        // under "bookId".
        weekHotAdapter.setNbOnItemClickListener { adapter, _, position ->
            val bean: BookDetailBean = adapter.data[position] as BookDetailBean
            ActivityUtils.startActivity(
                Intent(context, NovelDetailsActivity::class.java)
                    .putExtra("bookId", bean.bookId.toString())
            )
        }
    }

    override fun initData() {
        // Only Success updates the list, and setList replaces the adapter contents with the
        // returned data. Loading and error states are ignored, so the previous list stays on
        // screen.
        requestHomeModel.v2HomeBookWeeklyHot.observe(owner, Observer {
            when (it) {
                is ResultState.Success -> weekHotAdapter.setList(it.data)
                else -> {}
            }
        })
        requestHomeModel.getV2HomeBookWeeklyHot()
    }

    /**
     * Only the more button registers this listener, so every click here opens MoreActivity with
     * Type 0.
     */
    override fun onClick(v: View?) {
        ActivityUtils.startActivity(Intent(context, MoreActivity::class.java).putExtra("Type", 0))
    }

}
