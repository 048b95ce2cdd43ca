/*
 * Exposes typed references to thirty-six views of the fixed_site_form layout and a slot for a
 * FixedSiteViewModel. Static factories inflate the layout or bind to a view already inflated from
 * it. The factories without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads, which reach ViewDataBinding.inflateInternal or bind with
 * R.layout.fixed_site_form. A concrete subclass must pass the views to the protected constructor
 * and implement setVm.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrilia.cvc.ui.forms.FixedSiteViewModel;

/**
 * Cannot be instantiated directly; instances come from a subclass that implements setVm, and every
 * view field is final and set once in the constructor.
 */
public abstract class FixedSiteFormBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText accountNo;

  @NonNull
  public final TextInputLayout aicNameLayout;

  @NonNull
  public final Spinner area;

  @NonNull
  public final RelativeLayout areaLayout;

  @NonNull
  public final ImageButton backButtonCustom;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final Button btnTime;

  @NonNull
  public final RelativeLayout cvcOpenLayout;

  @NonNull
  public final Spinner cvcOpne;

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

  @NonNull
  public final Spinner fixSiteOpen;

  @NonNull
  public final RelativeLayout fixSiteOpenLayout;

  @NonNull
  public final Spinner hospital;

  @NonNull
  public final RelativeLayout hospitalLayout;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final Spinner kitStation;

  @NonNull
  public final RelativeLayout kitStationLayout;

  /**
   * Typed ConstraintLayout here, while CvcInspectionBinding's field of the same name is a
   * LinearLayout, so code handling both bindings cannot share one type for it.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final Spinner nurseAvailable;

  @NonNull
  public final RelativeLayout nurseLayout;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextInputEditText siteName;

  @NonNull
  public final TextInputLayout siteNameLayout;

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
  public final TextView title;

  @NonNull
  public final Spinner uc;

  @NonNull
  public final RelativeLayout ucLayout;

  /**
   * Null until a subclass's setVm stores a model; getVm returns it as is.
   */
  @Bindable
  protected FixedSiteViewModel mVm;

  /**
   * Thirty-six views arrive in field-name order, and eleven are Spinners and eleven
   * RelativeLayouts. A shifted argument among them still compiles yet wires a field to the wrong
   * view, so the caller must match this order exactly.
   */
  protected FixedSiteFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText accountNo, TextInputLayout aicNameLayout, Spinner area,
      RelativeLayout areaLayout, ImageButton backButtonCustom, Button btSubmit, Button btnTime,
      RelativeLayout cvcOpenLayout, Spinner cvcOpne, Spinner dayOfWork,
      RelativeLayout dayOfWorkLayout, Spinner district, RelativeLayout districtLayout, Spinner divison,
      RelativeLayout divisonLayout, Spinner fixSiteOpen, RelativeLayout fixSiteOpenLayout,
      Spinner hospital, RelativeLayout hospitalLayout, TextView inTime, Spinner kitStation,
      RelativeLayout kitStationLayout, ConstraintLayout linearLayout2, Spinner nurseAvailable,
      RelativeLayout nurseLayout, ScrollView scrollView2, TextInputEditText siteName,
      TextInputLayout siteNameLayout, TextInputEditText teamNo, TextInputLayout teamNoLayout,
      Spinner tehsil, RelativeLayout tehsilLayout, LinearLayout timeLayout, TextView title,
      Spinner uc, RelativeLayout ucLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNo = accountNo;
    this.aicNameLayout = aicNameLayout;
    this.area = area;
    this.areaLayout = areaLayout;
    this.backButtonCustom = backButtonCustom;
    this.btSubmit = btSubmit;
    this.btnTime = btnTime;
    this.cvcOpenLayout = cvcOpenLayout;
    this.cvcOpne = cvcOpne;
    this.dayOfWork = dayOfWork;
    this.dayOfWorkLayout = dayOfWorkLayout;
    this.district = district;
    this.districtLayout = districtLayout;
    this.divison = divison;
    this.divisonLayout = divisonLayout;
    this.fixSiteOpen = fixSiteOpen;
    this.fixSiteOpenLayout = fixSiteOpenLayout;
    this.hospital = hospital;
    this.hospitalLayout = hospitalLayout;
    this.inTime = inTime;
    this.kitStation = kitStation;
    this.kitStationLayout = kitStationLayout;
    this.linearLayout2 = linearLayout2;
    this.nurseAvailable = nurseAvailable;
    this.nurseLayout = nurseLayout;
    this.scrollView2 = scrollView2;
    this.siteName = siteName;
    this.siteNameLayout = siteNameLayout;
    this.teamNo = teamNo;
    this.teamNoLayout = teamNoLayout;
    this.tehsil = tehsil;
    this.tehsilLayout = tehsilLayout;
    this.timeLayout = timeLayout;
    this.title = title;
    this.uc = uc;
    this.ucLayout = ucLayout;
  }

  /**
   * The implementation decides what storing a model does; within this class mVm is only read back,
   * through getVm.
   */
  public abstract void setVm(@Nullable FixedSiteViewModel vm);

  @Nullable
  public FixedSiteViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FixedSiteFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached, so the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FixedSiteFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Names R.layout.fixed_site_form so inflateInternal creates the binding for that layout's
    // root. With a null parent, the root's own layout params are not applied.
    return ViewDataBinding.<FixedSiteFormBinding>inflateInternal(inflater,
        com.zalrilia.cvc.R.layout.fixed_site_form, null, false, component);
  }

  @NonNull
  public static FixedSiteFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null its layout params apply, and attachToRoot true also adds the inflated
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FixedSiteFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Makes the same inflateInternal call as the two-argument form, now with the caller's parent
    // and attach choice.
    return ViewDataBinding.<FixedSiteFormBinding>inflateInternal(inflater, com.zalrilia.cvc.R.layout.fixed_site_form, root, attachToRoot, component);
  }

  @NonNull
  public static FixedSiteFormBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FixedSiteFormBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for view against R.layout.fixed_site_form, and the
    // cast narrows the result to this type.
    return (FixedSiteFormBinding)bind(component, view, com.zalrilia.cvc.R.layout.fixed_site_form);
  }
}
