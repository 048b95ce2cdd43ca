/*
 * Finds the dashboard layout's 22 id-bearing views through an id-to-slot table and passes them to
 * the base constructor. The layout binds no expressions: setVm only stores the view model, and
 * executeBindings only clears the dirty flags. Because of this, hasPendingBindings reports true
 * only until the first binding pass has run.
 */
package com.zalrilia.cvc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.cvc.BR;
import com.zalrilia.cvc.R;

public class MainDashboardFragmentBindingImpl extends MainDashboardFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. Slots 1 to 22 are used, and
        // slot 0 is kept for the root.
        sViewsWithIds.put(R.id.linearLayout3, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.district_name, 3);
        sViewsWithIds.put(R.id.user_lvl_title, 4);
        sViewsWithIds.put(R.id.user_type, 5);
        sViewsWithIds.put(R.id.form_submit_today, 6);
        sViewsWithIds.put(R.id.total_count, 7);
        sViewsWithIds.put(R.id.sync_data, 8);
        sViewsWithIds.put(R.id.form_to_sync, 9);
        sViewsWithIds.put(R.id.forms_button_recycler, 10);
        sViewsWithIds.put(R.id.field_layout, 11);
        sViewsWithIds.put(R.id.start_survey, 12);
        sViewsWithIds.put(R.id.start_survey_2, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.red_layout, 15);
        sViewsWithIds.put(R.id.survey_three, 16);
        sViewsWithIds.put(R.id.fix_site, 17);
        sViewsWithIds.put(R.id.fixed_form, 18);
        sViewsWithIds.put(R.id.household_form, 19);
        sViewsWithIds.put(R.id.supervisor_monitoring_form, 20);
        sViewsWithIds.put(R.id.team_monitoring_form, 21);
        sViewsWithIds.put(R.id.sia_transit_from, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainDashboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus the 22 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MainDashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's alphabetical parameters, not slot order.
        // For example, districtName comes first and is read from bindings[3], which the table
        // assigns to R.id.district_name.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[11]
            , (ConstraintLayout) bindings[17]
            , (Button) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[10]
            , (Button) bindings[19]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[15]
            , (Button) bindings[22]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (Button) bindings[20]
            , (ConstraintLayout) bindings[16]
            , (LinearLayout) bindings[8]
            , (Button) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. That pass only clears the flags set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here, and executeBindings does not check it.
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
        // Only vm is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.zalrilia.cvc.ui.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zalrilia.cvc.ui.dashboard.DashboardViewModel Vm) {
        // Stores the view model without setting a dirty bit, notifying or requesting a rebind, so
        // no view changes when it is set.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock is all this pass does. After it, hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
