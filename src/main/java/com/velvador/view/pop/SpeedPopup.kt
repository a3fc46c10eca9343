/*
 * Lets the user pick a speed multiplier from six fixed options in a list dialog no taller than
 * half the screen. onCreate builds the options, marks the one whose value equals the current
 * speed, and binds them to SpeedAdapter. A tap hands the chosen LimitBean to positiveCallBack and
 * closes the dialog. The adapter only renders each row's chosen state through its text color,
 * background and check icon.
 */
package com.velvador.view.pop

import android.annotation.SuppressLint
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
import com.velvador.ext.init
import com.velvador.utils.ScreenUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

@SuppressLint("ViewConstructor")
class SpeedPopup(context: AppCompatActivity,var speed:Float=1.0f) : BaseDialogViewModel<BaseViewModel>(context) {
    val rv_list: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    val tv_title: TextView by lazy { findViewById<TextView>(R.id.tv_text) }
    val iv_cancel: ImageView by lazy { findViewById<ImageView>(R.id.iv_cancel) }
    val speedAdapter: SpeedAdapter by lazy { SpeedAdapter() }
    /**
     * Must be assigned before any item is tapped; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var positiveCallBack: ((speed: LimitBean) -> Unit)

    /**
     * Half the screen height, e.g. a 2400 px tall screen gives 1200.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtil.getScreenHeight(context)*0.5).toInt()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.speed_list_pop
    }

    override fun onCreate() {
        super.onCreate()
        iv_cancel.setOnClickListener {
            dismiss()
        }
        tv_title.text = "倍数设置"
        val listBeans: ArrayList<LimitBean> = ArrayList()
        listBeans.add(LimitBean("x0.5", valueF = 0.5f))
        listBeans.add(LimitBean("x1.0", valueF = 1.0f))
        listBeans.add(LimitBean("x1.25", valueF = 1.25f))
        listBeans.add(LimitBean("x1.5", valueF = 1.5f))
        listBeans.add(LimitBean("x1.75", valueF = 1.75f))
        listBeans.add(LimitBean("x2.0", valueF = 2.0f))

        // Uses exact float comparison: speed 1.25f marks x1.25, while a value such as 1.1f matches
        // nothing, so no row shows as chosen. Every item gets isChoose set here, which the
        // adapter's non-null reads depend on.
        listBeans.forEach {
            it.isChoose = it.valueF==speed
        }

        rv_list.init(LinearLayoutManager(context), speedAdapter)
        speedAdapter.setOnItemClickListener { _, _, position ->
            positiveCallBack.invoke(speedAdapter.data[position])
            dismiss()
        }
        speedAdapter.setList(listBeans)
    }

    class SpeedAdapter :
        BaseQuickAdapter<LimitBean, BaseViewHolder>(R.layout.item_speed_layout) {
        /**
         * A row's look depends only on isChoose. Chosen rows get the green text, the choose
         * background and a visible check icon. Other rows get dark text, the tag background and no
         * icon.
         */
        override fun convert(holder: BaseViewHolder, item: LimitBean) {
            holder.setText(R.id.item_tv, item.name)
            holder.setTextColor(R.id.item_tv, if (item.isChoose!!) ContextCompat.getColor(context, R.color.color_7EAB51) else ContextCompat.getColor(
                context, R.color.color_080808))
            holder.setBackgroundResource(R.id.item_root, if (item.isChoose!!) R.drawable.shape_pop_list_choose_bg else R.drawable.shape_vip_tag_bg)
            holder.setGone(R.id.iv_choose,!item.isChoose!!)
        }
    }
}
