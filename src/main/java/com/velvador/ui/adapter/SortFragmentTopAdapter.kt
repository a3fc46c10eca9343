/*
 * Renders one filter category per row: a tag header plus a wrapping grid of label chips from a
 * nested SortFragmentLabelListAdapter. Chip and header clicks change the beans' isChoose flags and
 * the adapter-wide sortList of chosen label ids, then pass that list to sortCallBack. The category
 * named "剧情" allows several chips at once and starts with seven chips plus a "展开" sentinel. Every
 * other category keeps at most one chip chosen. The header also acts as a reset, and its tint
 * shows whether its row has any chip chosen.
 */
package com.velvador.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.velvador.R
import com.velvador.bean.ClassLabelBean
import com.velvador.bean.LabelInfoBean
import com.velvador.ext.init

class SortFragmentTopAdapter :
    BaseQuickAdapter<ClassLabelBean, BaseViewHolder>(R.layout.item_sort_top_list_layout) {

    /**
     * Receives sortList after every chip or header click. It is lateinit, so it must be assigned
     * before the first click or the invoke throws.
     */
    lateinit var sortCallBack: (ArrayList<String>) -> Unit
    /**
     * Holds chosen label ids as strings. It is shared by every row, so one list carries the picks
     * of all categories at once.
     */
    private val sortList = ArrayList<String>()

    override fun convert(holder: BaseViewHolder, item: ClassLabelBean) {

        holder.setText(R.id.tv_tag, item.className)

        val labelList = holder.getView<RecyclerView>(R.id.rv_label)
        val labelAdapter = SortFragmentLabelListAdapter()
        labelList.init(
            FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW; justifyContent = JustifyContent.FLEX_START; flexWrap =
                FlexWrap.WRAP
            },
            labelAdapter
        )
        // setHasFixedSize tells RecyclerView that content changes won't resize the inner grid;
        // nested scrolling is off so the outer list does the scrolling.
        labelList.setHasFixedSize(true)
        labelList.isNestedScrollingEnabled = false
        // For "剧情" with 10 labels, the grid shows labels 0–6 and then the sentinel with labelId
        // -1, eight chips in all.
        if (item.className == "剧情") {
            val list = mutableListOf<LabelInfoBean>()
            if (item.labelInfoList.size > 7) {
                list.addAll(item.labelInfoList.subList(0, 7))
            } else {
                list.addAll(item.labelInfoList)
            }
            list.add(LabelInfoBean(-1, "展开", -1, "", false))
            labelAdapter.setList(list)
        } else {
            labelAdapter.setList(item.labelInfoList)
        }
        val tagView = holder.getView<SuperTextView>(R.id.tv_tag)
        labelAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = labelAdapter.data[position]
            // labelId -1 marks the "展开" and "收起" sentinels. They change which chips are shown but
            // not the selection, so the early return skips the callback.
            if (bean.labelId == -1L) {
                if (bean.labelName == "展开") {
                    // Adds the "收起" sentinel to the bean's own list only once, keyed on any -1 id.
                    // It then reapplies isChoose from sortList before showing the full list.
                    if (item.labelInfoList.firstOrNull { it.labelId == -1L } == null) {
                        item.labelInfoList.add(LabelInfoBean(-1, "收起", -1, "", false))
                    }
                    item.labelInfoList.forEach { labelBean ->
                        sortList.forEach { label ->
                            if (label == "${labelBean.labelId}") {
                                labelBean.isChoose = true
                            }
                        }
                    }
                    labelAdapter.setList(item.labelInfoList)
                } else {
                    // Any other sentinel rebuilds the seven-chip view, restores choices from
                    // sortList and appends the "展开" sentinel again.
                    val list = mutableListOf<LabelInfoBean>()
                    if (item.labelInfoList.size > 7) {
                        list.addAll(item.labelInfoList.subList(0, 7))
                    } else {
                        list.addAll(item.labelInfoList)
                    }
                    list.forEach { labelBean ->
                        sortList.forEach { label ->
                            if (label == "${labelBean.labelId}") {
                                labelBean.isChoose = true
                            }
                        }
                    }
                    list.add(LabelInfoBean(-1, "展开", -1, "", false))
                    labelAdapter.setList(list)
                }
                return@setOnItemClickListener
            }
            // Multi-select: toggling adds or removes only this id and leaves the other chips as
            // they are.
            if (item.className=="剧情"){
                bean.isChoose = !bean.isChoose
                if (bean.isChoose) {
                    if (!sortList.contains("${bean.labelId}")) sortList.add("${bean.labelId}")
                } else {
                    sortList.remove("${bean.labelId}")
                }

                // The header turns transparent with grey text while any shown chip is chosen, and
                // returns to the 9CC569 fill with white text when none is.
                if (labelAdapter.data.any { it.isChoose }) {
                    tagView.setSolid(context.resources.getColor(R.color.color_transparent))
                    tagView.setTextColor(context.resources.getColor(R.color.color_5c5c5c))
                } else {
                    tagView.setSolid(context.resources.getColor(R.color.color_9CC569))
                    tagView.setTextColor(context.resources.getColor(R.color.white))
                }
            }else{
                // Single-select: after toggling, every other chip in the row is cleared and its id
                // dropped from sortList, so the row contributes at most one id. Clicking an
                // already chosen chip clears it and leaves the row empty.
                bean.isChoose = !bean.isChoose
                if (bean.isChoose) {
                    if (!sortList.contains("${bean.labelId}")) sortList.add("${bean.labelId}")
                } else {
                    sortList.remove("${bean.labelId}")
                }
                labelAdapter.data.forEach {
                    if (bean.labelId == it.labelId) {
                        it.isChoose = bean.isChoose
                    } else {
                        it.isChoose = false
                    }
                    if (!it.isChoose) {
                        sortList.remove("${it.labelId}")
                    }
                }
                if (labelAdapter.data.any { it.isChoose }) {
                    tagView.setSolid(context.resources.getColor(R.color.color_transparent))
                    tagView.setTextColor(context.resources.getColor(R.color.color_5c5c5c))
                } else {
                    tagView.setSolid(context.resources.getColor(R.color.color_9CC569))
                    tagView.setTextColor(context.resources.getColor(R.color.white))
                }
            }
            sortCallBack.invoke(sortList)
            labelAdapter.notifyDataSetChanged()
        }
        // Header click clears every chip of this row, both those shown and those held in
        // labelInfoList, and removes their ids from sortList before reporting. Ids from other rows
        // stay.
        tagView.setOnClickListener {
            tagView.setSolid(context.resources.getColor(R.color.color_9CC569))
            tagView.setTextColor(context.resources.getColor(R.color.white))
            (labelAdapter.data + item.labelInfoList).forEach {
                it.isChoose = false
                sortList.remove("${it.labelId}")
            }
            labelAdapter.notifyDataSetChanged()
            sortCallBack.invoke(sortList)
        }

    }
}
