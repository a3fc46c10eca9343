/*
 * Gives typed access to the five views of the adapter_catalog_list layout and builds the binding
 * by inflating that layout or by attaching to a view already inflated from it. Calls without a
 * component take DataBindingUtil's default one and pass through the deprecated overloads, which
 * supply R.layout.adapter_catalog_list to ViewDataBinding. Every view reference is handed in by
 * the subclass through the protected constructor and stays fixed.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

@SuppressWarnings("unused")
public abstract class AdapterCatalogListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout catalogForm;

    /**
     * Here ImageView is the framework android.widget.ImageView from the imports, not the app's
     * com.velvador.view.ImageView used for covers in other bindings.
     */
    @NonNull
    public final ImageView catalogIcon;

    /**
     * catalogMain is a FrameLayout, and the subclass maps it as the root of the layout.
     */
    @NonNull
    public final FrameLayout catalogMain;

    @NonNull
    public final ImageView catalogPermission;

    @NonNull
    public final TextView catalogText;

    protected AdapterCatalogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout catalogForm, ImageView catalogIcon, FrameLayout catalogMain,
        ImageView catalogPermission, TextView catalogText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catalogForm = catalogForm;
        this.catalogIcon = catalogIcon;
        this.catalogMain = catalogMain;
        this.catalogPermission = catalogPermission;
        this.catalogText = catalogText;
    }

    @NonNull
    public static AdapterCatalogListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static AdapterCatalogListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is also added to root; the binding is returned
        // either way.
        return ViewDataBinding.<AdapterCatalogListBinding>inflateInternal(inflater, R.layout.adapter_catalog_list, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterCatalogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static AdapterCatalogListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdapterCatalogListBinding>inflateInternal(inflater, R.layout.adapter_catalog_list, null, false, component);
    }

    @NonNull
    public static AdapterCatalogListBinding bind(@NonNull View view) {
        // Reuses an existing view instead of inflating. The view must have come from
        // adapter_catalog_list for the cast in the deprecated overload to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static AdapterCatalogListBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterCatalogListBinding)bind(component, view, R.layout.adapter_catalog_list);
    }
}
