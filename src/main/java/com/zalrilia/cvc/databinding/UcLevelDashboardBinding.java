/*
 * Gives typed access to the views of the uc_level_dashboard layout, a mix of action buttons, count
 * and label TextViews, one LinearLayout and two RecyclerViews, and holds an optional
 * DashboardViewModel. Static inflate and bind methods create the binding through ViewDataBinding,
 * and the views it finds are handed to the constructor in a fixed order. Callers read the fields
 * directly and attach a model with setVm. The non-deprecated overloads add DataBindingUtil's
 * default component and forward, so every route uses the uc_level_dashboard layout id.
 */
package com.zalrilia.cvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.cvc.R;
import com.zalrilia.cvc.ui.dashboard.DashboardViewModel;

public abstract class UcLevelDashboardBinding extends ViewDataBinding {
  @NonNull
  public final Button addAIC;

  @NonNull
  public final Button addMember;

  @NonNull
  public final Button addUcmo;

  /**
   * designationStat and userListRecycler are RecyclerViews, so their content comes from whatever
   * adapter a caller sets on them.
   */
  @NonNull
  public final RecyclerView designationStat;

  @NonNull
  public final TextView districtName;

  @NonNull
  public final Button fixedForm;

  @NonNull
  public final Button householdForm;

  @NonNull
  public final Button siaTransitFrom;

  @NonNull
  public final Button supervisorMonitoringForm;

  @NonNull
  public final Button teamMonitoringForm;

  /**
   * The total fields are TextViews that callers fill with counts; this class writes no text into
   * them.
   */
  @NonNull
  public final TextView totalAIC;

  @NonNull
  public final TextView totalRecord;

  @NonNull
  public final TextView totalRegisrerAic;

  @NonNull
  public final TextView totalRegisteredUcmo;

  @NonNull
  public final TextView totalUcmo;

  @NonNull
  public final LinearLayout ucStatLayout;

  @NonNull
  public final RecyclerView userListRecycler;

  @NonNull
  public final TextView userLvlTitle;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userType;

  @Bindable
  protected DashboardViewModel mVm;

  /**
   * The 20 view arguments must arrive in exactly this order. If two views of the same type are
   * swapped, for example two Buttons, no cast fails, but each button ends up in the other's field.
   */
  protected UcLevelDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addAIC, Button addMember, Button addUcmo, RecyclerView designationStat,
      TextView districtName, Button fixedForm, Button householdForm, Button siaTransitFrom,
      Button supervisorMonitoringForm, Button teamMonitoringForm, TextView totalAIC,
      TextView totalRecord, TextView totalRegisrerAic, TextView totalRegisteredUcmo,
      TextView totalUcmo, LinearLayout ucStatLayout, RecyclerView userListRecycler,
      TextView userLvlTitle, TextView userName, TextView userType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAIC = addAIC;
    this.addMember = addMember;
    this.addUcmo = addUcmo;
    this.designationStat = designationStat;
    this.districtName = districtName;
    this.fixedForm = fixedForm;
    this.householdForm = householdForm;
    this.siaTransitFrom = siaTransitFrom;
    this.supervisorMonitoringForm = supervisorMonitoringForm;
    this.teamMonitoringForm = teamMonitoringForm;
    this.totalAIC = totalAIC;
    this.totalRecord = totalRecord;
    this.totalRegisrerAic = totalRegisrerAic;
    this.totalRegisteredUcmo = totalRegisteredUcmo;
    this.totalUcmo = totalUcmo;
    this.ucStatLayout = ucStatLayout;
    this.userListRecycler = userListRecycler;
    this.userLvlTitle = userLvlTitle;
    this.userName = userName;
    this.userType = userType;
  }

  public abstract void setVm(@Nullable DashboardViewModel vm);

  @Nullable
  public DashboardViewModel getVm() {
    // Returns null until setVm has stored a model.
    return mVm;
  }

  @NonNull
  public static UcLevelDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout parameters from its
    // layout_ attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcLevelDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcLevelDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<UcLevelDashboardBinding>inflateInternal(inflater, R.layout.uc_level_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UcLevelDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and false.
    return ViewDataBinding.<UcLevelDashboardBinding>inflateInternal(inflater, R.layout.uc_level_dashboard, null, false, component);
  }

  @NonNull
  public static UcLevelDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcLevelDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a uc_level_dashboard layout, because the cast assumes the
    // binding found for that layout id is this type.
    return (UcLevelDashboardBinding)bind(component, view, R.layout.uc_level_dashboard);
  }
}
