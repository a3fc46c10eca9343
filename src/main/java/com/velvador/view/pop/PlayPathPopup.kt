/*
 * Bottom list dialog for choosing between two playback lines. onCreate builds two LimitBean
 * entries and marks as chosen the one whose valueF equals the speed argument. SpeedAdapter renders
 * the entries, giving chosen rows a different colour, background and check icon. Tapping a row
 * hands that entry to positiveCallBack and closes the dialog.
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
import com.velvador.ext.init
import com.velvador.utils.ScreenUtil

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

//播放线路切换
class PlayPathPopup(context: AppCompatActivity, var speed: Float = 1f) :
    BaseDialogViewModel<BaseViewModel>(context) {
    val rv_list: RecyclerView by lazy { findViewById(R.id.rv_list) }
    val tv_title: TextView by lazy { findViewById(R.id.tv_title) }
    val iv_cancel: ImageView by lazy { findViewById(R.id.iv_cancel) }
    val speedAdapter: SpeedAdapter by lazy { SpeedAdapter() }
    /**
     * Must be set before a row is tapped, because it is lateinit.
     */
    lateinit var positiveCallBack: (LimitBean) -> Unit


    override fun onCreate() {
        super.onCreate()
        iv_cancel.setOnClickListener {
            this@PlayPathPopup.dismiss()
        }
        tv_title.text = "线路切换"
        val data = arrayListOf(
            LimitBean("线路1", valueF = 1f),
            LimitBean("线路2", valueF = 2f)
        )



        // Exact float match: speed 2f chooses only the second line, while a value such as 1.5f
        // leaves no row highlighted.
        data.forEach{
            it.isChoose = it.valueF == speed
        }

        rv_list.init(
            LinearLayoutManager(context),
            speedAdapter
        )

        // The position indexes adapter data, which is the list given to setList below.
        speedAdapter.setOnItemClickListener { adapter, view, position ->
            positiveCallBack(
                speedAdapter.data[position]
            )
            dismiss()
        }

        speedAdapter.setList(data)
    }

    override fun getMaxHeight(): Int {
        // Half the screen height; for example, 2000 px gives 1000.
        return (ScreenUtil.getScreenHeight(context) * 0.5).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.series_list_bottom_pop
    }

    class SpeedAdapter : BaseQuickAdapter<LimitBean, BaseViewHolder>(R.layout.item_speed_layout) {
        override fun convert(holder: BaseViewHolder, item: LimitBean) {
            holder.setText(R.id.item_tv, item.name)

            holder.setTextColor(
                R.id.item_tv,
                if (item.isChoose!!) ContextCompat.getColor(
                    context,
                    R.color.color_text_black
                )
                else ContextCompat.getColor(context, R.color.color_text_black1)
            )
            holder.setBackgroundResource(
                R.id.item_root,
                if (item.isChoose!!) R.drawable.shape_pop_list_choose_bg else R.drawable.shape_vip_tag_bg

            )
            // Hides the check icon on every row that is not chosen.
            holder.setGone(R.id.iv_choose, !item.isChoose!!)

        }
    }


}
