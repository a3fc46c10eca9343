/*
 * Shows one notice, fetched by the id passed in the launching intent, and renders its HTML body in
 * a WebView whose images open in a zoomable viewer when tapped. It also lists the notice's
 * downloadable attachments and lets the user pick one image, upload it, then submit it with a
 * remark of at most 50 characters. initView starts the detail request, and the observers in
 * createObserver fill the views and enable or lock the upload controls from the isAllowUpload
 * flag. A picked image goes through validateSelectedFile and filesToMultipartBodyParts to
 * requestHomeModel.uploadFile, and the uploadResult observer stores the returned ossId in ids and
 * sets hasUploadedFile. handleSubmit needs both before it calls noticeUpload, and a successful
 * submission clears that state and locks the form.
 */
package com.velvador.ui.service

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.databinding.NoticeDetailLayoutBinding
import com.velvador.utils.DownloadUtils
import com.velvador.utils.FileUtils1
import com.velvador.utils.GlideEngine
import com.velvador.utils.GlideUtils
import com.velvador.view.CustomizeProgressDialog
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestServiceModel
import com.velvador.block.base.utils.FilesUtils

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class NoticeDetailActivity : BaseActivity<BaseViewModel, NoticeDetailLayoutBinding>(),
    View.OnClickListener {
    private lateinit var ivUploadIcon: ImageView
    private lateinit var tvUploadHint: TextView
    /**
     * Created in initView. It is shown just before an upload starts and dismissed in both branches
     * of the uploadResult observer, so it stays up until the upload result arrives.
     */
    lateinit var customDialog: CustomizeProgressDialog
    /**
     * Notice id from the intent extra. toString() on a missing extra gives the text "null", and
     * that text is then sent to noticeDetail and noticeUpload.
     */
    private var id = ""
    private val serviceRequest: RequestServiceModel by lazy { RequestServiceModel() }
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val downloadUtils: DownloadUtils by lazy { DownloadUtils(this) }
    /**
     * True only between a successful upload and the next failed upload or successful submission.
     * handleSubmit refuses to submit while it is false, and updateUploadUIState picks the hint
     * text and icon tint from it.
     */
    private var hasUploadedFile = false
    /**
     * Result list of the last picker choice that passed validation. It is replaced as a whole on
     * each accepted pick and cleared by resetUploadState.
     */
    var selectList = ArrayList<LocalMedia>()
    /**
     * Holds at most one OSS id, because the upload observer clears it before adding. It is joined
     * with commas when submitting.
     */
    private val ids: ArrayList<String> = arrayListOf()
    private val uiScope = CoroutineScope(Dispatchers.Main)

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar()
        id = intent.getStringExtra("id").toString()
        // Starts the detail request; the result arrives through noticeDetailResult, which
        // createObserver observes.
        serviceRequest.noticeDetail(id)
        // 监听输入
        mDatabind.noticeEdit.addTextChangedListener(textWatcher)
        tvUploadHint = mDatabind.root.findViewById<TextView>(R.id.tv_upload_hint)
        ivUploadIcon = mDatabind.root.findViewById<ImageView>(R.id.iv_upload_icon)
        mDatabind.noticeLoads.setOnClickListener(this)
        mDatabind.noticeSubmit.setOnClickListener(this)
        customDialog = CustomizeProgressDialog(this)
        // The two lateinit views assigned above must be bound before this call, because it reads
        // them and would throw otherwise.
        updateUploadUIState()
    }

    private fun setToolBar() {
        // Dark status-bar icons, with the toolbar padded below the status bar; the navigation icon
        // closes the screen.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .titleBar(mDatabind.toolbar)
            .init()
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun createObserver() {
        serviceRequest.noticeDetailResult.observe(this) { resultState ->
            parseState(resultState, {
                GlideUtils.loadCircleAvatar(this, mDatabind.ivCover, it.logoImg)
                mDatabind.tvInTitle.text = it.noticeTitle
                mDatabind.itemNoticeTag.text = it.noticeTypeName
                // Tag colour by type: "1" and "2" get fixed colours, and any other value,
                // including null, falls through to the third colour.
                when (it.noticeType) {
                    "1" -> mDatabind.itemNoticeTag.setSolid(ContextCompat.getColor(this,R.color.color_EDC674))
                    "2" -> mDatabind.itemNoticeTag.setSolid(ContextCompat.getColor(this,R.color.color_7798CA))
                    else -> mDatabind.itemNoticeTag.setSolid(ContextCompat.getColor(this,R.color.color_E78EAC))
                }
                mDatabind.itemNoticeTime.text = it.createTime

                mDatabind.webview.settings.javaScriptEnabled = true
                mDatabind.webview.settings.domStorageEnabled = true

                // Prepends a script that, on window.onload, sets every img to full width and
                // automatic height so images fit the WebView. The backslashes keep Kotlin from
                // treating $img as a string template, so the page receives a literal $img.
                mDatabind.webview.loadDataWithBaseURL(null,"<script type='text/javascript'> " +"window.onload = function(){" +"var \$img = document.getElementsByTagName('img');" +
                        "for(var p in  \$img){" +
                        "\$img[p].style.width = '100%'; \$img[p].style.height ='auto'}" +
                        "}" +"</script>" + it.noticeContent,"text/html", "UTF-8", null)
                // 支持javascript
                mDatabind.webview.settings.javaScriptEnabled = true
                // Exposes MyJavascriptInterface to page scripts as window.imageListener; the
                // script injected by addImageClickListener calls its openImage. A new interface
                // object is registered each time this observer fires.
                mDatabind.webview.addJavascriptInterface(MyJavascriptInterface(this), "imageListener")
                // NoticeWebViewClient keeps links from navigating away and, after every page load,
                // calls addImageClickListener to wire image taps.
                mDatabind.webview.webViewClient = NoticeWebViewClient(this)
                // Comparing with true makes a null flag count as false. Attachments and the upload
                // section are shown only when isUpload is true and downList has entries; otherwise
                // both containers keep their layout visibility.
                if (it.isUpload == true){
                    // 只有当 downList 有数据时才显示附件和上传提示
                    if (!it.downList.isNullOrEmpty()) {
                        // Clears earlier rows so a repeated detail result does not duplicate the
                        // attachment list.
                        mDatabind.noticeAnnex.removeAllViews()

                        // 动态添加 AnnexItems
                        it.downList?.forEach { downListBean ->
                            val annexItem = AnnexItems(this).apply {
                                // A null bean or null name falls back to a fixed placeholder
                                // label.
                                val displayName = downListBean?.name ?: "未命名文件"
                                setText(displayName)
                                // 使用 setOnClickListener 而不是 setOnTextClickListener
                                setOnClickListener {
                                    // All rows share one downloadUtils, so only one download can
                                    // run at a time. A tap on any row while a download runs is
                                    // refused with a toast.
                                    if (downloadUtils.isDownloading()) {
                                        ToastUtils.showShort("下载任务正在进行中，请稍候")
                                        return@setOnClickListener
                                    }

                                    // url and name may be null and are passed on as they are. The
                                    // callback updates only this row's label: progress is appended
                                    // as a percentage, e.g. "report.pdf (42%)", and the plain name
                                    // comes back on success or failure.
                                    downloadUtils.downloadAttachment(
                                        downListBean?.url,
                                        downListBean?.name,
                                        object : DownloadUtils.DownloadCallback {
                                            override fun onDownloadStart(attachmentName: String) {
                                            }

                                            override fun onDownloadProgress(attachmentName: String, progress: Int) {
                                                setText("$displayName ($progress%)")
                                            }

                                            override fun onDownloadSuccess(attachmentName: String, filePath: String) {
                                                setText(displayName)
                                            }

                                            override fun onDownloadFailure(error: String) {
                                                setText(displayName)
                                            }
                                        }
                                    )
                                }
                            }
                            mDatabind.noticeAnnex.addView(annexItem)
                        }

                        // 显示相关布局
                        mDatabind.noticeAnnex.visibility = View.VISIBLE
                        mDatabind.noticeUpload.visibility = View.VISIBLE

                    }
                }
                // Only a true flag enables the picker, remark field and submit button. False or
                // null locks them through updateUploadUIDisable, which also overwrites the remark
                // text.
                if (it.isAllowUpload == true){
                    // 允许用户提交修改信息
                    mDatabind.noticeLoads.isEnabled = true
                    mDatabind.noticeEdit.isEnabled = true
                    mDatabind.noticeSubmit.isEnabled  = true
                } else {
                    updateUploadUIDisable()
                }
            },{
            })
        }
        // This result comes from the onActivityResult path and is only logged.
        serviceRequest.apiOssUpload.observe(this) { resultState ->
            parseState(resultState, {
                Log.d("sssss",it.toString())
            })
        }

        // A success replaces any earlier id, so only the latest image is submitted. A failure
        // clears the flag so submission stays blocked. The progress dialog is dismissed on both
        // paths.
        requestHomeModel.uploadResult.observe(this) { resultState ->
            parseState(resultState, { uploadResponse ->
                // 上传成功 - 记录文件ID
                ids.clear()
                ids.add(uploadResponse.ossId)
                hasUploadedFile = true
                updateUploadUIState()
                customDialog.dismiss()
                ToastUtils.showShort("文件上传成功")
                Log.d("debug", "文件上传成功，OSS ID: ${uploadResponse.ossId}")
            }, { error ->
                customDialog.dismiss()
                ToastUtils.showShort("文件上传失败: $error")
                Log.e("debug", "文件上传失败: $error")
                hasUploadedFile = false
                updateUploadUIState()
            })
        }
        // A true result clears the upload state and then locks the form, the same state a notice
        // with isAllowUpload false shows. A false result shows a toast, and an error shows its
        // errorMsg.
        serviceRequest.noticeUploadResult.observe(this){ resultState ->
            parseState(resultState,{
                if (it){
                    ToastUtils.showShort("提交成功")
                    resetUploadState()
                    updateUploadUIDisable()
                }else{
                    ToastUtils.showShort("提交失败")
                }
            },{
                ToastUtils.showShort(it.errorMsg)
            })
        }

    }

    // 禁用上传和提交相关控件
    private fun updateUploadUIDisable() {
        // Locks the picker, remark and submit controls and replaces the remark with a fixed
        // message in a different colour.
        mDatabind.noticeLoads.isEnabled = false
        mDatabind.noticeEdit.isEnabled = false
        mDatabind.tvUploadHint.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCD1))
        mDatabind.noticeEdit.setText("正在审核中，请您耐心等待")
        // setText just above fires textWatcher, which writes the message's own length into the
        // counter. This line must come after it to show 0/50.
        mDatabind.noticeNum.setText("0/50")
        mDatabind.noticeEdit.setTextColor(ContextCompat.getColor(this, R.color.color_FF6363))
        mDatabind.noticeSubmit.isEnabled  = false
        mDatabind.noticeSubmit.background = ContextCompat.getDrawable(this, R.drawable.back_02)
    }


    /**
     * Runs a javascript: URL that gives every img an onclick handler passing the image's src to
     * window.imageListener.openImage. The images must already exist, which is why onPageFinished
     * calls it.
     */
    fun addImageClickListener() {
        mDatabind.webview.loadUrl(
            ("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for(var i=0;i<objs.length;i++) " +
                    "{" +
                    " objs[i].onclick=function() " +
                    " {  " +
                    "window.imageListener.openImage(this.src);  " +
                    "} " +
                    "}" +
                    "})()")
        )
    }

    override fun initData() {


    }

    /**
     * webView跳转
     */
    private class NoticeWebViewClient : WebViewClient {
        /**
         * Held only to call addImageClickListener once a page finishes loading.
         */
        private val activity: NoticeDetailActivity
        /**
         * 禁止在WebView内跳转
         * @param view
         * @param url
         * @return
         */    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true for every URL passed here keeps the WebView on the loaded notice, so
            // tapped links in the content do not navigate.
            return true
        }

        /**
         * 施行js 调用imgs[i].onclick=function(){ window.android.openImage(this.src);}将img赋予点击事件
         * 能够被加载
         * @param view
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Re-injects the image click handlers after each finished load, since a new document
            // has no handlers.
            activity.addImageClickListener()
        }

        constructor(activity: NoticeDetailActivity) {
            this.activity = activity
        }
    }

    /**
     * js实例
     */
    class MyJavascriptInterface(private val context: Context) {
        /**
         * Reset on every call to hold exactly the tapped URL, so the viewer always shows a single
         * image at position 0.
         */
        val imgList: ArrayList<String> = ArrayList()


        /**
         * 本地方法 用来跳转到查看大图页面
         * @param url
         */
        @JavascriptInterface
        fun openImage(url: String?) {
            var position = 0
            imgList.clear()
            // Throws NullPointerException if the page passes a null src.
            imgList.add(url!!)
            // JavascriptInterface methods run on a WebView background thread, so the popup is
            // posted to the main looper before any view work.
            Handler(Looper.getMainLooper()).post(Runnable {
                // Opens the XPopup image viewer over the single URL, using a dark background
                // colour and a Glide-based image loader.
                XPopup.Builder(context).asImageViewer(
                    null,
                    position,
                    imgList,
                    false,
                    true,
                    -1,
                    -1,
                    10,
                    true,
                    Color.rgb(32, 36, 46),
                    { popupView, position -> },
                    SmartGlideImageLoader(R.mipmap.ic_launcher),
                    null
                )
                    .show()
            })
        }
    }

    /**
     * EditText的监听器
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                // Counts every character, whitespace included, while handleSubmit checks the
                // trimmed text.
                val length = it.length
                mDatabind.noticeNum.text = "$length/50"

                // Pasting 60 characters, for example, cuts the text to the first 50 and puts the
                // cursor at the end. setText re-enters this watcher with length 50, which shows
                // 50/50 and stops there.
                if (length >= 51) {
                    val stringBuffer = StringBuffer(mDatabind.noticeEdit.text.toString())
                    mDatabind.noticeEdit.setText(stringBuffer.substring(0, 50)) // 将截好的取出
                    mDatabind.noticeEdit.setSelection(50) // 控制光标位置
                }
            }
        }

        override fun afterTextChanged(s: Editable) { }
    }

    /**
     * Routes the two buttons registered in initView; other views are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.notice_loads -> handleFileUpload()
            R.id.notice_submit -> handleSubmit()
        }
    }

    /**
     * 文件上传
     */
    private fun handleFileUpload() {
        // If the checked storage permission is missing, requests image-read permission and opens
        // the picker only when every requested permission is granted. Otherwise it opens the
        // picker directly.
        if (!XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE)) {
            XXPermissions.with(this)
                .permission(Permission.READ_MEDIA_IMAGES)
                .request { _, allGranted ->
                    if (allGranted) {
                        pictureSelector()
                    } else {
                        ToastUtils.showShort("权限被拒绝，无法选择图片")
                    }
                }
        } else {
            pictureSelector()
        }
    }

    private fun pictureSelector() {
        // Gallery of images only, single selection with a maximum of one, and preview enabled.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            // 单选模式
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .isPreviewImage(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty result is ignored without any message.
                    if (result.isNotEmpty()) {
                        // 获取选中的文件
                        val selectedFile = result[0]

                        // Validation runs before selectList is replaced, so a rejected pick leaves
                        // the earlier selection and uploaded id untouched.
                        val validationResult = validateSelectedFile(selectedFile)
                        if (!validationResult.isValid) {
                            ToastUtils.showShort(validationResult.errorMessage)
                            return
                        }
                        selectList = result
                        // 打印文件详细信息
                        Log.d("debug", "选择的文件: ${selectList[0].availablePath}")
                        customDialog.setMessage("正在上传...")
                        // Shown here and dismissed by the uploadResult observer when the upload
                        // succeeds or fails.
                        customDialog.show()
                        // Building the parts does file I/O (MediaStore queries and content-URI
                        // copies), so it runs on the IO dispatcher; lifecycleScope cancels it when
                        // the activity is destroyed.
                        lifecycleScope.launch(Dispatchers.IO) {
                            requestHomeModel.uploadFile(filesToMultipartBodyParts(selectList))
                        }
                    }
                }
                override fun onCancel() {
                    ToastUtils.showShort("取消选择")
                }
            })
    }


    /**
     * Copies the content stream into a new temp file in cacheDir and returns it. It returns null
     * when the resolver gives no stream or anything throws, and this method does not delete the
     * temp file.
     */
    private fun getFileFromContentUri(uriString: String): File? {
        return try {
            val uri = uriString.toUri()
            contentResolver.openInputStream(uri)?.use { inputStream ->
                val tempFile = File.createTempFile("validate_temp", ".tmp", cacheDir)
                tempFile.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
                tempFile
            }
        } catch (e: Exception) {
            Log.e("FileValidation", "从Content URI获取文件失败: ${e.message}")
            null
        }
    }
    /**
     * 校验选择的文件是否合法
     */
    private fun validateSelectedFile(selectedFile: LocalMedia?): FileValidationResult {
        if (selectedFile == null) {
            return FileValidationResult(false, "文件选择失败")
        }

        try {
            // 获取文件路径
            val filePath = selectedFile.availablePath
            Log.d("FileValidation", "校验文件路径: $filePath")

            // 处理Content URI或文件路径
            val file = if (filePath.startsWith("content://")) {
                // 从Content URI获取文件
                getFileFromContentUri(filePath)
            } else {
                // 直接从文件路径获取
                File(filePath)
            }

            // 检查文件是否存在
            if (file == null || !file.exists()) {
                // Covers both a failed content-URI copy (null) and a plain path that does not
                // exist.
                return FileValidationResult(false, "文件不存在或无法访问")
            }

            // 检查文件大小（5MB = 5 * 1024 * 1024 bytes）
            val maxSizeInBytes = 5L * 1024 * 1024
            val fileSizeInBytes = file.length()

            // The limit is 5 × 1024 × 1024 = 5,242,880 bytes: a 6,000,000-byte file is rejected,
            // while a file of exactly 5,242,880 bytes passes.
            if (fileSizeInBytes > maxSizeInBytes) {
                val fileSizeInMB = fileSizeInBytes / (1024.0 * 1024.0)
                val roundedSize = String.format("%.2f", fileSizeInMB)

                return FileValidationResult(false, "文件大小超过限制")
            }

            return FileValidationResult(true)

        } catch (e: Exception) {
            // Any exception during validation turns into an invalid result, so the pick is
            // rejected.
            Log.e("FileValidation", "文件校验异常: ${e.message}")
            return FileValidationResult(false, "文件校验失败")
        }
    }
    /**
     * 文件校验结果
     */
    data class FileValidationResult(
        val isValid: Boolean,
        val errorMessage: String = ""
    )



    /**
     * 提交
     */
    private fun handleSubmit() {
        /**
         * Trimmed, so whitespace-only input counts as empty and the length limit applies after
         * trimming.
         */
        val content = mDatabind.noticeEdit.text.toString().trim()
        // 校验备注内容
        if (content.isEmpty()) {
            ToastUtils.showShort("请输入备注内容")
            return
        }
        /**
         * textWatcher already caps the field at 50, so this guards text set by other means.
         */
        if (content.length > 50) {
            ToastUtils.showShort("备注内容不能超过50个字符")
            return
        }
        /**
         * Submission needs a successful upload that produced an id.
         */
        if (!hasUploadedFile || ids.isEmpty()) {
            ToastUtils.showShort("请先上传图片后再提交")
            return
        }

        // 检查是否有文件正在上传
        if (!hasUploadedFile && selectList.isNotEmpty()) {
            ToastUtils.showShort("文件正在上传中，请稍后提交")
            return
        }

        /**
         * After the check above, ids is non-empty here, so this is that single id; with more ids
         * they would be joined as "a,b".
         */
        val ossIds = if (ids.isNotEmpty()) {
            ids.joinToString(separator = ",")
        } else {
            ""
        }
        Log.d("debug", "准备提交 - 内容: $content, 文件ID: $ossIds")
        /**
         * The outcome arrives through noticeUploadResult observed in createObserver.
         */
        serviceRequest.noticeUpload(id,ossIds,content)
    }

    /**
     * 上传完成后更新UI状态
     */
    private fun updateUploadUIState() {
        // runOnUiThread lets observers or background code call this; it runs at once when already
        // on the main thread.
        runOnUiThread {
            if (hasUploadedFile) {
                // 有文件上传成功后显示不同提示
                tvUploadHint.text = "重新上传图片"
                tvUploadHint.setTextColor(ContextCompat.getColor(this@NoticeDetailActivity, R.color.color_5771B4))
                ivUploadIcon.setColorFilter(ContextCompat.getColor(this@NoticeDetailActivity, R.color.color_5771B4))
            } else {
                // 未上传文件时的默认状态
                tvUploadHint.text = "点击上传图片"
                tvUploadHint.setTextColor(ContextCompat.getColor(this, R.color.color_101010))
                ivUploadIcon.clearColorFilter()
            }
        }
    }

    /**
     * 重置上传状态
     */
    private fun resetUploadState() {
        hasUploadedFile = false
        selectList.clear()
        ids.clear()
        updateUploadUIState()
        // Emptying the field fires textWatcher, which already writes 0/50; the next line sets the
        // same value.
        mDatabind.noticeEdit.setText("")
        mDatabind.noticeNum.text = "0/50"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK result, whatever the requestCode, has its data URI converted by FilesUtils
        // and sent to apiOssUpload, whose observer only logs it.
        if (resultCode == RESULT_OK) {
            val imageUri = data?.data
            val file = FilesUtils.toFilesMediaPath(this, imageUri)
            serviceRequest.apiOssUpload(file)
        }
    }

    /**
     * Builds multipart parts all named "file". An empty list throws at selectList[0], and the
     * catch below then returns an empty list.
     */
    fun filesToMultipartBodyParts(
        selectList: ArrayList<LocalMedia>
    ): List<MultipartBody.Part> {
        val files = ArrayList<MultipartBody.Part>(selectList.size)
        try {
            // Only the first item's MIME type is checked: if it is a video, only that item is
            // sent.
            if (PictureMimeType.isHasVideo(selectList[0].mimeType)) {
                val filePath = selectList[0].availablePath
                // getRealPathFromUri returns null when a content query finds no row, so the raw
                // path is used instead.
                val actualPath = getRealPathFromUri(filePath) ?: selectList[0].availablePath
                val file = File(actualPath)
                if (file.exists()) {
                    LogUtils.e("视频文件路径: ${file.path}")
                    val mimeType = FileUtils1.getMIMEType(file)
                    // If getMIMEType returns null, the body is created without a media type.
                    val fileBody = file.asRequestBody(
                        mimeType?.toMediaType()
                    )
                    files.add(MultipartBody.Part.createFormData("file", file.name, fileBody))
                } else {
                    LogUtils.e("视频文件不存在: $actualPath")
                    // The path did not resolve to an existing file, so it is retried as a content
                    // URI copied into a temp file.
                    handleContentUriFile(files, selectList[0].availablePath)
                }
            } else {
                selectList.forEach { media ->
                    val compressPath = media.compressPath
                    // Uses the compressed copy when one exists and falls back to availablePath
                    // when compressPath is null.
                    val finalPath = compressPath ?: media.availablePath
                    val actualPath = getRealPathFromUri(finalPath) ?: finalPath
                    val file = File(actualPath)
                    if (file.exists()) {
                        LogUtils.e("图片文件路径: ${file.path}, 大小: ${file.length()}")
                        val mimeType = FileUtils1.getMIMEType(file)
                        val fileBody = file.asRequestBody(mimeType?.toMediaType())
                        files.add(MultipartBody.Part.createFormData("file", file.name, fileBody))
                    } else {
                        LogUtils.e("图片文件不存在: $actualPath")
                        handleContentUriFile(files, finalPath)
                    }
                }
            }
        } catch (e: Exception) {
            // Parts built before the exception are still returned.
            LogUtils.e("文件处理异常: ${e.message}")
            e.printStackTrace()
        }
        return files
    }

    /**
     * Adds nothing for schemes other than content or when the resolver returns no stream. The part
     * takes the temp file's name, such as upload_temp…tmp, rather than the picked file's name.
     */
    private fun handleContentUriFile(files: MutableList<MultipartBody.Part>, uriString: String) {
        try {
            val uri = uriString.toUri()
            if (uri.scheme == "content") {
                contentResolver.openInputStream(uri)?.use { inputStream ->
                    val tempFile = File.createTempFile("upload_temp", ".tmp", cacheDir)
                    tempFile.outputStream().use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                    val mimeType = FileUtils1.getMIMEType(tempFile)
                    val fileBody = tempFile.asRequestBody(mimeType?.toMediaType())
                    files.add(MultipartBody.Part.createFormData("file", tempFile.name, fileBody))
                }
            }
        } catch (e: Exception) {
            LogUtils.e("处理content URI失败: ${e.message}")
        }
    }

    /**
     * Non-content strings are returned unchanged. Content URIs are resolved through the MediaStore
     * DATA column of the first row, giving null when there is no row or no cursor, and the input
     * string back when anything throws.
     */
    private fun getRealPathFromUri(uriString: String): String? {
        return try {
            if (!uriString.startsWith("content://")) {
                uriString
            } else {
                val uri = uriString.toUri()
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                val cursor = contentResolver.query(uri, projection, null, null, null)
                cursor?.use { c ->
                    if (c.moveToFirst()) {
                        val columnIndex = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        c.getString(columnIndex)
                    } else null
                }
            }
        } catch (e: Exception) {
            LogUtils.e("获取真实路径失败: ${e.message}")
            uriString
        }
    }
    /**
     * One attachment row: a fixed icon followed by an underlined, clickable label.
     */
    private class AnnexItems @JvmOverloads constructor(
        context: Context
    ) : LinearLayout(context) {

        private val image: ImageView
        private val text: TextView

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // Vertical padding of 4dp converted with dpToPx; the icon and margins use dimension
            // resources instead.
            setPadding(0, dpToPx(4), 0, dpToPx(4))

            image = ImageView(context).apply {
                setImageResource(R.drawable.annex_01)
                layoutParams = LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.dp_24),
                    resources.getDimensionPixelSize(R.dimen.dp_24)
                ).apply {
                    marginEnd = resources.getDimensionPixelSize(R.dimen.dp_8)
                }
            }
            addView(image)

            text = TextView(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = resources.getDimensionPixelSize(R.dimen.dp_2)
                    bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_2)
                }
                setTextColor(ContextCompat.getColor(context,R.color.color_5771B4))
                textSize = 16f
                paintFlags = paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
                // A clickable TextView consumes its own taps, which is why setOnClickListener
                // below also puts the listener on the label.
                isClickable = true
            }
            addView(text)
        }

        fun setText(textContent: String) {
            text.text = textContent
        }

        fun setIcon(resId: Int) {
            image.setImageResource(resId)
        }

        /**
         * Attaches the listener to the label only, leaving taps on the icon or padding unhandled.
         */
        fun setOnTextClickListener(listener: OnClickListener) {
            text.setOnClickListener(listener)
        }

        /**
         * Gives the row and its label the same listener, so taps anywhere on the row, label
         * included, trigger the download.
         */
        override fun setOnClickListener(l: OnClickListener?) {
            super.setOnClickListener(l)
            text.setOnClickListener(l)
        }

        private fun dpToPx(dp: Int): Int {
            // Truncates toward zero: at density 2.75, 4dp gives 11.0, so 11 px; at 1.5, 4dp gives
            // 6 px.
            return (dp * context.resources.displayMetrics.density).toInt()
        }
    }
}
