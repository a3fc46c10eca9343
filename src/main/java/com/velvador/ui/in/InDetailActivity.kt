/*
 * Shows one article, given by the "id" extra, in a WebView together with its title, view count and
 * share count, and below it a list of related articles whose items open another instance of this
 * screen. initView sends the detail and list requests and wires the share button, and
 * createObserver renders each result. Sharing updates the share count on the server and fetches
 * invite images; the second image, when present, is shown in a popup.
 */
package com.velvador.ui.`in`

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.velvador.base.BaseActivity
import com.velvador.databinding.InDetailLayoutBinding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ui.adapter.InAdapter
import com.velvador.view.pop.ShowShareImgPopup1
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestInviteModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class InDetailActivity : BaseActivity<BaseViewModel, InDetailLayoutBinding>() {
    private var id=""
    private val inAdapter by lazy { InAdapter() }
    /**
     * Both request models are constructed directly rather than obtained from a ViewModelProvider,
     * so they live only as long as this activity object.
     */
    private val requestHomeModel by lazy { RequestHomeModel() }
    private val requestInviteModel by lazy { RequestInviteModel() }

    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(mDatabind.toolbar)
        immersionBar.init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        // If the extra is missing, toString() turns the null into the text "null", which is then
        // sent as the article id.
        id=intent.getStringExtra("id").toString()
        requestHomeModel.articleDetail(id)
        mDatabind.rvLike.init(LinearLayoutManager(this),inAdapter)
        // Each tap starts a new InDetailActivity on top of this one, so Back walks back through
        // the chain of opened articles.
        inAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(this, InDetailActivity::class.java).putExtra("id", inAdapter.data.get(position).articleId))
        }
        // The two requests are independent; the popup appears only when the invite image result
        // arrives.
        mDatabind.ivShare.setOnClickListener {
            requestHomeModel.updateShareNum(id)
            requestInviteModel.getInviteImage()
        }
        // Loads the related list with refresh set to true and type "2", without a refresh layout,
        // so only that first load is shown.
        requestHomeModel.articleList(true,"2")
    }

    override fun initData() {

    }

    override fun createObserver() {
        // Failures are ignored because the error callback is empty, which leaves the article views
        // unfilled.
        requestHomeModel.articleDetailResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                mDatabind.tvInTitle.text = it.articleTitle
                mDatabind.tvCount.text = it.viewNum
                mDatabind.tvShare.text = it.shareNum

                // JavaScript has to be on before loading, otherwise the injected image script
                // would not run.
                mDatabind.webview.settings.javaScriptEnabled = true
                mDatabind.webview.settings.domStorageEnabled = true
                // Prepends a script that, once the page loads, sets every img to full width with
                // auto height so images fit the view; with a null base URL, relative links in the
                // content have no base to resolve against.
                mDatabind.webview.loadDataWithBaseURL(
                    null,
                    "<script type='text/javascript'> window.onload = function(){var \$img = document.getElementsByTagName('img');for(var p in  \$img){\$img[p].style.width = '100%'; \$img[p].style.height ='auto'}}</script>" + it.articleContent,
                    "text/html",
                    "UTF-8",
                    null
                )

                mDatabind.webview.settings.javaScriptEnabled = true
            }, {

            })
        })

        requestHomeModel.articleListResult.observe(this, Observer { resultState ->
            resultState.loadListData(inAdapter)
        })
        requestInviteModel.inviteImageData.observe(this, Observer { resultState ->
            parseState(resultState, {
                // Needs at least two images and shows the one at index 1: a list of three shows
                // its second entry, while a list of one shows nothing.
                if (it.size > 1){
                    showSharePop(it[1])
                }
            }, {

            })
        })
    }

   fun showSharePop(picUrl:String) {
        // isDestroyOnDismiss(true) means a new popup is built each time sharing succeeds.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(ShowShareImgPopup1(this,picUrl))
            .show()
    }


}
