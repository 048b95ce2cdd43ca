/*
 * Binds the household-cluster form to a HouseHoldViewModel. mapBindings collects the root and
 * seven id-bearing views into an eight-slot array. The private constructor casts each slot and
 * passes it to the parent's fields, then tags the root with this binding. Dirty state is a single
 * long guarded by the object's lock: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it. setVm only stores the model.
 */
package com.zalrilia.cvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrilia.cvc.BR;
import com.zalrilia.cvc.R;

public class HouseHoldClusterformBindingImpl extends HouseHoldClusterformBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run from 1 to 7 because slot 0 is the root, which is why mapBindings is given a size
     * of 8. For example, R.id.populationType maps to slot 6, which the constructor casts to
     * Spinner.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 1);
        sViewsWithIds.put(R.id.back_button_custom, 2);
        sViewsWithIds.put(R.id.scrollView3, 3);
        sViewsWithIds.put(R.id.aic_name_layout, 4);
        sViewsWithIds.put(R.id.aicName, 5);
        sViewsWithIds.put(R.id.populationType, 6);
        sViewsWithIds.put(R.id.bt_submit_household, 7);
    }
    /**
     * The root ConstraintLayout from slot 0, which the parent class gets no field for.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HouseHoldClusterformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HouseHoldClusterformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order: aicName is
        // slot 5 and comes before aicNameLayout at slot 4. The leading 0 means no observed local
        // fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root so the
        // library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2. requestRebind is called only after the lock is
                // released.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings zeroes the flags; the lock keeps
        // the read consistent with writers.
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
        // vm is the only variable accepted; other ids return false.
        if (BR.vm == variableId) {
            // A non-null object that is not a HouseHoldViewModel throws ClassCastException; null
            // is stored.
            setVm((com.zalrilia.cvc.ui.forms.HouseHoldViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or asking for a rebind.
     */
    @Override
    public void setVm(@Nullable com.zalrilia.cvc.ui.forms.HouseHoldViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no observable field is registered, as the 0 in the constructor shows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags together so hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * This initial value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
