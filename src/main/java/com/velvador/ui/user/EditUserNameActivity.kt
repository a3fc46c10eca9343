/*
 * Lets the user change a name that arrives through the "name" intent extra. The edit field starts
 * with that name, and a counter shows its length over 15, refreshed after every edit. Tapping
 * submit sends the field text to editUsername; createObserver closes the screen on success or
 * shows the error message. On its own path, a text keyed "edit_username_text" is requested, and
 * any successful reply is shown as HTML in the tips view.
 */
package com.velvador.ui.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityUserEditNameBinding
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.toHtml

class EditUserNameActivity : BaseActivity<BaseViewModel, ActivityUserEditNameBinding>(),
    View.OnClickListener {

    private val userRequest: RequestUserModel by lazy { RequestUserModel() }
    private val requestHomeModel: RequestHomeModel by lazy {
        RequestHomeModel()
    }
    var name = ""

    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏文字颜色深色
        ImmersionBar.with(this, false)
            .apply {
                statusBarDarkFont(true)
                titleBar(mDatabind.toolbar)
            }
            .init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.click = this

        // The !! throws if the extra is absent, so every caller must put "name" into the intent.
        name = intent.getStringExtra("name")!!
        mDatabind.edName.setText(name)
        // Only the length is counted, so "Alice" shows "5/15"; this code displays 15 but does not
        // cut longer text.
        mDatabind.tvCount.text = "${name.length}/15"

        mDatabind.edName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after each change, so typing "Bob" gives "3/15"; s is taken as non-null.
                mDatabind.tvCount.text = "${s!!.length}/15"
            }

        })

        requestHomeModel.getImg("edit_username_text")
    }

    override fun initData() {
    }

    override fun createObserver() {
        userRequest.editUsernameResult.observe(this) {
            parseState(it, {
                finish()
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
        requestHomeModel.getImgResult10.observe(this) {
            parseState(it, {
                // A failed reply is ignored, so the tips view keeps whatever text it had.
                mDatabind.tvTips1.text = it.toHtml()
            }, { })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_submit -> {
                // The screen stays open until editUsernameResult reports success.
                userRequest.editUsername(mDatabind.edName.text.toString())
            }
        }
    }
}
