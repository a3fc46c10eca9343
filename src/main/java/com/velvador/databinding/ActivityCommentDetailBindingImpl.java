/*
 * Concrete binding for activity_comment_detail that spreads one click listener over five views.
 * The public constructor maps the inflated tree into fourteen slots. Slots 1 to 5 hold the tagged
 * clickable views and slots 6 to 13 the id-only views. The private constructor then casts all of
 * them into the parent's fields. setClick sets dirty bit 0x1 and invalidateAll sets bit 0x2.
 * Either bit makes executeBindings wrap the current listener in the shared OnClickListenerImpl and
 * assign it to etContent, ivCom, ivEmoji, ivZan and vSendComment.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.BR;
import com.velvador.R;

public class ActivityCommentDetailBindingImpl extends ActivityCommentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views start at slot 6 because slots 1 to 5 are taken by the clickable views,
        // which are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.item_iv, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.tv_comment_count, 11);
        sViewsWithIds.put(R.id.tv_zan_count, 12);
        sViewsWithIds.put(R.id.rv_reply, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private OnClickListenerImpl mClickListener;
    // Inverse Binding Event Handlers

    public ActivityCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0, five tagged views at 1 to 5 and eight mapped ids at 6 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of its field. For example, slot 3 becomes vSendComment and
        // slot 13 becomes rvReply; a mismatch between slot and type would fail at this cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the five clickable views after mapping has found them.
        this.etContent.setTag(null);
        this.ivCom.setTag(null);
        this.ivEmoji.setTag(null);
        this.ivZan.setTag(null);
        this.vSendComment.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 for a full refresh, leaving 0x1 to mean the click variable changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted; any other id returns false and changes nothing.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener before taking the lock, then marks bit 0x1 so the next pass reapplies
     * it.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable click property, then schedules executeBindings.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes that arrive mid-pass are kept
        // for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        android.view.View.OnClickListener clickJavaLangObjectNullClick = null;

        // Either bit passes the 0x3 mask. For example, flags 0x3 after an invalidate plus setClick
        // give 0x3 & 0x3 = 0x3, so the listener is applied once for both causes.
        if ((dirtyFlags & 0x3L) != 0) {

                if (click != null) {
                    // read click::onClick(android.view.View)
                    clickJavaLangObjectNullClick = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.etContent.setOnClickListener(clickJavaLangObjectNullClick);
            this.ivCom.setOnClickListener(clickJavaLangObjectNullClick);
            this.ivEmoji.setOnClickListener(clickJavaLangObjectNullClick);
            this.ivZan.setOnClickListener(clickJavaLangObjectNullClick);
            // All five views share one wrapper, so the supplied listener must tell them apart by
            // the view passed to onClick.
            this.vSendComment.setOnClickListener(clickJavaLangObjectNullClick);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Reassigned on every pass, so the views keep the same wrapper while the forwarded
         * listener changes.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null listener yields null here, so executeBindings ends up clearing all five
            // views' listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the stored listener.
            this.value.onClick(arg0); 
        }
    }
    //end
}
