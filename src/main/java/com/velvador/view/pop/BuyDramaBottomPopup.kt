/*
 * Shows a bottom purchase dialog for a single episode (buyType 0) or a whole drama (buyType 1),
 * priced in 竹豆. onCreate binds the views, fills them from the constructor values and fires the
 * frequency and user-info requests. The observers in createObserver use those results to toggle
 * the unlock row and to update the balance text. NotBalance is shared state: the user-info
 * observer writes it and the pay click reads it. The caller must assign all three callback lambdas
 * before the user can tap a row, or the click throws on the uninitialized property.
 */
package com.velvador.view.pop

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import com.velvador.base.parseState
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 购买剧集dialog
 */
class BuyDramaBottomPopup(
        context: AppCompatActivity,
        var buyType: Int,
        var dramaName: String,
        var coverUrl: String,
        var dramAmount: Int,
        var buyPrice: Double,
        var mlistenPermission: Int
) : BaseDialogViewModel<BaseViewModel>(context){

 private   lateinit var rlJiesuo:RelativeLayout
    private   lateinit var tvTitle: TextView
    private   lateinit var tvJiesuo: TextView
    private   lateinit var ivCover: ImageView
    private   lateinit var tvDramaname: TextView
    private   lateinit var tvSeries: TextView
    private   lateinit var tvPriceValue: TextView
    private   lateinit var tvUsableValue: TextView
    private   lateinit var rlZdunLock: RelativeLayout
    private   lateinit var tvZdunLock: TextView
    private   lateinit var tvVipNot: TextView
    val tvclose by lazy { findViewById<ImageView>(R.id.iv_close_id) }
    val rlOpenVip by lazy { findViewById<RelativeLayout>(R.id.rl_openvip_id) }
    val rlzhudouUnlock by lazy { findViewById<RelativeLayout>(R.id.rl_zdunlock_id) }

    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    /**
     * Copied from mlistenPermission in onCreate and only read there: 1 picks the VIP label, 2
     * picks the SVIP label.
     */
    private var listenPermission: Int = -1
    /**
     * Stays "0" unless the user-info observer sees a balance below buyPrice, then becomes "1";
     * this string is what buyZhudouCallBack receives.
     */
    var NotBalance: String ="0"

    override fun onCreate() {
        super.onCreate()
        rlJiesuo = findViewById(R.id.rl_jiesuo)
        tvTitle = findViewById(R.id.tv_title_id)
        tvJiesuo = findViewById(R.id.tv_jiesuo)
        ivCover = findViewById(R.id.iv_cover)
        tvDramaname = findViewById(R.id.tv_dramaname_id)
        tvSeries = findViewById(R.id.tv_series_id)
        tvPriceValue = findViewById(R.id.tv_price_value_id)
        tvUsableValue = findViewById(R.id.tv_zd_value_id)
        rlZdunLock = findViewById(R.id.rl_zdunlock_id)
        tvZdunLock = findViewById(R.id.tv_zd_unlock_id)
        tvVipNot = findViewById(R.id.tv_vipNot_id)

        // With permission 2 the unlock row is hidden and no frequency request is sent, so the
        // frequency observer never changes it.
        if (mlistenPermission==2){
            rlJiesuo.visibility = View.GONE
        }else{
            requestHomeModel.getFrequency()
        }

        listenPermission = mlistenPermission
        if (buyType == 0) {
            tvTitle.text = "本剧集购买确认"
            tvSeries.text = "第 " + dramAmount.toString() + " 集"
        } else if (buyType == 1) {
            tvTitle.text = "本剧购买确认"
            tvSeries.text = "共 " + dramAmount.toString() + " 集"
        } else {
            tvTitle.text = ""
        }
        tvDramaname.text = dramaName
        tvPriceValue.text = buyPrice.toString() + " 竹豆"
        // A non-positive price greys out the pay row and replaces its label.
        if (buyPrice <= 0){
            rlZdunLock.setBackgroundResource(R.drawable.zd_gray_8dp_shape)
            rlZdunLock.setClickable(false)
            tvZdunLock.text = "本剧未开放单独购买"
        }
        if (listenPermission == 1) {
            tvVipNot.text = "当前剧为VIP剧集"
        } else if (listenPermission == 2) {
            tvVipNot.text = "当前剧为SVIP剧集"
        }


        Glide.with(this).asBitmap()
                .load(coverUrl)
                .centerCrop()
                .into(ivCover)

        tvclose.setOnClickListener {
            dismiss()
        }
        rlOpenVip.setOnClickListener {
            openVipCallBack("")
            dismiss()
        }
        tvJiesuo.setOnClickListener {
            jiesuoCallBack("")
            dismiss()
        }
        // rlzhudouUnlock and rlZdunLock resolve the same view id, and setting a click listener
        // makes a view clickable again, so the setClickable(false) above does not block taps on
        // its own.
        rlzhudouUnlock.setOnClickListener {
            // This early return is what stops a pay tap when buyPrice is 0 or below.
            if (buyPrice <= 0) return@setOnClickListener
            buyZhudouCallBack(NotBalance)
            dismiss()
        }

        requestUserModel.getUserInfo()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.buy_drama_pop
    }
    /*** 开通会员回调  */
    lateinit var openVipCallBack: (type : String) -> Unit
    /*** 解锁回调  */
    lateinit var jiesuoCallBack: (type : String) -> Unit
    /*** 购买回调  */
    lateinit var buyZhudouCallBack: (type : String) -> Unit

    override fun createObserver() {
        requestHomeModel.getFrequencyResult.observe(this) {
            parseState(it, {
                when(buyType){
                    0 -> {
                        // The row shows only when the result converts to 1 or more; for example 0
                        // hides it and 3 shows it.
                        rlJiesuo.visibility = if((it).toInt()<1) View.GONE else View.VISIBLE
                    }
                    1 -> {
                        // For a whole-drama purchase the result must cover every episode:
                        // dramAmount 20 with a result of 15 hides the row, and 20 or more shows
                        // it.
                        rlJiesuo.visibility = if(dramAmount>(it).toInt()) View.GONE else View.VISIBLE
                    }
                    else ->{
                        rlJiesuo.visibility = View.GONE
                    }
                }


            })
        }
        requestUserModel.userInfoData.observe(this) {
            parseState(it, {
                tvUsableValue.text = it.bambooBeanBalance.toString()+" 竹豆"
                if (it.bambooBeanBalance != null) {
                    // A null balance counts as 0.0 here, but the outer null check already skips
                    // that case; with a balance of 5 and a price of 8.0 the label switches to the
                    // top-up prompt.
                    if ((it.bambooBeanBalance?.toDouble() ?: 0.0) < buyPrice){
                        tvZdunLock.text="竹豆余额不足，去充值"
                        NotBalance = "1"
                    }
                }
            }, {
            })
        }

    }

}
