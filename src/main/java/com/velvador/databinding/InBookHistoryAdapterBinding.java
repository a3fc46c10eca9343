/*
 * Holds typed references to the six views of the in_book_history_adapter layout, with static
 * factories that either inflate that layout or wrap an existing tree from it. It declares no
 * bindable variables, so callers reach the views only through these public fields. The deprecated
 * overloads take an explicit component, and the others pass DataBindingUtil.getDefaultComponent()
 * to them.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public abstract class InBookHistoryAdapterBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout click;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView intro;
    @NonNull
    public final TextView record;
    @NonNull
    public final TextView title;

    /**
     * Stores each view argument as-is in a final field. The concrete subclass supplies them in
     * this parameter order, so that order must not change on one side only.
     */
    protected InBookHistoryAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout click, ImageView delete, ImageView image, TextView intro,
                                          TextView record, TextView title) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.click = click;
        this.delete = delete;
        this.image = image;
        this.intro = intro;
        this.record = record;
        this.title = title;
    }

    /**
     * Inflates in_book_history_adapter for root. When attachToRoot is false, root only provides
     * layout parameters and the caller must add the returned root view itself.
     */
    @NonNull
    public static InBookHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InBookHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (InBookHistoryAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.in_book_history_adapter, root, attachToRoot, component);
    }
    @NonNull
    public static InBookHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, forwarding the component unchanged.
     */
    @NonNull
    @Deprecated
    public static InBookHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (InBookHistoryAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.in_book_history_adapter, null, false, component);
    }

    /**
     * Wraps a view already inflated from in_book_history_adapter instead of creating a new one.
     */
    public static InBookHistoryAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the inherited bind with this layout's id, which selects the matching binding
     * class for the view.
     */
    @Deprecated
    public static InBookHistoryAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (InBookHistoryAdapterBinding)bind(component, view, R.layout.in_book_history_adapter);
    }
}
