/*
 * Loads rule text from the server and shows it as HTML, picked by the required "type" extra: "1"
 * for cash-to-bamboo-bean rules and "2" for points-to-bamboo-bean rules. Any other type keeps the
 * layout's title but still requests rules.
 */
package com.velvador.ui.wallet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityRulesHtmlBinding
import com.velvador.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.toHtml

/*
* 兑换规则
* */
class RulesHtmlAcitivty : BaseActivity<BaseViewModel, ActivityRulesHtmlBinding>(), View.OnClickListener{
    var type="1"
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)//darkfont
            .titleBar(mDatabind.toolbar)
            .init()
        mDatabind.click = this
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        // The extra is required; the points exchange screen sends "2".
        type=intent.getStringExtra("type")!!
        if(type=="1"){
            mDatabind.tvTitle.text="余额兑现竹豆规则"
        }else if(type=="2"){
            mDatabind.tvTitle.text="积分兑换竹豆规则"
        }
        // Sent once from initView, so rotating or recreating the screen makes this request again.
        requestUserModel.getRules(type)
    }
    override fun createObserver() {
        requestUserModel.getRulesResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // The response is treated as HTML markup, not plain text; a failed request leaves
                // the content unchanged.
                mDatabind.tvContent.text= it.toHtml()
            }, {
            })
        })

    }
    override fun onClick(v: View?) {    }
}
