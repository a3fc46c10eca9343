/*
 * Concrete binding for fragment_listen_v2 that maps sixteen slots and wires in the binding of an
 * included empty_none_04_v2 layout. The slots hold fourteen public references plus two private
 * container views. The included binding is registered as a contained binding and as observed local
 * field 0, so its changes set bit 0x1 of mDirtyFlags, while invalidateAll uses bit 0x2.
 * Invalidation, the pending check, the lifecycle owner and execution are all forwarded to the
 * included binding as well.
 */
package com.velvador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvador.BR;
import com.velvador.R;

public class FragmentListenV2BindingImpl extends FragmentListenV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes table covers all 16 slots: the view in slot 1, the FrameLayout, hosts the
        // empty_none_04_v2 include, and that include's binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"empty_none_04_v2"},
            new int[] {2},
            new int[] {com.velvador.R.layout.empty_none_04_v2});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 3 to 15; slot 0 is the root LinearLayout, slot 1 the include host and
        // slot 2 the included binding.
        sViewsWithIds.put(R.id.listen_menu, 3);
        sViewsWithIds.put(R.id.listen_add, 4);
        sViewsWithIds.put(R.id.listen_search, 5);
        sViewsWithIds.put(R.id.listen_checkbox, 6);
        sViewsWithIds.put(R.id.listen_max, 7);
        sViewsWithIds.put(R.id.listen_folder, 8);
        sViewsWithIds.put(R.id.listen_folder_keys, 9);
        sViewsWithIds.put(R.id.listen_catalogue, 10);
        sViewsWithIds.put(R.id.listen_refresh, 11);
        sViewsWithIds.put(R.id.listen_list, 12);
        sViewsWithIds.put(R.id.listen_selected, 13);
        sViewsWithIds.put(R.id.listen_selected_check, 14);
        sViewsWithIds.put(R.id.listen_selected_delete, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * Bit 0x1 marks a change reported by the included binding and bit 0x2 a full invalidation; the
     * starting value -1 sets all bits, so the first check sees pending work.
     */
    private long mDirtyFlags = -1L;
    public FragmentListenV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentListenV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for listenLoads, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.velvador.databinding.EmptyNone04V2Binding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.velvador.view.MenuBarView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links listenLoads to this binding as its container before invalidateAll below touches
        // it.
        setContainedBinding(this.listenLoads);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing replaces any earlier bits; e.g. flags of 0x1 become
                // 0x2, and either value reads as pending.
                mDirtyFlags = 0x2L;
        }
        listenLoads.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags can be clean while the included binding still has work, so both
        // are checked.
        if (listenLoads.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        listenLoads.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListenLoads((com.velvador.databinding.EmptyNone04V2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListenLoads(com.velvador.databinding.EmptyNone04V2Binding ListenLoads, int fieldId) {
        // Only a whole-object change counts: the bit is set and true is returned to request a
        // rebind. Any other fieldId returns false and leaves the flags unchanged; e.g. flags of
        // 0x2 become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, runs the included binding's pending work so both update in
        // the same pass.
        executeBindingsOn(listenLoads);
    }
}
