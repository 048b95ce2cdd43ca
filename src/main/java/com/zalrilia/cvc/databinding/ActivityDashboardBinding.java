package com.zalrilia.cvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.cvc.R;
import com.zalrilia.cvc.ui.dashboard.DashboardViewModel;

/**
 * Binding for activity_dashboard (DashboardActivity): the drawer, the toolbar with its header texts
 * and menu button, the fragment container frame and the side-menu list.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  /**
   * The root view of activity_dashboard; the Impl passes bindings[0] here.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Each view field is the view with the matching id in activity_dashboard and is never null after
   * construction.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView headerCity;

  @NonNull
  public final TextView headerLevel;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final TextView headerType;

  /**
   * The toolbar's menu button; nothing in this binding attaches a listener to it.
   */
  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final RecyclerView sideMenuRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through setVm; getVm returns null until one is set.
   */
  @Bindable
  protected DashboardViewModel mVm;

  /**
   * Parameter order is fixed: the Impl passes its binding slots in exactly this order, so
   * reordering here without changing its casts swaps views.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout,
      FrameLayout frame,
      TextView headerCity,
      TextView headerLevel,
      TextView headerName,
      TextView headerType,
      ImageButton menuButton,
      RecyclerView sideMenuRecycler,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.frame = frame;
    this.headerCity = headerCity;
    this.headerLevel = headerLevel;
    this.headerName = headerName;
    this.headerType = headerType;
    this.menuButton = menuButton;
    this.sideMenuRecycler = sideMenuRecycler;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable DashboardViewModel vm);

  @Nullable
  public DashboardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated drawer is also added to root.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached; the caller places the returned root itself.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_dashboard layout.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
