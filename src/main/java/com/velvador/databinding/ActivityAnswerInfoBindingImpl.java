/*
 * Wires the activity_answer_info views into ActivityAnswerInfoBinding. The static table gives each
 * view with an id a numbered slot, and mapBindings fills a 21-slot array by walking the inflated
 * tree. The private constructor then casts those slots into the parent's fields. Nothing is bound
 * from data, so the dirty flag is the only state: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. Every read and write of the flag
 * is synchronized on the instance.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;
import com.velvador.unit.CommentContentUnit;
import com.velvador.view.ImageView;
import com.velvador.view.MenuBarView;

public class ActivityAnswerInfoBindingImpl extends ActivityAnswerInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1L sets every bit, so the binding already counts as dirty before the constructor's
   * invalidateAll narrows the flag to 0x1L.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot 0 is reserved for the root LinearLayout, so views with ids start at 1. The 20 entries
    // plus the root give the 21 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.answer_menu, 1);
    sViewsWithIds.put(R.id.answer_scroll, 2);
    sViewsWithIds.put(R.id.answer_cover, 3);
    sViewsWithIds.put(R.id.answer_title, 4);
    sViewsWithIds.put(R.id.answer_brief, 5);
    sViewsWithIds.put(R.id.answer_info, 6);
    sViewsWithIds.put(R.id.answer_avatar, 7);
    sViewsWithIds.put(R.id.answer_nickname, 8);
    sViewsWithIds.put(R.id.answer_tag, 9);
    sViewsWithIds.put(R.id.answer_like, 10);
    sViewsWithIds.put(R.id.answer_like_icon, 11);
    sViewsWithIds.put(R.id.answer_like_num, 12);
    sViewsWithIds.put(R.id.answer_more, 13);
    sViewsWithIds.put(R.id.answer_content, 14);
    sViewsWithIds.put(R.id.answer_time, 15);
    sViewsWithIds.put(R.id.answer_reply_num, 16);
    sViewsWithIds.put(R.id.answer_reply_hot, 17);
    sViewsWithIds.put(R.id.answer_reply_time, 18);
    sViewsWithIds.put(R.id.answer_reply_list, 19);
    sViewsWithIds.put(R.id.answer_reply_unit, 20);
  }

  public ActivityAnswerInfoBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns an Object[] of length 21 indexed by these slots; a slot whose view is
    // not found in the tree stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityAnswerInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in the parent's alphabetical parameter order, not in slot order: answerAvatar
    // takes slot 7, answerBrief slot 5 and answerContent slot 14. The third argument, 0, means no
    // observable fields are tracked.
    super(bindingComponent, root, 0, (ImageView) bindings[7], (TextView) bindings[5], (TextView) bindings[14], (ImageView) bindings[3], (android.widget.ImageView) bindings[6], (LinearLayout) bindings[10], (android.widget.ImageView) bindings[11], (TextView) bindings[12], (MenuBarView) bindings[1], (android.widget.ImageView) bindings[13], (TextView) bindings[8], (TextView) bindings[17], (RecyclerView) bindings[19], (TextView) bindings[16], (TextView) bindings[18], (CommentContentUnit) bindings[20], (NestedScrollView) bindings[2], (android.widget.ImageView) bindings[9], (TextView) bindings[15], (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root view, then setRootTag records this binding on root so the
    // view can be mapped back to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released; the base class schedules executeBindings rather than
    // running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag counts, so this is true from construction until the first
        // executeBindings, and again after each invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value, stores nothing, and reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed change can mark this binding dirty; with a local field
    // count of 0, nothing is observed anyway.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flag and updates no view, so hasPendingBindings turns false once this
        // has run.
        mDirtyFlags = 0;
    }
  }
}
