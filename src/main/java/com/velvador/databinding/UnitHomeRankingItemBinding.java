/*
 * Gives typed access to the three views of the unit_home_ranking_item layout, with the same
 * inflate and bind factories as the other home bindings, all resolving to
 * R.layout.unit_home_ranking_item. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass fills the final fields
 * through the protected constructor.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.view.ImageView;

public abstract class UnitHomeRankingItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView rankingItemBack;

    @NonNull
    public final LinearLayout rankingItemMain;

    /**
     * rankingMain is the layout's root view; the subclass takes it from slot 0 of its bindings
     * array.
     */
    @NonNull
    public final FrameLayout rankingMain;

    protected UnitHomeRankingItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView rankingItemBack, LinearLayout rankingItemMain,
        FrameLayout rankingMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankingItemBack = rankingItemBack;
        this.rankingItemMain = rankingItemMain;
        this.rankingMain = rankingMain;
    }

    @NonNull
    public static UnitHomeRankingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnitHomeRankingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UnitHomeRankingItemBinding>inflateInternal(inflater, R.layout.unit_home_ranking_item, root, attachToRoot, component);
    }

    @NonNull
    public static UnitHomeRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given and attachToRoot is false, so the caller must attach the returned root.
     */
    @NonNull
    @Deprecated
    public static UnitHomeRankingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<UnitHomeRankingItemBinding>inflateInternal(inflater, R.layout.unit_home_ranking_item, null, false, component);
    }

    public static UnitHomeRankingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The returned binding is cast to this class, so the view should be the root inflated from
     * unit_home_ranking_item.
     */
    @Deprecated
    public static UnitHomeRankingItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (UnitHomeRankingItemBinding)bind(component, view, R.layout.unit_home_ranking_item);
    }
}
