/*
 * Shows a centered update dialog built from an UpdateInfoBean: onCreate binds the views, fills the
 * title and notes, and hides the close button when the update is forced. Tapping the detail button
 * registers a listener on an ApplicationUpdate made from the same bean, then calls toStartUpdates.
 * The download callbacks post their changes through progressBar, so the button changes on the UI
 * thread: it is disabled at start, shows the percentage during progress, and is re-enabled with
 * its label at the end.
 */
package com.velvador.view.pop

import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.core.CenterPopupView
import com.velvador.R
import com.velvador.bean.UpdateInfoBean
import com.velvador.block.base.utils.ApplicationUpdate
import com.velvador.listener.OnApplicationUpdateListener
import com.velvador.utils.ScreenUtil

class AppUpdatePopup(mContext: AppCompatActivity, updateInfoBean: UpdateInfoBean) :
    CenterPopupView(mContext) {

    var mContext: AppCompatActivity = mContext
    var updateInfoBean: UpdateInfoBean = updateInfoBean

    lateinit var tv1: TextView

    lateinit var positiveCallBack: () -> Unit
    lateinit var btn_detail: TextView
    lateinit var sv_content: ScrollView
    lateinit var tv_content: TextView
    lateinit var v_close: TextView
    lateinit var progressBar: ProgressBar

    private var appUpdate: ApplicationUpdate? = null

    override fun onCreate() {
        super.onCreate()

        tv1 = findViewById(R.id.tv1)
        sv_content = findViewById(R.id.sv_content)
        tv_content = findViewById(R.id.tv_content)
        btn_detail = findViewById(R.id.btn_detail)
        v_close = findViewById(R.id.v_close)
        // A forced update cannot be closed
        v_close.visibility = if (updateInfoBean.isForce) View.GONE else View.VISIBLE
        progressBar = findViewById(R.id.np_bar)
        tv1.text = "版本" + updateInfoBean.versionNumber + "更新公告"
        // With null or empty notes, the text is centered with a small top padding and shows
        // version lines instead.
        if (updateInfoBean.upgradeText.isNullOrEmpty()) {
            tv_content.gravity = Gravity.CENTER
            tv_content.setPadding(0, 20, 0, 0)
            tv_content.text = "当前版本：2.0.0.8\n最新版本：${updateInfoBean.versionNumber}"
        } else {
            tv_content.text = updateInfoBean.upgradeText
        }

        // Created once per onCreate; each tap on the detail button registers a fresh listener
        // before starting.
        appUpdate = ApplicationUpdate(updateInfoBean)
        btn_detail.setOnClickListener {
            appUpdate?.setOnApplicationUpdateListener(object : OnApplicationUpdateListener {
                override fun onDownloadStart() {
                    progressBar.post {
                        btn_detail.isEnabled = false
                    }
                }

                override fun onDownloadProgress(progress: Int) {
                    progressBar.post {
                        // Clamps to 0..100, so 130 shows "100%" and -5 shows "0%".
                        var p = progress
                        if (p >= 100) p = 100
                        if (p <= 0) p = 0
                        btn_detail.text = "$p%"
                    }
                }

                override fun onDownloadEnd() {
                    progressBar.post {
                        // Re-enables the button at the end so it can be tapped again.
                        btn_detail.isEnabled = true
                        btn_detail.text = "立即更新"
                    }
                }

                override fun onDownloadError(error: String) {

                }

            })
            appUpdate?.toStartUpdates()

        }
        v_close.setOnClickListener {
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        // Caps the popup at 90% of screen width, so a 1080 px screen gives 972.
        return (ScreenUtil.getScreenWidth(context) * 0.9f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.app_update_layout
    }
}
