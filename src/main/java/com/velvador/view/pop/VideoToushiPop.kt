/*
 * Shows a centered dialog for feeding a video with bamboo beans and sends the chosen amount to the
 * server. Opening it fetches the user info, which stores the balance and then loads the feed
 * options, with the first option preselected. A grid tap and free typing in the amount field both
 * write feedNum. setStyle compares feedNum with the stored balance to switch the button between a
 * recharge prompt and a feed action. A successful feed reports the amount through
 * feedSuccessCallBack and closes the dialog, and a pay-success event refetches the user info so
 * the balance refreshes after a recharge.
 */
package com.velvador.view.pop

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.velvador.R
import com.velvador.base.BaseCenterDialogViewModel
import com.velvador.base.parseState
import com.velvador.eventViewModel
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ui.adapter.ToushiListAdapter
import com.velvador.ui.other.ToushiListActivity
import com.velvador.ui.wallet.BambooBuyActivity
import com.velvador.utils.ScreenUtil
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/*
* 视频投食
* */
class VideoToushiPop(val mContext: AppCompatActivity, val videoId: String) :
    BaseCenterDialogViewModel<BaseViewModel>(mContext) {


    /**
     * Both request models are created lazily on first use, and their LiveData is observed in
     * createObserver.
     */
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    val rv_list by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    val iv_close by lazy { findViewById<ImageView>(R.id.iv_close) }
    val tvUsableValue by lazy { findViewById<TextView>(R.id.tv_money) }
    val tv_wbts by lazy { findViewById<TextView>(R.id.tv_wbts) }
    val tv_spts by lazy { findViewById<TextView>(R.id.tv_spts) }
    val tv_cancel by lazy { findViewById<SuperTextView>(R.id.tv_cancel) }
    val et_amount by lazy { findViewById<EditText>(R.id.et_amount) }
    private val toushiListAdapter by lazy { ToushiListAdapter() }

    /**
     * Holds the amount as a decimal string, reset to "0" when the field is empty; setStyle and the
     * button handler parse it with toInt.
     */
    private var feedNum: String = "0"
    /**
     * Starts at "0", so until the user info arrives any positive amount puts the button in its
     * recharge state.
     */
    private var bambooBeanBalance: String = "0"


    override fun onCreate() {
        super.onCreate()
        // Feed options are laid out three per row.
        rv_list.init(GridLayoutManager(context, 3), toushiListAdapter)
        rv_list.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(context, 10f),
                false
            )
        )

        iv_close.setOnClickListener { dismiss() }

        tv_spts.setOnClickListener {
            mContext.startActivity(
                Intent(mContext, ToushiListActivity::class.java).putExtra(
                    "title",
                    "视频投食巅峰榜"
                )
            )
        }

        tv_wbts.setOnClickListener {
            mContext.startActivity(
                Intent(mContext, ToushiListActivity::class.java).putExtra(
                    "title",
                    "蛙宝投食榜"
                )
            )
        }

        et_amount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // This also runs when code assigns et_amount.text after a grid tap or preselection, so
            // feedNum is rewritten with the same string and setStyle runs again.
            override fun afterTextChanged(p0: Editable?) {
                val length = p0?.length
                feedNum = if (length!! > 0) {
                    p0.toString()
                } else {
                    "0"
                }
                setStyle()
            }

        })

        tv_cancel.setOnClickListener {
            // For example, with feedNum "50" and balance "30", the purchase screen opens and no
            // feed request is sent; with "30" and "30", the feed goes ahead.
            if (feedNum.toInt() > bambooBeanBalance.toInt()) {
                context.startActivity(Intent(context, BambooBuyActivity::class.java))
            } else {
                requestHomeModel.videoFeed(videoId, feedNum)
            }
        }

        // Starts the chain: user info, then balance, then the options list.
        requestUserModel.getUserInfo()

        toushiListAdapter.setNbOnItemClickListener { adapter, view, position ->
            val bean = toushiListAdapter.data[position]
            feedNum = bean.amount.toString()
            et_amount.text = Editable.Factory.getInstance().newEditable(feedNum)
            // Selection is matched by text, so it is exclusive only while option texts differ.
            for (bean2 in toushiListAdapter.data) {
                bean2.isChoose = bean.text == bean2.text
            }
            setStyle()
            toushiListAdapter.notifyDataSetChanged()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Scoped to the host activity, so a recharge completed elsewhere refreshes the balance
        // shown here.
        eventViewModel.paySuccess.observeInActivity(context) {
            if (it) {
                requestUserModel.getUserInfo()
            }
        }
        requestUserModel.userInfoData.observe(this) {
            parseState(it, { userinfo ->
                tvUsableValue.text = userinfo.bambooBeanBalance.toString()
                // A null balance is stored as "0".
                bambooBeanBalance = userinfo.bambooBeanBalance ?: "0"
                // The options are requested only after user info succeeds, so the balance is
                // already set when the first option's preselection calls setStyle.
                requestHomeModel.getFeedOptionsList()
            }, { errorMsg ->
            })
        }

        // An empty list clears the grid and leaves feedNum and the field untouched.
        requestHomeModel.getFeedOptionsListResult.observe(this) {
            parseState(it, { list ->
                if (list.isNotEmpty()) {
                    list[0].isChoose = true
                    feedNum = list[0].amount.toString()
                    et_amount.text = Editable.Factory.getInstance().newEditable(feedNum)
                    setStyle()
                }
                toushiListAdapter.setList(list)
            })
        }
        // A false result does nothing, and the dialog stays open.
        requestHomeModel.videoFeedResult.observe(this) {
            parseState(it, { result ->
                if (result) {
                    // 通知投食数量
                    feedSuccessCallBack.invoke(feedNum.toInt())
                    ToastUtils.showShort("投食成功")
                    dismiss()
                }
            }, { errorMsg ->
                ToastUtils.showShort(errorMsg.errorMsg)
            })
        }
    }

    /**
     * Must be assigned by the caller before a feed succeeds, because the success handler invokes
     * it unconditionally.
     */
    lateinit var feedSuccessCallBack: (feedNum: Int) -> Unit

    override fun getImplLayoutId(): Int = R.layout.video_toushi_pop

    /**
     * The dialog is capped at 95% of the screen width.
     */
    override fun getMaxWidth(): Int = (ScreenUtil.getScreenWidth(context) * .95f).toInt()

    /**
     * 设置式样
     */
    private fun setStyle() {
        // Uses the same integer comparison as the button handler, so the label always matches what
        // a tap will do.
        if (feedNum.toInt() > bambooBeanBalance.toInt()) {
            tv_cancel.setSolid(context.resources.getColor(R.color.color_tran12_9CC569)) // 设置填充颜色
            tv_cancel.text = "蛙币余额不足，请充值" // 设置文本
            tv_cancel.setTextColor(context.resources.getColor(R.color.color_7EAB51)) // 设置文本颜色
        } else {
            tv_cancel.setSolid(context.resources.getColor(R.color.color_9CC569))
            tv_cancel.text = "给TA投食"
            tv_cancel.setTextColor(context.resources.getColor(R.color.white))
        }
    }


}
