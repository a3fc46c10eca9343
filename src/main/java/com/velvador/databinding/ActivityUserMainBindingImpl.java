/*
 * Concrete binding for the user main screen. It finds all 24 views in one pass and passes them to
 * the abstract parent. No view has a binding expression, so the dirty-flag cycle only manages
 * state: invalidateAll sets a bit, hasPendingBindings reports it, and executeBindings resets it to
 * zero without touching any view. setOnClick just stores the listener in the parent's field.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class ActivityUserMainBindingImpl extends ActivityUserMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Ids take slots 1 to 23 in order, and
    // slot 0 is the root, which is found without an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_top, 1);
    sViewsWithIds.put(R.id.user_toolbar, 2);
    sViewsWithIds.put(R.id.user_title, 3);
    sViewsWithIds.put(R.id.user_right, 4);
    sViewsWithIds.put(R.id.v1, 5);
    sViewsWithIds.put(R.id.user_header, 6);
    sViewsWithIds.put(R.id.user_name, 7);
    sViewsWithIds.put(R.id.tv_vip, 8);
    sViewsWithIds.put(R.id.user_set, 9);
    sViewsWithIds.put(R.id.freeDuration, 10);
    sViewsWithIds.put(R.id.btn_buy, 11);
    sViewsWithIds.put(R.id.v2, 12);
    sViewsWithIds.put(R.id.user_share, 13);
    sViewsWithIds.put(R.id.user_history, 14);
    sViewsWithIds.put(R.id.user_from, 15);
    sViewsWithIds.put(R.id.user_collect, 16);
    sViewsWithIds.put(R.id.user_time, 17);
    sViewsWithIds.put(R.id.tv_time, 18);
    sViewsWithIds.put(R.id.feed_back, 19);
    sViewsWithIds.put(R.id.user_notice, 20);
    sViewsWithIds.put(R.id.user_service, 21);
    sViewsWithIds.put(R.id.tv_service, 22);
    sViewsWithIds.put(R.id.tv_copy, 23);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityUserMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots cover the root at index 0 plus the 23 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ActivityUserMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the parent constructor's parameter order, which differs from slot order:
    // for example, slot 11 becomes btnBuy and slot 19 becomes feedBack. A local field count of 0
    // means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (com.coorchice.library.SuperTextView) bindings[11]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[18]
        , (com.coorchice.library.SuperTextView) bindings[8]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root has a binding tag to clear, since no child view is bound by an expression.
    this.mboundView0.setTag(null);
    // Tags the root with this binding so that bind on the same view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the full-pass bit, which executeBindings only clears.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from invalidateAll until the next executeBindings, including right after
        // construction.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted and forwarded to setOnClick. Other ids return false, and a
    // value that is not an OnClickListener throws ClassCastException.
    if (3 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    // Assigns the field only; no dirty bit, notification or rebind follows, so no view changes.
    this.mOnClick = OnClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing is handled here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass and makes hasPendingBindings return false; no view is
      // updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
