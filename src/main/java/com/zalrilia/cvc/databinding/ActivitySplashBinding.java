package com.zalrilia.cvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrilia.cvc.R;
import com.zalrilia.cvc.ui.splash.SplashViewModel;

/**
 * Binding for activity_splash (SplashActivity). The layout has no id'd views; it carries the vm variable only.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Null until setVm runs. getVm returns whatever setVm stored.
   */
  @Bindable
  protected SplashViewModel mVm;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view fields: the layout exposes nothing with an id.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable SplashViewModel vm);

  @Nullable
  public SplashViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent. The view is attached to root only when
    // attachToRoot is true; otherwise root just supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    // view has to be the root of an activity_splash layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
