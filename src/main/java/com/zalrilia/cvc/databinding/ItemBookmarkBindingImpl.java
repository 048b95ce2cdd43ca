/*
 * Binds one bookmark row: it shows the bookmark's name in the text view and sends clicks on the
 * image button to the view model's delete with the current bookmark. The setters set dirty bits
 * and request a rebind. executeBindings then reads and clears those bits and updates only the
 * parts whose bits are set. The click handler reads mVm and mItem when the click happens, so the
 * listener is attached once and still sees later setter calls.
 */
package com.zalrilia.cvc.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrilia.cvc.BR;

public class ItemBookmarkBindingImpl extends ItemBookmarkBinding implements com.zalrilia.cvc.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback2;

    public ItemBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills three slots with no id table and no included layouts: slot 0 is the
        // root ConstraintLayout, slot 1 the name text view and slot 2 the image button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.bookmarkItemName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zalrilia.cvc.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x4, so the first executeBindings both sets
        // the text and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so pending 0x1 or 0x2 bits are
                // dropped. That is harmless because 0x4 alone already passes both checks in
                // executeBindings.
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
        // Any id other than vm and item returns false so the caller can try another binding.
        if (BR.vm == variableId) {
            setVm((com.zalrilia.cvc.ui.bookmark.BookmarkViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.zalrilia.cvc.data.db.entity.Bookmark) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zalrilia.cvc.ui.bookmark.BookmarkViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setItem(@Nullable com.zalrilia.cvc.data.db.entity.Bookmark Item) {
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
            // Reading and clearing the flags under the same lock means a setter that runs during
            // binding sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zalrilia.cvc.ui.bookmark.BookmarkViewModel vm = mVm;
        com.zalrilia.cvc.data.db.entity.Bookmark item = mItem;
        java.lang.String itemName = null;

        // The mask 0x6 is item (0x2) plus full invalidation (0x4). A vm-only change gives 0x1 &
        // 0x6 = 0, so the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, itemName stays null and setText receives null.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookmarkItemName, itemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on full invalidation. It needs no re-attaching after
            // setVm or setItem because the callback reads the fields when it runs.
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.zalrilia.cvc.ui.bookmark.BookmarkViewModel vm = mVm;
        // item
        com.zalrilia.cvc.data.db.entity.Bookmark item = mItem;



        // A click is ignored while vm is null. item is passed on unchecked and may be null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.delete(item);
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
