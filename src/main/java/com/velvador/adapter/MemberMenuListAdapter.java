/*
 * Binds menu entries, each an icon plus a name, in one of two layouts chosen once in the
 * constructor. The item layout holds both variants. convert reveals the line or rows child that
 * matches the mode and fills its icon and text. It also resizes the root through UnitUtil with
 * layout params that depend on the mode.
 */
package com.velvador.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.ui_v2.member.bean.AppMenuVoPublicBean;
import com.velvador.util.UnitUtil;
import com.velvador.view.ImageView;

/**
 * 我的 -> 导航模块
 * 图标与文字横向排列、图标文字纵向排列
 */
public class MemberMenuListAdapter extends RecyclerViewAdapter<AppMenuVoPublicBean> {
    //内部常量，图标与文字和横向排列
    public static final int SHOW_LINE_MODE = 0;
    //内部常量，图标在上，文字在下纵向排列
    public static final int SHOW_ROWS_MODE = 1;
    //上面两个常量，2种布局模式
    private int mode = SHOW_LINE_MODE;

    /**
     * There is no setter for mode, so the layout choice is fixed for the adapter's life. A value
     * other than the two constants makes convert bind nothing.
     */
    public MemberMenuListAdapter(int mode) {
        super(R.layout.adapter_member_menu_list);
        addChildClickViewIds(R.id.main);
        //启动模式：图标与文字是横向还是纵向排列
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder holder, AppMenuVoPublicBean bean) {
        final FrameLayout main = holder.findView(R.id.main);
        if (mode == SHOW_LINE_MODE) {
            // setGone(false) shows the line variant. The rows variant is not touched, so its
            // visibility comes from the layout.
            holder.setGone(R.id.line, false);
            //设置宽度单位
            UnitUtil.layoutParams(main, getLayoutParams());
            //设置图标和文字
            ((ImageView) holder.findView(R.id.line_icon)).setDataSource(bean.getIconUrl());
            holder.setText(R.id.line_text, bean.getName());
        }
        if (mode == SHOW_ROWS_MODE) {
            // The mirror of the line branch: it shows the rows variant and leaves the line variant
            // as the layout has it.
            holder.setGone(R.id.rows, false);
            //设置宽度单位
            UnitUtil.layoutParams(main, getLayoutParams());
            //设置图标和文字
            ((ImageView) holder.findView(R.id.rows_icon)).setDataSource(bean.getIconUrl());
            holder.setText(R.id.rows_text, bean.getName());
        }
    }

    // 通过不同的模式返回。横向模式返回100%宽度、纵向模式返回自适应宽度
    private ViewGroup.LayoutParams getLayoutParams() {
        if (mode == SHOW_LINE_MODE) {
            // Line mode is full width and rows mode wraps its content.
            return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (mode == SHOW_ROWS_MODE) {
            return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Fallback for an unknown mode that fills the parent in both directions. convert never
        // reaches it, because it calls this method only inside the two mode branches.
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    /**
     * One view type per position, so rows are never recycled into another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
