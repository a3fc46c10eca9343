/*
 * Declares the public type of the second detail layout binding. It holds one final field per view
 * that has an ID or is bound, plus the two bindable variables, model and click, and static
 * factories for the layout drama_detail_v2_layout. setModel and setClick are abstract, and
 * updating the views is left to a subclass. The factories obtain that subclass through
 * ViewDataBinding.inflateInternal or bind and cast it to this type. Callers reach views through
 * the fields and push data through setModel and setClick.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.google.android.material.tabs.TabLayout;
import com.velvador.R;
import com.velvador.view.ExpandTextView;
import com.velvador.viewmodel.music.DramaDetailModel;

public abstract class DramaDetailV2LayoutBinding extends ViewDataBinding {
    /**
     * Every view field is final and is set once by the constructor, so the binding keeps referring
     * to the views of the hierarchy it was built from.
     */
    @NonNull
    public final LinearLayout btnCollect;
    @NonNull
    public final LinearLayout btnDingyue;
    @NonNull
    public final LinearLayout btnPlay;
    @NonNull
    public final ImageView ivAvater;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivCheckAll;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivDingyue;
    @NonNull
    public final ImageView ivJianjie;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivXuanhuan;
    @NonNull
    public final ImageView ivXuanji;
    @NonNull
    public final NestedScrollView nestScroll;
    @NonNull
    public final RecyclerView rvLike;
    @NonNull
    public final RecyclerView rvSeries;
    @NonNull
    public final RecyclerView rvTag;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final ExpandTextView tvContent;
    @NonNull
    public final TextView tvDingyue;
    @NonNull
    public final TextView tvLike;
    /**
     * Typed as ImageView, so code using it must treat it as an image view, not text.
     */
    @NonNull
    public final ImageView tvLikeMore;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final SuperTextView tvPrompt;
    @NonNull
    public final SuperTextView tvState;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final SuperTextView tvVip;
    @NonNull
    public final LinearLayout v1;
    @NonNull
    public final FrameLayout vBot;
    @NonNull
    public final LinearLayout vComment;
    @NonNull
    public final ConstraintLayout vContent;
    @NonNull
    public final ImageView vHot;
    @NonNull
    public final ConstraintLayout vLike;
    @NonNull
    public final RecyclerView vList;
    @NonNull
    public final ConstraintLayout vSeries;
    @NonNull
    public final TabLayout vTab;
    @NonNull
    public final ImageView vTime;
    @NonNull
    public final ConstraintLayout vTitle;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewLine;
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * The model whose detail field supplies the bound texts. It stays null until setModel assigns
     * it.
     */
    @Bindable
    protected DramaDetailModel mModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register.
     * Each view argument is stored unchanged in the field of the same name, so argument order must
     * match the subclass's call.
     */
    protected DramaDetailV2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnCollect, LinearLayout btnDingyue, LinearLayout btnPlay,
        ImageView ivAvater, ImageView ivBg, ImageView ivCheckAll, ImageView ivCollect,
        ImageView ivDingyue, ImageView ivJianjie, ImageView ivShare, ImageView ivXuanhuan,
        ImageView ivXuanji, NestedScrollView nestScroll, RecyclerView rvLike,
        RecyclerView rvSeries, RecyclerView rvTag, Toolbar toolbar, TextView tvCollect,
        ExpandTextView tvContent, TextView tvDingyue, TextView tvLike, ImageView tvLikeMore,
        TextView tvMore, SuperTextView tvPrompt, SuperTextView tvState, TextView tvTitle,
        TextView tvTotal, SuperTextView tvVip, LinearLayout v1, FrameLayout vBot,
        LinearLayout vComment, ConstraintLayout vContent, ImageView vHot, ConstraintLayout vLike,
        RecyclerView vList, ConstraintLayout vSeries, TabLayout vTab, ImageView vTime,
        ConstraintLayout vTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCollect = btnCollect;
        this.btnDingyue = btnDingyue;
        this.btnPlay = btnPlay;
        this.ivAvater = ivAvater;
        this.ivBg = ivBg;
        this.ivCheckAll = ivCheckAll;
        this.ivCollect = ivCollect;
        this.ivDingyue = ivDingyue;
        this.ivJianjie = ivJianjie;
        this.ivShare = ivShare;
        this.ivXuanhuan = ivXuanhuan;
        this.ivXuanji = ivXuanji;
        this.nestScroll = nestScroll;
        this.rvLike = rvLike;
        this.rvSeries = rvSeries;
        this.rvTag = rvTag;
        this.toolbar = toolbar;
        this.tvCollect = tvCollect;
        this.tvContent = tvContent;
        this.tvDingyue = tvDingyue;
        this.tvLike = tvLike;
        this.tvLikeMore = tvLikeMore;
        this.tvMore = tvMore;
        this.tvPrompt = tvPrompt;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.tvVip = tvVip;
        this.v1 = v1;
        this.vBot = vBot;
        this.vComment = vComment;
        this.vContent = vContent;
        this.vHot = vHot;
        this.vLike = vLike;
        this.vList = vList;
        this.vSeries = vSeries;
        this.vTab = vTab;
        this.vTime = vTime;
        this.vTitle = vTitle;
        this.viewLine = viewLine;
    }

    /**
     * Abstract so the subclass can record the listener and schedule a rebind. getClick only
     * returns the stored field.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Implemented by the subclass. Passing null clears the bound texts on the next rebind.
     */
    public abstract void setModel(@Nullable DramaDetailModel model);

    @Nullable
    public DramaDetailModel getModel() {
        return mModel;
    }

    @NonNull
    public static DramaDetailV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DramaDetailV2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached, has no layout
        // params from a parent, and must be added to a hierarchy by the caller.
        return (DramaDetailV2LayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drama_detail_v2_layout, null, false, component);
    }

    @NonNull
    public static DramaDetailV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DramaDetailV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (DramaDetailV2LayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drama_detail_v2_layout, root, attachToRoot, component);
    }

    public static DramaDetailV2LayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DramaDetailV2LayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes the layout ID so the binding created is the one for drama_detail_v2_layout.
        return (DramaDetailV2LayoutBinding)bind(component, view, R.layout.drama_detail_v2_layout);
    }
}
