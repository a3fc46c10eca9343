/*
 * Shows one of three lists chosen by the "type" argument: play records, followed dramas or
 * collected subjects. Each list has its own adapter, and all three share one RecyclerView inside a
 * refresh layout. initView reads the argument, binds the matching adapter and its child-click
 * handlers, and wires pull-to-refresh to getDatas. createObserver feeds request results back into
 * the adapters. Delete and collect-toggle results trigger a new query, so the list always reloads
 * from the server instead of being edited in place.
 */
package com.velvador.ui.user

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.XPopup
import com.velvador.MyApplication
import com.velvador.R
import com.velvador.base.BaseFragment
import com.velvador.bean.ItemLabelBean
import com.velvador.bean.Music
import com.velvador.bean.PlayRecordBean
import com.velvador.bean.RadioDramaBean
import com.velvador.bean.RadioSubjectBean
import com.velvador.databinding.DramaMainFragmentLayoutBinding
import com.velvador.eventViewModel
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ext.setNbOnItemChildClickListener
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ext.showTipsMessage
import com.velvador.musicplayer.PlayManager
import com.velvador.ui.adapter.DramaTagAdapter
import com.velvador.ui.drama.DramaDetailActivity
import com.velvador.ui.drama.DramaLabelListActivity
import com.velvador.ui.drama.SubjectDetailActivity
import com.velvador.ui.drama.WaQuPhbActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.GlideUtils
import com.velvador.view.pop.DurationPopup
import com.velvador.view.pop.DurationPopup1
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * Hosts the list for one mode. The type is fixed at creation through newInstance and read again in
 * initView, so the click handlers, observers and refresh handlers all branch on the same value.
 */
class MyCollectFragment : BaseFragment<BaseViewModel, DramaMainFragmentLayoutBinding>() {

    /**
     * The adapters and request models are built lazily on first access. The request models are
     * plain instances owned by this fragment, not shared with other screens.
     */
    private val dramaVerticalAdapter: DramaVerticalAdapter by lazy { DramaVerticalAdapter() }
    private val dramaSubjectAdapter: DramaSubjectAdapter by lazy { DramaSubjectAdapter() }
    private val playListAdapter: PlayRecoedListAdapter by lazy { PlayRecoedListAdapter() }
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }

    var currentPosition: Int = 0


    var type = 0 //0 播放记录   1 追剧   2 收藏

    companion object {

        /**
         * Puts the mode into the arguments bundle under "type", so it survives fragment
         * recreation; initView reads it back with 0 as the default.
         */
        fun newInstance(type: Int): MyCollectFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = MyCollectFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing bundle or key keeps type at 0, the play-record mode.
        arguments?.let { type = it.getInt("type", 0) }
        when (type) {
            0 -> {
                mDatabind.includedRv.rvList.init(LinearLayoutManager(mActivity), playListAdapter)
                playListAdapter.setEmptyView(R.layout.empty_layout)
                playListAdapter.setNbOnItemChildClickListener { _, view1, pos ->
                    when (view1.id) {
                        R.id.item_close -> {
                            // Deletes the record by its id. The list is not changed here; it
                            // reloads only after playRecordDelResult succeeds, which requests the
                            // first page again.
                            requestUserModel.playRecordDel(playListAdapter.data[pos].id!!)
                        }

                        R.id.item_tv -> {
                            // listenPermission 0 marks a free record. Any other value needs
                            // MyApplication.hasDuration, which the freeDuration observer sets to
                            // true when the remaining free duration is above zero.
                            if (playListAdapter.data[pos].listenPermission != 0) {
                                //vip
                                if(!MyApplication.hasDuration){
                                    showDurationTips()
                                }else{
                                    // The loading dialog stays up until metaChangedEvent fires in
                                    // createObserver, which dismisses it.
                                    showLoading("")
                                    // Scans the current play queue for this record's series id. If
                                    // several entries match, the last one wins: matches at
                                    // positions 2 and 5 give index 5.
                                    var index = 0
                                    if (PlayManager.getPlayList() != null) {
                                        for (i in PlayManager.getPlayList()!!.indices) {
                                            val music = PlayManager.getPlayList()!![i]
                                            if (music.mid == playListAdapter.data[pos].dramaSeriesId!!) {
                                                index = i
                                            }
                                        }
                                    }
                                    // Built from the record's fields so the player can stream the
                                    // episode when it is not already in the queue.
                                    val music = Music(
                                        "online", mid = playListAdapter.data[pos].dramaSeriesId,
                                        title = playListAdapter.data[pos].dramaSeriesName,
                                        uri = playListAdapter.data[pos].url,
                                        albumId = playListAdapter.data[pos].dramaId,
                                        coverBig = playListAdapter.data[pos].coverImgUrl,
                                        coverSmall = playListAdapter.data[pos].coverImgUrl
                                    )
                                    //已在播放列表中则按下标播放 否则 在线数据播放
                                    CacheUtil.savePosition(0)
                                    // A positive index plays the queued entry by its position;
                                    // otherwise the Music built above goes to playOnline.
                                    if (index > 0) {
                                        PlayManager.play(index)
                                    }else{
                                        PlayManager.playOnline(music)
                                    }
                                }
                            } else {
                                // Free records skip the duration check but otherwise take the same
                                // queue lookup and play path as the VIP branch.
                                showLoading("")
                                var index = 0
                                if (PlayManager.getPlayList() != null) {
                                    for (i in PlayManager.getPlayList()!!.indices) {
                                        val music = PlayManager.getPlayList()!![i]
                                        if (music.mid == playListAdapter.data[pos].dramaSeriesId!!) {
                                            index = i
                                        }
                                    }
                                }
                                val music = Music(
                                    "online", mid = playListAdapter.data[pos].dramaSeriesId,
                                    title = playListAdapter.data[pos].dramaSeriesName,
                                    uri = playListAdapter.data[pos].url,
                                    albumId = playListAdapter.data[pos].dramaId,
                                    coverBig = playListAdapter.data[pos].coverImgUrl,
                                    coverSmall = playListAdapter.data[pos].coverImgUrl
                                )
                                //已在播放列表中则按下标播放 否则 在线数据播放
                                CacheUtil.savePosition(0)
                                if (index > 0) {
                                    PlayManager.play(index)
                                }else{
                                    PlayManager.playOnline(music)
                                }
                            }
                        }
                    }
                }
            }

            1 -> {
                // Followed dramas: close toggles the follow state through saveOrCancelCollect with
                // the drama id, and the success observer reloads the list.
                mDatabind.includedRv.rvList.init(LinearLayoutManager(mActivity), dramaVerticalAdapter)
                dramaVerticalAdapter.setEmptyView(R.layout.empty_layout)
                dramaVerticalAdapter.setNbOnItemChildClickListener { _, view1, pos ->
                    when (view1.id) {
                        R.id.item_close -> {
                            requestHomeModel.saveOrCancelCollect(
                                dramaVerticalAdapter.data[pos].dramaId!!
                            )
                        }

                        // Opens the drama detail screen keyed by the row's dramaId.
                        R.id.item_v -> {
                            startActivity(
                                Intent(
                                    mActivity,
                                    DramaDetailActivity::class.java
                                ).putExtra("dramaId", dramaVerticalAdapter.data[pos].dramaId)
                            )
                        }
                    }
                }
            }

            2 -> {
                // Collected subjects use the same toggle call but pass subjectId by name, so the
                // request targets a subject instead of a drama.
                mDatabind.includedRv.rvList.init(LinearLayoutManager(mActivity), dramaSubjectAdapter)
                dramaSubjectAdapter.setEmptyView(R.layout.empty_layout)
                dramaSubjectAdapter.setNbOnItemChildClickListener { _, view1, pos ->
                    when (view1.id) {
                        R.id.item_close -> {
                            requestHomeModel.saveOrCancelCollect(
                                subjectId = dramaSubjectAdapter.data[pos].subjectId!!
                            )
                        }

                        // Opens the subject detail screen keyed by the row's subjectId.
                        R.id.v_detail -> {
                            startActivity(
                                Intent(
                                    mActivity,
                                    SubjectDetailActivity::class.java
                                ).putExtra("subjectId",  dramaSubjectAdapter.data[pos].subjectId)
                            )
                        }
                    }
                }
            }
        }

        // Pull-to-refresh reloads the first page for whichever mode is active.
        mDatabind.includedRv.refresh.setOnRefreshListener {
            getDatas()
        }

        // Load-more always asks for the next page of play records. The setting below enables it
        // only for type 0, because the drama and subject lists are replaced in full by setList.
        mDatabind.includedRv.refresh.setOnLoadMoreListener {
            requestUserModel.playRecordQuery(false)
        }
        mDatabind.includedRv.refresh.setEnableLoadMore(type==0)
    }

    /**
     * Lazy-load entry point from BaseFragment; it issues the first query through the same getDatas
     * that refresh uses.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        getDatas()
    }

    override fun createObserver() {

        // Dismisses the loading dialog that a play-record tap shows, once the player signals a
        // metadata change.
        eventViewModel.metaChangedEvent.observeInFragment(this) {
            LogUtils.debugInfo("MetaChangedEvent")
            dismissLoading()
        }

        // Hands paged results to the shared loadListData helper, together with the adapter and the
        // refresh layout.
        requestUserModel.playRecordQueryResult.observe(this) { resultState ->
            loadListData(resultState, playListAdapter, mDatabind.includedRv.refresh)
        }

        // finishRefresh runs before parsing, so the refresh spinner stops on both success and
        // failure; on success the whole list is replaced.
        requestUserModel.collectDramaListResult.observe(this) { resultState ->
            mDatabind.includedRv.refresh.finishRefresh()
            parseState(resultState, {
                dramaVerticalAdapter.setList(it)
                dramaVerticalAdapter.notifyDataSetChanged()
            }, {})
        }

        requestUserModel.collectSubjectListResult.observe(this) { resultState ->
            mDatabind.includedRv.refresh.finishRefresh()
            parseState(resultState, {
                dramaSubjectAdapter.setList(it)
                dramaSubjectAdapter.notifyDataSetChanged()
            }, {})
        }


        // On success, posts a change through freeDurationChange and sets hasDuration, which gates
        // VIP playback taps. For example, freeDuration 0 sets it to false, so those taps open the
        // duration tips popup instead of playing.
        requestHomeModel.freeDurationResult.observe(this) { resultState ->
            parseState(resultState, {
                eventViewModel.freeDurationChange.value = 1
                MyApplication.hasDuration = it.freeDuration > 0
            }, {})
        }

        // A successful toggle reloads only the list for the current mode; type 0 has no reload
        // branch here.
        requestHomeModel.saveOrCancelCollectResult.observe(this) { resultState ->
            parseState(resultState, {
                when (type) {
                    1 -> requestUserModel.collectDramaList()
                    2 -> requestUserModel.collectSubjectList()
                }
            }, {})
        }

        // Both single and bulk deletion reload from the first page, so the adapter's data is
        // replaced rather than trimmed.
        requestUserModel.playRecordDelResult.observe(this) { resultState ->
            parseState(resultState, {
                requestUserModel.playRecordQuery(true)
            }, {})
        }

        requestUserModel.playRecordAllDelResult.observe(this) { resultState ->
            parseState(resultState, {
                requestUserModel.playRecordQuery(true)
            }, {})
        }

        // recordClean carries the target mode. Only the fragment whose type matches asks for
        // confirmation, and confirming calls playRecordAllDel.
        eventViewModel.recordClean.observeInFragment(this) {
            if(it != null && it == type){
                showTipsMessage(title = "温馨提示", content = "确认清空收听历史？", positionCallBack={
                    requestUserModel.playRecordAllDel()
                })
            }
        }
    }

    /**
     * Mode 0 requests the first page of play records, and modes 1 and 2 fetch the full collect
     * lists; any other type sends no request.
     */
    fun getDatas() {
        when (type) {
            0 -> requestUserModel.playRecordQuery(true)
            1 -> requestUserModel.collectDramaList()
            2 -> requestUserModel.collectSubjectList()
        }
    }

    /**
     * The string "1", which is the default, opens DurationPopup through showDurationTipsPop; any
     * other value shows DurationPopup1 directly.
     */
    fun showDurationTips(type: String = "1") {
        if (type == "1") {
            showDurationTipsPop()
        } else {
            val popup = DurationPopup1(mActivity)
            XPopup.Builder(mActivity).moveUpToKeyboard(false).enableDrag(false)
                .isDestroyOnDismiss(true).asCustom(popup).show()
        }
    }

    /**
     * Builds the popup with the given type and shows it with drag disabled and destroy-on-dismiss,
     * so each call creates a fresh popup instance.
     */
    fun showDurationTipsPop(type: Int = 0) {
        val popup = DurationPopup(mActivity, type)
        XPopup.Builder(mActivity).moveUpToKeyboard(false).enableDrag(false).isDestroyOnDismiss(true)
            .asCustom(popup).show()
        popup.positiveCallBack = { }
    }

    /*********************************************适配器区域********************************************/


    class PlayRecoedListAdapter :
        BaseQuickAdapter<PlayRecordBean, BaseViewHolder>(R.layout.item_drama_series_layout), LoadMoreModule {

        /**
         * Registering these ids sends taps on them to the child-click listener set in initView;
         * taps elsewhere on the row are not handled.
         */
        init {
            addChildClickViewIds(R.id.item_close, R.id.item_tv)
        }

        /**
         * Keeps the close view visible on every bind and hides the VIP icon only when
         * listenPermission is 0.
         */
        override fun convert(holder: BaseViewHolder, item: PlayRecordBean) {
            holder.setGone(R.id.item_close, false)
            holder.setText(R.id.item_tv, item.dramaSeriesName)
            holder.setTextColor(R.id.item_tv, ContextCompat.getColor(context,R.color.color_text_black))
            holder.setGone(R.id.iv_vip, item.listenPermission == 0)
        }
    }


    class DramaVerticalAdapter :
        BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_drama_vertical) {

        /**
         * item_v opens the detail screen and item_close toggles the follow state, as handled in
         * initView.
         */
        init {
            addChildClickViewIds(R.id.item_v, R.id.item_close)
        }

        override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
            Log.e("MyCollectFragment", item.discountTag.toString())
            holder.setText(R.id.item_tv_title, item.name)
            holder.setText(R.id.tv_count, item.playNum)
            holder.setText(R.id.tv_count1, "共${item.dramaSeriesTotal}集")
            holder.setText(R.id.tv_total, item.stateFlag)
            holder.setText(R.id.tv_desc, item.synopsis)
            // The prompt view gets text and is set visible again, so a recycled holder hidden
            // earlier shows the tag.
            if(item.discountSwitch){
                holder.setGone(R.id.tv_prompt, false)
                holder.setText(R.id.tv_prompt, item.discountTag)
            }else{
                holder.setGone(R.id.tv_prompt, true)
            }
            GlideUtils.loadImageRound(
                context, holder.getView(R.id.item_iv),
                item.coverImgUrl,
                8
            )

            // dramaLabelNameList must be non-null here because of the assertion; an empty list
            // hides the tag row.
            val rvTag = holder.getView<RecyclerView>(R.id.rv_tag)
            if (item.dramaLabelNameList!!.isNotEmpty()) {
                rvTag.visibility = View.VISIBLE
            } else {
                holder.setGone(R.id.rv_tag, true)
            }
            // A new DramaTagAdapter is created on every bind, so a recycled row never keeps the
            // previous item's tags.
            val itemAdapter = DramaTagAdapter()
            rvTag.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), itemAdapter)
            // Labels become type 1 entries, paired by index with the ids in dramaLabelList, with
            // an empty id when none is found; rank entries are then added as type 2. For example,
            // two labels and one rank give three tags in that order.
            val data = mutableListOf<ItemLabelBean>()
            item.dramaLabelNameList?.forEachIndexed { index, s ->
                data.add(ItemLabelBean(item.dramaLabelList?.get(index) ?: "", s, 1))
            }
            item.rankInfo?.forEach {
                data.add(ItemLabelBean(it.rankId, it.title, 2))
            }
            itemAdapter.setList(data)
            itemAdapter.setNbOnItemClickListener { _, _, pos ->
                val labelBean = itemAdapter.data[pos]
                // Type 1 opens the label list with the tag's name and id; any other type opens the
                // ranking screen with the rank id.
                if (labelBean.type == 1) {
                    context.startActivity(
                        Intent(context, DramaLabelListActivity::class.java)
                            .putExtra("title", labelBean.name)
                            .putExtra("labelIds", labelBean.id)
                    )
                } else {
                    context.startActivity(
                        Intent(context, WaQuPhbActivity::class.java)
                            .putExtra("id", labelBean.id)
                    )
                }
            }
            // The badge shows only for a nonzero permission. Value 1 labels it VIP in orange, and
            // value 2 sets only the orange fill.
            val tv_vip = holder.getView<SuperTextView>(R.id.tv_vip)
            tv_vip.visibility = if (item.listenPermission != 0) View.VISIBLE else View.GONE
            when (item.listenPermission) {
                1 -> {
                    tv_vip.text = "VIP"
                    tv_vip.solid = ContextCompat.getColor(context, R.color.color_ff7a03)
                }

                2 -> {
                    tv_vip.solid = ContextCompat.getColor(context, R.color.color_ff7a03)
                }

                0 -> {
                    tv_vip.text = "免费"
                    tv_vip.solid = ContextCompat.getColor(context, R.color.color_afc2f9)
                }
            }
        }
    }

    class DramaSubjectAdapter :
        BaseQuickAdapter<RadioSubjectBean, BaseViewHolder>(R.layout.item_drama_subject) {

        init {
            // These ids route close and detail taps to the listener registered for type 2 in
            // initView.
            addChildClickViewIds(R.id.item_close, R.id.v_detail)
        }

        override fun convert(holder: BaseViewHolder, item: RadioSubjectBean) {
            holder.setGone(R.id.item_close, false)
            holder.setText(R.id.tv_subject_title, item.subjectName)
            holder.setText(R.id.tv_desc, item.synopsis)
            // A null collectNum hides both the count text and its icon together.
            holder.setGone(R.id.tv_collect, item.collectNum == null)
            holder.setGone(R.id.iv_tag2, item.collectNum == null)
            holder.setText(R.id.tv_collect, item.collectNum)
            // Shows the size of dramaInfoVoList as the count, so that list must be non-null when a
            // row binds.
            holder.setText(R.id.tv_count1, item.dramaInfoVoList!!.size.toString())
            GlideUtils.loadImageRound(
                context, holder.getView(R.id.iv_cover),
                item.firstCoverImgUrl,
                8
            )
        }
    }
}
