/*
 * A BaseQuickAdapter base that calls onIniClick on construction and onRequest with the
 * RecyclerView's context as a LifecycleOwner when attached. It assigns each position its own view
 * type, except for the empty-view case.
 */
package com.velvador.base_v2;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.base.BaseActivityV2;

import java.util.List;

public abstract class RecyclerViewAdapter<T>
        extends BaseQuickAdapter<T, BaseViewHolder> {
    public RecyclerViewAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
        // Called from the constructor, so subclass fields are not yet initialized when an override
        // runs.
        this.onIniClick();
    }

    public RecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
        this.onIniClick();
    }

    protected void onIniClick() {
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Throws ClassCastException when the RecyclerView's context is not a LifecycleOwner.
        this.onRequest(((LifecycleOwner) recyclerView.getContext()));
    }


    protected void onRequest(LifecycleOwner owner) {
    }

    /**
     * Using the position as the view type gives every row its own type, so RecyclerView never
     * reuses a holder from one position at another. With an empty view and no data, EMPTY_VIEW is
     * returned instead.
     */
    @Override
    public int getItemViewType(int position) {
        //无数据时返回空布局类型
        return this.hasEmptyView() && this.getData().isEmpty()
                ? EMPTY_VIEW
                : position;
    }

    public void startActivity(Intent intent) {
        BaseActivityV2.instance.startActivity(intent);
    }
}
