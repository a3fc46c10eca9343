/*
 * Drives a customer-service chat list. Each ChatItemBean shows one of three message sections
 * chosen by role (0, 1 or 2), plus an optional list of suggested questions and an optional rating
 * bar. Timestamp headers are decided against prevSendTime, which each bind overwrites with its own
 * item's time, so a header depends on the item bound just before it. Suggested questions are
 * fetched through ServiceRequest into one shared ServiceIssueAdapter. A rating sends the
 * feedbackId set through setFeedbackId, and that id is reset to 0 once scoring succeeds.
 */
package com.velvador.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.velvador.R;
import com.velvador.base.BaseActivityV2;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.listener.OnRecyclerListener;
import com.velvador.ui_v2.service.CommonIssueInfoActivity;
import com.velvador.ui_v2.service.ServiceRequest;
import com.velvador.ui_v2.service.bean.ChatItemBean;
import com.velvador.ui_v2.service.bean.MemberQaVoPublicBean;
import com.velvador.ui_v2.service.popup.EnlargeImagePopup;
import com.velvador.util.FilesUtil;
import com.velvador.util.UnitUtil;
import com.velvador.view.ImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * 类介绍: 聊天
 */
public class ServiceChatAdapter extends RecyclerViewAdapter<ChatItemBean> {

    /**
     * Event code passed to the OnRecyclerListener once suggested questions have loaded.
     */
    public static final int CHAT_GUESS = 10000001;
    private final ServiceRequest serviceRequest = new ServiceRequest();
    /**
     * One adapter instance serves every issue row, so each new guess result replaces the questions
     * shown in all of them.
     */
    ServiceIssueAdapter serviceIssueAdapter = new ServiceIssueAdapter();

    /**
     * Sent with each rating; it is 0 until setFeedbackId is called, and again after a successful
     * scoring response.
     */
    private long feedbackId = 0;
    /**
     * Baseline for the first bound item's timestamp check; after that it holds the time of the
     * last bound item.
     */
    private long prevSendTime = 1735660800000L;
    /**
     * Non-null while a popup opened here is in use; the media listener checks it so popups do not
     * stack.
     */
    private EnlargeImagePopup enlargeImagePopup;
    private OnRecyclerListener listener;

    public ServiceChatAdapter() {
        super(R.layout.adapter_service_chat);
        addChildClickViewIds(R.id.service_user_image);
    }

    @SuppressWarnings("CheckResult")
    @Override
    protected void convert(BaseViewHolder holder, ChatItemBean chatItemBean) {
        // Each role section is hidden unless the role matches, so a role other than 0, 1 or 2
        // shows none of the three.
        holder.setGone(R.id.service_system, chatItemBean.getRole() != 0);
        if (chatItemBean.getRole() == 0) {
            setCurTimer(holder.findView(R.id.service_system_time), chatItemBean.getTime());
            ((ImageView) holder.findView(R.id.service_system_header)).setDataSource(chatItemBean.getHeader());
            // Content must be non-null because isEmpty is called on it; an empty string hides the
            // text view.
            holder.setGone(R.id.service_system_content, chatItemBean.getContent().isEmpty());
            holder.setText(R.id.service_system_content, chatItemBean.getContent());
            // Type 4 marks a media message; the system and narrate sections show every entry as a
            // horizontal strip.
            holder.setGone(R.id.service_system_media, chatItemBean.getType() != 4);
            if (chatItemBean.getType() == 4)
                loadsImageList(holder.findView(R.id.service_system_media), chatItemBean.getMedia());
        }

        holder.setGone(R.id.service_user, chatItemBean.getRole() != 1);
        if (chatItemBean.getRole() == 1) {
            setCurTimer(holder.findView(R.id.service_user_time), chatItemBean.getTime());
            ((ImageView) holder.findView(R.id.service_user_header)).setDataSource(chatItemBean.getHeader());
            holder.setGone(R.id.service_user_content, chatItemBean.getContent().isEmpty());
            holder.setText(R.id.service_user_content, chatItemBean.getContent());
            holder.setGone(R.id.service_user_image, chatItemBean.getType() != 4);
            if (chatItemBean.getType() == 4) {
                // The user section shows only the first media entry, and only when its media type
                // string contains "image", sized with AUTO_HEIGHT.
                String media = chatItemBean.getMedia().get(0);
                if (getMediaType(media).contains("image")) {
                    ImageView imageView = holder.findView(R.id.service_user_image);
                    imageView.setMeasureType(ImageView.MeasureType.AUTO_HEIGHT);
                    imageView.setDataSource(media);
                }
                if (getMediaType(media).contains("video")) {

                }
            }

        }

        holder.setGone(R.id.service_narrate, chatItemBean.getRole() != 2);
        if (chatItemBean.getRole() == 2) {
            setCurTimer(holder.findView(R.id.service_narrate_time), chatItemBean.getTime());
            ((ImageView) holder.findView(R.id.service_narrate_header)).setDataSource(chatItemBean.getHeader());
            holder.setGone(R.id.service_narrate_type, chatItemBean.getNarrate().isEmpty());
            holder.setText(R.id.service_narrate_type, chatItemBean.getNarrate());
            holder.setGone(R.id.narrate_content, chatItemBean.getContent().isEmpty());
            holder.setText(R.id.service_narrate_content, chatItemBean.getContent());
            holder.setGone(R.id.service_narrate_media, chatItemBean.getType() != 4);
            if (chatItemBean.getType() == 4)
                loadsImageList(holder.findView(R.id.service_narrate_media), chatItemBean.getMedia());
        }

        holder.setGone(R.id.service_issue, !chatItemBean.isIssue());
        // The item's content doubles as the keyword for fetching suggested questions.
        if (chatItemBean.isIssue()) {
            RecyclerView recyclerView = holder.findView(R.id.service_issue_list);
            recyclerView.setVisibility(View.VISIBLE);
            UnitUtil.addItemDecoration(recyclerView, new LineSpacingItemDecoration(getContext(), 1, 6));
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(serviceIssueAdapter);
            serviceIssueAdapter.setOnItemChildClickListener(issueListener);
            initData(chatItemBean.getContent());
        }

        holder.setGone(R.id.service_score, !chatItemBean.isScore());
        // A rating item hides the message and issue sections even when its role or issue flag
        // would show them.
        if (chatItemBean.isScore()) {
            holder.setGone(R.id.service_system, true);
            holder.setGone(R.id.service_user, true);
            holder.setGone(R.id.service_narrate, true);
            holder.setGone(R.id.service_issue, true);
            RatingBar serviceRating = holder.findView(R.id.service_rating);
            serviceRating.setOnRatingBarChangeListener(changeListener);
        }

        // This must run after the timestamp checks above, which compare this item's time with the
        // previously bound one.
        prevSendTime = chatItemBean.getTime();
    }

    /**
     * Both observers are tied to the context as a LifecycleOwner, so the adapter's context must be
     * one, such as an activity, or the cast throws. The guess request is fired between the two
     * registrations, and the scoring observer only clears feedbackId.
     */
    private void initData(String keyword) {
        serviceRequest.getV2ChatGuess().observe(((LifecycleOwner) getContext()), state -> BaseViewModelExtKt.parseStateV2(state, v2ChatGuessBeans -> {
            serviceIssueAdapter.setList(v2ChatGuessBeans);
            if (listener != null) listener.onRecycler(this, CHAT_GUESS, true);
            return null;
        }));
        serviceRequest.v2ChatGuess(keyword);
        serviceRequest.getV2FeedbackScoring().observe(((LifecycleOwner) getContext()), state -> BaseViewModelExtKt.parseStateV2(state, scoringResult -> {
            feedbackId = 0;
            return null;
        }));
    }

    /**
     * Every call sets a new media adapter and layout manager on the strip and attaches
     * mediaListener, so a tap on any entry can open the enlarge popup.
     */
    private void loadsImageList(RecyclerView recyclerView, List<String> list) {
        UnitUtil.addItemDecoration(recyclerView, new LineSpacingItemDecoration(getContext(), 0, 24));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ServiceChatMediaAdapter serviceChatMediaAdapter = new ServiceChatMediaAdapter();
        recyclerView.setAdapter(serviceChatMediaAdapter);
        serviceChatMediaAdapter.setList(list);
        serviceChatMediaAdapter.setOnItemChildClickListener(mediaListener);
    }

    /**
     * The header is hidden when the message needs no timestamp.
     */
    private void setCurTimer(TextView textView, long time) {
        // Three cases apply. If this item falls on an earlier day of the same year than the
        // previous one, the date shows. Otherwise, if it is more than ten minutes earlier than the
        // previous item, hours, minutes and seconds show. Anything else hides the view. Example: a
        // previous time of 12:30:00 and this time of 12:15:00 on the same day give 900,000 ms,
        // which is more than 600,000, so "12:15:00" shows.
        if (isBeforeTimer(time)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(getStringTime("yyyy年MM月dd日", time));
        } else if (prevSendTime - time > 10 * 60 * 1000) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(getStringTime("HH:mm:ss", time));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * True only when both times fall in the same calendar year and this time's day of year is
     * smaller than the previous item's; a later day gives false. The default time zone is used.
     */
    private boolean isBeforeTimer(long time) {
        Calendar cpre = Calendar.getInstance();
        cpre.setTime(new Date(prevSendTime));
        Calendar ctimes = Calendar.getInstance();
        ctimes.setTime(new Date(time));
        //只判断同一年的相隔多少天，不同年一律返回false
        if (ctimes.get(Calendar.YEAR) == cpre.get(Calendar.YEAR)) {
            int days = ctimes.get(Calendar.DAY_OF_YEAR) - cpre.get(Calendar.DAY_OF_YEAR);
            return days <= -1;
        }
        return false;
    }

    private String getStringTime(String pattern, long mis){
        // A new SimpleDateFormat is made per call, using the default locale and time zone.
        return new SimpleDateFormat(pattern).format(new Date(mis));
    }

    private String getMediaType(String content) {
        return FilesUtil.toFileMediaType(content);
    }

    /**
     * 设置反馈ID
     *
     * @param feedbackId 反馈ID
     */
    public void setFeedbackId(long feedbackId) {
        this.feedbackId = feedbackId;
    }

    /**
     * 打开图片弹窗
     *
     * @param image 图片
     */
    private void openEnlargeImagePopup(String image) {
        enlargeImagePopup = new EnlargeImagePopup(getContext(), image);
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(enlargeImagePopup).show();
        // The popup's close clears the field, so the next media tap opens a new popup.
        enlargeImagePopup.setOnPopupClickListener((view, position, childView, data) -> enlargeImagePopup = null);
    }

    public void setOnRecyclerListener(OnRecyclerListener listener) {
        this.listener = listener;
    }

    private final OnItemChildClickListener issueListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // The tapped question's id goes to the detail screen under "ids"; the context must be
            // a BaseActivityV2 for this cast.
            MemberQaVoPublicBean memberQaVoPublicBean = serviceIssueAdapter.getData().get(position);
            ((BaseActivityV2) getContext()).startActivity(new Intent(getContext(), CommonIssueInfoActivity.class).putExtra("ids", memberQaVoPublicBean.getId()));
        }
    };

    private final OnItemChildClickListener mediaListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Ignored while a popup is open; the tapped entry is cast to String, so the media list
            // must hold strings.
            if (enlargeImagePopup == null) openEnlargeImagePopup((String) adapter.getData().get(position));
        }
    };

    private final RatingBar.OnRatingBarChangeListener changeListener = new RatingBar.OnRatingBarChangeListener() {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            // The bar is disabled after its first change, so each bound rating bar sends one
            // rating; the float is truncated, so 3.5 stars sends 3.
            ratingBar.setEnabled(false);
            serviceRequest.v2FeedbackScoring(feedbackId, (int) rating);
        }
    };
}
