/*
 * Inflates a FragmentHomeSiteBinding layout and sets itself as the binding's click variable.
 * Because onClick is empty, any click routed from the layout ends here with no effect.
 */
package com.velvador.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.velvador.base.BaseFragment
import com.velvador.databinding.FragmentHomeSiteBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.util.ArrayList

class HomeSiteFragment : BaseFragment<BaseViewModel, FragmentHomeSiteBinding>() ,View.OnClickListener {

    var mTagDataList: MutableList<String> = ArrayList()
    private var currentSelect: Int = 0
    private var fragments = java.util.ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {

        // The layout routes its view clicks through this click variable to onClick.
        mDatabind.click = this

    }



    override fun onClick(v: View?) {
    }
}
