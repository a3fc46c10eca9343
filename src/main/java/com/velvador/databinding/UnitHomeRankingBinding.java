/*
 * Exposes the thirteen views of the unit_home_ranking layout as final fields, and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin passes
 * R.layout.unit_home_ranking to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * concrete subclass supplies the view references through the protected constructor, so each field
 * is set once and never reassigned.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvador.R;
import com.velvador.view.ImageView;

public abstract class UnitHomeRankingBinding extends ViewDataBinding {
    /**
     * Two kinds of image view appear here: icon is a com.velvador.view.ImageView, while
     * iconMoreIcon and textMoreIcon below are plain android.widget.ImageView, so they cannot be
     * used interchangeably.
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

    @NonNull
    public final ViewPager rankingPage;

    @NonNull
    public final TabLayout rankingTab;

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
     * The parameter order must match the argument order used by the subclass, which casts each
     * entry of its bindings array to the type expected at that position; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected UnitHomeRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, LinearLayout iconMore, android.widget.ImageView iconMoreIcon, TextView iconMoreText,
        LinearLayout iconTop, ViewPager rankingPage, TabLayout rankingTab, TextView text,
        LinearLayout textMore, android.widget.ImageView textMoreIcon, TextView textMoreText, LinearLayout textTop,
        TextView tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.iconMore = iconMore;
        this.iconMoreIcon = iconMoreIcon;
        this.iconMoreText = iconMoreText;
        this.iconTop = iconTop;
        this.rankingPage = rankingPage;
        this.rankingTab = rankingTab;
        this.text = text;
        this.textMore = textMore;
        this.textMoreIcon = textMoreIcon;
        this.textMoreText = textMoreText;
        this.textTop = textTop;
        this.tips = tips;
    }

    @NonNull
    public static UnitHomeRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnitHomeRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UnitHomeRankingBinding>inflateInternal(inflater, R.layout.unit_home_ranking, root, attachToRoot, component);
    }

    @NonNull
    public static UnitHomeRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The single-argument path inflates with a null parent and attachToRoot false, so the caller
     * must add the returned root view to a container itself.
     */
    @NonNull
    @Deprecated
    public static UnitHomeRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<UnitHomeRankingBinding>inflateInternal(inflater, R.layout.unit_home_ranking, null, false, component);
    }

    public static UnitHomeRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnitHomeRankingBinding bind(@NonNull View view, @Nullable Object component) {
        return (UnitHomeRankingBinding)bind(component, view, R.layout.unit_home_ranking);
    }
}
