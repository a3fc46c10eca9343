/*
 * Renders the parent rows of QiuJvNodeAdapter and turns their iv_image arrow to match the expanded
 * state. A tap on iv_image calls the owning adapter's expandOrCollapse with
 * EXPAND_COLLAPSE_PAYLOAD, and the payload convert looks for that value to set the arrow without
 * animation. A full bind instead rotates the arrow with a 200 ms decelerating animation.
 */
package com.velvador.ui.adapter

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.ProblemFeedBackListBean

/**
 * itemViewType 1 must equal the value QiuJvNodeAdapter.getItemType returns for
 * ProblemFeedBackListBean, or these rows would never use this provider.
 */
class QiuJvFirstProvider(
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.item_qiujv_first_layout
) : BaseNodeProvider() {

    init {
        // Registering iv_image here is what routes its taps to onChildClick.
        addChildClickViewIds(R.id.iv_image)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        helper.setText(R.id.tv_title,"· ${(item as ProblemFeedBackListBean).detailContent}")
        setArrowSpin(helper, item, true)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        for (payload in payloads) {
            // Any other payload is ignored, and the title is not rebound on a payload refresh.
            if (payload is Int && payload == QiuJvNodeAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                setArrowSpin(helper, item as ProblemFeedBackListBean, false)
            }
        }
    }

    private fun setArrowSpin(
        helper: BaseViewHolder,
        data: ProblemFeedBackListBean,
        isAnimate: Boolean
    ) {
        val imageView = helper.getView<ImageView>(R.id.iv_image)
        // An expanded node shows the arrow at 0 degrees and a collapsed one at 90 degrees.
        if (data.isExpanded) {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(0f)
                    .start()
            } else {
                imageView.rotation = 0f
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(90f)
                    .start()
            } else {
                imageView.rotation = 90f
            }
        }
    }


    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        when (view.id) {
            R.id.iv_image -> {
                // getAdapter() can be null when the provider is not attached, and then the tap
                // does nothing.
                getAdapter()?.expandOrCollapse(position, true, true, QiuJvNodeAdapter.EXPAND_COLLAPSE_PAYLOAD)
            }
        }
    }

}
