/*
 * Binds the fixed-site form layout to a FixedSiteViewModel. The public constructor has mapBindings
 * walk the inflated view tree once and collect the root and 36 id-bearing views into a 37-slot
 * array. The private constructor casts each slot to its widget type and hands it to the parent
 * class. Pending work is one long of dirty bits guarded by this object's lock: invalidateAll sets
 * it and requests a rebind, hasPendingBindings tests it, and executeBindings zeroes it.
 * setVariable and setVm only store the model, and no observable fields are watched.
 */
package com.zalrilia.cvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrilia.cvc.BR;
import com.zalrilia.cvc.R;

public class FixedSiteFormBindingImpl extends FixedSiteFormBinding {

    /**
     * The layout includes no sub-layouts, so this stays null and mapBindings has nothing extra to
     * expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * numbering runs from 1 to 36. Moving an id to another slot means changing the matching
     * bindings index in the private constructor as well.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 1);
        sViewsWithIds.put(R.id.back_button_custom, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.scrollView2, 4);
        sViewsWithIds.put(R.id.divison_layout, 5);
        sViewsWithIds.put(R.id.divison, 6);
        sViewsWithIds.put(R.id.district_layout, 7);
        sViewsWithIds.put(R.id.district, 8);
        sViewsWithIds.put(R.id.tehsil_layout, 9);
        sViewsWithIds.put(R.id.tehsil, 10);
        sViewsWithIds.put(R.id.uc_layout, 11);
        sViewsWithIds.put(R.id.uc, 12);
        sViewsWithIds.put(R.id.area_layout, 13);
        // For example, R.id.area goes to slot 14, and the private constructor casts bindings[14]
        // to Spinner and passes it as the area argument.
        sViewsWithIds.put(R.id.area, 14);
        sViewsWithIds.put(R.id.kit_station_layout, 15);
        sViewsWithIds.put(R.id.kit_station, 16);
        sViewsWithIds.put(R.id.team_no_layout, 17);
        sViewsWithIds.put(R.id.team_no, 18);
        sViewsWithIds.put(R.id.fix_site_open_layout, 19);
        sViewsWithIds.put(R.id.fix_site_open, 20);
        sViewsWithIds.put(R.id.day_of_work_layout, 21);
        sViewsWithIds.put(R.id.day_of_work, 22);
        sViewsWithIds.put(R.id.time_layout, 23);
        sViewsWithIds.put(R.id.in_time, 24);
        sViewsWithIds.put(R.id.btn_time, 25);
        sViewsWithIds.put(R.id.aic_name_layout, 26);
        sViewsWithIds.put(R.id.account_no, 27);
        sViewsWithIds.put(R.id.hospital_layout, 28);
        sViewsWithIds.put(R.id.hospital, 29);
        sViewsWithIds.put(R.id.cvc_open_layout, 30);
        sViewsWithIds.put(R.id.cvc_opne, 31);
        sViewsWithIds.put(R.id.nurse_layout, 32);
        sViewsWithIds.put(R.id.nurse_available, 33);
        sViewsWithIds.put(R.id.siteName_layout, 34);
        sViewsWithIds.put(R.id.site_name, 35);
        sViewsWithIds.put(R.id.bt_submit, 36);
    }
    /**
     * The root ConstraintLayout from slot 0, held only in this class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 37 must stay one more than the highest slot in sViewsWithIds, because slot 0 holds the
     * root.
     */
    public FixedSiteFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent constructor's parameter order, not slot order. If the view under an
     * id is of another type, the cast fails here with a ClassCastException.
     */
    private FixedSiteFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which agrees with onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[25]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.Spinner) bindings[31]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Spinner) bindings[33]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // The root's plain tag is cleared, then setRootTag stores this binding on the root view so
        // the library can find the binding from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at creation so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing, so any bits set earlier are replaced.
     * requestRebind runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings zeroes the flags. For
     * example, right after the constructor the flags are 0x2, so this returns true. The read is
     * locked to agree with writers on other threads.
     */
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
        // vm is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not set.
        if (BR.vm == variableId) {
            // A non-null object of another type under BR.vm throws ClassCastException here; null
            // is accepted and stored.
            setVm((com.zalrilia.cvc.ui.forms.FixedSiteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit, requests no rebind and leaves the views as
     * they are.
     */
    @Override
    public void setVm(@Nullable com.zalrilia.cvc.ui.forms.FixedSiteViewModel Vm) {
        this.mVm = Vm;
    }

    /**
     * Returning false tells the library that no observed field change needs a rebind. With zero
     * local fields registered, nothing is watched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step, so hasPendingBindings reports false
     * afterwards. An invalidateAll that runs later sets them again for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the parent constructor and before the constructor body. This
     * all-ones value is therefore replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
