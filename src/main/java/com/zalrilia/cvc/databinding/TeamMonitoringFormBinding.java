/*
 * Gives typed access to the views of the team_monitoring_form layout and holds an optional
 * TeamMonitoringViewModel. The inflate and bind factories build an instance through
 * ViewDataBinding, which locates every view and passes it to the constructor. Callers read or fill
 * the spinners and text fields through the public fields and attach a model with setVm. The two
 * non-deprecated factories only add DataBindingUtil's default component before forwarding, so
 * every route ends at the team_monitoring_form layout id.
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
import com.zalrilia.cvc.ui.forms.TeamMonitoringViewModel;

public abstract class TeamMonitoringFormBinding extends ViewDataBinding {
  /**
   * Text entry uses TextInputEditText fields, each paired by name with a TextInputLayout field
   * (aicName with aicNameLayout, teamNo with teamNoLayout).
   */
  @NonNull
  public final TextInputEditText aicName;

  @NonNull
  public final TextInputLayout aicNameLayout;

  @NonNull
  public final ImageButton backButtonCustom;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final Button btnTime;

  /**
   * Each selection Spinner has a RelativeLayout field named after it with a Layout suffix, for
   * example dayOfWork and dayOfWorkLayout, district and districtLayout.
   */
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
   * inTime is a plain TextView, not an input field; btnTime is a separate Button kept alongside it
   * in timeLayout's group of fields.
   */
  @NonNull
  public final TextView inTime;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final TextInputEditText teamNo;

  @NonNull
  public final TextInputLayout teamNoLayout;

  @NonNull
  public final Spinner tehsil;

  @NonNull
  public final RelativeLayout tehsilLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final Spinner uc;

  @NonNull
  public final RelativeLayout ucLayout;

  @Bindable
  protected TeamMonitoringViewModel mVm;

  /**
   * There are 22 views after _localFieldCount, and their order must match the subclass's casts one
   * for one. A swapped pair either fails a cast or stores a view in the wrong field.
   */
  protected TeamMonitoringFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText aicName, TextInputLayout aicNameLayout, ImageButton backButtonCustom,
      Button btSubmit, Button btnTime, Spinner dayOfWork, RelativeLayout dayOfWorkLayout,
      Spinner district, RelativeLayout districtLayout, Spinner divison,
      RelativeLayout divisonLayout, TextView inTime, LinearLayout linearLayout2,
      ScrollView scrollView4, TextInputEditText teamNo, TextInputLayout teamNoLayout, Spinner tehsil,
      RelativeLayout tehsilLayout, TextView textView4, LinearLayout timeLayout, Spinner uc,
      RelativeLayout ucLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aicName = aicName;
    this.aicNameLayout = aicNameLayout;
    this.backButtonCustom = backButtonCustom;
    this.btSubmit = btSubmit;
    this.btnTime = btnTime;
    this.dayOfWork = dayOfWork;
    this.dayOfWorkLayout = dayOfWorkLayout;
    this.district = district;
    this.districtLayout = districtLayout;
    this.divison = divison;
    this.divisonLayout = divisonLayout;
    this.inTime = inTime;
    this.linearLayout2 = linearLayout2;
    this.scrollView4 = scrollView4;
    this.teamNo = teamNo;
    this.teamNoLayout = teamNoLayout;
    this.tehsil = tehsil;
    this.tehsilLayout = tehsilLayout;
    this.textView4 = textView4;
    this.timeLayout = timeLayout;
    this.uc = uc;
    this.ucLayout = ucLayout;
  }

  public abstract void setVm(@Nullable TeamMonitoringViewModel vm);

  @Nullable
  public TeamMonitoringViewModel getVm() {
    // Null until a model has been stored with setVm.
    return mVm;
  }

  @NonNull
  public static TeamMonitoringFormBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is returned detached, with no layout parameters
    // taken from its layout_ attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamMonitoringFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamMonitoringFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters, and the caller must add the view itself.
    return ViewDataBinding.<TeamMonitoringFormBinding>inflateInternal(inflater, R.layout.team_monitoring_form, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeamMonitoringFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as passing a null root and false, and it is the target of the one-argument
    // inflate.
    return ViewDataBinding.<TeamMonitoringFormBinding>inflateInternal(inflater, R.layout.team_monitoring_form, null, false, component);
  }

  @NonNull
  public static TeamMonitoringFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamMonitoringFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for this layout id is a
    // TeamMonitoringFormBinding, so the view should be this layout's root.
    return (TeamMonitoringFormBinding)bind(component, view, R.layout.team_monitoring_form);
  }
}
