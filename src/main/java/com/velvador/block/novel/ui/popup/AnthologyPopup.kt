/*
 * Dialog listing a book's episodes in a two-column grid. onCreate fills the header and the list
 * from bean. Tapping an episode passes the adapter, view and position to itemClickCallback if the
 * caller assigned one, then closes the dialog.
 */
package com.velvador.block.novel.ui.popup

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
import com.velvador.block.novel.adapter.DetailsDramaListAdapter
import com.velvador.block.novel.baen.BookDetailBean
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import android.view.View

// 有声书-选集弹窗
class AnthologyPopup constructor(
    var activity: AppCompatActivity,
    val bean: BookDetailBean?= null
) : BaseDialogViewModel<BaseViewModel>(activity) {

    private val _close: ImageView by lazy { findViewById(R.id.close) }
    private val _state: TextView by lazy { findViewById(R.id.state) }
    private val _list: RecyclerView by lazy { findViewById(R.id.list) }
    private val detailsDramaListAdapter: DetailsDramaListAdapter by lazy { DetailsDramaListAdapter() }

    override fun onCreate() {
        super.onCreate()
        // dismiss() does not return from onCreate. The rest still runs on a null bean, because
        // every later access uses a safe call.
        if (bean == null) {
            dismiss()
        }
        _close.setOnClickListener {
            dismiss()
        }
        // Shows the status flag and the episode count. With a null bean or a null indexList, those
        // parts print as "null".
        _state.text = "${bean?.bookStatusFlag}·共${bean?.indexList?.size}集"
        _list.init(GridLayoutManager(context, 2), detailsDramaListAdapter)
        _list.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DensityUtil.dip2px(context, 1f), false
            )
        )
        detailsDramaListAdapter.setList(bean?.indexList)
        detailsDramaListAdapter.setNbOnItemClickListener { adapter, view, position ->
            if (::itemClickCallback.isInitialized) {
                itemClickCallback(adapter, view, position)
            }
            // The dialog closes after every item tap, whether or not a callback ran.
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.in_detail_anthology_popup

    lateinit var itemClickCallback: (BaseQuickAdapter<*, *>, View, Int) -> Unit
}
