/*
 * Shows a text cut to a line limit, with an expand toggle that is shown only when the full text
 * needs more lines than that limit. On its first call, setText lifts the limit for one pre-draw
 * pass to count the text's full lines, then restores the limit and sets the toggle's visibility.
 * The toggle listener is attached after the first global layout. On click it reads the ellipsis on
 * the last shown line to decide whether to show all lines or collapse again.
 */
package com.velvador.block.novel.ui.unit

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import com.velvador.databinding.InExpandTextUnitBinding

class ExpandTextUnit(context: Context, attributeSet: AttributeSet)
    : FrameLayout(context, attributeSet),
    View.OnClickListener,
    ViewTreeObserver.OnGlobalLayoutListener
{

    private var isInit = false
    // Full line count from the first setText measurement; expanding sets maxLines to this value.
    private var textLine = 0

    val binding: InExpandTextUnitBinding by lazy {
        InExpandTextUnitBinding.inflate(LayoutInflater.from(context))
    }

    private var views: View? = null

    init {

        views = binding.root
        addView(views, generateDefaultLayoutParams())
        // A cut text ends in an ellipsis, which the expand click reads to tell the state.
        binding.expText.ellipsize = TextUtils.TruncateAt.END

        views?.viewTreeObserver?.addOnGlobalLayoutListener(this)

    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun onGlobalLayout() {
        views?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        initView()
    }

    private fun initView() {
        binding.expExpand.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == null) return
        if (v == binding.expExpand) {
            // A positive ellipsis count on the last shown line means the text is cut, so the view
            // is currently collapsed.
            val line = binding.expText.layout.getEllipsisCount(binding.expText.lineCount - 1)
            if (line > 0) {
                // 处于收起状态，点击展开
                binding.expText.maxLines = textLine
                binding.expExpand.text = "收起"
            } else {
                // 处于展开状态，点击收起
                binding.expText.maxLines = 6
                binding.expExpand.text = "展开"
            }
        }
    }

    fun setText(text: CharSequence, maxLine: Int) {
        binding.expText.text = text
        binding.expText.maxLines = maxLine
        if (!isInit) {
            // With the limit lifted, lineCount in the pre-draw covers the whole text; e.g. a
            // 10-line text with maxLine 6 gives textLine 10 and shows the toggle.
            binding.expText.maxLines = Int.MAX_VALUE
            binding.expText.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    binding.expText.viewTreeObserver.removeOnPreDrawListener(this)
                    textLine = binding.expText.lineCount
                    binding.expText.maxLines = maxLine
                    binding.expExpand.visibility = if (textLine > maxLine) View.VISIBLE else View.GONE
                    // Returning false cancels this frame's draw, so the unlimited text is never
                    // shown; resetting maxLines above requests a fresh layout.
                    return false
                }
            })

            // Later calls replace the text and limit but keep the first textLine and toggle
            // visibility.
            isInit = true
        }
    }

}
