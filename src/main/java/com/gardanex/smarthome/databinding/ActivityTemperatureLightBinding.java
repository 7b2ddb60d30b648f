/*
 * Declares the public view handles for the activity_temperature_light layout and a MainViewModel
 * slot, plus static factories that inflate or bind that layout. The handles include two custom
 * vertical seek-bar widget types. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding's inflateInternal or bind. A subclass builds the instance by
 * passing every view through the protected constructor and implements setViewModel. getViewModel
 * reads back whatever reference was last stored.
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
import com.gardanex.smarthome.ui.widget.seekbar.TempLightControlVerticalSeekBar;
import com.gardanex.smarthome.ui.widget.seekbar.TemperatureVerticalSeekBar;
import com.gardanex.smarthome.viewmodel.state.MainViewModel;

public abstract class ActivityTemperatureLightBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a handle cannot be swapped
   * after the binding is built.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CardView cvCursor;

  @NonNull
  public final FrameLayout flTempLightingControl;

  @NonNull
  public final FrameLayout flTempLightingControlParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTempControl;

  @NonNull
  public final ImageView ivTempLightCursor;

  @NonNull
  public final ImageView ivTempLighting;

  @NonNull
  public final ImageView ivTop;

  /**
   * Typed as TemperatureVerticalSeekBar, so a layout that puts another widget type under this id
   * would fail the cast in the subclass constructor.
   */
  @NonNull
  public final TemperatureVerticalSeekBar pbLighting;

  /**
   * Declared as a plain View even though the neighbouring fields are seek bars, so only View
   * methods are reachable through it.
   */
  @NonNull
  public final View pbTempLighting;

  /**
   * This field and pbTempLightingControlParent share the TempLightControlVerticalSeekBar type but
   * are distinct views with separate ids, so callers must pick the right one.
   */
  @NonNull
  public final TempLightControlVerticalSeekBar pbTempLightingControl;

  @NonNull
  public final TempLightControlVerticalSeekBar pbTempLightingControlParent;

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
   * Null until setViewModel runs; the Bindable annotation is what gives it the BR.viewModel id
   * that the subclass's setVariable compares against.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Twenty-three views arrive here in a fixed order and are assigned without checks. The subclass
   * relies on this order when it casts its slot array, so adding or reordering a parameter
   * requires changing that call to match.
   */
  protected ActivityTemperatureLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout clTitle, CardView cvCursor,
      FrameLayout flTempLightingControl, FrameLayout flTempLightingControlParent,
      ImageView ivBack, ImageView ivMin, ImageView ivSwitch, ImageView ivTempControl,
      ImageView ivTempLightCursor, ImageView ivTempLighting, ImageView ivTop,
      TemperatureVerticalSeekBar pbLighting, View pbTempLighting,
      TempLightControlVerticalSeekBar pbTempLightingControl,
      TempLightControlVerticalSeekBar pbTempLightingControlParent, ShadowLayout slPoint,
      ShadowLayout slShadow, ShadowLayout slTempShadow, TextView tvSubTitle, TextView tvTitle,
      TextView tvValue, View vPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.cvCursor = cvCursor;
    this.flTempLightingControl = flTempLightingControl;
    this.flTempLightingControlParent = flTempLightingControlParent;
    this.ivBack = ivBack;
    this.ivMin = ivMin;
    this.ivSwitch = ivSwitch;
    this.ivTempControl = ivTempControl;
    this.ivTempLightCursor = ivTempLightCursor;
    this.ivTempLighting = ivTempLighting;
    this.ivTop = ivTop;
    this.pbLighting = pbLighting;
    this.pbTempLighting = pbTempLighting;
    this.pbTempLightingControl = pbTempLightingControl;
    this.pbTempLightingControlParent = pbTempLightingControlParent;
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
  public static ActivityTemperatureLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload, where the layout id
    // is fixed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemperatureLightBinding>inflateInternal(inflater, R.layout.activity_temperature_light, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemperatureLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityTemperatureLightBinding>inflateInternal(inflater, R.layout.activity_temperature_light, null, false, component);
  }

  public static ActivityTemperatureLightBinding bind(@NonNull View view) {
   return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemperatureLightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind produces the binding for this layout id and view, and the cast then
    // narrows it to this type.
    return (ActivityTemperatureLightBinding)bind(component, view, R.layout.activity_temperature_light);
  }
}
