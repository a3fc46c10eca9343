/*
 * Plays one video whose path comes from the "url" intent extra, under an immersive status bar with
 * a back button on the toolbar. Playback starts once the player reports it is prepared and starts
 * again from the completion callback, so the clip loops until the screen closes.
 */
package com.velvador.ui.other

import android.os.Bundle
import android.widget.MediaController
import com.gyf.immersionbar.ImmersionBar
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityPlayVideoBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PlayVideoActivity : BaseActivity<BaseViewModel, ActivityPlayVideoBinding>() {

    var url = ""

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
        }.init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }

        url = intent.getStringExtra("url").toString()
        mDatabind.jzVideo.run {
            setVideoPath(url)
            setMediaController(MediaController(this@PlayVideoActivity))
            // Starting here waits until the source is loaded, rather than calling start right
            // after setVideoPath.
            setOnPreparedListener {
                mDatabind.jzVideo.start()
            }
            setOnCompletionListener {
                mDatabind.jzVideo.start()
            }

        }
    }

    override fun initData() {

    }

}
