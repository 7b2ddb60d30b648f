/*
 * Exposes the dimming-light screen as typed fields: a title ConstraintLayout, a CardView, four
 * ImageViews, a TemperatureVerticalSeekBar, three ShadowLayouts, three TextViews and a plain View.
 * It also keeps a MainViewModel reference for subclasses to store and getViewModel to return. The
 * static inflate overloads create the tree from R.layout.activity_dimming_light, and the bind
 * overloads wrap an existing tree. Each route passes through ViewDataBinding with that layout id,
 * and DataBindingUtil's default component is used when the caller gives none.
 */
package com.gardanex.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.gardanex.smarthome.ui.widget.seekbar.TemperatureVerticalSeekBar;
import com.gardanex.smarthome.viewmodel.state.MainViewModel;

public abstract class ActivityDimmingLightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CardView cvCursor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTop;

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

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel just returns this
   * field.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Fourteen views arrive already resolved and cast by the subclass; the base class receives only
   * the component, the root and the observable-slot count.
   */
  protected ActivityDimmingLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, CardView cvCursor, ImageView ivBack, ImageView ivMin,
      ImageView ivSwitch, ImageView ivTop, TemperatureVerticalSeekBar pbLighting,
      ShadowLayout slPoint, ShadowLayout slShadow, ShadowLayout slTempShadow, TextView tvSubTitle,
      TextView tvTitle, TextView tvValue, View vPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.cvCursor = cvCursor;
    this.ivBack = ivBack;
    this.ivMin = ivMin;
    this.ivSwitch = ivSwitch;
    this.ivTop = ivTop;
    this.pbLighting = pbLighting;
    this.slPoint = slPoint;
    this.slShadow = slShadow;
    this.slTempShadow = slTempShadow;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.vPoint = vPoint;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDimmingLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, a non-null root contributes only layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDimmingLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form is annotated @Deprecated, but the three-argument overload still
    // routes through it.
    return ViewDataBinding.<ActivityDimmingLightBinding>inflateInternal(inflater, R.layout.activity_dimming_light, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDimmingLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDimmingLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached anywhere.
    return ViewDataBinding.<ActivityDimmingLightBinding>inflateInternal(inflater, R.layout.activity_dimming_light, null, false, component);
  }

  public static ActivityDimmingLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDimmingLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view inflated from activity_dimming_light, since the base bind
    // selects the binding by layout id.
    return (ActivityDimmingLightBinding)bind(component, view, R.layout.activity_dimming_light);
  }
}
