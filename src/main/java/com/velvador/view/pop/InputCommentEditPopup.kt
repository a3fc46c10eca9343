/*
 * Bottom comment-entry dialog with a text box, a live character counter, an emoji grid that takes
 * turns with the soft keyboard, and a send button that hands the trimmed text to positiveCallBack.
 * onCreate wires all of this. The keyboard listener and the emoji button both write isEmoji, which
 * keeps it in step with whether the grid is showing. The grid is sized to the cached keyboard
 * height. The keyboard listener registered in onCreate is removed in onDetachedFromWindow.
 */
package com.velvador.view.pop

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import com.velvador.ext.init
import com.velvador.ui.adapter.EmojiListAdapter
import com.velvador.utils.CacheUtil
import com.velvador.utils.EmojiUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * When str is non-empty it replaces the default hint. isEmoji records whether the emoji grid is
 * the panel currently meant to be shown.
 */
class InputCommentEditPopup(
    val mContext: AppCompatActivity,
    var str: String = "",
    var isEmoji: Boolean = false
) : BaseDialogViewModel<BaseViewModel>(mContext) {

    private val rvEmoji: RecyclerView by lazy { findViewById(R.id.rv_emoji) }
    private val cl_root: ConstraintLayout by lazy { findViewById(R.id.cl_root) }
    private val iv_emoji: ImageView by lazy { findViewById(R.id.iv_emoji) }

    lateinit var btn_send: SuperTextView
    lateinit var tv_count: TextView
    lateinit var ed_comment: EditText
    /**
     * The caller must assign this before send is tapped, or the lateinit access throws. It runs
     * after dismiss() and receives the trimmed text.
     */
    lateinit var positiveCallBack: (String) -> Unit

    private val emojiListAdapter: EmojiListAdapter by lazy { EmojiListAdapter() }

    override fun onCreate() {
        super.onCreate()

        btn_send = findViewById(R.id.tv_send)
        ed_comment = findViewById(R.id.ed_comment)

        // An empty str falls back to the built-in hint; otherwise str itself becomes the hint, not
        // prefilled text.
        ed_comment.hint = if (str.length == 0) {
            "就差你的神评啦…"
        } else {
            str
        }
        tv_count = findViewById(R.id.tv_num)
        // Seven columns, which matches the span count given to the spacing decoration below.
        rvEmoji.init(GridLayoutManager(context, 7), emojiListAdapter)
        rvEmoji.addItemDecoration(
            GridSpacingItemDecoration(
                7,
                DensityUtil.dip2px(context, 16f),
                false
            )
        )
        emojiListAdapter.setList(EmojiUtils.emojiList)
        // The tapped emoji is always appended to the end of the text, wherever the cursor was.
        // Replacing the whole Editable resets the cursor, so the next step moves it back to the
        // end.
        emojiListAdapter.setOnItemClickListener { adapter, view, position ->
            val s = emojiListAdapter.data[position]
            ed_comment.text =
                Editable.Factory.getInstance()
                    .newEditable(ed_comment.text.toString() + s)
            ed_comment.setSelection(ed_comment.text?.length?:0)
        }
        ed_comment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This only displays the count (for example, 12 characters shows 12/140); nothing
                // here limits the input.
                tv_count.text = "${s?.length}/140"
            }

        })
        btn_send.setOnClickListener {
            // Whitespace-only input is rejected with a toast, and the dialog stays open.
            if (ed_comment.text.toString().isBlank()) {
                ToastUtils.showShort("没有输入任何内容~")
            } else {
                dismiss()
                positiveCallBack.invoke(ed_comment.text.toString().trim())
            }
        }
        KeyboardUtils.registerSoftInputChangedListener(mContext)
        {
            // A height above zero means the keyboard opened, so the grid is hidden and isEmoji is
            // cleared. The next emoji-button tap then shows the grid again instead of hiding it.
            if(it>0){
                rvEmoji.visibility=View.GONE
                isEmoji=false
            }
        }

        // Switches panels. Showing the grid hides the keyboard, and hiding the grid brings the
        // keyboard back to ed_comment.
        iv_emoji.setOnClickListener {
            isEmoji = !isEmoji
            if (isEmoji) {
                rvEmoji.visibility = View.VISIBLE
                KeyboardUtils.hideSoftInput(ed_comment)
            } else {
                rvEmoji.visibility = View.GONE
                KeyboardUtils.showSoftInput(ed_comment)
            }
        }

        setRVHeight()
    }

    /**
     * Sets the emoji grid's height to the keyboard height stored in CacheUtil, so the grid
     * occupies the same space as the keyboard. Cloning cl_root first copies its current
     * constraints, so applyTo changes only this height.
     */
    private fun setRVHeight() {
        val set = ConstraintSet()
        set.clone(cl_root)
        set.constrainHeight(R.id.rv_emoji, CacheUtil.getKeyboardHeight())
        set.applyTo(cl_root)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.edit_input_comment_pop
    }

    /**
     * Removes the keyboard listener registered in onCreate when the popup leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        KeyboardUtils.unregisterSoftInputChangedListener(mContext.window)
    }
}
