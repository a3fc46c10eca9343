/*
 * Holds typed references to the views of the fragment_welfare layout plus one bindable click
 * listener, and provides static factories for instances. inflate creates a new tree through
 * ViewDataBinding.inflateInternal, while bind wraps one that already exists. The overloads with an
 * explicit component are deprecated, and the others pass DataBindingUtil.getDefaultComponent() to
 * them. The concrete subclass passes every view to the protected constructor and implements
 * setClick, which stores into mClick; getClick reads that field back.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.velvador.R;

public abstract class FragmentWelfareBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mClick;
    @NonNull
    public final SuperTextView btnBuy;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final ImageView ivVipBg;
    @NonNull
    public final NestedScrollView nestScroll;
    @NonNull
    public final RecyclerView rvShop;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvJf;
    @NonNull
    public final TextView tvJf1;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvShop;
    @NonNull
    public final SuperTextView tvShop1;
    @NonNull
    public final TextView tvTag1;
    @NonNull
    public final TextView tvTag2;
    @NonNull
    public final TextView tvTag3;
    @NonNull
    public final TextView tvTag4;
    @NonNull
    public final TextView tvTag5;
    @NonNull
    public final TextView tvTag6;
    @NonNull
    public final TextView tvTag7;
    @NonNull
    public final TextView tvTag8;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ConstraintLayout v1;
    @NonNull
    public final LinearLayout v2;
    @NonNull
    public final LinearLayout vJf;
    @NonNull
    public final LinearLayout vService;
    @NonNull
    public final ConstraintLayout vShop;
    @NonNull
    public final ConstraintLayout vTab;
    @NonNull
    public final LinearLayout vTag1;
    @NonNull
    public final LinearLayout vTag2;

    /**
     * Stores all thirty view arguments in final fields without checks. The subclass casts them out
     * of its bindings array in exactly this parameter order, so adding or moving a parameter means
     * changing both places together.
     */
    protected FragmentWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     SuperTextView btnBuy, ImageView iv1, ImageView iv2, ImageView ivShare,
                                     ImageView ivTop, ImageView ivVipBg, NestedScrollView nestScroll,
                                     RecyclerView rvShop, Toolbar toolbar, TextView tvJf, TextView tvJf1,
                                     TextView tvOrder, TextView tvShop, SuperTextView tvShop1, TextView tvTag1,
                                     TextView tvTag2, TextView tvTag3, TextView tvTag4, TextView tvTag5,
                                     TextView tvTag6, TextView tvTag7, TextView tvTag8, TextView tvTitle,
                                     ConstraintLayout v1, LinearLayout v2, LinearLayout vJf, LinearLayout vService,
                                     ConstraintLayout vShop, ConstraintLayout vTab, LinearLayout vTag1, LinearLayout vTag2) {
        // The subclass passes 0 for _localFieldCount because this binding observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.ivShare = ivShare;
        this.ivTop = ivTop;
        this.ivVipBg = ivVipBg;
        this.nestScroll = nestScroll;
        this.rvShop = rvShop;
        this.toolbar = toolbar;
        this.tvJf = tvJf;
        this.tvJf1 = tvJf1;
        this.tvOrder = tvOrder;
        this.tvShop = tvShop;
        this.tvShop1 = tvShop1;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.tvTag3 = tvTag3;
        this.tvTag4 = tvTag4;
        this.tvTag5 = tvTag5;
        this.tvTag6 = tvTag6;
        this.tvTag7 = tvTag7;
        this.tvTag8 = tvTag8;
        this.tvTitle = tvTitle;
        this.v1 = v1;
        this.v2 = v2;
        this.vJf = vJf;
        this.vService = vService;
        this.vShop = vShop;
        this.vTab = vTab;
        this.vTag1 = vTag1;
        this.vTag2 = vTag2;
    }

    /**
     * Abstract because the subclass must also set its dirty bit and request a rebind; assigning
     * mClick alone would not update any view.
     */
    public abstract void setClick(@Nullable View.OnClickListener Click);

    /**
     * Returns the listener most recently passed to setClick, or null.
     */
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Inflates fragment_welfare for root. When attachToRoot is false, the returned root view is
     * not added to root, which only supplies layout parameters.
     */
    @NonNull
    public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the component straight to inflateInternal along with this layout's resource id.
     */
    @NonNull
    @Deprecated
    public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentWelfareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welfare, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root view has no layout parameters until it is placed in a
     * container.
     */
    @NonNull
    public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same inflation with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentWelfareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welfare, null, false, component);
    }

    /**
     * Binds to a view tree already inflated from fragment_welfare.
     */
    public static FragmentWelfareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the inherited bind with this layout id, which selects the matching binding
     * class for the view.
     */
    @Deprecated
    public static FragmentWelfareBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWelfareBinding)bind(component, view, R.layout.fragment_welfare);
    }
}
