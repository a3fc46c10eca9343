/*
 * Binds the notice screen layout. Eleven view ids map to slots 1 to 11 of a twelve-entry array,
 * slot 0 holds the root LinearLayout, and the private constructor passes the mapped views to the
 * superclass fields. With no variables or observed fields, the dirty flag is the only state.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.view.MenuBarView;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot here is the index the constructor reads; for example, notice_web at 2 becomes
        // the WebView argument and notice_edit at 9 the EditText.
        sViewsWithIds.put(R.id.notice_menu, 1);
        sViewsWithIds.put(R.id.notice_web, 2);
        sViewsWithIds.put(R.id.notice_annex, 3);
        sViewsWithIds.put(R.id.notice_upload, 4);
        sViewsWithIds.put(R.id.notice_loads, 5);
        sViewsWithIds.put(R.id.upload_btn, 6);
        sViewsWithIds.put(R.id.iv_upload_icon, 7);
        sViewsWithIds.put(R.id.tv_upload_hint, 8);
        sViewsWithIds.put(R.id.notice_edit, 9);
        sViewsWithIds.put(R.id.notice_num, 10);
        sViewsWithIds.put(R.id.notice_submit, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven id slots, one more than the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so the reads jump around: ivUploadIcon comes
        // first from bindings[7], and uploadBtn comes last from bindings[6].
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[3]
            , (EditText) bindings[9]
            , (LinearLayout) bindings[5]
            , (MenuBarView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[4]
            , (WebView) bindings[2]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock that invalidateAll and hasPendingBindings use
        // keeps their reads and writes of the flag from interleaving.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
