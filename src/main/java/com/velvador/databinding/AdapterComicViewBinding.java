/*
 * Gives typed access to the nine views of the adapter_comic_view layout, among them a nested
 * RecyclerView and the app's ShrinkTextView. It creates the binding by inflating the layout or by
 * wrapping an existing view. Overloads without a component fetch DataBindingUtil's default one and
 * delegate to the deprecated overloads, which pass R.layout.adapter_comic_view to ViewDataBinding.
 * All references are set once through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;
import com.velvador.view.ShrinkTextView;

@SuppressWarnings("unused")
public abstract class AdapterComicViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView comicAuthor;

    /**
     * The cover is the app's com.velvador.view.ImageView, not the framework class.
     */
    @NonNull
    public final com.velvador.view.ImageView comicCover;

    @NonNull
    public final LinearLayout comicInfo;

    @NonNull
    public final TextView comicInfoClick;

    @NonNull
    public final LinearLayout comicMain;

    @NonNull
    public final TextView comicName;

    /**
     * ShrinkTextView comes from com.velvador.view; the binding only holds the reference.
     */
    @NonNull
    public final ShrinkTextView comicShrink;

    @NonNull
    public final TextView comicStatus;

    /**
     * comicView is a RecyclerView. The binding only exposes it, so any adapter or layout manager
     * has to be set by the caller.
     */
    @NonNull
    public final RecyclerView comicView;

    /**
     * Parameters follow the field names in alphabetical order, so the subclass must pass each view
     * in that order, not in layout order.
     */
    protected AdapterComicViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView comicAuthor, com.velvador.view.ImageView comicCover, LinearLayout comicInfo,
        TextView comicInfoClick, LinearLayout comicMain, TextView comicName,
        ShrinkTextView comicShrink, TextView comicStatus, RecyclerView comicView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comicAuthor = comicAuthor;
        this.comicCover = comicCover;
        this.comicInfo = comicInfo;
        this.comicInfoClick = comicInfoClick;
        this.comicMain = comicMain;
        this.comicName = comicName;
        this.comicShrink = comicShrink;
        this.comicStatus = comicStatus;
        this.comicView = comicView;
    }

    @NonNull
    public static AdapterComicViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static AdapterComicViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is also added to root; the binding is returned
        // either way.
        return ViewDataBinding.<AdapterComicViewBinding>inflateInternal(inflater, R.layout.adapter_comic_view, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterComicViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static AdapterComicViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdapterComicViewBinding>inflateInternal(inflater, R.layout.adapter_comic_view, null, false, component);
    }

    @NonNull
    public static AdapterComicViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static AdapterComicViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from adapter_comic_view.
        return (AdapterComicViewBinding)bind(component, view, R.layout.adapter_comic_view);
    }
}
