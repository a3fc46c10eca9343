/*
 * Gives typed access to the four views of the adapter_classed_list layout and builds the binding
 * either by inflating the layout or by wrapping a view already inflated from it. Overloads without
 * a component use DataBindingUtil's default one and route through the deprecated overloads, the
 * only ones that name R.layout.adapter_classed_list and call ViewDataBinding. View references are
 * set once by the subclass through the protected constructor.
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
public abstract class AdapterClassedListBinding extends ViewDataBinding {
    /**
     * The cover's type is the app's com.velvador.view.ImageView, not android.widget.ImageView.
     */
    @NonNull
    public final com.velvador.view.ImageView classedCover;

    /**
     * classedMain is the layout's root view, as the subclass assigns slot 0 to it.
     */
    @NonNull
    public final LinearLayout classedMain;

    @NonNull
    public final TextView classedName;

    @NonNull
    public final TextView classedUpdate;

    protected AdapterClassedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.velvador.view.ImageView classedCover, LinearLayout classedMain, TextView classedName,
        TextView classedUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classedCover = classedCover;
        this.classedMain = classedMain;
        this.classedName = classedName;
        this.classedUpdate = classedUpdate;
    }

    /**
     * Passing a parent with attachToRoot false gives the view that parent's layout params without
     * adding it as a child.
     */
    @NonNull
    public static AdapterClassedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static AdapterClassedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterClassedListBinding>inflateInternal(inflater, R.layout.adapter_classed_list, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterClassedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static AdapterClassedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent, so the root gets no layout params from any container.
        return ViewDataBinding.<AdapterClassedListBinding>inflateInternal(inflater, R.layout.adapter_classed_list, null, false, component);
    }

    @NonNull
    public static AdapterClassedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static AdapterClassedListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from adapter_classed_list for this cast to succeed.
        return (AdapterClassedListBinding)bind(component, view, R.layout.adapter_classed_list);
    }
}
