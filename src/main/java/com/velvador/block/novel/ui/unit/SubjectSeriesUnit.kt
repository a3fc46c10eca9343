/*
 * Shows one column of books, loaded by column id, either as a three-column grid or as a vertical
 * list according to the column's type, under a header image and a "more" button. initView wires
 * the clicks and starts the load. The observer stores the column in rowsBean, loads its icon and
 * fills the adapter that matches the type. Tapping a book in either adapter opens the details
 * screen with that book's id. The "more" button opens the full listing with the stored column's id
 * and title, so before a successful load those extras are null.
 */
package com.velvador.block.novel.ui.unit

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
import com.velvador.block.novel.adapter.SubjectSeriesGridAdapter
import com.velvador.block.novel.adapter.SubjectSeriesLineAdapter
import com.velvador.block.novel.baen.BookDataRowsBean
import com.velvador.block.novel.model.NovelHomeRequest
import com.velvador.block.novel.ui.activity.NovelDetailsActivity
import com.velvador.databinding.InSubjectSeriesUnitBinding
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.utils.GlideUtils

import me.hgj.jetpackmvvm.state.ResultState

class SubjectSeriesUnit(
    context: Context,
    columnId: String,
) : BaseUnit(context),
    View.OnClickListener
{

    private val binding: InSubjectSeriesUnitBinding by lazy {
        InSubjectSeriesUnitBinding.inflate(LayoutInflater.from(context))
    }

    private val requestHomeModel: NovelHomeRequest by lazy { NovelHomeRequest() }

    private val seriesLineAdapter: SubjectSeriesLineAdapter by lazy { SubjectSeriesLineAdapter() }
    private val seriesGridAdapter: SubjectSeriesGridAdapter by lazy { SubjectSeriesGridAdapter() }

    // Only read when the request is sent in startLoadsData.
    private var _columnId = columnId
    private var rowsBean: BookDataRowsBean? = null

    init {
        addView(binding.root, generateDefaultLayoutParams())
    }

    override fun initView() {
        binding.subjectSeriesMore.setOnClickListener(this)
        binding.subjectSeriesList.removeAllViews()

        // Both adapters open the same details screen; i indexes the tapped adapter's own data, and
        // the bookId is passed as a string.
        seriesLineAdapter.setNbOnItemClickListener {
                _, _, i -> run {
                val bookBean = seriesLineAdapter.data[i]
                ActivityUtils.startActivity(
                    Intent(context, NovelDetailsActivity::class.java)
                        .putExtra("bookId", bookBean.bookId.toString())
                )
              }
        }
        seriesGridAdapter.setNbOnItemClickListener {
            _, _, i -> run {
                val bookBean = seriesGridAdapter.data[i]
                ActivityUtils.startActivity(
                    Intent(context, NovelDetailsActivity::class.java)
                        .putExtra("bookId", bookBean.bookId.toString())
                )
            }
        }

        startLoadsData()
    }

    override fun initData() {
    }

    private fun startLoadsData() {
        // Only a Success result is handled; loading and error states leave the current list as it
        // is.
        requestHomeModel.v2HomeBookGetColumnDataByColumnId
            .observe(owner) {
                if (it is ResultState.Success) {
                    rowsBean = it.data
                    // Loads the column icon into the header view with a corner radius of 0.
                    GlideUtils.loadImageRound(
                        context,
                        binding.subjectSeriesTitle,
                        rowsBean?.icon,
                        0
                    )

                    // Type 0 selects the grid and type 1 the list; any other type leaves the
                    // RecyclerView without a new layout manager or data.
                    if (rowsBean?.type == 0) {
                        // 网格
                        seriesLineAdapter.data.clear()
                        binding.subjectSeriesList
                            .init(GridLayoutManager(context, 3), seriesGridAdapter)
                        // Adds gaps of 8 dp between the three columns; the false argument leaves
                        // the outer edges without spacing.
                        binding.subjectSeriesList
                            .addItemDecoration(
                                GridSpacingItemDecoration(
                                    3, DensityUtil.dip2px(context, 8f), false
                                )
                            )
                        seriesGridAdapter.setList(rowsBean?.bookData)
                    }
                    if (rowsBean?.type == 1) {
                        // 列表
                        seriesLineAdapter.data.clear()
                        binding.subjectSeriesList
                            .init(LinearLayoutManager(context), seriesLineAdapter)
                        seriesLineAdapter.setList(rowsBean?.bookData)
                    }
                }
            }

        // The request is sent after the observer is attached, and its result comes back through
        // that observer.
        requestHomeModel.v2HomeBookGetColumnDataByColumnId(_columnId, 1)
    }

    override fun onClick(v: View?) {
        if (v == null) return
        if (v == binding.subjectSeriesMore) {
            // Column id and title come from the last successful load and are null if none has
            // arrived yet.
            ActivityUtils.startActivity(
                Intent(context, MoreActivity::class.java)
                    .putExtra("showType", MoreActivity.SHOW_NOVEL)
                    .putExtra("columnId", rowsBean?.columnId)
                    .putExtra("pageName", rowsBean?.title)
            )
        }
    }
}
