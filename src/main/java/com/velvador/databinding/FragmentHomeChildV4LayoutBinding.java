/*
 * Declares the typed view handles and the click variable for the layout
 * fragment_home_child_v4_layout, together with the static entry points that inflate or bind it.
 * Each public field is a view reference assigned once, by the constructor, from the values the
 * concrete subclass passes in. mClick holds the listener that the subclass's setClick stores and
 * applies to its views. The overloads without a component argument pass DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those call into ViewDataBinding with this
 * layout's resource id and cast the result to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvador.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public abstract class FragmentHomeChildV4LayoutBinding extends ViewDataBinding {
        
    /**
     * View references are non-null, fixed at construction and never reassigned, so callers can
     * keep them for the binding's lifetime.
     */
    @NonNull
    public final BannerViewPager banner;
    @NonNull
    public final ConstraintLayout clFunBtn;
    @NonNull
    public final IndicatorView indicatorView;
    @NonNull
    public final ImageView ivDy;
    @NonNull
    public final ImageView ivHycz;
    @NonNull
    public final ImageView ivInvite;
    @NonNull
    public final LinearLayout ivOpenCoupon;
    @NonNull
    public final TextView ivOpenCouponMax;
    @NonNull
    public final TextView ivOpenCouponTime;
    @NonNull
    public final ImageView ivOpenSvip;
    @NonNull
    public final ImageView ivPhb;
    @NonNull
    public final ImageView ivSign;
    @NonNull
    public final ImageView ivUpdate;
    @NonNull
    public final ImageView ivWbgm;
    @NonNull
    public final NestedScrollView nestScroll;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvOpenVip;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final TextView tvVipTips;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * _localFieldCount is the number of observable fields the subclass watches and goes to
     * ViewDataBinding. Every other parameter is stored in the field of the same name, so the
     * subclass must pass the views in exactly this order.
     */
    protected FragmentHomeChildV4LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BannerViewPager banner, ConstraintLayout clFunBtn, IndicatorView indicatorView, ImageView ivDy,
        ImageView ivHycz, ImageView ivInvite, LinearLayout ivOpenCoupon, TextView ivOpenCouponMax,
        TextView ivOpenCouponTime, ImageView ivOpenSvip, ImageView ivPhb, ImageView ivSign, ImageView ivUpdate,
        ImageView ivWbgm, NestedScrollView nestScroll, SmartRefreshLayout refresh, RecyclerView rvList,
        TextView tvOpenVip, TextView tvRecord, TextView tvVipTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.clFunBtn = clFunBtn;
        this.indicatorView = indicatorView;
        this.ivDy = ivDy;
        this.ivHycz = ivHycz;
        this.ivInvite = ivInvite;
        this.ivOpenCoupon = ivOpenCoupon;
        this.ivOpenCouponMax = ivOpenCouponMax;
        this.ivOpenCouponTime = ivOpenCouponTime;
        this.ivOpenSvip = ivOpenSvip;
        this.ivPhb = ivPhb;
        this.ivSign = ivSign;
        this.ivUpdate = ivUpdate;
        this.ivWbgm = ivWbgm;
        this.nestScroll = nestScroll;
        this.refresh = refresh;
        this.rvList = rvList;
        this.tvOpenVip = tvOpenVip;
        this.tvRecord = tvRecord;
        this.tvVipTips = tvVipTips;
    }

    /**
     * Abstract so that storing the listener can also mark the binding dirty and schedule a rebind
     * in the subclass.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    /**
     * Returns the last listener given to setClick, or null before any call.
     */
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * With a non-null root and attachToRoot false, the parent supplies layout params but the
     * caller still adds the view; with true, the view is added to root.
     */
    @NonNull
    public static FragmentHomeChildV4LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates by this layout's resource id; the given component is handed on to the binding that
     * is created.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeChildV4LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentHomeChildV4LayoutBinding)inflateInternal(inflater, R.layout.fragment_home_child_v4_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and no attaching, so the caller must add the root view to a
     * parent itself.
     */
    @NonNull
    public static FragmentHomeChildV4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeChildV4LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentHomeChildV4LayoutBinding)inflateInternal(inflater, R.layout.fragment_home_child_v4_layout, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentHomeChildV4LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeChildV4LayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentHomeChildV4LayoutBinding)bind(bindingComponent, view, R.layout.fragment_home_child_v4_layout);
    }
}
