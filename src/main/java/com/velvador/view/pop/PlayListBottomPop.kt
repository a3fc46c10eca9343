/*
 * Bottom dialog that shows the play list in a one-page ViewPager2 with a tab indicator, plus an
 * action to clear the list. onCreate wires the pager and indicator first, then adds the fragment
 * and refreshes both. The clear icon opens a confirmation popup whose positive button only sends a
 * clear request. createObserver handles the result: it wipes the local ObjectBox list, posts an
 * event, empties the player queue and closes both dialogs. Every dismissal posts
 * freeDurationChange.
 */
package com.velvador.view.pop

import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import com.velvador.base.parseState
import com.velvador.eventViewModel
import com.velvador.ext.bindMessageViewPager2
import com.velvador.ext.initActivity
import com.velvador.musicplayer.PlayManager
import com.velvador.objectbox.ObjectBox
import com.velvador.ui.drama.PlayListFragment
import com.velvador.utils.ScreenUtil
import com.velvador.viewmodel.request.RequestHomeModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import net.lucode.hackware.magicindicator.MagicIndicator

class PlayListBottomPop(context: AppCompatActivity) : BaseDialogViewModel<BaseViewModel>(context) {
    /**
     * Handed to initActivity while still empty; the fragment is added later, which is why the
     * adapter and navigator must be notified afterwards.
     */
    private var fragments: ArrayList<Fragment> = arrayListOf()
    lateinit var viewPager: ViewPager2
    lateinit var magicIndicator: MagicIndicator
    lateinit var ivCancel: ImageView
    lateinit var iv_clean: ImageView
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    /**
     * Reassigned on each tap of the clean icon; the result observer dismisses the latest instance.
     */
    lateinit var popup: DialogMsgTipsPopup
    /**
     * Tab titles, one per page, kept in the same order as fragments.
     */
    var mTagDataList: MutableList<String> = mutableListOf()


    override fun onCreate() {
        super.onCreate()
        viewPager = findViewById(R.id.view_pager)
        ivCancel = findViewById(R.id.iv_cancel)
        iv_clean = findViewById(R.id.iv_clean)
        magicIndicator = findViewById(R.id.magic_indicator)
        mTagDataList.add("播放列表")
        viewPager.initActivity(
            context as FragmentActivity,
            fragments
        )

        magicIndicator.bindMessageViewPager2(
            viewPager, mTagDataList,
            R.color.color_d092ec,
            R.color.color_text_black,
            R.color.color_d092ec,
            false,
            15f, //字体大小
            false
        ){
            // Receives the selected page index; with the single page at index 0, the clean icon
            // stays visible.
            iv_clean.visibility = if (it == 0) View.VISIBLE else View.GONE
        }
        fragments.add(PlayListFragment.newInstance("playList"))
        magicIndicator.navigator.notifyDataSetChanged()
        viewPager.adapter?.notifyDataSetChanged()
        // Set after the add, so the limit is 1 here; ViewPager2 rejects 0, so this line must stay
        // after at least one fragment is added.
        viewPager.offscreenPageLimit = fragments.size  //预先加载页面数量
        // Marks tab 0 as selected so the indicator matches the pager's starting page.
        magicIndicator.onPageSelected(0)

        ivCancel.setOnClickListener {
            this@PlayListBottomPop.dismiss()
        }

        iv_clean.setOnClickListener {
            popup = DialogMsgTipsPopup(
                context, title = "清空播放列表",
                tips = "确认清空播放列表？"
            )

            // isDestroyOnDismiss(true) fits the fresh popup built on every tap.
            XPopup.Builder(context).moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(popup).show()

            popup.run {
                // The positive button does not close anything itself; both dialogs close only when
                // the observer sees a true result.
                positiveCallBack = {
                    requestHomeModel.clearPlayList()
                }
                cancelCallBack = {
                    popup.dismiss()
                }
            }
        }

    }

    override fun createObserver() {
        super.createObserver()

        // A false result or an error leaves both dialogs open, since only the true branch acts.
        requestHomeModel.clearPlayListResult.observe(this@PlayListBottomPop){
            parseState(it, {
                if (it) {
                    ObjectBox.cleanMusicList()
                    eventViewModel.cleanPlaylistEvent.value = "yes"
                    // Runs after the local store is wiped and the event is posted, so listeners
                    // and the player queue are emptied together.
                    PlayManager.clearQueue() //清空播放器队列全部信息
                    ToastUtils.showShort("播放列表已清空，赶快去添加吧~")
                    this@PlayListBottomPop.dismiss()
                    popup.dismiss()
                }
            }, {
            })
        }

    }

    override fun onDismiss() {
        super.onDismiss()
        // Posted whether the dialog closes by cancel or after a clear.
        eventViewModel.freeDurationChange.value = 1

    }

    override fun getMaxHeight(): Int {
        // 65% of the screen height; for example, a 2000 px screen gives 1300.
        return (ScreenUtil.getScreenHeight(context) * 0.65).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.play_list_bottom_pop
    }



}
