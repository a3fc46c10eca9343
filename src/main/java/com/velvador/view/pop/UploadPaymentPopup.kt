/*
 * Collects a payment problem report. The user picks one category from a three-column tag grid, can
 * type a description, and submits it through RequestHomeModel.problemFeedbackAdd. The tag click
 * handler stores the chosen name in chooseType, and the submit handler refuses to send while it is
 * empty. The reply arrives in createObserver: success closes the dialog, while failure or an error
 * only shows a toast.
 */
package com.velvador.view.pop

import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.base.BaseCenterDialogViewModel
import com.velvador.base.parseState
import com.velvador.bean.ProblemClassBean
import com.velvador.ext.init
import com.velvador.ui.other.FeedBackActivity
import com.velvador.utils.CacheUtil
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class UploadPaymentPopup(val activity: AppCompatActivity) : BaseCenterDialogViewModel<BaseViewModel>(activity) {
    private val problemClassListAdapter by lazy { FeedBackActivity.ProblemClassListAdapter() }
    /**
     * Empty until a tag is tapped, after which it holds the chosen category name sent with the
     * report.
     */
    private var chooseType = ""
    private val requestHomeModel by lazy { RequestHomeModel() }

    private val typeList: ArrayList<ProblemClassBean> = arrayListOf(
        ProblemClassBean("", "无法调起支付", false),
        ProblemClassBean("", "支付未到账", false),
        ProblemClassBean("", "不知道怎么操作", false),
        ProblemClassBean("", "订单问题", false),
        ProblemClassBean("", "其他问题", false)
    )

    private lateinit var ivCancel: ImageView
    private lateinit var tvCancel: SuperTextView
    private lateinit var tvSubmit: SuperTextView
    private lateinit var rvTag: RecyclerView
    private lateinit var etContent: EditText

    override fun onCreate() {
        super.onCreate()
        ivCancel = findViewById(R.id.iv_cancel)
        tvCancel = findViewById(R.id.btn_question_cancel)
        tvSubmit = findViewById(R.id.btn_question_submit)
        rvTag = findViewById(R.id.rv_tag)
        etContent = findViewById(R.id.et_content)

        rvTag.init(GridLayoutManager(activity, 3), problemClassListAdapter)
        // Single choice: every item is cleared, then only the tapped index is marked, and
        // notifyDataSetChanged redraws the whole grid so the old highlight goes away.
        problemClassListAdapter.setOnItemClickListener { adapter, view, i ->
            problemClassListAdapter.data.forEach {
                it.isChoose = false
            }
            problemClassListAdapter.data[i].isChoose = true
            chooseType = problemClassListAdapter.data[i].problemClassName
            problemClassListAdapter.notifyDataSetChanged()

        }
        problemClassListAdapter.setList(typeList)


        ivCancel.setOnClickListener {
            dismiss()
        }

        tvCancel.setOnClickListener {
            dismiss()
        }

        tvSubmit.setOnClickListener {
            if (chooseType.isEmpty()) {
                ToastUtils.showShort("请选择问题类型")
                return@setOnClickListener
            }

            // The message is the category, a hyphen, then the untrimmed field text. Choosing a
            // category and typing abc sends that name followed by -abc, and an empty field still
            // leaves the trailing hyphen. The member id comes from the cached user.
            requestHomeModel.problemFeedbackAdd("", "${chooseType}-${etContent.text}", CacheUtil.getUser().memberId.toString(), "4", "")
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.upload_payment_question_dialog_layout
    }

    override fun createObserver() {
        super.createObserver()
        requestHomeModel.problemFeedbackAddResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // A false result keeps the dialog open so the user can submit again. The error
                // branch shows the server's message instead.
                if (it) {
                    ToastUtils.showShort("提交成功")
                    dismiss()
                } else {
                    ToastUtils.showShort("提交失败")
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })
    }
}
