/*
 * Gives typed access to the single TextView of the adapter_classify_item layout and creates the
 * binding by inflating the layout or by wrapping an existing view. Overloads without a component
 * pass DataBindingUtil's default one to the deprecated overloads, which supply
 * R.layout.adapter_classify_item to ViewDataBinding. The text view is set once through the
 * protected constructor.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

@SuppressWarnings("unused")
public abstract class AdapterClassifyItemBinding extends ViewDataBinding {
    /**
     * itemText is also the layout's root view; the subclass fills it from slot 0.
     */
    @NonNull
    public final TextView itemText;

    protected AdapterClassifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemText = itemText;
    }

    @NonNull
    public static AdapterClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static AdapterClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new text view is also added to root; the binding is returned
        // either way.
        return ViewDataBinding.<AdapterClassifyItemBinding>inflateInternal(inflater, R.layout.adapter_classify_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static AdapterClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent leaves the view detached and without a container's layout params.
        return ViewDataBinding.<AdapterClassifyItemBinding>inflateInternal(inflater, R.layout.adapter_classify_item, null, false, component);
    }

    @NonNull
    public static AdapterClassifyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static AdapterClassifyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for a view inflated from adapter_classify_item, since the result is cast
        // to this type.
        return (AdapterClassifyItemBinding)bind(component, view, R.layout.adapter_classify_item);
    }
}
