/*
 * Gives typed access to the four views of the adapter_active layout and creates that binding
 * either by inflating the layout or by attaching to a view already inflated from it. Each overload
 * without a component reads DataBindingUtil's default component and hands off to its deprecated
 * twin, which is the one that names R.layout.adapter_active and calls into ViewDataBinding. The
 * view references arrive only through the protected constructor, so the fields are set once and do
 * not change afterwards.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

@SuppressWarnings("unused")
public abstract class AdapterActiveBinding extends ViewDataBinding {
    /**
     * The cover's type is the app's own com.velvador.view.ImageView, not the framework
     * android.widget.ImageView.
     */
    @NonNull
    public final com.velvador.view.ImageView activeCover;

    @NonNull
    public final LinearLayout activeMain;

    @NonNull
    public final TextView activeTag;

    @NonNull
    public final TextView activeTitle;

    protected AdapterActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.velvador.view.ImageView activeCover, LinearLayout activeMain, TextView activeTag,
        TextView activeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeCover = activeCover;
        this.activeMain = activeMain;
        this.activeTag = activeTag;
        this.activeTitle = activeTitle;
    }

    /**
     * Passing a parent with attachToRoot false gives the new view that parent's layout params
     * without adding it as a child.
     */
    @NonNull
    public static AdapterActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static AdapterActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterActiveBinding>inflateInternal(inflater, R.layout.adapter_active, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    @NonNull
    public static AdapterActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static AdapterActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdapterActiveBinding>inflateInternal(inflater, R.layout.adapter_active, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from adapter_active instead of creating a new one.
     */
    @NonNull
    public static AdapterActiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static AdapterActiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterActiveBinding)bind(component, view, R.layout.adapter_active);
    }
}
