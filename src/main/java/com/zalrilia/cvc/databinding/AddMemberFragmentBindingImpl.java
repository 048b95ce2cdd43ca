/*
 * Concrete binding for add_member_fragment. A static table maps twenty view ids to slots of a
 * 21-entry array, and the constructor casts each slot to the view type the abstract class expects.
 * The dirty-flag methods join the data binding runtime's rebind cycle: construction and
 * invalidateAll set a flag and request a rebind. executeBindings later only clears the flags,
 * since no field is observed and no value is applied to a view.
 */
package com.zalrilia.cvc.databinding;
import com.zalrilia.cvc.R;
import com.zalrilia.cvc.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Concrete binding for add_member_fragment. vm is stored but no expression reads it.
 */
@SuppressWarnings("unchecked")
public class AddMemberFragmentBindingImpl extends AddMemberFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this table, not the layout order: divison takes 20 while district, listed
        // after it, takes 14. The constructor therefore reads each view by the slot given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrilia.cvc.R.id.back_button_custom, 1);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.first_name, 2);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.last_name, 3);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.cnic, 4);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.mobile_no, 5);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.password, 6);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.confirm_password, 7);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.user_type, 8);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.orginization, 9);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.designation_layout, 10);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.designation, 11);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.other_designation_layout, 12);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.other_designation, 13);
        // Trace: R.id.divison maps to slot 20, and bindings[20] is cast to Spinner and passed as
        // the sixth view argument, which becomes the divison field.
        sViewsWithIds.put(com.zalrilia.cvc.R.id.divison, 20);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.district, 14);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.tehsil_layout, 15);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.tehsil, 16);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.uc_layout, 17);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.uc, 18);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.register_member_btn, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // Inverse Binding Event Handlers

    public AddMemberFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 21 covers slot 0, the root, through the highest id slot, 20; a slot above 20 would
        // need a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AddMemberFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not slot order: bindings[1]
        // is backButtonCustom, bindings[4] is cnic and bindings[7] is confirmPassword. Each cast
        // throws ClassCastException if the view at that id has another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.zalrilia.cvc.util.MaskedEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Spinner) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.zalrilia.cvc.util.MaskedEditText) bindings[5]
            , (android.widget.Spinner) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.Button) bindings[19]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.Spinner) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag that mapBindings matched, then setRootTag links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (null) is set, and setVm sets none, so storing vm never schedules a
                // rebind.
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
        // Any other id returns false; a value under BR.vm that is not an AddMemberViewModel throws
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.zalrilia.cvc.ui.addmember.AddMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zalrilia.cvc.ui.addmember.AddMemberViewModel Vm) {
        // No expression reads vm, so storing it is all that is needed.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so a flag set afterwards waits for the
            // next pass.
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
