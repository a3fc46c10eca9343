package com.velvador.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows swiped away to the left are handed to the listener (the row's view and its adapter
 * position, -1 when it is no longer in the adapter), which removes them.
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {

    public interface OnItemTouchCallback {
        void onMenuClick(View cacheView, int viewHolderPosition);
    }

    private OnItemTouchCallback callback;

    public void setOnItemTouchCallback(OnItemTouchCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (callback != null) callback.onMenuClick(viewHolder.itemView, viewHolder.getBindingAdapterPosition());
    }
}
