/*
 * Shows a dialog listing a comic's chapters in a two-column grid under a header with the status
 * flag and chapter count. The caller can assign itemClickCallback before the dialog is created.
 * Tapping a chapter forwards the adapter, view and position to that callback when one is set, then
 * always closes the dialog.
 */
package com.velvador.block.comic.ui.popup

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import com.velvador.block.comic.adapter.DetailsDramaListAdapter
import com.velvador.block.comic.bean.ComicDetailBean
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 功能：漫画的选集弹窗
 */
class AnthologyPopup(mActivity: AppCompatActivity, val bean: ComicDetailBean? = null):
    BaseDialogViewModel<BaseViewModel>(mActivity) {

    /**
     * Optional for callers: it is checked with isInitialized before use, so leaving it unset only
     * makes a tap close the dialog.
     */
    lateinit var itemClickCallback: (BaseQuickAdapter<*, *>, View, Int) -> Unit

    var activity: AppCompatActivity = mActivity

    private val _close: ImageView by lazy { findViewById<ImageView>(R.id.close) }

    private val _state: TextView by lazy { findViewById<TextView>(R.id.state) }

    private val _list: RecyclerView by lazy { findViewById<RecyclerView>(R.id.list) }

    private val detailsDramaListAdapter: DetailsDramaListAdapter by lazy { DetailsDramaListAdapter() }

    /**
     * 功能：触发事件的创建
     */
    override fun onCreate() {
        super.onCreate()

        // dismiss() does not return from onCreate, so the remaining setup still runs; the safe
        // calls below keep a null bean from throwing.
        if(bean == null) {
            dismiss()
        }

        _close.setOnClickListener {
            dismiss()
        }

        // With a status flag X and 12 chapters the header reads "X·共12集".
        _state.text = "${bean?.comicStatusFlag}·共${bean?.chapterList?.size}集"

        // Two columns with 1dp of spacing between items.
        _list.init(GridLayoutManager(context, 2), detailsDramaListAdapter).apply {
            addItemDecoration(GridSpacingItemDecoration(2, DensityUtil.dip2px(this@AnthologyPopup.context, 1f), false))
        }

        detailsDramaListAdapter.apply {
            setList(bean?.chapterList)

            // 设置Item点击事件
            setNbOnItemClickListener { adapter, view, position ->
                if (::itemClickCallback.isInitialized) {
                    itemClickCallback.invoke(adapter, view, position)
                }
                // Runs after every tap, whether or not a callback was set.
                dismiss()
            }
        }
    }

    /**
     * 功能： 设置布局ID
     */
    override fun getImplLayoutId(): Int {
        return R.layout.in_detail_anthology_popup
    }

}
