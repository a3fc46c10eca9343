/*
 * Shows a list of articles of one type that supports pull-to-refresh and load-more, where a tap
 * opens InDetailActivity for the chosen article. The type comes from the arguments set by
 * newInstance. The first load happens in lazyLoadData, and each later request goes through
 * getDatas. loadListData applies every result to both the adapter and the refresh layout.
 */
package com.velvador.ui.`in`

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvador.base.BaseFragment
import com.velvador.databinding.DramaMainFragmentLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ui.adapter.InAdapter
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class InMainFragment : BaseFragment<BaseViewModel, DramaMainFragmentLayoutBinding>() {
    private val inAdapter by lazy { InAdapter() }
    private val requestHomeModel by lazy { RequestHomeModel() }
    var type=""

    override fun initView(savedInstanceState: Bundle?) {
        if (arguments != null) {
            // If the arguments lack "type", the string template yields the text "null"; with no
            // arguments at all, type stays empty.
            type = "${arguments?.getString("type")}"
        }
        mDatabind.includedRv.rvList.init(LinearLayoutManager(mActivity),inAdapter)
        inAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mActivity, InDetailActivity::class.java).putExtra("id", inAdapter.data.get(position).articleId))
        }
        mDatabind.includedRv.refresh.setOnRefreshListener { getDatas(true) }
        mDatabind.includedRv.refresh.setOnLoadMoreListener { getDatas(false) }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        getDatas(true)
    }

    override fun createObserver() {
        requestHomeModel.articleListResult.observe(this, Observer { resultState ->
            resultState.loadListData(inAdapter, mDatabind.includedRv.refresh)
        })
    }

    /**
     * Called with true on the first load and on pull-to-refresh, and with false on load-more; each
     * call passes the current type.
     */
    fun getDatas(reffresh: Boolean) {
        requestHomeModel.articleList(reffresh,type)
    }

    companion object {
        /**
         * Use this factory so that "type" is in the arguments before initView reads it.
         */
        fun newInstance(type:String): InMainFragment {
            val fragment = InMainFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

}
