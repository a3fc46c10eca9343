/*
 * Attached popup that shows the given str in its single text view.
 */
package com.velvador.view.pop

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvador.R
import com.velvador.base.BaseAttachDialogViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ItemTipsPop (context: AppCompatActivity,var str:String=""): BaseAttachDialogViewModel<BaseViewModel>(context) {
    val tv1: TextView by lazy { findViewById(R.id.tv1) }
    override fun onCreate() {
        super.onCreate()
        // str is read only once, here, so changing it after creation does not update the text.
        tv1.text=str
    }

    override fun getImplLayoutId(): Int {
        return R.layout.item_tips_pop
    }
}
