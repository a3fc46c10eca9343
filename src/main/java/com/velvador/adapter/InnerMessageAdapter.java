/*
 * Binds in-app messages. Each row shows an optional time label, the sender's avatar and one body
 * chosen by jump type. Jump type 0 shows text with an optional vertical list of images, 1 shows a
 * notice card, and 2 shows a banner image. The other bodies are set gone, so a reused holder never
 * keeps a body of another type. The time label compares the message time with the current time
 * held in prevSendTime, which setCurTimer refreshes before isBeforeTimer reads it.
 */
package com.velvador.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.ui_v2.message.bean.StationMsgVoPublicBean;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.velvador.view.ImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InnerMessageAdapter extends RecyclerViewAdapter<StationMsgVoPublicBean> {

    /**
     * Reference time used for the date and time labels; it is set to the current time before each
     * label is worked out.
     */
    private long prevSendTime = 1735660800000L;

    public InnerMessageAdapter() {
        super(R.layout.adapter_inner_message);
        addChildClickViewIds(R.id.inner_click);
    }

    @Override
    protected void convert(BaseViewHolder holder, StationMsgVoPublicBean item) {

        TextView timer = holder.findView(R.id.inner_time);
        // The label is hidden first and made visible only when needed, so a reused holder does not
        // keep an earlier label.
        setCurTimer(timer, item.getCreateTimeStamp());

        ImageView innerAvatar = holder.findView(R.id.inner_avatar);
        innerAvatar.setDataSource(item.getIdentityVo().getAvatarUrl());

        // The text body is shown only for jump type 0, and its image list is hidden when there are
        // no picture URLs.
        holder.setGone(R.id.inner_text, item.getJumpType() != 0);
        if(item.getJumpType() == 0){
            holder.setText(R.id.inner_text, item.getMsgContent());

            if(item.getPicUrls() == null || item.getPicUrls().isEmpty())
                holder.setGone(R.id.inner_image, true);
            else{
                holder.setGone(R.id.inner_image, false);
                loadsImageList(holder.findView(R.id.inner_image), item.getPicUrls());
            }
        }

        holder.setGone(R.id.inner_notice,  item.getJumpType() != 1);
        if(item.getJumpType() == 1){
            ImageView cover = holder.findView(R.id.inner_notice_cover);
            cover.setDataSource(item.getMsgCardVo().getPic());
            holder.setText(R.id.inner_notice_title, item.getMsgContent());
            TextView innerNoticeTag = holder.findView(R.id.inner_notice_tag);
            // The tag's color is chosen from the jump type and the card's type name.
            TextUtil.toNewsTagColor(innerNoticeTag, item.getJumpType(), item.getMsgCardVo().getTypeName());
            holder.setText(R.id.inner_notice_text, item.getMsgCardVo().getTitle());
        }

        holder.setGone(R.id.inner_banner, item.getJumpType() != 2);
        if(item.getJumpType() == 2){
            ImageView bannerImg = holder.findView(R.id.inner_banner);
            // AUTO_HEIGHT lets the banner take its height from the loaded image.
            bannerImg.setMeasureType(ImageView.MeasureType.AUTO_HEIGHT);
            bannerImg.setDataSource(item.getMsgCardVo().getPic());
        }

    }

    /**
     * The label shows a year-month-day date for an earlier day of the current year. It is hidden
     * for messages up to 10 minutes old, or dated in the future. Otherwise it shows hours, minutes
     * and seconds. At 12:00, a message from 11:55 is 300000 ms old and shows no label, while a
     * message from 11:00 is 3600000 ms old and shows 11:00:00.
     */
    private void setCurTimer(TextView textView, long curTimer){
        textView.setVisibility(View.GONE);
        // The current time must be stored before isBeforeTimer runs, because that method reads
        // this field.
        prevSendTime = System.currentTimeMillis();
        if(isBeforeTimer(curTimer)){
            textView.setVisibility(View.VISIBLE);
            textView.setText(getStringTime("yyyy年MM月dd日", curTimer));
            return;
        }
        // 600000 ms is 10 minutes. A future timestamp gives a negative gap, so it also returns
        // here with no label.
        if((prevSendTime - curTimer) <= 600_000) return;
        textView.setVisibility(View.VISIBLE);
        textView.setText(getStringTime("HH:mm:ss", curTimer));
    }

    private void loadsImageList(RecyclerView recyclerView, List<String> imageUrls){
        // The decoration is handed to UnitUtil on every bind, and the images are spaced with the
        // values 1 and 24.
        UnitUtil.addItemDecoration(recyclerView, new LineSpacingItemDecoration(getContext(), 1, 24));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // A fresh media adapter on each bind replaces the images shown by a reused holder.
        ServiceChatMediaAdapter serviceChatMediaAdapter = new ServiceChatMediaAdapter();
        recyclerView.setAdapter(serviceChatMediaAdapter);
        serviceChatMediaAdapter.setList(imageUrls);
    }

    /**
     * This is true only when both times fall in the same calendar year and the message's day of
     * year is before today's. For example, day 44 against day 45 gives -1, so it returns true.
     */
    private boolean isBeforeTimer(long curTimer){

        Calendar prevCalendar = Calendar.getInstance();
        prevCalendar.setTime(new Date(prevSendTime));

        Calendar curCalendar = Calendar.getInstance();
        curCalendar.setTime(new Date(curTimer));

        if(curCalendar.get(Calendar.YEAR) == prevCalendar.get(Calendar.YEAR)){
            int curDay = curCalendar.get(Calendar.DAY_OF_YEAR);
            int prevDay = prevCalendar.get(Calendar.DAY_OF_YEAR);
            return curDay - prevDay <= -1;
        }

        // Messages from another year, earlier or later, fall through to the 10-minute rule in
        // setCurTimer.
        return false;
    }

    private String getStringTime(String template, long timer){
        // A new formatter is made per call and uses the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(template);
        return simpleDateFormat.format(new Date(timer));
    }
}
