/*
 * Connects activity_login to ActivityLoginBinding and forwards typed text from both input fields
 * to the LoginViewModel. setVm stores the model, marks flag 0 dirty and asks for a rebind.
 * executeBindings then points two cached listener objects at the model and installs them as text
 * watchers on the password and user-name fields. The login button is only id-mapped and has no
 * binding here.
 */
package com.zalrilia.cvc.databinding;
import com.zalrilia.cvc.R;
import com.zalrilia.cvc.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Concrete binding for activity_login. user_name_input (binding_1) and password_input (binding_2)
 * carry android:onTextChanged="@{vm::onLoginChange}" and "@{vm::onPasswordChange}": each time vm is
 * set, executeBindings attaches text watchers that pass the typed text to the view model.
 */
@SuppressWarnings("unchecked")
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button is mapped by id. The two EditTexts fill slots 1 and 2 through their
        // binding tags, and the root ScrollView fills slot 0.
        sViewsWithIds.put(com.zalrilia.cvc.R.id.login_btn, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    private OnTextChangedImpl mVmOnLoginChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Created on first use and then reused; setValue stores each new vm into the same object.
     */
    private OnTextChangedImpl1 mVmOnPasswordChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to place these fields in slots 2 and 1.
        this.passwordInput.setTag(null);
        this.userNameInput.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 alone, which is enough for the first executeBindings to pass the 0x3
                // check and install the watchers.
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
        if (BR.vm == variableId) {
            setVm((com.zalrilia.cvc.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zalrilia.cvc.ui.login.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new vm re-attaches both text watchers in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners registered for BR.vm, and requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(com.zalrilia.cvc.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setVm that arrives during this
            // pass marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged vmOnLoginChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged vmOnPasswordChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        com.zalrilia.cvc.ui.login.LoginViewModel vm = mVm;

        // 0x3 covers both flags, so either a new vm (flag 0) or invalidateAll (flag 1) re-runs
        // both watcher setups.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm, neither listener is read and both locals stay null.
                if (vm != null) {
                    // read vm::onLoginChange
                    vmOnLoginChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mVmOnLoginChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mVmOnLoginChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mVmOnLoginChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(vm));
                    // read vm::onPasswordChange
                    vmOnPasswordChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mVmOnPasswordChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mVmOnPasswordChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mVmOnPasswordChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            // android:onTextChanged="@{vm::onPasswordChange}": with no vm the watcher is removed
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)vmOnPasswordChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // android:onTextChanged="@{vm::onLoginChange}"
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)vmOnLoginChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The view model this watcher forwards to; each setValue replaces it.
         */
        private com.zalrilia.cvc.ui.login.LoginViewModel value;
        public OnTextChangedImpl setValue(com.zalrilia.cvc.ui.login.LoginViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller gets no listener rather than one that
            // would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Only the new text is passed on; start, before and count (arg1 to arg3) are dropped.
            this.value.onLoginChange(arg0); 
        }
    }
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.zalrilia.cvc.ui.login.LoginViewModel value;
        public OnTextChangedImpl1 setValue(com.zalrilia.cvc.ui.login.LoginViewModel value) {
            this.value = value;
            // Follows the same contract as OnTextChangedImpl.setValue, but this stub forwards to
            // onPasswordChange.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onPasswordChange(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
