/*
 * Supplies the concrete binding for siatransit_site_monitoring. A static table gives 34 view ids
 * their slots; the public constructor has mapBindings fill a 35-slot array from the root view, and
 * the private constructor casts each slot into the parent's typed fields. The shared state is the
 * mDirtyFlags mask, guarded by synchronized(this): invalidateAll sets it, hasPendingBindings tests
 * it and executeBindings clears it. Only the vm variable is accepted, and storing it updates no
 * view.
 */
package com.zalrilia.cvc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.zalrilia.cvc.ui.forms.TransitSiteViewModel;

public class SiatransitSiteMonitoringBindingImpl extends SiatransitSiteMonitoringBinding  {

    /**
     * Null because no included layouts are declared; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Numbering starts at 1 because slot
        // 0 holds the root. For example, R.id.bt_submit maps to 34, and bindings[34] is cast to
        // Button and becomes btSubmit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 1);
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.back_button_custom, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.in_data, 5);
        sViewsWithIds.put(R.id.time_layout, 6);
        sViewsWithIds.put(R.id.in_time, 7);
        sViewsWithIds.put(R.id.btn_time, 8);
        sViewsWithIds.put(R.id.name_layout, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.designation_layout, 11);
        sViewsWithIds.put(R.id.designation, 12);
        sViewsWithIds.put(R.id.day_of_work_layout, 13);
        sViewsWithIds.put(R.id.day_of_work_sia, 14);
        sViewsWithIds.put(R.id.divison_layout, 15);
        sViewsWithIds.put(R.id.divison, 16);
        sViewsWithIds.put(R.id.district_layout, 17);
        sViewsWithIds.put(R.id.district, 18);
        sViewsWithIds.put(R.id.tehsil_layout, 19);
        sViewsWithIds.put(R.id.tehsil, 20);
        sViewsWithIds.put(R.id.uc_layout, 21);
        sViewsWithIds.put(R.id.uc, 22);
        sViewsWithIds.put(R.id.supervisor_name, 23);
        sViewsWithIds.put(R.id.superviosr_name, 24);
        sViewsWithIds.put(R.id.name_of_post, 25);
        sViewsWithIds.put(R.id.postName, 26);
        sViewsWithIds.put(R.id.type_of_post, 27);
        sViewsWithIds.put(R.id.name_of_team_member_layout, 28);
        sViewsWithIds.put(R.id.nameOfTeamMember, 29);
        sViewsWithIds.put(R.id.name_of_team_member_layout2, 30);
        sViewsWithIds.put(R.id.nameOfTeamMember2, 31);
        sViewsWithIds.put(R.id.no_of_time_visit_layout, 32);
        sViewsWithIds.put(R.id.noOfTimeVisit, 33);
        sViewsWithIds.put(R.id.bt_submit, 34);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public SiatransitSiteMonitoringBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array length: the 34 mapped ids plus slot 0 for the root. A new entry in
        // sViewsWithIds needs this count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private SiatransitSiteMonitoringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing observable is tracked. The casts follow the parent
        // constructor's parameter order, not slot order: slot 3 goes first as backButtonCustom,
        // and slot 1 appears near the end as textView5.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (Button) bindings[34]
            , (Button) bindings[8]
            , (Button) bindings[4]
            , (RelativeLayout) bindings[13]
            , (Spinner) bindings[14]
            , (TextInputEditText) bindings[12]
            , (TextInputLayout) bindings[11]
            , (Spinner) bindings[18]
            , (RelativeLayout) bindings[17]
            , (Spinner) bindings[16]
            , (RelativeLayout) bindings[15]
            , (EditText) bindings[5]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[25]
            , (TextInputEditText) bindings[29]
            , (TextInputEditText) bindings[31]
            , (TextInputLayout) bindings[28]
            , (TextInputLayout) bindings[30]
            , (TextInputEditText) bindings[33]
            , (TextInputLayout) bindings[32]
            , (TextInputEditText) bindings[26]
            , (TextInputEditText) bindings[24]
            , (TextInputLayout) bindings[23]
            , (Spinner) bindings[20]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[6]
            , (Spinner) bindings[27]
            , (Spinner) bindings[22]
            , (RelativeLayout) bindings[21]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's own tag; setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones, because it runs after
        // super(...) returns; invalidateAll replaces that with 0x2L and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 1 (value 2) replaces whatever was set. Because
                // it is nonzero, hasPendingBindings returns true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Called after leaving the synchronized block, so the lock is not held while the pass is
        // scheduled.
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
        // vm is the only variable accepted. Any other id returns false so the caller knows
        // it was not handled. A value of the wrong type throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((TransitSiteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TransitSiteViewModel Vm) {
        // Only stores the reference: no dirty bit is set and requestRebind is not called, so this
        // call schedules no bindings pass.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and nothing here
        // reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen under one lock, so an invalidateAll from another thread
            // lands either before the read or afterwards as a fresh nonzero mask.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
