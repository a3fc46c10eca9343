// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity (not served): a
// BaseVmActivity whose content is the data binding named by its second type argument.
package me.hgj.jetpackmvvm.base.activity

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.typeArgument

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mDatabind: DB

    /** Inflated through the binding class's own inflate(LayoutInflater), i.e. its layout. */
    @Suppress("UNCHECKED_CAST")
    override fun createContentView(): View {
        val bindingClass = typeArgument(this, 1)
        mDatabind = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DB
        mDatabind.setLifecycleOwner(this)
        return mDatabind.root
    }
}
