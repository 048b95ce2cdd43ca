package com.zalrilia.cvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.cvc.R;
import com.zalrilia.cvc.ui.bookmark.BookmarkViewModel;

/**
 * Binding for activity_bookmark: the list of saved bookmarks (rows item_bookmark).
 */
public abstract class ActivityBookmarkBinding extends ViewDataBinding {
  /**
   * The list view with id bookmark_recycler; set once in the constructor and never null.
   */
  @NonNull
  public final RecyclerView bookmarkRecycler;

  /**
   * Written only through setVm in the subclass; getVm returns null until a view model is set.
   */
  @Bindable
  protected BookmarkViewModel mVm;

  protected ActivityBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bookmarkRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkRecycler = bookmarkRecycler;
  }

  public abstract void setVm(@Nullable BookmarkViewModel vm);

  @Nullable
  public BookmarkViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bookmark; with attachToRoot true the layout is also added to root.
    return ViewDataBinding.<ActivityBookmarkBinding>inflateInternal(inflater, R.layout.activity_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached; the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityBookmarkBinding>inflateInternal(inflater, R.layout.activity_bookmark, null, false, component);
  }

  @NonNull
  public static ActivityBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ActivityBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_bookmark layout; the cast assumes that layout.
    return (ActivityBookmarkBinding)bind(component, view, R.layout.activity_bookmark);
  }
}
