/*
 * Declares typed handles to the views of the supervisor_monitoring_form layout and holds a
 * SuperviorViewModel reference, with static methods that create an instance. The constructor
 * assigns each view once to a public final field. The model sits in mVm, set by the subclass's
 * setVm and read by getVm. inflate builds a fresh view tree and bind wraps an existing one; every
 * overload reaches ViewDataBinding with R.layout.supervisor_monitoring_form and uses
 * DataBindingUtil's default component when none is passed.
 */
package com.zalrilia.cvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.zalrilia.cvc.ui.forms.SuperviorViewModel;

public abstract class SupervisorMonitoringFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButtonCustom;

  @NonNull
  public final Button btnTime;

  @NonNull
  public final Spinner dayOfWork;

  @NonNull
  public final RelativeLayout dayOfWorkLayout;

  /**
   * Typed RelativeLayout; the Spinner for designation is designationSpinner.
   */
  @NonNull
  public final RelativeLayout designationLayout;

  @NonNull
  public final Spinner designationSpinner;

  @NonNull
  public final Spinner district;

  @NonNull
  public final RelativeLayout districtLayout;

  @NonNull
  public final Spinner divison;

  @NonNull
  public final RelativeLayout divisonLayout;

  /**
   * Typed TextInputLayout, so it has no getText; superviosrName is the only TextInputEditText in
   * this class.
   */
  @NonNull
  public final TextInputLayout etSocioEconiocSatus;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * nextBtn and btnTime are the only two Button fields here; backButtonCustom is an ImageButton.
   */
  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextInputEditText superviosrName;

  @NonNull
  public final Spinner supervisorAgency;

  @NonNull
  public final RelativeLayout supervisorAgencyLayout;

  @NonNull
  public final Spinner tehsil;

  @NonNull
  public final RelativeLayout tehsilLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final Spinner uc;

  @NonNull
  public final RelativeLayout ucLayout;

  /**
   * Starts null; the subclass's setVm writes it and getVm reads it.
   */
  @Bindable
  protected SuperviorViewModel mVm;

  /**
   * Every view arrives already cast. Consecutive Spinner and RelativeLayout parameters share
   * types, so the arguments must stay in this exact order or views get wired to the wrong fields
   * without any compile error.
   */
  protected SupervisorMonitoringFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButtonCustom, Button btnTime, Spinner dayOfWork,
      RelativeLayout dayOfWorkLayout, RelativeLayout designationLayout, Spinner designationSpinner,
      Spinner district, RelativeLayout districtLayout, Spinner divison,
      RelativeLayout divisonLayout, TextInputLayout etSocioEconiocSatus, TextView inTime,
      LinearLayout linearLayout2, Button nextBtn, TextInputEditText superviosrName,
      Spinner supervisorAgency, RelativeLayout supervisorAgencyLayout, Spinner tehsil,
      RelativeLayout tehsilLayout, TextView textView3, LinearLayout timeLayout, Spinner uc,
      RelativeLayout ucLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonCustom = backButtonCustom;
    this.btnTime = btnTime;
    this.dayOfWork = dayOfWork;
    this.dayOfWorkLayout = dayOfWorkLayout;
    this.designationLayout = designationLayout;
    this.designationSpinner = designationSpinner;
    this.district = district;
    this.districtLayout = districtLayout;
    this.divison = divison;
    this.divisonLayout = divisonLayout;
    this.etSocioEconiocSatus = etSocioEconiocSatus;
    this.inTime = inTime;
    this.linearLayout2 = linearLayout2;
    this.nextBtn = nextBtn;
    this.superviosrName = superviosrName;
    this.supervisorAgency = supervisorAgency;
    this.supervisorAgencyLayout = supervisorAgencyLayout;
    this.tehsil = tehsil;
    this.tehsilLayout = tehsilLayout;
    this.textView3 = textView3;
    this.timeLayout = timeLayout;
    this.uc = uc;
    this.ucLayout = ucLayout;
  }

  /**
   * The parameter is nullable, so the model can be cleared by passing null.
   */
  public abstract void setVm(@Nullable SuperviorViewModel vm);

  @Nullable
  public SuperviorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SupervisorMonitoringFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; a non-null root with attachToRoot false
    // only supplies layout params to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupervisorMonitoringFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates supervisor_monitoring_form and returns its binding as this type.
    return ViewDataBinding.<SupervisorMonitoringFormBinding>inflateInternal(inflater, R.layout.supervisor_monitoring_form, root, attachToRoot, component);
  }

  @NonNull
  public static SupervisorMonitoringFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the two-argument overload passes a null root and false, leaving the new root
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupervisorMonitoringFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupervisorMonitoringFormBinding>inflateInternal(inflater, R.layout.supervisor_monitoring_form, null, false, component);
  }

  public static SupervisorMonitoringFormBinding bind(@NonNull View view) {
    // For a view already inflated from supervisor_monitoring_form; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupervisorMonitoringFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-typed result; the layout id selects which binding is built for view.
    return (SupervisorMonitoringFormBinding)bind(component, view, R.layout.supervisor_monitoring_form);
  }
}
