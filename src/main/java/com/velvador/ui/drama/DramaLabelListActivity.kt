/*
 * Shows a paged list of dramas filtered by the label ids passed in the launching intent, with the
 * intent's title in the toolbar. initView reads the extras, sets up the list and the refresh
 * callbacks, and fires the first query. Every query goes through getHotData, and createObserver
 * binds each dramaAllListResult to the adapter and refresh layout. Tapping an item opens the drama
 * detail screen for its id.
 */
package com.velvador.ui.drama

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.WeekHotLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ui.adapter.DramaVerticalAdapter1
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DramaLabelListActivity : BaseActivity<BaseViewModel, WeekHotLayoutBinding>() {


    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }

    private var title: String = ""
    private var labelIds: String = ""

    private val weekHotAdapter: DramaVerticalAdapter1 by lazy { DramaVerticalAdapter1() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }
        // Both extras are read once here; labelIds is the only filter sent with each query.
        title = intent.getStringExtra("title").toString()
        labelIds = intent.getStringExtra("labelIds").toString()
        mDatabind.tvToolbarTitle.text = title
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.rvWeekHot.init(LinearLayoutManager(this), weekHotAdapter)
        // Shows the empty layout when the list has no items.
        weekHotAdapter.setEmptyView(R.layout.empty_layout)

        weekHotAdapter.setOnItemClickListener { _, _, i ->
            startActivity(
                Intent(this, DramaDetailActivity::class.java).putExtra(
                    "dramaId",
                    weekHotAdapter.data[i].dramaId
                )
            )
        }
        // The first load uses the refresh flag; pull-to-refresh repeats it, and load-more sends
        // the flag cleared.
        getHotData(true)
        mDatabind.srlRefresh.setOnRefreshListener {
            getHotData(true)
        }
        mDatabind.srlRefresh.setOnLoadMoreListener {
            getHotData(false)
        }
    }

    override fun createObserver() {
        requestHomeModel.dramaAllListResult.observe(this) {
            it.loadListData(weekHotAdapter, mDatabind.srlRefresh)
        }
    }

    /**
     * Besides the refresh flag, passes only labelIds to dramaAllList.
     */
    private fun getHotData(isFresh: Boolean) {
        requestHomeModel.dramaAllList(
            isFresh,
            labelIds = labelIds
        )
    }

    override fun initData() {

    }


}
