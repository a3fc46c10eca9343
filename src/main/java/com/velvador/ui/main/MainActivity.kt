package com.velvador.ui.main

import android.os.Bundle
import android.view.View
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityMainBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>(), View.OnClickListener {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {

    }

    override fun onClick(v: View?) {

    }


}
