/*
 * Holds typed references to the views of the activity_color_light layout and offers the same
 * inflate and bind factories as the other bindings. It exposes nineteen final view fields, among
 * them a ColorPickerView, a TemperatureVerticalSeekBar and three ShadowLayout containers, along
 * with a bindable MainViewModel slot. The constructor stores the views once, and
 * ViewDataBinding.inflateInternal or bind produces the concrete instance. Unlike a layout whose
 * root has no id, this root is exposed as clRoot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.gardanex.smarthome.R;
import com.gardanex.smarthome.ui.widget.colorview.ColorPickerView;
import com.gardanex.smarthome.ui.widget.seekbar.TemperatureVerticalSeekBar;
import com.gardanex.smarthome.viewmodel.state.MainViewModel;

public abstract class ActivityColorLightBinding extends ViewDataBinding {
  /**
   * Root of the layout, taken from slot 0 of the binding array; it has an id, so callers can reach
   * it directly.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Custom colour picker view held by type, so callers can use its own methods without casting.
   */
  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final CardView cvCursor;

  @NonNull
  public final FrameLayout flTempLighting;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTempControl;

  @NonNull
  public final ImageView ivTop;

  /**
   * Custom vertical seek bar, exposed under the pb prefix used for progress-style controls in this
   * layout.
   */
  @NonNull
  public final TemperatureVerticalSeekBar pbLighting;

  @NonNull
  public final ShadowLayout slPoint;

  @NonNull
  public final ShadowLayout slShadow;

  @NonNull
  public final ShadowLayout slTempShadow;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vPoint;

  @NonNull
  public final View vTempLighting;

  /**
   * Bindable slot shared through getViewModel; the subclass decides whether writing it causes any
   * view update.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The view arguments follow the order in which the subclass casts them from its binding array,
   * and each must have its field's type.
   */
  protected ActivityColorLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ConstraintLayout clTitle, ColorPickerView colorPickerView,
      CardView cvCursor, FrameLayout flTempLighting, ImageView ivBack, ImageView ivMin,
      ImageView ivSwitch, ImageView ivTempControl, ImageView ivTop,
      TemperatureVerticalSeekBar pbLighting, ShadowLayout slPoint, ShadowLayout slShadow,
      ShadowLayout slTempShadow, TextView tvSubTitle, TextView tvTitle, TextView tvValue,
      View vPoint, View vTempLighting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.colorPickerView = colorPickerView;
    this.cvCursor = cvCursor;
    this.flTempLighting = flTempLighting;
    this.ivBack = ivBack;
    this.ivMin = ivMin;
    this.ivSwitch = ivSwitch;
    this.ivTempControl = ivTempControl;
    this.ivTop = ivTop;
    this.pbLighting = pbLighting;
    this.slPoint = slPoint;
    this.slShadow = slShadow;
    this.slTempShadow = slTempShadow;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.vPoint = vPoint;
    this.vTempLighting = vTempLighting;
  }

  /**
   * Abstract so that the implementation fixes what, if anything, happens after a model is
   * assigned.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityColorLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_color_light and returns its binding cast to this type.
    return ViewDataBinding.<ActivityColorLightBinding>inflateInternal(inflater, R.layout.activity_color_light, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColorLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form, with a null parent and no attaching.
    return ViewDataBinding.<ActivityColorLightBinding>inflateInternal(inflater, R.layout.activity_color_light, null, false, component);
  }

  public static ActivityColorLightBinding bind(@NonNull View view) {
    // For a tree already inflated from activity_color_light.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColorLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of activity_color_light.
    return (ActivityColorLightBinding)bind(component, view, R.layout.activity_color_light);
  }
}
