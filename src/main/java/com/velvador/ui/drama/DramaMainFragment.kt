/*
 * Shows one drama tab whose content depends on the subjectId argument that newInstance stores in
 * the fragment's Bundle. initView reads that id and binds the shared RecyclerView to either the
 * subject adapter (id "-1") or the vertical drama adapter, and wires item clicks to the matching
 * detail screen. The first lazy load, pull-to-refresh and load-more all go through getDatas, which
 * picks the RequestHomeModel call for the id. createObserver passes each result into its adapter
 * and the refresh layout through loadListData.
 */
package com.velvador.ui.drama

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvador.base.BaseFragment
import com.velvador.databinding.DramaMainFragmentLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ui.adapter.DramaSubjectAdapter
import com.velvador.ui.adapter.DramaVerticalStyleAdapter
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DramaMainFragment : BaseFragment<BaseViewModel, DramaMainFragmentLayoutBinding>(){

    private val dramaVerticalAdapter: DramaVerticalStyleAdapter by lazy { DramaVerticalStyleAdapter() }
    private val dramaSubjectAdapter: DramaSubjectAdapter by lazy { DramaSubjectAdapter() }
    /**
     * Built per fragment instance, so each tab has its own request object and result LiveData.
     */
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }

    /**
     * "-1" selects the subject list, "7" and "8" select special queries, and any other value is
     * sent to dramaAllList as a subject filter.
     */
    var subjectId = ""

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            subjectId = it.getString("subjectId").toString()
        }
        // The "-1" tab lists subjects rather than dramas, so a click opens SubjectDetailActivity
        // with the tapped row's subjectId.
        if(subjectId == "-1"){
            mDatabind.includedRv.rvList.init(LinearLayoutManager(mActivity), dramaSubjectAdapter).apply {
                dramaSubjectAdapter.setOnItemClickListener { adapter, view, position ->
                    startActivity(Intent(mActivity, SubjectDetailActivity::class.java).putExtra("subjectId",dramaSubjectAdapter.data[position].subjectId))
                }
            }
        }else{
            mDatabind.includedRv.rvList.init(LinearLayoutManager(mActivity), dramaVerticalAdapter).apply {
                dramaVerticalAdapter.setOnItemClickListener { adapter, view, position ->
                    startActivity(Intent(mActivity, DramaDetailActivity::class.java).putExtra("dramaId",dramaVerticalAdapter.data[position].dramaId))
                }
            }
        }
        //下拉刷新时的监听
        mDatabind.includedRv.refresh.setOnRefreshListener {
            // true asks the model to reload from the first page; load-more below passes false to
            // append the next page.
            getDatas(true)
        }
        //触发加载更多时的监听
        mDatabind.includedRv.refresh.setOnLoadMoreListener {
            getDatas(false)
        }
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        getDatas(true)
    }

    override fun createObserver() {
        // Both observers are registered for every id, but only the adapter bound in initView is on
        // screen.
        requestHomeModel.dramaAllListResult.observe(this) {
            it.loadListData(dramaVerticalAdapter, mDatabind.includedRv.refresh)
        }
        requestHomeModel.memberSubjectListResult.observe(this) {
            it.loadListData(dramaSubjectAdapter, mDatabind.includedRv.refresh)
        }
    }

    /**
     * 获取数据
     */
    fun getDatas(reffresh:Boolean){
        if(subjectId == "-1"){
            // For "-1" this method only turns load-more off and sends no request.
            mDatabind.includedRv.refresh.setEnableLoadMore(false)
        }else{
            mDatabind.includedRv.refresh.setEnableLoadMore(true)
            // Id "7" sends the fixed earphoneSubject value instead of subjectId as its filter.
            if(subjectId == "7"){//耳机专区专辑
                requestHomeModel.dramaAllList(isRefresh = reffresh, earphoneSubject = "1752260326108250113")
            }else if(subjectId == "8"){
                getShangxinData(reffresh)
            }else{
                requestHomeModel.dramaAllList(isRefresh = reffresh, subjectId = subjectId)
            }
        }
    }

    /**
     * Builds the weekly-new query: order by createTime and limit to items created within
     * limitDayNum days, here 7.
     */
    private fun getShangxinData(reffresh: Boolean){
        //限制多少天内创建的专辑
        val params = HashMap<String,String>()
        params["orderByColumn"] = "createTime"
        params["limitDayNum"] = "7"
        requestHomeModel.dramaShangxinList(isRefresh = reffresh, map = params)
    }


    companion object{
        /**
         * Putting the id in arguments lets it survive fragment recreation; initView reads it back
         * under the same "subjectId" key.
         */
        fun newInstance(subjectId: String): DramaMainFragment {
            val args = Bundle()
            args.putString("subjectId",subjectId)
            val fragment = DramaMainFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
