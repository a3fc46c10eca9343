/*
 * Shows string tags as chips whose look is set by three flags: an icon, a full-width container,
 * and a padded, framed style with smaller text. Each switch method sets its flag and rebinds every
 * row, and convert reads the flags again on each bind. No method clears a flag, so a style stays
 * on once it has been switched on.
 */
package com.velvador.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.util.UnitUtil;

public class TagStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean openIcon = false;
    private boolean fixedSize = false;
    private boolean maxColumn = false;

    public TagStringAdapter() {
        super(R.layout.adapter_tag_string);
        addChildClickViewIds(R.id.tag_main);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String data) {
        LinearLayout tagMain = holder.findView(R.id.tag_main);
        TextView text = holder.findView(R.id.text);

        // This only ever un-hides the icon. That is enough because openIcon can only become true.
        if (openIcon){
            holder.setGone(R.id.icon, false);
        }

        if (fixedSize){
            // The full width applies to the chip container of every row.
            UnitUtil.width(tagMain,ViewGroup.LayoutParams.MATCH_PARENT);
        }

        if (maxColumn){
            tagMain.setBackgroundResource(R.drawable.v2_back_03);
            tagMain.setPadding(UnitUtil.px(getContext(),12f),UnitUtil.px(getContext(),6f)
                    ,UnitUtil.px(getContext(),12f),UnitUtil.px(getContext(),6f));
            // setTextSize(float) takes scaled pixels, so the text here is 12sp.
            text.setTextSize(12f);
        }

        holder.setText(R.id.text, data);
    }

    public void maxColumn(){
        this.maxColumn = true;
        notifyDataSetChanged();
    }

    public void fixedSize(){
        this.fixedSize = true;
        notifyDataSetChanged();
    }

    public void showIcon(){
        this.openIcon = true;
        notifyDataSetChanged();
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position. A style set in convert therefore never carries over to another tag.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
