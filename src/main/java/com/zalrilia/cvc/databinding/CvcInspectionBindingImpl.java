/*
 * Concrete binding for cvc_inspection. A static table assigns eight view ids to slots 1 to 8, and
 * mapBindings collects the views into a nine-slot array. The private constructor hands the cast
 * slots to CvcInspectionBinding and keeps slot 0, the top ConstraintLayout, for itself. It ends
 * with invalidateAll, which sets the dirty flags and requests a rebind. executeBindings takes and
 * clears the flags under this object's lock, and hasPendingBindings reads them under the same
 * lock.
 */
package com.zalrilia.cvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrilia.cvc.BR;

public class CvcInspectionBindingImpl extends CvcInspectionBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers stay within 1 to 8 because the array has nine slots and slot 0 is read as
        // the top layout.
        sViewsWithIds.put(com.zalrilia.cvc.R.id.linearLayout2, 1);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.back_button_custom, 2);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.scrollView3, 3);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.aic_name_layout, 4);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.aic_name, 5);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.day_of_work_layout, 6);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.day_of_work, 7);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.btSubmitHousehold, 8);
    }
    /**
     * Slot 0 is kept here because CvcInspectionBinding has no field for the top layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CvcInspectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = the eight ids in sViewsWithIds plus slot 0; adding an id to the table needs this
        // count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CvcInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.aic_name was put at 5, so bindings[5] becomes aicName; a view of another class in
        // any slot throws ClassCastException at its cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already found the views, so the top layout's plain tag is cleared before
        // setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so its first rebind is requested straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is one nonzero bit; any nonzero value keeps hasPendingBindings true until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because another thread may see a non-volatile long half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; anything else returns false.
        if (BR.vm == variableId) {
            // null is stored as null; an object of another class under BR.vm throws
            // ClassCastException here.
            setVm((com.zalrilia.cvc.ui.forms.HouseHoldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zalrilia.cvc.ui.forms.HouseHoldViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so nothing is registered and there is no
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means an invalidateAll that arrives
            // afterwards sets new flags instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
