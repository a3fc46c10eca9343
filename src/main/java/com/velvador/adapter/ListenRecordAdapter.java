/*
 * Binds one history row per HomeInfoBean: cover, title, synopsis, type tag, update dot and status
 * line, an edit-mode checkbox, and a last-played block. The main area, the checkbox and the delete
 * button are registered for child clicks, so the list's listener handles them. The checkbox's
 * visibility and ticked state come from each bean on every bind, so entering edit mode or
 * selecting a row means changing the beans and rebinding. The last-played block shows the chapter
 * name, a reformatted time and a seek bar whose visibility and tint depend on the business type.
 */
package com.velvador.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.network_v2.RequestFlag;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.home.bean.LastChapterBean;
import com.velvador.ui_v2.home.bean.LastPlayedChapterBean;
import com.velvador.util.TextUtil;
import com.velvador.view.ImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 音频收藏 -> 我的收藏
 */
public class ListenRecordAdapter extends RecyclerViewAdapter<HomeInfoBean> {
    public static final int SHOW_TYPE_NONE = 0;
    public static final int SHOW_TYPE_BUY = 10001;
    private int showType = SHOW_TYPE_NONE;
    private boolean showSeek = true;

    public ListenRecordAdapter() {
        super(R.layout.adapter_listen_record);
        addChildClickViewIds(R.id.record_main);
        addChildClickViewIds(R.id.record_check);
        addChildClickViewIds(R.id.record_delete);
    }


    @Override
    protected void convert(BaseViewHolder holder, HomeInfoBean bean) {
        ((ImageView) holder.findView(R.id.record_cover)).setDataSource(bean.getCoverImgUrl());
        holder.setText(R.id.record_title, bean.getBusinessName());
        holder.setText(R.id.record_brief, bean.getSynopsis());
        final LastChapterBean last = bean.getLastChapterVo();
        //设置标签
        TextUtil.toBusinessTag(holder.findView(R.id.record_tag), bean.getBusinessType());
        //小红点，有更新=显示，无更新=隐藏
        boolean update = !(last != null && Boolean.TRUE.equals(last.getUpdateTag()));
        // Same rule as the other list rows: the dot stays hidden unless a last chapter exists
        // whose update tag is Boolean.TRUE.
        holder.setGone(R.id.record_update, update);
        //设置更新章节
        TextUtil.toChapterUpdate(holder.findView(R.id.record_status),
                bean.getUpdateStatus(),
                bean.getTotalChapterNum(),
                last == null ? null : last.getLastChapterNum());

        //编辑模式
        holder.setGone(R.id.record_check, !bean.isShowCheckBox());
        ((CheckBox) holder.findView(R.id.record_check)).setChecked(bean.isSelected());

        //显示历史记录
        final LinearLayout history = holder.findView(R.id.record_history);
        final LastPlayedChapterBean played = bean.getLastPlayedChapterVo();
        // Without a last-played record the block is made INVISIBLE rather than GONE, so the row
        // keeps its space and its height does not change.
        if (played != null) {
            history.setVisibility(View.VISIBLE);
            holder.setText(R.id.record_gather, String.format("上次看到-%s", played.getLastPlayedChapterName()));
            holder.setText(R.id.record_time, timer(played.getLastPlayedChapterUpdateTime()));
            SeekBar seekBar = holder.findView(R.id.record_seekbar);
            // The value is cast to int before it is set; SeekBar clamps it to its own 0..max
            // range.
            seekBar.setProgress((int) played.getProgress());
            // Only the drama type shows the bar. Novel and comic hide it but still set their own
            // tint, and any other type changes neither visibility nor tint.
            if (bean.getBusinessType() == RequestFlag.BUSINESS_TYPE_DRAMA) {
                seekBar.setVisibility(View.VISIBLE);
                seekBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FF78C4BD")));
            }
            if (bean.getBusinessType() == RequestFlag.BUSINESS_TYPE_NOVEL) {
                seekBar.setVisibility(View.GONE);
                seekBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FFF3E3BC")));
            }
            if (bean.getBusinessType() == RequestFlag.BUSINESS_TYPE_COMIC) {
                seekBar.setVisibility(View.GONE);
                seekBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FFFBB9B9")));
            }
            holder.setText(R.id.record_time, timer(played.getLastPlayedChapterUpdateTime()));
        } else {
            history.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string and prints it again as year-month-day plus
     * hour:minute, dropping the seconds. Both formatters use the default time zone, so the clock
     * time does not change. A null or unparseable timestamp lands in the catch.
     */
    private String timer(String timestamp) {
        try {
            //定义格式
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //转化为毫秒
            long time = format.parse(timestamp).getTime();
            //重新定义格式
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日    HH:mm");
            //转化字符串
            return format2.format(new Date(time));
        } catch (ParseException | NullPointerException ignored) {
        }
        // Reached only when the input was null or failed to parse; the row then shows the text
        // "null".
        return "null";
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
