/*
 * Shows a paged list of problem feedback entries and lets the user reply to one through an input
 * popup. `initView` sets up the list and the pull-to-refresh and load-more listeners, and each of
 * these calls `getData`, which asks `requestHomeModel` for a page. `createObserver` sends each
 * list result into the adapter. Tapping an entry saves its id in `id` before `showSendPop` opens
 * the popup. Confirming the popup sends the reply for that id, and a `true` result reloads the
 * list from the top. Two nested adapters draw image or video thumbnails and reply rows.
 */
package com.velvador.ui.other

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.ProblemFeedbackReplyBean
import com.velvador.databinding.ActivityFeedBackListBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ui.adapter.ProblemClassListAdapter
import com.velvador.utils.CacheUtil
import com.velvador.utils.GlideUtils
import com.velvador.view.pop.InputEditPopup
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class FeedBackListActivity : BaseActivity<BaseViewModel, ActivityFeedBackListBinding>(),
    View.OnClickListener {

    /**
     * One instance serves both the requests and the LiveData watched in `createObserver`, so
     * results only arrive if both use this same object.
     */
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val problemClassListAdapter: ProblemClassListAdapter by lazy { ProblemClassListAdapter() }

    /**
     * Shared between the click handlers and the popup callback: it must be set before
     * `showSendPop`, and the callback reads it when the user confirms.
     */
    var id: String = ""

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(mDatabind.toolbar)
            .init()

        mDatabind.toolbar.setNavigationOnClickListener { finish() }

        mDatabind.click = this

        mDatabind.rvList.init(
            LinearLayoutManager(this),
            problemClassListAdapter
        )
        // Both this listener and `positiveCallBack` pick the entry by its adapter position and
        // open the same reply popup.
        problemClassListAdapter.setOnItemChildClickListener { _, _, position ->
            id = problemClassListAdapter.data[position].id
            showSendPop()
        }
        problemClassListAdapter.positiveCallBack = {
            id = problemClassListAdapter.data[it].id
            showSendPop()
        }
        // The first load goes through the refresh path, the same one pull-to-refresh uses.
        getData(true)

        mDatabind.refresh.setOnLoadMoreListener {
            getData(false)
        }

        mDatabind.refresh.setOnRefreshListener {
            getData(true)
        }
    }

    fun showSendPop() {

        val inputEditPopup = InputEditPopup(this)
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true)
            .asCustom(inputEditPopup)
            .show()

        // The lambda reads the activity field `id` when it runs, so it uses the last tapped entry
        // even though it is set after `show()`.
        inputEditPopup.positiveCallBack = {
            requestHomeModel.problemFeedbackReplyContent(id, it)
        }
    }

    override fun onClick(v: View?) {

    }

    /**
     * Passes the flag through unchanged: the refresh listener and the initial load pass true,
     * load-more passes false.
     */
    fun getData(isRefesh: Boolean) {
        requestHomeModel.problemFeedbackList(isRefesh)
    }

    override fun createObserver() {
        requestHomeModel.problemFeedbackReplyContentResult.observe(this, Observer {
            // On success the result is a Boolean, and only true triggers a reload. The error
            // branch does nothing.
            parseState(it, {
                if (it) {
                    getData(true)
                }
            }, {

            })
        })
        requestHomeModel.problemFeedbackListResult.observe(this, Observer {
            // `loadListData` takes the result, the adapter and the refresh layout, so it can fill
            // rows and end the refresh or load-more state.
            loadListData(it, problemClassListAdapter, mDatabind.refresh)
        })
    }

    /**
     * `type` "1" shows the video frame container and hides the plain image. Any other value does
     * the reverse. Both cases load `item` with a corner radius of 6.
     */
    class PicAdapter(private var type: String) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic_album) {
        override fun convert(holder: BaseViewHolder, item: String) {
            if (type == "1") {
                holder.setGone(R.id.item_iv, true)
                holder.setGone(R.id.fl_album_viedo, false)
                GlideUtils.loadImageRound(context, holder.getView(R.id.item_album_viedo), item, 6)
            } else {
                holder.setGone(R.id.item_iv, false)
                holder.setGone(R.id.fl_album_viedo, true)
                GlideUtils.loadImageRound(context, holder.getView(R.id.item_iv), item, 6)
            }
        }
    }

    class ReplyAdapter :
        BaseQuickAdapter<ProblemFeedbackReplyBean, BaseViewHolder>(R.layout.item_reply) {
        override fun convert(holder: BaseViewHolder, item: ProblemFeedbackReplyBean) {
            // A `memberId` of "0" uses the reply's own `picUrl`. Any other id shows the avatar of
            // the user cached by `CacheUtil`.
            if (item.memberId == "0") {
                GlideUtils.loadCircleAvatar(context, holder.getView(R.id.iv_avatar), item.picUrl)
            } else {
                GlideUtils.loadCircleAvatar(
                    context,
                    holder.getView(R.id.iv_avatar),
                    CacheUtil.getUser().avatar
                )
            }
            // Time and content are set as they arrive, with no formatting.
            holder.setText(R.id.tv_time, item.createTime)
            holder.setText(R.id.tv_content, item.replyContent)
        }
    }

}
