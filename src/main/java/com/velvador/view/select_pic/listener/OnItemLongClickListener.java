package com.velvador.view.select_pic.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item长按监听
 */
public interface OnItemLongClickListener {
    /**
     * 接口返回自定义ViewHolder
     * @param viewHolder
     * @param currentPosition
     * @param downView
     */
    void onItemLongClick(RecyclerView.ViewHolder viewHolder, int currentPosition, View downView);
}
