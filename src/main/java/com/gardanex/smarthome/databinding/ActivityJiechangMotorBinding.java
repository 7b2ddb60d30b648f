/*
 * Exposes the views of the activity_jiechang_motor layout as final fields, plus a bindable
 * DeviceViewModel slot, and offers static factories that either inflate that layout or attach to a
 * view tree that already exists. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * the layout id, and returns the concrete subclass, which locates the views and passes them to
 * this constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on, so both paths share one implementation.
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.gardanex.smarthome.R;
import com.gardanex.smarthome.viewmodel.state.DeviceViewModel;

public abstract class ActivityJiechangMotorBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flOpen;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ShadowLayout slPoint;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vPoint;

  /**
   * Only the subclass's setViewModel writes this field and getViewModel returns it unchanged, so
   * it stays null until a model is assigned.
   */
  @Bindable
  protected DeviceViewModel mViewModel;

  /**
   * The subclass passes in views it has already found in the inflated tree. _localFieldCount tells
   * the base class how many observable slots to reserve for this binding.
   */
  protected ActivityJiechangMotorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, FrameLayout flClose, FrameLayout flOpen, ImageView ivBack,
      ImageView ivSwitch, ShadowLayout slPoint, TextView tvSubTitle, TextView tvTitle, View vBg,
      View vPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.flClose = flClose;
    this.flOpen = flOpen;
    this.ivBack = ivBack;
    this.ivSwitch = ivSwitch;
    this.slPoint = slPoint;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vPoint = vPoint;
  }

  /**
   * The subclass decides whether assigning a model also marks anything for rebinding.
   */
  public abstract void setViewModel(@Nullable DeviceViewModel viewModel);

  @Nullable
  public DeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityJiechangMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the returned
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJiechangMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding type to build
    // for it.
    return ViewDataBinding.<ActivityJiechangMotorBinding>inflateInternal(inflater, R.layout.activity_jiechang_motor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJiechangMotorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters until a caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJiechangMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJiechangMotorBinding>inflateInternal(inflater, R.layout.activity_jiechang_motor, null, false, component);
  }

  public static ActivityJiechangMotorBinding bind(@NonNull View view) {
    // Does not inflate anything; it builds the binding over the view that is passed in, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJiechangMotorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed on selects which binding type is built for the view; the result is cast
    // to this type.
    return (ActivityJiechangMotorBinding)bind(component, view, R.layout.activity_jiechang_motor);
  }
}
