/*
 * Shows one feedback thread and lets the user reply to it with text or with uploaded media.
 * initView reads the thread id from the intent, wires the input controls and requests the details.
 * createObserver renders those details and reacts to reply and upload results. Picked media goes
 * from pictureMode to uploadImage, which turns files into multipart parts on the IO dispatcher and
 * fires one upload per part. Each upload result lands in the shared ids list and count field, and
 * once every part has answered, the collected ids are posted as a reply, whose success triggers a
 * reload of the details.
 */
package com.velvador.ui.other

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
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
import com.velvador.databinding.FeedBackDetailsLayoutBinding
import com.velvador.ext.init
import com.velvador.ui.adapter.FeedBackReplyListAdapter
import com.velvador.utils.CacheUtil
import com.velvador.utils.FileUtils1
import com.velvador.utils.GlideEngine
import com.velvador.utils.GlideUtils
import com.velvador.utils.ImageCompressEngine
import com.velvador.utils.MeSandboxFileEngine
import com.velvador.view.CustomizeProgressDialog
import com.velvador.view.pop.InputEditPopup
import com.velvador.viewmodel.request.RequestHomeModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class FeedBackDetailsActivity :
    BaseActivity<BaseViewModel, FeedBackDetailsLayoutBinding>() {
    private val replyAdapter by lazy { FeedBackReplyListAdapter() }
    /**
     * Every request and every observed result on this screen goes through this lazily created
     * model.
     */
    private val requestHomeModel by lazy { RequestHomeModel() }
    /**
     * Assigned in initView before any click handler can run; shown while a batch uploads and
     * dismissed once the batch resolves.
     */
    lateinit var customDialog: CustomizeProgressDialog
    var uiScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    var id = ""
    /**
     * OSS ids returned by the current batch's uploads; uploadImage clears it, and the upload
     * observer compares its size against count to detect the end of the batch.
     */
    var ids = arrayListOf<String>()
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }
        customDialog = CustomizeProgressDialog(this)
        // The string template turns a missing extra into the text "null" rather than Kotlin null,
        // so id is never null when passed to the requests.
        id = "${intent.getStringExtra("id")}"
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.rvReply.init(LinearLayoutManager(this), replyAdapter)
        // First load of the thread; the same call repeats after each accepted reply.
        requestHomeModel.getFeedBackDetails(id)
        mDatabind.ivComment.setOnClickListener {
            showSendPop()
        }
        mDatabind.btnSend.setOnClickListener {
            val content = mDatabind.edComment.text.toString()
            // Only an exactly empty string is rejected; whitespace-only text is still sent.
            if (content == "") {
                ToastUtils.showShort("请输入消息")
                return@setOnClickListener
            }
            // The field is cleared before the request goes out, so the typed text survives only in
            // content.
            mDatabind.edComment.setText(Editable.Factory.getInstance().newEditable(""))
            KeyboardUtils.hideSoftInput(this)
            requestHomeModel.problemFeedbackReplyContent(id, content)
        }
        mDatabind.ivUploadImage.setOnClickListener {
            pictureMode()
        }
    }

    fun showSendPop() {
        val textEditPopup = InputEditPopup(this)
        XPopup.Builder(this).autoOpenSoftInput(true).autoFocusEditText(true)
            .isDestroyOnDismiss(true)
            .asCustom(textEditPopup)
            .show()
        // Set after show(); the popup's text goes through the same reply request that btnSend
        // uses.
        textEditPopup.positiveCallBack = {
            requestHomeModel.problemFeedbackReplyContent(id, it)
        }
    }

    override fun createObserver() {
        requestHomeModel.problemFeedbackReplyContentResult.observe(this) {
            parseState(it, { b ->
                if (b) {
                    requestHomeModel.getFeedBackDetails(id)
                }

            }, {

            })
        }
        requestHomeModel.uploadResult.observe(this) {
            parseState(it, { res ->
                ids.add(res.ossId)
                var joinedIds = ""//上传完成之后，在发送
                for (a in ids) {
                    // Each id is followed by a comma, so ids a and b give "a,b," with the trailing
                    // comma.
                    joinedIds = joinedIds + a + ","
                }
                // Results can arrive in any order; the reply is sent only when the successful ids
                // match the number of parts still expected.
                if (ids.size == count) {
                    customDialog.dismiss()
                    requestHomeModel.problemFeedbackReplyContent(id, ids = joinedIds)
                }
            }, { e ->
                // A failed part no longer counts toward the batch; the parts that did upload are
                // still sent.
                count--
                ToastUtils.showShort(e.errorMsg)
                // Example: three parts with one failure bring count to 2, so the batch closes here
                // if both successes already arrived, or otherwise on the second success.
                if (ids.size == count) {
                    customDialog.dismiss()
                    // If every part failed, the dialog closes and no reply is posted.
                    if (ids.isNotEmpty()) {
                        requestHomeModel.problemFeedbackReplyContent(id, ids = ids.joinToString("") { a -> "$a," })
                    }
                }
            })
        }
        requestHomeModel.getFeedBackDetailsResult.observe(this) {
            parseState(it, { res ->
                mDatabind.tvName.text = CacheUtil.user.userName
                mDatabind.tvContent.text = res.detailContent
                mDatabind.tvTime.text = res.createTime
                GlideUtils.loadCircleAvatar(this,mDatabind.ivAvater,CacheUtil.user.avatar)
                replyAdapter.setList(res.replyVoList)
                mDatabind.rvReply.visibility =
                    if (res.replyVoList.isEmpty()) View.GONE else View.VISIBLE
                mDatabind.rvImg.visibility =
                    if (res.imgList.isEmpty()) View.GONE else View.VISIBLE
                // A null or empty fileType becomes "0", which selects the image viewer below; any
                // other value routes taps to video playback.
                val type = res.fileType?.let {
                    if (it == "") {
                        "0"
                    } else {
                        it
                    }
                } ?: "0"
                val picAdapter = FeedBackListActivity.PicAdapter(type)
                // A new adapter is attached on every details load, so its click handler closes
                // over the latest res and type.
                mDatabind.rvImg.init(GridLayoutManager(this, 3), picAdapter)
                picAdapter.setOnItemClickListener { adapter, view, position ->
                    if (type == "0") {
                        // Opens the full-screen viewer at the tapped position, anchored on the
                        // tapped item's item_iv view.
                        XPopup.Builder(view.context)
                            .asImageViewer(
                                view.findViewById(R.id.item_iv),
                                position,
                                res.imgList, false, true, -1, -1, 10, true,
                                Color.rgb(32, 36, 46), { popupView, position ->
                                }, SmartGlideImageLoader(true, R.mipmap.ic_error_image), null
                            )
                            .show()
                    } else {
                        // The tapped adapter entry is passed as the playback url.
                        startActivity(
                            Intent(
                                this,
                                PlayVideoActivity::class.java
                            ).putExtra("url", picAdapter.data[position])
                        )
                    }
                }
                picAdapter.setList(res.imgList)
            })
        }
    }

    private fun pictureMode() {
        KeyboardUtils.hideSoftInput(this)

        // Multiple selection of images and videos, up to nine items, with recorded videos limited
        // to 30 seconds.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            // 加载图片引擎
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(9)
            .isPreviewImage(true)
            .setSelectMaxFileSize(1024 * 50)
            .setRecordVideoMaxSecond(30)
            .setCompressEngine(ImageCompressEngine())    //图片压缩
            .setSandboxFileEngine(MeSandboxFileEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Cancel does nothing; only a confirmed selection starts an upload.
                    uploadImage(result)
                }

                override fun onCancel() {

                }
            })

    }

    private fun uploadImage(selectList: ArrayList<LocalMedia>) {
        // each batch collects its own upload ids
        ids.clear()
        uiScope.launch {
            // Dialog work stays on Main while file reading and request dispatch run on IO.
            launch(Dispatchers.Main) {
                customDialog.setMessage("正在上传...")
                customDialog.show()
            }
            launch(Dispatchers.IO) {
                val multipartBodyParts = filesToMultipartBodyParts(selectList)
                // count has to be set before the first upload is fired, because both result
                // branches compare ids.size against it.
                count = multipartBodyParts.size
                for (multipartBodyPart in multipartBodyParts) {
                    requestHomeModel.upload(multipartBodyPart)
                }
            }
        }
    }

    var count: Int = 0
    /**
     * When the first selected item is a video, only that file becomes a part and the rest of the
     * selection is dropped; otherwise each item becomes one part. Every part uses the form field
     * name file.
     */
    fun filesToMultipartBodyParts(selectList: ArrayList<LocalMedia>): List<MultipartBody.Part> {
        val parts: MutableList<MultipartBody.Part> = ArrayList(selectList.size)
        if (PictureMimeType.isHasVideo(selectList[0].mimeType)) {
            val path: String = selectList[0].availablePath
            val file = File(path)
            // A missing video file yields an empty list, so count becomes 0 and no upload is
            // started.
            if (!file.exists()) {
                return parts
            }
            LogUtils.e(file.path)

            // The file's MIME type, if any, becomes the part's media type; when it is null,
            // asRequestBody gets a null media type.
            val mediaType: MediaType? = FileUtils1.getMIMEType(file)?.toMediaType()
            val requestBody: RequestBody = file.asRequestBody(mediaType)
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            parts.add(part)
        } else {
            for (i in selectList.indices) {
                // Uses the compressed copy when the compression engine produced one, and otherwise
                // the original available path.
                val path: String =
                    if (selectList[i].compressPath == null) selectList[i].availablePath else selectList[i].compressPath
                val file = File(path)
                LogUtils.e("${file.length()}----${file.length()}")

                val mimeType = FileUtils1.getMIMEType(file)
                val requestBody: RequestBody =
                    file.asRequestBody(mimeType?.toMediaType())
                val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
                parts.add(part)
            }
        }
        return parts
    }

    override fun initData() {

    }

}
