/*
 * Tree adapter for feedback items and their replies, which picks a provider for each node by its
 * class.
 */
package com.velvador.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.velvador.bean.ProblemFeedBackListBean
import com.velvador.bean.ReplyVoListBean

class QiuJvNodeAdapter : BaseNodeAdapter() {
    companion object {
        val EXPAND_COLLAPSE_PAYLOAD = 110
    }

    init {
        addNodeProvider(QiuJvFirstProvider())
        addNodeProvider(QiuJvSecondProvider())
    }

    /**
     * Returns 1 for feedback nodes and 2 for reply nodes, matching the two providers'
     * itemViewType; any other node gets -1, which neither provider declares.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        if (node is ProblemFeedBackListBean) {
            return 1
        } else if (node is ReplyVoListBean) {
            return 2
        }
        return -1
    }

}
