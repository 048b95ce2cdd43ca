/*
 * Wires the inflated activity_dashboard layout into ActivityDashboardBinding. The root
 * DrawerLayout fills slot 0 of a nine-slot array, and the eight id-mapped views fill slots 1 to 8.
 * The constructor casts these slots and hands them to the base class, which stores them as its
 * public fields. vm is only stored, so executeBindings just clears the dirty flags.
 */
package com.zalrilia.cvc.databinding;
import com.zalrilia.cvc.R;
import com.zalrilia.cvc.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Concrete binding for activity_dashboard. vm is stored but no expression reads it.
 */
@SuppressWarnings("unchecked")
public class ActivityDashboardBindingImpl extends ActivityDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the bindings[] index cast for the same view in the
        // private constructor. Adding a view needs a new slot and a larger count in mapBindings.
        sViewsWithIds.put(com.zalrilia.cvc.R.id.toolbar, 1);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.menu_button, 2);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.header_name, 3);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.header_level, 4);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.header_type, 5);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.header_city, 6);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.frame, 7);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.side_menu_recycler, 8);
    }
    // views
    // variables
    // values
    // Inverse Binding Event Handlers

    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root DrawerLayout plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // frame, the second argument, comes from slot 7, and headerCity comes from slot 6.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Only the root carries a binding tag here; the mapped views are found by id, so no other
        // tag needs clearing.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, replacing the all-ones initial value; hasPendingBindings stays
                // true until executeBindings zeroes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zalrilia.cvc.ui.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zalrilia.cvc.ui.dashboard.DashboardViewModel Vm) {
        // No expression reads vm, so storing it is all that is needed.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes are ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
