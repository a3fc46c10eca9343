/*
 * Concrete binding for the invite screen. It locates every view of the layout in one pass, hands
 * them to the abstract parent, and wires one shared click listener onto eight views. setClick
 * raises a dirty bit and requests a rebind, and executeBindings later reads and clears the bits
 * under the instance lock before applying the listener. mDirtyFlags is the shared state linking
 * setClick, invalidateAll, hasPendingBindings and executeBindings. A reusable OnClickListenerImpl
 * wraps the caller's listener so that all views point at one stable object.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class ActivityUserInviteV2LayoutBindingImpl extends ActivityUserInviteV2LayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps layout view ids to their slot in the bindings array built by mapBindings. Slots 1 to 8
    // are absent because those views carry binding expressions and are found by their binding
    // tags, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestScroll, 9);
    sViewsWithIds.put(R.id.ll_top_id, 10);
    sViewsWithIds.put(R.id.tv_ten_id, 11);
    sViewsWithIds.put(R.id.tv_jia_one_id, 12);
    sViewsWithIds.put(R.id.tv_five_id, 13);
    sViewsWithIds.put(R.id.view_ten_id, 14);
    sViewsWithIds.put(R.id.tv_jia_two_id, 15);
    sViewsWithIds.put(R.id.tv_two_id, 16);
    sViewsWithIds.put(R.id.view_five_id, 17);
    sViewsWithIds.put(R.id.tv_jia_last_one_id, 18);
    sViewsWithIds.put(R.id.view_one_id, 19);
    sViewsWithIds.put(R.id.tv_zero_id, 20);
    sViewsWithIds.put(R.id.tv_not_one_id, 21);
    sViewsWithIds.put(R.id.rv_gz, 22);
    sViewsWithIds.put(R.id.v_tab, 23);
    sViewsWithIds.put(R.id.v_tab1, 24);
    sViewsWithIds.put(R.id.v_tab2, 25);
    sViewsWithIds.put(R.id.tv_time, 26);
    sViewsWithIds.put(R.id.rv_bd, 27);
    sViewsWithIds.put(R.id.tv4, 28);
    sViewsWithIds.put(R.id.tv_gz, 29);
    sViewsWithIds.put(R.id.invite_toolbar, 30);
    sViewsWithIds.put(R.id.invite_title, 31);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  @Nullable
  private OnClickListenerImpl mClickListener;

  public ActivityUserInviteV2LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 32 is the length of the bindings array: one slot for each index from 0 to 31 used in the
    // constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private ActivityUserInviteV2LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast pulls a view from its slot, for example slot 4 becomes inviteShare and slot 31
    // becomes inviteTitle. The argument order must match the parent constructor's parameters
    // exactly. A local field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (com.coorchice.library.SuperTextView) bindings[4]
        , (com.coorchice.library.SuperTextView) bindings[7]
        , (android.widget.TextView) bindings[31]
        , (androidx.appcompat.widget.Toolbar) bindings[30]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[13]
        , (com.coorchice.library.SuperTextView) bindings[2]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (com.coorchice.library.SuperTextView) bindings[1]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[16]
        , (com.coorchice.library.SuperTextView) bindings[3]
        , (android.widget.TextView) bindings[20]
        , (android.widget.LinearLayout) bindings[23]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[14]
        );
    // Clears the binding tags that mapBindings used to find the root and the eight clickable
    // views, so those tags are free for other use.
    this.inviteShare.setTag(null);
    this.inviteShare1.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFiveSongId.setTag(null);
    this.tvRight.setTag(null);
    this.tvTab1.setTag(null);
    this.tvTab2.setTag(null);
    this.tvTenSongId.setTag(null);
    this.tvTwoSongId.setTag(null);
    // Tags the root with this binding so that a later bind on the same view returns this instance.
    setRootTag(root);
    // Schedules the first binding pass, which runs on a later frame unless executePendingBindings
    // is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full pass. It replaces the prior flags rather than adding to them, and
        // it still falls inside the 0x3 mask that executeBindings checks.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means setClick or invalidateAll ran after the last executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted, and it is routed to setClick. A value that is not an
    // OnClickListener throws ClassCastException, and any other id returns false so the caller can
    // tell it was ignored.
    if (1 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x1 marks the click variable dirty. It is set under the same lock that executeBindings
      // uses to read and clear the flags.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers with id 1 before the rebind is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change is never handled and the result is always
    // false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and resets the flags in one locked step, so a change made while the views update
    // marks a fresh pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickClickListener = mClick;
    OnClickListenerImpl clickClickListenerAndroidViewViewOnClickListener = null;

    // Mask 0x3 covers both the click bit and the full-pass bit. For example, after setClick(l) the
    // flags are 0x1, and 0x1 & 0x3 is nonzero, so the wrapper is built around l and set on all
    // eight views. If mClick is null, the wrapper stays null and the views' listeners are cleared.
    if ((dirtyFlags & 0x3L) != 0) {



              // The wrapper is created once and reused afterwards; setValue swaps its target and
              // returns the wrapper itself.
              if (clickClickListener != null) {
                  // read click::onClick
          clickClickListenerAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(clickClickListener));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All eight views get the same wrapper instance, and each tap passes the tapped view, so a
      // single listener can tell the views apart by id.
      this.inviteShare.setOnClickListener(clickClickListenerAndroidViewViewOnClickListener);
      this.inviteShare1.setOnClickListener(clickClickListenerAndroidViewViewOnClickListener);
      this.tvFiveSongId.setOnClickListener(clickClickListenerAndroidViewViewOnClickListener);
      this.tvRight.setOnClickListener(clickClickListenerAndroidViewViewOnClickListener);
      this.tvTab1.setOnClickListener(clickClickListenerAndroidViewViewOnClickListener);
      this.tvTab2.setOnClickListener(clickClickListenerAndroidViewViewOnClickListener);
      this.tvTenSongId.setOnClickListener(clickClickListenerAndroidViewViewOnClickListener);
      this.tvTwoSongId.setOnClickListener(clickClickListenerAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener value;
    /**
     * Returns null for a null listener, so views receive no listener at all rather than a wrapper
     * that would forward to null.
     */
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards to whichever listener was set most recently, since value is overwritten on each
      // rebind.
      this.value.onClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
