/*
 * Shows a centred popup with a title, a chapter counter and a percentage for a 0-based index,
 * where total is treated as the last index rather than a count.
 */
package com.velvador.block.novel.ui.popup

import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.lxj.xpopup.core.CenterPopupView
import com.velvador.R
import com.velvador.block.novel.baen.bookGetIndexBean

import java.text.DecimalFormat
import java.util.ArrayList

class TipsSeekBarPopup (var activity: AppCompatActivity,
                        var name:String,
                        var total:Int,
                        var index:Int,
                        var list: ArrayList<bookGetIndexBean>? = null
): CenterPopupView(activity){

    private var title:TextView? = null
    private var num:TextView? = null
    private var ratio:TextView? = null

    override fun onCreate() {
        super.onCreate()
        title = findViewById<TextView>(R.id.name)
        num = findViewById<TextView>(R.id.num)
        ratio = findViewById<TextView>(R.id.ratio)
        setCurrentNum(index)
    }

    override fun getImplLayoutId(): Int = R.layout.comic_player_seek_bar_tips_popup

    /**
     * Before onCreate the views are null and these calls do nothing. Example: index 4, total 9
     * gives "5话/10话" and 5/10*100 = 50, formatted by DecimalFormat("0") without decimals as "50%".
     */
    fun setCurrentNum(index:Int){
        title?.text =  this.name
        num?.text = (index + 1).toString() + "话/" + (total + 1).toString() + "话"
        ratio?.text = DecimalFormat("0").format(
            ((index + 1).toFloat()/(total + 1)) * 100
        ) + "%"
    }
}
