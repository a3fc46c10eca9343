/*
 * Shows a bottom list of banks from bankList and returns the one the user taps. Before the list is
 * first drawn, isChoose is set on every bank whose bankName equals name, and the adapter styles
 * chosen rows differently. A tap clears isChoose on all rows, sets it on the tapped one and
 * redraws. After 300 ms it passes that bean to positiveCallBack and dismisses. The isChoose flags
 * are written on the BankBean objects the caller passed in. positiveCallBack is lateinit and must
 * be set before a row is tapped.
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
import com.velvador.bean.BankBean
import com.velvador.ext.init
import com.velvador.utils.ScreenUtil

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

//底部菜单
class BankShowPopup(context: AppCompatActivity, var name: String = "", var bankList: ArrayList<BankBean>) : BaseDialogViewModel<BaseViewModel>(context) {

    //适配器
    private val bankListAdapter by lazy { BankListAdapter() }

    //列表
    val rv_list by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    val tv_title by lazy { findViewById<TextView>(R.id.tv_title) }
    val iv_cancel by lazy { findViewById<ImageView>(R.id.iv_cancel) }

    //回调
    lateinit var positiveCallBack: (BankBean)->Unit

    override fun onCreate() {
        super.onCreate()
        iv_cancel.setOnClickListener {
            dismiss()
        }
        tv_title.text = "选择银行"
        rv_list.init(LinearLayoutManager(context), bankListAdapter)
        // Clearing every flag first keeps at most one row marked after a tap, whatever the
        // preselection was.
        bankListAdapter.setOnItemClickListener { _, _, position ->
            for (j in bankListAdapter.data) {
                j.isChoose = false
            }
            bankListAdapter.data[position].isChoose = true
            bankListAdapter.notifyDataSetChanged()
            // The 300 ms delay lets the redrawn selection show before the popup closes. The bean
            // is read again by position when the delay ends.
            rv_list.postDelayed({
                positiveCallBack(bankListAdapter.data[position])
                dismiss()
            },300)
        }
        //查找选中的数据
        for (i in bankList) {
            // Every bank with a matching name is marked, so duplicates are all highlighted. Flags
            // that were already true are not cleared here.
            if (i.bankName == name) {
                i.isChoose = true
            }
        }
        // The list is set after marking so the preselected row is styled on the first bind.
        bankListAdapter.setList(bankList)
    }

    override fun getMaxHeight(): Int {
        // The height is capped at half the screen, so a 2400 px tall screen gives 1200.
        return (ScreenUtil.getScreenHeight(context) * 0.5).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.series_list_bottom_pop
    }

    class BankListAdapter: BaseQuickAdapter<BankBean, BaseViewHolder>(R.layout.item_time_limit_layout) {
        /**
         * A chosen item gets the darker text color, the choose background and a visible iv_choose.
         * Other items get color_text_black1 and shape_vip_tag_bg.
         */
        override fun convert(holder: BaseViewHolder, item: BankBean) {
            holder.setText(R.id.item_tv,item.bankName)
            //是否是选中的渲染
            holder.setTextColor(R.id.item_tv,
                if (item.isChoose) {
                    ContextCompat.getColor(context, R.color.color_text_black)
                } else {
                    ContextCompat.getColor(context, R.color.color_text_black1)
                }
            )
            holder.setBackgroundResource(R.id.item_root,
                if (item.isChoose) {R.drawable.shape_pop_list_choose_bg}
                    else {R.drawable.shape_vip_tag_bg }
            )
            // The check icon is hidden unless the item is chosen.
            holder.setGone(R.id.iv_choose, !item.isChoose)
        }
    }

}
