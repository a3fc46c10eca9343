/*
 * Concrete binding for new_drama_play_layout: finds 39 tagged or identified views, hands them to
 * the base class, and wires one shared click listener onto 21 of them. Construction calls
 * mapBindings to fill an array indexed by slot, clears binding tags and marks everything dirty.
 * setClick stores a listener and sets a dirty bit; the library later calls executeBindings, which
 * snapshots and clears the bits, then attaches a reusable OnClickListenerImpl wrapper, or null, to
 * each clickable view. A long of dirty flags, guarded by synchronizing on this, is the state
 * shared between the setters and the binding pass.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;

public class NewDramaPlayLayoutBindingImpl extends NewDramaPlayLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 22–38 for views that have an ID but no binding expression; slots 1–21
     * are the clickable views found through their binding tags, and slot 0 is the root
     * FrameLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 22);
        sViewsWithIds.put(R.id.cl_toolbar, 23);
        sViewsWithIds.put(R.id.tv_drama_name, 24);
        sViewsWithIds.put(R.id.tv_set_name, 25);
        sViewsWithIds.put(R.id.iv_cover, 26);
        sViewsWithIds.put(R.id.danmakuView, 27);
        sViewsWithIds.put(R.id.v_pb_time, 28);
        sViewsWithIds.put(R.id.tv_pb_1, 29);
        sViewsWithIds.put(R.id.tv_time_xiegang, 30);
        sViewsWithIds.put(R.id.tv_pb_2, 31);
        sViewsWithIds.put(R.id.subtitle_view, 32);
        sViewsWithIds.put(R.id.progressSb, 33);
        sViewsWithIds.put(R.id.progressTv, 34);
        sViewsWithIds.put(R.id.durationTv, 35);
        sViewsWithIds.put(R.id.tv_dingshi_time, 36);
        sViewsWithIds.put(R.id.cl_danmu, 37);
        sViewsWithIds.put(R.id.view_dm, 38);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public NewDramaPlayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the bindings array size, one slot for each index 0 to 38; it must stay above the
        // highest slot used anywhere below, or that lookup falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private NewDramaPlayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order; for example,
        // backView comes from slot 8 and ivReturn from slot 1. The 0 means no observable fields
        // are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.velvador.view.PlayPauseView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.SeekBar) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (com.avery.subtitle.widget.SimpleSubtitleView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[38]
            );
        // Clears the binding tags on the root and the 21 expression views so those tags don't
        // remain as the views' tags after mapping.
        this.backView.setTag(null);
        this.forwardView.setTag(null);
        this.ivCurrentPos.setTag(null);
        this.ivDm.setTag(null);
        this.ivReturn.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextView.setTag(null);
        this.playModeMusic.setTag(null);
        this.playModeView.setTag(null);
        this.playPauseIv.setTag(null);
        this.previousView.setTag(null);
        this.tvBeishu.setTag(null);
        this.tvCollect.setTag(null);
        this.tvComment.setTag(null);
        this.tvDingshi.setTag(null);
        this.tvDingyue.setTag(null);
        this.tvSendDm.setTag(null);
        this.tvService.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvSubtitleAdjust.setTag(null);
        // tvSubtitleIcon gets the string "1" instead of null, so code reading its tag finds that
        // value after binding.
        this.tvSubtitleIcon.setTag("1");
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs even if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; it is enough alone because executeBindings tests
                // 0x3, which covers this bit and the click bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, routed through setClick so the dirty bit and notification
        // still happen; any other id returns false and changes nothing, and a non-listener value
        // throws ClassCastException on the cast.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of property 1, then asks for a rebind, which the library
        // runs later rather than inside this call.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a setClick racing this pass sets
            // its bit again afterwards and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        OnClickListenerImpl clickAndroidViewViewOnClickListener = null;

        // Example: after setClick(l) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the wrapper
        // is created on the first pass or updated on later ones to point at l; with click null the
        // local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (click != null) {
                // read click::onClick
                if (mClickOnClickAndroidViewViewOnClickListener == null) {
                    mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mClickOnClickAndroidViewViewOnClickListener.setValue(click);
                } else {
                    mClickOnClickAndroidViewViewOnClickListener.setValue(click);
                }
                clickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All 21 views share one wrapper instance, and a null local clears the click handler
            // on each of them.
            this.backView.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.forwardView.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivCurrentPos.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivDm.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivReturn.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.ivShare.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.nextView.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.playModeMusic.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.playModeView.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.playPauseIv.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.previousView.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvBeishu.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvCollect.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvComment.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvDingshi.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvDingyue.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvSendDm.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvService.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvSubtitle.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvSubtitleAdjust.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvSubtitleIcon.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The listener that clicks are forwarded to; the wrapper is attached to views only when
         * this is non-null, so onClick does not run while it is unset.
         */
        private android.view.View.OnClickListener value;
        // returns null when no listener is set, so views get no click handler
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view through unchanged, so one app listener can tell the 21 views
            // apart by identity or ID.
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
