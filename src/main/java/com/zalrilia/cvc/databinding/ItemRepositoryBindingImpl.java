/*
 * Binds one search-result repository row: it shows the repository's name and sends image-button
 * clicks to the view model's saveToBookmark with the current repository. setVm and setItem store
 * the value, set a dirty bit and request a rebind. executeBindings reads and clears the bits and
 * applies only the affected updates. The click callback reads mVm and mItem at click time, so the
 * listener is attached once per full invalidation.
 */
package com.zalrilia.cvc.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrilia.cvc.BR;

public class ItemRepositoryBindingImpl extends ItemRepositoryBinding implements com.zalrilia.cvc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemRepositoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots, mapped without an id table: 0 is the root ConstraintLayout, 1 the name text
        // view and 2 the image button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRepositoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 0 means nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.repositoryItemName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalrilia.cvc.generated.callback.OnClickListener(this, 1);
        // Sets flags to 0x4, replacing the all-ones start, so the first pass sets both the
        // listener and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: 0x4 by itself already covers the text and listener updates,
                // so earlier bits need not be kept.
                mDirtyFlags = 0x4L;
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
        // vm and item are the ids the setters below pass to notifyPropertyChanged.
        if (BR.vm == variableId) {
            setVm((com.zalrilia.cvc.ui.search.SearchViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.zalrilia.cvc.data.remote.domain.Repository) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zalrilia.cvc.ui.search.SearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setItem(@Nullable com.zalrilia.cvc.data.remote.domain.Repository Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps a concurrent setter's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zalrilia.cvc.ui.search.SearchViewModel vm = mVm;
        com.zalrilia.cvc.data.remote.domain.Repository item = mItem;
        java.lang.String itemName = null;

        // 0x6 combines item (0x2) with full invalidation (0x4). For example, dirty 0x1 from setVm
        // alone gives 0x1 & 0x6 = 0 and skips the name.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Runs only on full invalidation. The callback looks up vm and item itself, so setter
        // calls need no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Writes null when item is null, because itemName keeps its null default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repositoryItemName, itemName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.zalrilia.cvc.ui.search.SearchViewModel vm = mVm;
        // item
        com.zalrilia.cvc.data.remote.domain.Repository item = mItem;



        // A null vm makes the click do nothing. item is passed to saveToBookmark even when null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.saveToBookmark(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
