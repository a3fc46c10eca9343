/*
 * Exposes the twelve views of the unit_home_theme layout as final fields, and supplies inflate and
 * bind factories that pass R.layout.unit_home_theme to ViewDataBinding. It shares the icon, text,
 * more and tips fields with UnitHomeRankingBinding, but has a RecyclerView named list in place of
 * rankingTab and rankingPage. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions that take one. The
 * protected constructor is the only place the fields are set.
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
import com.velvador.view.ImageView;

public abstract class UnitHomeThemeBinding extends ViewDataBinding {
    /**
     * icon is a com.velvador.view.ImageView, while iconMoreIcon and textMoreIcon are plain
     * android.widget.ImageView.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout iconMore;

    @NonNull
    public final android.widget.ImageView iconMoreIcon;

    @NonNull
    public final TextView iconMoreText;

    @NonNull
    public final LinearLayout iconTop;

    /**
     * Only the RecyclerView reference is held here; an adapter and layout manager must be set by
     * the caller.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView text;

    @NonNull
    public final LinearLayout textMore;

    @NonNull
    public final android.widget.ImageView textMoreIcon;

    @NonNull
    public final TextView textMoreText;

    @NonNull
    public final LinearLayout textTop;

    @NonNull
    public final TextView tips;

    /**
     * A subclass must pass the views in exactly this order. There are four LinearLayout and four
     * TextView parameters, so a swapped pair would still compile and silently bind the wrong view.
     */
    protected UnitHomeThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, LinearLayout iconMore, android.widget.ImageView iconMoreIcon, TextView iconMoreText,
        LinearLayout iconTop, RecyclerView list, TextView text, LinearLayout textMore,
        android.widget.ImageView textMoreIcon, TextView textMoreText, LinearLayout textTop, TextView tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.iconMore = iconMore;
        this.iconMoreIcon = iconMoreIcon;
        this.iconMoreText = iconMoreText;
        this.iconTop = iconTop;
        this.list = list;
        this.text = text;
        this.textMore = textMore;
        this.textMoreIcon = textMoreIcon;
        this.textMoreText = textMoreText;
        this.textTop = textTop;
        this.tips = tips;
    }

    @NonNull
    public static UnitHomeThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnitHomeThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UnitHomeThemeBinding>inflateInternal(inflater, R.layout.unit_home_theme, root, attachToRoot, component);
    }

    @NonNull
    public static UnitHomeThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnitHomeThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root is not yet in any view
        // hierarchy.
        return ViewDataBinding.<UnitHomeThemeBinding>inflateInternal(inflater, R.layout.unit_home_theme, null, false, component);
    }

    public static UnitHomeThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root inflated from unit_home_theme, since the result is cast to this
     * class.
     */
    @Deprecated
    public static UnitHomeThemeBinding bind(@NonNull View view, @Nullable Object component) {
        return (UnitHomeThemeBinding)bind(component, view, R.layout.unit_home_theme);
    }
}
