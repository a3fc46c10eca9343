/*
 * Concrete binding for mini_player_unit that locates its views in one pass and tracks whether a
 * rebind is pending. The public constructor has mapBindings fill a nine-slot array from the root,
 * and the private one hands those slots to the superclass fields. The layout declares no
 * variables, so the only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class MiniPlayerUnitBindingImpl extends MiniPlayerUnitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the values run
    // from 1 to 8 and the size passed to mapBindings is 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mini_main, 1);
    sViewsWithIds.put(R.id.mini_close, 2);
    sViewsWithIds.put(R.id.mini_progress, 3);
    sViewsWithIds.put(R.id.mini_cover, 4);
    sViewsWithIds.put(R.id.mini_upper, 5);
    sViewsWithIds.put(R.id.mini_play, 6);
    sViewsWithIds.put(R.id.mini_next, 7);
    sViewsWithIds.put(R.id.mini_title, 8);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public MiniPlayerUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MiniPlayerUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. mini_close is slot 2 and
    // goes first; mini_cover is slot 4 and goes second.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding as the root's tag, so a later bind on the same view can find it.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
