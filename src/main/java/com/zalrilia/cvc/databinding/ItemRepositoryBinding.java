/*
 * Declares the repository-row binding: the name text view, the item and view-model variables, and
 * static factories that either inflate the item_repository layout or attach to a view already
 * inflated from it. Setters are abstract, so a subclass decides how a new value reaches the views.
 * The getters return whatever value was last stored.
 */
package com.zalrilia.cvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRepositoryBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView repositoryItemName;
    /**
     * The subclass setter writes this field; getItem only reads it back.
     */
    @Bindable
    protected com.zalrilia.cvc.data.remote.domain.Repository mItem;
    @Bindable
    protected com.zalrilia.cvc.ui.search.SearchViewModel mVm;

    /**
     * The text view arrives already located from the inflated layout. The base class keeps it as a
     * public final field.
     */
    protected ItemRepositoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView repositoryItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.repositoryItemName = repositoryItemName;
    }
    public abstract void setItem(@Nullable com.zalrilia.cvc.data.remote.domain.Repository Item);
    @Nullable
    public com.zalrilia.cvc.data.remote.domain.Repository getItem() {
        return mItem;
    }
    public abstract void setVm(@Nullable com.zalrilia.cvc.ui.search.SearchViewModel Vm);
    @Nullable
    public com.zalrilia.cvc.ui.search.SearchViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemRepositoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRepositoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the item_repository layout into root and returns the binding
        // for it.
        return ViewDataBinding.<ItemRepositoryBinding>inflateInternal(inflater, com.zalrilia.cvc.R.layout.item_repository, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRepositoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRepositoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemRepositoryBinding>inflateInternal(inflater, com.zalrilia.cvc.R.layout.item_repository, null, false, component);
    }
    public static ItemRepositoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRepositoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from the item_repository layout passed here.
        return (ItemRepositoryBinding)bind(component, view, com.zalrilia.cvc.R.layout.item_repository);
    }
}
