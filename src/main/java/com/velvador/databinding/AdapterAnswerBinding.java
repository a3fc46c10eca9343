/*
 * Gives typed access to the nine views of the adapter_answer layout and creates that binding by
 * inflating the layout or by wrapping a view already inflated from it. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and defer to the
 * deprecated overloads, which alone pass R.layout.adapter_answer to ViewDataBinding. All nine
 * references come in through the protected constructor and stay fixed after it returns.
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

@SuppressWarnings("unused")
public abstract class AdapterAnswerBinding extends ViewDataBinding {
    /**
     * The avatar is a com.velvador.view.ImageView, while answerLikeIcon below is the framework
     * android.widget.ImageView; the two are different types.
     */
    @NonNull
    public final com.velvador.view.ImageView answerAvatar;

    @NonNull
    public final LinearLayout answerLike;

    @NonNull
    public final android.widget.ImageView answerLikeIcon;

    @NonNull
    public final TextView answerLikeNum;

    @NonNull
    public final TextView answerName;

    @NonNull
    public final TextView answerNewContent;

    @NonNull
    public final TextView answerOldContent;

    @NonNull
    public final TextView answerReply;

    @NonNull
    public final TextView answerTime;

    /**
     * The parameter order follows the field names alphabetically, not the order of views in the
     * layout, so the subclass must match each view to its parameter by name.
     */
    protected AdapterAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.velvador.view.ImageView answerAvatar, LinearLayout answerLike, android.widget.ImageView answerLikeIcon,
        TextView answerLikeNum, TextView answerName, TextView answerNewContent,
        TextView answerOldContent, TextView answerReply, TextView answerTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerAvatar = answerAvatar;
        this.answerLike = answerLike;
        this.answerLikeIcon = answerLikeIcon;
        this.answerLikeNum = answerLikeNum;
        this.answerName = answerName;
        this.answerNewContent = answerNewContent;
        this.answerOldContent = answerOldContent;
        this.answerReply = answerReply;
        this.answerTime = answerTime;
    }

    @NonNull
    public static AdapterAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static AdapterAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates the view from adapter_answer. With attachToRoot true, the new view is also added
        // to root, and the binding is returned either way.
        return ViewDataBinding.<AdapterAnswerBinding>inflateInternal(inflater, R.layout.adapter_answer, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static AdapterAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the new view detached and without a parent's layout
        // params.
        return ViewDataBinding.<AdapterAnswerBinding>inflateInternal(inflater, R.layout.adapter_answer, null, false, component);
    }

    @NonNull
    public static AdapterAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static AdapterAnswerBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast, so the view must come from adapter_answer
        // for the cast to hold.
        return (AdapterAnswerBinding)bind(component, view, R.layout.adapter_answer);
    }
}
