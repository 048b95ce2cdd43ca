/*
 * Binds household_monitoring_form to a HouseHoldMonitoringViewModel. The public constructor has
 * mapBindings gather the root and 23 id-bearing views into a 24-slot array. The private one casts
 * each slot to its widget type and passes it to the parent in the parent's parameter order.
 * Pending work is a long of dirty bits under this object's lock: invalidateAll sets 0x2 and
 * requests a rebind, hasPendingBindings tests it, and executeBindings zeroes it. setVariable and
 * setVm only store the model.
 */
package com.zalrilia.cvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrilia.cvc.BR;
import com.zalrilia.cvc.R;

public class HouseholdMonitoringFormBindingImpl extends HouseholdMonitoringFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings gets null here.
        sIncludes = null;
        // Ids take slots 1 to 23 and slot 0 is the root. Changing a slot number requires the same
        // change to the bindings index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 1);
        sViewsWithIds.put(R.id.back_button_custom, 2);
        sViewsWithIds.put(R.id.scrollView2, 3);
        sViewsWithIds.put(R.id.divison_layout, 4);
        sViewsWithIds.put(R.id.divison, 5);
        sViewsWithIds.put(R.id.district_layout, 6);
        sViewsWithIds.put(R.id.district, 7);
        sViewsWithIds.put(R.id.tehsil_layout, 8);
        sViewsWithIds.put(R.id.tehsil, 9);
        sViewsWithIds.put(R.id.uc_layout, 10);
        sViewsWithIds.put(R.id.uc, 11);
        sViewsWithIds.put(R.id.team_no_layout, 12);
        sViewsWithIds.put(R.id.team_no, 13);
        sViewsWithIds.put(R.id.day_of_work_layout, 14);
        sViewsWithIds.put(R.id.day_of_work, 15);
        sViewsWithIds.put(R.id.time_layout, 16);
        sViewsWithIds.put(R.id.in_time, 17);
        sViewsWithIds.put(R.id.btn_time, 18);
        sViewsWithIds.put(R.id.aic_name_layout, 19);
        // R.id.account_no maps to slot 20, so bindings[20] is cast to TextInputEditText and passed
        // first, as accountNo.
        sViewsWithIds.put(R.id.account_no, 20);
        sViewsWithIds.put(R.id.cbv_area, 21);
        sViewsWithIds.put(R.id.populationType, 22);
        sViewsWithIds.put(R.id.bt_submit, 23);
    }
    /**
     * The root ConstraintLayout from slot 0, kept only in this subclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HouseholdMonitoringFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the 23 id slots plus the root slot; it must stay one more than the highest
        // slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HouseholdMonitoringFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order rather than slot order. A view of
        // the wrong type under an id fails here with a ClassCastException. The 0 means no observed
        // local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[18]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.ScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2 instead of adding one. requestRebind follows once
                // the lock is released.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until executeBindings runs; the check is
        // locked like every write.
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
        // Only vm, the view model, is recognised; anything else returns false.
        if (BR.vm == variableId) {
            // A non-null argument of another type throws ClassCastException here; null is accepted
            // and stored.
            setVm((com.zalrilia.cvc.ui.forms.HouseHoldMonitoringViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Keeps the reference only; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setVm(@Nullable com.zalrilia.cvc.ui.forms.HouseHoldMonitoringViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags as one locked step, so hasPendingBindings reports false
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x2 during construction, when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
