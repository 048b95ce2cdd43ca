/*
 * Gives typed access to the views of the tab_indicator_fragment layout and holds an optional
 * CustomIndicatorViewModel for it. The static inflate and bind methods create an instance through
 * ViewDataBinding, which finds the views and hands them to the constructor. Callers then use the
 * public view fields directly and attach a model with setVm. The non-deprecated overloads only add
 * DataBindingUtil's default component and forward to the deprecated ones, so every path ends in
 * inflateInternal or bind with the same layout id.
 */
package com.zalrilia.cvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalrilia.cvc.R;
import com.zalrilia.cvc.ui.customIndicators.CustomIndicatorViewModel;

import me.grantland.widget.AutofitTextView;

public abstract class TabIndicatorFragmentBinding extends ViewDataBinding {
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
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Button submitForm;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected CustomIndicatorViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields it watches. The view
   * arguments must arrive in exactly this order, or a view is stored in the wrong field.
   */
  protected TabIndicatorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addFamily, TextView addedFamilyTitle, ImageButton backButtonCustom,
      LinearLayout buttonLayout, TextView formSumbitCounter, AutofitTextView formToolbarTitle,
      ConstraintLayout linearLayout2, LinearLayout mainLayout, Button submitForm,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFamily = addFamily;
    this.addedFamilyTitle = addedFamilyTitle;
    this.backButtonCustom = backButtonCustom;
    this.buttonLayout = buttonLayout;
    this.formSumbitCounter = formSumbitCounter;
    this.formToolbarTitle = formToolbarTitle;
    this.linearLayout2 = linearLayout2;
    this.mainLayout = mainLayout;
    this.submitForm = submitForm;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable CustomIndicatorViewModel vm);

  @Nullable
  public CustomIndicatorViewModel getVm() {
    // Returns null until setVm has stored a model.
    return mVm;
  }

  @NonNull
  public static TabIndicatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root stays detached, and its layout_ attributes are not
    // turned into layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabIndicatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabIndicatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TabIndicatorFragmentBinding>inflateInternal(inflater, R.layout.tab_indicator_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabIndicatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabIndicatorFragmentBinding>inflateInternal(inflater, R.layout.tab_indicator_fragment, null, false, component);
  }

  @NonNull
  public static TabIndicatorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabIndicatorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tab_indicator_fragment layout, because the cast expects the
    // binding found for that layout id to be this type.
    return (TabIndicatorFragmentBinding)bind(component, view, R.layout.tab_indicator_fragment);
  }
}
