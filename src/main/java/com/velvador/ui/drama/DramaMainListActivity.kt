/*
 * Hosts a ViewPager2 of DramaMainFragment tabs, one for each drama subject loaded from the server,
 * plus a trailing subject-list tab. initView reads the required subjectId extra, starts
 * dramaSubjectList, attaches the still-empty fragment and tag lists to the pager and indicator,
 * and sets the header image for the id. When the subjects arrive, createObserver appends titles
 * and fragments in step, so a tab index picks the same title and page. It then refreshes the
 * indicator and pager and selects the tab that matches subjectId. The indicator callback updates
 * the header text for the selected tab.
 */
package com.velvador.ui.drama

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.RadioSubjectBean
import com.velvador.databinding.DramaMainLayoutBinding
import com.velvador.ext.bindMessageViewPager2
import com.velvador.ext.initActivity
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class DramaMainListActivity : BaseActivity<BaseViewModel, DramaMainLayoutBinding>() {

    var subjectId: String = ""
    var mDataList: List<RadioSubjectBean> = ArrayList()
    var mTagDataList: MutableList<String> = ArrayList()
    /**
     * Index of the tab shown first; it stays 0 if no subject matches subjectId.
     */
    private var currentSelect = 0
    private var fragments = ArrayList<Fragment>()
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            titleBar(mDatabind.toolbar)
            init()
        }
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }

        // !! throws if the extra is missing, so every caller must put subjectId in the Intent.
        subjectId = intent.getStringExtra("subjectId")!!

        requestHomeModel.dramaSubjectList()

        // Both lists are still empty here; later they are only appended to and never reassigned,
        // so createObserver only has to call notifyDataSetChanged.
        mDatabind.viewPager.initActivity(this, fragments)
        mDatabind.magicIndicator.bindMessageViewPager2(
            mDatabind.viewPager, mTagDataList,
            R.color.color_d092ec, R.color.color_text_black, R.color.color_d092ec, false, 15f, false)  {
            // Ids 2, 7 and 8 keep fixed header text whichever tab is selected; other ids show the
            // selected tab's name and synopsis.
            when(subjectId){
                "2"->{//追剧更新
                    mDatabind.tvTitle.text = "本周更新"
                    mDatabind.tvTop.text = "连载中剧集更新"
                }
                "7"->{//耳机专区
                    mDatabind.tvTitle.text = "耳机专区"
                    mDatabind.tvTop.text = "你懂的，记得戴上耳机哟"
                }
                "8"->{//本周上新
                    mDatabind.tvTitle.text = "本周上新"
                    mDatabind.tvTop.text = "每周上架最新的剧"
                }else->{
                    // it indexes both lists; the extra "-1" tab index equals mDataList.size, so
                    // that tab has no synopsis and shows an empty header line.
                    mDatabind.tvTitle.text = mTagDataList[it]
                    mDatabind.tvTop.text = this.mDataList.getOrNull(it)?.synopsis
                }
            }
        }

        // Only these ids set a header image; any other id leaves ivTop as it is.
        when(subjectId){
            "1" -> {
                mDatabind.ivTop.setImageResource(R.drawable.ic_rbb_top_bg)
            }
            "2" -> {
                mDatabind.ivTop.setImageResource(R.drawable.ic_zjgx_top_bg)
            }
            "4" -> {
                mDatabind.ivTop.setImageResource(R.drawable.ic_dfb_top_bg)
            }
            "6" -> {
                mDatabind.ivTop.setImageResource(R.drawable.ic_jdjj_top_bg)
            }
            "7" -> {
                mDatabind.ivTop.setImageResource(R.drawable.erji_zhuanqu_bg)
            }
            "8" -> {
                mDatabind.ivTop.setImageResource(R.drawable.benzhoushangxin_bg)
            }
            else -> {
            }
        }
    }

    override fun createObserver() {
        requestHomeModel.dramaSubjectListResult.observe(this){ resultState ->
            parseState(resultState,{
                mDataList = it
                for(pos in 0 until mDataList.size){
                    // If several subjects share the id, the last match wins.
                    if(subjectId == mDataList[pos].subjectId){
                        currentSelect = pos
                    }
                    mTagDataList.add(mDataList[pos].subjectName!!)
                    // For "7" and "8" every page gets the entry id instead of its subject's id.
                    // With three subjects and id "8", the first three pages all load the
                    // weekly-new list.
                    if(subjectId != "7" && subjectId != "8"){
                        fragments.add(DramaMainFragment.newInstance(mDataList[pos].subjectId!!))
                    }else{
                        fragments.add(DramaMainFragment.newInstance(subjectId))
                    }

                }
                // Adds the trailing subject-list tab with an empty title, keeping both lists the
                // same length.
                mTagDataList.add("")
                fragments.add(DramaMainFragment.newInstance("-1"))
                //说明是专区进来的
                if(subjectId == "-1"){
                    // Opening with "-1" selects that trailing tab; with 5 subjects its index is 5.
                    currentSelect = mDataList.size
                }
                mDatabind.magicIndicator.navigator.notifyDataSetChanged()
                if (mDatabind.viewPager.adapter != null) {
                    mDatabind.viewPager.adapter!!.notifyDataSetChanged()
                }
                // A limit equal to the page count keeps every fragment alive. Swiping is turned
                // off, so tabs change only through the indicator.
                mDatabind.viewPager.offscreenPageLimit = fragments.size
                mDatabind.viewPager.isUserInputEnabled = false
                // The indicator and the pager are moved to the same index so the highlighted title
                // matches the visible page.
                mDatabind.magicIndicator.onPageSelected(currentSelect)
                mDatabind.viewPager.currentItem = currentSelect
            },{

            })
        }
    }

    /**
     * Left empty because the subject request is started in initView.
     */
    override fun initData() {

    }
}
