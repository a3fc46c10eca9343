/*
 * Centered download prompt whose text depends on isVip. Members see the series name and the title
 * next to a download button, and everyone else sees a VIP notice and an upgrade button. The
 * confirm button runs clickCallBack and then dismisses, while cancel only dismisses.
 */
package com.velvador.view.pop

import android.content.Context
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.velvador.R
import com.velvador.bean.RadioDramaSeriesBean

class DownLoadTipsDialog(
    context: Context,
    val isVip:Boolean=false,
    val radioDramaSeriesBean: RadioDramaSeriesBean,
    val title: String? = "",
) :
    CenterPopupView(context) {
    /**
     * Must be set before the confirm button is tapped. The same callback serves both the download
     * and the upgrade case, so the caller has to branch on isVip itself.
     */
    lateinit var clickCallBack: () -> Unit

    val tv_content by lazy { findViewById<TextView>(R.id.tv_content) }

    val tv_content2 by lazy { findViewById<TextView>(R.id.tv_content2) }

    val tv_sure by lazy { findViewById<SuperTextView>(R.id.tv_sure) }

    val tv_cancel by lazy { findViewById<SuperTextView>(R.id.tv_cancel) }

    override fun getImplLayoutId(): Int = R.layout.dialog_download_tips_layout

    override fun onCreate() {
        super.onCreate()
        if (isVip){
            tv_sure.text = "下载"
            tv_content2.text = radioDramaSeriesBean.name
            tv_content.text = title
        }else{
            tv_sure.text = "开通VIP"
            // Clears the second line so that only the notice shows for non-members.
            tv_content2.text = ""
            tv_content.text = "剧集下载功能仅对VIP以上会员开放"
        }
        tv_sure.setOnClickListener {
            clickCallBack()
            dismiss()
        }
        tv_cancel.setOnClickListener {
            dismiss()
        }
    }


}
