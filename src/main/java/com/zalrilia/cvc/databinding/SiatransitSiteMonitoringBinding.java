/*
 * Declares typed handles to the views of the siatransit_site_monitoring layout and holds a
 * TransitSiteViewModel reference, along with static methods that produce an instance. The
 * constructor stores each view once in a public final field, so callers reach every widget through
 * these fields. The model lives in mVm; the subclass's setVm writes it and getVm reads it. inflate
 * builds a new view tree and bind wraps an existing one. Every overload ends in a ViewDataBinding
 * call with R.layout.siatransit_site_monitoring, and overloads without a component argument pass
 * DataBindingUtil's default.
 */
package com.zalrilia.cvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.zalrilia.cvc.ui.forms.TransitSiteViewModel;

/**
 * Kept abstract so that the concrete subclass supplies setVm and the rebinding logic, while this
 * type fixes which views exist and their declared types.
 */
public abstract class SiatransitSiteMonitoringBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButtonCustom;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final Button btnTime;

  /**
   * Declared as a Button, so it carries no typed-in text; inData is the EditText field of this
   * class.
   */
  @NonNull
  public final Button date;

  @NonNull
  public final RelativeLayout dayOfWorkLayout;

  @NonNull
  public final Spinner dayOfWorkSia;

  @NonNull
  public final TextInputEditText designation;

  @NonNull
  public final TextInputLayout designationLayout;

  @NonNull
  public final Spinner district;

  @NonNull
  public final RelativeLayout districtLayout;

  @NonNull
  public final Spinner divison;

  @NonNull
  public final RelativeLayout divisonLayout;

  @NonNull
  public final EditText inData;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout nameOfPost;

  @NonNull
  public final TextInputEditText nameOfTeamMember;

  @NonNull
  public final TextInputEditText nameOfTeamMember2;

  @NonNull
  public final TextInputLayout nameOfTeamMemberLayout;

  @NonNull
  public final TextInputLayout nameOfTeamMemberLayout2;

  @NonNull
  public final TextInputEditText noOfTimeVisit;

  @NonNull
  public final TextInputLayout noOfTimeVisitLayout;

  /**
   * This is the TextInputEditText; nameOfPost, despite its name, is typed TextInputLayout and has
   * no getText of its own.
   */
  @NonNull
  public final TextInputEditText postName;

  /**
   * Spelled as it stands; this is the TextInputEditText, whereas supervisorName below is a
   * TextInputLayout, so text reads must go through this field.
   */
  @NonNull
  public final TextInputEditText superviosrName;

  @NonNull
  public final TextInputLayout supervisorName;

  @NonNull
  public final Spinner tehsil;

  @NonNull
  public final RelativeLayout tehsilLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final Spinner typeOfPost;

  @NonNull
  public final Spinner uc;

  @NonNull
  public final RelativeLayout ucLayout;

  /**
   * Null until setVm runs; it is protected so the subclass's setVm can assign it directly, and
   * getVm returns it unchanged.
   */
  @Bindable
  protected TransitSiteViewModel mVm;

  /**
   * Takes every view already resolved and cast by the subclass. Neighbouring parameters often
   * share a type, such as the Spinner and RelativeLayout pairs, so a reordered argument still
   * compiles but wires the wrong widget.
   */
  protected SiatransitSiteMonitoringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButtonCustom, Button btSubmit, Button btnTime,
      Button date, RelativeLayout dayOfWorkLayout, Spinner dayOfWorkSia,
      TextInputEditText designation, TextInputLayout designationLayout, Spinner district,
      RelativeLayout districtLayout, Spinner divison, RelativeLayout divisonLayout, EditText inData,
      TextView inTime, LinearLayout linearLayout2, TextInputEditText name, TextInputLayout nameLayout,
      TextInputLayout nameOfPost, TextInputEditText nameOfTeamMember,
      TextInputEditText nameOfTeamMember2, TextInputLayout nameOfTeamMemberLayout,
      TextInputLayout nameOfTeamMemberLayout2, TextInputEditText noOfTimeVisit,
      TextInputLayout noOfTimeVisitLayout, TextInputEditText postName,
      TextInputEditText superviosrName, TextInputLayout supervisorName, Spinner tehsil,
      RelativeLayout tehsilLayout, TextView textView5, LinearLayout timeLayout, Spinner typeOfPost,
      Spinner uc, RelativeLayout ucLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonCustom = backButtonCustom;
    this.btSubmit = btSubmit;
    this.btnTime = btnTime;
    this.date = date;
    this.dayOfWorkLayout = dayOfWorkLayout;
    this.dayOfWorkSia = dayOfWorkSia;
    this.designation = designation;
    this.designationLayout = designationLayout;
    this.district = district;
    this.districtLayout = districtLayout;
    this.divison = divison;
    this.divisonLayout = divisonLayout;
    this.inData = inData;
    this.inTime = inTime;
    this.linearLayout2 = linearLayout2;
    this.name = name;
    this.nameLayout = nameLayout;
    this.nameOfPost = nameOfPost;
    this.nameOfTeamMember = nameOfTeamMember;
    this.nameOfTeamMember2 = nameOfTeamMember2;
    this.nameOfTeamMemberLayout = nameOfTeamMemberLayout;
    this.nameOfTeamMemberLayout2 = nameOfTeamMemberLayout2;
    this.noOfTimeVisit = noOfTimeVisit;
    this.noOfTimeVisitLayout = noOfTimeVisitLayout;
    this.postName = postName;
    this.superviosrName = superviosrName;
    this.supervisorName = supervisorName;
    this.tehsil = tehsil;
    this.tehsilLayout = tehsilLayout;
    this.textView5 = textView5;
    this.timeLayout = timeLayout;
    this.typeOfPost = typeOfPost;
    this.uc = uc;
    this.ucLayout = ucLayout;
  }

  /**
   * The parameter is nullable, so callers may pass null to drop the model.
   */
  public abstract void setVm(@Nullable TransitSiteViewModel vm);

  @Nullable
  public TransitSiteViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SiatransitSiteMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component. When root is
    // non-null and attachToRoot is false, LayoutInflater uses root only to build layout params for
    // the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SiatransitSiteMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, typed as this class.
    return ViewDataBinding.<SiatransitSiteMonitoringBinding>inflateInternal(inflater, R.layout.siatransit_site_monitoring, root, attachToRoot, component);
  }

  @NonNull
  public static SiatransitSiteMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the two-argument overload passes null and false: the new root view is
    // detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SiatransitSiteMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SiatransitSiteMonitoringBinding>inflateInternal(inflater, R.layout.siatransit_site_monitoring, null, false, component);
  }

  public static SiatransitSiteMonitoringBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating one; view is expected to be the
    // root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SiatransitSiteMonitoringBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base method returns a general binding, hence the cast; the layout id tells it which
    // binding to produce for view.
    return (SiatransitSiteMonitoringBinding)bind(component, view, R.layout.siatransit_site_monitoring);
  }
}
