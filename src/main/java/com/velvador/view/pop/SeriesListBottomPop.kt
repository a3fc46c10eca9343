/*
 * Shows a bottom sheet listing a drama's episodes in a two-column grid. Tapping an episode hands
 * it to positiveCallBack and closes the sheet. Tapping its download button either opens a download
 * confirmation dialog or hands the episode to buyVipCallBack. Confirming a download records the
 * episode in downDramaList, marks it queued and calls downCallBack, while an app-wide event later
 * marks matching episodes as cached. All three lateinit callbacks must be assigned before the user
 * taps, otherwise reading them throws UninitializedPropertyAccessException.
 */
package com.velvador.view.pop

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import com.velvador.bean.RadioDramaSeriesBean
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemChildClickListener
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.getEventViewModel
import com.velvador.ui.adapter.DramaSeriesAdapter1
import com.velvador.ui.user.VipBuyActivity
import com.velvador.utils.ScreenUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 全剧列表弹窗
 * @param mContext AppCompatActivity
 * @property datas ArrayList<RadioDramaSeriesBean>  全剧列表数据
 */
class SeriesListBottomPop(
    val mContext: AppCompatActivity,
    var datas: ArrayList<RadioDramaSeriesBean>,
    var titleTotal: String = "",
    val memberIdentity: Int = 1,
    val title: String = ""
) : BaseDialogViewModel<BaseViewModel>(
    mContext
) {
    //确定点击事件
    lateinit var positiveCallBack: (RadioDramaSeriesBean) -> Unit

    //点击下载按钮开通vip
    lateinit var buyVipCallBack: (RadioDramaSeriesBean, Int) -> Unit

    //下载回调
    lateinit var downCallBack: (RadioDramaSeriesBean) -> Unit

    /**
     * Episodes queued from this sheet, so the same dramaSeriesId is never passed to downCallBack
     * twice while the sheet exists.
     */
    private var downDramaList = ArrayList<RadioDramaSeriesBean>()

    private val seriesAdapter = DramaSeriesAdapter1()

    val tv_title: TextView by lazy {
        findViewById(R.id.tv_title)
    }
    val iv_cancel: ImageView by lazy {
        findViewById(R.id.iv_cancel)
    }
    val rv_list: RecyclerView by lazy {
        findViewById(R.id.rv_list)
    }

    override fun getImplLayoutId() = R.layout.series_list_bottom_pop
    /**
     * Height is capped at 55% of the screen, e.g. 2400 px tall gives 1320.
     */
    override fun getMaxHeight() = (ScreenUtil.getScreenHeight(context) * 0.55).toInt()

    override fun onCreate() {
        super.onCreate()
        tv_title.text = titleTotal

        iv_cancel.setOnClickListener { dismiss() }

        rv_list.init(GridLayoutManager(context, 2), seriesAdapter)
        rv_list.addItemDecoration(
            GridSpacingItemDecoration(
                2, DensityUtil.dip2px(context, 10f), false
            )
        )
        //选集
        seriesAdapter.setNbOnItemClickListener { adapter, view, position ->
            positiveCallBack.invoke(seriesAdapter.data[position])
            // The chosen episode is delivered before the sheet closes.
            dismiss()
        }
        seriesAdapter.setList(datas)
        //下载
        seriesAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_download) {
                val bean = seriesAdapter.data[position]
                // Playable episodes open the confirmation dialog only when downStatus is 0. Status
                // 1 (queued here) and 2 (set by the event below) ignore the tap.
                if (bean.isAllowPlay) {
                    if (bean.downStatus == 0) {
                        downLoadTipsDialog(bean)
                    }
                } else {
                    // Locked episodes are passed to the caller together with their grid position,
                    // and the sheet closes.
                    buyVipCallBack.invoke(bean, position)
                    dismiss()
                }
            }
        }

        // Every adapter item whose dramaSeriesId matches the event is marked cached with status 2,
        // then the whole grid is redrawn.
        getEventViewModel().popupDownDramaStatusEvent.observeInActivity(mContext) {
            for (bean in seriesAdapter.data) {
                if (bean.dramaSeriesId == it.dramaSeriesId) {
                    bean.isCacheLocal = true
                    bean.downStatus = 2
                }
            }
            seriesAdapter.notifyDataSetChanged()
        }
    }

    //下载提示
    private fun downLoadTipsDialog(radioDramaSeriesBean: RadioDramaSeriesBean) {
        // The second argument is true only for memberIdentity above 1 on a playable episode. The
        // same test picks the branch in the click callback below.
        val downLoadTipsPop = DownLoadTipsDialog(
            context,
            (memberIdentity > 1 && radioDramaSeriesBean.isAllowPlay),
            radioDramaSeriesBean,
            title
        )
        // Outside taps and the back button cannot close this dialog, so it stays until one of its
        // own controls is used.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(downLoadTipsPop).show()
        downLoadTipsPop.clickCallBack = {

            if (memberIdentity > 1 && radioDramaSeriesBean.isAllowPlay) {
                // Looks up the episode by dramaSeriesId rather than by reference, so a different
                // bean object with the same id still counts as already queued.
                val downBean =
                    downDramaList.find { it.dramaSeriesId == radioDramaSeriesBean.dramaSeriesId }
                if (downBean == null) {
                    downDramaList.add(radioDramaSeriesBean)

                    // All matching items are set to status 1 so their buttons stop reacting before
                    // downCallBack starts the download.
                    for (bean in seriesAdapter.data) {
                        if (bean.dramaSeriesId == radioDramaSeriesBean.dramaSeriesId) {
                            bean.downStatus = 1
                        }
                    }
                    seriesAdapter.notifyDataSetChanged()
                    downCallBack.invoke(radioDramaSeriesBean)
                } else {
                    ToastUtils.showShort("已添加到下载队列")
                }
            } else {
                // Users without a membership above 1 are sent to VipBuyActivity. The status extra
                // is a Char, so putExtra stores it as a char extra rather than a string.
                context.startActivity(
                    Intent(
                        context,
                        VipBuyActivity::class.java
                    ).putExtra("type", "VIP").putExtra("status", '0')
                )
            }
        }
    }

    //创建LiveData观察者
    override fun createObserver() {
        super.createObserver()
    }
}
