/*
 * Binds the notice detail layout. The constructor maps the inflated tree into eighteen slots,
 * passes seventeen id'd views to the base class in that class's parameter order, and keeps the
 * root LinearLayout. The single variable, click, enters through setVariable or setClick and is
 * stored in mClick. Two dirty bits share the instance lock: 0x1 for click and 0x2 for a full
 * invalidation. invalidateAll, hasPendingBindings and executeBindings all read or write those
 * bits.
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

public class NoticeDetailLayoutBindingImpl extends NoticeDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; toolbar through notice_submit take slots 1 to 17, and these indices
        // are what the constructor reads.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.v_content, 3);
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.tv_in_title, 5);
        sViewsWithIds.put(R.id.item_notice_tag, 6);
        sViewsWithIds.put(R.id.item_notice_time, 7);
        sViewsWithIds.put(R.id.webview, 8);
        sViewsWithIds.put(R.id.notice_annex, 9);
        sViewsWithIds.put(R.id.notice_upload, 10);
        sViewsWithIds.put(R.id.notice_edit, 11);
        sViewsWithIds.put(R.id.notice_num, 12);
        sViewsWithIds.put(R.id.upload_btn, 13);
        sViewsWithIds.put(R.id.notice_loads, 14);
        sViewsWithIds.put(R.id.iv_upload_icon, 15);
        sViewsWithIds.put(R.id.tv_upload_hint, 16);
        sViewsWithIds.put(R.id.notice_submit, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NoticeDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18 is the root plus the seventeen id'd views in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private NoticeDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order differs from slot order, so the slots are read as 6, 7, 4,
        // 15, 9, 11, 14, 12, 17, 10, 1, 5, 2, 16, 13, 3, 8; for example item_notice_tag (slot 6)
        // comes first and webview (slot 8) last.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.webkit.WebView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag; setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag here, because bit 0x1 belongs to click;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction, with flags at 0x2, until executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click id is accepted; any other id makes this return false.
        if (BR.click == variableId) {
            // The value must be a View.OnClickListener or null, or the cast throws
            // ClassCastException.
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Stores the listener without setting a dirty bit or calling requestRebind.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear happens under the lock so bits set later by invalidateAll are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
