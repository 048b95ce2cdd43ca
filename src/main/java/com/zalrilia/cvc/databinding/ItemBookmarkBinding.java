/*
 * Declares the abstract binding for the item_bookmark layout. It holds one AppCompatTextView and
 * two bindable variables, a Bookmark item and a BookmarkViewModel, each with a getter and an
 * abstract setter that the subclass implements. Static inflate and bind methods build an instance
 * from the layout resource. The plain overloads add the library's default component and defer to
 * the deprecated ones.
 */
package com.zalrilia.cvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrilia.cvc.R;
import com.zalrilia.cvc.data.db.entity.Bookmark;
import com.zalrilia.cvc.ui.bookmark.BookmarkViewModel;

public abstract class ItemBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bookmarkItemName;

  /**
   * Null until the subclass's setItem stores a value; getItem returns exactly what was stored.
   */
  @Bindable
  protected Bookmark mItem;

  /**
   * Kept separately from mItem, so each variable can be set on its own and in any order.
   */
  @Bindable
  protected BookmarkViewModel mVm;

  protected ItemBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bookmarkItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkItemName = bookmarkItemName;
  }

  /**
   * Abstract, so any effect of setting the item beyond storing it belongs to the subclass.
   */
  public abstract void setItem(@Nullable Bookmark Item);

  @Nullable
  public Bookmark getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable BookmarkViewModel Vm);

  @Nullable
  public BookmarkViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToParent false, the parent only lends layout parameters and may be null.
   */
  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, null, false, component);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_bookmark.
    return (ItemBookmarkBinding)bind(component, view, R.layout.item_bookmark);
  }
}
