/*
 * Shows a list of update plans from RequestQiuJvModel in a RecyclerView, with a header line giving
 * the total count, and lets the user like a plan. initView wires the list and header and requests
 * the data. createObserver renders each result, and a successful like reloads the whole list.
 */
package com.velvador.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.databinding.QiujvFragmentLayoutBinding
import com.velvador.ext.init
import com.velvador.ui.adapter.ZhuigengAdapter
import com.velvador.viewmodel.request.RequestQiuJvModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 描述　: 追更
 */
class ZhuiGengFragment : BaseFragment<BaseViewModel, QiujvFragmentLayoutBinding>(){

    private val zhuigengAdapter by lazy { ZhuigengAdapter() }
    /**
     * Assigned in initView from the inflated header view; the list observer writes to it, so
     * initView must run before a list result is delivered.
     */
    private lateinit var headTvName: TextView
    private val requestQiuJvModel : RequestQiuJvModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvQiujv.init(LinearLayoutManager(mActivity), zhuigengAdapter)
        val headview= View.inflate(mActivity, R.layout.head_qiujv_zhuigeng_layout, null)
        headTvName = headview.findViewById(R.id.tv_name)
        zhuigengAdapter.setHeaderView(headview)
        getData()

        // Fires for a click on any child view of a row; only a plan not yet liked sends a request,
        // so taps on liked rows do nothing.
        zhuigengAdapter.setOnItemChildClickListener { adapter, view, position ->
            var itemdata = zhuigengAdapter.data.get(position)
            if (!itemdata.isLike){
                requestQiuJvModel.dramaUpdatePlanLike(itemdata.planId)
            }


        }
    }

    /**
     * Always asks for page 1 with a page size of 200, so one request fills the whole list and
     * there is no paging beyond it.
     */
    private fun getData() {
        val mMap = HashMap<String, String>()
        mMap["pageSize"] = "200"
        mMap["pageNum"] = "1"
        requestQiuJvModel.getDramaUpdatePlanList(mMap)
    }

    override fun createObserver() {
        super.createObserver()
        requestQiuJvModel.getDramaUpdatePlanListResult.observe(this, Observer { resultState ->
            parseState(resultState, { listBean ->
                headTvName.text ="最近计划更新 ${listBean.total}" + " 部"
                // An empty rows list leaves the previously shown rows in place, while the header
                // above still shows the new total.
                if (listBean.rows.isNotEmpty()){
                    zhuigengAdapter.setList(listBean.rows)
                }
            })
        })

        requestQiuJvModel.dramaUpdatePlanLikeResult.observe(this, Observer { resultState ->
            parseState(resultState, { data ->
                if (data){
                    // The list is fetched again after a like, so the changed like state shows only
                    // once that request returns.
                    getData()
                }

            })
        })
    }
}
