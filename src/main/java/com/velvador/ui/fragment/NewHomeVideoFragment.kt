/*
 * Hosts a vertically paged video feed by wiring a RecyclerView with a paging layout manager to a
 * single video controller that plays the selected item and pre-renders the one after it. Page
 * events from the layout manager arrive here and are passed to the controller together with the
 * adapter's surface for that position. Video lists come from the request view model, and the
 * observer gives the same list to both the adapter and the controller, either replacing or
 * appending. Initial playback waits until the controller reports that init is complete.
 */
package com.velvador.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.Surface
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alivc.player.videolist.auivideolistcommon.listener.OnViewPagerListener
import com.alivc.player.videolist.auivideolistcommon.listener.PlayerListener
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.velvador.base.BaseFragment
import com.velvador.databinding.NewFragmentHomeVideoLayoutBinding
import com.velvador.ui.adapter.NewVideoListAdapter
import com.velvador.utils.ToastUtil
import com.velvador.videoplayer.AUIVideoEpisodeController
import com.velvador.videoplayer.listener.OnSurfaceListener
import com.velvador.videoplayer.view.AUIVideoEpisodeLayoutManager
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class NewHomeVideoFragment : BaseFragment<BaseViewModel, NewFragmentHomeVideoLayoutBinding>(),
    OnViewPagerListener, PlayerListener {

    /**
     * Set to true when a load-more request is sent from onPageSelected, and back to false when a
     * non-empty result arrives, so only one load-more request is open at a time.
     */
    private var mIsLoadMore = false
    private val requestHomeModel: RequestHomeModel by viewModels()
    /**
     * Remembers whether the last request was a refresh, so the shared observer knows whether to
     * replace or append the list.
     */
    private var isFresh = true
    private val newVideoListAdapter by lazy { NewVideoListAdapter() }
    private var mController: AUIVideoEpisodeController? = null
    private var mSelectedPosition = 0
    private var mInitialEpisodeIndex = 0
    /**
     * Makes onInitComplete run its first-page setup only once; lazyLoadData also checks it before
     * replaying page selection.
     */
    private var mInited = false
    /**
     * A load-more request starts once fewer than this many items remain from the selected position
     * to the end of the list.
     */
    private var DEFAULT_PRELOAD_NUMBER = 5

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()

        mController = AUIVideoEpisodeController(mActivity)
        mController!!.setPlayerListener(this)

        mController!!.openLoopPlay(true)
        getData(true)
        // A surface created for the selected index goes to the main player, and one for the next
        // index goes to the pre-render player; surfaces for any other index are ignored.
        newVideoListAdapter.initSurfaceListener(object : OnSurfaceListener {
            override fun onSurfaceCreate(index: Int, surface: Surface?) {
                when (index) {
                    mSelectedPosition -> {
                        mController?.setSurface(surface)
                    }
                    mSelectedPosition + 1 -> {
                        mController?.setSurfaceToPreRenderPlayer(surface)
                    }
                }
            }

            override fun onSurfaceChanged(index: Int, width: Int, height: Int) {
            }

            override fun onSurfaceDestroyed(index: Int) {
            }
        })


    }

    private fun initRecyclerView() {
        mDatabind.rvList.setHasFixedSize(true)
        mDatabind.rvList.itemAnimator = null

        val layoutManager = AUIVideoEpisodeLayoutManager(
            mActivity,
            RecyclerView.VERTICAL,
            false
        )
        layoutManager.setOnViewPagerListener(this)
        mDatabind.rvList.layoutManager = layoutManager
        mDatabind.rvList.adapter = newVideoListAdapter
    }

    override fun onPageShow(position: Int) {

    }

    private fun getData(isFresh: Boolean) {
        this@NewHomeVideoFragment.isFresh = isFresh
        requestHomeModel.getVideoList(isFresh)
    }

    override fun createObserver() {
        super.createObserver()
        // The result is assumed to be non-null, and an empty list changes nothing.
        requestHomeModel.getVideoListResult.observe(this@NewHomeVideoFragment) { data ->
            if (data!!.listData.isNotEmpty()) {
                if (isFresh) {
                    mIsLoadMore = false
                    newVideoListAdapter.setList(data.listData)
                    mController?.loadSource(data.listData)

                } else {
                    mIsLoadMore = false
                    newVideoListAdapter.addData(data.listData)
                    mController?.addSource(data.listData)
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        Log.e("----TextureView", "onPageSelected")

        mSelectedPosition = position
        //当数据不足的时候，进行加载
        if ((newVideoListAdapter.data.size - position) < DEFAULT_PRELOAD_NUMBER && !mIsLoadMore) {
            mIsLoadMore = true
            getData(false)
        }
        // This check does not depend on the load-more check above, so the toast can still appear
        // while a load-more request is in flight.
        if (position == newVideoListAdapter.data.size - 1) {
            ToastUtil.customToast("没有更多视频")
        }
        // Posted to the UI thread's queue, so the controller switches players after the current
        // scroll handling has finished.
        mDatabind.rvList.post {
            mController?.onPageSelected(position, newVideoListAdapter.getSurface(position))
            // Pre-rendering needs a next item, so the last position skips it.
            if (position < newVideoListAdapter.data.size - 1) {//playerView需要添加到预加载播放器
                setPreRenderViewHolder(position + 1)
            }
        }
    }

    override fun onPageRelease(position: Int) {
        Log.e("----TextureView", "onPageRelease")
    }


    private fun setPreRenderViewHolder(preRenderPosition: Int) {
        mController?.setSurfaceToPreRenderPlayer(newVideoListAdapter.getSurface(preRenderPosition))
    }

    override fun onPlayStateChanged(position: Int, isPaused: Boolean) {
    }

    override fun onPrepared(position: Int) {
    }

    override fun onInitComplete() {
        if (mInited) {
            return
        }
        mInited = true

        mSelectedPosition = mInitialEpisodeIndex
        val position = mSelectedPosition
        mInitialEpisodeIndex = 0
        moveToPosition(position)
        // The surface is attached before the controller is told which page to play.
        addTextureView(mSelectedPosition)
        mController!!.onPageSelected(mSelectedPosition)
    }

    private fun addTextureView(position: Int) {
        mController?.setSurface(newVideoListAdapter.getSurface(position))
    }

    /**
     * 指定item滚动到列表指定位置
     */
    fun moveToPosition(position: Int) {
        mDatabind.rvList.post { mDatabind.rvList.scrollToPosition(position) }
    }

    override fun onCompletion(position: Int) {
    }

    override fun onError(errorInfo: ErrorInfo?) {
    }

    override fun onInfo(position: Int, infoBean: InfoBean?) {
    }

    override fun onRenderingStart(position: Int, duration: Long) {
    }

    /**
     * When the fragment is lazily loaded again after init, the feed jumps back to item 0 and runs
     * the full selection logic, which may also start a load-more request.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        if (mInited) {
            moveToPosition(0)
            onPageSelected(0)
        }
    }
}
