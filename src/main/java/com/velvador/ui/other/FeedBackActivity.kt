/*
 * Gathers a feedback text, one problem category and up to nine images or one video, uploads any
 * chosen files one by one, and then submits the feedback with the returned file ids. initView
 * wires the views and requests the category list. createObserver handles three results: the
 * category list, each upload response and the final submission. A submit click decides chooseType
 * from the first selected item, builds multipart parts on the IO dispatcher, sets count and starts
 * one upload per part. Each upload success adds to ids, and once ids reaches count the feedback is
 * sent.
 */
package com.velvador.ui.other

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.ProblemClassBean
import com.velvador.databinding.ActivityFeedBackBinding
import com.velvador.ext.init
import com.velvador.utils.CacheUtil
import com.velvador.utils.FileUtils1
import com.velvador.utils.GlideEngine
import com.velvador.utils.ImageCompressEngine
import com.velvador.utils.MeSandboxFileEngine
import com.velvador.view.select_pic.FullyGridLayoutManager
import com.velvador.view.select_pic.GridImageAdapter
import com.velvador.viewmodel.music.FeedBackModel
import com.velvador.viewmodel.request.RequestHomeModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.parseState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class FeedBackActivity : BaseActivity<FeedBackModel, ActivityFeedBackBinding>(), View.OnClickListener {
    /**
     * Sent as a string: 0 for images, 1 for video. It is set only when files are selected; a
     * text-only submit sends whatever value it last held, which starts at 0.
     */
    var chooseType = 0
    lateinit var mAdapter: GridImageAdapter

    /**
     * Number of parts built for the current submit; the upload observer compares ids.size against
     * it to know when every upload has answered.
     */
    var count = 0


    val requestHomeModel: RequestHomeModel by lazy {
        RequestHomeModel()
    }

    private val problemClassListAdapter: ProblemClassListAdapter by lazy {
        ProblemClassListAdapter()
    }

    /**
     * Current selection, shared with the picker (setSelectedData), the submit logic and the del
     * callback.
     */
    var selectList = ArrayList<LocalMedia>()
    /**
     * Category code sent with the feedback; stays empty until the category list arrives or a tag
     * is tapped.
     */
    var problemClass: String = ""
    /**
     * ossIds collected in the order upload responses arrive; cleared at the start of each submit
     * with files.
     */
    var ids = ArrayList<String>()
    var video_img_path = ""
    var video_path = ""
    /**
     * Scope that runs the submit work; each child launch picks its own dispatcher.
     */
    var uiScope = CoroutineScope(Dispatchers.Main)
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Dark status-bar icons, with the toolbar padded below the status bar.
        var immersionBar: ImmersionBar = ImmersionBar.with(this, false)

        immersionBar?.statusBarDarkFont(true)
        immersionBar?.titleBar(mDatabind.toolbar)
        immersionBar?.init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }

        mDatabind.click = this



        mDatabind.model = mViewModel
        // Character counter bound to the layout; reset to 0, then set after every edit (null if
        // the Editable is null).
        mViewModel.titleNum.set(0)
        mDatabind.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mViewModel.titleNum.set(s?.length)


            }

        })


        mDatabind.rvTag.init(GridLayoutManager(this, 4), problemClassListAdapter)
        // Single choice: clear every flag, mark the tapped row, remember its code, then redraw the
        // whole list.
        problemClassListAdapter.setOnItemClickListener { adapter, view, i ->
            for (bean in problemClassListAdapter.data) {
                bean.isChoose = false
            }
            problemClassListAdapter.data[i].isChoose = true
            problemClass = problemClassListAdapter.data[i].problemClass
            problemClassListAdapter.notifyDataSetChanged()
        }

        val manager = FullyGridLayoutManager(
            this, 3,
            GridLayoutManager.VERTICAL, false
        )
        mDatabind.rvPic.layoutManager = manager
        mDatabind.rvPic.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(this, 8f), false
            )
        )
        // Restoring the selection mutates selectList in place, so the list object handed to the
        // adapter is the one that gets filled.
        mAdapter = GridImageAdapter(this, selectList)
        if (savedInstanceState?.getParcelableArrayList<LocalMedia>("selectorList") != null) {
            selectList.clear()
            selectList.addAll(savedInstanceState.getParcelableArrayList("selectorList")!!)
        }
        // Matches setMaxSelectNum(9) in pictureMode.
        mAdapter.selectMax = 9
        mDatabind.rvPic.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun openPicture() {
                pictureMode()
            }

            override fun onItemClick(v: View?, position: Int) {
                    // Previews the adapter's items starting at the tapped position.
                    PictureSelector.create(this@FeedBackActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, mAdapter.data)
            }

            override fun del(v: View?, position: Int) {
                // Removes the item at the same position from selectList, keeping it in step with
                // what the user deleted.
                selectList.removeAt(position)
            }
        })

        // Fetches categories; the result is handled in createObserver.
        requestHomeModel.problemClassList()

    }

    override fun createObserver() {
        requestHomeModel.problemClassListResult.observe(
            this,
            Observer { resultState ->
                parseState(resultState, {

                    // A non-empty list preselects its first entry and stores its code, so a submit
                    // without tapping still sends a category. An empty list leaves the adapter
                    // untouched, and failures are ignored.
                    if (it.size > 0) {
                        it?.let {
                            it[0].isChoose = true
                        }
                        problemClass = it[0].problemClass
                        problemClassListAdapter.setList(it)
                        problemClassListAdapter.notifyDataSetChanged()
                    }

                }, {


                })
            }
        )
        requestHomeModel.uploadResult.observe(
            this,
            Observer { resultState ->
                parseState(resultState, {

                    // Each successful upload adds one id. For example, three images give count 3,
                    // so only the third success goes on to submit.
                    ids.add(it.ossId)

                    // Submit the feedback once every file has been uploaded
                    if (ids.size == count) {
                        dismissLoading()
                        // Joins the ids with a trailing comma, and the substring then drops it:
                        // ids 11 and 12 give "11,12," and then "11,12".
                        var value = ""
                        ids.forEach {
                            value = value + it + ","

                        }
                        if (chooseType == 0) {
                            requestHomeModel.problemFeedbackAdd(
                                chooseType.toString(),
                                mDatabind.etContent.text.toString(), CacheUtil.getUser().memberId.toString(),
                                problemClass,
                                value.substring(0, value.length-1)
                            )

                        } else {
                            // The video path builds at most one part, so only the first id is
                            // sent.
                            requestHomeModel.problemFeedbackAdd(
                                chooseType.toString(),
                                mDatabind.etContent.text.toString(), CacheUtil.getUser().memberId.toString(),
                                problemClass,
                                ids[0]
                            )

                        }


                    }

                }, {
                    // On failure the loading dialog closes, and ids keeps any earlier successes;
                    // the next submit clears them.
                    dismissLoading()
                    ToastUtils.showShort(it.errorMsg)
                })
            })

        requestHomeModel.problemFeedbackAddResult.observe(
            this,
            Observer { resultState ->
                parseState(resultState, {

                    // A true result confirms the submission and closes the screen; false only
                    // shows a failure toast.
                    if (it) {
                        ToastUtils.showShort("提交成功")
                        finish()
                    } else {
                        ToastUtils.showShort("提交失败")

                    }

                }, {
                    ToastUtils.showShort(it.errorMsg)
                })
            })

    }


    private fun pictureMode() {
        // Opens the gallery for images and video together, with up to 9 items, a file-size limit,
        // a 30-second recording limit, and compression and sandbox engines that fill compressPath
        // and availablePath.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(9)
            .isPreviewImage(true)
            .setSelectedData(selectList)
            .setSelectMaxFileSize(1024L * 50L)
            .setRecordVideoMaxSecond(30)
            .setCompressEngine(ImageCompressEngine())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        // The removed range is the old size plus one when the new result reaches
                        // selectMax. For example, an old size of 4 and a new result of 9 remove 5
                        // positions.
                        val selectImagesChanged =
                            it.size == mAdapter.selectMax
                        mAdapter.notifyItemRangeRemoved(0,
                            mAdapter.data.size + if (selectImagesChanged) 1 else 0)
                        mAdapter.data.clear();
                        // Replaces the reference, so later submits and the next picker call see
                        // the new selection.
                        selectList = it
                        mAdapter.data.addAll(selectList)
                        mAdapter.notifyItemRangeInserted(0, it.size)


                    }

                }

                override fun onCancel() {}
            })
    }


    /**
     * Set as the binding's click handler in initView.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_history -> {
                startActivity(Intent(this@FeedBackActivity, FeedBackListActivity::class.java))
            }
            R.id.btn_submit -> {
                // Empty content blocks submission.
                if (mDatabind.etContent.text?.length == 0) {
                    ToastUtils.showShort("请提出宝贵的建议，我们会为您做出回复！")
                } else {
                    if (selectList.size > 0) {
                        // Only the first item's MIME type decides between video and images.
                        if (PictureMimeType.isHasVideo(selectList[0].mimeType)) {
                            chooseType = 1
                        } else {
                            chooseType = 0
                        }

                        ids.clear()
                        // The loading dialog is shown on Main while the parts are built on IO.
                        uiScope.launch {
                            launch(Dispatchers.Main) {
                                showLoading("正在上传...")
                            }
                            launch(Dispatchers.IO) {
                                val filesToMultipartBodyParts =
                                    filesToMultipartBodyParts(selectList)
                                // Set before any upload starts, so the observer has the total when
                                // responses come back.
                                count = filesToMultipartBodyParts.size
                                filesToMultipartBodyParts.forEach {
                                    requestHomeModel.upload(it)
                                }
                            }
                        }

                    } else {
                        // With no files, the feedback goes out at once with an empty attachment
                        // string.
                        requestHomeModel.problemFeedbackAdd(
                            chooseType.toString(),
                            mDatabind.etContent.text.toString(), CacheUtil.getUser().memberId.toString(),
                            problemClass,
                            ""
                        )

                    }
                }

            }
        }
    }

    // A video is sent on its own; images use their compressed file when there is one
    fun filesToMultipartBodyParts(selectList: ArrayList<LocalMedia>): List<MultipartBody.Part> {
        // Expects a non-empty list, because index 0 is read below; the only caller checks size > 0
        // first.
        val parts: MutableList<MultipartBody.Part> = ArrayList(selectList.size)
        var file: File? = null
        var part: MultipartBody.Part? = null
        var requestBody: RequestBody? = null
        // In video mode only the first item is sent. If its file does not exist, an empty list is
        // returned and no upload starts.
        if (PictureMimeType.isHasVideo(selectList[0].mimeType)) {
            file = File(selectList[0].availablePath);
            if (file.exists()) {

                LogUtils.e(file.path)
                val mimeType = FileUtils1.getMIMEType(file)
                // When no MIME type is found, the body carries no content type.
                requestBody = file.asRequestBody(
                    if (mimeType != null) mimeType.toMediaType() else null
                )
                // Every part uses the form field name "file".
                part = MultipartBody.Part
                    .createFormData("file", file.getName(), requestBody)
                parts.add(part)

            }

        } else {
            for (i in selectList.indices) {

                // Images prefer the compressed copy and fall back to availablePath; their
                // existence is not checked.
                file = if (selectList[i].compressPath != null) {

                    File(selectList[i].compressPath)
                } else {
                    File(selectList[i].availablePath)
                }
                LogUtils.e(file.length().toString() + "----" + file.length().toString())

                val mimeType = FileUtils1.getMIMEType(file)
                requestBody = file.asRequestBody(
                    if (mimeType != null) mimeType.toMediaType() else null
                )
                part = MultipartBody.Part
                    .createFormData("file", file.getName(), requestBody)
                parts.add(part)

            }

        }


        return parts
    }


    /**
     * Category tags: each row shows its name, dark text and a visible underline when chosen, and
     * grey text without the underline otherwise.
     */
    class ProblemClassListAdapter :
        BaseQuickAdapter<ProblemClassBean, BaseViewHolder>(R.layout.item_feedback_class_layout) {
        override fun convert(holder: BaseViewHolder, item: ProblemClassBean) {
            holder.setText(R.id.tv_tag, item.problemClassName)
            holder.setTextColor(
                R.id.tv_tag,
                if (item.isChoose) ContextCompat.getColor(context, R.color.color_080808) else ContextCompat.getColor(
                    context,
                    R.color.color_767676
                )
            )
            holder.setVisible(R.id.tv_line, item.isChoose)

        }
    }


}
