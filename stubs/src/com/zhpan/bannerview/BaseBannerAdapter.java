// Stand-in for the zhpan banner library (com.zhpan.bannerview): the adapter a banner pages through.
// Subclasses give the page layout and bind each item; when the banner loops, adapter positions run
// on past the list and map back onto it.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    static final int LOOP_PAGES = 10000;
    final List<T> items = new ArrayList<>();
    boolean loop;
    BannerViewPager.OnPageClickListener pageClickListener;

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    protected int getViewType(int position) {
        return 0;
    }

    int realPosition(int position) {
        return items.isEmpty() ? 0 : position % items.size();
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 takes only pages that fill it.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int real = realPosition(position);
        bindData(holder, items.get(real), real, items.size());
        holder.itemView.setOnClickListener(v -> {
            if (pageClickListener != null) pageClickListener.onPageClick(v, real);
        });
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(realPosition(position));
    }

    @Override
    public int getItemCount() {
        return loop && items.size() > 1 ? items.size() * LOOP_PAGES : items.size();
    }
}
