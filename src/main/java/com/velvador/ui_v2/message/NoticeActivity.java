/*
 * Shows one notice chosen by id and lets the user answer it with a picked image and a short
 * remark. initView sets up the WebView, the remark watcher and the click listeners. createObserver
 * subscribes to every ActiveRequest result and then fires the notice fetch and the read mark. The
 * notice result renders the HTML, builds the attachment rows and enables or disables the form. An
 * image goes through the permission request, the system album, onActivityResult and v2UploadFile.
 * Submit then sends the stored file id with the remark, after which the form is disabled and the
 * notice is fetched again.
 */
package com.velvador.ui_v2.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.XXPermissions;
import com.velvador.R;
import com.velvador.base.BaseActivityV2;
import com.velvador.block.base.utils.SystemUtil;
import com.velvador.databinding.ActivityNoticeBinding;
import com.velvador.ui.service.NoticeDetailActivity;
import com.velvador.ui_v2.bean.FilesUpdateBean;
import com.velvador.ui_v2.message.bean.NoticeDownloadBean;
import com.velvador.util.FilesUtil;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.velvador.utils.DownloadUtils;
import com.velvador.utils.ToastUtils;
import com.velvador.view.CustomizeProgressDialog;

import java.io.File;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class NoticeActivity extends BaseActivityV2<BaseViewModel, ActivityNoticeBinding> implements View.OnClickListener {

    /**
     * Every network call and result stream goes through this one instance, shared by the
     * observers, onClick and the attachment rows.
     */
    private final ActiveRequest activeRequest = new ActiveRequest();
    private long noticeId;
    /**
     * Set only by the upload-file result, and handleSubmit refuses to submit while it is null, so
     * a remark can go out only after an image upload has returned.
     */
    private FilesUpdateBean filesBean;
    private CustomizeProgressDialog customizeProgressDialog;
    private DownloadUtils downloadUtils;
    private final WebViewClient viewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Click handlers can only be attached to img elements once the page is parsed, so the
            // openImage script is run after each page finishes loading.
            view.loadUrl(openImage());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(request.getUrl());
            startActivity(intent);
            return true;
        }
    };
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Input reaching 51 characters is cut to the first 50 with the cursor at the end. The
            // setText call re-enters this method with length 50, which then only updates the
            // counter; for example, pasting 60 characters leaves 50 and shows "50/50".
            if (s.length() >= 51) {
                StringBuffer buffer = new StringBuffer(mDatabind.noticeEdit.getText().toString());
                mDatabind.noticeEdit.setText(buffer.substring(0, 50));
                mDatabind.noticeEdit.setSelection(50);
            }
            mDatabind.noticeNum.setText(String.format("%s/50", s.length()));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        // Falls back to 0 when the starting intent carries no id.
        noticeId = getIntent().getLongExtra("noticeId", 0);
        // The download helper and progress dialog must exist before the observers and attachment
        // rows that use them.
        downloadUtils = new DownloadUtils(this);
        customizeProgressDialog = new CustomizeProgressDialog(this);
        initBrowser();
        mDatabind.noticeEdit.addTextChangedListener(watcher);
        mDatabind.noticeLoads.setOnClickListener(this);
        mDatabind.noticeSubmit.setOnClickListener(this);
    }

    @Override
    public void createObserver() {
        activeRequest.getV2Notice().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState, bean -> {
            // A null notice closes the screen at once.
            if (bean == null) {
                finish();
                return null;
            }

            if (bean.getNoticeTitle() != null) {
                mDatabind.noticeMenu.setMenuMaxTitle(bean.getNoticeTitle());
            }

            loadsContent(bean.getNoticeContent());
            // Attachments are listed only when the upload flag is set and the list is non-empty.
            // removeAllViews runs first because the notice is fetched again after a submit, and
            // rows would otherwise be added twice.
            if (bean.isUpload() && (bean.getDownList() != null && !bean.getDownList().isEmpty())) {
                mDatabind.noticeAnnex.removeAllViews();
                for (NoticeDownloadBean datum : bean.getDownList()) {
                    mDatabind.noticeAnnex.addView(new AnnexItems(NoticeActivity.this, datum));
                }
                mDatabind.noticeAnnex.setVisibility(View.VISIBLE);
                mDatabind.noticeUpload.setVisibility(View.VISIBLE);
            }

            // When uploads are not allowed the form is locked with the review message, otherwise
            // the three controls are enabled.
            if (!bean.isAllowUpload()) {
                updateUploadUIDisable();
            } else {
                mDatabind.noticeLoads.setEnabled(true);
                mDatabind.noticeEdit.setEnabled(true);
                mDatabind.noticeSubmit.setEnabled(true);
            }
            openV2NoticeUploadPopup(1);
            return null;
        }));
        // The fetch is fired after observe is registered, so its result reaches the callback
        // above.
        activeRequest.v2Notice(noticeId);

        activeRequest.getV2NoticeRead().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState, bean -> {
            return null;
        }));
        // Marks the notice as read; the observer above ignores the returned value.
        activeRequest.v2NoticeRead(noticeId);

        activeRequest.getV2NoticeDownloadCallback().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState, bean -> {
            return null;
        }));

        // Stores the uploaded file's bean for submit and closes the dialog that onActivityResult
        // opened.
        activeRequest.getV2UploadFile().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState, filesBean -> {
            this.filesBean = filesBean;
            customizeProgressDialog.dismiss();
            return null;
        }));

        // A successful submit locks the form and fetches the notice again, which reruns the first
        // observer and redraws the content and attachments.
        activeRequest.getV2NoticeUpload().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState, bean -> {
            updateUploadUIDisable();
            activeRequest.v2Notice(noticeId);
            return null;
        }));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode is not checked, so any result with RESULT_OK has its data Uri turned into a
        // File through FilesUtil.
        if (resultCode == RESULT_OK) {
            File file = FilesUtil.toFilesMediaPath(this, data.getData());
            // A file that fails the size check stops here, before the dialog is shown or an upload
            // is sent.
            if (verifyImage(file)) {
                customizeProgressDialog.setMessage("正在上传...");
                customizeProgressDialog.show();
                activeRequest.v2UploadFile(file);
            }
        }
    }

    /**
     * 初始化浏览器
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initBrowser() {
        // JavaScript must be on for the sizing script, the image-click script and both bridges.
        mDatabind.noticeWeb.getSettings().setJavaScriptEnabled(true);
        mDatabind.noticeWeb.getSettings().setAllowContentAccess(true);
        mDatabind.noticeWeb.getSettings().setLoadWithOverviewMode(true);
        mDatabind.noticeWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mDatabind.noticeWeb.getSettings().setSupportZoom(true);
        mDatabind.noticeWeb.setWebViewClient(viewClient);
        // Page script can call Android.onContentHeightChanged to size the WebView to its content
        // height in pixels; the bridge's thread hands the layout change to the UI thread.
        mDatabind.noticeWeb.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onContentHeightChanged(int height) {
                mDatabind.noticeWeb.post(() -> {
                    ViewGroup.LayoutParams layoutParams = mDatabind.noticeWeb.getLayoutParams();
                    layoutParams.height = height;
                    mDatabind.noticeWeb.setLayoutParams(layoutParams);
                });
            }
        }, "Android");
        // The image click script calls imageListener.openImage, which opens the image viewer.
        mDatabind.noticeWeb.addJavascriptInterface(new NoticeDetailActivity.MyJavascriptInterface(this), "imageListener");
    }


    /**
     * 加载内容
     *
     * @param content 内容
     */
    private void loadsContent(String content) {
        // The sizing script is placed before the notice HTML so it registers window.onload before
        // the content loads.
        mDatabind.noticeWeb.loadDataWithBaseURL(null, imageJs() + content, "text/html", "UTF-8", null);
    }

    /**
     * JavaScript写的图片自适应
     */
    private String imageJs() {
        // Every img gets width 100% and height auto, so images fit the WebView's width and keep
        // their aspect ratio.
        return "<script type='text/javascript'> " +
                "window.onload = function() { " +
                "var img = document.getElementsByTagName('img'); " +
                "for(var p in img) { " +
                "img[p].style.width = '100%'; " +
                "img[p].style.height = 'auto'; " +
                "} } " +
                "</script>";
    }


    /**
     * 点击内容区域图片查看图片
     */
    private String openImage() {
        // Clicking an image calls window.imageListener.openImage with its src.
        return "javascript:(function(){ var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++) { objs[i].onclick=function() { " +
                "window.imageListener.openImage(this.src); } } } )()";
    }

    @Override
    public void onClick(View view) {
        // Both checks are separate ifs; a given view matches at most one of them.
        if (view.equals(mDatabind.noticeLoads)) {
            handleFileUpload();
        }

        if (view.equals(mDatabind.noticeSubmit)) {
            if (handleSubmit()) {
                String content = mDatabind.noticeEdit.getText().toString();
                // filesBean cannot be null here, because handleSubmit returned true only after
                // checking it.
                activeRequest.v2NoticeUpload(noticeId, filesBean.getOssId(), content);
            }
        }
    }

    /**
     * 更新上传组件状态列表为不可用
     */
    private void updateUploadUIDisable() {
        // 禁用所有相关组件
        mDatabind.noticeLoads.setEnabled(false);        // 上传按钮
        mDatabind.noticeEdit.setEnabled(false);         // 输入框

        // 更新提示文本样式
        mDatabind.tvUploadHint.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCD1));
        // Setting this text fires the watcher, which writes the message's length into the counter.
        // The next line must therefore come after it to show "0/50".
        mDatabind.noticeEdit.setText("正在审核中，请您耐心等待");
        mDatabind.noticeNum.setText("0/50");
        mDatabind.noticeEdit.setTextColor(ContextCompat.getColor(this, R.color.color_FF6363));
        mDatabind.noticeSubmit.setEnabled(false);
        mDatabind.noticeSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.v2_edge_24));
    }

    /**
     * 处理文件上传
     */
    private void handleFileUpload() {
        // Only READ_MEDIA_IMAGES is requested. When it is granted the album opens, and the picked
        // image comes back through onActivityResult.
        XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .request((permissions, allGranted) -> {
                    if (allGranted) {
                        SystemUtil.openSystemAlbum(this);
                    } else {
                        // 权限被拒绝的处理逻辑
                        ToastUtils.showShort("权限被拒绝，无法选择图片");
                    }
                });

    }

    /**
     * 校验图片是否符合要求
     *
     * @param file 图片文件
     * @return 是否符合要求
     */
    private boolean verifyImage(File file) {
        // The limit is 5,242,880 bytes, that is 5 × 1024 × 1024; a file of exactly that size
        // passes.
        if (file.length() > 5242880) {
            ToastUtils.showShort("文件大小超过限制");
            return false;
        }
        return true;
    }

    /**
     * 校验提交内容
     *
     * @return 是否可以提交
     */
    private boolean handleSubmit() {
        // The checks run in order: empty text, more than 50 characters, no uploaded file. The
        // first failure shows its toast and returns false.
        String content = mDatabind.noticeEdit.getText().toString();

        // 校验输入内容是否为空
        if (TextUtil.isNoneText(content)) {
            ToastUtils.showShort("请输入备注内容");
            return false;
        }

        // 校验输入内容是否超过字数限制
        if (content.length() > 50) {
            ToastUtils.showShort("备注内容不能超过50个字符");
            return false;
        }

        // 校验文件是否上传
        if (filesBean == null) {
            ToastUtils.showShort("请先上传图片后再提交");
            return false;
        }

        Log.d("debug", "准备提交 - 内容: $content, 文件ID: $fileIds");
        return true;
    }

    /**
     * One clickable row per attachment, with an icon sized by UnitUtil.px(24) and the attachment
     * name underlined; tapping it downloads the file.
     */
    private class AnnexItems extends LinearLayout implements View.OnClickListener {

        private NoticeDownloadBean bean;

        public AnnexItems(Context context, NoticeDownloadBean bean) {
            super(context);
            this.bean = bean;
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            setPadding(0, UnitUtil.px(getContext(), 4), 0, UnitUtil.px(getContext(), 4));
            ImageView icon = new ImageView(getContext());
            addView(icon, UnitUtil.px(getContext(), 24), UnitUtil.px(getContext(), 24));
            UnitUtil.outer(icon, 0, 0, UnitUtil.px(getContext(), 2), 0);
            icon.setImageResource(R.drawable.v2_annex_01);
            TextView text = new TextView(getContext());
            addView(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            UnitUtil.outer(text, 0, UnitUtil.px(getContext(), 2), 0, UnitUtil.px(getContext(), 2));
            text.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            text.setTextColor(ContextCompat.getColor(context, R.color.color_5771B4));
            text.setTextSize(16);
            text.setText(bean.getName());
            setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The greedy ".*\\." consumes up to the last dot, so "a/b.report.pdf" yields "pdf". A
            // URL with no dot does not match, and the whole URL is returned unchanged.
            String suffix = bean.getUrl().replaceAll(".*\\.(.*)", "$1");

            // The file is saved under the attachment's name. A successful download is reported to
            // the server with the attachment id, and a failure shows the error in a toast.
            downloadUtils.downloadFile(bean.getUrl(), bean.getName(), new DownloadUtils.DownloadCallback() {
                @Override
                public void onDownloadSuccess(String title, String filePath) {
                    Log.d("Download", bean.getName() + suffix);
                    Log.d("Download", String.format("文件下载成功: %s", filePath));
                    activeRequest.v2NoticeDownloadCallback(bean.getId());
                }

                @Override
                public void onDownloadFailure(String errorMsg) {
                    ToastUtils.showShort(String.format("文件下载失败: %s", errorMsg));
                }
            });
        }
    }
}
