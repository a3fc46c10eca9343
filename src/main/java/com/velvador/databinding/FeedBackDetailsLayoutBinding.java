/*
 * Exposes typed references to thirteen views of the feedback details layout: four TextViews, three
 * ImageViews, two RecyclerViews, an EditText, a SuperTextView, a ConstraintLayout and a Toolbar.
 * It also offers static factories that create a binding for that layout. Each factory delegates to
 * ViewDataBinding with R.layout.feed_back_details_layout, and the overloads without a component
 * argument pass DataBindingUtil's default component. A subclass resolves the views and hands them
 * to the protected constructor in its parameter order.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.velvador.R;

public abstract class FeedBackDetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView btnSend;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final EditText edComment;
    @NonNull
    public final ImageView ivAvater;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivUploadImage;
    @NonNull
    public final RecyclerView rvImg;
    @NonNull
    public final RecyclerView rvReply;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * The parameter order is the contract with the subclass, which passes each slot in exactly
     * this order. Swapping two views of the same type would compile but would wire the wrong view
     * to a field. _localFieldCount tells the base class how many observable fields to track.
     */
    protected FeedBackDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperTextView btnSend,
        ConstraintLayout clBottom, EditText edComment, ImageView ivAvater, ImageView ivComment, ImageView ivUploadImage,
        RecyclerView rvImg, RecyclerView rvReply, Toolbar toolbar, TextView tvContent, TextView tvName, TextView tvTime,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.clBottom = clBottom;
        this.edComment = edComment;
        this.ivAvater = ivAvater;
        this.ivComment = ivComment;
        this.ivUploadImage = ivUploadImage;
        this.rvImg = rvImg;
        this.rvReply = rvReply;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters
     * and the view is not added to it.
     */
    @NonNull
    public static FeedBackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedBackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeedBackDetailsLayoutBinding>inflateInternal(inflater, R.layout.feed_back_details_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static FeedBackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedBackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FeedBackDetailsLayoutBinding>inflateInternal(inflater, R.layout.feed_back_details_layout, null, false, component);
    }
    /**
     * Binds a view that was already inflated from feed_back_details_layout. The lookup goes by
     * that layout id before the cast.
     */
    @NonNull
    public static FeedBackDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so binding a view from a different layout fails here and
     * cannot be used as this binding.
     */
    @NonNull
    @Deprecated
    public static FeedBackDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeedBackDetailsLayoutBinding) ViewDataBinding.bind(component, view, R.layout.feed_back_details_layout);
    }
}
