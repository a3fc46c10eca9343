/*
 * Runs a customer-service chat screen. It loads paged history, prepends older pages when the list
 * reaches its top, and polls for newer messages every five seconds while resumed. It sends typed
 * text, or a picked image or video that is first uploaded and then sent with its attachment id.
 * The flags sending, uploading, historyLoading and newsLoading gate the requests, so no second
 * request of a kind starts while one is in flight. shownMessageIds removes duplicates across
 * history, polls and send responses. Every result is discarded once the session generation
 * captured in initView no longer matches.
 */
package com.velvador.ui_v2.service;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvador.R;
import com.velvador.adapter.ServiceChatAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.block.base.utils.SystemUtil;
import com.velvador.block.base.utils.UnitUtils;
import com.velvador.databinding.ActivityServiceBinding;
import com.velvador.ui.adapter.EmojiListAdapter;
import com.velvador.ui_v2.service.bean.FeedbackChatBean;
import com.velvador.ui_v2.service.body.FeedbackSubmitBody;
import com.velvador.util.ChatManager;
import com.velvador.util.FilesUtil;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;
import com.velvador.util.VideoCompressUtil;
import com.velvador.utils.EmojiUtils;
import com.velvador.utils.ToastUtils;
import com.velvador.view.CustomizeProgressDialog;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class ServiceActivity extends BaseActivityV2<BaseViewModel, ActivityServiceBinding> {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; a video above this size is compressed before upload,
     * and a video at or under it is uploaded unchanged.
     */
    private static final long VIDEO_COMPRESS_THRESHOLD_BYTES = 10 * 1024 * 1024L;

    private final ServiceRequest serviceRequest = new ServiceRequest();
    private final ServiceChatAdapter serviceChatAdapter = new ServiceChatAdapter();
    private final EmojiListAdapter emojiListAdapter = new EmojiListAdapter();
    private final Handler pollHandler = new Handler(Looper.getMainLooper());
    /**
     * Set.add returns false for an id already shown, which is how addMessages skips a message that
     * both a send response and a later poll return.
     */
    private final Set<Long> shownMessageIds = new HashSet<>();

    private CustomizeProgressDialog progressDialog;
    /**
     * Holds the message being sent, or the last one that failed; it is kept after a failure so a
     * retry resends the same body and client request id, and it is cleared only on success.
     */
    private FeedbackSubmitBody pendingMessage;
    /**
     * The compressed video being uploaded; finishUpload and onDestroy pass it to
     * VideoCompressUtil.delete.
     */
    private File pendingCompressedFile;
    /**
     * Id of the newest known message, sent to v2ChatNews so a poll asks only for later messages;
     * history page 1 and polls move it, send responses do not.
     */
    private long lastMessageId;
    private long accountGeneration;
    /**
     * One-based history page; the scroll listener raises it before loading an older page, and the
     * error handler lowers it back so a retry asks for the same page.
     */
    private int pageNum = 1;
    private boolean historyLoading;
    private boolean historyLoaded;
    private boolean historyOver;
    private boolean newsLoading;
    private boolean sending;
    private boolean uploading;
    private boolean sendFailed;
    /**
     * Text sent together with an uploaded attachment, chosen from the file type when the file is
     * picked.
     */
    private String mediaMessageLabel;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Captured first so that isCurrentAccount can later detect a changed login session.
        accountGeneration = UserCache.getSessionGeneration();
        progressDialog = new CustomizeProgressDialog(this);
        mDatabind.userMenu.hideMenuUnit();
        mDatabind.userReturn.setOnClickListener(v -> finish());
        mDatabind.userIssue.setOnClickListener(v ->
                startActivity(new Intent(ServiceActivity.this, CommonIssueActivity.class)));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Keeps the newest message at the bottom, and keeps a short list against the input area.
        layoutManager.setStackFromEnd(true);
        mDatabind.userChat.setLayoutManager(layoutManager);
        mDatabind.userChat.addItemDecoration(new LineSpacingItemDecoration(this, LinearLayoutManager.VERTICAL, 14));
        mDatabind.userChat.setAdapter(serviceChatAdapter);
        mDatabind.userChat.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Loads an older page only when the list cannot scroll further up, the first page has
            // loaded, more pages exist, no history or news request is running, and the list holds
            // more than 10 items.
            if (historyLoaded && !historyLoading && !newsLoading && !historyOver
                    && !mDatabind.userChat.canScrollVertically(-1)
                    && serviceChatAdapter.getData().size() > 10) {
                pageNum++;
                loadHistory();
            }
        });

        mDatabind.serviceEmojiList.addItemDecoration(
                new GridSpacingItemDecoration(7, UnitUtil.px(this, 16.0F), false));
        mDatabind.serviceEmojiList.setLayoutManager(new GridLayoutManager(this, 7));
        mDatabind.serviceEmojiList.setAdapter(emojiListAdapter);
        emojiListAdapter.setOnItemClickListener((adapter, view, position) ->
                mDatabind.serviceEdit.append(emojiListAdapter.getData().get(position)));

        // An empty emoji list stands for a hidden panel, so a click on a hidden panel shows it and
        // a click on a shown panel hides it.
        mDatabind.serviceEmoji.setOnClickListener(v ->
                showEmoji(emojiListAdapter.getData().isEmpty()));
        mDatabind.serviceImage.setOnClickListener(v -> {
            if (!sending && !uploading) SystemUtil.openSystemMedia(this);
        });
        mDatabind.serviceSubmit.setOnClickListener(v -> submitText());
        mDatabind.serviceRetryMessage.setOnClickListener(v -> dispatchPendingMessage());
        mDatabind.serviceRetryHistory.setOnClickListener(v -> loadHistory());
    }

    @Override
    public void createObserver() {
        serviceRequest.getV2ChatList().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            // Cleared before the account check so the flag resets even when the result is
            // discarded.
            historyLoading = false;
            if (!isCurrentAccount()) return null;
            addMessages(data.getRows(), true, true);
            // An empty first page asks for the chat config, whose observer adds a greeting item.
            if (pageNum == 1 && serviceChatAdapter.getData().isEmpty()) {
                serviceRequest.v2ChatConfig();
            }
            historyLoaded = true;
            // History ends when the server reports it is over, or when a page comes back with no
            // rows.
            historyOver = Boolean.TRUE.equals(data.getOver())
                    || data.getRows() == null || data.getRows().isEmpty();
            mDatabind.serviceRetryHistory.setVisibility(View.GONE);
            return null;
        }, error -> {
            historyLoading = false;
            // Undoes the increment from the scroll listener; page 1 is never lowered.
            if (pageNum > 1) pageNum--;
            mDatabind.serviceRetryHistory.setVisibility(View.VISIBLE);
            return null;
        }));

        serviceRequest.getV2ChatNews().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            newsLoading = false;
            if (isCurrentAccount()) addMessages(data.getRows(), false, true);
            return null;
        }, error -> {
            newsLoading = false;
            return null;
        }));

        serviceRequest.getV2ChatConfig().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            // Rechecks emptiness because messages may have arrived while the config request ran;
            // the greeting is added only to an empty chat.
            if (isCurrentAccount() && serviceChatAdapter.getData().isEmpty()) {
                serviceChatAdapter.addData(ChatManager.goSystemNews(System.currentTimeMillis(),
                        value(data.getUserAvatar()), value(data.getUserName()),
                        value(data.getDefaultSendMsg()), value(data.getDefaultOfflineMsg())));
            }
            return null;
        }));

        serviceRequest.getV2UploadFile().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            // Must run before sendMessage, which returns early while uploading is still true.
            finishUpload();
            if (!isCurrentAccount()) return null;
            try {
                // The id must parse as a positive long: "0" is thrown out by the check below,
                // "abc" by parseLong, and both end in the invalid-attachment toast.
                long ossId = Long.parseLong(data.getOssId());
                if (ossId <= 0) throw new NumberFormatException();
                sendMessage(mediaMessageLabel, Collections.singletonList(ossId));
            } catch (NumberFormatException exception) {
                ToastUtils.showShort(getString(R.string.service_attachment_invalid));
            }
            return null;
        }, error -> {
            finishUpload();
            ToastUtils.showShort(getString(R.string.service_upload_failed));
            return null;
        }));

        serviceRequest.getV2FeedbackMessage().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            if (!isCurrentAccount()) return null;
            // A missing or non-positive id counts as a failed send, so pendingMessage stays for
            // retry.
            if (data.getId() == null || data.getId() <= 0) {
                messageFailed();
                return null;
            }
            // Clears the input only for a text-only message whose text still matches the trimmed
            // box; a media send never touches the typed text.
            if (pendingMessage != null && (pendingMessage.getOssIds() == null
                    || pendingMessage.getOssIds().isEmpty())
                    && pendingMessage.getDetailContent().equals(mDatabind.serviceEdit.getText().toString().trim())) {
                mDatabind.serviceEdit.setText("");
            }
            pendingMessage = null;
            sending = false;
            sendFailed = false;
            renderSending();
            // Passes false for updateLatest, so the following pollNews still asks from the older
            // lastMessageId, and shownMessageIds drops this message if the poll returns it again.
            addMessages(Collections.singletonList(data), false, false);
            pollNews();
            return null;
        }, error -> {
            messageFailed();
            return null;
        }));

        // The first history request; polling does nothing until it succeeds and sets
        // historyLoaded.
        loadHistory();
    }

    private void submitText() {
        if (sending || uploading || !isCurrentAccount()) return;
        String detailContent = mDatabind.serviceEdit.getText().toString().trim();
        if (detailContent.isEmpty()) {
            ToastUtils.showShort(getString(R.string.service_empty_message));
            return;
        }
        // Hides the keyboard and the emoji panel before sending.
        if (UnitUtils.Companion.isShowSoftInput(this)) {
            UnitUtils.Companion.closeSoftInput(this, mDatabind.serviceEdit);
        }
        showEmoji(false);
        sendMessage(detailContent, null);
    }

    private void sendMessage(String detailContent, List<Long> ossIds) {
        if (!isCurrentAccount() || sending || uploading) return;
        // A retry of the same content reuses the pending body and its request id
        if (pendingMessage == null || !detailContent.equals(pendingMessage.getDetailContent())
                || !Objects.equals(ossIds, pendingMessage.getOssIds())) {
            pendingMessage = new FeedbackSubmitBody(detailContent, ossIds, 0L, 5);
            pendingMessage.setClientRequestId(UUID.randomUUID().toString());
            pendingMessage.setSource("GENERAL");
        }
        dispatchPendingMessage();
    }

    private void dispatchPendingMessage() {
        // A null pendingMessage means nothing is left to send, which makes the retry button do
        // nothing.
        if (!isCurrentAccount() || sending || uploading || pendingMessage == null) return;
        sending = true;
        sendFailed = false;
        renderSending();
        serviceRequest.v2FeedbackMessage(pendingMessage);
    }

    /**
     * Leaves pendingMessage in place and shows the retry button through renderSending.
     */
    private void messageFailed() {
        if (!isCurrentAccount()) return;
        sending = false;
        sendFailed = true;
        renderSending();
        ToastUtils.showShort(getString(R.string.service_send_failed));
    }

    private void renderSending() {
        // All inputs are disabled while a send or an upload runs, and the hint shows the sending
        // text during a send.
        boolean available = !sending && !uploading;
        mDatabind.serviceEdit.setEnabled(available);
        mDatabind.serviceSubmit.setEnabled(available);
        mDatabind.serviceImage.setEnabled(available);
        mDatabind.serviceEmoji.setEnabled(available);
        mDatabind.serviceRetryMessage.setVisibility(sendFailed ? View.VISIBLE : View.GONE);
        mDatabind.serviceEdit.setHint(sending
                ? R.string.service_sending : R.string.service_message_hint);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores any other request code, a cancelled pick, a busy screen or a changed session.
        if (requestCode != SystemUtil.OPEN_SYSTEM_MEDIA || resultCode != RESULT_OK
                || data == null || !isCurrentAccount() || uploading || sending) return;
        File file = FilesUtil.toImageFilesPath(this, data.getData());
        if (file == null) {
            ToastUtils.showShort(getString(R.string.service_attachment_unreadable));
            return;
        }
        mediaMessageLabel = getString(FilesUtil.isVideoFile(file)
                ? R.string.service_video_message : R.string.service_image_message);
        // Set before compression starts so the inputs stay locked through compression and upload.
        uploading = true;
        renderSending();
        if (FilesUtil.isVideoFile(file) && file.length() > VIDEO_COMPRESS_THRESHOLD_BYTES) {
            progressDialog.setMessage(getString(R.string.service_compressing));
            progressDialog.show();
            VideoCompressUtil.compress(this, file, new VideoCompressUtil.Callback() {
                @Override
                public void onSuccess(File compressed) {
                    // A result that arrives after the session changed is deleted and not uploaded.
                    if (!isCurrentAccount()) {
                        VideoCompressUtil.delete(compressed);
                        return;
                    }
                    // Kept so finishUpload deletes the compressed copy once the upload ends either
                    // way.
                    pendingCompressedFile = compressed;
                    progressDialog.setMessage(getString(R.string.service_uploading));
                    serviceRequest.v2UploadFile(compressed);
                }

                @Override
                public void onError(Exception exception) {
                    // Resets the upload state even when the session has changed, but shows the
                    // toast only for the current session.
                    finishUpload();
                    if (isCurrentAccount()) {
                        ToastUtils.showShort(getString(R.string.service_compress_failed));
                    }
                }
            });
            return;
        }
        progressDialog.setMessage(getString(R.string.service_uploading));
        progressDialog.show();
        serviceRequest.v2UploadFile(file);
    }

    /**
     * Resets the upload state, closes the dialog and passes any compressed copy to delete; the
     * inputs are redrawn only if the session is still current.
     */
    private void finishUpload() {
        uploading = false;
        progressDialog.dismiss();
        VideoCompressUtil.delete(pendingCompressedFile);
        pendingCompressedFile = null;
        if (isCurrentAccount()) renderSending();
    }

    /**
     * Filling the adapter shows the panel and emptying it hides it; the keyboard closes only when
     * the panel opens.
     */
    private void showEmoji(boolean show) {
        if (show && UnitUtils.Companion.isShowSoftInput(this)) {
            UnitUtils.Companion.closeSoftInput(this, mDatabind.serviceEdit);
        }
        emojiListAdapter.setList(show ? EmojiUtils.INSTANCE.getEmojiList() : Collections.emptyList());
    }

    /**
     * Turns server rows into chat items, skipping rows with no id or an id already shown; msgType
     * 2 becomes a goSystemNews item and any other type a goNarrateNews item, and an auto reply
     * follows its message with the same timestamp.
     */
    private void addMessages(List<FeedbackChatBean> rows, boolean prepend, boolean updateLatest) {
        List itemList = new ArrayList<>();
        List<FeedbackChatBean> safeRows = rows == null ? Collections.emptyList() : rows;
        for (FeedbackChatBean bean : safeRows) {
            if (bean.getId() == null || !shownMessageIds.add(bean.getId())) continue;
            // A row with no creation time is stamped with the current time.
            long timestamp = bean.getCreateTimeStamp() == null
                    ? System.currentTimeMillis() : bean.getCreateTimeStamp();
            if (Integer.valueOf(2).equals(bean.getMsgType())) {
                itemList.add(ChatManager.goSystemNews(timestamp, value(bean.getUserAvatar()),
                        value(bean.getUserName()), value(bean.getDetailContent()), "", bean.getFileUrl()));
            } else {
                itemList.add(ChatManager.goNarrateNews(timestamp, "",
                        value(bean.getDetailContent()), bean.getFileUrl()));
            }
            if (bean.getAutoReply() != null) {
                itemList.add(ChatManager.goSystemNews(timestamp,
                        value(bean.getAutoReply().getUserAvatar()), value(bean.getAutoReply().getUserName()),
                        value(bean.getAutoReply().getDetailContent()), "", bean.getAutoReply().getFileUrl()));
            }
        }
        // Prepended pages move lastMessageId only on page 1; for example, loading page 3 leaves it
        // unchanged, so polls still ask from the newest message.
        if (updateLatest && rows != null && !rows.isEmpty() && (!prepend || pageNum == 1)) {
            // Takes the last row of the whole batch, even if that row was skipped above as a
            // duplicate.
            FeedbackChatBean latest = rows.get(rows.size() - 1);
            if (latest.getId() != null) lastMessageId = latest.getId();
        }
        if (itemList.isEmpty()) return;
        if (prepend) {
            serviceChatAdapter.addData(0, itemList);
        } else {
            serviceChatAdapter.addData(itemList);
            // Appended messages scroll the list to its last item; prepended pages keep the scroll
            // position.
            mDatabind.userChat.scrollToPosition(serviceChatAdapter.getItemCount() - 1);
        }
    }

    private String value(String value) {
        return value == null ? "" : value;
    }

    // False once the activity is closing or the logged-in session has changed
    private boolean isCurrentAccount() {
        return !isFinishing() && !isDestroyed()
                && accountGeneration == UserCache.getSessionGeneration();
    }

    /**
     * pageNum is not changed here, so the retry button asks for the same page again.
     */
    private void loadHistory() {
        if (historyLoading || newsLoading) return;
        historyLoading = true;
        serviceRequest.v2ChatList(pageNum);
    }

    private void pollNews() {
        // Polling waits for the first history load and does not overlap a history or news request.
        if (!isCurrentAccount() || !historyLoaded || historyLoading || newsLoading) return;
        newsLoading = true;
        serviceRequest.v2ChatNews(lastMessageId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first poll comes 5000 ms after resume; pollTask reposts itself after that.
        pollHandler.postDelayed(pollTask, 5000);
    }

    @Override
    protected void onPause() {
        // Removes the pending poll so that nothing polls while the screen is paused.
        pollHandler.removeCallbacks(pollTask);
        super.onPause();
    }

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            // Returns without reposting, which ends the polling loop once the session has changed
            // or the screen is closing.
            if (!isCurrentAccount()) return;
            pollNews();
            // Reposts every 5000 ms even when pollNews skipped because another request was
            // running.
            pollHandler.postDelayed(this, 5000);
        }
    };

    @Override
    protected void onDestroy() {
        // A null token removes every callback and message posted to this handler, including
        // pollTask.
        pollHandler.removeCallbacksAndMessages(null);
        progressDialog.dismiss();
        VideoCompressUtil.delete(pendingCompressedFile);
        super.onDestroy();
    }
}
