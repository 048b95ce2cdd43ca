/*
 * Concrete binding for custom_indicator_fragment. A static table maps sixteen view ids to array
 * slots 1 to 16, mapBindings fills a 17-slot array from the inflated root, and the private
 * constructor casts each slot into the matching superclass field. Construction ends with
 * invalidateAll, which marks the binding dirty and requests a rebind. executeBindings later takes
 * and clears those flags under this object's lock, and setVm just records the model in mVm.
 */
package com.zalrilia.cvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrilia.cvc.BR;

public class CustomIndicatorFragmentBindingImpl extends CustomIndicatorFragmentBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed; the constructor reads it as mainLayout, which is why the listed
        // slots start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrilia.cvc.R.id.linearLayout2, 1);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.back_button_custom, 2);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.form_toolbar_title, 3);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.added_family_title, 4);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.form_sumbit_counter, 5);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.step_view, 6);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.nestedScroll, 7);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.pictureLayout, 8);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.pictureTitle, 9);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.patient_picture, 10);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.takePicture, 11);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.indicator_recycler_view, 12);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.button_layout, 13);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.add_family, 14);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.previous, 15);
        sViewsWithIds.put(com.zalrilia.cvc.R.id.submit_form, 16);
    }

    public CustomIndicatorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the sixteen ids in sViewsWithIds fill slots 1 to 16 and slot 0 is
        // the top view, so adding a view to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CustomIndicatorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then each slot cast to the parameter it fills. For
        // example, R.id.add_family was put at 14, so bindings[14] becomes addFamily; a view of
        // another class in a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (me.grantland.widget.AutofitTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[15]
            , (com.shuhart.stepview.StepView) bindings[6]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageButton) bindings[11]
            );
        // mapBindings has already found the views, so the top view's plain tag is cleared before
        // setRootTag records this binding on root.
        this.mainLayout.setTag(null);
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
        // Called after leaving the lock, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, because another
            // thread may see a non-volatile long half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is accepted. Any other id returns false so callers can see the variable was not
        // taken.
        if (BR.vm == variableId) {
            // A null variable is stored as null; an object of another class under BR.vm throws
            // ClassCastException at this cast.
            setVm((com.zalrilia.cvc.ui.customIndicators.CustomIndicatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zalrilia.cvc.ui.customIndicators.CustomIndicatorViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means an invalidateAll that lands afterwards
            // sets fresh flags instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
