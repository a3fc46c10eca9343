/*
 * A BaseQuickAdapter base that registers itself as its own item-child click listener. It calls
 * onIniClick during construction and onRequest once it is attached to a RecyclerView, passing the
 * RecyclerView's context as a LifecycleOwner.
 */
package com.velvador.base_v2;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.base.BaseActivityV2;

public abstract class BaseRecyclerAdapter<T>
        extends BaseQuickAdapter<T, BaseViewHolder>
        implements OnItemChildClickListener {
    private Context _Context;

    public BaseRecyclerAdapter(int layoutResId) {
        super(layoutResId);
        // Runs inside the base constructor, before subclass field initializers, so an override
        // must not read subclass fields.
        onIniClick();
        this.setOnItemChildClickListener(this);
    }

    protected void onIniClick() {
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        _Context = recyclerView.getContext();
        // The RecyclerView's context must implement LifecycleOwner, or this cast throws
        // ClassCastException.
        this.onRequest(((LifecycleOwner) recyclerView.getContext()));
    }

    protected abstract void onRequest(LifecycleOwner owner);

    public void startActivity(Intent intent) {
        BaseActivityV2.instance.startActivity(intent);
    }

}
