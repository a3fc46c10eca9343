/*
 * Shows a list of dramas for one subject. The subject id comes from the fragment's arguments, and
 * the fragment asks the home request model for data on the first lazy load, on pull-to-refresh and
 * on load-more, then observes the model's result. On a refresh with more than three items, the
 * first three fill a fixed header and the rest go through loadListData into the vertical adapter
 * and the refresh layout. Tapping a list item opens the detail screen for that drama.
 */
package com.velvador.ui.drama

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvador.base.BaseFragment
import com.velvador.bean.RadioDramaBean
import com.velvador.databinding.DramaBdFregmentLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ui.adapter.DramaSubjectAdapter
import com.velvador.ui.adapter.DramaVerticalStyleAdapter1
import com.velvador.utils.GlideUtils
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DramaMainBdFragment : BaseFragment<BaseViewModel, DramaBdFregmentLayoutBinding>() {

    private val dramaVerticalAdapter by lazy { DramaVerticalStyleAdapter1() }
    private val dramaSubjectAdapter by lazy { DramaSubjectAdapter() }
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }

    var subjectId = ""

    companion object {
        /**
         * Stores the id under "subjectId", the same key initView reads back.
         */
        fun newInstance(subjectId: String): DramaMainBdFragment {
            val args = Bundle()
            args.putString("subjectId", subjectId)
            val fragment = DramaMainBdFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            // When the argument is absent, getString yields null and toString turns it into the
            // text "null".
            subjectId = getString("subjectId").toString()
        }
        mDatabind.rvList.init(LinearLayoutManager(mActivity), dramaVerticalAdapter)
        // The position indexes the adapter's data, which never holds the three header dramas taken
        // out on refresh.
        dramaVerticalAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(mActivity, DramaDetailActivity::class.java)
                    .putExtra("dramaId", dramaVerticalAdapter.data[position].dramaId)
            )
        }

        mDatabind.refresh.setOnRefreshListener {
            getDatas(true)
        }
        mDatabind.refresh.setOnLoadMoreListener {
            getDatas(false)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        getDatas(true)
    }

    override fun createObserver() {
        requestHomeModel.dramaAllListResult.observe(this, Observer {
            // On refresh the first three dramas fill the header and are taken out of the list
            if (it.isRefresh && it.listData.size > 3) {
                val listData = it.listData.subList(0, 3)

                GlideUtils.loadImageRound(
                    mActivity,
                    mDatabind.ivOne,
                    listData[0].coverImgUrl,
                    1
                )
                mDatabind.tvOne.text = listData[0].name

                GlideUtils.loadImageRound(
                    mActivity,
                    mDatabind.ivTwo,
                    listData[1].coverImgUrl,
                    1
                )
                mDatabind.tvTwo.text = listData[1].name

                GlideUtils.loadImageRound(
                    mActivity,
                    mDatabind.ivThree,
                    listData[2].coverImgUrl,
                    1
                )
                mDatabind.tvThree.text = listData[2].name
                // Clearing the subList view removes those items from the backing list, so 10 items
                // become 3 in the header and 7 in the list. With three or fewer items, the header
                // is left as it was and all items go to the list.
                it.listData.subList(0, 3).clear()
            }
            loadListData(
                it,
                dramaVerticalAdapter,
                mDatabind.refresh
            )
        })
    }

    /**
     * The flag passes straight through, true from refresh and lazy load, false from load-more.
     */
    fun getDatas(reffresh: Boolean) {
        requestHomeModel.dramaAllList(reffresh, subjectId)
    }

}
