/*
 * Shows an end-of-content panel for one comic. Once initData runs, it requests that comic's detail
 * and a list of suggested comics. The detail's status flag picks which pair of end messages to
 * show, and the suggestions fill a three-column grid. Tapping a suggestion calls finishActivity on
 * the comic player and detail screens, then opens a new detail screen for the chosen comic. Both
 * requests are observed with the unit's owner, and only success states change the view.
 */
package com.velvador.block.base.ui.unit

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.velvador.block.base.adapter.EndToPageGridAdapter
import com.velvador.block.base.base.BaseUnit
import com.velvador.block.comic.model.ComicDetailRequest
import com.velvador.block.comic.ui.activity.ComicDetailsActivity
import com.velvador.block.comic.ui.activity.ComicPlayerActivity
import com.velvador.databinding.InEndToPageUnitBinding
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener
import me.hgj.jetpackmvvm.state.ResultState

class EndToPageUnit(context: Context, comicId: String) : BaseUnit(context) {

    /**
     * This is lazy, but init touches it first through addView, so the layout is inflated when the
     * unit is constructed.
     */
    private val binding by lazy { InEndToPageUnitBinding.inflate(LayoutInflater.from(context)) }
    private val comicDetailRequest by lazy { ComicDetailRequest() }
    private val endToPageGridAdapter by lazy { EndToPageGridAdapter() }
    private val _comicId = comicId

    init {
        addView(binding.root, generateDefaultLayoutParams())
    }

    /**
     * The root fills the parent in both directions; init uses these params when it adds the
     * inflated root.
     */
    override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams
        = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

    override fun initView() {
        binding.tipsMore.init(GridLayoutManager(context,3),endToPageGridAdapter)
        // The 8dp spacing is converted to pixels, and false leaves no spacing on the outer edges
        // of the grid.
        binding.tipsMore.addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dip2px(context, 8F), false))
        endToPageGridAdapter.setNbOnItemClickListener { _, _, i ->
            val item = endToPageGridAdapter.data[i]

            // finishActivity is called on both screens before the new detail screen starts; the
            // chosen comic's id is passed as a string extra.
            ComicPlayerActivity.finishActivity()
            ComicDetailsActivity.finishActivity()
            ActivityUtils.startActivity(
                Intent(context,ComicDetailsActivity::class.java).putExtra("comicId",item.comicId.toString())
            )
        }

    }

    override fun initData() {

        comicDetailRequest.v2ComicDetail.observe(owner, Observer {
            when(it){
                is ResultState.Success -> {
                    val result = it.data
                    // equals returns false when the flag is null, so a missing flag shows the same
                    // messages as an unfinished comic.
                    val status =  result.comicStatusFlag.equals("已完结")
                    if(!status){
                        binding.tipsMax.text = "该漫画最新章已结束~"
                        binding.tipsMin.text = "请耐心等待下一章的更新~"
                    }else{
                        binding.tipsMax.text = "该漫画已完结~"
                        binding.tipsMin.text = "参与评论与其他小伙伴讨论吧！"
                    }
                }
                else -> {
                }
            }
        })
        comicDetailRequest.getV2ComicDetail(_comicId)


        comicDetailRequest.v2ComicGuessLike.observe(owner, Observer {
            when(it){
                is ResultState.Success -> {
                    val result = it.data
                    val rowCount = result.rows?.size
                    // A null or empty rows value leaves the grid as it was.
                    if((rowCount ?: 0) > 0){
                        endToPageGridAdapter.setList(result.rows)
                    }
                }
                else -> {

                }
            }
        })
        comicDetailRequest.getV2ComicGuessLike()
    }
}
