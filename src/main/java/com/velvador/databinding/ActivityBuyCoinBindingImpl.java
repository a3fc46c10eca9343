/*
 * Builds ActivityBuyCoinBinding from a seventeen-slot array. The static table assigns each view
 * with an id in activity_buy_coin a slot from 1 to 16, and mapBindings fills the slots by walking
 * the inflated tree. The private constructor then casts them into the parent's fields. Nothing is
 * bound from data, so a synchronized dirty flag is the only state: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.R;
import com.zhpan.bannerview.BannerViewPager;

public class ActivityBuyCoinBindingImpl extends ActivityBuyCoinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1L means all bits are set; the constructor narrows it to 0x1L through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot numbers follow this table, not field names, and slot 0 is left for the root
    // LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coin_close, 1);
    sViewsWithIds.put(R.id.coin_service, 2);
    sViewsWithIds.put(R.id.coin_list, 3);
    sViewsWithIds.put(R.id.coin_submit, 4);
    sViewsWithIds.put(R.id.coin_coupon, 5);
    sViewsWithIds.put(R.id.coin_coupon_no, 6);
    sViewsWithIds.put(R.id.coin_coupon_yes, 7);
    sViewsWithIds.put(R.id.coin_coupon_info, 8);
    sViewsWithIds.put(R.id.coin_coupon_name, 9);
    sViewsWithIds.put(R.id.coin_coupon_timer, 10);
    sViewsWithIds.put(R.id.coin_coupon_list, 11);
    sViewsWithIds.put(R.id.coin_coupon_price, 12);
    sViewsWithIds.put(R.id.coin_text1, 13);
    sViewsWithIds.put(R.id.coin_channel, 14);
    sViewsWithIds.put(R.id.coin_text2, 15);
    sViewsWithIds.put(R.id.coin_banner, 16);
  }

  public ActivityBuyCoinBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the 16 table entries plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityBuyCoinBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, coinBanner, the first view parameter, takes slot 16, while coinClose, the
    // third, takes slot 1, matching the table above.
    super(bindingComponent, root, 0, (BannerViewPager) bindings[16], (RecyclerView) bindings[14], (ImageView) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[11], (TextView) bindings[9], (LinearLayout) bindings[6], (TextView) bindings[12], (TextView) bindings[10], (LinearLayout) bindings[7], (RecyclerView) bindings[3], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[15]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules the rebind after the lock is released.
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
    // Reports true for any id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the flag without touching any view, which ends the pending state that
        // hasPendingBindings reports.
        mDirtyFlags = 0;
    }
  }
}
