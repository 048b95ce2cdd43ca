/*
 * Concrete binding for supervisor_monitoring_form. Its static table assigns 23 view ids to slots,
 * mapBindings fills a 24-slot array from the root, and the private constructor casts each slot
 * into the parent's fields. A dirty-flag mask, read and written under synchronized(this), links
 * invalidateAll, hasPendingBindings and executeBindings. setVariable handles only the vm id, and
 * setVm only records the model.
 */
package com.zalrilia.cvc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrilia.cvc.BR;
import com.zalrilia.cvc.R;
import com.zalrilia.cvc.ui.forms.SuperviorViewModel;

public class SupervisorMonitoringFormBindingImpl extends SupervisorMonitoringFormBinding  {

    /**
     * No included layouts are declared, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1, leaving 0 for the root. For example, R.id.next_btn gets 23, so
        // bindings[23] becomes nextBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 1);
        sViewsWithIds.put(R.id.back_button_custom, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.day_of_work_layout, 4);
        sViewsWithIds.put(R.id.day_of_work, 5);
        sViewsWithIds.put(R.id.divison_layout, 6);
        sViewsWithIds.put(R.id.divison, 7);
        sViewsWithIds.put(R.id.district_layout, 8);
        sViewsWithIds.put(R.id.district, 9);
        sViewsWithIds.put(R.id.tehsil_layout, 10);
        sViewsWithIds.put(R.id.tehsil, 11);
        sViewsWithIds.put(R.id.uc_layout, 12);
        sViewsWithIds.put(R.id.uc, 13);
        sViewsWithIds.put(R.id.time_layout, 14);
        sViewsWithIds.put(R.id.in_time, 15);
        sViewsWithIds.put(R.id.btn_time, 16);
        sViewsWithIds.put(R.id.et_socio_econioc_satus, 17);
        sViewsWithIds.put(R.id.superviosr_name, 18);
        sViewsWithIds.put(R.id.designation_layout, 19);
        sViewsWithIds.put(R.id.designation_spinner, 20);
        sViewsWithIds.put(R.id.supervisor_agency_layout, 21);
        sViewsWithIds.put(R.id.supervisor_agency, 22);
        sViewsWithIds.put(R.id.next_btn, 23);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public SupervisorMonitoringFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the 23 ids above plus the root at index 0. This count must grow whenever the
        // table grows, or the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SupervisorMonitoringFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (count 0). The casts follow the parent's parameter order, so slot 2
        // leads as backButtonCustom and slot 1 appears later as linearLayout2.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (Button) bindings[16]
            , (Spinner) bindings[5]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[19]
            , (Spinner) bindings[20]
            , (Spinner) bindings[9]
            , (RelativeLayout) bindings[8]
            , (Spinner) bindings[7]
            , (RelativeLayout) bindings[6]
            , (TextInputLayout) bindings[17]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[1]
            , (Button) bindings[23]
            , (TextInputEditText) bindings[18]
            , (Spinner) bindings[22]
            , (RelativeLayout) bindings[21]
            , (Spinner) bindings[11]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[14]
            , (Spinner) bindings[13]
            , (RelativeLayout) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is emptied before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones start value is replaced by 0x2L
        // and a pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, so bit 1 replaces earlier bits; any nonzero value
                // means bindings are pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit remains, for example the 0x2L set during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is handled. For any other id the method returns false. The cast throws if the
        // value is not a SuperviorViewModel.
        if (BR.vm == variableId) {
            setVm((SuperviorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SuperviorViewModel Vm) {
        // Stores the model only; with no dirty bit set and no requestRebind call, no view is
        // refreshed from it here.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this returns false on every call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock with invalidateAll and hasPendingBindings, so
            // after this block hasPendingBindings reports false unless another invalidation
            // arrives.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
