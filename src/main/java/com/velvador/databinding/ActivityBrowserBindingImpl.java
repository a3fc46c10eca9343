/*
 * Connects the activity_browser views to ActivityBrowserBinding. mapBindings walks the inflated
 * tree into a four-slot array using the id table, and the constructor hands those slots to the
 * parent's fields. Nothing is bound from data, so a synchronized dirty flag is the only state.
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class ActivityBrowserBindingImpl extends ActivityBrowserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot 0 is the root LinearLayout, so toolbar, tv_title and browser take slots 1 to 3, which
    // gives the size 4 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.browser, 3);
  }

  public ActivityBrowserBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityBrowserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 comes first because the parent takes browser before toolbar and tvTitle.
    super(bindingComponent, root, 0, (WebView) bindings[3], (Toolbar) bindings[1], (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag, and setRootTag then stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1L and asks for the first rebind.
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
    // Stores nothing and returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flag; no view is written.
        mDirtyFlags = 0;
    }
  }
}
