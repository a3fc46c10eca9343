/*
 * Shows one video over its page and turns taps into callbacks. bind fills in the drama, the title
 * and the counts. onClick sends like, comment, feed and share taps to the interactive listener
 * along with this component, so the handler can call itemFresh once the counts have changed. The
 * danmaku switch is toggled here by showing or hiding the send entry, and is reported through
 * OnDanmakuListener.
 */
package com.velvador.videoplayer.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo;
import com.velvador.R;
import com.velvador.utils.GlideUtils;
import com.velvador.videoplayer.AUIEpisodeVideoInfo;
import com.velvador.videoplayer.listener.OnInteractiveEventListener;

/**
 * The part of a video's page over the picture: its drama and title, the like, comment, feed and
 * share buttons with their counts, and the danmaku switch with the entry to send one.
 */
public class AUIVideoInteractiveComponent extends FrameLayout implements View.OnClickListener {

    /** The danmaku entry of a page: the video whose entry was tapped. */
    public interface OnDanmakuListener {
        void onSendClick(VideoInfo videoInfo);

        void onSwitch(boolean open);
    }

    /**
     * Null until the first bind; onClick ignores taps before that.
     */
    private VideoInfo videoInfo;
    private OnInteractiveEventListener interactiveListener;
    private OnDanmakuListener danmakuListener;
    private TextView like, comment, feed, share, sendDanmaku, name, title;
    private ImageView cover, danmakuSwitch;

    public AUIVideoInteractiveComponent(Context context) {
        super(context);
    }

    public AUIVideoInteractiveComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        like = findViewById(R.id.tv_like);
        comment = findViewById(R.id.tv_comment);
        feed = findViewById(R.id.tv_toushi);
        share = findViewById(R.id.tv_share);
        sendDanmaku = findViewById(R.id.tv_send_dm);
        name = findViewById(R.id.tv_name);
        title = findViewById(R.id.tv_content);
        cover = findViewById(R.id.iv_cover);
        danmakuSwitch = findViewById(R.id.iv_dm);
        // All taps go to onClick, which tells the views apart by identity.
        like.setOnClickListener(this);
        comment.setOnClickListener(this);
        feed.setOnClickListener(this);
        share.setOnClickListener(this);
        sendDanmaku.setOnClickListener(this);
        danmakuSwitch.setOnClickListener(this);
    }

    /**
     * Until this is called, taps reach no callback, since onClick null-checks each listener.
     */
    public void setListeners(OnInteractiveEventListener interactiveListener, OnDanmakuListener danmakuListener) {
        this.interactiveListener = interactiveListener;
        this.danmakuListener = danmakuListener;
    }

    /** Shows a video on this page. */
    public void bind(VideoInfo info) {
        videoInfo = info;
        if (info.dramaInfoVo != null) {
            GlideUtils.INSTANCE.loadImageRound(getContext(), cover, info.dramaInfoVo.getCoverImgUrl(), 6, R.mipmap.ic_error_image);
            name.setText(info.dramaInfoVo.getName());
        } else {
            // Cleared so a recycled page does not keep the previous video's drama.
            cover.setImageDrawable(null);
            name.setText("");
        }
        title.setText(info.title);
        // bind sets videoInfo first, so the id check in itemFresh always passes here.
        itemFresh(info);
    }

    /** Shows the counts and the member's own like and feed of a video again, after they changed. */
    public void itemFresh(VideoInfo info) {
        // A callback that arrives after this page was rebound to another video changes nothing,
        // since the ids differ.
        if (videoInfo == null || info.videoId != videoInfo.videoId) return;
        // A zero count shows the button's label instead of 0; other counts go through
        // formatNumber.
        like.setText(info.likeNum == 0 ? "点赞" : AUIEpisodeVideoInfo.formatNumber(info.likeNum));
        comment.setText(info.commentNum == 0 ? "评论" : AUIEpisodeVideoInfo.formatNumber(info.commentNum));
        feed.setText(info.feedNum == 0 ? "投食" : AUIEpisodeVideoInfo.formatNumber(info.feedNum));
        share.setText(info.shareNum == 0 ? "分享" : AUIEpisodeVideoInfo.formatNumber(info.shareNum));
        setTopIcon(like, info.isLike ? R.mipmap.item_video_zaned_icon : R.mipmap.item_video_zan_icon);
        // The feed icon switches once the member has fed at least once.
        setTopIcon(feed, info.myFeedNum > 0 ? R.mipmap.item_video_toushied_icon : R.mipmap.item_video_toushi_icon);
    }

    private void setTopIcon(TextView view, int icon) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), icon);
        // Replaces all four compound drawables with just the top icon.
        view.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    @Override
    public void onClick(View v) {
        if (videoInfo == null) return;
        if (v == danmakuSwitch) {
            // The switch keeps no field of its own: a visible send entry means open, so a tap
            // flips it.
            boolean open = sendDanmaku.getVisibility() != View.VISIBLE;
            sendDanmaku.setVisibility(open ? View.VISIBLE : View.GONE);
            danmakuSwitch.setImageResource(open ? R.mipmap.new_drama_play_dm_open_icon : R.mipmap.new_drama_play_dm_close_icon);
            if (danmakuListener != null) danmakuListener.onSwitch(open);
            return;
        }
        if (v == sendDanmaku) {
            if (danmakuListener != null) danmakuListener.onSendClick(videoInfo);
            return;
        }
        // Without an interactive listener, the four count buttons do nothing.
        if (interactiveListener == null) return;
        if (v == like) interactiveListener.onClickLike(videoInfo, this);
        if (v == comment) interactiveListener.onClickComment(videoInfo, this);
        if (v == feed) interactiveListener.onClickTouShi(videoInfo, this);
        if (v == share) interactiveListener.onClickShare(videoInfo, this);
    }
}
