/*
 * Shows three horizontal single-choice filter rows (status, fees and sort) loaded from
 * ClassifyRequest, and reports the current trio of selected ids after every tap. Each group in the
 * response gets an extra leading item with id -1 and is routed to a row by its category name. A
 * tap clears its row's selections, marks the tapped item, stores its id, then calls the registered
 * OnClassedItemListener with all three values.
 */
package com.velvador.unit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velvador.adapter.ClassifyFixedItemAdapter;
import com.velvador.base_v2.BaseUnit;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.databinding.UnitClassifyItemBinding;
import com.velvador.listener.OnClassedItemListener;
import com.velvador.ui_v2.classify.ClassifyRequest;
import com.velvador.ui_v2.classify.bean.CategoryComBean;
import com.velvador.ui_v2.classify.bean.CategoryItemBean;
import com.velvador.util.UnitUtil;

import java.util.List;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * description: 分类各类型选择器
 */
public class ClassifyItemUnit extends BaseUnit<UnitClassifyItemBinding, Object> {
    public ClassifyItemUnit(@NonNull Context context) {
        super(context);
    }

    public ClassifyItemUnit(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    //分类请求对象
    private final ClassifyRequest classifyRequest = new ClassifyRequest();

    private final ClassifyFixedItemAdapter statusAdapter = new ClassifyFixedItemAdapter();
    /**
     * This stays -1 until a status item is tapped, and returns to -1 whenever the leading item is
     * chosen, since that item's id is -1.
     */
    private long status = -1L;

    private final ClassifyFixedItemAdapter feesAdapter = new ClassifyFixedItemAdapter();
    private long fees = -1L;

    private final ClassifyFixedItemAdapter sortAdapter = new ClassifyFixedItemAdapter();
    private long sort = -1L;

    private OnClassedItemListener listener;

    @Override
    protected void onInitView() {
        // Each row gets its own adapter and listener, so a tap in one row never changes another
        // row's selection.
        UnitUtil.addItemDecoration(mDatabind.itemStatus, new LineSpacingItemDecoration(getContext(), 12));
        mDatabind.itemStatus.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mDatabind.itemStatus.setAdapter(statusAdapter);
        statusAdapter.setOnItemChildClickListener(statusListener);

        UnitUtil.addItemDecoration(mDatabind.itemFees, new LineSpacingItemDecoration(getContext(), 12));
        mDatabind.itemFees.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mDatabind.itemFees.setAdapter(feesAdapter);
        feesAdapter.setOnItemChildClickListener(feesListener);

        UnitUtil.addItemDecoration(mDatabind.itemSort, new LineSpacingItemDecoration(getContext(), 12));
        mDatabind.itemSort.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mDatabind.itemSort.setAdapter(sortAdapter);
        sortAdapter.setOnItemChildClickListener(sortListener);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        classifyRequest.getV2CategoryAllFilters().observe(owner, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            for (CategoryComBean comBean : data) {
                List<CategoryItemBean> children = comBean.getChildren();
                // Prepends an item with id -1 that carries the group's own name and the true flag,
                // so choosing it yields -1, the same as no choice; this changes the received
                // children list in place.
                children.add(0, new CategoryItemBean(-1L, comBean.getCategoryName(), true));
                // Matching is by exact name: a group with any other name is shown in no row, and a
                // missing group leaves its row empty.
                if (comBean.getCategoryName().equals("状态")) statusAdapter.setList(children);
                if (comBean.getCategoryName().equals("资费")) feesAdapter.setList(children);
                if (comBean.getCategoryName().equals("排序")) sortAdapter.setList(children);
            }
            return null;
        }));

        classifyRequest.v2CategoryAllFilters();
    }

    private final OnItemChildClickListener statusListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            status = setSelectedStatus(statusAdapter.getData(), position);
            statusAdapter.notifyDataSetChanged();
            // Reports all three current values, not just the one that changed; with no listener
            // set, the tap still updates the selection.
            if (listener != null) listener.onClassedClick(status, fees, sort);
        }
    };

    private final OnItemChildClickListener feesListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            fees = setSelectedStatus(feesAdapter.getData(), position);
            feesAdapter.notifyDataSetChanged();
            if (listener != null) listener.onClassedClick(status, fees, sort);
        }
    };

    private final OnItemChildClickListener sortListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            sort = setSelectedStatus(sortAdapter.getData(), position);
            sortAdapter.notifyDataSetChanged();
            if (listener != null) listener.onClassedClick(status, fees, sort);
        }
    };

    /**
     * description: 设置选中状态
     */
    private long setSelectedStatus(List<CategoryItemBean> list, int position) {
        // The item is read before any flag is cleared, so an out-of-range position throws before
        // the list changes.
        CategoryItemBean itemBean = list.get(position);
        for (CategoryItemBean bean : list) {
            bean.setSelected(false);
        }
        itemBean.setSelected(true);
        // For example, tapping position 0 returns -1 from the leading item, while tapping position
        // 2 returns that item's own category id.
        return itemBean.getCategoryId();
    }

    public void setOnClassedItemListener(OnClassedItemListener _listener) {
        // Replaces any earlier listener, and passing null turns reporting off.
        listener = _listener;
    }
}
