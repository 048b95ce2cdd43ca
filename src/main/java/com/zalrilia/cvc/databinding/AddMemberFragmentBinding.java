/*
 * Declares the typed view handles and the vm variable for add_member_fragment, along with the
 * static entry points that inflate or bind that layout. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated forms. Those call the data
 * binding runtime with R.layout.add_member_fragment, and the runtime builds the concrete subclass,
 * which hands the mapped views to the protected constructor. Every view field is final and set
 * once there, so it refers to a view of that one inflated tree for the life of the binding.
 */
package com.zalrilia.cvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrilia.cvc.R;
import com.zalrilia.cvc.ui.addmember.AddMemberViewModel;
import com.zalrilia.cvc.util.MaskedEditText;

/**
 * Binding for add_member_fragment (AddMemberFragment): the member's details, the user-type,
 * organization, designation and location pickers, and the register button.
 */
public abstract class AddMemberFragmentBinding extends ViewDataBinding {
  /**
   * Like the other view fields, it is non-null as annotated, because the concrete binding fills it
   * by casting a fixed slot of its mapped view array.
   */
  @NonNull
  public final ImageButton backButtonCustom;

  /**
   * cnic and mobileNo use the project's MaskedEditText type, while the name, password and
   * other-designation fields are TextInputEditText.
   */
  @NonNull
  public final MaskedEditText cnic;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final Spinner designation;

  @NonNull
  public final RelativeLayout designationLayout;

  @NonNull
  public final Spinner divison;

  @NonNull
  public final Spinner district;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final MaskedEditText mobileNo;

  @NonNull
  public final Spinner orginization;

  @NonNull
  public final TextInputEditText otherDesignation;

  @NonNull
  public final TextInputLayout otherDesignationLayout;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final Button registerMemberBtn;

  @NonNull
  public final Spinner tehsil;

  @NonNull
  public final RelativeLayout tehsilLayout;

  @NonNull
  public final Spinner uc;

  @NonNull
  public final RelativeLayout ucLayout;

  @NonNull
  public final Spinner userType;

  /**
   * Null until setVm runs; getVm returns it as it stands.
   */
  @Bindable
  protected AddMemberViewModel mVm;

  /**
   * The parameters after _localFieldCount must match the argument order in the concrete binding.
   * Several share a type (seven Spinner, five TextInputEditText, three RelativeLayout, two
   * MaskedEditText), so swapping two of the same type still compiles but wires the wrong view.
   */
  protected AddMemberFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButtonCustom,
      MaskedEditText cnic,
      TextInputEditText confirmPassword,
      Spinner designation,
      RelativeLayout designationLayout,
      Spinner divison,
      Spinner district,
      TextInputEditText firstName,
      TextInputEditText lastName,
      MaskedEditText mobileNo,
      Spinner orginization,
      TextInputEditText otherDesignation,
      TextInputLayout otherDesignationLayout,
      TextInputEditText password,
      Button registerMemberBtn,
      Spinner tehsil,
      RelativeLayout tehsilLayout,
      Spinner uc,
      RelativeLayout ucLayout,
      Spinner userType) {
    // The base constructor takes the component, root and local field count before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonCustom = backButtonCustom;
    this.cnic = cnic;
    this.confirmPassword = confirmPassword;
    this.designation = designation;
    this.designationLayout = designationLayout;
    this.divison = divison;
    this.district = district;
    this.firstName = firstName;
    this.lastName = lastName;
    this.mobileNo = mobileNo;
    this.orginization = orginization;
    this.otherDesignation = otherDesignation;
    this.otherDesignationLayout = otherDesignationLayout;
    this.password = password;
    this.registerMemberBtn = registerMemberBtn;
    this.tehsil = tehsil;
    this.tehsilLayout = tehsilLayout;
    this.uc = uc;
    this.ucLayout = ucLayout;
    this.userType = userType;
  }

  /**
   * The concrete binding implements this and stores the value in mVm, the field getVm reads.
   */
  public abstract void setVm(@Nullable AddMemberViewModel vm);

  @Nullable
  public AddMemberViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AddMemberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params for the inflated view, and with attachToRoot true the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static AddMemberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which binding to build; the cast holds because that binding
    // is this class's subclass.
    return ViewDataBinding.<AddMemberFragmentBinding>inflateInternal(inflater, R.layout.add_member_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddMemberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static AddMemberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the view is inflated detached and without a parent's layout
    // params.
    return ViewDataBinding.<AddMemberFragmentBinding>inflateInternal(inflater, R.layout.add_member_fragment, null, false, component);
  }

  @NonNull
  public static AddMemberFragmentBinding bind(@NonNull View view) {
    // For a view tree already inflated from add_member_fragment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static AddMemberFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build over the given view.
    return (AddMemberFragmentBinding)bind(component, view, R.layout.add_member_fragment);
  }
}
