/*
 * Implements a profile-editing screen. It loads the user's info on every resume and fills the
 * avatar, name, sex and birthday views from it. The avatar can be picked from the gallery or taken
 * with the camera; the image is cropped and compressed, uploaded as multipart parts, and the
 * returned ossId is then set as the avatar. Sex, birthday and the typed nickname all go through
 * `editUsername`, with null for the fields not being changed. Successful edits trigger a fresh
 * user-info request, and that response repopulates the views.
 */
package com.velvador.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.ActivityUserEditBinding
import com.velvador.eventViewModel
import com.velvador.utils.FileUtils1
import com.velvador.utils.GlideEngine
import com.velvador.utils.GlideUtils
import com.velvador.utils.ImageCompressEngine
import com.velvador.utils.ImageFileCropEngine
import com.velvador.utils.MeSandboxFileEngine
import com.velvador.view.pop.ChooseSexPopup
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestUserModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserEditActivity : BaseActivity<BaseViewModel, ActivityUserEditBinding>(), View.OnClickListener {

    /**
     * Handles image uploads; its `uploadResult` is observed in `createObserver`.
     */
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    /**
     * Handles user info and edits; its `userInfoData`, `editUsernameResult` and `editAvatarResult`
     * drive most of the screen.
     */
    private val userRequest by lazy { RequestUserModel() }
    /**
     * Number of multipart parts sent in the latest upload batch, compared against
     * `selectList.size` when an upload succeeds.
     */
    var count:Int = 0
    var pvTime: TimePickerView? = null
    /**
     * Last birthday picked, formatted as yyyy-MM-dd.
     */
    var limit_date: String = ""
    /**
     * Media chosen in the last picker result; it is passed back to the gallery picker as the
     * pre-selected data.
     */
    var selectList: ArrayList<LocalMedia> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(mDatabind.toolbar)
        immersionBar.init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.click = this


        // Restores media stored under "selectorList" so a recreated activity keeps its previous
        // selection; without a saved bundle the list stays empty.
        if (savedInstanceState != null) {
            //   如果有自带的存储对象
            if (savedInstanceState.getParcelableArrayList<LocalMedia>("selectorList") != null) {
                selectList.clear()
                savedInstanceState.getParcelableArrayList<LocalMedia>("selectorList")?.let {
                    selectList.addAll(
                        it
                    )
                }
            }
        }

        mDatabind.edName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(str: Editable?) {
                // Shows the current nickname length against 15, e.g. "abc" gives "3/15"; the limit
                // is only displayed here and not enforced.
                mDatabind.tvNicknameNum.text = "${str?.length}/15"
            }

        })
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Requesting in `onResume` rather than `initData` means the views refresh after returning
        // from `EditUserNameActivity`.
        userRequest.getUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Signals the "my" tab to refresh once this screen is gone.
        eventViewModel.bottomBarRefreshEvent.value = "my"
    }

    override fun createObserver() {
        requestHomeModel.uploadResult.observe(this, Observer { resultState ->
            parseState(resultState, { res ->
                if (selectList.size == count) {
                    dismissLoading()
                    userRequest.editAvatar(res.ossId)
                }
            }, {
                dismissLoading()
                ToastUtils.showShort(it.errorMsg)
            })
        })

        userRequest.editUsernameResult.observe(this, Observer { resultState ->
            parseState(resultState, { res ->
                if(res) {
                    // Re-fetching lets the `userInfoData` observer redraw the views with the
                    // server's values.
                    userRequest.getUserInfo()
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })
        userRequest.editAvatarResult.observe(this, Observer { resultState ->
            parseState(resultState, { res ->
                if(res) {
                    userRequest.getUserInfo()
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })
        // Success overwrites both the displayed name and the editable field; errors are ignored
        // here.
        userRequest.userInfoData.observe(this, Observer {
            parseState(it, {
                GlideUtils.loadCircleAvatar(this,mDatabind.ivHead,it.avatar)
                mDatabind.tvName.text = it.userName
                mDatabind.edName.text = Editable.Factory.getInstance().newEditable(it.userName)
                // A sex of "1" shows "女" and any other value shows "男"; a null sex leaves the
                // previous text.
                it.sex?.let {sex-> mDatabind.tvSex.text = if(sex=="1") "女" else "男" }
                mDatabind.tvBir.text = it.birthday
            }, {
            })
        })
        // This runs alongside the earlier `editUsernameResult` observer. On any success, whatever
        // its value, it shows a toast and closes the screen, including after sex or birthday
        // changes.
        userRequest.editUsernameResult.observe(this, Observer { resultState ->
            parseState(resultState, { res ->
                ToastUtils.showShort("修改成功")
                finish()
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })
    }

    /**
     * Builds a new picker on each click. Selectable dates run from January 1 of the year 53 years
     * before now to December 30 of the year 18 years before now. For a current year Y, the range
     * is Y-53 to Y-18.
     */
    fun initCustomTimePicker() {
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val selectYear = selectedDate.get(Calendar.YEAR)
        startDate.set(selectYear - 53, Calendar.JANUARY, 1)
        //设置年份
        endDate.set(selectYear - 18, Calendar.DECEMBER, 30)
        //注意：按照逻辑 month 为0-11


        pvTime = TimePickerBuilder(this) { date, v ->
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // The picked date is shown immediately and sent with the current name and a null sex,
            // so only the birthday changes.
            limit_date = sdf.format(date)
            mDatabind.tvBir.text = limit_date
            userRequest.editUsername(mDatabind.tvName.text.toString(), null, limit_date)
        }.setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val finishBtn = v.findViewById<LinearLayout>(R.id.finish_btn)
                val cancelBtn = v.findViewById<LinearLayout>(R.id.cancel_btn)
                val titleView = v.findViewById<TextView>(R.id.title_txt)

                // `returnData` fires the selection callback defined in the builder, which saves
                // the date, before the dialog closes.
                finishBtn.setOnClickListener { pvTime?.returnData()
                    pvTime?.dismiss() }
                cancelBtn.setOnClickListener { pvTime?.dismiss() }
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .setOutSideCancelable(true)
            .setDividerColor(ContextCompat.getColor(this, R.color.color_text_gray))
            .setLabel("", "", "", "", "", "")
            .build()

        // The six type flags show only year, month and day columns, and all labels are blank.
        pvTime?.show()


    }

    /**
     * 获取图库
     */
    private fun pictureMode() {
        // Single-image gallery picker. The result is cropped, compressed and copied through the
        // sandbox engine before `onResult` runs.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)// 最大选择数量
            .isPreviewImage(true)
            .setSelectedData(selectList)
            .setCropEngine(ImageFileCropEngine(false, this))
            .setCompressEngine(ImageCompressEngine())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result ?: return

                    // Replaces the selection with the new result; an empty result starts no
                    // upload.
                    this@UserEditActivity.selectList = result
                    // 结果回调
                    if (selectList.size > 0) {
                        val parts: List<MultipartBody.Part> = filesToMultipartBodyParts(selectList)
                        count = parts.size
                        showLoading("上传图片...")
                        for (e in parts) {
                            // Each part is uploaded separately, and the loading dialog is
                            // dismissed by the `uploadResult` observer.
                            requestHomeModel.upload(e)
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 开始拍照
     */
    private fun takePicture() {
        // Same flow as `pictureMode`, but the image comes from the camera and no prior selection
        // is passed in.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(ImageFileCropEngine(false, this))
            .setCompressEngine(ImageCompressEngine())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result ?: return
                    selectList = result
                    // 结果回调
                    if (selectList.size > 0) {
                        val parts: List<MultipartBody.Part> = filesToMultipartBodyParts(selectList)
                        count = parts.size
                        showLoading("上传图片...")
                        for (e in parts) {
                            requestHomeModel.upload(e)
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 多文件转 MultipartBody.Part 列表
     * @param selectList
     * @return
     */
    fun filesToMultipartBodyParts(selectList: ArrayList<LocalMedia>): List<MultipartBody.Part> {
        // Produces one "file" form part per media item, in list order; an empty list gives an
        // empty result.
        val parts: MutableList<MultipartBody.Part> = ArrayList(selectList.size)
        for (media in selectList) {
            // Uses the compressed file when one exists, and otherwise the path the picker reports
            // as available.
            val uploadAppPath = if (media.compressPath == null) media.availablePath else media.compressPath
            val file = File(uploadAppPath)
            LogUtils.e("${file.length()}----${file.length()}")
            val type = FileUtils1.getMIMEType(file)
            // If `getMIMEType` returns null, the body is created without a content type.
            val mediaType = type?.toMediaType()
            val requestBody: RequestBody = file.asRequestBody(mediaType)
            val part = MultipartBody.Part.createFormData("file",file.name,requestBody)
            parts.add(part)
        }
        return parts
    }

    fun showChooseSexPopup() {
        // The callback is assigned after `show()`. Its value is sent as the sex with the current
        // name and a null birthday.
        val chooseSexPopup = ChooseSexPopup(this)
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(chooseSexPopup).show()
        chooseSexPopup.positiveCallBack = {
            userRequest.editUsername(mDatabind.tvName.text.toString(), it, null)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_album -> {
                pictureMode()
            }
            R.id.tv_take -> {
                takePicture()
            }
            R.id.tv_name -> {
                // The current name is passed as the "name" extra; the returning `onResume` reloads
                // the info.
                startActivity(Intent(this, EditUserNameActivity::class.java).putExtra("name", mDatabind.tvName.text.toString()))
            }
            R.id.tv_sex -> {
                showChooseSexPopup()
            }
            R.id.tv_bir -> {
                initCustomTimePicker()
            }
            R.id.tv_complete->{
                // Only an exactly empty string is rejected, so a name made only of spaces is still
                // sent.
                if(mDatabind.edName.text.toString() == ""){
                    ToastUtils.showShort("请输入昵称")
                }else{
                    userRequest.editUsername(mDatabind.edName.text.toString(), null, null)
                }
            }
        }
    }
}
