/*
 * Holds typed references to the views of the fragment_sort_layout layout plus one bindable click
 * listener, and offers static factories that produce an instance. The inflate overloads build a
 * new view tree through ViewDataBinding.inflateInternal, while the bind overloads wrap a tree that
 * is already inflated. The forms that take an explicit component are deprecated; the others pass
 * DataBindingUtil.getDefaultComponent() to them. The concrete subclass passes the views to the
 * protected constructor and implements setClick, which stores into mClick; getClick reads that
 * field back.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvador.R;
import com.velvador.view.scolltextview.ScollTextView2;

public abstract class FragmentSortLayoutBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mClick;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivClass;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvAz;
    @NonNull
    public final RecyclerView rvClass;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final RecyclerView rvNewState;
    @NonNull
    public final RecyclerView rvState;
    @NonNull
    public final RecyclerView rvState1;
    @NonNull
    public final ScollTextView2 scSearch;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final SuperTextView tvSearch;
    @NonNull
    public final SuperTextView tvZimuTag;
    @NonNull
    public final ConstraintLayout v1;
    @NonNull
    public final ConstraintLayout v2;
    @NonNull
    public final ConstraintLayout vContent;
    @NonNull
    public final ConstraintLayout vSearch;
    @NonNull
    public final ConstraintLayout vTop;
    @NonNull
    public final View viewLine;

    /**
     * Each view argument is stored as-is in a final field. The subclass casts each one out of the
     * array it builds by walking the inflated tree, so the parameter order here must match the
     * order of the casts there.
     */
    protected FragmentSortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivArrow, ImageView ivClass, ImageView ivSearch,
                                        SmartRefreshLayout refresh, RecyclerView rvAz, RecyclerView rvClass,
                                        RecyclerView rvList, RecyclerView rvNewState, RecyclerView rvState,
                                        RecyclerView rvState1, ScollTextView2 scSearch, Toolbar toolbar,
                                        TextView tv1, SuperTextView tvSearch, SuperTextView tvZimuTag,
                                        ConstraintLayout v1, ConstraintLayout v2, ConstraintLayout vContent,
                                        ConstraintLayout vSearch, ConstraintLayout vTop, View viewLine) {
        // _localFieldCount is the number of observable fields the binding tracks; the subclass
        // passes 0 because it observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivClass = ivClass;
        this.ivSearch = ivSearch;
        this.refresh = refresh;
        this.rvAz = rvAz;
        this.rvClass = rvClass;
        this.rvList = rvList;
        this.rvNewState = rvNewState;
        this.rvState = rvState;
        this.rvState1 = rvState1;
        this.scSearch = scSearch;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tvSearch = tvSearch;
        this.tvZimuTag = tvZimuTag;
        this.v1 = v1;
        this.v2 = v2;
        this.vContent = vContent;
        this.vSearch = vSearch;
        this.vTop = vTop;
        this.viewLine = viewLine;
    }

    /**
     * Abstract so the subclass can both store the listener and mark its dirty flag, which
     * schedules the rebind that attaches the listener to the views.
     */
    public abstract void setClick(@Nullable View.OnClickListener Click);

    /**
     * Returns the last listener given to setClick, or null if none has been set yet.
     */
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Inflates fragment_sort_layout for the parent root. With attachToRoot false, root only
     * supplies layout parameters, and the caller must add the returned binding's root view itself.
     */
    @NonNull
    public static FragmentSortLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is handed to inflateInternal unchanged, together with this layout's resource
     * id.
     */
    @NonNull
    @Deprecated
    public static FragmentSortLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSortLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sort_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static FragmentSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSortLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSortLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sort_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_sort_layout instead of inflating a new one.
     */
    public static FragmentSortLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the inherited bind with this layout's id, which selects the matching binding
     * class for the view.
     */
    @Deprecated
    public static FragmentSortLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSortLayoutBinding)bind(component, view, R.layout.fragment_sort_layout);
    }
}
