/*
 * Declares the abstract binding for the house_hold_clusterform layout. It holds final references
 * to seven views and a bindable HouseHoldViewModel. Its static inflate and bind methods build an
 * instance from the layout's resource id. The non-deprecated overloads fill in the library's
 * default binding component and delegate to the deprecated ones, which call into ViewDataBinding.
 * Storing the model through setVm is left to the subclass.
 */
package com.zalrilia.cvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrilia.cvc.R;
import com.zalrilia.cvc.ui.forms.HouseHoldViewModel;

public abstract class HouseHoldClusterformBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText aicName;

  @NonNull
  public final TextInputLayout aicNameLayout;

  @NonNull
  public final ImageButton backButtonCustom;

  @NonNull
  public final Button btSubmitHousehold;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Spinner populationType;

  @NonNull
  public final ScrollView scrollView3;

  @Bindable
  protected HouseHoldViewModel mVm;

  /**
   * Parameters come in alphabetical order of the field names, and the subclass must pass views in
   * that order. _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
   */
  protected HouseHoldClusterformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText aicName, TextInputLayout aicNameLayout, ImageButton backButtonCustom,
      Button btSubmitHousehold, LinearLayout linearLayout2, Spinner populationType,
      ScrollView scrollView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aicName = aicName;
    this.aicNameLayout = aicNameLayout;
    this.backButtonCustom = backButtonCustom;
    this.btSubmitHousehold = btSubmitHousehold;
    this.linearLayout2 = linearLayout2;
    this.populationType = populationType;
    this.scrollView3 = scrollView3;
  }

  public abstract void setVm(@Nullable HouseHoldViewModel Vm);

  @Nullable
  public HouseHoldViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToParent false, the parent, which may be null, supplies layout parameters only; the
   * root is not added to it.
   */
  @NonNull
  public static HouseHoldClusterformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseHoldClusterformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant, all using
    // R.layout.house_hold_clusterform.
    return ViewDataBinding.<HouseHoldClusterformBinding>inflateInternal(inflater, R.layout.house_hold_clusterform, parent, attachToParent, component);
  }

  /**
   * Passes no parent, so LayoutInflater gives the root no layout parameters from a container.
   */
  @NonNull
  public static HouseHoldClusterformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseHoldClusterformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HouseHoldClusterformBinding>inflateInternal(inflater, R.layout.house_hold_clusterform, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static HouseHoldClusterformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseHoldClusterformBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from house_hold_clusterform; another layout's binding would
    // not match this type.
    return (HouseHoldClusterformBinding)bind(component, view, R.layout.house_hold_clusterform);
  }
}
