/*
 * Declares the heating screen's views as public final fields, along with the factory methods that
 * return a bound instance. Each inflate overload loads R.layout.activity_heating, and each bind
 * overload wraps a view that was already inflated from that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the overloads that take one. A
 * concrete subclass supplies the views through the constructor and implements setViewModel, which
 * fills mViewModel for getViewModel to return.
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.R;
import com.gardanex.smarthome.ui.widget.DeviceControllerView;
import com.gardanex.smarthome.viewmodel.state.MainViewModel;
import com.lihang.ShadowLayout;

/**
 * Binding for activity_heating. The activity fills every view itself; the view model is only
 * stored.
 */
public abstract class ActivityHeatingBinding extends ViewDataBinding {
  @NonNull
  public final DeviceControllerView controlView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ShadowLayout slPoint;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTempLarge;

  @NonNull
  public final TextView tvTempValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vPoint;

  @NonNull
  public final View vTempStatus;

  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityHeatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeviceControllerView controlView, ImageView ivAdd, ImageView ivBack, ImageView ivLine,
      ImageView ivSubtract, ImageView ivSwitch, ShadowLayout slPoint, TextView tvSubTitle,
      TextView tvTempLarge, TextView tvTempValue, TextView tvTitle, View vPoint, View vTempStatus) {
    // _localFieldCount tells the parent how many observable fields to track. The views are then
    // stored once, since every field is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.controlView = controlView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivLine = ivLine;
    this.ivSubtract = ivSubtract;
    this.ivSwitch = ivSwitch;
    this.slPoint = slPoint;
    this.tvSubTitle = tvSubTitle;
    this.tvTempLarge = tvTempLarge;
    this.tvTempValue = tvTempValue;
    this.tvTitle = tvTitle;
    this.vPoint = vPoint;
    this.vTempStatus = vTempStatus;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Returns whatever setViewModel last stored. The result is null before any call, or after a
    // call with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityHeatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeatingBinding>inflateInternal(inflater, R.layout.activity_heating, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityHeatingBinding>inflateInternal(inflater, R.layout.activity_heating, null, false, component);
  }

  public static ActivityHeatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to build for the view, and the result is then
    // cast to this type.
    return (ActivityHeatingBinding)bind(component, view, R.layout.activity_heating);
  }
}
