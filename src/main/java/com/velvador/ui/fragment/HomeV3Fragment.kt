package com.velvador.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.block.comic.ui.fragment.MainComicFragment
import com.velvador.block.novel.baen.V2HomeNavBean
import com.velvador.block.novel.model.NovelHomeRequest
import com.velvador.block.novel.ui.fragment.MainNovelFragment
import com.velvador.databinding.FragmentHomeV3LayoutBinding
import com.velvador.eventViewModel
import com.velvador.ext.bindViewPager2
import com.velvador.ext.initActivity
import com.velvador.ui.drama.SearchActivity
import com.velvador.ui.service.NoticeMainActivity
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.GlideUtils
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class HomeV3Fragment : BaseFragment<BaseViewModel, FragmentHomeV3LayoutBinding>(), View.OnClickListener {

    private val fragments = ArrayList<Fragment>()

    private val mTagDataList: MutableList<String> = ArrayList()

    private var navList: ArrayList<V2HomeNavBean> = ArrayList()

    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }

    private val requestNovelHomeModel: NovelHomeRequest by lazy { NovelHomeRequest() }

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }
        mDatabind.click = this

        requestNovelHomeModel.getV2HomeNav()

        bindViewPager2(mDatabind.magicIndicator, mDatabind.viewPager,mTagDataList,R.color.color_text_black,R.color.color_404447,R.color.color_ff4374,
            false,20f, true,40.0,6.0,0.0,-3.0){

            setViewPagerDependent(it)

        }

    }

    private fun setViewPagerDependent(index: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(mDatabind.clRoot)
        when (navList[index].dictValue) {
            "novel" -> {
                eventViewModel.bottomChangeEvent.value = false
                eventViewModel.videoIsPlayEvent.value = false

                constraintSet.connect(
                    R.id.view_pager,
                    ConstraintSet.TOP,
                    R.id.toolbar,
                    ConstraintSet.BOTTOM
                )

            }
            "comic" -> {
                eventViewModel.bottomChangeEvent.value = false
                eventViewModel.videoIsPlayEvent.value = false

                constraintSet.connect(
                    R.id.view_pager,
                    ConstraintSet.TOP,
                    R.id.toolbar,
                    ConstraintSet.BOTTOM
                )
            }
            "drama" -> {
                eventViewModel.bottomChangeEvent.value = false
                eventViewModel.videoIsPlayEvent.value = false

                constraintSet.connect(
                    R.id.view_pager,
                    ConstraintSet.TOP,
                    R.id.toolbar,
                    ConstraintSet.BOTTOM
                )
            }
            "video" -> {
                eventViewModel.bottomChangeEvent.value = true
                eventViewModel.videoIsPlayEvent.value = true
                eventViewModel.freshVideoListEvent.value = true
                // 视频页铺满到根布局顶部
                constraintSet.connect(
                    R.id.view_pager,
                    ConstraintSet.TOP,
                    R.id.cl_root,
                    ConstraintSet.TOP
                )

            }
        }

        constraintSet.connect(
            R.id.view_pager,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )


        constraintSet.applyTo(mDatabind.clRoot)


    }

    override fun createObserver() {
        super.createObserver()

        requestNovelHomeModel.v2HomeNav.observe(this) {


            it.parseState({ list ->


                if (list.size > 0) {

                    list.forEach {
                        when (it.dictValue) {
                            "drama" -> {

                                mTagDataList.add(it.dictLabel)

                                fragments.add(HomeChildV4Fragment())

                                navList.add(it)

                            }
                            "novel" -> {

                                mTagDataList.add(it.dictLabel)

                                fragments.add(MainNovelFragment())

                                navList.add(it)

                            }
                            "comic" -> {
                                mTagDataList.add(it.dictLabel)

                                fragments.add(MainComicFragment())

                                navList.add(it)

                            }
                            "video" -> {

                                mTagDataList.add(it.dictLabel)

                                fragments.add(HomeChildVideoFragment())

                                navList.add(it)

                            }

                        }


                    }

                    initActivity(
                        mDatabind.viewPager,
                        mActivity,
                        fragments,
                        false
                    )

                    mDatabind.magicIndicator.navigator.notifyDataSetChanged()

                    mDatabind.viewPager.adapter?.notifyDataSetChanged()


                    mDatabind.viewPager.isUserInputEnabled = false
                    mDatabind.magicIndicator.onPageSelected(0)

                    mDatabind.viewPager.currentItem = 0



                }

            }, {
                //错误回调

            })
        }

        eventViewModel.homeBannerPageEvent.observe(this
        ) {
            GlideUtils.loadBlurImage(mActivity, mDatabind.ivTop,it, 0)
        }


        requestHomeModel.getNotReadNumResult.observe(this) { resultState ->


            resultState.parseState(
                {
                    it.apply {

                        mDatabind.noticeRed.visibility =
                            if (it > 0) View.VISIBLE else View.GONE


                        mDatabind.noticeRed.text = it.toString()
                    }
                },
                {
                    mDatabind.noticeRed.visibility =
                        View.GONE
                }
            )
        }

    }

    override fun onResume() {
        super.onResume()

        if (CacheUtil.isLogin) {
            requestHomeModel.getNotReadNum()
        }else{
            mDatabind.noticeRed.visibility =
                View.GONE
        }


    }


    override fun onClick(v: View) {

        if (!CacheUtil.isLogin){
            ToastUtils.showShort("您还没有登录哦~")

            startActivity(Intent(mActivity, UserLoginMainActivity::class.java))

            return
        }


        when (v.id) {
            R.id.iv_search -> {
                startActivity(Intent(mActivity, SearchActivity::class.java))
            }
            R.id.iv_notification -> {
                startActivity(Intent(mActivity, NoticeMainActivity::class.java))
            }
        }
    }


}
