/*
 * Exposes the seven views of the unit_home_ranking_view layout and provides inflate and bind
 * factories tied to R.layout.unit_home_ranking_view. The deprecated overloads that take a
 * component do the work through ViewDataBinding.inflateInternal and ViewDataBinding.bind. The
 * other overloads only add DataBindingUtil.getDefaultComponent(). The concrete subclass assigns
 * each field once through the protected constructor.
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
import com.velvador.view.ImageView;

public abstract class UnitHomeRankingViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView rankingCoverImage;

    @NonNull
    public final LinearLayout rankingInfo;

    @NonNull
    public final TextView rankingPlay;

    /**
     * rankingTag is a plain android.widget.ImageView, whereas rankingCoverImage is a
     * com.velvador.view.ImageView.
     */
    @NonNull
    public final android.widget.ImageView rankingTag;

    @NonNull
    public final TextView rankingTitle;

    @NonNull
    public final TextView rankingUpdate;

    /**
     * rankingView is the layout's root LinearLayout; the subclass takes it from slot 0.
     */
    @NonNull
    public final LinearLayout rankingView;

    /**
     * The parameter order differs from the slot numbers the subclass uses: rankingInfo is slot 3
     * and rankingPlay is slot 2. Each argument is therefore matched by the cast at its position,
     * not by slot order.
     */
    protected UnitHomeRankingViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView rankingCoverImage, LinearLayout rankingInfo,
        TextView rankingPlay, android.widget.ImageView rankingTag, TextView rankingTitle, TextView rankingUpdate,
        LinearLayout rankingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankingCoverImage = rankingCoverImage;
        this.rankingInfo = rankingInfo;
        this.rankingPlay = rankingPlay;
        this.rankingTag = rankingTag;
        this.rankingTitle = rankingTitle;
        this.rankingUpdate = rankingUpdate;
        this.rankingView = rankingView;
    }

    @NonNull
    public static UnitHomeRankingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnitHomeRankingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UnitHomeRankingViewBinding>inflateInternal(inflater, R.layout.unit_home_ranking_view, root, attachToRoot, component);
    }

    @NonNull
    public static UnitHomeRankingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnitHomeRankingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and with attachToRoot false, leaving the caller to add the
        // root to a container.
        return ViewDataBinding.<UnitHomeRankingViewBinding>inflateInternal(inflater, R.layout.unit_home_ranking_view, null, false, component);
    }

    public static UnitHomeRankingViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnitHomeRankingViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (UnitHomeRankingViewBinding)bind(component, view, R.layout.unit_home_ranking_view);
    }
}
