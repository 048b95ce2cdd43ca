/*
 * Declares the abstract binding for the household_monitoring_form layout. It holds 23 view
 * references and a bindable HouseHoldMonitoringViewModel. The views are seven Spinners, five
 * RelativeLayouts, two TextInputEditText and two TextInputLayout fields, two Buttons, a time
 * TextView and the surrounding containers. Static inflate and bind methods build an instance from
 * the layout resource. The plain overloads supply the default binding component and defer to the
 * deprecated ones, which call into ViewDataBinding. The subclass implements setVm and feeds the
 * constructor its views.
 */
package com.zalrilia.cvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrilia.cvc.R;
import com.zalrilia.cvc.ui.forms.HouseHoldMonitoringViewModel;

/**
 * Every view field is final and assigned once in the constructor; only mVm can change afterwards.
 */
public abstract class HouseholdMonitoringFormBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText accountNo;

  @NonNull
  public final TextInputLayout aicNameLayout;

  @NonNull
  public final ImageButton backButtonCustom;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final Button btnTime;

  @NonNull
  public final Spinner cbvArea;

  @NonNull
  public final Spinner dayOfWork;

  @NonNull
  public final RelativeLayout dayOfWorkLayout;

  @NonNull
  public final Spinner district;

  @NonNull
  public final RelativeLayout districtLayout;

  @NonNull
  public final Spinner divison;

  @NonNull
  public final RelativeLayout divisonLayout;

  /**
   * inTime is declared as a plain TextView, not a text input field.
   */
  @NonNull
  public final TextView inTime;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Spinner populationType;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextInputEditText teamNo;

  @NonNull
  public final TextInputLayout teamNoLayout;

  @NonNull
  public final Spinner tehsil;

  @NonNull
  public final RelativeLayout tehsilLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final Spinner uc;

  @NonNull
  public final RelativeLayout ucLayout;

  @Bindable
  protected HouseHoldMonitoringViewModel mVm;

  /**
   * Parameters are in case-sensitive alphabetical order of the field names; for example, btSubmit
   * comes before btnTime because 'S' sorts before 'n'. The subclass must pass views in exactly
   * this order. Each argument is stored unchanged.
   */
  protected HouseholdMonitoringFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText accountNo, TextInputLayout aicNameLayout,
      ImageButton backButtonCustom, Button btSubmit, Button btnTime, Spinner cbvArea,
      Spinner dayOfWork, RelativeLayout dayOfWorkLayout, Spinner district,
      RelativeLayout districtLayout, Spinner divison, RelativeLayout divisonLayout, TextView inTime,
      LinearLayout linearLayout2, Spinner populationType, ScrollView scrollView2,
      TextInputEditText teamNo, TextInputLayout teamNoLayout, Spinner tehsil,
      RelativeLayout tehsilLayout, LinearLayout timeLayout, Spinner uc, RelativeLayout ucLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNo = accountNo;
    this.aicNameLayout = aicNameLayout;
    this.backButtonCustom = backButtonCustom;
    this.btSubmit = btSubmit;
    this.btnTime = btnTime;
    this.cbvArea = cbvArea;
    this.dayOfWork = dayOfWork;
    this.dayOfWorkLayout = dayOfWorkLayout;
    this.district = district;
    this.districtLayout = districtLayout;
    this.divison = divison;
    this.divisonLayout = divisonLayout;
    this.inTime = inTime;
    this.linearLayout2 = linearLayout2;
    this.populationType = populationType;
    this.scrollView2 = scrollView2;
    this.teamNo = teamNo;
    this.teamNoLayout = teamNoLayout;
    this.tehsil = tehsil;
    this.tehsilLayout = tehsilLayout;
    this.timeLayout = timeLayout;
    this.uc = uc;
    this.ucLayout = ucLayout;
  }

  /**
   * Abstract, so whether storing a model triggers anything is decided by the subclass.
   */
  public abstract void setVm(@Nullable HouseHoldMonitoringViewModel Vm);

  @Nullable
  public HouseHoldMonitoringViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component. With attachToParent false, the parent only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static HouseholdMonitoringFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one place, with its parentless twin, that names R.layout.household_monitoring_form for
   * inflation.
   */
  @NonNull
  @Deprecated
  public static HouseholdMonitoringFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HouseholdMonitoringFormBinding>inflateInternal(inflater, R.layout.household_monitoring_form, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the root.
   */
  @NonNull
  public static HouseholdMonitoringFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseholdMonitoringFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HouseholdMonitoringFormBinding>inflateInternal(inflater, R.layout.household_monitoring_form, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  @NonNull
  public static HouseholdMonitoringFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseholdMonitoringFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from household_monitoring_form.
    return (HouseholdMonitoringFormBinding)bind(component, view, R.layout.household_monitoring_form);
  }
}
