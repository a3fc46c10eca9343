/*
 * Shows a list of dramas in a three-column grid. initView builds a first-page query for 20 items,
 * with a filter or sort column chosen by the type argument. It sends the query to RequestHomeModel
 * and opens DramaDetailActivity with the tapped item's dramaId. createObserver cuts each returned
 * list to its first three entries before giving it to the adapter.
 */
package com.velvador.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.velvador.base.BaseFragment
import com.velvador.databinding.RecyclerViewListLayoutBinding
import com.velvador.ext.init
import com.velvador.ui.adapter.HomeBdHorizontalAdapter
import com.velvador.ui.drama.DramaDetailActivity
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeBdPageFragment(): BaseFragment<BaseViewModel, RecyclerViewListLayoutBinding>() {
    // The type is kept in the arguments, so a fragment the system recreates has it too.
    constructor(type: Int) : this() { arguments = Bundle().apply { putInt("type", type) } }
    /**
     * requireArguments throws if no arguments were set, so type can only be read when the Int
     * constructor was used or the system restored the arguments.
     */
    val type: Int get() = requireArguments().getInt("type")
    private val bdAdapter by lazy { HomeBdHorizontalAdapter() }
    /**
     * viewModels scopes the model to this fragment, so each page instance keeps its own request
     * and result.
     */
    private val requestHomeModel: RequestHomeModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvList.init(GridLayoutManager(mActivity, 3),bdAdapter)
        var requestParams = HashMap<String,String>()
        requestParams["pageSize"] = "20"
        requestParams["pageNum"] = "1"
        // 按榜单类型设置查询条件
        when(type){
            // Type 1 filters by subjectId instead of sorting. Types 0, 2 and 3 sort by updateTime,
            // playNum and collectNum. Any other type sends only the paging fields.
            1-> requestParams["subjectId"] = "1"
            0-> requestParams["orderByColumn"] = "updateTime"
            2-> requestParams["orderByColumn"] = "playNum"
            3-> requestParams["orderByColumn"] = "collectNum"
        }
        requestHomeModel.dramaBangDanList(requestParams)
        bdAdapter.setOnItemClickListener { adapter, view, position ->
            val item = bdAdapter.data[position]
            startActivity(
                Intent(mActivity, DramaDetailActivity::class.java).putExtra(
                    "dramaId",
                    item.dramaId
                )
            )

        }
    }

    override fun createObserver() {
        super.createObserver()
        requestHomeModel.dramaBangDanListResult.observe(this){
          // minOf keeps subList in range: a 20-item page yields items 0 to 2, a 2-item page yields
          // both, and an empty page yields an empty list.
          val list =   it.listData.subList(0, minOf(3, it.listData.size))
            bdAdapter.setList(list)
        }
    }






}
