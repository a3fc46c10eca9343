/*
 * Lists tracks in a RecyclerView and starts playback of a tapped row for logged-in users. Rows
 * come from two sources. lazyLoadData copies the locally stored music list when the type argument
 * is "playList". getDatas asks RequestHomeModel for a list, and its result observer rebuilds
 * musicList from the response. Both paths hand the same musicList to playListAdapter. A tap shows
 * a loading indicator that stays until the metaChangedEvent observer redraws the rows and
 * dismisses it. newInstance sets the type that chooses the source, and initView reads it back.
 */
package com.velvador.ui.drama

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.velvador.MyApplication
import com.velvador.getEventViewModel
import com.velvador.base.BaseFragment
import com.velvador.bean.Music
import com.velvador.databinding.PlayListFragmentLayoutBinding
import com.velvador.ext.init
import com.velvador.musicplayer.PlayManager
import com.velvador.objectbox.ObjectBox
import com.velvador.ui.adapter.PlayListAdapter
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.utils.CacheUtil
import com.velvador.view.pop.DurationPopup
import com.velvador.view.pop.DurationPopup1
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

class PlayListFragment : BaseFragment<BaseViewModel, PlayListFragmentLayoutBinding>() {

    /**
     * Index of the row to scroll to after a local load; it keeps its previous value when no stored
     * track matches the playing one.
     */
    var currentPosition = 0
    var type = ""

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing "type" argument becomes the text "null" through toString. That never
            // equals "playList", so lazyLoadData then adds nothing.
            type = it.getString("type").toString()
        }

        mDatabind.rvList.init(LinearLayoutManager(mActivity), playListAdapter)
        playListAdapter.setOnItemClickListener { _, view, position ->
            if (CacheUtil.isLogin()) {
                // Resets the saved position before switching tracks. The loading shown next is
                // dismissed by the metaChangedEvent observer in createObserver.
                CacheUtil.savePosition(0)
                showLoading("")
                PlayManager.play(position)
            } else {
                ToastUtils.showShort("您还没有登录哦~")
                startActivity(Intent(mActivity,UserLoginMainActivity::class.java))
            }
        }
    }

    fun showDurationTips(type: String = "1") {
        // Type "1" opens DurationPopup with its default type 0, and any other value opens
        // DurationPopup1.
        if (type == "1") {
            showDurationTipsPop()
        } else {
            val popView = DurationPopup1(mActivity)
            XPopup.Builder(mActivity)
                    .moveUpToKeyboard(false) //弹窗不随软键盘上移
                    .enableDrag(false)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asCustom(popView)
                    .show()
        }
    }

    /**
     * 时长提示弹窗
     */
    fun showDurationTipsPop(type: Int = 0) {
        val DurationPopupView = DurationPopup(mActivity, type)
        XPopup.Builder(mActivity)
                .moveUpToKeyboard(false) //弹窗不随软键盘上移
                .enableDrag(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(DurationPopupView)
                .show()
        // 确认回调不做处理
        DurationPopupView.positiveCallBack = {
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        if (type == "playList") {
            musicList.addAll(ObjectBox.queryMusicList() ?: emptyList());
            var size = musicList.size
            // Compares every stored track with the playing one, and if several share its mid, the
            // last match wins. For example, a playing mid found at indexes 2 and 5 gives
            // currentPosition 5.
            for (i in 0..size - 1) {
                if (PlayManager.isPlaying() && musicList[i].mid == PlayManager.getPlayingMusic().mid) {
                    currentPosition = i
                }
            }
            playListAdapter.setList(musicList)
            playListAdapter.notifyDataSetChanged()
            mDatabind.rvList.scrollToPosition(currentPosition)
        }
    }

    override fun createObserver() {
        requestHomeModel.freeDurationResult.observe(this, Observer {
            parseState(it, {
                getEventViewModel().freeDurationChange.value = 1
                // A freeDuration of 0 gives false and 30 gives true. A failed request leaves both
                // values unchanged.
                MyApplication.hasDuration = it.freeDuration > 0 // 是否可以免费听
            }, {})
        })

        requestHomeModel.getPlayListResult.observe(this, Observer {
            parseState(it, {
                // Results replace the contents of musicList, so each call of getDatas lists every
                // item once.
                musicList.clear()
                for (i in 0..it.size - 1) {
                    // Each response item maps to one Music marked "online". Its dramaSeriesId
                    // becomes mid, which lazyLoadData compares with the playing track, and
                    // coverImgUrl fills both cover fields.
                    musicList.add(
                            Music(
                                    "online",
                                    mid = it.get(i).dramaSeriesId,
                                    title = it.get(i).name,
                                    uri = it.get(i).url,
                                    coverUri = it.get(i).coverImgUrl,
                                    coverBig = it.get(i).coverImgUrl,
                                    albumId = it.get(i).dramaId,
                                    isAllowPlay = it.get(i).isAllowPlay
                            )
                    )
                }
                playListAdapter.setList(musicList)
                playListAdapter.notifyDataSetChanged()
            }, {
            })
        })
        getEventViewModel().metaChangedEvent.observeInFragment(this, Observer { music ->
            LogUtils.debugInfo("MetaChangedEvent")
            // Redraws every row when the playing track changes, then ends the loading started by a
            // row tap.
            playListAdapter.notifyDataSetChanged()
            dismissLoading()
        })
    }

    /**
     * Created on first use in initView and reused by both list sources.
     */
    private val playListAdapter by lazy { PlayListAdapter() }
    var musicList = ArrayList<Music>()
    private val requestHomeModel by lazy { RequestHomeModel() }

    /**
     * Only sends the request; the rows arrive through the getPlayListResult observer in
     * createObserver.
     */
    fun getDatas(reffresh: Boolean) {
        requestHomeModel.getPlayList()
    }

    companion object {
        fun newInstance(type: String): PlayListFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = PlayListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
