/*
 * Lists matches found by search, each with a colored business-type label and a title in which the
 * current keyword is colored.
 */
package com.velvador.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.ui_v2.home.bean.SeekSearchInfoBean;
import com.velvador.util.TextUtil;

import java.util.LinkedHashMap;
import java.util.LinkedList;

public class SeekingListAdapter extends BaseQuickAdapter<SeekSearchInfoBean, BaseViewHolder> {

    /**
     * Insertion order matters: business types 1, 2 and 3 select the first, second and third entry,
     * which gives each label its color.
     */
    private final LinkedHashMap<String, String> tag = new LinkedHashMap<String, String>() {
        {
            put("广播剧", "#FFABD8C6");
            put("小说", "#FFF3E3BC");
            put("漫画", "#FFFBB9B9");
        }
    };
    /**
     * Read at bind time, so rows bound after keyword() is called use the new value.
     */
    private String keyword = "";

    public SeekingListAdapter() {
        super(R.layout.adapter_seeking_list);
        addChildClickViewIds(R.id.seeking_tag);
        addChildClickViewIds(R.id.seeking_title);
    }

    @SuppressWarnings({"CheckResult", "ResultOfMethodCallIgnored"})
    @Override
    protected void convert(BaseViewHolder holder, SeekSearchInfoBean searchSeekBean) {
        // Both lists are copied from the map on each bind. A type of 2 picks the second key and
        // its color, and a type outside 1–3 throws IndexOutOfBoundsException.
        String tagText = new LinkedList<>(tag.keySet()).get(searchSeekBean.getBusinessType() - 1);
        String tagColor = new LinkedList<>(tag.values()).get(searchSeekBean.getBusinessType() - 1);
        TextView seeking_tag = holder.findView(R.id.seeking_tag);
        seeking_tag.setTextColor(Color.parseColor(tagColor));
        seeking_tag.setText(tagText);
        TextView seeking_title = holder.findView(R.id.seeking_title);
        seeking_title.setText(searchSeekBean.getBusinessName());
        TextUtil.toColor(seeking_title, keyword, "#FF70B0B8");
    }

    public void keyword(String keyword) {
        this.keyword = keyword;
    }
}
