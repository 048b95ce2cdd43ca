/*
 * Concrete binding for team_monitoring_form. It maps 22 id'd views and the root into a 23-slot
 * array, passes the views to the parent's fields, and keeps the root ConstraintLayout in a private
 * field. It watches no observable fields, and storing the model triggers nothing. Construction
 * queues a rebind through invalidateAll, and executeBindings only clears the dirty flags, leaving
 * the views untouched.
 */
package com.zalrilia.cvc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrilia.cvc.BR;
import com.zalrilia.cvc.R;

public class TeamMonitoringFormBindingImpl extends TeamMonitoringFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array, for example tehsil to slot 10 and
        // bt_submit to slot 22. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 1);
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.back_button_custom, 3);
        sViewsWithIds.put(R.id.scrollView4, 4);
        sViewsWithIds.put(R.id.divison_layout, 5);
        sViewsWithIds.put(R.id.divison, 6);
        sViewsWithIds.put(R.id.district_layout, 7);
        sViewsWithIds.put(R.id.district, 8);
        sViewsWithIds.put(R.id.tehsil_layout, 9);
        sViewsWithIds.put(R.id.tehsil, 10);
        sViewsWithIds.put(R.id.uc_layout, 11);
        sViewsWithIds.put(R.id.uc, 12);
        sViewsWithIds.put(R.id.aic_name_layout, 13);
        sViewsWithIds.put(R.id.aic_name, 14);
        sViewsWithIds.put(R.id.team_no_layout, 15);
        sViewsWithIds.put(R.id.team_no, 16);
        sViewsWithIds.put(R.id.day_of_work_layout, 17);
        sViewsWithIds.put(R.id.day_of_work, 18);
        sViewsWithIds.put(R.id.time_layout, 19);
        sViewsWithIds.put(R.id.in_time, 20);
        sViewsWithIds.put(R.id.btn_time, 21);
        sViewsWithIds.put(R.id.bt_submit, 22);
    }
    /**
     * This is the root view from slot 0. It is kept here rather than in a public parent field and
     * is used only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TeamMonitoringFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at index 0 plus the 22 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TeamMonitoringFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast picks the slot from
        // sViewsWithIds; for example, aicName comes from slot 14 and aicNameLayout from slot 13.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[21]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag after mapping removes the layout marker. setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call replaces that
        // value with 0x2 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards the flags in hasPendingBindings and executeBindings, so a rebind
        // running on another thread sees a consistent value.
        synchronized(this) {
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
        // Only vm is taken; other ids return false so callers know they were not taken.
        if (BR.vm == variableId) {
            // A non-null object of any other class throws ClassCastException at this cast, while
            // null clears the model.
            setVm((com.zalrilia.cvc.ui.forms.TeamMonitoringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalrilia.cvc.ui.forms.TeamMonitoringViewModel Vm) {
        // Only the reference changes. Nothing notifies the layout or requests a rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock, so hasPendingBindings reports false until
            // invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
