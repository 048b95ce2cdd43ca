/*
 * Connects a dashboard layout to its twenty-one views and an optional view model, and tracks
 * pending work with a single dirty-flag word. The static id table assigns each view a slot, and
 * the constructor passes those slots, already cast to widget types, up to the superclass. The
 * constructor then calls invalidateAll, which sets the flag and requests a rebind. executeBindings
 * later clears the flag under the same lock but updates no views. setVm stores the model without
 * touching the flag.
 */
package com.zalrilia.cvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrilia.cvc.BR;
import com.zalrilia.cvc.R;

@SuppressWarnings("unchecked")
public class UcLevelDashboardBindingImpl extends UcLevelDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets its slot in the array that mapBindings fills. Slot 0 is the root, so these
        // entries take slots 1 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_name, 1);
        sViewsWithIds.put(R.id.district_name, 2);
        sViewsWithIds.put(R.id.user_lvl_title, 3);
        sViewsWithIds.put(R.id.user_type, 4);
        sViewsWithIds.put(R.id.add_member, 5);
        sViewsWithIds.put(R.id.uc_stat_layout, 6);
        sViewsWithIds.put(R.id.total_record, 7);
        sViewsWithIds.put(R.id.total_ucmo, 8);
        sViewsWithIds.put(R.id.total_registered_ucmo, 9);
        sViewsWithIds.put(R.id.add_ucmo, 10);
        sViewsWithIds.put(R.id.total_AIC, 11);
        sViewsWithIds.put(R.id.total_regisrer_aic, 12);
        sViewsWithIds.put(R.id.addAIC, 13);
        sViewsWithIds.put(R.id.designation_stat, 14);
        sViewsWithIds.put(R.id.user_list_recycler, 15);
        sViewsWithIds.put(R.id.fixed_form, 16);
        sViewsWithIds.put(R.id.household_form, 17);
        sViewsWithIds.put(R.id.supervisor_monitoring_form, 18);
        sViewsWithIds.put(R.id.team_monitoring_form, 19);
        sViewsWithIds.put(R.id.sia_transit_from, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UcLevelDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 is the array size: the root's slot 0 plus the twenty ids above. It has to grow
        // whenever an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private UcLevelDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Each cast reads a fixed slot, so
        // bindings[13] is the view put under R.id.addAIC. The argument order must match the
        // superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding as pending and schedules its first rebind while it is being built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field rather than OR-ing into it, so earlier bits are replaced by
                // the single 0x2 bit. The field starts as all ones, so it is already pending
                // before this call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, and only executeBindings sets the field back to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is accepted, and other ids return false. A value of the wrong type
        // throws ClassCastException on the cast.
        if (BR.vm == variableId) {
            setVm((com.zalrilia.cvc.ui.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalrilia.cvc.ui.dashboard.DashboardViewModel Vm) {
        // Only stores the reference. It does not change mDirtyFlags or request a rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so this has nothing to react to and
        // never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so an invalidateAll racing with this call
        // sets fresh bits afterwards. The copy is not read again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
