/*
 * Exposes eight typed view references from the cvc_inspection layout and a slot for a
 * HouseHoldViewModel, with static factories that inflate that layout or bind to an already
 * inflated view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.cvc_inspection. CvcInspectionBindingImpl fills the fields and implements setVm.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrilia.cvc.ui.forms.HouseHoldViewModel;

/**
 * Every view field is final and set once by the protected constructor.
 */
public abstract class CvcInspectionBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText aicName;

  @NonNull
  public final TextInputLayout aicNameLayout;

  @NonNull
  public final ImageButton backButtonCustom;

  @NonNull
  public final Button btSubmitHousehold;

  @NonNull
  public final Spinner dayOfWork;

  @NonNull
  public final RelativeLayout dayOfWorkLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ScrollView scrollView3;

  /**
   * Null until the subclass's setVm stores a model.
   */
  @Bindable
  protected HouseHoldViewModel mVm;

  /**
   * The caller's argument order must match exactly: CvcInspectionBindingImpl passes bindings[5],
   * [4], [2], [8], [7], [6], [1] and [3] in this sequence, each cast to the type of the parameter
   * it fills.
   */
  protected CvcInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText aicName, TextInputLayout aicNameLayout, ImageButton backButtonCustom,
      Button btSubmitHousehold, Spinner dayOfWork, RelativeLayout dayOfWorkLayout,
      LinearLayout linearLayout2, ScrollView scrollView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aicName = aicName;
    this.aicNameLayout = aicNameLayout;
    this.backButtonCustom = backButtonCustom;
    this.btSubmitHousehold = btSubmitHousehold;
    this.dayOfWork = dayOfWork;
    this.dayOfWorkLayout = dayOfWorkLayout;
    this.linearLayout2 = linearLayout2;
    this.scrollView3 = scrollView3;
  }

  /**
   * CvcInspectionBindingImpl implements this by assigning mVm and nothing else.
   */
  public abstract void setVm(@Nullable HouseHoldViewModel vm);

  @Nullable
  public HouseHoldViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CvcInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates detached from any parent, so the caller must add
    // getRoot() somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CvcInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Names R.layout.cvc_inspection so inflateInternal builds the binding that belongs to that
    // layout.
    return ViewDataBinding.<CvcInspectionBinding>inflateInternal(inflater,
        com.zalrilia.cvc.R.layout.cvc_inspection, null, false, component);
  }

  @NonNull
  public static CvcInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params; attachToRoot true also adds the inflated view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CvcInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CvcInspectionBinding>inflateInternal(inflater, com.zalrilia.cvc.R.layout.cvc_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static CvcInspectionBinding bind(@NonNull View view) {
    // Binds an existing view from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CvcInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns for R.layout.cvc_inspection.
    return (CvcInspectionBinding)bind(component, view, com.zalrilia.cvc.R.layout.cvc_inspection);
  }
}
