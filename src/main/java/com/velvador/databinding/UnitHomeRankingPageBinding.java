/*
 * Holds the three views of the unit_home_ranking_page layout, including a RecyclerView, and
 * supplies inflate and bind factories that all pass R.layout.unit_home_ranking_page to
 * ViewDataBinding. The non-deprecated overloads fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones that take a component. Field values come only from the protected
 * constructor.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;
import com.velvador.view.ImageView;

public abstract class UnitHomeRankingPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView rankingPageBack;

    /**
     * Only the RecyclerView reference is held; neither this class nor its subclass sets an adapter
     * or layout manager on it, so callers must do so.
     */
    @NonNull
    public final RecyclerView rankingPageList;

    @NonNull
    public final FrameLayout rankingPageMain;

    /**
     * Arguments arrive in declaration order; the subclass supplies rankingPageMain from slot 0,
     * which is the root.
     */
    protected UnitHomeRankingPageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView rankingPageBack, RecyclerView rankingPageList,
        FrameLayout rankingPageMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankingPageBack = rankingPageBack;
        this.rankingPageList = rankingPageList;
        this.rankingPageMain = rankingPageMain;
    }

    @NonNull
    public static UnitHomeRankingPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnitHomeRankingPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UnitHomeRankingPageBinding>inflateInternal(inflater, R.layout.unit_home_ranking_page, root, attachToRoot, component);
    }

    @NonNull
    public static UnitHomeRankingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnitHomeRankingPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<UnitHomeRankingPageBinding>inflateInternal(inflater, R.layout.unit_home_ranking_page, null, false, component);
    }

    public static UnitHomeRankingPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of unit_home_ranking_page, since the result is cast to this
     * class.
     */
    @Deprecated
    public static UnitHomeRankingPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (UnitHomeRankingPageBinding)bind(component, view, R.layout.unit_home_ranking_page);
    }
}
