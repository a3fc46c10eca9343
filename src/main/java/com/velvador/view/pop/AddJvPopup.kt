/*
 * A centre dialog for requesting a drama by title. Each edit of the title field searches the drama
 * list by keyword and shows any matches, and tapping a match opens its detail screen. When nothing
 * matches, the submit button is enabled. Submitting with state 0 posts a feedback request and
 * closes the dialog on success. Any other state, which only a checkDramaResult response can set,
 * goes to submitCallBack instead.
 */
package com.velvador.view.pop

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.velvador.R
import com.velvador.base.BaseCenterDialogViewModel
import com.velvador.base.parseState
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.eventViewModel
import com.velvador.ui.adapter.AutoSearchAdapter
import com.velvador.ui.drama.DramaDetailActivity
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestQiuJvModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

@SuppressLint("ViewConstructor")
class AddJvPopup(val activity: AppCompatActivity) :
  BaseCenterDialogViewModel<BaseViewModel>(activity) {
  private lateinit var etContent: EditText
  private lateinit var tvResult: TextView
  private lateinit var tvSubmit: SuperTextView
  private lateinit var rvSearch: RecyclerView
  /**
   * Chooses what submit does: 0 posts feedback; any other value is passed with dramaId to
   * submitCallBack.
   */
  private var state = 0

  private val requestQiuJvModel by lazy { RequestQiuJvModel() }

  private val requestHomeModel by lazy { RequestHomeModel() }

  private val autoSearchAdapter by lazy { AutoSearchAdapter() }

  private var dramaId = ""
  /**
   * Must be assigned before submit is tapped with a non-zero state, or the lateinit access throws.
   */
  lateinit var submitCallBack: (Int, String) -> Unit

  override fun onCreate() {
    super.onCreate()
    etContent = findViewById(R.id.et_content)
    tvResult = findViewById(R.id.tv_result)
    tvSubmit = findViewById(R.id.tv_submit)
    rvSearch = findViewById(R.id.rv_search)
    // Starts disabled with the pale style, the same look the watcher restores when the field is
    // emptied.
    tvSubmit.isEnabled = false
    tvSubmit.setSolid(context.resources.getColor(R.color.color_tran12_9CC569))
    tvSubmit.setTextColor(context.resources.getColor(R.color.color_9CC569))
    rvSearch.init(LinearLayoutManager(context), autoSearchAdapter)
    etContent.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

      override fun afterTextChanged(s: Editable?) {
        // An empty field hides the list and disables submit without sending a request.
        if (s.toString().isEmpty()) {
          rvSearch.isInvisible = true
          tvResult.visibility = View.GONE
          tvSubmit.isEnabled = false
          tvSubmit.setSolid(context.resources.getColor(R.color.color_tran12_9CC569))
          tvSubmit.setTextColor(context.resources.getColor(R.color.color_9CC569))
        } else {
          rvSearch.isVisible = true
          tvResult.visibility = View.GONE
          keyWord = etContent.text.toString()
          // A request goes out on every edit, and its result arrives in the dramaAllListResult
          // observer. The button stays as it was until that result comes back.
          getDatas(true)
        }
      }
    })
    autoSearchAdapter.setNbOnItemClickListener { _, view, position ->
      val item = autoSearchAdapter.data[position]
      // The tapped row's dramaId is passed under the "dramaId" extra.
      context.startActivity(Intent(context, DramaDetailActivity::class.java).putExtra("dramaId", item.dramaId))
    }
    tvSubmit.setOnClickListener {
      name = etContent.text.toString()
      // Submit is normally enabled only after a search on non-empty text, but the field can still
      // be cleared, so this guard stays.
      if (name == "") {
        ToastUtils.showShort("请输入剧名")
        return@setOnClickListener
      }
      if (state == 0) {
        //说明可以直接提交  或者更新在线到  调不同的接口
        requestQiuJvModel.problemFeedbackAdd(HashMap<String, String>().apply {
          put("problemClass", "0")
          put("detailContent", name)
        })
      } else {
        // Passes the state and dramaId from the most recent check result.
        submitCallBack(state, dramaId)
        dismiss()
      }
    }
  }


  private var name = ""
  private var keyWord = ""
  fun getDatas(reffresh: Boolean) {
    // The arguments are positional: the refresh flag comes first and the keyword fourth, and most
    // filters are null.
    requestHomeModel.dramaAllList(reffresh, null, null, keyWord, null, null, null, null, null, null, null, null, 0, false, null, "1", null, null)
  }

  override fun createObserver() {
    super.createObserver()
    requestHomeModel.dramaAllListResult.observe(this) {
      // An empty result counts as "not found", so the title can be submitted. The button gets its
      // solid style and white text.
      if (it.listData.isEmpty()) {
        tvResult.isVisible = true
        rvSearch.isInvisible = true
        tvSubmit.isEnabled = true
        tvSubmit.setSolid(context.resources.getColor(R.color.color_9CC569))
        tvSubmit.setTextColor(context.resources.getColor(R.color.white))
      } else {
        // Matches mean the drama already exists, so submit is disabled again and the list shows
        // them.
        rvSearch.isVisible = true
        tvSubmit.isEnabled = false
        autoSearchAdapter.setList(it.listData)
        tvResult.visibility = View.GONE
        tvSubmit.setSolid(context.resources.getColor(R.color.color_tran12_9CC569))
        tvSubmit.setTextColor(context.resources.getColor(R.color.color_9CC569))
      }

    }
    requestQiuJvModel.problemFeedbackAddResult.observe(this) {
      parseState(it, {
        // Closes only when the result is true. A false success leaves the dialog open with no
        // message.
        if (it) {
          ToastUtils.showShort("添加成功")
          // Tells observers of the shared event model that a request was added.
          eventViewModel.addJvSuccessEvent.value = true
          dismiss()
        }
      }, {
        ToastUtils.showShort(it.errorMsg)
      })
    }
    requestQiuJvModel.checkDramaResult.observe(this) {
      parseState(it, {
        // Enables submit whatever the state, and overwrites state and dramaId, which the click
        // handler then reads.
        tvSubmit.isEnabled = true
        state = it.state
        dramaId = it.dramaId
        tvSubmit.setTextColor(context.getColor(R.color.white))
        tvSubmit.setSolid(context.getColor(R.color.color_ff4374))
        // 数据状态：0 不存在 1 已上线 2 已收录未上线
        when (it.state) {
          0 -> {
            tvResult.text = "该剧未收录，可以提交"
            tvResult.setTextColor(context.getColor(R.color.color_06A320))
            tvSubmit.text = "确定"
          }

          1 -> {
            tvResult.text = "该剧已上架"
            tvResult.setTextColor(context.getColor(R.color.color_FE8424))
            tvSubmit.text = "去看看"
          }

          2 -> {
            tvResult.text = "该剧已计划更新"
            tvResult.setTextColor(context.getColor(R.color.color_FE8424))
            tvSubmit.text = "去看看"
          }

        }

      })
    }

  }

  /**
   * This layout must contain et_content, tv_result, tv_submit and rv_search for the lookups in
   * onCreate.
   */
  override fun getImplLayoutId(): Int {
    return R.layout.dialog_add_jv_layout
  }

}
