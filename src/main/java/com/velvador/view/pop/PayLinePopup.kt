/*
 * Lets the user pick a payment line from a list no taller than 40% of the screen. onCreate turns
 * each PayChannelListBean into a LimitBean, marks the one whose id matches the current id, and
 * hands the list to PayLineAdapter. The adapter shows the marked row with a different color,
 * background and check icon. Tapping a row passes its LimitBean to positiveCallBack and closes the
 * popup.
 */
package com.velvador.view.pop

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import com.velvador.bean.LimitBean
import com.velvador.bean.PayChannelListBean
import com.velvador.ext.init
import com.velvador.utils.ScreenUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.util.ArrayList

class PayLinePopup(
    context: AppCompatActivity,
    var id: String = "",
    val lineList: List<PayChannelListBean>
) : BaseDialogViewModel<BaseViewModel>(context) {

    lateinit var positiveCallBack: (LimitBean) -> Unit


    val rv_list: androidx.recyclerview.widget.RecyclerView by lazy { findViewById(R.id.rv_list) }
    val tv_title: TextView by lazy { findViewById(R.id.tv_text) }
    val iv_cancel: ImageView by lazy { findViewById(R.id.iv_cancel) }


    val payLineAdapter: PayLineAdapter by lazy { PayLineAdapter() }


    override fun onCreate() {
        super.onCreate()
        iv_cancel.setOnClickListener {
            dismiss()
        }
        tv_title.setText("选择线路")
        // Each channel becomes a LimitBean named after channelName with channelId as its id, in
        // the same order as lineList.
        val list = ArrayList<LimitBean>()
        lineList.forEach {
            list.add(
                LimitBean(
                    it.channelName,
                    id = it.channelId
                )
            )
        }
        // isChoose is set on every item here, and the adapter's non-null assertions rely on that.
        // With id "B" and channels A, B and C, only B is marked; an id that matches no channel
        // marks none.
        list.forEach {
            it.isChoose = it.id == id
        }
        rv_list.init(LinearLayoutManager(context), payLineAdapter)
        // payLineAdapter.data[i] is the LimitBean built above at the tapped position.
        // positiveCallBack must be set before any tap.
        payLineAdapter.setOnItemClickListener { adapter, view, i ->
            positiveCallBack.invoke(payLineAdapter.data[i])
            dismiss()
        }
        payLineAdapter.setList(list)

    }

    override fun getMaxHeight(): Int {
        // A 2000 px tall screen gives a height cap of 800.
        return (ScreenUtil.getScreenHeight(context) * 0.4).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.speed_list_pop
    }

    class PayLineAdapter : BaseQuickAdapter<LimitBean, BaseViewHolder>(
        R.layout.item_speed_layout
    ) {
        override fun convert(holder: BaseViewHolder, item: LimitBean) {
            holder.setText(R.id.item_tv, item.name)

            //选中的item和默认的item显示不一样
            holder.setTextColor(
                R.id.item_tv,
                if (item.isChoose!!) ContextCompat.getColor(
                    context,
                    R.color.color_7EAB51
                ) else ContextCompat.getColor(
                    context,
                    R.color.color_080808
                )
            )
            holder.setBackgroundResource(
                R.id.item_root,
                if (item.isChoose!!) R.drawable.shape_pop_list_choose_bg else R.drawable.shape_vip_tag_bg
            )
            holder.setGone(R.id.iv_choose, !item.isChoose!!)
        }

    }


}
