/*
 * Holds typed references to the seventeen views of the custom_indicator_fragment layout, plus a
 * slot for a CustomIndicatorViewModel. Static factories either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with this layout's id, and the overloads without a component first fetch
 * DataBindingUtil.getDefaultComponent(). CustomIndicatorFragmentBindingImpl passes the views to
 * the protected constructor and implements setVm.
 */
package com.zalrilia.cvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.cvc.ui.customIndicators.CustomIndicatorViewModel;
import com.shuhart.stepview.StepView;

import me.grantland.widget.AutofitTextView;

/**
 * Each view field is final and assigned once in the constructor, so a binding keeps the same view
 * references for its whole life.
 */
public abstract class CustomIndicatorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addFamily;

  @NonNull
  public final TextView addedFamilyTitle;

  @NonNull
  public final ImageButton backButtonCustom;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView formSumbitCounter;

  @NonNull
  public final AutofitTextView formToolbarTitle;

  @NonNull
  public final RecyclerView indicatorRecyclerView;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ImageView patientPicture;

  @NonNull
  public final LinearLayout pictureLayout;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final Button previous;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final Button submitForm;

  @NonNull
  public final ImageButton takePicture;

  /**
   * Null until the subclass's setVm stores a model; getVm returns it as is.
   */
  @Bindable
  protected CustomIndicatorViewModel mVm;

  /**
   * Views arrive in field-name order rather than layout order, and several share a type (three
   * Buttons, three LinearLayouts, three TextViews), so the caller must keep every position exact:
   * a swapped pair still compiles but wires the wrong view.
   */
  protected CustomIndicatorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addFamily, TextView addedFamilyTitle, ImageButton backButtonCustom,
      LinearLayout buttonLayout, TextView formSumbitCounter, AutofitTextView formToolbarTitle,
      RecyclerView indicatorRecyclerView, ConstraintLayout linearLayout2, LinearLayout mainLayout,
      NestedScrollView nestedScroll, ImageView patientPicture, LinearLayout pictureLayout,
      TextView pictureTitle, Button previous, StepView stepView, Button submitForm,
      ImageButton takePicture) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // CustomIndicatorFragmentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFamily = addFamily;
    this.addedFamilyTitle = addedFamilyTitle;
    this.backButtonCustom = backButtonCustom;
    this.buttonLayout = buttonLayout;
    this.formSumbitCounter = formSumbitCounter;
    this.formToolbarTitle = formToolbarTitle;
    this.indicatorRecyclerView = indicatorRecyclerView;
    this.linearLayout2 = linearLayout2;
    this.mainLayout = mainLayout;
    this.nestedScroll = nestedScroll;
    this.patientPicture = patientPicture;
    this.pictureLayout = pictureLayout;
    this.pictureTitle = pictureTitle;
    this.previous = previous;
    this.stepView = stepView;
    this.submitForm = submitForm;
    this.takePicture = takePicture;
  }

  /**
   * Abstract so the subclass decides how a model is stored; CustomIndicatorFragmentBindingImpl
   * just assigns mVm.
   */
  public abstract void setVm(@Nullable CustomIndicatorViewModel vm);

  @Nullable
  public CustomIndicatorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CustomIndicatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomIndicatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates custom_indicator_fragment and returns the binding created for its
    // root, typed by the explicit generic argument.
    return ViewDataBinding.<CustomIndicatorFragmentBinding>inflateInternal(inflater,
        com.zalrilia.cvc.R.layout.custom_indicator_fragment, null, false, component);
  }

  @NonNull
  public static CustomIndicatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, that root's layout params are applied to the inflated view, and with
    // attachToRoot true the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomIndicatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomIndicatorFragmentBinding>inflateInternal(inflater, com.zalrilia.cvc.R.layout.custom_indicator_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CustomIndicatorFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomIndicatorFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind and narrows the returned ViewDataBinding to
    // this type.
    return (CustomIndicatorFragmentBinding)bind(component, view, com.zalrilia.cvc.R.layout.custom_indicator_fragment);
  }
}
