/*
 * Holds typed references to five views of the drama update layout: a SmartRefreshLayout, two
 * RecyclerViews, a Toolbar and a plain View. It also offers static factories that inflate or bind
 * that layout. Every factory goes through ViewDataBinding with R.layout.drama_update_layout, and
 * the overloads without a component argument pass DataBindingUtil's default component. A subclass
 * supplies the views from its resolved slots through the protected constructor.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvador.R;

public abstract class DramaUpdateLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvDate;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View viewLine;
    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view fields
     * are final, so this constructor is the only place they are set.
     */
    protected DramaUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refresh,
        RecyclerView rvDate, RecyclerView rvList, Toolbar toolbar, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.rvDate = rvDate;
        this.rvList = rvList;
        this.toolbar = toolbar;
        this.viewLine = viewLine;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    public static DramaUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DramaUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DramaUpdateLayoutBinding>inflateInternal(inflater, R.layout.drama_update_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so the root's layout attributes are not applied
     * against any container.
     */
    @NonNull
    public static DramaUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DramaUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DramaUpdateLayoutBinding>inflateInternal(inflater, R.layout.drama_update_layout, null, false, component);
    }
    /**
     * Binds a view that is already inflated. The cast assumes the view came from
     * drama_update_layout, because the lookup goes by that layout id.
     */
    @NonNull
    public static DramaUpdateLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DramaUpdateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DramaUpdateLayoutBinding) ViewDataBinding.bind(component, view, R.layout.drama_update_layout);
    }
}
