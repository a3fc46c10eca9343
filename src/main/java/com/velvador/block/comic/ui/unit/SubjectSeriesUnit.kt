/*
 * Shows one comic column as a view block: it loads the column's data, then lists its comics either
 * as a three-column grid or as a vertical list. initView wires the click handlers and starts the
 * load. The result arrives through an observed request object and is kept in rowsBean. Both item
 * taps and the "more" button open other screens from that stored data.
 */
package com.velvador.block.comic.ui.unit

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.velvador.block.base.base.BaseUnit
import com.velvador.block.base.ui.activity.MoreActivity
import com.velvador.block.comic.adapter.SubjectSeriesGridAdapter
import com.velvador.block.comic.adapter.SubjectSeriesLineAdapter
import com.velvador.block.comic.bean.ComicDataRowsBean
import com.velvador.block.comic.bean.ComicDetailBean
import com.velvador.block.comic.model.ComicHomeRequest
import com.velvador.block.comic.ui.activity.ComicDetailsActivity
import com.velvador.databinding.ComicSubjectSeriesUnitBinding
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.utils.GlideUtils
import me.hgj.jetpackmvvm.state.ResultState

class SubjectSeriesUnit constructor(context: Context, columnId: String) : BaseUnit(context), View.OnClickListener {

    /**
     * Inflated without a parent; the init block attaches its root to this unit with default layout
     * params.
     */
    private val binding by lazy { ComicSubjectSeriesUnitBinding.inflate(LayoutInflater.from(context)) }
    private val comicHomeRequest by lazy { ComicHomeRequest() }
    private val seriesLineAdapter by lazy { SubjectSeriesLineAdapter() }
    private val seriesGridAdapter by lazy { SubjectSeriesGridAdapter() }

    private val _columnId = columnId
    /**
     * Stays null until the first successful response. A "more" click before then sends null
     * columnId and title extras.
     */
    private var rowsBean: ComicDataRowsBean? = null

    init {
        addView(binding.root, generateDefaultLayoutParams())
    }

    override fun initData() {
    }

    override fun initView() {

        binding.subjectSeriesMore.setOnClickListener(this)
        binding.subjectSeriesList.removeAllViews()

        // Both adapters use the same handler. The tapped item is cast to ComicDetailBean, so every
        // item they hold must be that type. Its comicId goes to the details screen as a string
        // under "comicId".
        seriesLineAdapter.setNbOnItemClickListener { adapter, _, position ->
            val detailBean = adapter.data[position] as ComicDetailBean
            ActivityUtils.startActivity(Intent(context, ComicDetailsActivity::class.java).putExtra("comicId", detailBean.comicId.toString()))
        }

        seriesGridAdapter.setNbOnItemClickListener { adapter, _, position ->
            val detailBean = adapter.data[position] as ComicDetailBean
            ActivityUtils.startActivity(Intent(context, ComicDetailsActivity::class.java).putExtra("comicId", detailBean.comicId.toString()))
        }

        startLoadsData()
    }

    private fun startLoadsData() {
        // The observer is registered before the request is sent at the end of this method, so the
        // first result is not missed. Only Success is handled; loading and error states leave the
        // block as it is.
        comicHomeRequest.v2HomeComicGetColumnDataByColumnId.observe(owner) {
            when (it) {
                is ResultState.Success -> {
                    rowsBean = it.data
                    // The column icon is drawn into the title view with a corner radius of 0.
                    GlideUtils.loadImageRound(context, binding.subjectSeriesTitle, rowsBean?.icon, 0)

                    // type 0: three-column grid
                    if (rowsBean?.type == 0) {
                        seriesLineAdapter.data.clear()

                        binding.subjectSeriesList.init(
                            GridLayoutManager(context, 3),
                            seriesGridAdapter
                        )

                        binding.subjectSeriesList.addItemDecoration(
                            GridSpacingItemDecoration(
                                3,
                                DensityUtil.dip2px(context, 8f),
                                false
                            )
                        )

                        seriesGridAdapter.setList(rowsBean?.data)
                    }

                    // type 1: vertical list
                    if (rowsBean?.type == 1) {
                        seriesLineAdapter.data.clear()

                        binding.subjectSeriesList.init(
                            LinearLayoutManager(context),
                            seriesLineAdapter
                        )
                        seriesLineAdapter.setList(rowsBean?.data)
                    }
                }
                else -> {}
            }
        }
        // Asks for page 1 of the column given to the constructor.
        comicHomeRequest.getV2HomeComicGetColumnDataByColumnId(_columnId, 1)
    }

    override fun onClick(v: View?) {
        if (v == null) return

        when (v) {
            binding.subjectSeriesMore -> {
                // Opens the full column in comic mode. The column id and title come from the last
                // loaded rowsBean.
                ActivityUtils.startActivity(
                    Intent(context, MoreActivity::class.java)
                        .putExtra("showType", MoreActivity.SHOW_COMIC)
                        .putExtra("columnId", rowsBean?.columnId)
                        .putExtra("pageName", rowsBean?.title)
                )
            }
        }
    }
}
