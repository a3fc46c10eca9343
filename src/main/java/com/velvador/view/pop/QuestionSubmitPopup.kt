/*
 * Shows a centered feedback dialog that collects a text, an optional problem category and either
 * up to nine images or one video, then sends them through RequestHomeModel. onCreate binds the
 * views and shows either a category tag row or a fixed chapter label; listener() then wires the
 * buttons and the picture grid and loads the categories. When media is attached, submit turns the
 * files into multipart parts and uploads them one by one. The uploadResult observer gathers the
 * returned ossIds and sends the feedback once every part has answered. Without media, the feedback
 * is sent at once, and a successful reply posts problemClass to eventViewModel and closes the
 * dialog.
 */
package com.velvador.view.pop

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.velvador.R
import com.velvador.base.BaseCenterDialogViewModel
import com.velvador.base.parseState
import com.velvador.bean.ProblemClassBean
import com.velvador.eventViewModel
import com.velvador.ext.init
import com.velvador.ui.other.FeedBackActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.FileUtils1
import com.velvador.utils.GlideEngine
import com.velvador.utils.ImageCompressEngine
import com.velvador.utils.MeSandboxFileEngine
import com.velvador.view.CustomizeProgressDialog
import com.velvador.view.select_pic.FullyGridLayoutManager
import com.velvador.view.select_pic.GridImageAdapter
import com.velvador.viewmodel.request.RequestHomeModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * problemClass holds a category code; the caller seeds it, and a tag click or the first server
 * category overwrites it. An empty string or "0" means no code is preselected. from == "play"
 * switches to the local typeList and stores the category name instead of the code. dramaName
 * defaults to "", not null, so unless a caller passes null explicitly, the chapter label is shown
 * and the tag row is hidden.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class QuestionSubmitPopup(val activity: AppCompatActivity, var problemClass: String? = "", val from: String? = "", val dramaName: String? = "") : BaseCenterDialogViewModel<BaseViewModel>(activity) {

    private lateinit var ivCancel: ImageView
    private lateinit var tvCancel: SuperTextView
    private lateinit var tvSubmit: SuperTextView
    lateinit var mAdapter: GridImageAdapter
    private lateinit var rvPic: RecyclerView
    private lateinit var chapterName: TextView
    private lateinit var rvTag: RecyclerView
    private lateinit var etContent: EditText
    private lateinit var tvPicTips: TextView
    /**
     * Upload progress dialog, shown before the parts are built and dismissed when the last upload
     * answers or any upload fails.
     */
    lateinit var customDialog: CustomizeProgressDialog
    private val requestHomeModel by lazy { RequestHomeModel() }
    private val problemClassListAdapter: FeedBackActivity.ProblemClassListAdapter by lazy { FeedBackActivity.ProblemClassListAdapter() }

    /**
     * Set to 1 when the first selected item is a video, otherwise 0, and sent as the feedback
     * type; the no-media path sends whatever value it last held.
     */
    var chooseType = 0
    var selectList = ArrayList<LocalMedia>()
    /**
     * ossIds returned by the uploads of the current batch, cleared before each new batch starts.
     */
    var ids = arrayListOf<String>()
    var uiScope = CoroutineScope(Dispatchers.Main)
    /**
     * Number of parts in the current batch; the upload observer submits when ids.size reaches it.
     */
    var count = 0

    /**
     * Fixed categories used only when from == "play", instead of the server list.
     */
    private val typeList = arrayListOf(
        ProblemClassBean("3", "播放问题", false),
        ProblemClassBean("4", "支付问题", false),
        ProblemClassBean("2", "产品建议", false),
        ProblemClassBean("5", "其 他", false)
    )
    /**
     * Category name chosen in play mode; an empty string means nothing is chosen yet and blocks
     * the no-media submit.
     */
    private var chooseType1: String = ""

    override fun onCreate() {
        super.onCreate()
        ivCancel = findViewById(R.id.iv_cancel)
        tvCancel = findViewById(R.id.btn_question_cancel)
        tvSubmit = findViewById(R.id.btn_question_submit)
        rvTag = findViewById(R.id.rv_tag)
        rvPic = findViewById(R.id.rv_pic)
        etContent = findViewById(R.id.et_content)
        tvPicTips = findViewById(R.id.tv_pic_tips)
        customDialog = CustomizeProgressDialog(activity)
        chapterName = findViewById(R.id.chapter_name)

        // A null dramaName means general feedback, so the category picker replaces the chapter
        // label.
        if (dramaName == null) {
            chapterName.visibility = View.GONE
            rvTag.visibility = View.VISIBLE
            //问题类型列表
            rvTag.init(
                LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                ), problemClassListAdapter
            )
            // Single choice: every flag is cleared, then the tapped one is set, and the whole list
            // is redrawn so the old highlight disappears.
            problemClassListAdapter.setOnItemClickListener { _, _, position ->
                problemClassListAdapter.data.forEach { it.isChoose = false }
                problemClassListAdapter.data[position].isChoose = true

                if (from == "play") chooseType1 = problemClassListAdapter.data[position].problemClassName
                else problemClass = problemClassListAdapter.data[position].problemClass

                problemClassListAdapter.notifyDataSetChanged()
            }
        } else {
            chapterName.visibility = View.VISIBLE
            rvTag.visibility = View.GONE
            chapterName.text = dramaName
            // With a chapter label shown, the hint steers the user toward playback and subtitle
            // problems.
            etContent.hint = "描述遇到的问题，如字幕出错、播放问题等"
        }

        // Runs after all views are bound, because the handlers and the grid setup use them
        // directly.
        listener()
    }

    private fun listener() {
        ivCancel.setOnClickListener {
            dismiss()
        }
        tvCancel.setOnClickListener {
            dismiss()
        }
        tvSubmit.setOnClickListener {
            // An empty description stops the submit with a toast before any upload or request.
            if (etContent.text.isEmpty()) {
                ToastUtils.showShort("请提出宝贵的建议，我们会为您做出回复！")
                return@setOnClickListener
            }
            if (selectList.size > 0) {
                // Only the first item's MIME type decides the mode, and it also decides which
                // branch filesToMultipartBodyParts takes.
                chooseType = if (PictureMimeType.isHasVideo(selectList[0].mimeType)) 1
                else 0
                //处理上传问题
                ids.clear()
                // The dialog is shown on Main while a sibling IO coroutine builds the parts and
                // starts the uploads. count is set before any upload is started, so the observer
                // compares against the full batch; with 3 images, count is 3 and the feedback goes
                // out after the third ossId arrives.
                uiScope.launch {
                    launch(Dispatchers.Main) {
                        customDialog.setMessage("正在上传...")
                        customDialog.show()
                    }
                    launch(Dispatchers.IO) {
                        val parts = filesToMultipartBodyParts(selectList)
                        count = parts.size
                        for (part in parts) {
                            requestHomeModel.upload(part)
                        }
                    }
                }
            } else {
                // Play mode requires a category and prefixes it to the text, e.g. "name-text". The
                // other mode prefixes the chapter label text followed by ": ".
                if (from == "play") {
                    if (chooseType1 == "") {
                        ToastUtils.showShort("请选择问题类型")
                        return@setOnClickListener
                    }
                    requestHomeModel.problemFeedbackAdd(
                        chooseType.toString(),
                        chooseType1 + "-" + etContent.text,
                        CacheUtil.getUser().memberId.toString(),
                        problemClass ?: "",
                        ""
                    )
                } else {
                    requestHomeModel.problemFeedbackAdd(
                        chooseType.toString(),
                        chapterName.text.toString() + ": " + etContent.text,
                        CacheUtil.getUser().memberId.toString(),
                        problemClass ?: "",
                        ""
                    )
                }
            }
        }

        // Inside apply, this is the activity, which the adapter and the preview builder receive.
        activity.apply {
            val manager = FullyGridLayoutManager(
                activity, 3, GridLayoutManager.VERTICAL, false
            )
            rvPic.layoutManager = manager
            rvPic.addItemDecoration(
                GridSpacingItemDecoration(
                    3, DensityUtil.dip2px(activity, 8f), false
                )
            )
            mAdapter = GridImageAdapter(this, selectList)
            // Matches setMaxSelectNum(9) in pictureMode, so the grid and the picker agree on the
            // limit.
            mAdapter.selectMax = 9
            rvPic.adapter = mAdapter
            mAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
                override fun onItemClick(v: View, position: Int) {
                    PictureSelector
                        .create(this@apply)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, mAdapter.data)
                }

                override fun openPicture() {
                    pictureMode()
                }

                // Removes the item from the list that the submit path reads.
                override fun del(v: View, position: Int) {
                    selectList.removeAt(position)
                }
            })
        }

        // Play mode fills the tags at once from typeList; otherwise the server list arrives
        // through problemClassListResult.
        if (from == "play") problemClassListAdapter.setList(typeList)
        else requestHomeModel.problemClassList()
    }

    override fun createObserver() {
        super.createObserver()
        //问题类型列表
        requestHomeModel.problemClassListResult.observe(this) { resultState ->
            parseState(resultState, { list ->
                if (list.isNotEmpty()) {
                    // If no code was preselected, the first server category is selected and its
                    // code becomes problemClass; otherwise only the matching code is marked. An
                    // empty list leaves the adapter untouched.
                    if (problemClass == "" || problemClass == "0") {
                        list[0].isChoose = true
                        problemClass = list[0].problemClass
                    } else {
                        for (problemClassBean in list) {
                            problemClassBean.isChoose = problemClassBean.problemClass == problemClass
                        }
                    }
                    problemClassListAdapter.setList(list)
                }
            }, {}
            )
        }
        requestHomeModel.uploadResult.observe(this) { resultState ->
            parseState(resultState, { result ->
                ids.add(result.ossId)
                // submit once every file of the batch has been uploaded
                if (ids.size == count) {
                    customDialog.dismiss()

                    // The ids are joined with a trailing comma, which is then cut off: ["a","b"]
                    // gives "a,b," and then "a,b".
                    var idS = ""
                    for (i in ids) {
                        idS = "$idS$i,"
                    }
                    // Images send the joined id list and a video sends only ids[0]. Unlike the
                    // no-media path, the text is sent here without any category or chapter prefix.
                    if (chooseType == 0) {
                        requestHomeModel.problemFeedbackAdd(
                            chooseType.toString(),
                            etContent.text.toString(),
                            CacheUtil.getUser().memberId.toString(),
                            problemClass ?: "",
                            if (idS.last().toString() == ",") idS.substring(
                                0, idS.length - 1
                            ) else idS
                        )
                    } else {
                        requestHomeModel.problemFeedbackAdd(
                            chooseType.toString(),
                            etContent.text.toString(),
                            CacheUtil.getUser().memberId.toString(),
                            problemClass ?: "",
                            ids[0]
                        )
                    }
                }
            }, {
                // A single failed upload closes the progress dialog and shows the server message;
                // no feedback is sent for that batch.
                customDialog.dismiss()
                ToastUtils.showShort(it.errorMsg)
            })
        }
        requestHomeModel.problemFeedbackAddResult.observe(this) { resultState ->
            parseState(resultState, {
                // The server's boolean decides the outcome; only true notifies listeners of
                // problemClass and closes the dialog.
                if (it) {
                    ToastUtils.showShort("提交成功")
                    eventViewModel.addQuestionSuccessEvent.value = problemClass
                    dismiss()
                } else {
                    ToastUtils.showShort("提交失败")
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_question_submit_layout
    }

    /**
     * Three quarters of the screen height, e.g. 2400 px gives 1800 px.
     */
    override fun getPopupHeight(): Int {
        return (DensityUtil.getScreenHeight(activity) * .75).toInt()
    }

    private fun pictureMode() {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofAll())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(9)
            .isPreviewImage(true)
            .setSelectedData(selectList)
            .setSelectMaxFileSize(50 * 1024L)//最大选择文件大小
            .setRecordVideoMaxSecond(30)
            .setCompressEngine(ImageCompressEngine())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        // The removed range is one longer than the old data when the new result
                        // reaches selectMax; e.g. 4 old items and 9 chosen remove range 0..4 (5
                        // items) before inserting 9.
                        val currentSize: Int = if (result.size == mAdapter.selectMax) {
                            mAdapter.data.size + 1
                        } else {
                            mAdapter.data.size
                        }
                        mAdapter.notifyItemRangeRemoved(0, currentSize)
                        mAdapter.data.clear()
                        // selectList is replaced by the picker's result, so later submits and
                        // deletions act on the new selection.
                        this@QuestionSubmitPopup.selectList = result
                        mAdapter.data.addAll(selectList)
                        mAdapter.notifyItemRangeInserted(0, result.size)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Expects a non-empty list, since it reads selectList[0], and every part uses the form field
     * "file". A video yields at most one part, and an empty list if its file does not exist.
     * Images yield one part per item, in order.
     */
    fun filesToMultipartBodyParts(selectList: ArrayList<LocalMedia>): List<MultipartBody.Part> {
        val list: MutableList<MultipartBody.Part> = ArrayList(selectList.size)

        //视频
        if (PictureMimeType.isHasVideo(selectList[0].mimeType)) {
            val file = File(selectList[0].availablePath)
            if (file.exists()) {
                LogUtils.e(file.path)
                // If FileUtils1 finds no MIME type, the OkHttp body is built with a null media
                // type.
                val requestBody = file.asRequestBody(FileUtils1.getMIMEType(file)?.toMediaType())
                list.add(
                    MultipartBody.Part.createFormData(
                        "file", file.name, requestBody
                    )
                )
            }
        } else {//图片
            for (i in 0 until selectList.size) {
                // Each image uses its compressed file when compressPath is set, and the original
                // available path otherwise.
                val file = File(if (selectList[i].compressPath == null) selectList[i].availablePath else selectList[i].compressPath)
                LogUtils.e("${file.length()}----${file.length()}")
                val requestBody = file.asRequestBody(FileUtils1.getMIMEType(file)?.toMediaType())
                list.add(
                    MultipartBody.Part.createFormData(
                        "file", file.name, requestBody
                    )
                )
            }
        }

        return list
    }
}
