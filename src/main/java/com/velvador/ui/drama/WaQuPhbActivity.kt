/*
 * Shows a list of rankings beside a ViewPager that holds one PhbFragment per ranking, and keeps
 * the highlighted list item and the visible page in step. initView reads the requested ranking id
 * from the intent, wires up list clicks and starts the rank list request. createObserver then
 * fills the adapter and builds the pages when the result arrives. The id given at launch decides
 * which page and item start out selected.
 */
package com.velvador.ui.drama

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.velvador.base.BaseActivity
import com.velvador.databinding.WaquPhbLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.initActivity
import com.velvador.ui.adapter.WaQuPhbAdapter
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class WaQuPhbActivity : BaseActivity<BaseViewModel, WaquPhbLayoutBinding>() {

    private val waQuPhbAdapter by lazy { WaQuPhbAdapter() }
    private val requestHomeModel: RequestHomeModel by viewModels()
    private val fragments = arrayListOf<Fragment>()
    /**
     * Ranking id from the intent extra "id". An empty value means no preference, so the first
     * ranking gets highlighted.
     */
    private var id = ""

    override fun initView(savedInstanceState: Bundle?) {
        //初始化沉浸式
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .titleBar(mDatabind.toolbar)
            .init()
        id = intent.getStringExtra("id") ?: ""

        mDatabind.toolbar.setNavigationOnClickListener { finish() }

        mDatabind.rvList.init(LinearLayoutManager(this), waQuPhbAdapter)
        waQuPhbAdapter.setOnItemClickListener { _, _, position ->
            val bean = waQuPhbAdapter.data[position]
            // List positions and pager pages share an index because one fragment is added per list
            // item, in the same order. Passing false switches pages without a scroll animation.
            mDatabind.viewPager.setCurrentItem(position, false)
            // Marks as chosen only the items whose rankId equals the clicked one and clears all
            // others.
            waQuPhbAdapter.data.forEach {
                it.isChoose = it.rankId == bean.rankId
            }
            waQuPhbAdapter.notifyDataSetChanged()
        }
        requestHomeModel.rankList()
    }

    override fun createObserver() {
        requestHomeModel.rankListResult.observe(this) { resultState ->
            parseState(resultState, { bean ->
                if (bean.isNotEmpty()) {
                    bean[0].isChoose = true
                }
                waQuPhbAdapter.setList(bean)
                // Stays 0 when no rankId matches id. If several match, the last one wins. For
                // example, rankIds 3, 7, 9 with id "7" give position 1.
                var position = 0
                bean.forEachIndexed { index, phbBean ->
                    if (phbBean.rankId.toString() == id) {
                        position = index
                    }
                    fragments.add(PhbFragment(phbBean.param, phbBean.title))
                }
                mDatabind.viewPager.initActivity(this, fragments, false)
                mDatabind.viewPager.setCurrentItem(position, false)
                // Recomputes the highlight after setList. With an empty id only index 0 is chosen;
                // otherwise the items whose rankId matches id are chosen. An id that matches
                // nothing therefore leaves no item highlighted while the pager shows page 0.
                waQuPhbAdapter.data.forEachIndexed { index, bean ->
                    if (id == "") {
                        bean.isChoose = index == 0
                    } else {
                        bean.isChoose = bean.rankId.toString() == id
                    }
                }
                waQuPhbAdapter.notifyDataSetChanged()
            })
        }
    }

    override fun initData() {
    }
}
